package unnamed;

// Reruns drawSelectableSwatch with the same arguments.
public final class SwatchRestart implements xa0 {
    final long color;
    final boolean selected;
    final UiModifier modifier;
    final NoArgCallback onClick;
    final int changed;

    public SwatchRestart(long color, boolean selected, UiModifier modifier, NoArgCallback onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        PaletteScreens.drawSelectableSwatch(color, selected, modifier, onClick, (UiComposer) composer, xc1.J(changed | 1));
        return g32.a;
    }
}

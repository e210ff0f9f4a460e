package unnamed;

// Reruns drawCustomItem with the same arguments.
public final class CustomItemRestart implements xa0 {
    final String contentDesc;
    final NoArgCallback onClick;
    final UiModifier modifier;
    final int changed;

    public CustomItemRestart(String contentDesc, NoArgCallback onClick, UiModifier modifier, int changed) {
        this.contentDesc = contentDesc;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        PaletteScreens.drawCustomItem(contentDesc, onClick, modifier, (UiComposer) composer, xc1.J(changed | 1));
        return g32.a;
    }
}

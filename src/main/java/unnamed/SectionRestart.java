package unnamed;

import java.util.List;

// Reruns drawSection with the same arguments.
public final class SectionRestart implements xa0 {
    final String title;
    final SectionType type;
    final ValuePair pair;
    final List keys;
    final long color;
    final ta0 onFirstValue, onSecondValue, onDragStart, onDrop, onCommit;
    final NoArgCallback onReorder;
    final xa0 extraContent;
    final int changed;

    public SectionRestart(String title, SectionType type, ValuePair pair, List keys, long color, ta0 onFirstValue, ta0 onSecondValue, NoArgCallback onReorder, ta0 onDragStart, ta0 onDrop, ta0 onCommit, xa0 extraContent, int changed) {
        this.title = title;
        this.type = type;
        this.pair = pair;
        this.keys = keys;
        this.color = color;
        this.onFirstValue = onFirstValue;
        this.onSecondValue = onSecondValue;
        this.onReorder = onReorder;
        this.onDragStart = onDragStart;
        this.onDrop = onDrop;
        this.onCommit = onCommit;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        PaletteScreens.drawSection(title, type, pair, keys, color, onFirstValue, onSecondValue, onReorder, onDragStart, onDrop, onCommit, extraContent, (UiComposer) composer, xc1.J(changed | 1));
        return g32.a;
    }
}

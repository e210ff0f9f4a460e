// UI layout stand-in: measure policies (box, column, row, scrolling list) shown as FrameLayout/LinearLayout, and the layout composables.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class LayoutPolicy {
    // kind: 0 box, 1 column, 2 row, 6 scrolling column
    public int kind;
    public float space;
    public int gravity;

    LayoutPolicy() {
    }

    LayoutPolicy(int kind, float space, int gravity) {
        this.kind = kind;
        this.space = space;
        this.gravity = gravity;
    }

    public static ColumnPolicy columnPolicy(SpacedArrangement a, UiComposer c, int changed) {
        return new ColumnPolicy(a.space);
    }

    public static RowPolicy rowPolicy(SpacedArrangement a, Object align, UiComposer c, int changed) {
        return new RowPolicy(a.space, align == null ? Gravity.TOP : (Integer) align);
    }

    public static LayoutPolicy boxPolicy(Object align, boolean propagateMin) {
        // propagateMin is ignored. In Compose, a box built with it true passes its minimum
        // constraints on to its children.
        return new LayoutPolicy(0, 0, align == null ? Gravity.TOP | Gravity.START : (Integer) align);
    }

    // A box without content.
    public static void box(UiModifier m, UiComposer c, int changed) {
        c.startNode(0, m);
        c.endGroup(true);
    }

    public static void list(ListScrollState st, UiModifier m, float space, Function2 content, UiComposer c) {
        c.layout(new LayoutPolicy(6, space, Gravity.START), m, content);
        st.view = (ScrollView) c.currentGroup.kids.get(c.currentGroup.childIndex - 1).node;
    }

    // Makes the node's view match the policy: the view kind, gravity and the spacing between children.
    void apply(RestartScope g) {
        if (g.kind != kind) {
            g.node = UiNodeFactory.companion.create(kind, g.composer.view.getContext(), g);
            g.kind = kind;
        }
        g.policy = this;
        View v = g.node instanceof ScrollView ? ((ScrollView) g.node).getChildAt(0) : g.node;
        if (v instanceof LinearLayout) {
            LinearLayout l = (LinearLayout) v;
            l.setGravity(gravity);
            GradientDrawable d = new GradientDrawable();
            int px = UiModifier.px(v, space);
            d.setSize(px, px);
            l.setDividerDrawable(d);
            l.setShowDividers(px > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        } else {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                UiModifier.layout(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutPolicy && ((LayoutPolicy) o).kind == kind && ((LayoutPolicy) o).space == space && ((LayoutPolicy) o).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, space, gravity);
    }
}

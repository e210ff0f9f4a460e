// UI toolkit stand-in: an icon (ImageView filling the vector's path in the tint).
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.widget.ImageView;

public final class IconComposable {
    public static void icon(VectorIcon icon, String description, UiModifier m, long tint, UiComposer c, int changed, int defaults) {
        ImageView v = (ImageView) c.startNode(4, m);
        // A zero tint takes the theme's content colour here, whereas Material tints with a
        // transparent colour, which hides the icon.
        int argb = BasicColors.argb(tint != 0 ? tint : ((ThemeColors) c.consume(ThemeLocals.localColors)).contentColor);
        if (c.changed(icon) | c.changed(argb)) {
            ShapeDrawable d = new ShapeDrawable(icon.shape());
            d.getPaint().setColor(argb);
            d.setIntrinsicWidth(UiModifier.px(v, icon.width));
            d.setIntrinsicHeight(UiModifier.px(v, icon.height));
            v.setImageDrawable(d);
        }
        v.setContentDescription(description);
        c.endGroup(true);
    }
}

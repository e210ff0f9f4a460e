/*
 * Builds MainActivity on a 360x640 dp extra-extra-high-density screen with native graphics and
 * lets the main looper run. It then prints the visible views that show a colour or text and
 * renders the decor view into target/screen.png. Nothing is asserted; the output is for
 * inspection.
 */
package dev.safi.largetext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: launches MainActivity under Robolectric, prints what the screen shows and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartScreen {
    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the first frame is laid out before any size is read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Sized from the laid-out root; an unlaid root with zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Anonymous classes have an empty simple name, so their superclass's name is printed
        // instead.
        StringBuilder line = new StringBuilder(indent).append((view.getClass().isAnonymousClass() ? view.getClass().getSuperclass() : view.getClass()).getSimpleName())
                .append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        boolean shows = false;
        if (view.getBackground() instanceof ColorDrawable) {
            // %08X prints the ARGB int as eight hex digits, alpha first.
            line.append(String.format(" background=#%08X", ((ColorDrawable) view.getBackground()).getColor()));
            shows = true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(String.format(" text=\"%s\" size=%.1fpx color=#%08X", text.getText(), text.getTextSize(), text.getCurrentTextColor()));
            shows = true;
        }
        // Only views with a colour background or text are printed, but children are visited either
        // way.
        if (shows) {
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                print(group.getChildAt(n), indent + "  ");
            }
        }
    }
}

// UI runtime stand-in: the compose host view (a ViewGroup whose child 0 holds the composition's views).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AbstractComposeView extends android.view.ViewGroup {
    public Composer composer;
    LocalMap locals;

    public AbstractComposeView(Context context) {
        super(context);
    }

    public abstract void composeContent(Composer composer, int changed);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    // Hosts content in the activity: the composition starts when the view is attached.
    public static AbstractComposeView setContent(Activity activity, Function2 content) {
        AbstractComposeView host = new AbstractComposeView(activity) {
            @Override
            public void composeContent(Composer composer, int changed) {
                content.invoke(composer, changed);
            }
        };
        activity.setContentView(host);
        return host;
    }

    /**
     * This stub has no attach check. The library's createComposition throws when the view is
     * neither attached nor given a parent composition reference.
     */
    public void createComposition() {
        if (composer != null) {
            return;
        }
        FrameLayout root = new FrameLayout(getContext());
        addView(root);
        composer = new Composer(root, (c, ch) -> {
            composeContent((Composer) c, (Integer) ch);
            return Unit.INSTANCE;
        }, locals);
        // The activity's content keeps its saveable values with the activity's saved state.
        if (getContext() instanceof BaseActivity) {
            composer.saved = ((BaseActivity) getContext()).saveable;
        }
        composer.run();
    }

    public void dispose() {
        if (composer != null) {
            composer.dispose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
        composer = null;
        removeAllViews();
    }

    @Override
    protected final void onMeasure(int w, int h) {
        internalOnMeasure(w, h);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        internalOnLayout(changed, l, t, r, b);
    }

    // Measures child 0 within the padding and takes its size plus the padding.
    public void internalOnMeasure(int w, int h) {
        View c = getChildAt(0);
        if (c == null) {
            super.onMeasure(w, h);
            return;
        }
        int hp = getPaddingLeft() + getPaddingRight(), vp = getPaddingTop() + getPaddingBottom();
        c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(w) - hp), MeasureSpec.getMode(w)), MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(h) - vp), MeasureSpec.getMode(h)));
        setMeasuredDimension(c.getMeasuredWidth() + hp, c.getMeasuredHeight() + vp);
    }

    public void internalOnLayout(boolean changed, int l, int t, int r, int b) {
        View c = getChildAt(0);
        if (c != null) {
            c.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }
}

/*
 * A Compose host view for a dialog window that positions and sizes its single child itself. It
 * centres the child within its padding. It measures the child against a height that, on a
 * wrap-content window, can come from the window on older platform levels. When
 * decorFitsSystemWindows is false, it trims reported insets by the gap around the child. It can
 * also resize the window when the child outgrows the height it was given. The composed content
 * comes from a snapshot state that starts as qv.emptyContent and is read on each composition.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function2;

public final class EdgeToEdgeDialogLayout extends AbstractComposeView implements OnApplyWindowInsetsListener {
    public final Window window;
    /**
     * Holds the Function2 that composeContent invokes. Reading it during composition means a new
     * value triggers recomposition.
     */
    public final SnapshotMutableStateImpl content;
    /**
     * Starts false, and getShouldCreateCompositionOnAttachedToWindow returns it unchanged.
     */
    public boolean shouldCreateComposition;
    /**
     * When false, onApplyWindowInsets trims the insets around the child. internalOnMeasure then
     * adds one pixel of height and may resize the window.
     */
    public boolean decorFitsSystemWindows;
    /**
     * When true, internalOnMeasure skips both the AT_MOST height adjustment and the setLayout
     * call.
     */
    public boolean usePlatformDefault;
    public boolean paddingReplaced;

    public EdgeToEdgeDialogLayout(final Context context, final Window window) {
        super(context);
        this.window = window;
        this.content = SnapshotStateKt.mutableStateOf(qv.emptyContent);
        final int marker = PlatformApiLevel.SDK_INT;
        // The view is registered for its own insets and for insets animations. Insets go to this
        // instance, and animations go to a DialogInsetsAnimationCallback around it.
        ViewCompat.setOnApplyWindowInsetsListener(this, this);
        WindowInsetsAnimationCompat.setCallback(this, new DialogInsetsAnimationCallback(this));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        if (!this.decorFitsSystemWindows) {
            final View child = this.getChildAt(0);
            // Each gap is the distance from a child edge to this view's edge, clamped at 0. A
            // 100-pixel-wide child at left 20 in a 200-pixel view gives left 20 and right 200 -
            // 120 = 80.
            final int left = Math.max(0, child.getLeft());
            final int top = Math.max(0, child.getTop());
            final int right = Math.max(0, this.getWidth() - child.getRight());
            final int bottom = Math.max(0, this.getHeight() - child.getBottom());
            // This path requires a child at index 0. When all four gaps are 0, the original insets
            // object is returned.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final void composeContent(final Composer composer, final int changed) {
        composer.startRestartGroup(1735448596);
        // Uses 4 when composer reports this view changed and 2 otherwise, combined with the
        // caller's bits. The body is skipped when shouldExecute allows it.
        final int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // When endRestartGroup returns a scope, a RestartOrStopLambda holding this view and
            // the caller's original changed value is stored on it. A null scope stores nothing.
            scope.d = new RestartOrStopLambda(this, changed, (byte) 12);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final View child = this.getChildAt(0);
        // With no child there is nothing to place.
        if (child == null) {
            return;
        }
        final int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        final int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        final int measuredWidth = child.getMeasuredWidth();
        final int measuredHeight = child.getMeasuredHeight();
        // Centres the child in the space left after padding. With left 0, right 500, child width
        // 300 and padding 10 on each side, childLeft is (500 - 300 - 20) / 2 + 10 = 100.
        final int childLeft = (right - left - measuredWidth - horizontalPadding) / 2 + this.getPaddingLeft();
        final int childTop = (bottom - top - measuredHeight - verticalPadding) / 2 + this.getPaddingTop();
        child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void internalOnMeasure(final int widthSpec, final int heightSpec) {
        final View child = this.getChildAt(0);
        if (child == null) {
            // With no child, the base class does the measuring.
            super.internalOnMeasure(widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        final int height = View.MeasureSpec.getSize(heightSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int availableHeight;
        // The height is replaced only for an AT_MOST spec on a window whose layout height is -2,
        // and only when usePlatformDefault is false.
        if (heightMode == View.MeasureSpec.AT_MOST && !this.usePlatformDefault && this.window.getAttributes().height == -2) {
            if (!this.decorFitsSystemWindows) {
                // One pixel more than the spec allows. A child that uses all of it ends up taller
                // than height in the check at the end, which then resizes the window.
                availableHeight = height + 1;
            }
            else {
                final int sdkInt = Build.VERSION.SDK_INT;
                // Below API 30 PreApi30WindowHeight supplies the height, API 30 and 31 use Api30WindowHeight, and later versions
                // use the spec height.
                if (sdkInt < Build.VERSION_CODES.R) {
                    availableHeight = PreApi30WindowHeight.INSTANCE.availableHeight(this.window);
                }
                else if (sdkInt < Build.VERSION_CODES.S_V2) {
                    availableHeight = Api30WindowHeight.INSTANCE.availableHeight(this.window);
                }
                else {
                    availableHeight = height;
                }
            }
        }
        else {
            availableHeight = height;
        }
        final int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        final int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        final int childWidth = width - horizontalPadding;
        // Negative space after padding is clamped to 0, so a width of 10 with 16 pixels of padding
        // gives 0.
        final int maxChildWidth = (childWidth < 0) ? 0 : childWidth;
        final int childHeight = availableHeight - verticalPadding;
        final int maxChildHeight = (childHeight < 0) ? 0 : childHeight;
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        // Each axis is passed to the child as an AT_MOST cap, unless the incoming spec is
        // UNSPECIFIED; then that spec is forwarded unchanged.
        child.measure(
                (widthMode != View.MeasureSpec.UNSPECIFIED) ? View.MeasureSpec.makeMeasureSpec(maxChildWidth, View.MeasureSpec.AT_MOST) : widthSpec,
                (heightMode != View.MeasureSpec.UNSPECIFIED) ? View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.AT_MOST) : heightSpec);
        // EXACTLY keeps the spec width, AT_MOST takes the smaller of the spec and child plus
        // padding, and UNSPECIFIED takes child plus padding. Height follows the same rule below.
        if (widthMode != View.MeasureSpec.AT_MOST) {
            if (widthMode != View.MeasureSpec.EXACTLY) {
                width = child.getMeasuredWidth() + horizontalPadding;
            }
        }
        else {
            // With a spec of 400, a child of 300 and padding of 20, the width is 320.
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        }
        final int measuredHeight;
        if (heightMode != View.MeasureSpec.AT_MOST) {
            if (heightMode != View.MeasureSpec.EXACTLY) {
                measuredHeight = child.getMeasuredHeight() + verticalPadding;
            }
            else {
                measuredHeight = height;
            }
        }
        else {
            // This is capped by the spec height, not by availableHeight, so the extra pixel added
            // above never reaches the measured size.
            measuredHeight = Math.min(height, child.getMeasuredHeight() + verticalPadding);
        }
        this.setMeasuredDimension(width, measuredHeight);
        // This runs only when the child plus padding is taller than the spec height, on a -2
        // height window with decorFitsSystemWindows false. The window then gets the
        // Integer.MIN_VALUE flag and, unless usePlatformDefault is set, a -1 by -1 layout.
        if (!this.decorFitsSystemWindows && child.getMeasuredHeight() + verticalPadding > height && this.window.getAttributes().height == -2) {
            this.window.addFlags(Integer.MIN_VALUE);
            if (!this.usePlatformDefault) {
                this.window.setLayout(-1, -1);
            }
        }
    }
}

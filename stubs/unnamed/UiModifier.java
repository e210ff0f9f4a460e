// UI toolkit stand-in: modifiers (an element chain) and how they set a view's size, padding, background, border, clicks and keys.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class UiModifier extends Modifier {
    // 0 empty, 1 chain (payload then inner), 2 fill size, 3 fill width, 4 size, 5 padding, 6 weight, 7 aspect, 8 background, 9 border, 10 click, 11 key, 12 composed, 13 size listener, 14 rotation
    final int kind;
    final float value, value2;
    final long color;
    final Object payload, inner;

    UiModifier() {
        this(0, 0, 0, 0, null, null);
    }

    UiModifier(int k, float f, float f2, long c, Object o, Object p) {
        this.kind = k;
        this.value = f;
        this.value2 = f2;
        this.color = c;
        this.payload = o;
        this.inner = p;
    }

    public UiModifier then(Modifier other) {
        UiModifier m = (UiModifier) other;
        return m.kind == 0 ? this : kind == 0 ? m : new UiModifier(1, 0, 0, 0, this, m);
    }

    void flat(ArrayList<UiModifier> out) {
        if (kind == 1) {
            ((UiModifier) payload).flat(out);
            ((UiModifier) inner).flat(out);
        } else if (kind != 0) {
            out.add(this);
        }
    }

    @Override
    public boolean equals(Object x) {
        if (!(x instanceof UiModifier)) {
            return false;
        }
        UiModifier m = (UiModifier) x;
        return m.kind == kind && m.value == value && m.value2 == value2 && m.color == color && Objects.equals(m.payload, payload) && Objects.equals(m.inner, inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, value, value2, color, payload, inner);
    }

    static UiModifier add(UiModifier m, int k, float f, float f2, long c, Object o) {
        return m.then(new UiModifier(k, f, f2, c, o, null));
    }

    public static UiModifier fillMaxSize(UiModifier m, float fraction) {
        return add(m, 2, fraction, 0, 0, null);
    }

    public static UiModifier fillMaxWidth(UiModifier m, float fraction) {
        return add(m, 3, fraction, 0, 0, null);
    }

    public static UiModifier size(UiModifier m, float w, float h) {
        return add(m, 4, w, h, 0, null);
    }

    public static UiModifier padding(UiModifier m, float dp) {
        return add(m, 5, dp, 0, 0, null);
    }

    public static UiModifier aspectRatio(UiModifier m, float ratio) {
        return add(m, 7, ratio, 0, 0, null);
    }

    public static UiModifier background(UiModifier m, long color, RoundShape shape) {
        return add(m, 8, 0, 0, color, shape);
    }

    // mask bit 0: enabled takes its default (true).
    public static UiModifier clickable(UiModifier m, boolean enabled, Object label, Function0 onClick, int mask) {
        // The label is dropped, so no accessibility click label is set, unlike the library's
        // clickable.
        return enabled || (mask & 1) != 0 ? add(m, 10, 0, 0, 0, onClick) : m;
    }

    // After layout, cb.invoke(width << 32 | height) in px whenever the view's size changes.
    public static UiModifier onSize(UiModifier m, Function1 cb) {
        return add(m, 13, 0, 0, 0, cb);
    }

    public static UiModifier rotate(UiModifier m, float degrees) {
        return add(m, 14, degrees, 0, 0, null);
    }

    public static UiModifier onKey(Function1 handler) {
        return new UiModifier(11, 0, 0, 0, handler, null);
    }

    public static UiModifier composed(Modifier m, Function3 factory) {
        return add(m == null ? EmptyModifier.instance : (UiModifier) m, 12, 0, 0, 0, factory);
    }

    static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    // Sets the node's view from the elements in order: a background or border is drawn inside the padding before it.
    static void apply(RestartScope g, UiModifier m) {
        View v = g.node;
        ArrayList<UiModifier> els = new ArrayList<>();
        m.flat(els);
        ArrayList<Drawable> layers = new ArrayList<>();
        ArrayList<Integer> insets = new ArrayList<>();
        g.layoutWidth = g.layoutHeight = -2;
        g.weight = 0;
        float pad = 0, aspect = 0;
        View.OnClickListener click = null;
        View.OnKeyListener key = null;
        float rot = 0;
        if (g.sizer != null) {
            v.removeOnLayoutChangeListener((View.OnLayoutChangeListener) g.sizer);
        }
        for (UiModifier e : els) {
            switch (e.kind) {
                // Fractions from fillMaxSize and fillMaxWidth are never read: any fill becomes
                // match-parent (-1), so 0.5f still fills the parent, where the library would take
                // half.
                case 2:
                    g.layoutHeight = -1;
                    // falls through
                case 3:
                    g.layoutWidth = -1;
                    break;
                case 4:
                    g.layoutWidth = px(v, e.value);
                    g.layoutHeight = px(v, e.value2);
                    break;
                case 5:
                    pad += e.value;
                    break;
                case 6:
                    g.weight = e.value;
                    break;
                case 7:
                    aspect = e.value;
                    break;
                case 8:
                case 9:
                    GradientDrawable d = new GradientDrawable();
                    RoundShape s = (RoundShape) e.payload;
                    if (s != null && s.percent >= 50) {
                        d.setShape(GradientDrawable.OVAL);
                    } else if (s != null) {
                        d.setCornerRadius(px(v, s.percent));
                    }
                    if (e.kind == 8) {
                        d.setColor(BasicColors.argb(e.color));
                    } else {
                        d.setStroke(px(v, e.value), BasicColors.argb(e.color));
                    }
                    layers.add(d);
                    insets.add(px(v, pad));
                    break;
                case 10:
                    click = x -> ((Function0) e.payload).invoke();
                    break;
                case 11:
                    key = (x, code, ev) -> Boolean.TRUE.equals(((Function1) e.payload).invoke(ev));
                    break;
                case 13:
                    View.OnLayoutChangeListener l = (x, l1, t1, r1, PreferencesSerializer, l0, t0, r0, b0) -> {
                        if (r1 - l1 != r0 - l0 || PreferencesSerializer - t1 != b0 - t0) {
                            ((Function1) e.payload).invoke((long) (r1 - l1) << 32 | PreferencesSerializer - t1);
                        }
                    };
                    v.addOnLayoutChangeListener(l);
                    g.sizer = l;
                    break;
                case 14:
                    rot += e.value;
            }
        }
        if (pad > 0 || !layers.isEmpty() || g.styled) {
            int p = px(v, pad);
            v.setPadding(p, p, p, p);
            LayerDrawable ld = new LayerDrawable(layers.toArray(new Drawable[0]));
            for (int i = 0; i < layers.size(); i++) {
                ld.setLayerInset(i, insets.get(i), insets.get(i), insets.get(i), insets.get(i));
            }
            v.setBackground(layers.isEmpty() ? null : ld);
            g.styled = true;
        }
        v.setOnClickListener(click);
        if (click == null && g.kind != 5) {
            v.setClickable(false);
        }
        v.setOnKeyListener(key);
        v.setRotation(rot);
        // Only Box views keep an aspect ratio, so on rows, columns, text and other views it is
        // dropped, while the library's aspectRatio sizes any layout.
        if (v instanceof UiNodeFactory.Box) {
            ((UiNodeFactory.Box) v).aspect = aspect;
        }
        layout(v);
    }

    // Layout params for a node view from its group's size and weight and its parent's policy.
    static void layout(View v) {
        if (!(v.getParent() instanceof ViewGroup) || !(v.getTag() instanceof RestartScope)) {
            return;
        }
        RestartScope g = (RestartScope) v.getTag();
        ViewGroup parent = (ViewGroup) v.getParent();
        ViewGroup.LayoutParams lp;
        if (parent instanceof LinearLayout) {
            boolean row = ((LinearLayout) parent).getOrientation() == 0;
            lp = new LinearLayout.LayoutParams(row && g.weight > 0 ? 0 : g.layoutWidth, !row && g.weight > 0 ? 0 : g.layoutHeight, g.weight);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(g.layoutWidth, g.layoutHeight);
            if (parent.getTag() instanceof RestartScope && ((RestartScope) parent.getTag()).policy != null) {
                f.gravity = ((LayoutPolicy) ((RestartScope) parent.getTag()).policy).gravity;
            }
            lp = f;
        } else {
            lp = new ViewGroup.LayoutParams(g.layoutWidth, g.layoutHeight);
        }
        v.setLayoutParams(lp);
    }
}

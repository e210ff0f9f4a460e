package unnamed;

import dev.safi.largetext.MainActivity;

import java.util.List;
import kotlin.Unit;

/**
 * Four content lambdas picked by tag: 0, 1, 2, and any other value for the last.
 */
public final class ComposeContentLambda implements za0 {
    public final byte tag;
    public final MainActivity activity;
    public final d01 state;

    public ComposeContentLambda(MainActivity activity, d01 state, byte tag) {
        this.tag = tag;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object o(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                r9 scope = (r9) scopeArg;
                gz0 entry = (gz0) entryArg;
                pb0 composer = (pb0) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                String text = activity.i().i().a.f;
                jb style = activity.i().g();
                vy layout = activity.i().f();
                ki1 palette = activity.i().h();
                // True while j is at most 3.
                boolean withinLimit = activity.i().j <= 3;
                boolean stateChanged = composer.h(state);
                Object remembered = composer.K();
                // Each block reads the slot with K and replaces it through f0 only when a key
                // changed or the slot still holds the empty marker np.a. Otherwise the same object
                // is reused across recompositions.
                if (stateChanged || remembered == np.a) {
                    remembered = new fu0(state, (byte) 0);
                    composer.f0(remembered);
                }

                ia0 callback = (ia0) remembered;
                hr0 local = (hr0) composer.j(ls0.a);
                // Uses | rather than || so both checks run on every pass.
                boolean depsChanged = composer.h(local) | composer.f(callback);
                Object rememberedAction = composer.K();
                if (depsChanged || rememberedAction == np.a) {
                    rememberedAction = new o3(local, callback);
                    composer.f0(rememberedAction);
                }

                rk.a(text, style, layout, palette, withinLimit, (ia0) rememberedAction, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                r9 scope = (r9) scopeArg;
                gz0 entry = (gz0) entryArg;
                pb0 composer = (pb0) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                gy1 textValue = activity.i().i();
                jb style = activity.i().g();
                vy layout = activity.i().f();
                ki1 palette = activity.i().h();
                sb model = activity.i();
                boolean modelChanged = composer.h(model);
                Object remembered = composer.K();
                if (modelChanged || remembered == np.a) {
                    // The name and JVM signature strings describe sb.changeText taking a
                    // TextFieldValue. Keep them matching that method.
                    remembered = new i(1, model, sb.class, "changeText", "changeText(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte) 2);
                    composer.f0(remembered);
                }

                ta0 onTextChange = (ta0) (ib0) remembered;
                // The callback is rebuilt whenever either activity or state changes.
                boolean depsChanged = composer.h(activity) | composer.h(state);
                remembered = composer.K();
                if (depsChanged || remembered == np.a) {
                    remembered = new o3(activity, state, (byte) 26);
                    composer.f0(remembered);
                }

                ia0 callback = (ia0) remembered;
                // The model is read again before each remember, so every block keys on the current
                // model.
                model = activity.i();
                modelChanged = composer.h(model);
                remembered = composer.K();
                if (modelChanged || remembered == np.a) {
                    // The strings name sb.selectAll, which takes no arguments.
                    remembered = new v3(0, model, sb.class, "selectAll", "selectAll()V", 0, (byte) 4);
                    composer.f0(remembered);
                }

                pj.h(textValue, style, layout, palette, onTextChange, callback, (ia0) (ib0) remembered, nk.S(2046728863, new r4(activity, state, (byte) 17), composer), composer, 12582912);
                return Unit.INSTANCE;
            }
            case 2: {
                r9 scope = (r9) scopeArg;
                gz0 entry = (gz0) entryArg;
                pb0 composer = (pb0) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                // The history list is read from activity.i().e through nk.t on each composition.
                List history = (List) nk.t(activity.i().e, composer).getValue();
                long paletteValue = ok.g0(activity.i().h(), composer);
                boolean depsChanged = composer.h(activity) | composer.h(state);
                Object remembered = composer.K();
                if (depsChanged || remembered == np.a) {
                    remembered = new gu0(activity, state, (byte) 0);
                    composer.f0(remembered);
                }

                ta0 onSelect = (ta0) remembered;
                sb model = activity.i();
                boolean modelChanged = composer.h(model);
                remembered = composer.K();
                if (modelChanged || remembered == np.a) {
                    // The strings name sb.setPinned taking a Set and a boolean.
                    remembered = new fv(2, model, sb.class, "setPinned", "setPinned(Ljava/util/Set;Z)V", 0, (byte) 2);
                    composer.f0(remembered);
                }

                xa0 onPin = (xa0) (ib0) remembered;
                model = activity.i();
                modelChanged = composer.h(model);
                remembered = composer.K();
                if (modelChanged || remembered == np.a) {
                    // The strings name sb.delete taking a Set.
                    remembered = new i(1, model, sb.class, "delete", "delete(Ljava/util/Set;)V", 0, (byte) 3);
                    composer.f0(remembered);
                }

                ta0 onDelete = (ta0) (ib0) remembered;
                model = activity.i();
                modelChanged = composer.h(model);
                remembered = composer.K();
                if (modelChanged || remembered == np.a) {
                    // The strings name sb.moveHistory taking two Strings.
                    remembered = new fv(2, model, sb.class, "moveHistory", "moveHistory(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3);
                    composer.f0(remembered);
                }

                k12.d(history, paletteValue, onSelect, onPin, onDelete, (xa0) (ib0) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            // Tag 3 and every other unmatched tag render this content.
            default: {
                r9 scope = (r9) scopeArg;
                gz0 entry = (gz0) entryArg;
                pb0 composer = (pb0) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                jb style = activity.i().g();
                vy layout = activity.i().f();
                long paletteValue = ok.g0(activity.i().h(), composer);
                boolean depsChanged = composer.h(activity) | composer.h(state);
                Object remembered = composer.K();
                if (depsChanged || remembered == np.a) {
                    remembered = new gu0(activity, state, (byte) 1);
                    composer.f0(remembered);
                }

                bv0.f(style, layout, paletteValue, (ta0) remembered, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

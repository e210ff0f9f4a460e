/*
 * Supplies the content for four navigation destinations, chosen by the tag fixed at construction:
 * tag 0 calls BasicWidgets.showScreen, tag 1 EditorScreen.content, tag 2 HistoryScreen.content,
 * and any other tag SettingsScreen.content. Each branch reads current values from the activity's
 * TextViewModel. It keeps its callbacks in composer slots, so the same objects are reused until a
 * key they depend on changes. Then it calls the screen function with those values and callbacks.
 * The remember steps must run in the same order on every composition, because each rememberedValue
 * call reads the next slot in turn.
 */
package unnamed;

import dev.safi.largetext.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeContentLambda implements Function4 {
    /**
     * Selects the branch of invoke. Every value other than 0, 1 and 2 selects the settings branch.
     */
    public final byte tag;
    public final MainActivity activity;
    /**
     * Navigation controller captured by the callbacks. Branches pass it to composer.changed, so a
     * different controller rebuilds those callbacks.
     */
    public final NavController state;

    public ComposeContentLambda(MainActivity activity, NavController state, byte tag) {
        this.tag = tag;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                // getClass throws NullPointerException when scope or entry is null. Neither is
                // used after this check.
                scope.getClass();
                entry.getClass();
                String text = activity.viewModel().textValue().text.text;
                FontChoice style = activity.viewModel().font();
                DisplayMode layout = activity.viewModel().displayMode();
                IntPair palette = activity.viewModel().colours();
                // True while displayCount is 3 or less, so 3 gives true and 4 gives false.
                boolean withinLimit = activity.viewModel().displayCount <= 3;
                boolean stateChanged = composer.changed(state);
                Object remembered = composer.rememberedValue();
                // Each block reads the slot with rememberedValue and replaces it through updateRememberedValue only when a key
                // changed or the slot still holds the empty marker ComposerEmpty.EMPTY. Otherwise the same object
                // is reused across recompositions.
                if (stateChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new NavigationActionLambda(state, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }

                Function0 callback = (Function0) remembered;
                KeyboardFocusService keyboardController = (KeyboardFocusService) composer.consume(LocalSoftwareKeyboardController.INSTANCE);
                // The single | evaluates both changed calls on every composition. With || the
                // second call would be skipped whenever the first is true, and later slot reads
                // would shift.
                boolean depsChanged = composer.changed(keyboardController) | composer.changedInstance(callback);
                Object rememberedAction = composer.rememberedValue();
                if (depsChanged || rememberedAction == ComposerEmpty.EMPTY) {
                    // The action captures both the keyboard controller and the navigation
                    // callback, so a change in either one rebuilds it.
                    rememberedAction = new ShowActionLambdas(keyboardController, callback);
                    composer.updateRememberedValue(rememberedAction);
                }

                BasicWidgets.showScreen(text, style, layout, palette, withinLimit, (Function0) rememberedAction, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                // This branch reads the whole TextFieldValue, while tag 0 reads only its text
                // string.
                TextFieldValue textValue = activity.viewModel().textValue();
                FontChoice style = activity.viewModel().font();
                DisplayMode layout = activity.viewModel().displayMode();
                IntPair palette = activity.viewModel().colours();
                // The model instance fetched here keys the changeText reference, so a different
                // view model replaces the reference.
                TextViewModel model = activity.viewModel();
                boolean modelChanged = composer.changed(model);
                Object remembered = composer.rememberedValue();
                if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                    // The name and JVM signature strings describe TextViewModel.changeText taking a
                    // TextFieldValue. Keep them matching that method.
                    remembered = new FunctionReference1(1, model, TextViewModel.class, "changeText", "changeText(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                Function1 onTextChange = (Function1) remembered;
                boolean depsChanged = composer.changed(activity) | composer.changed(state);
                remembered = composer.rememberedValue();
                if (depsChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ShowActionLambdas(activity, state, (byte) 26);
                    composer.updateRememberedValue(remembered);
                }

                Function0 callback = (Function0) remembered;
                // The view model is read again before each further reference, so each reference is
                // keyed on the instance current at that point.
                model = activity.viewModel();
                modelChanged = composer.changed(model);
                remembered = composer.rememberedValue();
                if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                    // The strings name TextViewModel.selectAll, which takes no arguments.
                    remembered = new SelectAllReference(0, model, TextViewModel.class, "selectAll", "selectAll()V", 0, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }

                // Unlike the other branches, this call passes a nonzero changed-flags value and an
                // extra composable lambda built from the activity and controller with tag 17.
                EditorScreen.content(textValue, style, layout, palette, onTextChange, callback, (Function0) remembered, ValueFactory.rememberComposableLambda(2046728863, new ScreenContentLambdas(activity, state, (byte) 17), composer), composer, 12582912);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                // The history list is read from activity.viewModel().historyFlow through nk.t on each composition.
                List history = (List) ValueFactory.collect(activity.viewModel().historyFlow, composer).getValue();
                // ColourPacking.pack turns the colour pair into one long and needs the composer to
                // do so.
                long paletteValue = ColourPacking.pack(activity.viewModel().colours(), composer);
                boolean depsChanged = composer.changed(activity) | composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (depsChanged || remembered == ComposerEmpty.EMPTY) {
                    // This branch uses ActivityActionLambdas tag 0 and the settings branch uses
                    // tag 1, over the same activity and controller.
                    remembered = new ActivityActionLambdas(activity, state, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }

                Function1 onSelect = (Function1) remembered;
                TextViewModel model = activity.viewModel();
                boolean modelChanged = composer.changed(model);
                remembered = composer.rememberedValue();
                if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                    // The strings name TextViewModel.setPinned taking a Set and a boolean.
                    remembered = new FunctionReference2(2, model, TextViewModel.class, "setPinned", "setPinned(Ljava/util/Set;Z)V", 0, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                Function2 onPin = (Function2) remembered;
                model = activity.viewModel();
                modelChanged = composer.changed(model);
                remembered = composer.rememberedValue();
                if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                    // The strings name TextViewModel.delete taking a Set.
                    remembered = new FunctionReference1(1, model, TextViewModel.class, "delete", "delete(Ljava/util/Set;)V", 0, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }

                Function1 onDelete = (Function1) remembered;
                model = activity.viewModel();
                modelChanged = composer.changed(model);
                remembered = composer.rememberedValue();
                if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                    // The strings name TextViewModel.moveHistory taking two Strings.
                    remembered = new FunctionReference2(2, model, TextViewModel.class, "moveHistory", "moveHistory(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }

                // The callbacks go in the order select, pin, delete, move. Two of them share an
                // arity, so a swap would still compile; keep the order matching
                // HistoryScreen.content's parameters.
                HistoryScreen.content(history, paletteValue, onSelect, onPin, onDelete, (Function2) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                scope.getClass();
                entry.getClass();
                FontChoice style = activity.viewModel().font();
                DisplayMode layout = activity.viewModel().displayMode();
                long paletteValue = ColourPacking.pack(activity.viewModel().colours(), composer);
                boolean depsChanged = composer.changed(activity) | composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (depsChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ActivityActionLambdas(activity, state, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }

                // Only one callback is passed here, keyed on the activity and the controller.
                SettingsScreen.content(style, layout, paletteValue, (Function1) remembered, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

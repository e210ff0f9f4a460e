package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyEventHandlerFactory implements Function3 {
    public final TextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapping;
    public final UndoManager undoManager;
    public final ValueChangeCallback onValueChange;
    public final int imeAction;

    public KeyEventHandlerFactory(final TextFieldState state, final TextFieldSelectionManager selectionManager, final TextFieldValue value, final boolean editable, final boolean singleLine, final OffsetMapping offsetMapping, final UndoManager undoManager, final ValueChangeCallback onValueChange, final int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final Modifier modifier = (Modifier) modifierArg;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Opens a group that composer.endGroup(false) closes at the end. Keep the two balanced.
        composer.startReplaceGroup(851809892);
        // The tracker and key combiner are created only while their slots are empty, so the same
        // instances survive recomposition.
        Object rememberedTracker = composer.rememberedValue();
        final UnsetMarker empty = ComposerEmpty.EMPTY;
        if (rememberedTracker == empty) {
            rememberedTracker = new TextPreparedSelectionState();
            composer.updateRememberedValue(rememberedTracker);
        }
        final TextPreparedSelectionState tracker = (TextPreparedSelectionState) rememberedTracker;
        Object rememberedMapping = composer.rememberedValue();
        if (rememberedMapping == empty) {
            rememberedMapping = new DeadKeyCombiner();
            composer.updateRememberedValue(rememberedMapping);
        }
        final DeadKeyCombiner keyCombiner = (DeadKeyCombiner) rememberedMapping;
        // A new handler is built on every call. composer.changed decides whether the remembered process
        // reference is rebuilt for it.
        final TextFieldKeyInput handler = new TextFieldKeyInput(this.state, this.selectionManager, this.value, this.editable, this.singleLine, tracker, this.offsetMapping, this.undoManager, keyCombiner, this.onValueChange, this.imeAction);
        Object processReference;
        final boolean changed = composer.changed(handler);
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == empty) {
            // The strings name TextFieldKeyInput.process, which takes a KeyEvent and returns a boolean.
            processReference = new FunctionReference1(1, handler, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 11);
            composer.updateRememberedValue(processReference);
        }
        else {
            processReference = remembered;
        }
        final Modifier result = HistoryScreen.onKeyEvent((Function1) processReference);
        // Closes the group opened by startReplaceGroup above.
        composer.endGroup(false);
        return result;
    }
}

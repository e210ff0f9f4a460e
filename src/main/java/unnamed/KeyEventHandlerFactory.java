package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyEventHandlerFactory implements Function3 {
    public final TextFieldState scope;
    public final TextFieldSelectionManager textState;
    public final TextFieldValue textStyle;
    public final boolean singleLine;
    public final boolean readOnly;
    public final OffsetMapping visualTransform;
    public final UndoManager interactionSource;
    public final ValueChangeCallback cursorBrush;
    public final int flags;

    public KeyEventHandlerFactory(final TextFieldState scope, final TextFieldSelectionManager textState, final TextFieldValue textStyle, final boolean singleLine, final boolean readOnly, final OffsetMapping visualTransform, final UndoManager interactionSource, final ValueChangeCallback cursorBrush, final int flags) {
        this.scope = scope;
        this.textState = textState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.visualTransform = visualTransform;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final Modifier modifier = (Modifier) modifierArg;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Opens a group that composer.endGroup(false) closes at the end. Keep the two balanced.
        composer.startReplaceGroup(851809892);
        // The tracker and offset mapping are created only while their slots are empty, so the same
        // instances survive recomposition.
        Object rememberedTracker = composer.rememberedValue();
        final UnsetMarker empty = ComposerEmpty.a;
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
        final DeadKeyCombiner offsetMapping = (DeadKeyCombiner) rememberedMapping;
        // A new handler is built on every call. composer.changed decides whether the remembered process
        // reference is rebuilt for it.
        final TextFieldKeyInput handler = new TextFieldKeyInput(this.scope, this.textState, this.textStyle, this.singleLine, this.readOnly, tracker, this.visualTransform, this.interactionSource, offsetMapping, this.cursorBrush, this.flags);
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
        final Modifier result = HistoryScreen.B((Function1) processReference);
        // Closes the group opened by V above.
        composer.endGroup(false);
        return result;
    }
}

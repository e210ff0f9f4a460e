package unnamed;

public final class KeyEventHandlerFactory implements ya0 {
    public final sq0 scope;
    public final wx1 textState;
    public final gy1 textStyle;
    public final boolean singleLine;
    public final boolean readOnly;
    public final c31 visualTransform;
    public final d32 interactionSource;
    public final yr cursorBrush;
    public final int flags;

    public KeyEventHandlerFactory(final sq0 scope, final wx1 textState, final gy1 textStyle, final boolean singleLine, final boolean readOnly, final c31 visualTransform, final d32 interactionSource, final yr cursorBrush, final int flags) {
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
    public final Object c(final Object o0, final Object o1, final Object o2) {
        final iw0 modifier = (iw0) o0;
        final pb0 composer = (pb0) o1;
        ((Integer) o2).getClass();
        // Opens a group that composer.p(false) closes at the end. Keep the two balanced.
        composer.V(851809892);
        // The tracker and offset mapping are created only while their slots are empty, so the same
        // instances survive recomposition.
        Object rememberedTracker = composer.K();
        final bc1 empty = np.a;
        if (rememberedTracker == empty) {
            rememberedTracker = new az1();
            composer.f0(rememberedTracker);
        }
        final az1 tracker = (az1) rememberedTracker;
        Object rememberedMapping = composer.K();
        if (rememberedMapping == empty) {
            rememberedMapping = new ov();
            composer.f0(rememberedMapping);
        }
        final ov offsetMapping = (ov) rememberedMapping;
        // A new handler is built on every call. composer.h decides whether the remembered process
        // reference is rebuilt for it.
        final dx1 handler = new dx1(this.scope, this.textState, this.textStyle, this.singleLine, this.readOnly, tracker, this.visualTransform, this.interactionSource, offsetMapping, this.cursorBrush, this.flags);
        Object processReference;
        final boolean changed = composer.h(handler);
        final Object remembered = composer.K();
        if (changed || remembered == empty) {
            // The strings name dx1.process, which takes a KeyEvent and returns a boolean.
            processReference = new i(1, handler, dx1.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 11);
            composer.f0(processReference);
        }
        else {
            processReference = remembered;
        }
        final iw0 result = k12.B((ta0) (ib0) processReference);
        // Closes the group opened by V above.
        composer.p(false);
        return result;
    }
}

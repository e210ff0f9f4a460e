// Material stand-in: the ripple node (presses become ripples; other interactions drive its state layer).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RippleHost {
    public boolean attached;
    public final boolean bounded;
    public final ColorSource colorProducer;
    public LayerState stateLayer;
    public final List<Object> pendingInteractions = new ArrayList<>();
    public final List<Press> ripples = new ArrayList<>();
    public int invalidations;

    public RippleHost(boolean bounded, ColorSource colorProducer) {
        this.bounded = bounded;
        this.colorProducer = colorProducer;
    }

    // A press adds a ripple; its release or cancel removes it.
    public void handlePress(PressEvent event) {
        if (event instanceof Press) {
            ripples.add((Press) event);
        } else {
            ripples.remove(event instanceof PressRelease ? ((PressRelease) event).press : ((PressCancel) event).press);
        }
        DrawNodes.invalidateDraw(this);
    }

    // The interaction source whose interactions this node shows (CoroutineLambda kind 26).
    public StateHolder holder;
}

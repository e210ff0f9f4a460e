// Material stand-in: the ripple's state layer (its alpha animation, colour and the hover/focus/drag interactions it shows).
package unnamed;

public class LayerState {
    public Object animation;
    public boolean bounded;
    public Object color;
    public Object interactions;
    public Object currentInteraction;

    public Object getAnimatable() {
        return animation;
    }
}

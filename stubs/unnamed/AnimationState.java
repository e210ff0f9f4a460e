// Animation library stand-in: the animation state (value, running, frame times).
package unnamed;

public final class AnimationState {
    public Object value;
    public boolean running = true;
    public long lastFrame;
    public long finishedTime = Long.MIN_VALUE;
}

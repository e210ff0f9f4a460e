// Text selection stand-in: TextDragObserver (down/up and the drag start/drag/stop/cancel callbacks).
package unnamed;

public interface TextDragObserver {
    void onDown(long position);

    void onUp();

    void onStart(long position);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}

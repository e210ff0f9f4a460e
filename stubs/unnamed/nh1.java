// Popup stand-in: the popup position provider.
package unnamed;

public interface nh1 {
    long d(ji0 anchorBounds, long windowSize, qm0 layoutDirection, long popupContentSize);
}

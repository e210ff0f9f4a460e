// Pointer input stand-in: the position calculator (screen to local, packed float pairs).
package unnamed;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}

// UI runtime stand-in: a marker object (the composer's empty slot and the like).
package unnamed;

public class SentinelMarker {
}

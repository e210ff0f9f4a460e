// UI geometry stand-in: Offset under its short name (UNSPECIFIED).
package unnamed;

public final class Offset extends PackedOffset {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public Offset(long value) {
        super(value);
    }
}

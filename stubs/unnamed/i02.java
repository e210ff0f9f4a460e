// UI geometry stand-in: Offset under its short name (b: Unspecified).
package unnamed;

public final class i02 extends PackedOffset {
    public static final long b = 0x7FC000007FC00000L;

    public i02(long value) {
        super(value);
    }
}

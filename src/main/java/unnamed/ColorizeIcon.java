/*
 * One static slot for a VectorIcon, null until something assigns it.
 */
package unnamed;

public final class ColorizeIcon {
    public static VectorIcon cached;
}

// Text-field library stand-in: the text-field value (text a, selection b packed start << 32 | end).
package unnamed;

public final class gy1 {
    public final ya a;
    public final long b;

    public gy1(String text, long selection) {
        this.a = new ya(text);
        this.b = selection;
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

// Coroutines runtime stand-in: the frame of FileWriteTask.b (m = label with the resume bit, k = result).
package unnamed;

public final class l31 extends ur {
    public final FileWriteTask owner;
    public int m;
    public Object k;
    public ml0 h;
    public ml0 i;
    public oe1 j;

    public l31(FileWriteTask owner, ur completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.k = result;
        this.m |= Integer.MIN_VALUE;
        return owner.b(this, null);
    }
}

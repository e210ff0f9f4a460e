// Coroutines runtime stand-in: the frame of FileWriteTask.b (m = label with the resume bit, k = result).
package unnamed;

public final class FileWriteContinuation extends BaseContinuationImpl {
    public final FileWriteTask owner;
    public int m;
    public Object k;
    public FileHandle h;
    public FileHandle i;
    public BufferedSink j;

    public FileWriteContinuation(FileWriteTask owner, BaseContinuationImpl completion) {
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

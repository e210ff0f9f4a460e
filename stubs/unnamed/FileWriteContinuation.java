// Coroutines runtime stand-in: the frame of FileWriteTask.writeData (label with the resume bit, result).
package unnamed;

public final class FileWriteContinuation extends BaseContinuationImpl {
    public final FileWriteTask owner;
    public int label;
    public Object result;
    public FileHandle stream;
    public FileHandle flushTarget;
    public BufferedSink output;

    public FileWriteContinuation(FileWriteTask owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.writeData(this, null);
    }
}

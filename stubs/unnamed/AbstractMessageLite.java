// Protobuf stand-in: a message; its size is what its schema writes.
package unnamed;

public abstract class AbstractMessageLite {
    /**
     * Writes the message to measure it on every call. Protobuf asks the schema for the size and
     * memoizes it.
     */
    public int getSerializedSize(ProtoSchema schema) {
        CodedOutputStream w = new CodedOutputStream();
        schema.writeTo(this, new TypedHolder(w));
        return w.buffer.size();
    }
}

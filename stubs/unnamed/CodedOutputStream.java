// Protobuf stand-in: CodedOutputStream over a byte buffer (wrapper: the writer holder).
package unnamed;

import java.io.ByteArrayOutputStream;

public class CodedOutputStream {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeInt32NoTag((fieldNumber << 3) | wireType);
    }

    // Varint; a negative int takes ten bytes, as an int64.
    public void writeInt32NoTag(int value) {
        long v = value;
        while ((v & ~0x7FL) != 0) {
            buffer.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        buffer.write((int) v);
    }
}

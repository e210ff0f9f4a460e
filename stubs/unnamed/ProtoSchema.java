// Protobuf stand-in: a message schema (writes a message through the writer holder).
package unnamed;

public interface ProtoSchema {
    void writeTo(Object message, TypedHolder writer);
}

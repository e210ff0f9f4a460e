// Protobuf stand-in: a message schema (writes a message through the writer holder).
package unnamed;

public interface ProtoSchema {
    void c(Object message, TypedHolder writer);
}

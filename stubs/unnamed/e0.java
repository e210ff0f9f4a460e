// Protobuf stand-in: a message; its size is what its schema writes.
package unnamed;

public abstract class e0 {
    public int a(hk1 schema) {
        v8 w = new v8();
        schema.c(this, new TypedHolder(w));
        return w.a.size();
    }
}

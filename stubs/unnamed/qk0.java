// Serialization library stand-in: a JSON element printed as its JSON text.
package unnamed;

public class qk0 {
    public final String a;

    public qk0(String json) {
        this.a = json;
    }

    @Override
    public String toString() {
        return a;
    }
}

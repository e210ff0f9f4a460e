// Serialization library stand-in: a JSON element printed as its JSON text.
package unnamed;

public class JsonElement {
    public final String a;

    public JsonElement(String json) {
        this.a = json;
    }

    @Override
    public String toString() {
        return a;
    }
}

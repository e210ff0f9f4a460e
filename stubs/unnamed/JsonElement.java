// Serialization library stand-in: a JSON element printed as its JSON text.
package unnamed;

public class JsonElement {
    public final String json;

    public JsonElement(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}

// Serialization library stand-in: a class descriptor and its builder (element names and descriptors).
package unnamed;

import java.util.ArrayList;

public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Object> elements = new ArrayList<>();

    public ClassSerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * This keeps no annotations or optional flags, unlike the library's element.
     */
    public static void element(ClassSerialDescriptorBuilder builder, String name, DeferredDescriptor descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.elements.add(descriptor);
    }
}

// Library stand-in: tagged lambdas (14: always-true predicate; 26-29: JSON element descriptors).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JsonDescriptorLambdas implements Function0, Function1 {
    public final byte tag;

    public JsonDescriptorLambdas(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object o) {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 26:
                return new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonPrimitive");
            case 27:
                return new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonNull");
            case 28:
                return new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonLiteral");
            case 29:
                return new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonObject");
            default:
                return Boolean.TRUE;
        }
    }
}

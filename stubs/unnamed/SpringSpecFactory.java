// Library stand-in: tagged factories (0: JsonArray descriptor; 23/24: bouncy/stiff spring specs).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SpringSpecFactory implements Function0 {
    public final byte tag;

    public SpringSpecFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 23:
                return new SpringSpec(0.5f, 1500f);
            case 24:
                return new SpringSpec(1f, 10000f);
            default:
                return new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonArray");
        }
    }
}

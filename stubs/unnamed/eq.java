// Library stand-in: tagged lambdas (14: always-true predicate; 26-29: JSON element descriptors).
package unnamed;

public final class eq implements ia0, ta0 {
    public final byte tag;

    public eq(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object i(Object o) {
        return a();
    }

    @Override
    public Object a() {
        switch (tag) {
            case 26:
                return new bk("kotlinx.serialization.json.JsonPrimitive");
            case 27:
                return new bk("kotlinx.serialization.json.JsonNull");
            case 28:
                return new bk("kotlinx.serialization.json.JsonLiteral");
            case 29:
                return new bk("kotlinx.serialization.json.JsonObject");
            default:
                return Boolean.TRUE;
        }
    }
}

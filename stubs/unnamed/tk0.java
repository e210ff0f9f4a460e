// Library stand-in: tagged factories (0: JsonArray descriptor; 23/24: bouncy/stiff spring specs).
package unnamed;

public final class tk0 implements ia0 {
    public final byte tag;

    public tk0(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object a() {
        switch (tag) {
            case 23:
                return new sa(0.5f, 1500f);
            case 24:
                return new sa(1f, 10000f);
            default:
                return new bk("kotlinx.serialization.json.JsonArray");
        }
    }
}

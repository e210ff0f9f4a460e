package unnamed;

import kotlin.Unit;

// Navigation actions: 0 goes back one route, 1 opens the captured route.
public final class fu0 implements ia0 {
    public final d01 nav;
    public final Object route;
    public final byte tag;

    public fu0(d01 nav, byte tag) {
        this(nav, null, tag);
    }

    public fu0(d01 nav, Object route, byte tag) {
        this.nav = nav;
        this.route = route;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        if (this.tag == 0) {
            nav.pop();
        } else {
            nav.navigate((String) route);
        }
        return Unit.INSTANCE;
    }
}

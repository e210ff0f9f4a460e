// UI layout stand-in: the sorted set of a DepthSortedSet.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public class nr1 extends TreeSet<hn0> {
    public nr1(Comparator<hn0> c) {
        super(c);
    }
}

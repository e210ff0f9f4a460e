// UI runtime stand-in: the value type checkValue asserts.
package unnamed;

public class vp {
}

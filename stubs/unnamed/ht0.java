// Library stand-in: a stateless spec base.
package unnamed;

public class ht0 {
}

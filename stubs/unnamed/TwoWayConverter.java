// Animation library stand-in: a two-way type converter (values are kept as they are).
package unnamed;

/**
 * This class has no conversion methods, unlike the library's converter, which maps values to and
 * from animation vectors.
 */
public class TwoWayConverter {
}

// Kotlin stdlib stand-in: a property reference.
package unnamed;

public interface KProperty {
}

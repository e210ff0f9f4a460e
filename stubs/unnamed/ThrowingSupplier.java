// IO library stand-in: a source read by a function that may throw checked exceptions.
package unnamed;

public interface ThrowingSupplier {
    Object get() throws Exception;
}

// UI runtime stand-in: a readable state.
package unnamed;

public interface gs1 {
    Object getValue();
}

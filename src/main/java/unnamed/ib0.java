package unnamed;

// Marker of the function-reference classes i, v3 and fv.
public interface ib0 {
}

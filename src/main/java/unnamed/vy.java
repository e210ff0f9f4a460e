package unnamed;

// The orientation setting, stored under "rotation" by name.
public enum vy {
    Auto,
    Portrait,
    Landscape
}

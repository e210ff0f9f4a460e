package unnamed;

// The orientation setting, stored under "rotation" by name.
public enum ScreenOrientation {
    Auto,
    Portrait,
    Landscape
}

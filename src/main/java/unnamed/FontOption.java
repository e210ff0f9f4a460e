package unnamed;

// The font setting, stored under "font" by name.
public enum FontOption {
    Inter,
    Serif,
    Mono
}

package unnamed;

// The font setting, stored under "font" by name.
public enum jb {
    Inter,
    Serif,
    Mono
}

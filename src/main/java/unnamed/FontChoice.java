package unnamed;

// The font setting, stored under "font" by name.
public enum FontChoice {
    Inter,
    Serif,
    Mono
}

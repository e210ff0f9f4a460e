/*
 * An immutable value compared field by field, so two store reads with the same contents are equal
 * and hash alike. A change is made by building a new instance with one field replaced.
 */
package unnamed;

import java.util.Objects;

// The stored settings: font, text/background colours, orientation, last text and display count.
public final class Settings {
    public final FontChoice font;
    public final IntPair pair;
    public final DisplayMode mode;
    public final String text;
    public final int number;

    public Settings() {
        // Defaults before the store answers: Inter, IntPair.DEFAULT, Auto, empty text and a zero
        // count.
        this(FontChoice.Inter, IntPair.DEFAULT, DisplayMode.Auto, "", 0);
    }

    public Settings(FontChoice font, IntPair pair, DisplayMode mode, String text, int number) {
        this.font = font;
        this.pair = pair;
        this.mode = mode;
        this.text = text;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Settings)) {
            return false;
        }
        Settings s = (Settings) o;
        // Enums are compared by identity; pair and text use equals, so neither may be null.
        return font == s.font && pair.equals(s.pair) && mode == s.mode && text.equals(s.text) && number == s.number;
    }

    @Override
    public int hashCode() {
        return Objects.hash(font, pair, mode, text, number);
    }
}

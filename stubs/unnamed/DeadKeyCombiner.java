// Text-field library stand-in: the dead-key combiner.
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyCombiner {
    public Integer dead;

    // The code point the key types, combined with a pending dead key; null for a dead key itself.
    public Integer consume(KeyEvent event) {
        int c = event.getUnicodeChar();
        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            dead = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }
        if (dead != null) {
            int combined = KeyCharacterMap.getDeadChar(dead, c);
            dead = null;
            if (combined != 0) {
                return combined;
            }
        }
        return c;
    }
}

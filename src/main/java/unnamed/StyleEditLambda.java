/*
 * Edits a PreferenceValues by writing all six Settings fields at once, so one update stores the
 * whole Settings and not just the field that changed. holder supplies the keys.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0: writes the settings under the holder's six keys (enums by name).
public final class StyleEditLambda implements Function2 {
    public final TextStyleHolder holder;
    public final Settings values;

    /**
     * completion and kind are accepted but not kept.
     */
    public StyleEditLambda(TextStyleHolder holder, Settings values, StateMachineContinuation completion, byte kind) {
        this.holder = holder;
        this.values = values;
    }

    @Override
    public Object invoke(Object prefs, Object continuation) {
        PreferenceValues p = (PreferenceValues) prefs;
        // Font and mode are stored as their enum names, the colours as the pair's two ints and the
        // count as an int.
        p.set((PreferencesKey) holder.fontState, values.font.name());
        p.set((PreferencesKey) holder.textColorState, values.pair.first);
        p.set((PreferencesKey) holder.backgroundColorState, values.pair.second);
        p.set((PreferencesKey) holder.rotationState, values.mode.name());
        p.set((PreferencesKey) holder.lastTextState, values.text);
        p.set((PreferencesKey) holder.displayCountState, values.number);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

// Kind 0: writes the settings under the holder's six keys (enums by name).
public final class StyleEditLambda implements xa0 {
    public final TextStyleHolder holder;
    public final Settings values;

    public StyleEditLambda(TextStyleHolder holder, Settings values, tr completion, byte kind) {
        this.holder = holder;
        this.values = values;
    }

    @Override
    public Object f(Object prefs, Object continuation) {
        PreferenceValues p = (PreferenceValues) prefs;
        p.set((yb1) holder.fontState, values.font.name());
        p.set((yb1) holder.textColorState, values.pair.first);
        p.set((yb1) holder.backgroundColorState, values.pair.second);
        p.set((yb1) holder.rotationState, values.mode.name());
        p.set((yb1) holder.lastTextState, values.text);
        p.set((yb1) holder.displayCountState, values.number);
        return Unit.INSTANCE;
    }
}

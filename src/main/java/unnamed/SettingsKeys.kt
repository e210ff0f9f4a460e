package unnamed

// The settings' other names: the key holder is TextStyleHolder, the values Settings, the read frame the emit frame.
typealias SettingsKeys = TextStyleHolder
typealias TextStyleValues = Settings
typealias FontChoice = FontOption
typealias DisplayMode = ScreenOrientation
typealias IntPair = ColourPair
typealias SettingsEmitContinuation = DistinctEmitContinuation

val TextStyleHolder.fontKey get() = fontState
val TextStyleHolder.firstValueKey get() = textColorState
val TextStyleHolder.secondValueKey get() = backgroundColorState
val TextStyleHolder.modeKey get() = rotationState
val TextStyleHolder.textKey get() = lastTextState
val TextStyleHolder.numberKey get() = displayCountState

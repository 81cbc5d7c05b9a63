package unnamed

/** The settings store that the app-wide graph provides (case 37); no screen reads it yet. */
class SettingsStore

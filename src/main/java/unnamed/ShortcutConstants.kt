package unnamed

/** The launcher shortcuts' targets, sent to the splash screen as KEY_SHORTCUT_TARGET_SCREEN. */
object ShortcutConstants {
    /** The shortcut that leads to the uninstall screen (res/xml/shortcuts.xml). */
    const val uninstallTarget = "uninstall"
}

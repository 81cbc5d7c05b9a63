package unnamed

import androidx.fragment.app.DialogFragment

/** The base of the app's dialogs: a plain [DialogFragment]. */
typealias BottomDialog = DialogFragment

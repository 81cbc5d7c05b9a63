package unnamed

import androidx.fragment.app.DialogFragment

/** A dialog that manages its own binding: a plain [DialogFragment]. */
typealias BaseDialogFragment = DialogFragment

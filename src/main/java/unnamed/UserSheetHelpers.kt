package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

// The helpers the profile sheet (UserDialogFragment) calls.

object BundleHelper {
    /** The typed read of the profile that the sheet is handed under "key_user_data". */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getUserData(bundle: Bundle): UserModel? = bundle.getParcelable("key_user_data", UserModel::class.java)
}

object ViewUtils2 {
    /** Animates the next layout change of [root] (the default transition when [transition] is null). */
    @JvmStatic
    fun attach(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)
}

/** Slides the sheet's [view] up from below its own height. */
fun DialogFragment.showSheet(view: View) {
    view.translationY = view.height.toFloat()
    view.animate().translationY(0f).setDuration(250L).start()
}

/** Dismisses unless the dialog is already gone; allows state loss, so it is safe after onSaveInstanceState. */
fun DialogFragment.dismissSafe() {
    if (isAdded) dismissAllowingStateLoss()
}

/** Loads the gender pictures of the profile sheet (plain and selected), so that switching shows them at once. */
fun AppUtils.Companion.getListMaleFemaleDrawableImageBg(context: Context): List<Drawable?> =
    listOf(R.drawable.man, R.drawable.man_select, R.drawable.woman, R.drawable.woman_select)
        .map { ContextCompat.getDrawable(context, it) }

/*
 * A dialog that edits a user's name, age and gender and reports the result to the hosting
 * activity. The model comes from the arguments in onCreate or from saved state on restore, and
 * setupViews fills the fields from it. The save button is enabled only while both fields have
 * text. On dismiss, the host receives the model if saveRequested is set, otherwise null. Open ads
 * are turned off in onStart and back on in onDismiss.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener

import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentUserBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import androidx.viewbinding.ViewBinding

class UserDialogFragment : BaseBindingDialogFragment<FragmentUserBinding>() {
    lateinit var binding: FragmentUserBinding
    var isMale: Boolean = true
    var userModel: UserModel = UserModel()
    var saveRequested: Boolean = false
    var callback: AdHost? = null


    /**
     * The host must implement AdHost or attaching throws; this is the only place callback is
     * assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AdHost) {
            callback = context
        } else {
            throw RuntimeException(context.toString() + " must implement CallbackInterface")

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // Each create starts with saveRequested false, so a dismiss without saving reports null.
        saveRequested = false
        // From API 33 the model is read through BundleHelper; below that, getParcelable reads
        // "key_user_data". Missing arguments or a missing entry give a fresh UserModel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            userModel = arguments?.let { BundleHelper.getUserData(it) as UserModel? } ?: UserModel()
        } else {
            userModel = arguments?.getParcelable<UserModel>("key_user_data") ?: UserModel()

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from exit, a tap on the root container or cancel, so
        // the host gets one result for each.
        if (saveRequested) {
            callback?.onUserResult(userModel)
        } else {
            callback?.onUserResult(null)
        }
        AppUtils.mainApplication?.isOpenAdEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "key_user_data", the key the pre-33 paths in onCreate and
        // onViewStateRestored read.
        outState.putParcelable("key_user_data", userModel)
    }

    /**
     * A saved state replaces the model taken from the arguments. An absent entry, or on older APIs
     * one that is not a UserModel, resets it to a fresh UserModel.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                userModel = BundleHelper.getUserData(savedInstanceState) as UserModel? ?: UserModel()

            } else {
                userModel = savedInstanceState.getParcelable<Parcelable>("key_user_data") as? UserModel ?: UserModel()

            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onDismiss, which sets the flag back to true.
        AppUtils.mainApplication?.isOpenAdEnabled = false

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The lateinit binding field is set only here, so requireBinding and updateSaveButton must
        // not run before this line.
        binding = FragmentUserBinding.inflate(inflater, container, false)
        return requireBinding()
    }

    override fun setupViews() {
        val binding = requireBinding()
        // Stops setup when the fragment has no context.
        context ?: return
        ViewUtils2.attach(binding.rootContainer, null)
        // post defers showSheet to a later main-loop pass, after the current setup finishes.
        binding.rootContainer.post {
            showSheet(binding.root)
        }
        if (userModel.userGenderMale) {
            isMale = true
        } else {

            isMale = false
        }
        if (userModel.userNameUser != "") {
            binding.viewNameEdit.setText(userModel.userNameUser)
        }
        // A realAge of 0 leaves the age field blank; any other value shows age.
        if (userModel.realAge != 0) {
            binding.ageEdit.setText(userModel.age.toString())

        }

        // Sets the initial button state here because the setText calls above run before the text
        // watchers are attached.
        updateSaveButton()
        // If the fragment has lost its context by the time this work runs, the work returns
        // without loading.
        AppUtils.launchIoWorkNoArg {
            AppUtils.getListMaleFemaleDrawableImageBg(context ?: return@launchIoWorkNoArg)
        }
        // Fires only while both fields are non-empty, because updateSaveButton disables the button
        // otherwise. The save handler also gives a new profile its key.
        binding.firstBtn.setOnClickListener(MultiActionClickListener(11, this, binding))

        binding.exit.setOnClickListener {
            dismissSafe()
        }
        binding.ageEdit.setFilters(arrayOf(MinMaxInputFilter()))

        // Each gender tap sets isMale and swaps both images, so only one shows as selected.
        binding.genderMale.setOnClickListener {
            isMale = true
            binding.genderMaleImg.setImageResource(R.drawable.man_select)
            binding.genderFemaleImg.setImageResource(R.drawable.woman)

        }

        binding.genderFemale.setOnClickListener {
            isMale = false
            binding.genderMaleImg.setImageResource(R.drawable.man)
            binding.genderFemaleImg.setImageResource(R.drawable.woman_select)

        }
        // The layout starts with male picked, so a female profile shows her pick from the start.
        if (!isMale) binding.genderFemale.performClick()

        // Both watchers re-run the enable check after every edit.
        binding.ageEdit.addTextChangedListener(
            afterTextChanged = {
                updateSaveButton()
            }
        )
        binding.viewNameEdit.addTextChangedListener(
            afterTextChanged = {
                updateSaveButton()
            }
        )

        binding.rootContainer.setOnClickListener {
            dismissSafe()
        }
    }

    fun updateSaveButton() {
        binding.firstBtn.apply {
            // Elvis binds tighter than >, so each side reads as (length ?: 0) > 0. For example,
            // name "Al" with an empty age gives 2>0 && 0>0, which is false.
            isEnabled = binding.ageEdit.text?.length ?: 0 > 0 && binding.viewNameEdit.text?.length ?: 0 > 0
        }

    }

    fun requireBinding(): FragmentUserBinding {
        return binding
    }


}

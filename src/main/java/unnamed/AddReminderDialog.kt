/*
 * A fragment screen for picking a reminder type: it inflates its layout into myBinding, makes a
 * tap on the root view dismiss it, and gives each of six option views a
 * ReminderOptionClickListener carrying the binding, this fragment and an index from 0 to 5.
 * isTracked is cleared on every onCreate.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentAddReminderBinding

class AddReminderDialog : HiltBaseFragment<FragmentAddReminderBinding>() {
    lateinit var myBinding: FragmentAddReminderBinding
    var timePicker: TimePicker? = null
    var callback: ReminderCallback? = null
    var isTracked = false
    @JvmField var adConfigReader: RemoteAdConfigReader? = null

    /**
     * The binding is also kept in myBinding because setUpView reads that field; setUpView running
     * before this would throw, since myBinding is lateinit.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddReminderBinding {
        myBinding = FragmentAddReminderBinding.inflate(inflater, container, false)
        return myBinding
    }

    override fun setUpView() {
        myBinding.rootView.setOnClickListener { dismiss() }

        myBinding.addPressure.setOnClickListener(ReminderOptionClickListener(myBinding, this, 0))
        myBinding.addHeartRate.setOnClickListener(ReminderOptionClickListener(myBinding, this, 1))
        myBinding.addHeartSugar.setOnClickListener(ReminderOptionClickListener(myBinding, this, 2))
        myBinding.addBmi.setOnClickListener(ReminderOptionClickListener(myBinding, this, 3))
        myBinding.addExercise.setOnClickListener(ReminderOptionClickListener(myBinding, this, 4))
        myBinding.addOther.setOnClickListener(ReminderOptionClickListener(myBinding, this, 5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTracked = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}

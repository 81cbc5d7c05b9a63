/*
 * Joins two callback roles in one object whose behaviour is picked by targetType. As an RxJava
 * Consumer, accept casts target to the view model or callback that the type selects and hands it
 * the emitted value. As a ShowCaseListener, it reacts to tooltip clicks on a HomeFragment target.
 * Every handler casts target without a check, so target must hold the matching type before any
 * callback fires. The companion builds a shared instance and wraps accessibility collection-item
 * info in one.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.appcompat.widget.ViewUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import io.reactivex.rxjava3.functions.Consumer
import unnamed.DataViewModel2 as ProfileViewModel
import unnamed.HealthViewModel as SettingsViewModel

public class CallbackHolder3(
    @JvmField val targetType: Int) : Consumer<Any>,
    ShowCaseListener {

    /**
     * What this holds depends on targetType; it is null unless set by the secondary constructor or
     * assigned later.
     */
    @JvmField var target: Any? = null

    constructor(target: Any?, targetType: Int) : this(targetType) {
        this.target = target
    }

    /**
     * Types 4, 6, 19, 22, 25 and 27 have their own branches. Any other type falls to the last
     * branch, which treats value as a UserDataModel and target as a SettingsViewModel.
     */
    public override fun accept(value: Any) {
        if(targetType == 4){
            updateProfileUser(value as UserDataModel)
        }else if(targetType == 6){
            updateBloodSugarUser(value as UserDataModel)
        }else if(targetType == 19){
            updateHomeState(value)
        }else if(targetType == 22){
            updateBloodPressure(value)
        }else if(targetType == 25){
            updateReportUri(value as Uri)
        }else if(targetType == 27){
            onSyncError(value as Throwable)
        }else{
            updateSettingsUser(value as UserDataModel)
        }
    }

    private fun updateProfileUser(value: UserDataModel) {
        val viewModel = target as ProfileViewModel
        // postValue may be called from the emitting thread; LiveData hands the value to observers
        // on the main thread later, and if several values are posted before then, only the latest
        // is seen.
        viewModel.userDataHolder.postValue(value)
    }

    private fun updateBloodSugarUser(value: UserDataModel) {
        val viewModel = target as BloodSugarViewModel
        viewModel.userData.postValue(value)
    }

    private fun updateHomeState(value: Any?) {
        val viewModel = target as HomeViewModel
        viewModel.loadStateData.postValue(value)
    }

    private fun updateBloodPressure(value: Any?) {
        val viewModel = target as BloodPressureViewModel
        viewModel.errorState.postValue(value)
    }

    private fun updateReportUri(value: Uri) {
        val viewModel = target as ReportViewModel
        viewModel.exportSubject.postValue(value)
    }

    private fun onSyncError(th: Throwable) {
        // A null message is logged as an empty string. The error itself is not passed on: the
        // completion callback only learns of the failure through false.
        Log.e("dev_sync", th.message ?: "")
        val completion = target as (isSuccess: Boolean) -> Unit
        completion.invoke(false)
    }

    private fun updateSettingsUser(value: UserDataModel) {
        val viewModel = target as SettingsViewModel
        viewModel.userData.postValue(value)
    }

    public override fun onBackgroundClick(showCase: BubbleTooltip) {
    }

    /**
     * Target clicks and close clicks both run setupAdCallback, while background and bubble clicks
     * do nothing.
     */
    public override fun onTargetClick(showCase: BubbleTooltip) {
        (target as HomeFragment).setupAdCallback()
    }

    public override fun onBubbleClick(showCase: BubbleTooltip) {
    }

    public override fun onCloseClick(showCase: BubbleTooltip) {
        (target as HomeFragment).setupAdCallback()
    }

    companion object {
        /**
         * The shared instance has targetType 1 and no target.
         */
        @JvmField
        public val DEFAULT_INSTANCE : CallbackHolder3 = CallbackHolder3(1)

        @JvmStatic
        public fun obtainCollectionItem(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, heading: Boolean, selected: Boolean): CallbackHolder3 {
            // The obtained CollectionItemInfo becomes the target, with targetType 2; all six
            // arguments go straight to obtain.
            return CallbackHolder3(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 2)
        }
    }

}

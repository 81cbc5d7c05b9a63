/*
 * Handles the folder picker's result for one of four history screens and exports that screen's
 * records as a timestamped CSV file into the chosen folder. A CallbackDispatcher holds a target
 * object and an integer kind. onResult switches on kind to pick the activity class the target is
 * cast to, the file-name prefix and the code passed to exporter().exportData. Every branch runs
 * the same steps in order: flag the return on the application, check the result code, store the
 * tree uri on the activity, take persistable read and write permission, save the uri string in
 * preferences, then create the file and stream the export into it.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.util.GlideSuppliers
import com.core.baseui.BaseActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.roundToInt

/**
 * Each instance is bound to one screen: target and kind are set once at construction and never
 * change.
 */
class CallbackDispatcher : ActivityResultListener {

    /**
     * Picks the branch in onResult. 20 selects BMI, 21 heart rate and 22 pressure. Any other
     * value, including 0 or a negative number, falls to the sugar branch.
     */
    @JvmField
    val kind: Int

    /**
     * Must be an instance of the activity class that matches kind. onResult casts it without a
     * check, so a mismatch throws ClassCastException when the result arrives.
     */
    @JvmField
    val target: Any

    /**
     * The arguments come in the order target, kind, which is the reverse of the field declaration
     * order.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * value must be an ActivityResult. Any other type makes the first cast in every branch throw
     * before any work is done.
     */
    override fun onResult(value: Any?) {
        val cb = target
        when (kind) {
            20 -> {
                val result = value as ActivityResult
                // This call comes before the result code check, so the application is flagged even
                // when the user cancelled the picker.
                AppUtils.mainApplication?.setReturnedFromActivityResult(true)
                if (result.resultCode == Activity.RESULT_OK) {
                    // An OK result must carry an intent. A null intent throws NullPointerException
                    // here, before any state changes.
                    val data = result.data!!
                    (cb as HistoryBmiActivity).apply {
                        // folderUri is assigned first because the DocumentNode call below reads it
                        // with !!. An OK intent with no uri therefore throws NullPointerException
                        // there, and the IOException handler does not catch it.
                        folderUri = data.data

                        // Change uri to persistable uri
                        data.data?.also { uri ->
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // Persisting both the read and write grants lets the stored uri still
                            // open the folder after the app or device restarts.
                            contentResolver?.takePersistableUriPermission(uri, takeFlags)
                        }

                        //Store the file storage Uri for later usage.
                        this.getSharedPreferences("com.example.geofriend.fileutility", 0)
                            .edit()
                            .putString("filestorageuri", data.data.toString())
                            .apply()

                        // Only IOException is caught. Any other exception from the steps below
                        // propagates out of onResult.
                        try {
                            // Builds a directory node from the tree uri, using the activity as
                            // context. The new file is created under this node.
                            val dirFile = DocumentNode.fromTreeUri(this, folderUri!!)

                            // The timestamp runs hour, minute, day, month, then a four-digit year,
                            // joined by underscores. For example, 09:07 gives a name that starts
                            // Weight_Bmi_export_09_07_. Exports made in the same minute get the
                            // same name.
                            val nameFile =
                                "Weight_Bmi_export_${
                                    SimpleDateFormat(
                                        "HH_mm_dd_MM_yyyy",
                                        AppUtils.applicationContext
                                            .resources.configuration
                                            .locales[0]
                                    ).format(
                                        Calendar.getInstance().time
                                    )
                                }.csv"
                            // The result is nullable. The later steps use safe calls, so a null
                            // file becomes a null uri and a null descriptor instead of failing
                            // here.
                            val dataFile = dirFile.createFile(nameFile)
                            // Opens the new document for writing in "w" mode through the content
                            // resolver. pfd stays null when the file or its uri is null.
                            val pfd =
                                dataFile?.let {
                                    (it.uri as Uri?)?.let { uri ->
                                        contentResolver.openFileDescriptor(
                                            uri,
                                            "w"
                                        )
                                    }
                                }
                            // The stream writes straight to the opened descriptor. Nothing in this
                            // branch closes it or pfd.
                            val fos = FileOutputStream(pfd?.fileDescriptor)

                            // The stream and the new file's uri go to the exporter with code 3.
                            // The other branches pass 1, 0 and 2, and differ from this one only in
                            // that code, the cast and the name prefix.
                            exporter().exportData(fos, dataFile?.uri as Uri?, 3)


                        } catch (e: IOException) {
                            // The error is printed to the stack trace only. The user sees nothing,
                            // and onResult returns normally.
                            e.printStackTrace()
                        }
                    }

                } else {
                    // A cancelled or failed pick only logs under the tag "sampledev". folderUri
                    // and the saved preference keep their earlier values.
                    Log.e("sampledev", "Some Error Occurred : $result")
                }
            }

            // Runs the same steps as kind 20, but for HistoryHeartRateActivity.
            21 -> {
                val result = value as ActivityResult
                AppUtils.mainApplication?.setReturnedFromActivityResult(true)
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data!!
                    (cb as HistoryHeartRateActivity).apply {
                        // The same rule applies: on an OK result a missing uri surfaces as
                        // NullPointerException at the DocumentNode call below.
                        folderUri = data.data

                        // Change uri to persistable uri
                        data.data?.also { uri ->
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // The grant is taken before the uri is saved, so the stored string
                            // points at a folder the app can reopen later.
                            contentResolver?.takePersistableUriPermission(uri, takeFlags)
                        }

                        //Store the file storage Uri for later usage.
                        this.getSharedPreferences("com.example.geofriend.fileutility", 0)
                            .edit()
                            .putString("filestorageuri", data.data.toString())
                            .apply()

                        try {
                            val dirFile = DocumentNode.fromTreeUri(this, folderUri!!)

                            // Produces names such as Heart_rate_export_09_07_ followed by the day,
                            // month and year, with a .csv extension.
                            val nameFile =
                                "Heart_rate_export_${
                                    SimpleDateFormat(
                                        "HH_mm_dd_MM_yyyy",
                                        AppUtils.applicationContext
                                            .resources.configuration
                                            .locales[0]
                                    ).format(
                                        Calendar.getInstance().time
                                    )
                                }.csv"
                            // A null file from here flows through as a null uri, the same as in
                            // kind 20.
                            val dataFile = dirFile.createFile(nameFile)
                            val pfd =
                                dataFile?.let {
                                    (it.uri as Uri?)?.let { uri ->
                                        contentResolver.openFileDescriptor(
                                            uri,
                                            "w"
                                        )
                                    }
                                }
                            // The stream wraps the descriptor opened just above.
                            val fos = FileOutputStream(pfd?.fileDescriptor)

                            // Code 1 here identifies the heart-rate export to the exporter.
                            exporter().exportData(fos, dataFile?.uri as Uri?, 1)


                        } catch (e: IOException) {
                            // The failure is printed and not rethrown, so the caller cannot see
                            // whether the export failed.
                            e.printStackTrace()
                        }
                    }
                } else {
                    // On a non-OK result the heart-rate screen's state is left untouched.
                    Log.e("sampledev", "Some Error Occurred : $result")
                }
            }

            // Runs the same steps for HistoryPressureActivity, with file prefix
            // Blood_pressure_export_.
            22 -> {
                val result = value as ActivityResult
                AppUtils.mainApplication?.setReturnedFromActivityResult(true)
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data!!
                    (cb as HistoryPressureActivity).apply {
                        // Replaces any folder chosen earlier for this screen with the new pick.
                        folderUri = data.data

                        // Change uri to persistable uri
                        data.data?.also { uri ->
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // The safe call on contentResolver means the grant step is skipped if
                            // it is null, with no error.
                            contentResolver?.takePersistableUriPermission(uri, takeFlags)
                        }

                        //Store the file storage Uri for later usage.
                        this.getSharedPreferences("com.example.geofriend.fileutility", 0)
                            .edit()
                            .putString("filestorageuri", data.data.toString())
                            .apply()

                        try {
                            // Throws NullPointerException if the OK intent carried no uri.
                            val dirFile = DocumentNode.fromTreeUri(this, folderUri!!)

                            val nameFile =
                                "Blood_pressure_export_${
                                    SimpleDateFormat(
                                        "HH_mm_dd_MM_yyyy",
                                        AppUtils.applicationContext
                                            .resources.configuration
                                            .locales[0]
                                    ).format(
                                        Calendar.getInstance().time
                                    )
                                }.csv"
                            val dataFile = dirFile.createFile(nameFile)
                            val pfd =
                                dataFile?.let {
                                    (it.uri as Uri?)?.let { uri ->
                                        contentResolver.openFileDescriptor(
                                            uri,
                                            "w"
                                        )
                                    }
                                }
                            val fos = FileOutputStream(pfd?.fileDescriptor)

                            // Code 0 here identifies the pressure export to the exporter.
                            exporter().exportData(
                                fos, dataFile?.uri as Uri?,
                                0
                            )

                        } catch (e: IOException) {
                            // Only IOException reaches this handler.
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Logs the whole ActivityResult, including its result code.
                    Log.e("sampledev", "Some Error Occurred : $result")
                }
            }

            else -> {
                // Fallback for every kind other than 20, 21 and 22. It expects the target to be a
                // HistorySugarActivity.
                val result = value as ActivityResult
                AppUtils.mainApplication?.setReturnedFromActivityResult(true)
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data!!
                    // The cast happens before apply, so a wrong target type fails here even before
                    // folderUri is touched.
                    val activity = (cb as HistorySugarActivity)

                    activity.apply {
                        // The same rule as the other branches applies to the uri and its null
                        // case.
                        folderUri = data.data

                        // Change uri to persistable uri
                        data.data?.also { uri ->
                            val takeFlags: Int =
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // Requests both read and write grants together, the same as every
                            // other branch.
                            contentResolver?.takePersistableUriPermission(uri, takeFlags)
                        }

                        //Store the file storage Uri for later usage.
                        this.getSharedPreferences("com.example.geofriend.fileutility", 0)
                            .edit()
                            .putString("filestorageuri", data.data.toString())
                            .apply()

                        try {
                            // A missing uri throws here and escapes the IOException catch.
                            val dirFile = DocumentNode.fromTreeUri(this, folderUri!!)

                            // Produces names such as Blood_sugar_export_09_07_ followed by the
                            // day, month, year and .csv.
                            val nameFile =
                                "Blood_sugar_export_${
                                    SimpleDateFormat(
                                        "HH_mm_dd_MM_yyyy",
                                        AppUtils.applicationContext
                                            .resources.configuration
                                            .locales[0]
                                    ).format(
                                        Calendar.getInstance().time
                                    )
                                }.csv"
                            // A null file gives a null uri and a null descriptor below.
                            val dataFile = dirFile.createFile(nameFile)
                            val pfd =
                                dataFile?.let {
                                    (it.uri as Uri?)?.let { uri ->
                                        contentResolver.openFileDescriptor(
                                            uri,
                                            "w"
                                        )
                                    }
                                }
                            // Wraps the descriptor from pfd, which is null when the file could not
                            // be created.
                            val fos = FileOutputStream(pfd?.fileDescriptor)

                            // Code 2 here identifies the sugar export to the exporter.
                            exporter().exportData(fos, dataFile?.uri as Uri?, 2)

                        } catch (e: IOException) {
                            // The error is printed and onResult returns normally.
                            e.printStackTrace()
                        }
                    }
                } else {
                    // A cancelled pick logs only, so the sugar screen's earlier folder and
                    // preference stay unchanged.
                    Log.e("sampledev", "Some Error Occurred : $result")
                }
            }
        }
    }
}

/*
 * Runs as a Callable whose kind code picks the job, and the payload must match that kind or the
 * cast throws ClassCastException. Kind 5 turns a list of BloodModel readings into two chart
 * series: systolic under key 0 and diastolic under key 1. It groups readings by date and orders
 * them with SortComparator2 codes. Every other kind loads the stored user data: it gets
 * SharedPreferences from the payload, reads the JSON string under the user-data key and
 * deserializes it into a UserDataModel.
 */
package unnamed

import android.content.SharedPreferences
import com.github.mikephil.charting.data.Entry
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * The call method uses kind to choose a branch and casts payload to the type that branch needs.
 */
class BackgroundTask(
    val payload: Any?,
    val kind: Int
) : Callable<Any?> {

    /**
     * The view model argument is not stored; only the readings are kept, with kind 5 for the
     * chart-series job.
     */
    constructor(viewModel: BloodPressureViewModel, models: ArrayList<BloodModel>) : this(models, 5)

    @Throws(IOException::class)
    override fun call(): Any? {
        // Each branch's value is the call result, so the caller must know from the kind it passed
        // whether it gets a UserDataModel or the series map.
        return when (kind) {
            9 -> {
                val c = payload as PrefsNetworkSource
                val prefs = c.prefs
                // The first attempt uses a parser built from configured GsonOptions. Any exception
                // sends control to the catch block, which reads the string again and parses it
                // with a parser built without options. An exception thrown there is not caught and
                // leaves call.
                try {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val builder = GsonOptions()
                    builder.configure()
                    val gson = GsonParser(builder)
                    // A null result from deserialize is replaced by a new UserDataModel, so this
                    // branch does not return null.
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                } catch (e: Exception) {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val gson = GsonParser()
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                }
            }
            8 -> {
                val c = payload as MedicineRepository
                val prefs = c.prefs
                try {
                    // This is the same two-step read as kind 9, with preferences taken from a
                    // MedicineRepository.
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val builder = GsonOptions()
                    builder.configure()
                    val gson = GsonParser(builder)
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                } catch (e: Exception) {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val gson = GsonParser()
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                }
            }
            5 -> {
                val tasks = payload as ArrayList<BloodModel>
                // Both series are built from the same tasks list, which is read but not changed.
                val entryModelHashMap = HashMap<Int, ArrayList<EntryModel>>()
                // Systolic entries, grouped by date
                kotlin.run {
                    val entries = ArrayList<EntryModel>()
                    // LinkedHashMap keeps date groups in the order each date first appears. For
                    // example, dates B, A, B give the groups B=[r1, r3] and A=[r2].
                    val rawMap = LinkedHashMap<String, MutableList<BloodModel>>()
                    kotlin.run {
                        val entryIterator = tasks.iterator()
                        while (entryIterator.hasNext()) {
                            val element = entryIterator.next()
                            val key = element.date
                            val value = rawMap.getOrPut(key) { ArrayList() }
                            value.add(element)
                        }
                    }
                    val filteredMap = rawMap.filter { it.value.isNotEmpty() }
                    // The capacity is sized so the copy does not rehash at the 0.75 load factor: 3
                    // groups give 3 / 0.75 + 1 = 5.
                    val mutableMapTmp = LinkedHashMap<String, MutableList<BloodModel>>(
                        (filteredMap.size / 0.75f + 1f).toInt()
                    )
                    filteredMap.forEach { (key, value) ->
                        mutableMapTmp[key] = ArrayList(value)
                    }
                    // Orders the date groups with SortComparator2(22) before the points are built.
                    val sortedMap = TreeMap<String, MutableList<BloodModel>>(
                        SortComparator2(22)
                    ).apply {
                        // Keys that the comparator reports as equal share one TreeMap slot. putAll
                        // keeps the group put last, so the readings under the other such key leave
                        // the series.
                        putAll(mutableMapTmp)
                    }
                    sortedMap.forEach { (_, value) ->
                        value.forEach { element ->
                            val cal = Calendar.getInstance()
                            // timeTest is read as epoch milliseconds. A clone of a default-zone
                            // calendar is set to that moment, and LocaleUtils.toFloatTime turns it
                            // into the point's x value.
                            val date = Date(element.timeTest)
                            val calendar = cal.clone() as Calendar
                            calendar.time = date
                            val point = EntryModel(
                                entry = Entry(
                                    LocaleUtils.toFloatTime(calendar, TimeUnit.MILLISECONDS),
                                    element.systolic.toFloat()
                                ),
                                pressureValue = element.pressure
                            )
                            entries.add(point)
                        }
                    }
                    // A final sort by SortComparator2(23) puts the points in order across all
                    // groups. An empty or single-point list is left as it is.
                    if (entries.size > 1) {
                        val comparator = SortComparator2(23)
                        entries.sortWith(comparator)
                    }
                    entries
                }.let { entries ->
                    entryModelHashMap[0] = entries
                }

                // Diastolic entries, grouped by date
                kotlin.run {
                    val entries = ArrayList<EntryModel>()
                    val rawMap = LinkedHashMap<String, MutableList<BloodModel>>()
                    kotlin.run {
                        val entryIterator = tasks.iterator()
                        while (entryIterator.hasNext()) {
                            val element = entryIterator.next()
                            val key = element.date
                            val value = rawMap.getOrPut(key) { ArrayList() }
                            value.add(element)
                        }
                    }
                    val filteredMap = rawMap.filter { it.value.isNotEmpty() }
                    val mutableMapTmp = LinkedHashMap<String, MutableList<BloodModel>>(
                        (filteredMap.size / 0.75f + 1f).toInt()
                    )
                    filteredMap.forEach { (key, value) ->
                        mutableMapTmp[key] = ArrayList(value)
                    }
                    // Same pipeline as the systolic block, but with comparators 24 and 25 and
                    // diastolic values.
                    val sortedMap = TreeMap<String, MutableList<BloodModel>>(
                        SortComparator2(24)
                    ).apply {
                        putAll(mutableMapTmp)
                    }
                    sortedMap.forEach { (_, value) ->
                        value.forEach { element ->
                            val cal = Calendar.getInstance()
                            val date = Date(element.timeTest)
                            val calendar = cal.clone() as Calendar
                            calendar.time = date
                            // The x value is built the same way as for systolic points, so one
                            // reading gets the same x in both series.
                            val point = EntryModel(
                                entry = Entry(
                                    LocaleUtils.toFloatTime(calendar, TimeUnit.MILLISECONDS),
                                    element.diastolic.toFloat()
                                ),
                                pressureValue = element.pressure
                            )
                            entries.add(point)
                        }
                    }
                    if (entries.size > 1) {
                        val comparator = SortComparator2(25)
                        entries.sortWith(comparator)
                    }
                    entries
                }.let { entries ->
                    entryModelHashMap[1] = entries
                }
                // The map always holds exactly the keys 0 and 1; both lists are empty when tasks
                // is empty.
                entryModelHashMap
            }
            3 -> {
                val c = payload as OptionalHolder
                // The holder's target must be a SharedPreferences, or the cast throws before
                // anything is read.
                val prefs = c.target as SharedPreferences
                try {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val builder = GsonOptions()
                    builder.configure()
                    val gson = GsonParser(builder)
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                } catch (e: Exception) {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val gson = GsonParser()
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                }
            }
            0 -> {
                val c = payload as MedicineRepository
                val prefs = c.prefs
                try {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val builder = GsonOptions()
                    builder.configure()
                    val gson = GsonParser(builder)
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                } catch (e: Exception) {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val gson = GsonParser()
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                }
            }
            else -> {
                // Any kind not matched above, such as 1, 2, 4, 6 or 7, is handled like 9 and
                // expects a PrefsNetworkSource payload.
                val c = payload as PrefsNetworkSource
                val prefs = c.prefs
                try {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val builder = GsonOptions()
                    builder.configure()
                    val gson = GsonParser(builder)
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                } catch (e: Exception) {
                    val json = prefs.getString("com.dorvetor.bloodpresure.bloodsugar_USER_DATA", "")
                    val gson = GsonParser()
                    gson.deserialize(UserDataModel::class.java, json) ?: UserDataModel()
                }
            }
        }
    }

}

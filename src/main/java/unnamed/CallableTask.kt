/*
 * Does one of two jobs when called, chosen by whether a response was given. With a response, it
 * merges the downloaded pages into copies of the local lists and stores the merged profiles.
 * Without one, it stores the given data and returns true. postsByYear goes the other way,
 * splitting profiles into one upload per year.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkPost
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkPostByYear
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * A repository task off the main thread. With a downloaded response it is the merge after a
 * download: every downloaded page's records join the local ones (a downloaded record replaces the
 * local one with its key; a profile is matched by its key), the merged profiles are stored, and
 * the merged model is the answer. With a kind (17) it saves [data] and answers true.
 */
class CallableTask private constructor(
    val kind: Int,
    val repository: PrefsNetworkSource,
    val local: AppModel?,
    val response: NetworkResponse<*>?,
    val data: UserDataModel?
) : Callable<Any> {
    constructor(local: AppModel, response: NetworkResponse<*>, repository: PrefsNetworkSource) :
        this(-1, repository, local, response, null)

    constructor(kind: Int, repository: PrefsNetworkSource, data: UserDataModel?) : this(kind, repository, null, null, data)

    override fun call(): Any {
        if (response == null) {
            repository.updateUserData(data)
            return true
        }
        // The only constructor that passes a response also requires a local, so this !! cannot
        // throw.
        val local = local!!
        // The lists are new, but the profiles in them are local's own objects, so merging their
        // reading lists below also changes local's profiles.
        val merged = AppModel(ArrayList(local.blood), ArrayList(local.sugar), ArrayList(local.user))
        // Pages whose results are not an AppModel are skipped. Pages apply in order, so a later
        // page wins over an earlier one for the same key.
        response.data?.forEach { record ->
            val results = record.results as? AppModel ?: return@forEach
            merged.blood = mergeByKey(merged.blood, results.blood) { it.bloodKey }
            merged.sugar = mergeByKey(merged.sugar, results.sugar) { it.bloodKey }
            // A profile with no local match is added whole. With a match, only its three reading
            // lists are merged and the local profile's other fields stay.
            results.user.forEach { user ->
                val index = merged.user.indexOfFirst { it.userKey == user.userKey }
                if (index < 0) {
                    merged.user.add(user)
                } else {
                    val own = merged.user[index]
                    own.listBlood = mergeByKey(own.listBlood, user.listBlood) { it.bloodKey }
                    own.listSugar = mergeByKey(own.listSugar, user.listSugar) { it.bloodKey }
                    own.listBmi = mergeByKey(own.listBmi, user.listBmi) { it.bloodKey }
                }
            }
        }
        // Only the profiles are written back; merged.blood and merged.sugar reach the caller only
        // through the returned model.
        val data = repository.getAllData()
        data.userModel = merged.user
        repository.updateUserData(data)
        return merged
    }

    companion object {
        private fun <T> mergeByKey(own: List<T>, downloaded: List<T>?, key: (T) -> Long): ArrayList<T> {
            val list = ArrayList(own)
            // Every entry with the item's key is removed before the item is appended, so own keys
            // 1, 2, 3 merged with 2, 4 give 1, 3, 2, 4; a null list leaves a plain copy.
            downloaded?.forEach { item ->
                list.removeAll { key(it) == key(item) }
                list.add(item)
            }
            return list
        }

        /**
         * Uses the device's default time zone, so a reading near New Year can fall in either year
         * depending on the zone.
         */
        private fun yearOf(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)

        /** One upload a year: each profile with its readings of that year. */
        fun postsByYear(users: List<UserModel>): ArrayList<NetworkPostByYear> {
            val years = users.flatMap { user ->
                user.listBlood.map { it.timeTest } + user.listSugar.map { it.timeTest } + user.listBmi.map { it.timeTest }
            }.map { yearOf(it) }.toSortedSet()
            // With no readings at all, the current year is used, so at least one post is always
            // returned.
            if (years.isEmpty()) years.add(yearOf(System.currentTimeMillis()))
            // Years run in ascending order, and only years with readings get a post. Each post
            // holds every profile, copied with just that year's readings, so a profile can go out
            // with empty lists.
            return years.mapTo(ArrayList()) { year ->
                val yearUsers = users.mapTo(ArrayList()) { user ->
                    user.copy(
                        listBlood = user.listBlood.filterTo(ArrayList<BloodModel>()) { yearOf(it.timeTest) == year },
                        listSugar = user.listSugar.filterTo(ArrayList<SugarModel>()) { yearOf(it.timeTest) == year },
                        listBmi = user.listBmi.filterTo(ArrayList<BmiModel>()) { yearOf(it.timeTest) == year }
                    )
                }
                NetworkPostByYear(arrayListOf(NetworkPost(AppModel(user = yearUsers), year.toString())))
            }
        }
    }
}

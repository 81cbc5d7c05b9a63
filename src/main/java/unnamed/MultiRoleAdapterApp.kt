/*
 * Pushes loaded user data into a blood pressure view model and publishes its day drink list, and
 * also acts as a consent info update failure listener. accept updates userDataLiveData first and
 * profileState second. It fills profileState with the list sorted by DayDrinkComparator(0),
 * filtered to the day range when secondary holds one. The failure listener passes primary,
 * secondary and the error to consentUpdateFailed. A slot of the wrong type throws
 * ClassCastException at its cast.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import unnamed.DrinkComparator as DayDrinkComparator

/**
 * Multi-purpose holder; [kind] selects which role the two slots [primary] and [secondary] play.
 * The app builds it as kind 9 and as kind 1 (the splash's consent update failure listener); the
 * other kinds' members are in MultiRoleAdapterLibraryParts.kt, out of the build.
 */
class MultiRoleAdapter : com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Stores both slots as given, with no checks; no member of this class reads kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /** Kind 9: [primary] is the BloodPressureViewModel, [secondary] the day range or null. */
    fun accept(value: Any) {
        val model = value as UserDataModel
        val healthViewModel = primary as BloodPressureViewModel
        healthViewModel.userDataLiveData.update(model)
        val waterData: WaterModel = model.waterData
        val profileState = healthViewModel.profileState
        // A null secondary publishes the whole list, and anything that is not a RangeDayPicker
        // throws here.
        val selection = secondary as RangeDayPicker?
        if (selection != null) {
            val inRange = ArrayList<DayDrink>()
            for (drink in waterData.listDay) {
                // Both bounds are inclusive, so days equal to start or end are kept.
                if (drink.dayDrink >= selection.start && drink.dayDrink <= selection.end) {
                    inRange.add(drink)
                }
            }
            // A fresh ArrayList is passed on every update, never the model's own list. The range keeps
            // the newest-first order of the whole list, as every day list of the app does.
            profileState.update(ArrayList(inRange.sortedWith(DayDrinkComparator(0))))
        } else {
            profileState.update(ArrayList(waterData.listDay.sortedWith(DayDrinkComparator(0))))
        }
    }

    /** Kind 1: [primary] is the ads manager, [secondary] the consent update's waiting continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(error: com.google.android.ump.FormError) =
        consentUpdateFailed(primary as AdmobManager, secondary as kotlinx.coroutines.CancellableContinuation<Any?>, error)
}

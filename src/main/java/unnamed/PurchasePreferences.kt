/*
 * Stores four purchase flags in a private preferences file and exposes one LiveData that says
 * whether any of them is set. Each setter writes its flag and republishes the combined value, so
 * observers of any of the four LiveData names see the same change.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What the user bought, kept in preferences: the lifetime "remove ads" product and the year,
 * month and week subscriptions. A user with any of them is premium and sees no ads. Nothing
 * here grants a purchase: only the billing results (or a test) set these.
 */
class PurchasePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("purchase_preferences", Context.MODE_PRIVATE)

    /**
     * Seeded from the stored flags when the object is built.
     */
    private val _purchasedState = MutableLiveData(isUserVip())
    /**
     * These four properties all return the same LiveData.
     */
    val purchasedState: LiveData<Boolean> get() = _purchasedState
    val purchaseState: LiveData<Boolean> get() = _purchasedState
    val premiumLiveData: LiveData<Boolean> get() = _purchasedState
    val premiumState: LiveData<Boolean> get() = _purchasedState

    /**
     * Every read goes to preferences, so no flag is cached here.
     */
    var isPremium: Boolean
        get() = prefs.getBoolean(KEY_PREMIUM, false)
        set(value) = put(KEY_PREMIUM, value)
    var proByYear: Boolean
        get() = prefs.getBoolean(KEY_YEAR, false)
        set(value) = put(KEY_YEAR, value)
    var proByMonth: Boolean
        get() = prefs.getBoolean(KEY_MONTH, false)
        set(value) = put(KEY_MONTH, value)
    var proByWeek: Boolean
        get() = prefs.getBoolean(KEY_WEEK, false)
        set(value) = put(KEY_WEEK, value)

    fun isUserVip(): Boolean = isPremium || proByYear || proByMonth || proByWeek

    @JvmName("isPremiumUser")
    fun isPremium(): Boolean = isUserVip()

    fun isPurchased(): Boolean = isUserVip()

    fun setPremiumUser(premium: Boolean) {
        isPremium = premium
    }

    private fun put(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
        // apply writes to disk later but updates memory at once, so isUserVip already sees the new
        // value. For example, clearing proByWeek while isPremium is set still publishes true.
        val vip = isUserVip()
        // On the main thread the value is set at once; from other threads it is posted, and only
        // the latest posted value is delivered.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) _purchasedState.value = vip
        else _purchasedState.postValue(vip)
    }

    private companion object {
        const val KEY_PREMIUM = "is_premium"
        const val KEY_YEAR = "pro_by_year"
        const val KEY_MONTH = "pro_by_month"
        const val KEY_WEEK = "pro_by_week"
    }
}

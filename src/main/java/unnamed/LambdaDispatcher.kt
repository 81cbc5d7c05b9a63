/*
 * Several unrelated one-argument functions share one Function1 class, and the kind fixed at
 * construction picks which branch invoke runs. Each branch first casts its receiver to the type it
 * expects. It then returns a fixed key name, a derived value, a formatted string or Unit. Kind 19
 * registers JSON descriptor elements, kind 20 renders a map entry as text, and the last branches
 * format CalendarDay values.
 */
package unnamed

import com.google.firebase.sessions.FirebaseSessionsComponent
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty

// Several small functions sharing one class; [kind] selects which one runs.
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * A receiver of the wrong type for the chosen kind throws ClassCastException, except where as?
     * gives null instead.
     */
    override fun invoke(recv: Any?): Any? = when (kind) {
        // Kinds 0 to 7 use the property only for the cast, so each returns the same name whatever
        // property is passed.
        0 -> { recv as KProperty<*>; "navigateAfterChangeLanguage" }
        1 -> { recv as KProperty<*>; "KEY_OPEN_APP_COUNT" }
        2 -> { recv as KProperty<*>; "KEY_REMOTE_CONFIG_IS_FIRST_TIME_FETCH" }
        3 -> { recv as KProperty<*>; "KEY_SYSTEM_LANGUAGE_CODE" }
        4 -> { recv as KProperty<*>; "KEY_CURRENT_LANGUAGE_CODE" }
        5 -> { recv as KProperty<*>; "KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION" }
        6 -> { recv as KProperty<*>; "KEY_RATED_APP" }
        7 -> { recv as KProperty<*>; "isShowIntro" }
        // The phase list must be an ArrayList at runtime, or the cast throws.
        8 -> (((recv as SubscriptionOffer).pricingPhases.pricingPhaseList as ArrayList<*>).asSequence())
        // Gives null rather than throwing when the element is some other type, and kind 11 does
        // the same for JobElement.
        9 -> ((recv as CoroutineContext.Element) as? TaskDispatcher)
        10 -> { recv as UserDataModel; Unit }
        11 -> ((recv as CoroutineContext.Element) as? JobElement)
        12 -> (FirebaseSessionsComponent.MainModule.Companion.c(recv as PreferencesException))
        13 -> kotlin.time.b(recv as Char)
        14 -> kotlin.time.e(recv as Char)
        15 -> kotlin.time.c(recv as Char)
        16 -> kotlin.time.a(recv as Char)
        17 -> kotlin.time.f(recv as Char)
        18 -> kotlin.time.d(recv as Char)
        19 -> {
            val builder = recv as DescriptorBuilder
            // Five elements are added in this order, each through JsonDescriptorLambda kinds 1 to
            // 5 respectively.
            builder.element("JsonPrimitive", DeferredDescriptor(JsonDescriptorLambda(1)))
            builder.element("JsonNull", DeferredDescriptor(JsonDescriptorLambda(2)))
            builder.element("JsonLiteral", DeferredDescriptor(JsonDescriptorLambda(3)))
            builder.element("JsonObject", DeferredDescriptor(JsonDescriptorLambda(4)))
            builder.element("JsonArray", DeferredDescriptor(JsonDescriptorLambda(5)))
            Unit
        }
        20 -> {
            val entry = recv as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonValue
            val builder = StringBuilder()
            // The result is the key written by appendQuoted, then a colon, then the value's
            // toString().
            appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        21 -> { recv as UserDataModel; Unit }
        22 -> { recv as WeekTimeModel; Unit }
        23 -> { recv as WeekDayModel; Unit }
        24 -> { recv as MedicineModel; Unit }
        25 -> { recv as MedicineModel; Unit }
        26 -> { recv as BloodModel; Unit }
        27 -> {
            val day = recv as CalendarDay
            day.monthName() + " " + day.year
        }
        28 -> (recv as CalendarDay).dateLabel()
        else -> {
            // Every kind not matched above, negatives included, lands here. The year loses its
            // first two characters, so 2024 gives "24" and the text reads as the short month, then
            // '24.
            val day = recv as CalendarDay
            // Short month name followed by a two-digit year
            String.format("%s '%s", day.shortMonthName(), day.year.toString().substring(2))
        }
    }
}

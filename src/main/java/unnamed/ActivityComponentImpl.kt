/*
 * Gives every screen's injector one shared component object that fills the screen's dependencies
 * from the app-wide graph. ActivityComponentManager builds one instance per activity over the
 * graph the Application holds, and ActivityListener calls injectBaseActivity once the screen's
 * context is ready. That call first sets the base screen's fixed set of fields from the graph's
 * lazy holders. It then hands the screen to injectMembers, which fills every remaining @Inject
 * field by reflection. The marker interfaces at the end carry no members; implementing them all
 * lets one class stand wherever any screen's injector type is expected.
 */
package unnamed

import com.core.baseui.BaseActivity
import javax.inject.Inject

/**
 * An activity's component: the injectors reach the app-wide graph through [singletonComponent].
 * It stands for every screen's injector interface below.
 */
class ActivityComponentImpl(@JvmField val singletonComponent: AppDependencies) :
    DoneBmiActivity_GeneratedInjector,
    DoneHeartRateActivity_GeneratedInjector,
    DonePressureActivity_GeneratedInjector,
    DoneSugarActivity_GeneratedInjector,
    FeedbackActivity_GeneratedInjector,
    FullScreenColumnHeartActivity_GeneratedInjector,
    FullScreenColumnPressureActivity_GeneratedInjector,
    FullScreenColumnSugarActivity_GeneratedInjector,
    FullScreenColumnWaterActivity_GeneratedInjector,
    FullScreenLineActivity_GeneratedInjector,
    FullScreenWeightActivity_GeneratedInjector,
    Hilt_AddNewBmiActivity_GeneratedInjector,
    Hilt_AddNewHeartRateActivity_GeneratedInjector,
    Hilt_AddNewMedicineActivity_GeneratedInjector,
    Hilt_AddNewPressureActivity_GeneratedInjector,
    Hilt_AddNewSugarActivity_GeneratedInjector,
    Hilt_AlarmActivity_GeneratedInjector,
    Hilt_CreateReminderActivity_GeneratedInjector,
    Hilt_CreateReminderWaterActivity_GeneratedInjector,
    Hilt_CurrentActivity_GeneratedInjector,
    Hilt_DetailInfo10_GeneratedInjector,
    Hilt_DetailInfo11_GeneratedInjector,
    Hilt_DetailInfo12_GeneratedInjector,
    Hilt_DetailInfo13_GeneratedInjector,
    Hilt_DetailInfo1_GeneratedInjector,
    Hilt_DetailInfo2_GeneratedInjector,
    Hilt_DetailInfo3_GeneratedInjector,
    Hilt_DetailInfo4_GeneratedInjector,
    Hilt_DetailInfo5_GeneratedInjector,
    Hilt_DetailInfo6_GeneratedInjector,
    Hilt_DetailInfo7_GeneratedInjector,
    Hilt_DetailInfo8_GeneratedInjector,
    Hilt_DetailInfo9_GeneratedInjector,
    Hilt_DetailInfoBmi1_GeneratedInjector,
    Hilt_DetailInfoBmi_GeneratedInjector,
    Hilt_DetailInfoHeart_GeneratedInjector,
    Hilt_DetailInfoOther0_GeneratedInjector,
    Hilt_DetailInfoOther_GeneratedInjector,
    Hilt_DetailInfoPressure_GeneratedInjector,
    Hilt_DetailInfoSugar_GeneratedInjector,
    HistoryBmiActivity_GeneratedInjector,
    HistoryHeartRateActivity_GeneratedInjector,
    HistoryPressureActivity_GeneratedInjector,
    HistorySugarActivity_GeneratedInjector,
    HistoryWaterActivity_GeneratedInjector,
    InforBmiActivity_GeneratedInjector,
    InforHeartRateActivity_GeneratedInjector,
    InforOtherActivity_GeneratedInjector,
    InforPressureActivity_GeneratedInjector,
    InforSugarActivity_GeneratedInjector,
    LanguageActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    MeasureActivity_GeneratedInjector,
    OnBoardingActivity2_GeneratedInjector,
    OnBoardingActivity_GeneratedInjector,
    PolicyActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    ReasonActivity_GeneratedInjector,
    ReminderActivity_GeneratedInjector {

    /** Sets the fields that every screen's base declares, before its onCreate reads them. */
    fun injectBaseActivity(activity: BaseActivity<*>) {
        // These seven BaseActivity fields are assigned directly before the reflective pass, so
        // they hold values whether or not the base class marks them with @Inject.
        activity.appPreferences = singletonComponent.lazyDependency0.get()
        activity.purchasePreferences = singletonComponent.lazyDependency1.get()
        activity.adsManager = singletonComponent.lazyDependency7.get()
        activity.remoteConfigRepository = singletonComponent.lazyDependency8.get()
        activity.analyticsManager = singletonComponent.lazyDependency9.get()
        activity.appOpenAdManager = singletonComponent.lazyDependency29.get()
        activity.networkConnectionManager = singletonComponent.lazyDependency31.get()
        // Runs after the base fields so the screen's own @Inject fields are set too; a base field
        // that also carries @Inject is set a second time, from provide by its type.
        injectMembers(activity)
    }

    /** Sets each @Inject field of the screen's class and of its parents from the graph, by its type. */
    fun injectMembers(target: Any) {
        // Starts at the runtime class, not BaseActivity, so a screen subclass's fields are
        // reached. declaredFields lists only a class's own fields, hence the climb through
        // superclass until it returns null above Object.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(Inject::class.java)) {
                    // Private fields reject set() unless they are made accessible first; without
                    // this line set throws IllegalAccessException for them.
                    field.isAccessible = true
                    // The value comes from the graph by the field's declared type, so two @Inject
                    // fields of the same type get whatever provide returns for that type. A value
                    // not assignable to the field makes set throw IllegalArgumentException.
                    field.set(target, singletonComponent.provide(field.type))
                }
            }
            type = type.superclass
        }
    }
}

/**
 * Marker interfaces with no members: the component implements all of them, so casting it to any
 * screen's injector type succeeds without adding methods to implement.
 */
interface DoneBmiActivity_GeneratedInjector
interface DoneHeartRateActivity_GeneratedInjector
interface DonePressureActivity_GeneratedInjector
interface DoneSugarActivity_GeneratedInjector
interface FeedbackActivity_GeneratedInjector
interface FullScreenColumnHeartActivity_GeneratedInjector
interface FullScreenColumnPressureActivity_GeneratedInjector
interface FullScreenColumnSugarActivity_GeneratedInjector
interface FullScreenColumnWaterActivity_GeneratedInjector
interface FullScreenLineActivity_GeneratedInjector
interface FullScreenWeightActivity_GeneratedInjector
interface Hilt_AddNewBmiActivity_GeneratedInjector
interface Hilt_AddNewHeartRateActivity_GeneratedInjector
interface Hilt_AddNewMedicineActivity_GeneratedInjector
interface Hilt_AddNewPressureActivity_GeneratedInjector
interface Hilt_AddNewSugarActivity_GeneratedInjector
interface Hilt_AlarmActivity_GeneratedInjector
interface Hilt_CreateReminderActivity_GeneratedInjector
interface Hilt_CreateReminderWaterActivity_GeneratedInjector
interface Hilt_CurrentActivity_GeneratedInjector
interface Hilt_DetailInfo10_GeneratedInjector
interface Hilt_DetailInfo11_GeneratedInjector
interface Hilt_DetailInfo12_GeneratedInjector
interface Hilt_DetailInfo13_GeneratedInjector
interface Hilt_DetailInfo1_GeneratedInjector
interface Hilt_DetailInfo2_GeneratedInjector
interface Hilt_DetailInfo3_GeneratedInjector
interface Hilt_DetailInfo4_GeneratedInjector
interface Hilt_DetailInfo5_GeneratedInjector
interface Hilt_DetailInfo6_GeneratedInjector
interface Hilt_DetailInfo7_GeneratedInjector
interface Hilt_DetailInfo8_GeneratedInjector
interface Hilt_DetailInfo9_GeneratedInjector
interface Hilt_DetailInfoBmi1_GeneratedInjector
interface Hilt_DetailInfoBmi_GeneratedInjector
interface Hilt_DetailInfoHeart_GeneratedInjector
interface Hilt_DetailInfoOther0_GeneratedInjector
interface Hilt_DetailInfoOther_GeneratedInjector
interface Hilt_DetailInfoPressure_GeneratedInjector
interface Hilt_DetailInfoSugar_GeneratedInjector
interface HistoryBmiActivity_GeneratedInjector
interface HistoryHeartRateActivity_GeneratedInjector
interface HistoryPressureActivity_GeneratedInjector
interface HistorySugarActivity_GeneratedInjector
interface HistoryWaterActivity_GeneratedInjector
interface InforBmiActivity_GeneratedInjector
interface InforHeartRateActivity_GeneratedInjector
interface InforOtherActivity_GeneratedInjector
interface InforPressureActivity_GeneratedInjector
interface InforSugarActivity_GeneratedInjector
interface LanguageActivity_GeneratedInjector
interface MainActivity_GeneratedInjector
interface MeasureActivity_GeneratedInjector
interface OnBoardingActivity2_GeneratedInjector
interface OnBoardingActivity_GeneratedInjector
interface PolicyActivity_GeneratedInjector
interface ProfileActivity_GeneratedInjector
interface ReasonActivity_GeneratedInjector
interface ReminderActivity_GeneratedInjector

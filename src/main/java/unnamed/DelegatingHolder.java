/*
 * Bundles two delegates, an AppDependencies and an ActivityComponentImpl, into one object that
 * implements dozens of per-screen injector interfaces plus HiltEntryPoint. A screen can therefore
 * cast this single instance to the injector type it expects. The class body itself declares only
 * the two fields and the constructor.
 */
package unnamed;

public final class DelegatingHolder implements AddNewActivityInjector, AddNewBmiActivityInjector,
        AddNewHeartRateActivityInjector, AddNewMedicineActivityInjector, AddNewSugarActivityInjector,
        AlarmActivityInjector, BaseActivityInjector, CreateReminderActivityInjector,
        CreateReminderWaterActivityInjector, CurrentActivityInjector, DetailInfoActivityInjector,
        DetailInfoBloodActivityInjector, DetailInfoBmiActivityInjector, DetailInfoBmi1ActivityInjector,
        DetailInfoHeartRateActivityInjector, DoneBmiActivityInjector, DoneMeasureActivityInjector,
        DonePressureActivityInjector, DoneSugarActivityInjector, FullColumnActivityInjector,
        FullColumnSugarActivityInjector, FullColumnWaterActivityInjector, FullColumnWeightActivityInjector,
        FullLineActivityInjector, HistoryBmiActivityInjector, HistoryHeartRateActivityInjector,
        HistoryPressureActivityInjector, HistorySugarActivityInjector, HistoryWaterActivityInjector,
        LoadingActivityInjector, MainActivityInjector, MeasureActivityInjector, PolicyActivityInjector,
        ProfileActivityInjector, ReasonActivityInjector, TermsActivityInjector, UninstallActivityInjector,
        WaterActivityInjector, WelcomeActivityInjector, MedTrackerFragmentInjector, AddReminderDialogInjector, HiltEntryPoint  {

    public final AppDependencies primaryDelegate;

    public final ActivityComponentImpl secondaryDelegate;

    /**
     * Both references are stored as given and the fields are final, so the pair is fixed for the
     * holder's lifetime.
     */
    public DelegatingHolder(AppDependencies primaryDelegate, ActivityComponentImpl secondaryDelegate) {
        this.primaryDelegate = primaryDelegate;
        this.secondaryDelegate = secondaryDelegate;
    }
}

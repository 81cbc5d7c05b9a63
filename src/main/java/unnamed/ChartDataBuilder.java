/*
 * Assembles a MultiRoleAdapter from a fixed table of twenty-five string keys, each mapped to true,
 * plus the two dependencies given at construction. buildResult fills a MapBuilder sized for those
 * keys and freezes it into an ImmutableMap. It wraps that map in a MapSupplier and pairs the
 * supplier with a DualSlotHolder that carries dataSource and settings. Each call builds all of
 * these objects anew; nothing is cached between calls.
 */
package unnamed;

public final class ChartDataBuilder implements FeedbackComponent, MainComponent, LanguageComponent,
    OnBoardingComponent, OnBoardingComponent2, PermissionComponent, AddNewMedicineComponent, AlarmComponent,
    AddNewBmiComponent, AddNewHeartRateComponent, AddNewPressureComponent, AddNewSugarComponent,
    DetailInfo10Component, DetailInfo11Component, DetailInfo12Component, DetailInfo13Component,
    DetailInfo1Component, DetailInfo2Component, DetailInfo3Component, DetailInfo4Component,
    DetailInfo5Component, DetailInfo6Component, DetailInfo7Component, DetailInfo8Component,
    DetailInfo9Component, DetailInfoBmi1Component, DetailInfoBmiComponent, DetailInfoHeartComponent,
    DetailInfoOther0Component, DetailInfoOtherComponent, DetailInfoPressureComponent, DetailInfoSugarComponent,
    DoneBmiComponent, DoneHeartRateComponent, DonePressureComponent, DoneSugarComponent,
    HistoryBmiComponent, HistoryHeartRateComponent, HistoryPressureComponent, HistorySugarComponent,
    CurrentComponent, FullScreenColumnHeartComponent, FullScreenColumnPressureComponent,
    FullScreenColumnSugarComponent, FullScreenColumnWaterComponent, FullScreenLineComponent,
    FullScreenWeightComponent, InforBmiComponent, InforHeartRateComponent, InforOtherComponent,
    InforPressureComponent, InforSugarComponent, MeasureComponent, PolicyComponent, PremiumComponent,
    ProfileComponent, ReminderComponent, CreateReminderComponent, ResultComponent, ReasonComponent,
    SettingComponent, SplashComponent,
    HistoryWaterComponent, CreateReminderWaterComponent, ActivityScopeComponent, ViewModelFactoryProvider,
    FragmentComponentProvider, ViewComponentProvider {
  // Refers back to this same object, so code holding the field reaches the instance whose
  // dependencies were set in the constructor.
  public final ChartDataBuilder self = this;
  // Set once by the constructor and passed, with settings, to every DualSlotHolder that
  // buildResult creates.
  public final AppDependencies dataSource;
  public final ActivityViewModel settings;

  // Stores both dependencies as given with no checks; buildResult copies them into locals right
  // before building the holder.
  public ChartDataBuilder(AppDependencies dataSource, ActivityViewModel settings) {
    this.dataSource = dataSource;
    this.settings = settings;
  }

  // Returns a new adapter on each call; two calls give distinct adapters, suppliers and maps, all
  // with the same twenty-five keys.
  public final MultiRoleAdapter buildResult() {
    // Matches the twenty-five put calls that follow; keep the two in step when keys are added or
    // removed.
    int expectedSize = 25;
    Clock.checkNonNegative(expectedSize, "expectedSize");

    MapBuilder builder = new MapBuilder(expectedSize);

    int adStateKey = AdStateStore.classKey;
    // Every entry maps its key to the same value, true, so the map's content lies only in which
    // keys are present.
    builder.put("h3", true);

    int registryKey = KeyRegistry.classKey;
    builder.put("p3", true);

    int clockKey = Clock.classKey;
    builder.put("c4", true);

    int activityUtilsKey = ActivityUtils2.classKey;
    builder.put("o4", true);

    int contextUtilsKey = ContextUtils.classKey;
    builder.put("y5", true);

    int activityUtilsKey2 = ActivityUtils2.classKey;
    builder.put("No", true);

    int calendarKey = CalendarFactory.classKey;
    builder.put("Pw", true);

    int viewFinderKey = ViewFinder.classKey;
    builder.put("xC", true);

    int adStateKey2 = AdStateStore.classKey;
    builder.put("vG", true);

    int contextUtilsKey2 = ContextUtils.classKey;
    builder.put("mK", true);

    int clockKey2 = Clock.classKey;
    builder.put("AM", true);

    int arrayUtilsKey = ArrayUtils.classKey;
    builder.put("wN", true);

    int appUtilsKey = AppUtils.unsetG;
    builder.put("tR", true);

    int registryKey2 = KeyRegistry.classKey;
    builder.put("XR", true);

    int adStateKey3 = AdStateStore.classKey;
    builder.put("RV", true);

    int registryKey3 = KeyRegistry.classKey;
    builder.put("kW", true);

    int viewFinderKey2 = ViewFinder.classKey;
    builder.put("KX", true);

    int calendarKey2 = CalendarFactory.classKey;
    builder.put("YY", true);

    int adStateKey4 = AdStateStore.classKey;
    builder.put("cb0", true);

    int viewFinderKey3 = ViewFinder.classKey;
    builder.put("ve0", true);

    int calendarKey3 = CalendarFactory.classKey;
    builder.put("Rf0", true);

    int adStateKey5 = AdStateStore.classKey;
    builder.put("mt0", true);

    int registryKey4 = KeyRegistry.classKey;
    builder.put("rt0", true);

    int activityUtilsKey3 = ActivityUtils2.classKey;
    builder.put("GB0", true);

    // Last of the twenty-five entries; with it the count reaches expectedSize.
    builder.put("HF0", true);

    // Freezes the collected entries into an ImmutableMap before the supplier wraps it, so no more
    // keys go in after this point.
    ImmutableMap laborMap = builder.build(true);
    MapSupplier factory = new MapSupplier(laborMap);

    AppDependencies dataSource = this.dataSource;
    ActivityViewModel settings = this.settings;
    // Both dependencies reach the adapter only through this holder; the same constant 6 is given
    // to the adapter on the next line.
    DualSlotHolder delegate = new DualSlotHolder(6, dataSource, settings);
    MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(6, factory, delegate);
    return multiRoleAdapter;
  }
}

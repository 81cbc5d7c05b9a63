/*
 * Fills one activity's dependency fields when the activity reports that its context is ready. Each
 * listener is built with the activity and an integer kind that picks the concrete activity class
 * to cast to. Every callback first runs the shared base-activity injection through the component
 * that the activity's generatedComponent() returns. The switch then casts the activity to the
 * matching Hilt_ base class and fills the fields once, pulling each value from providers on the
 * singleton component that this same component holds. The activity's injected flag is the only
 * state kept between calls, and it makes later callbacks skip the per-class assignments. The kind
 * given to the constructor has to match the activity's runtime class, because every branch casts
 * without checking.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.core.baseui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import com.core.rate.feedback.FeedbackActivity;
import com.core.rate.feedback.Hilt_FeedbackActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.Hilt_MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.Hilt_LanguageActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.Hilt_OnBoardingActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.Hilt_OnBoardingActivity2;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.Hilt_DoneBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.Hilt_DoneHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.Hilt_DonePressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.Hilt_DoneSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.Hilt_HistoryBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.Hilt_HistoryHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.Hilt_HistoryPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.Hilt_HistorySugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenColumnHeartActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenColumnPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenColumnSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenColumnWaterActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenLineActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.Hilt_FullScreenWeightActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.Hilt_InforBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.Hilt_InforHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.Hilt_InforOtherActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.Hilt_InforPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.Hilt_InforSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforOtherActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.Hilt_MeasureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.Hilt_PolicyActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.PolicyActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.Hilt_ProfileActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.ProfileActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.Hilt_ReminderActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.Hilt_ReasonActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.ReasonActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.Hilt_HistoryWaterActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity;

/**
 * Injects the dependencies of one activity once its context is ready; activityKind selects
 * which activity type this listener was created for.
 */
public final class ActivityMembersInjector implements ContextReadyListener {
  /**
   * Chooses the switch branch. Values 0 through 28 each map to one activity class. Any other
   * value, such as 29 or -1, falls to the default branch, which treats the activity as a
   * ReminderActivity. The field is final, so one listener always injects the same class.
   */
  public final int activityKind;
  /**
   * The activity whose fields get filled. At callback time it is cast both to
   * GeneratedComponentManager and to the Hilt_ class chosen by activityKind, so its runtime class
   * must pass both casts or a ClassCastException is thrown.
   */
  public final BaseActivity activity;

  /**
   * Stores both values without checking them. A kind that does not match the activity's class only
   * fails later, inside onContextReady, when the branch cast runs.
   */
  public ActivityMembersInjector(BaseActivity activity, int activityKind) {
    this.activityKind = activityKind;
    this.activity = activity;
  }

  /**
   * Called with the activity whose context just became ready, but that parameter is never read;
   * all the work goes through the activity stored at construction. Each branch returns right after
   * its block, so no case falls through into the next.
   */
  @Override
  public final void onContextReady(ComponentActivity componentActivity) {
    ((ActivityComponentImpl) ((GeneratedComponentManager<?>) this.activity).generatedComponent()).injectBaseActivity(this.activity);
    // Example: a listener built with kind 13 takes the HistoryPressureActivity branch. One built
    // with kind 40 takes the default ReminderActivity branch, because no case label matches 40.
    switch (this.activityKind) {
      // Kind 0 is the first of four doneResult screens, which take kinds 0 to 3. Case labels
      // follow the alphabetical order of the activity class names, from DoneBmiActivity here to
      // ReminderActivity in the default branch.
      case 0:
        {
          // Narrowing to the Hilt_ base class exposes the injected flag and generatedComponent().
          // If the stored activity is some other class, a ClassCastException is thrown here, after
          // the base injection above has already run.
          Hilt_DoneBmiActivity hiltActivity = (Hilt_DoneBmiActivity) this.activity;
          // Guards the block so it runs at most once per activity instance. The first callback
          // fills the fields, and any later one for the same activity goes straight to the return.
          if (!hiltActivity.injected) {
            // The flag is set before any provider is asked for a value. So if one of the get()
            // calls below throws, the flag is already true and a later callback will not retry,
            // and the fields after the failing line keep whatever they held before.
            hiltActivity.injected = true;
            // The object from generatedComponent() is viewed here as this per-activity injector
            // type and two lines down as ActivityComponentImpl. Both casts must succeed on the
            // same object, and only the second view is used for reading.
            DoneBmiActivity_GeneratedInjector injector = (DoneBmiActivity_GeneratedInjector) hiltActivity.generatedComponent();
            // The same object as hiltActivity, narrowed once more to DoneBmiActivity so the
            // assignments below compile against the concrete class.
            DoneBmiActivity target = (DoneBmiActivity) hiltActivity;
            // All eight values in this branch come from provider fields of the singleton component
            // that the activity component holds, not from the activity component's own members.
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            // Provider results are cast on each line. A provider that yields an object of another
            // type therefore fails with a ClassCastException at that assignment, rather than later
            // inside the activity.
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            // proStateNotifier sits between the repositories and the helpers in every branch. The
            // assignment order is also the order in which the providers' get() methods are called.
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            // The eighth and last field for this class. Branch 4 stops after notificationHelper
            // and never calls bindCalculateProvider.
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          // Each case ends in return rather than break, which also keeps control from falling into
          // the next case.
          return;
        }
      // Kind 1 is DoneHeartRateActivity, with the same guard and the same eight fields as kind 0;
      // only the three class casts change.
      case 1:
        {
          // A listener built with kind 1 needs an activity whose class extends
          // Hilt_DoneHeartRateActivity; otherwise this line throws a ClassCastException.
          Hilt_DoneHeartRateActivity hiltActivity = (Hilt_DoneHeartRateActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DoneHeartRateActivity_GeneratedInjector injector = (DoneHeartRateActivity_GeneratedInjector) hiltActivity.generatedComponent();
            DoneHeartRateActivity target = (DoneHeartRateActivity) hiltActivity;
            // Reading singletonComponent needs the ActivityComponentImpl cast, because the
            // variable typed as the injector interface gives no access to that field.
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 2 is DonePressureActivity. Its pressureRepository is filled from
      // bindPressureProvider, exactly as in every other branch, not from a screen-specific
      // provider.
      case 2:
        {
          Hilt_DonePressureActivity hiltActivity = (Hilt_DonePressureActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DonePressureActivity_GeneratedInjector injector = (DonePressureActivity_GeneratedInjector) hiltActivity.generatedComponent();
            DonePressureActivity target = (DonePressureActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 3 is DoneSugarActivity, the last doneResult screen. Its sugarRepository comes from
      // bindSugarProvider, the fourth provider read in the sequence.
      case 3:
        {
          Hilt_DoneSugarActivity hiltActivity = (Hilt_DoneSugarActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DoneSugarActivity_GeneratedInjector injector = (DoneSugarActivity_GeneratedInjector) hiltActivity.generatedComponent();
            DoneSugarActivity target = (DoneSugarActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 4 is FeedbackActivity from com.core.rate.feedback. It is the one branch here that
      // fills seven fields instead of eight.
      case 4:
        {
          // Hilt_FeedbackActivity comes from a different package than the other screens, but it is
          // reached the same way, through its injected flag and its generatedComponent().
          Hilt_FeedbackActivity hiltActivity = (Hilt_FeedbackActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FeedbackActivity_GeneratedInjector injector = (FeedbackActivity_GeneratedInjector) hiltActivity.generatedComponent();
            // Declared as BaseActivity rather than FeedbackActivity, so each field written below
            // must be visible on BaseActivity itself. These seven names therefore resolve through
            // the shared base type.
            BaseActivity target = (FeedbackActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            // The same reminder, medicine, pressure and sugar repositories as the other branches,
            // taken from the same named singleton providers.
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            // The seventh and final provider read for kind 4; the block closes right after this
            // assignment.
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
          }
          return;
        }
      // Kind 5 is FullScreenColumnHeartActivity, the first of six home.fullScreen screens, which
      // take kinds 5 to 10.
      case 5:
        {
          Hilt_FullScreenColumnHeartActivity hiltActivity = (Hilt_FullScreenColumnHeartActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The injector interface is named after FullScreenColumnHeartActivity, yet only its
            // ActivityComponentImpl view is read. The interface type only has to match for this
            // cast to pass.
            FullScreenColumnHeartActivity_GeneratedInjector injector = (FullScreenColumnHeartActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenColumnHeartActivity target = (FullScreenColumnHeartActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 6 is FullScreenColumnPressureActivity, with eight fields in the same provider
      // sequence as kind 5.
      case 6:
        {
          Hilt_FullScreenColumnPressureActivity hiltActivity = (Hilt_FullScreenColumnPressureActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FullScreenColumnPressureActivity_GeneratedInjector injector = (FullScreenColumnPressureActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenColumnPressureActivity target = (FullScreenColumnPressureActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 7 is FullScreenColumnSugarActivity, identical in shape to kinds 5 and 6. A change to
      // the fields set for one full-screen class needs the same edit in its neighbours if they are
      // to stay alike.
      case 7:
        {
          Hilt_FullScreenColumnSugarActivity hiltActivity = (Hilt_FullScreenColumnSugarActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FullScreenColumnSugarActivity_GeneratedInjector injector = (FullScreenColumnSugarActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenColumnSugarActivity target = (FullScreenColumnSugarActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 8 is FullScreenColumnWaterActivity. It receives the same eight fields as every other
      // eight-field branch, including the pressure and sugar repositories and bmiCalculator.
      case 8:
        {
          Hilt_FullScreenColumnWaterActivity hiltActivity = (Hilt_FullScreenColumnWaterActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FullScreenColumnWaterActivity_GeneratedInjector injector = (FullScreenColumnWaterActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenColumnWaterActivity target = (FullScreenColumnWaterActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 9 is FullScreenLineActivity, with eight fields.
      case 9:
        {
          Hilt_FullScreenLineActivity hiltActivity = (Hilt_FullScreenLineActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FullScreenLineActivity_GeneratedInjector injector = (FullScreenLineActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenLineActivity target = (FullScreenLineActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 10 is FullScreenWeightActivity, the last of the full-screen group.
      case 10:
        {
          Hilt_FullScreenWeightActivity hiltActivity = (Hilt_FullScreenWeightActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FullScreenWeightActivity_GeneratedInjector injector = (FullScreenWeightActivity_GeneratedInjector) hiltActivity.generatedComponent();
            FullScreenWeightActivity target = (FullScreenWeightActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            // bmiCalculator from bindCalculateProvider closes the eight-field sequence here too.
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 11 is HistoryBmiActivity, the first of four ui.history screens at kinds 11 to 14. The
      // water history screen at kind 15 comes from ui.water.history but falls right after
      // HistorySugarActivity in name order.
      case 11:
        {
          Hilt_HistoryBmiActivity hiltActivity = (Hilt_HistoryBmiActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The per-activity injector cast checks only the component's type. After it, the
            // history screens all read from the singleton component in the same way.
            HistoryBmiActivity_GeneratedInjector injector = (HistoryBmiActivity_GeneratedInjector) hiltActivity.generatedComponent();
            HistoryBmiActivity target = (HistoryBmiActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 12 is HistoryHeartRateActivity, with the same eight fields.
      case 12:
        {
          Hilt_HistoryHeartRateActivity hiltActivity = (Hilt_HistoryHeartRateActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            HistoryHeartRateActivity_GeneratedInjector injector = (HistoryHeartRateActivity_GeneratedInjector) hiltActivity.generatedComponent();
            HistoryHeartRateActivity target = (HistoryHeartRateActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 13 is HistoryPressureActivity, reached, for example, by a listener constructed with
      // activityKind 13.
      case 13:
        {
          Hilt_HistoryPressureActivity hiltActivity = (Hilt_HistoryPressureActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            HistoryPressureActivity_GeneratedInjector injector = (HistoryPressureActivity_GeneratedInjector) hiltActivity.generatedComponent();
            HistoryPressureActivity target = (HistoryPressureActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 14 is HistorySugarActivity, with eight fields.
      case 14:
        {
          Hilt_HistorySugarActivity hiltActivity = (Hilt_HistorySugarActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            HistorySugarActivity_GeneratedInjector injector = (HistorySugarActivity_GeneratedInjector) hiltActivity.generatedComponent();
            HistorySugarActivity target = (HistorySugarActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 15 is HistoryWaterActivity from the ui.water.history package.
      case 15:
        {
          // Casts to Hilt_HistoryWaterActivity. If the kind is off by one, say 14, the cast to
          // Hilt_HistorySugarActivity is attempted instead and fails unless the class extends it.
          Hilt_HistoryWaterActivity hiltActivity = (Hilt_HistoryWaterActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            HistoryWaterActivity_GeneratedInjector injector = (HistoryWaterActivity_GeneratedInjector) hiltActivity.generatedComponent();
            HistoryWaterActivity target = (HistoryWaterActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 16 is InforBmiActivity, the first of five ui.info screens at kinds 16 to 20.
      case 16:
        {
          Hilt_InforBmiActivity hiltActivity = (Hilt_InforBmiActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InforBmiActivity_GeneratedInjector injector = (InforBmiActivity_GeneratedInjector) hiltActivity.generatedComponent();
            InforBmiActivity target = (InforBmiActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 17 is InforHeartRateActivity, with eight fields.
      case 17:
        {
          Hilt_InforHeartRateActivity hiltActivity = (Hilt_InforHeartRateActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InforHeartRateActivity_GeneratedInjector injector = (InforHeartRateActivity_GeneratedInjector) hiltActivity.generatedComponent();
            InforHeartRateActivity target = (InforHeartRateActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 18 is InforOtherActivity, with eight fields from the same providers.
      case 18:
        {
          Hilt_InforOtherActivity hiltActivity = (Hilt_InforOtherActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InforOtherActivity_GeneratedInjector injector = (InforOtherActivity_GeneratedInjector) hiltActivity.generatedComponent();
            InforOtherActivity target = (InforOtherActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 19 is InforPressureActivity, with the eight-field set.
      case 19:
        {
          Hilt_InforPressureActivity hiltActivity = (Hilt_InforPressureActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InforPressureActivity_GeneratedInjector injector = (InforPressureActivity_GeneratedInjector) hiltActivity.generatedComponent();
            InforPressureActivity target = (InforPressureActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 20 is InforSugarActivity, the last of the info group.
      case 20:
        {
          Hilt_InforSugarActivity hiltActivity = (Hilt_InforSugarActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InforSugarActivity_GeneratedInjector injector = (InforSugarActivity_GeneratedInjector) hiltActivity.generatedComponent();
            InforSugarActivity target = (InforSugarActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 21 is LanguageActivity from feature_language, the one branch that sets a ninth field.
      case 21:
        {
          Hilt_LanguageActivity hiltActivity = (Hilt_LanguageActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            LanguageActivity_GeneratedInjector injector = (LanguageActivity_GeneratedInjector) hiltActivity.generatedComponent();
            LanguageActivity target = (LanguageActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
            // appExecutors comes from executorsProvider, which is read only in this branch. It is
            // fetched after the eight fields that every other eight-field branch also sets.
            target.appExecutors = (AppExecutors) singletonComponent.executorsProvider.get();
          }
          return;
        }
      // Kind 22 is MainActivity from feature_home.main, with eight fields. It gets no executors
      // assignment, even though LanguageActivity just above gets one.
      case 22:
        {
          Hilt_MainActivity hiltActivity = (Hilt_MainActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.generatedComponent();
            MainActivity target = (MainActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 23 is MeasureActivity, with eight fields.
      case 23:
        {
          Hilt_MeasureActivity hiltActivity = (Hilt_MeasureActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            MeasureActivity_GeneratedInjector injector = (MeasureActivity_GeneratedInjector) hiltActivity.generatedComponent();
            MeasureActivity target = (MeasureActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 24 is OnBoardingActivity from the onboarding v1 package.
      case 24:
        {
          // Each onboarding version is cast to its own Hilt_ class here, so the kind must name the
          // right version, 24 for v1 or 25 for v2.
          Hilt_OnBoardingActivity hiltActivity = (Hilt_OnBoardingActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            OnBoardingActivity_GeneratedInjector injector = (OnBoardingActivity_GeneratedInjector) hiltActivity.generatedComponent();
            OnBoardingActivity target = (OnBoardingActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 25 is OnBoardingActivity2 from onboarding v2, with the same eight fields as v1.
      case 25:
        {
          Hilt_OnBoardingActivity2 hiltActivity = (Hilt_OnBoardingActivity2) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            OnBoardingActivity2_GeneratedInjector injector = (OnBoardingActivity2_GeneratedInjector) hiltActivity.generatedComponent();
            OnBoardingActivity2 target = (OnBoardingActivity2) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 26 is PolicyActivity, with eight fields.
      case 26:
        {
          Hilt_PolicyActivity hiltActivity = (Hilt_PolicyActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            PolicyActivity_GeneratedInjector injector = (PolicyActivity_GeneratedInjector) hiltActivity.generatedComponent();
            PolicyActivity target = (PolicyActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 27 is ProfileActivity, with eight fields.
      case 27:
        {
          Hilt_ProfileActivity hiltActivity = (Hilt_ProfileActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ProfileActivity_GeneratedInjector injector = (ProfileActivity_GeneratedInjector) hiltActivity.generatedComponent();
            ProfileActivity target = (ProfileActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Kind 28 is ReasonActivity from the uninstall package, the highest explicit label.
      case 28:
        {
          Hilt_ReasonActivity hiltActivity = (Hilt_ReasonActivity) this.activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ReasonActivity_GeneratedInjector injector = (ReasonActivity_GeneratedInjector) hiltActivity.generatedComponent();
            ReasonActivity target = (ReasonActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          return;
        }
      // Catches every kind without a label, including negatives and values from 29 upward, and
      // treats the activity as a ReminderActivity. A listener created with an unlisted kind for
      // any other class fails at the cast below.
      default:
        {
          // No range check comes before this cast. An out-of-range kind therefore surfaces only
          // here, as a ClassCastException when the activity is not a Hilt_ReminderActivity.
          Hilt_ReminderActivity hiltActivity = (Hilt_ReminderActivity) this.activity;
          if (!hiltActivity.injected) {
            // The same once-only guard as the numbered cases: the flag flips before the first
            // provider call.
            hiltActivity.injected = true;
            ReminderActivity_GeneratedInjector injector = (ReminderActivity_GeneratedInjector) hiltActivity.generatedComponent();
            ReminderActivity target = (ReminderActivity) hiltActivity;
            AppDependencies singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            // ReminderActivity gets reminderRepository from provideReminderProvider, the same
            // provider every other branch reads first.
            target.reminderRepository = (ReminderRepository) singletonComponent.provideReminderProvider.get();
            target.medicineRepository = (MedicineRepository) singletonComponent.providerMedicineProvider.get();
            target.pressureRepository = (PressureRepository) singletonComponent.bindPressureProvider.get();
            target.sugarRepository = (SugarRepository) singletonComponent.bindSugarProvider.get();
            target.proStateNotifier = (ProStateNotifier) singletonComponent.proStateNotifierProvider.get();
            target.databaseHelper = (DatabaseHelper) singletonComponent.bindDatabaseProvider.get();
            target.notificationHelper = (NotificationHelper) singletonComponent.showNotificationProvider.get();
            // bmiCalculator completes the eight-field set for ReminderActivity.
            target.bmiCalculator = (BmiCalculator) singletonComponent.bindCalculateProvider.get();
          }
          // The final return of the switch; every path through onContextReady ends at one of these
          // returns.
          return;
        }
    }
  }
}

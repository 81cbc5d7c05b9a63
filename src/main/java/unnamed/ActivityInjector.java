/*
 * Sets up an activity when it reports that its context is ready, choosing one of twenty-nine
 * branches by an integer fixed when the object is built. Index 0 installs the AppCompat view
 * factory and hands the delegate its restored state. Indices 1 to 28, and any other value, first
 * call injectBaseActivity on the activity's component and then, once per activity instance, fill
 * eight dependency fields from providers held on that component's AppDependencies. The once-only
 * rule rests on the injected flag of each Hilt_ base class; this code both reads and sets that
 * flag, so any other code that touches it shares the same state. The activity must be the class
 * that its index selects, or one of the casts throws ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.core.baseui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.Hilt_AddNewMedicineActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.AlarmActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.Hilt_AlarmActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.Hilt_AddNewBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.Hilt_AddNewHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.Hilt_AddNewPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.Hilt_AddNewSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo1;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo10;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo11;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo12;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo13;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo3;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo4;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo8;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo9;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi1;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo1;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo10;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo11;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo12;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo13;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo2;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo3;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo4;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo5;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo6;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo7;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo8;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfo9;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoBmi;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoBmi1;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoHeart;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoOther;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoOther0;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoPressure;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.Hilt_DetailInfoSugar;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.Hilt_CurrentActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.Hilt_CreateReminderActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.CreateReminderWaterActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.Hilt_CreateReminderWaterActivity;

/**
 * Implements the one callback of ContextReadyListener. The instance holds only its two final
 * fields, so the same object takes the same branch on every call, and one instance serves exactly
 * one kind of activity.
 */
public final class ActivityInjector implements ContextReadyListener {
   /**
    * Selects the branch in onContextReady. 0 means AppCompat delegate setup, 1 to 28 mean the
    * activities named in the switch, and every other value, negative ones included, goes to the
    * DetailInfoSugar branch.
    */
   public final int caseIndex;
   /**
    * The activity that every branch works on. The ComponentActivity passed to onContextReady is
    * never read, so this reference, not the callback argument, decides what gets set up.
    */
   public final AppCompatActivity activity;

   /**
    * Stores both values without checking them. A mismatch between the index and the activity's
    * class shows up only later, as a ClassCastException inside onContextReady.
    */
   public ActivityInjector(AppCompatActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   // Case 0 sets up the AppCompat delegate; every other case runs the Hilt field injection of one activity once.
   @Override
   public final void onContextReady(ComponentActivity context) {
      // For every non-zero index, the activity is cast to GeneratedComponentManager and to
      // BaseActivity, and its component is cast to ActivityComponentImpl, before the switch runs.
      // This call has no injected guard, so it runs on each invocation, and it always runs before
      // the per-class fields below are filled. Index 0 skips it, so that branch needs no Hilt
      // component at all.
      if (this.caseIndex != 0) ((ActivityComponentImpl) ((GeneratedComponentManager<?>) this.activity).generatedComponent()).injectBaseActivity((BaseActivity<?>) this.activity);
      // Case numbers follow the string order of the class names, not their numeric suffixes: 10 is
      // DetailInfo1, 11 is DetailInfo10 and 15 is DetailInfo2. Whoever creates the injector must
      // pass the number this switch uses for that class.
      switch (this.caseIndex) {
         case 0:
            // Reads the delegate once and uses the same object for both calls below, so the
            // factory and the restored state reach a single delegate.
            AppCompatActivity appCompatActivity = this.activity;
            AppCompatDelegate delegate = appCompatActivity.getDelegate();
            // The factory goes in before delegate.onCreate and before any layout inflation, so
            // views inflated later pass through AppCompat's factory.
            delegate.installViewFactory();
            // consumeRestoredStateForKey returns the bundle saved under this key and removes it
            // from the registry, so a second call would get null. It also returns null on a fresh
            // start with nothing restored, and the delegate's onCreate receives that null.
            delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            // Returns without reaching any injection branch; index 0 never reads or writes an
            // injected flag.
            return;
         // Index 1 is AddNewBmiActivity, the first class in name order.
         case 1:
            // Casts to the Hilt_ base type that owns the injected flag. An activity of any other
            // class throws ClassCastException here, after the unguarded call at the top has
            // already run.
            Hilt_AddNewBmiActivity hiltAddNewBmi = (Hilt_AddNewBmiActivity)this.activity;
            // The flag check makes this branch run once per instance. A second onContextReady on
            // the same activity skips straight to return and leaves the eight fields as they were
            // first set.
            if (!hiltAddNewBmi.injected) {
               // The flag is set before any provider is asked for a value. If a get call below
               // throws, a later call on this instance still skips the block, and every field
               // after the failing one stays unassigned.
               hiltAddNewBmi.injected = true;
               // The component from generatedComponent() is cast to the generated injector
               // interface and, two lines down, to ActivityComponentImpl, so it must implement
               // both.
               Hilt_AddNewBmiActivity_GeneratedInjector addNewBmiInjector = (Hilt_AddNewBmiActivity_GeneratedInjector)hiltAddNewBmi.generatedComponent();
               // The same object typed as the concrete class, which is where the eight fields are
               // assigned.
               AddNewBmiActivity addNewBmi = (AddNewBmiActivity)hiltAddNewBmi;
               // The AppDependencies reached through ActivityComponentImpl holds every provider
               // read below; this branch reads eight of them.
               AppDependencies addNewBmiSingleton = ((ActivityComponentImpl)addNewBmiInjector).singletonComponent;
               // Each get result is cast to its field's type. Fields are filled top to bottom, so
               // reminderRepository is set first and bmiCalculator last.
               addNewBmi.reminderRepository = (ReminderRepository)addNewBmiSingleton.provideReminderProvider.get();
               addNewBmi.medicineRepository = (MedicineRepository)addNewBmiSingleton.providerMedicineProvider.get();
               addNewBmi.pressureRepository = (PressureRepository)addNewBmiSingleton.bindPressureProvider.get();
               addNewBmi.sugarRepository = (SugarRepository)addNewBmiSingleton.bindSugarProvider.get();
               addNewBmi.proStateNotifier = (ProStateNotifier)addNewBmiSingleton.proStateNotifierProvider.get();
               addNewBmi.databaseHelper = (DatabaseHelper)addNewBmiSingleton.bindDatabaseProvider.get();
               addNewBmi.notificationHelper = (NotificationHelper)addNewBmiSingleton.showNotificationProvider.get();
               // Last of the eight assignments. Once the block finishes, every field this branch
               // knows about is set before the method returns.
               addNewBmi.bmiCalculator = (BmiCalculator)addNewBmiSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 2 is AddNewHeartRateActivity. Its body differs from index 1 only in the classes
         // it casts to.
         case 2:
            Hilt_AddNewHeartRateActivity hiltAddNewHeartRate = (Hilt_AddNewHeartRateActivity)this.activity;
            // Reads and sets only this instance's flag, so injecting one heart-rate screen has no
            // effect on another instance of the same class.
            if (!hiltAddNewHeartRate.injected) {
               hiltAddNewHeartRate.injected = true;
               Hilt_AddNewHeartRateActivity_GeneratedInjector addNewHeartRateInjector = (Hilt_AddNewHeartRateActivity_GeneratedInjector)hiltAddNewHeartRate.generatedComponent();
               AddNewHeartRateActivity addNewHeartRate = (AddNewHeartRateActivity)hiltAddNewHeartRate;
               // Each provider decides whether get hands back a fresh object or a shared one; this
               // code only stores the result.
               AppDependencies addNewHeartRateSingleton = ((ActivityComponentImpl)addNewHeartRateInjector).singletonComponent;
               addNewHeartRate.reminderRepository = (ReminderRepository)addNewHeartRateSingleton.provideReminderProvider.get();
               addNewHeartRate.medicineRepository = (MedicineRepository)addNewHeartRateSingleton.providerMedicineProvider.get();
               addNewHeartRate.pressureRepository = (PressureRepository)addNewHeartRateSingleton.bindPressureProvider.get();
               addNewHeartRate.sugarRepository = (SugarRepository)addNewHeartRateSingleton.bindSugarProvider.get();
               addNewHeartRate.proStateNotifier = (ProStateNotifier)addNewHeartRateSingleton.proStateNotifierProvider.get();
               addNewHeartRate.databaseHelper = (DatabaseHelper)addNewHeartRateSingleton.bindDatabaseProvider.get();
               addNewHeartRate.notificationHelper = (NotificationHelper)addNewHeartRateSingleton.showNotificationProvider.get();
               addNewHeartRate.bmiCalculator = (BmiCalculator)addNewHeartRateSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 3 is AddNewMedicineActivity, from the medicine package rather than ui.addNew. Its
         // index still follows its class name's place in sorted order, between AddNewHeartRate and
         // AddNewPressure.
         case 3:
            Hilt_AddNewMedicineActivity hiltAddNewMedicine = (Hilt_AddNewMedicineActivity)this.activity;
            // Trace for a new activity: injected is false, so the block runs. On a later call with
            // the same activity it is true, and the branch does nothing beyond the
            // injectBaseActivity call made at the top.
            if (!hiltAddNewMedicine.injected) {
               hiltAddNewMedicine.injected = true;
               Hilt_AddNewMedicineActivity_GeneratedInjector addNewMedicineInjector = (Hilt_AddNewMedicineActivity_GeneratedInjector)hiltAddNewMedicine.generatedComponent();
               AddNewMedicineActivity addNewMedicine = (AddNewMedicineActivity)hiltAddNewMedicine;
               AppDependencies addNewMedicineSingleton = ((ActivityComponentImpl)addNewMedicineInjector).singletonComponent;
               addNewMedicine.reminderRepository = (ReminderRepository)addNewMedicineSingleton.provideReminderProvider.get();
               // medicineRepository comes from providerMedicineProvider, the only provider whose
               // name starts with "provider" rather than "provide" or "bind". A rename in
               // AppDependencies has to be repeated in all twenty-nine branches.
               addNewMedicine.medicineRepository = (MedicineRepository)addNewMedicineSingleton.providerMedicineProvider.get();
               addNewMedicine.pressureRepository = (PressureRepository)addNewMedicineSingleton.bindPressureProvider.get();
               addNewMedicine.sugarRepository = (SugarRepository)addNewMedicineSingleton.bindSugarProvider.get();
               addNewMedicine.proStateNotifier = (ProStateNotifier)addNewMedicineSingleton.proStateNotifierProvider.get();
               addNewMedicine.databaseHelper = (DatabaseHelper)addNewMedicineSingleton.bindDatabaseProvider.get();
               addNewMedicine.notificationHelper = (NotificationHelper)addNewMedicineSingleton.showNotificationProvider.get();
               addNewMedicine.bmiCalculator = (BmiCalculator)addNewMedicineSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 4 is AddNewPressureActivity.
         case 4:
            Hilt_AddNewPressureActivity hiltAddNewPressure = (Hilt_AddNewPressureActivity)this.activity;
            if (!hiltAddNewPressure.injected) {
               hiltAddNewPressure.injected = true;
               // If the component does not implement
               // Hilt_AddNewPressureActivity_GeneratedInjector, this cast throws after injected is
               // already true, so the branch is not retried on this instance.
               Hilt_AddNewPressureActivity_GeneratedInjector addNewPressureInjector = (Hilt_AddNewPressureActivity_GeneratedInjector)hiltAddNewPressure.generatedComponent();
               AddNewPressureActivity addNewPressure = (AddNewPressureActivity)hiltAddNewPressure;
               AppDependencies addNewPressureSingleton = ((ActivityComponentImpl)addNewPressureInjector).singletonComponent;
               addNewPressure.reminderRepository = (ReminderRepository)addNewPressureSingleton.provideReminderProvider.get();
               addNewPressure.medicineRepository = (MedicineRepository)addNewPressureSingleton.providerMedicineProvider.get();
               // pressureRepository is fed from bindPressureProvider. Field and provider names use
               // different prefixes, so take care when pairing a new field with its provider.
               addNewPressure.pressureRepository = (PressureRepository)addNewPressureSingleton.bindPressureProvider.get();
               addNewPressure.sugarRepository = (SugarRepository)addNewPressureSingleton.bindSugarProvider.get();
               addNewPressure.proStateNotifier = (ProStateNotifier)addNewPressureSingleton.proStateNotifierProvider.get();
               addNewPressure.databaseHelper = (DatabaseHelper)addNewPressureSingleton.bindDatabaseProvider.get();
               addNewPressure.notificationHelper = (NotificationHelper)addNewPressureSingleton.showNotificationProvider.get();
               addNewPressure.bmiCalculator = (BmiCalculator)addNewPressureSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 5 is AddNewSugarActivity, the last of the ui.addNew screens in this switch.
         case 5:
            Hilt_AddNewSugarActivity hiltAddNewSugar = (Hilt_AddNewSugarActivity)this.activity;
            if (!hiltAddNewSugar.injected) {
               hiltAddNewSugar.injected = true;
               Hilt_AddNewSugarActivity_GeneratedInjector addNewSugarInjector = (Hilt_AddNewSugarActivity_GeneratedInjector)hiltAddNewSugar.generatedComponent();
               AddNewSugarActivity addNewSugar = (AddNewSugarActivity)hiltAddNewSugar;
               // This AppDependencies is read from the component that generatedComponent()
               // returned, not from the callback's context argument.
               AppDependencies addNewSugarSingleton = ((ActivityComponentImpl)addNewSugarInjector).singletonComponent;
               addNewSugar.reminderRepository = (ReminderRepository)addNewSugarSingleton.provideReminderProvider.get();
               addNewSugar.medicineRepository = (MedicineRepository)addNewSugarSingleton.providerMedicineProvider.get();
               addNewSugar.pressureRepository = (PressureRepository)addNewSugarSingleton.bindPressureProvider.get();
               addNewSugar.sugarRepository = (SugarRepository)addNewSugarSingleton.bindSugarProvider.get();
               addNewSugar.proStateNotifier = (ProStateNotifier)addNewSugarSingleton.proStateNotifierProvider.get();
               addNewSugar.databaseHelper = (DatabaseHelper)addNewSugarSingleton.bindDatabaseProvider.get();
               addNewSugar.notificationHelper = (NotificationHelper)addNewSugarSingleton.showNotificationProvider.get();
               // Every branch ends with bmiCalculator, so sugar and pressure screens also receive
               // whatever bindCalculateProvider supplies.
               addNewSugar.bmiCalculator = (BmiCalculator)addNewSugarSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 6 is AlarmActivity, from the medicine service package.
         case 6:
            Hilt_AlarmActivity hiltAlarm = (Hilt_AlarmActivity)this.activity;
            if (!hiltAlarm.injected) {
               // The check and the set are plain field reads and writes with no locking. The
               // once-only rule covers calls made one after another on the same thread.
               hiltAlarm.injected = true;
               Hilt_AlarmActivity_GeneratedInjector alarmInjector = (Hilt_AlarmActivity_GeneratedInjector)hiltAlarm.generatedComponent();
               AlarmActivity alarm = (AlarmActivity)hiltAlarm;
               AppDependencies alarmSingleton = ((ActivityComponentImpl)alarmInjector).singletonComponent;
               // The order of the get calls is the order in which providers are first asked. If
               // one provider depends on another, the one listed first may be built as part of
               // that first request.
               alarm.reminderRepository = (ReminderRepository)alarmSingleton.provideReminderProvider.get();
               alarm.medicineRepository = (MedicineRepository)alarmSingleton.providerMedicineProvider.get();
               alarm.pressureRepository = (PressureRepository)alarmSingleton.bindPressureProvider.get();
               alarm.sugarRepository = (SugarRepository)alarmSingleton.bindSugarProvider.get();
               alarm.proStateNotifier = (ProStateNotifier)alarmSingleton.proStateNotifierProvider.get();
               alarm.databaseHelper = (DatabaseHelper)alarmSingleton.bindDatabaseProvider.get();
               alarm.notificationHelper = (NotificationHelper)alarmSingleton.showNotificationProvider.get();
               alarm.bmiCalculator = (BmiCalculator)alarmSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 7 is CreateReminderActivity, from the ui.reminder.create package.
         case 7:
            Hilt_CreateReminderActivity hiltCreateReminder = (Hilt_CreateReminderActivity)this.activity;
            if (!hiltCreateReminder.injected) {
               hiltCreateReminder.injected = true;
               // The injector variable is used only to reach singletonComponent. No method of the
               // generated injector interface is called in this or any other branch.
               Hilt_CreateReminderActivity_GeneratedInjector createReminderInjector = (Hilt_CreateReminderActivity_GeneratedInjector)hiltCreateReminder.generatedComponent();
               CreateReminderActivity createReminder = (CreateReminderActivity)hiltCreateReminder;
               AppDependencies createReminderSingleton = ((ActivityComponentImpl)createReminderInjector).singletonComponent;
               // All eight assignments read fields of one AppDependencies object, so this screen
               // and the others share whatever those providers hand out.
               createReminder.reminderRepository = (ReminderRepository)createReminderSingleton.provideReminderProvider.get();
               createReminder.medicineRepository = (MedicineRepository)createReminderSingleton.providerMedicineProvider.get();
               createReminder.pressureRepository = (PressureRepository)createReminderSingleton.bindPressureProvider.get();
               createReminder.sugarRepository = (SugarRepository)createReminderSingleton.bindSugarProvider.get();
               createReminder.proStateNotifier = (ProStateNotifier)createReminderSingleton.proStateNotifierProvider.get();
               createReminder.databaseHelper = (DatabaseHelper)createReminderSingleton.bindDatabaseProvider.get();
               createReminder.notificationHelper = (NotificationHelper)createReminderSingleton.showNotificationProvider.get();
               createReminder.bmiCalculator = (BmiCalculator)createReminderSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 8 is CreateReminderWaterActivity. It sorts after CreateReminderActivity because,
         // after the shared prefix CreateReminder, 'W' comes after 'A'.
         case 8:
            Hilt_CreateReminderWaterActivity hiltCreateReminderWater = (Hilt_CreateReminderWaterActivity)this.activity;
            if (!hiltCreateReminderWater.injected) {
               hiltCreateReminderWater.injected = true;
               Hilt_CreateReminderWaterActivity_GeneratedInjector createReminderWaterInjector = (Hilt_CreateReminderWaterActivity_GeneratedInjector)hiltCreateReminderWater.generatedComponent();
               // The cast from the Hilt_ type to the concrete class succeeds only if the activity
               // is this class or a subclass of it.
               CreateReminderWaterActivity createReminderWater = (CreateReminderWaterActivity)hiltCreateReminderWater;
               AppDependencies createReminderWaterSingleton = ((ActivityComponentImpl)createReminderWaterInjector).singletonComponent;
               createReminderWater.reminderRepository = (ReminderRepository)createReminderWaterSingleton.provideReminderProvider.get();
               createReminderWater.medicineRepository = (MedicineRepository)createReminderWaterSingleton.providerMedicineProvider.get();
               createReminderWater.pressureRepository = (PressureRepository)createReminderWaterSingleton.bindPressureProvider.get();
               createReminderWater.sugarRepository = (SugarRepository)createReminderWaterSingleton.bindSugarProvider.get();
               // proStateNotifier sits in the middle of the list, so an exception from an earlier
               // provider leaves it null.
               createReminderWater.proStateNotifier = (ProStateNotifier)createReminderWaterSingleton.proStateNotifierProvider.get();
               createReminderWater.databaseHelper = (DatabaseHelper)createReminderWaterSingleton.bindDatabaseProvider.get();
               createReminderWater.notificationHelper = (NotificationHelper)createReminderWaterSingleton.showNotificationProvider.get();
               createReminderWater.bmiCalculator = (BmiCalculator)createReminderWaterSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 9 is CurrentActivity, the only screen from the home package in this switch.
         case 9:
            Hilt_CurrentActivity hiltCurrent = (Hilt_CurrentActivity)this.activity;
            if (!hiltCurrent.injected) {
               hiltCurrent.injected = true;
               // Reached only on the first call for this instance. On later calls
               // generatedComponent() is not called here at all, though the unguarded call at the
               // top still uses it.
               Hilt_CurrentActivity_GeneratedInjector currentInjector = (Hilt_CurrentActivity_GeneratedInjector)hiltCurrent.generatedComponent();
               CurrentActivity current = (CurrentActivity)hiltCurrent;
               AppDependencies currentSingleton = ((ActivityComponentImpl)currentInjector).singletonComponent;
               current.reminderRepository = (ReminderRepository)currentSingleton.provideReminderProvider.get();
               current.medicineRepository = (MedicineRepository)currentSingleton.providerMedicineProvider.get();
               current.pressureRepository = (PressureRepository)currentSingleton.bindPressureProvider.get();
               current.sugarRepository = (SugarRepository)currentSingleton.bindSugarProvider.get();
               current.proStateNotifier = (ProStateNotifier)currentSingleton.proStateNotifierProvider.get();
               current.databaseHelper = (DatabaseHelper)currentSingleton.bindDatabaseProvider.get();
               current.notificationHelper = (NotificationHelper)currentSingleton.showNotificationProvider.get();
               // As in every branch, bmiCalculator is assigned last; code that reads it during
               // onContextReady of an earlier listener may still see it unset.
               current.bmiCalculator = (BmiCalculator)currentSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 10 is DetailInfo1, the first of the DetailInfo group, which covers indices 10 to
         // 28 and the default branch.
         case 10:
            Hilt_DetailInfo1 hiltDetailInfo1 = (Hilt_DetailInfo1)this.activity;
            if (!hiltDetailInfo1.injected) {
               // Setting the flag first also means that if a provider, while building its value,
               // calls back into this listener for the same activity, the nested call skips the
               // block instead of injecting twice.
               hiltDetailInfo1.injected = true;
               Hilt_DetailInfo1_GeneratedInjector detailInfo1Injector = (Hilt_DetailInfo1_GeneratedInjector)hiltDetailInfo1.generatedComponent();
               DetailInfo1 detailInfo1 = (DetailInfo1)hiltDetailInfo1;
               AppDependencies detailInfo1Singleton = ((ActivityComponentImpl)detailInfo1Injector).singletonComponent;
               // From here down the list matches the other branches line for line: the same eight
               // providers in the same order.
               detailInfo1.reminderRepository = (ReminderRepository)detailInfo1Singleton.provideReminderProvider.get();
               detailInfo1.medicineRepository = (MedicineRepository)detailInfo1Singleton.providerMedicineProvider.get();
               detailInfo1.pressureRepository = (PressureRepository)detailInfo1Singleton.bindPressureProvider.get();
               detailInfo1.sugarRepository = (SugarRepository)detailInfo1Singleton.bindSugarProvider.get();
               detailInfo1.proStateNotifier = (ProStateNotifier)detailInfo1Singleton.proStateNotifierProvider.get();
               detailInfo1.databaseHelper = (DatabaseHelper)detailInfo1Singleton.bindDatabaseProvider.get();
               detailInfo1.notificationHelper = (NotificationHelper)detailInfo1Singleton.showNotificationProvider.get();
               detailInfo1.bmiCalculator = (BmiCalculator)detailInfo1Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 11 is DetailInfo10. It follows DetailInfo1 because a name that is a prefix of
         // another sorts first, and it comes before DetailInfo2 because '1' sorts before '2'.
         case 11:
            Hilt_DetailInfo10 hiltDetailInfo10 = (Hilt_DetailInfo10)this.activity;
            if (!hiltDetailInfo10.injected) {
               hiltDetailInfo10.injected = true;
               // Each DetailInfo screen has its own generated injector interface, so the component
               // must implement the interface for whichever class this index selects.
               Hilt_DetailInfo10_GeneratedInjector detailInfo10Injector = (Hilt_DetailInfo10_GeneratedInjector)hiltDetailInfo10.generatedComponent();
               DetailInfo10 detailInfo10 = (DetailInfo10)hiltDetailInfo10;
               AppDependencies detailInfo10Singleton = ((ActivityComponentImpl)detailInfo10Injector).singletonComponent;
               detailInfo10.reminderRepository = (ReminderRepository)detailInfo10Singleton.provideReminderProvider.get();
               detailInfo10.medicineRepository = (MedicineRepository)detailInfo10Singleton.providerMedicineProvider.get();
               detailInfo10.pressureRepository = (PressureRepository)detailInfo10Singleton.bindPressureProvider.get();
               detailInfo10.sugarRepository = (SugarRepository)detailInfo10Singleton.bindSugarProvider.get();
               detailInfo10.proStateNotifier = (ProStateNotifier)detailInfo10Singleton.proStateNotifierProvider.get();
               detailInfo10.databaseHelper = (DatabaseHelper)detailInfo10Singleton.bindDatabaseProvider.get();
               detailInfo10.notificationHelper = (NotificationHelper)detailInfo10Singleton.showNotificationProvider.get();
               detailInfo10.bmiCalculator = (BmiCalculator)detailInfo10Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 12 is DetailInfo11.
         case 12:
            Hilt_DetailInfo11 hiltDetailInfo11 = (Hilt_DetailInfo11)this.activity;
            if (!hiltDetailInfo11.injected) {
               hiltDetailInfo11.injected = true;
               Hilt_DetailInfo11_GeneratedInjector detailInfo11Injector = (Hilt_DetailInfo11_GeneratedInjector)hiltDetailInfo11.generatedComponent();
               DetailInfo11 detailInfo11 = (DetailInfo11)hiltDetailInfo11;
               AppDependencies detailInfo11Singleton = ((ActivityComponentImpl)detailInfo11Injector).singletonComponent;
               // A null from a provider is stored as is; nothing here checks the results.
               detailInfo11.reminderRepository = (ReminderRepository)detailInfo11Singleton.provideReminderProvider.get();
               detailInfo11.medicineRepository = (MedicineRepository)detailInfo11Singleton.providerMedicineProvider.get();
               detailInfo11.pressureRepository = (PressureRepository)detailInfo11Singleton.bindPressureProvider.get();
               detailInfo11.sugarRepository = (SugarRepository)detailInfo11Singleton.bindSugarProvider.get();
               detailInfo11.proStateNotifier = (ProStateNotifier)detailInfo11Singleton.proStateNotifierProvider.get();
               detailInfo11.databaseHelper = (DatabaseHelper)detailInfo11Singleton.bindDatabaseProvider.get();
               detailInfo11.notificationHelper = (NotificationHelper)detailInfo11Singleton.showNotificationProvider.get();
               detailInfo11.bmiCalculator = (BmiCalculator)detailInfo11Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 13 is DetailInfo12.
         case 13:
            Hilt_DetailInfo12 hiltDetailInfo12 = (Hilt_DetailInfo12)this.activity;
            if (!hiltDetailInfo12.injected) {
               hiltDetailInfo12.injected = true;
               // With index 13 and a DetailInfo11 activity, the cast two lines up already fails,
               // so no flag on that activity changes in this branch.
               Hilt_DetailInfo12_GeneratedInjector detailInfo12Injector = (Hilt_DetailInfo12_GeneratedInjector)hiltDetailInfo12.generatedComponent();
               DetailInfo12 detailInfo12 = (DetailInfo12)hiltDetailInfo12;
               AppDependencies detailInfo12Singleton = ((ActivityComponentImpl)detailInfo12Injector).singletonComponent;
               detailInfo12.reminderRepository = (ReminderRepository)detailInfo12Singleton.provideReminderProvider.get();
               detailInfo12.medicineRepository = (MedicineRepository)detailInfo12Singleton.providerMedicineProvider.get();
               detailInfo12.pressureRepository = (PressureRepository)detailInfo12Singleton.bindPressureProvider.get();
               detailInfo12.sugarRepository = (SugarRepository)detailInfo12Singleton.bindSugarProvider.get();
               detailInfo12.proStateNotifier = (ProStateNotifier)detailInfo12Singleton.proStateNotifierProvider.get();
               detailInfo12.databaseHelper = (DatabaseHelper)detailInfo12Singleton.bindDatabaseProvider.get();
               detailInfo12.notificationHelper = (NotificationHelper)detailInfo12Singleton.showNotificationProvider.get();
               detailInfo12.bmiCalculator = (BmiCalculator)detailInfo12Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 14 is DetailInfo13, the last two-digit name, so index 15 drops back to single
         // digits with DetailInfo2.
         case 14:
            Hilt_DetailInfo13 hiltDetailInfo13 = (Hilt_DetailInfo13)this.activity;
            if (!hiltDetailInfo13.injected) {
               hiltDetailInfo13.injected = true;
               Hilt_DetailInfo13_GeneratedInjector detailInfo13Injector = (Hilt_DetailInfo13_GeneratedInjector)hiltDetailInfo13.generatedComponent();
               DetailInfo13 detailInfo13 = (DetailInfo13)hiltDetailInfo13;
               AppDependencies detailInfo13Singleton = ((ActivityComponentImpl)detailInfo13Injector).singletonComponent;
               // These eight assignments fill the concrete DetailInfo13 object through the same
               // reference that was cast from the Hilt_ type.
               detailInfo13.reminderRepository = (ReminderRepository)detailInfo13Singleton.provideReminderProvider.get();
               detailInfo13.medicineRepository = (MedicineRepository)detailInfo13Singleton.providerMedicineProvider.get();
               detailInfo13.pressureRepository = (PressureRepository)detailInfo13Singleton.bindPressureProvider.get();
               detailInfo13.sugarRepository = (SugarRepository)detailInfo13Singleton.bindSugarProvider.get();
               detailInfo13.proStateNotifier = (ProStateNotifier)detailInfo13Singleton.proStateNotifierProvider.get();
               detailInfo13.databaseHelper = (DatabaseHelper)detailInfo13Singleton.bindDatabaseProvider.get();
               detailInfo13.notificationHelper = (NotificationHelper)detailInfo13Singleton.showNotificationProvider.get();
               detailInfo13.bmiCalculator = (BmiCalculator)detailInfo13Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 15 is DetailInfo2.
         case 15:
            Hilt_DetailInfo2 hiltDetailInfo2 = (Hilt_DetailInfo2)this.activity;
            // A DetailInfo2 screen that was recreated is a new object whose flag starts false, so
            // it is injected again; the guard applies only to repeat calls on the same object.
            if (!hiltDetailInfo2.injected) {
               hiltDetailInfo2.injected = true;
               Hilt_DetailInfo2_GeneratedInjector detailInfo2Injector = (Hilt_DetailInfo2_GeneratedInjector)hiltDetailInfo2.generatedComponent();
               DetailInfo2 detailInfo2 = (DetailInfo2)hiltDetailInfo2;
               AppDependencies detailInfo2Singleton = ((ActivityComponentImpl)detailInfo2Injector).singletonComponent;
               detailInfo2.reminderRepository = (ReminderRepository)detailInfo2Singleton.provideReminderProvider.get();
               detailInfo2.medicineRepository = (MedicineRepository)detailInfo2Singleton.providerMedicineProvider.get();
               detailInfo2.pressureRepository = (PressureRepository)detailInfo2Singleton.bindPressureProvider.get();
               detailInfo2.sugarRepository = (SugarRepository)detailInfo2Singleton.bindSugarProvider.get();
               detailInfo2.proStateNotifier = (ProStateNotifier)detailInfo2Singleton.proStateNotifierProvider.get();
               detailInfo2.databaseHelper = (DatabaseHelper)detailInfo2Singleton.bindDatabaseProvider.get();
               detailInfo2.notificationHelper = (NotificationHelper)detailInfo2Singleton.showNotificationProvider.get();
               detailInfo2.bmiCalculator = (BmiCalculator)detailInfo2Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 16 is DetailInfo3.
         case 16:
            Hilt_DetailInfo3 hiltDetailInfo3 = (Hilt_DetailInfo3)this.activity;
            if (!hiltDetailInfo3.injected) {
               hiltDetailInfo3.injected = true;
               Hilt_DetailInfo3_GeneratedInjector detailInfo3Injector = (Hilt_DetailInfo3_GeneratedInjector)hiltDetailInfo3.generatedComponent();
               DetailInfo3 detailInfo3 = (DetailInfo3)hiltDetailInfo3;
               AppDependencies detailInfo3Singleton = ((ActivityComponentImpl)detailInfo3Injector).singletonComponent;
               // Same eight fields, same provider order as every other branch.
               detailInfo3.reminderRepository = (ReminderRepository)detailInfo3Singleton.provideReminderProvider.get();
               detailInfo3.medicineRepository = (MedicineRepository)detailInfo3Singleton.providerMedicineProvider.get();
               detailInfo3.pressureRepository = (PressureRepository)detailInfo3Singleton.bindPressureProvider.get();
               detailInfo3.sugarRepository = (SugarRepository)detailInfo3Singleton.bindSugarProvider.get();
               detailInfo3.proStateNotifier = (ProStateNotifier)detailInfo3Singleton.proStateNotifierProvider.get();
               detailInfo3.databaseHelper = (DatabaseHelper)detailInfo3Singleton.bindDatabaseProvider.get();
               detailInfo3.notificationHelper = (NotificationHelper)detailInfo3Singleton.showNotificationProvider.get();
               detailInfo3.bmiCalculator = (BmiCalculator)detailInfo3Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 17 is DetailInfo4.
         case 17:
            Hilt_DetailInfo4 hiltDetailInfo4 = (Hilt_DetailInfo4)this.activity;
            if (!hiltDetailInfo4.injected) {
               hiltDetailInfo4.injected = true;
               // The generated injector type carries this class's name, so renaming DetailInfo4
               // means changing the import, both casts and this injector type together.
               Hilt_DetailInfo4_GeneratedInjector detailInfo4Injector = (Hilt_DetailInfo4_GeneratedInjector)hiltDetailInfo4.generatedComponent();
               DetailInfo4 detailInfo4 = (DetailInfo4)hiltDetailInfo4;
               AppDependencies detailInfo4Singleton = ((ActivityComponentImpl)detailInfo4Injector).singletonComponent;
               detailInfo4.reminderRepository = (ReminderRepository)detailInfo4Singleton.provideReminderProvider.get();
               detailInfo4.medicineRepository = (MedicineRepository)detailInfo4Singleton.providerMedicineProvider.get();
               detailInfo4.pressureRepository = (PressureRepository)detailInfo4Singleton.bindPressureProvider.get();
               detailInfo4.sugarRepository = (SugarRepository)detailInfo4Singleton.bindSugarProvider.get();
               detailInfo4.proStateNotifier = (ProStateNotifier)detailInfo4Singleton.proStateNotifierProvider.get();
               detailInfo4.databaseHelper = (DatabaseHelper)detailInfo4Singleton.bindDatabaseProvider.get();
               detailInfo4.notificationHelper = (NotificationHelper)detailInfo4Singleton.showNotificationProvider.get();
               detailInfo4.bmiCalculator = (BmiCalculator)detailInfo4Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 18 is DetailInfo5.
         case 18:
            Hilt_DetailInfo5 hiltDetailInfo5 = (Hilt_DetailInfo5)this.activity;
            if (!hiltDetailInfo5.injected) {
               hiltDetailInfo5.injected = true;
               Hilt_DetailInfo5_GeneratedInjector detailInfo5Injector = (Hilt_DetailInfo5_GeneratedInjector)hiltDetailInfo5.generatedComponent();
               DetailInfo5 detailInfo5 = (DetailInfo5)hiltDetailInfo5;
               AppDependencies detailInfo5Singleton = ((ActivityComponentImpl)detailInfo5Injector).singletonComponent;
               // Each get happens only inside the guarded block, so a screen that is already
               // injected never touches these providers again through this listener.
               detailInfo5.reminderRepository = (ReminderRepository)detailInfo5Singleton.provideReminderProvider.get();
               detailInfo5.medicineRepository = (MedicineRepository)detailInfo5Singleton.providerMedicineProvider.get();
               detailInfo5.pressureRepository = (PressureRepository)detailInfo5Singleton.bindPressureProvider.get();
               detailInfo5.sugarRepository = (SugarRepository)detailInfo5Singleton.bindSugarProvider.get();
               detailInfo5.proStateNotifier = (ProStateNotifier)detailInfo5Singleton.proStateNotifierProvider.get();
               detailInfo5.databaseHelper = (DatabaseHelper)detailInfo5Singleton.bindDatabaseProvider.get();
               detailInfo5.notificationHelper = (NotificationHelper)detailInfo5Singleton.showNotificationProvider.get();
               detailInfo5.bmiCalculator = (BmiCalculator)detailInfo5Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 19 is DetailInfo6.
         case 19:
            Hilt_DetailInfo6 hiltDetailInfo6 = (Hilt_DetailInfo6)this.activity;
            if (!hiltDetailInfo6.injected) {
               hiltDetailInfo6.injected = true;
               // Worked case: an injector built with index 19 for a DetailInfo6 activity runs
               // injectBaseActivity, then this block on the first call, and only
               // injectBaseActivity on every later call.
               Hilt_DetailInfo6_GeneratedInjector detailInfo6Injector = (Hilt_DetailInfo6_GeneratedInjector)hiltDetailInfo6.generatedComponent();
               DetailInfo6 detailInfo6 = (DetailInfo6)hiltDetailInfo6;
               AppDependencies detailInfo6Singleton = ((ActivityComponentImpl)detailInfo6Injector).singletonComponent;
               detailInfo6.reminderRepository = (ReminderRepository)detailInfo6Singleton.provideReminderProvider.get();
               detailInfo6.medicineRepository = (MedicineRepository)detailInfo6Singleton.providerMedicineProvider.get();
               detailInfo6.pressureRepository = (PressureRepository)detailInfo6Singleton.bindPressureProvider.get();
               detailInfo6.sugarRepository = (SugarRepository)detailInfo6Singleton.bindSugarProvider.get();
               detailInfo6.proStateNotifier = (ProStateNotifier)detailInfo6Singleton.proStateNotifierProvider.get();
               detailInfo6.databaseHelper = (DatabaseHelper)detailInfo6Singleton.bindDatabaseProvider.get();
               detailInfo6.notificationHelper = (NotificationHelper)detailInfo6Singleton.showNotificationProvider.get();
               detailInfo6.bmiCalculator = (BmiCalculator)detailInfo6Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 20 is DetailInfo7.
         case 20:
            Hilt_DetailInfo7 hiltDetailInfo7 = (Hilt_DetailInfo7)this.activity;
            if (!hiltDetailInfo7.injected) {
               hiltDetailInfo7.injected = true;
               Hilt_DetailInfo7_GeneratedInjector detailInfo7Injector = (Hilt_DetailInfo7_GeneratedInjector)hiltDetailInfo7.generatedComponent();
               DetailInfo7 detailInfo7 = (DetailInfo7)hiltDetailInfo7;
               AppDependencies detailInfo7Singleton = ((ActivityComponentImpl)detailInfo7Injector).singletonComponent;
               // Fields are set on the activity itself, so they keep their values for the life of
               // that activity object.
               detailInfo7.reminderRepository = (ReminderRepository)detailInfo7Singleton.provideReminderProvider.get();
               detailInfo7.medicineRepository = (MedicineRepository)detailInfo7Singleton.providerMedicineProvider.get();
               detailInfo7.pressureRepository = (PressureRepository)detailInfo7Singleton.bindPressureProvider.get();
               detailInfo7.sugarRepository = (SugarRepository)detailInfo7Singleton.bindSugarProvider.get();
               detailInfo7.proStateNotifier = (ProStateNotifier)detailInfo7Singleton.proStateNotifierProvider.get();
               detailInfo7.databaseHelper = (DatabaseHelper)detailInfo7Singleton.bindDatabaseProvider.get();
               detailInfo7.notificationHelper = (NotificationHelper)detailInfo7Singleton.showNotificationProvider.get();
               detailInfo7.bmiCalculator = (BmiCalculator)detailInfo7Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 21 is DetailInfo8.
         case 21:
            Hilt_DetailInfo8 hiltDetailInfo8 = (Hilt_DetailInfo8)this.activity;
            if (!hiltDetailInfo8.injected) {
               hiltDetailInfo8.injected = true;
               // Component lookup and casts run only once per instance, because they sit inside
               // the guarded block.
               Hilt_DetailInfo8_GeneratedInjector detailInfo8Injector = (Hilt_DetailInfo8_GeneratedInjector)hiltDetailInfo8.generatedComponent();
               DetailInfo8 detailInfo8 = (DetailInfo8)hiltDetailInfo8;
               AppDependencies detailInfo8Singleton = ((ActivityComponentImpl)detailInfo8Injector).singletonComponent;
               detailInfo8.reminderRepository = (ReminderRepository)detailInfo8Singleton.provideReminderProvider.get();
               detailInfo8.medicineRepository = (MedicineRepository)detailInfo8Singleton.providerMedicineProvider.get();
               detailInfo8.pressureRepository = (PressureRepository)detailInfo8Singleton.bindPressureProvider.get();
               detailInfo8.sugarRepository = (SugarRepository)detailInfo8Singleton.bindSugarProvider.get();
               detailInfo8.proStateNotifier = (ProStateNotifier)detailInfo8Singleton.proStateNotifierProvider.get();
               detailInfo8.databaseHelper = (DatabaseHelper)detailInfo8Singleton.bindDatabaseProvider.get();
               detailInfo8.notificationHelper = (NotificationHelper)detailInfo8Singleton.showNotificationProvider.get();
               detailInfo8.bmiCalculator = (BmiCalculator)detailInfo8Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 22 is DetailInfo9, the last of the numbered DetailInfo screens.
         case 22:
            Hilt_DetailInfo9 hiltDetailInfo9 = (Hilt_DetailInfo9)this.activity;
            if (!hiltDetailInfo9.injected) {
               hiltDetailInfo9.injected = true;
               Hilt_DetailInfo9_GeneratedInjector detailInfo9Injector = (Hilt_DetailInfo9_GeneratedInjector)hiltDetailInfo9.generatedComponent();
               DetailInfo9 detailInfo9 = (DetailInfo9)hiltDetailInfo9;
               AppDependencies detailInfo9Singleton = ((ActivityComponentImpl)detailInfo9Injector).singletonComponent;
               // The eight-field list is identical to the one in index 21; a new dependency has to
               // be added to every branch by hand to keep them matching.
               detailInfo9.reminderRepository = (ReminderRepository)detailInfo9Singleton.provideReminderProvider.get();
               detailInfo9.medicineRepository = (MedicineRepository)detailInfo9Singleton.providerMedicineProvider.get();
               detailInfo9.pressureRepository = (PressureRepository)detailInfo9Singleton.bindPressureProvider.get();
               detailInfo9.sugarRepository = (SugarRepository)detailInfo9Singleton.bindSugarProvider.get();
               detailInfo9.proStateNotifier = (ProStateNotifier)detailInfo9Singleton.proStateNotifierProvider.get();
               detailInfo9.databaseHelper = (DatabaseHelper)detailInfo9Singleton.bindDatabaseProvider.get();
               detailInfo9.notificationHelper = (NotificationHelper)detailInfo9Singleton.showNotificationProvider.get();
               detailInfo9.bmiCalculator = (BmiCalculator)detailInfo9Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 23 is DetailInfoBmi. 'B' sorts after every digit, so the named DetailInfo screens
         // come after all the numbered ones.
         case 23:
            Hilt_DetailInfoBmi hiltDetailInfoBmi = (Hilt_DetailInfoBmi)this.activity;
            if (!hiltDetailInfoBmi.injected) {
               hiltDetailInfoBmi.injected = true;
               // DetailInfoBmi and DetailInfoBmi1 each have their own injector interface; the
               // component must implement the one that matches the chosen index.
               Hilt_DetailInfoBmi_GeneratedInjector detailInfoBmiInjector = (Hilt_DetailInfoBmi_GeneratedInjector)hiltDetailInfoBmi.generatedComponent();
               DetailInfoBmi detailInfoBmi = (DetailInfoBmi)hiltDetailInfoBmi;
               AppDependencies detailInfoBmiSingleton = ((ActivityComponentImpl)detailInfoBmiInjector).singletonComponent;
               detailInfoBmi.reminderRepository = (ReminderRepository)detailInfoBmiSingleton.provideReminderProvider.get();
               detailInfoBmi.medicineRepository = (MedicineRepository)detailInfoBmiSingleton.providerMedicineProvider.get();
               detailInfoBmi.pressureRepository = (PressureRepository)detailInfoBmiSingleton.bindPressureProvider.get();
               detailInfoBmi.sugarRepository = (SugarRepository)detailInfoBmiSingleton.bindSugarProvider.get();
               detailInfoBmi.proStateNotifier = (ProStateNotifier)detailInfoBmiSingleton.proStateNotifierProvider.get();
               detailInfoBmi.databaseHelper = (DatabaseHelper)detailInfoBmiSingleton.bindDatabaseProvider.get();
               detailInfoBmi.notificationHelper = (NotificationHelper)detailInfoBmiSingleton.showNotificationProvider.get();
               detailInfoBmi.bmiCalculator = (BmiCalculator)detailInfoBmiSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 24 is DetailInfoBmi1. It sorts after DetailInfoBmi because the shorter name,
         // being a prefix of the longer one, comes first.
         case 24:
            Hilt_DetailInfoBmi1 hiltDetailInfoBmi1 = (Hilt_DetailInfoBmi1)this.activity;
            if (!hiltDetailInfoBmi1.injected) {
               hiltDetailInfoBmi1.injected = true;
               Hilt_DetailInfoBmi1_GeneratedInjector detailInfoBmi1Injector = (Hilt_DetailInfoBmi1_GeneratedInjector)hiltDetailInfoBmi1.generatedComponent();
               DetailInfoBmi1 detailInfoBmi1 = (DetailInfoBmi1)hiltDetailInfoBmi1;
               AppDependencies detailInfoBmi1Singleton = ((ActivityComponentImpl)detailInfoBmi1Injector).singletonComponent;
               // The BMI detail screens receive every repository and helper here, not only
               // bmiCalculator.
               detailInfoBmi1.reminderRepository = (ReminderRepository)detailInfoBmi1Singleton.provideReminderProvider.get();
               detailInfoBmi1.medicineRepository = (MedicineRepository)detailInfoBmi1Singleton.providerMedicineProvider.get();
               detailInfoBmi1.pressureRepository = (PressureRepository)detailInfoBmi1Singleton.bindPressureProvider.get();
               detailInfoBmi1.sugarRepository = (SugarRepository)detailInfoBmi1Singleton.bindSugarProvider.get();
               detailInfoBmi1.proStateNotifier = (ProStateNotifier)detailInfoBmi1Singleton.proStateNotifierProvider.get();
               detailInfoBmi1.databaseHelper = (DatabaseHelper)detailInfoBmi1Singleton.bindDatabaseProvider.get();
               detailInfoBmi1.notificationHelper = (NotificationHelper)detailInfoBmi1Singleton.showNotificationProvider.get();
               detailInfoBmi1.bmiCalculator = (BmiCalculator)detailInfoBmi1Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 25 is DetailInfoHeart.
         case 25:
            Hilt_DetailInfoHeart hiltDetailInfoHeart = (Hilt_DetailInfoHeart)this.activity;
            if (!hiltDetailInfoHeart.injected) {
               hiltDetailInfoHeart.injected = true;
               // Reached once per heart detail instance; later calls stop at the flag check above.
               Hilt_DetailInfoHeart_GeneratedInjector detailInfoHeartInjector = (Hilt_DetailInfoHeart_GeneratedInjector)hiltDetailInfoHeart.generatedComponent();
               DetailInfoHeart detailInfoHeart = (DetailInfoHeart)hiltDetailInfoHeart;
               AppDependencies detailInfoHeartSingleton = ((ActivityComponentImpl)detailInfoHeartInjector).singletonComponent;
               detailInfoHeart.reminderRepository = (ReminderRepository)detailInfoHeartSingleton.provideReminderProvider.get();
               detailInfoHeart.medicineRepository = (MedicineRepository)detailInfoHeartSingleton.providerMedicineProvider.get();
               detailInfoHeart.pressureRepository = (PressureRepository)detailInfoHeartSingleton.bindPressureProvider.get();
               detailInfoHeart.sugarRepository = (SugarRepository)detailInfoHeartSingleton.bindSugarProvider.get();
               detailInfoHeart.proStateNotifier = (ProStateNotifier)detailInfoHeartSingleton.proStateNotifierProvider.get();
               detailInfoHeart.databaseHelper = (DatabaseHelper)detailInfoHeartSingleton.bindDatabaseProvider.get();
               detailInfoHeart.notificationHelper = (NotificationHelper)detailInfoHeartSingleton.showNotificationProvider.get();
               detailInfoHeart.bmiCalculator = (BmiCalculator)detailInfoHeartSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 26 is DetailInfoOther.
         case 26:
            Hilt_DetailInfoOther hiltDetailInfoOther = (Hilt_DetailInfoOther)this.activity;
            if (!hiltDetailInfoOther.injected) {
               hiltDetailInfoOther.injected = true;
               // If this cast fails, injected on the Hilt_DetailInfoOther type is already true, so
               // a retry on the same activity skips the block.
               Hilt_DetailInfoOther_GeneratedInjector detailInfoOtherInjector = (Hilt_DetailInfoOther_GeneratedInjector)hiltDetailInfoOther.generatedComponent();
               DetailInfoOther detailInfoOther = (DetailInfoOther)hiltDetailInfoOther;
               AppDependencies detailInfoOtherSingleton = ((ActivityComponentImpl)detailInfoOtherInjector).singletonComponent;
               detailInfoOther.reminderRepository = (ReminderRepository)detailInfoOtherSingleton.provideReminderProvider.get();
               detailInfoOther.medicineRepository = (MedicineRepository)detailInfoOtherSingleton.providerMedicineProvider.get();
               detailInfoOther.pressureRepository = (PressureRepository)detailInfoOtherSingleton.bindPressureProvider.get();
               detailInfoOther.sugarRepository = (SugarRepository)detailInfoOtherSingleton.bindSugarProvider.get();
               detailInfoOther.proStateNotifier = (ProStateNotifier)detailInfoOtherSingleton.proStateNotifierProvider.get();
               detailInfoOther.databaseHelper = (DatabaseHelper)detailInfoOtherSingleton.bindDatabaseProvider.get();
               detailInfoOther.notificationHelper = (NotificationHelper)detailInfoOtherSingleton.showNotificationProvider.get();
               detailInfoOther.bmiCalculator = (BmiCalculator)detailInfoOtherSingleton.bindCalculateProvider.get();
            }
            return;
         // Index 27 is DetailInfoOther0. As with Bmi and Bmi1, the shorter name DetailInfoOther
         // takes the lower index.
         case 27:
            Hilt_DetailInfoOther0 hiltDetailInfoOther0 = (Hilt_DetailInfoOther0)this.activity;
            if (!hiltDetailInfoOther0.injected) {
               hiltDetailInfoOther0.injected = true;
               Hilt_DetailInfoOther0_GeneratedInjector detailInfoOther0Injector = (Hilt_DetailInfoOther0_GeneratedInjector)hiltDetailInfoOther0.generatedComponent();
               DetailInfoOther0 detailInfoOther0 = (DetailInfoOther0)hiltDetailInfoOther0;
               AppDependencies detailInfoOther0Singleton = ((ActivityComponentImpl)detailInfoOther0Injector).singletonComponent;
               // Same provider order as every branch: reminder, medicine, pressure, sugar, pro
               // state, database, notification, calculator.
               detailInfoOther0.reminderRepository = (ReminderRepository)detailInfoOther0Singleton.provideReminderProvider.get();
               detailInfoOther0.medicineRepository = (MedicineRepository)detailInfoOther0Singleton.providerMedicineProvider.get();
               detailInfoOther0.pressureRepository = (PressureRepository)detailInfoOther0Singleton.bindPressureProvider.get();
               detailInfoOther0.sugarRepository = (SugarRepository)detailInfoOther0Singleton.bindSugarProvider.get();
               detailInfoOther0.proStateNotifier = (ProStateNotifier)detailInfoOther0Singleton.proStateNotifierProvider.get();
               detailInfoOther0.databaseHelper = (DatabaseHelper)detailInfoOther0Singleton.bindDatabaseProvider.get();
               detailInfoOther0.notificationHelper = (NotificationHelper)detailInfoOther0Singleton.showNotificationProvider.get();
               detailInfoOther0.bmiCalculator = (BmiCalculator)detailInfoOther0Singleton.bindCalculateProvider.get();
            }
            return;
         // Index 28 is DetailInfoPressure, the highest index that has its own case label.
         case 28:
            Hilt_DetailInfoPressure hiltDetailInfoPressure = (Hilt_DetailInfoPressure)this.activity;
            if (!hiltDetailInfoPressure.injected) {
               hiltDetailInfoPressure.injected = true;
               Hilt_DetailInfoPressure_GeneratedInjector detailInfoPressureInjector = (Hilt_DetailInfoPressure_GeneratedInjector)hiltDetailInfoPressure.generatedComponent();
               DetailInfoPressure detailInfoPressure = (DetailInfoPressure)hiltDetailInfoPressure;
               AppDependencies detailInfoPressureSingleton = ((ActivityComponentImpl)detailInfoPressureInjector).singletonComponent;
               // After this block the pressure detail screen has all eight fields set, unless a
               // provider threw partway through.
               detailInfoPressure.reminderRepository = (ReminderRepository)detailInfoPressureSingleton.provideReminderProvider.get();
               detailInfoPressure.medicineRepository = (MedicineRepository)detailInfoPressureSingleton.providerMedicineProvider.get();
               detailInfoPressure.pressureRepository = (PressureRepository)detailInfoPressureSingleton.bindPressureProvider.get();
               detailInfoPressure.sugarRepository = (SugarRepository)detailInfoPressureSingleton.bindSugarProvider.get();
               detailInfoPressure.proStateNotifier = (ProStateNotifier)detailInfoPressureSingleton.proStateNotifierProvider.get();
               detailInfoPressure.databaseHelper = (DatabaseHelper)detailInfoPressureSingleton.bindDatabaseProvider.get();
               detailInfoPressure.notificationHelper = (NotificationHelper)detailInfoPressureSingleton.showNotificationProvider.get();
               detailInfoPressure.bmiCalculator = (BmiCalculator)detailInfoPressureSingleton.bindCalculateProvider.get();
            }
            return;
         // No case label matches, so this branch takes 29 and every value outside 0 to 28, such as
         // -1 or 30. The activity is then treated as DetailInfoSugar, and any other class fails
         // with ClassCastException on the next line.
         default:
            Hilt_DetailInfoSugar hiltDetailInfoSugar = (Hilt_DetailInfoSugar)this.activity;
            // The guard works as in the other branches: the first call for this instance fills the
            // fields, and later calls skip them.
            if (!hiltDetailInfoSugar.injected) {
               hiltDetailInfoSugar.injected = true;
               // Reaching this line with an out-of-range index and a real DetailInfoSugar activity
               // still gives a full injection, because only the activity's class is checked, not
               // the index value.
               Hilt_DetailInfoSugar_GeneratedInjector detailInfoSugarInjector = (Hilt_DetailInfoSugar_GeneratedInjector)hiltDetailInfoSugar.generatedComponent();
               DetailInfoSugar detailInfoSugar = (DetailInfoSugar)hiltDetailInfoSugar;
               AppDependencies detailInfoSugarSingleton = ((ActivityComponentImpl)detailInfoSugarInjector).singletonComponent;
               // Same eight fields in the same order as every other branch, so DetailInfoSugar
               // receives the same dependencies as index 1.
               detailInfoSugar.reminderRepository = (ReminderRepository)detailInfoSugarSingleton.provideReminderProvider.get();
               detailInfoSugar.medicineRepository = (MedicineRepository)detailInfoSugarSingleton.providerMedicineProvider.get();
               detailInfoSugar.pressureRepository = (PressureRepository)detailInfoSugarSingleton.bindPressureProvider.get();
               detailInfoSugar.sugarRepository = (SugarRepository)detailInfoSugarSingleton.bindSugarProvider.get();
               detailInfoSugar.proStateNotifier = (ProStateNotifier)detailInfoSugarSingleton.proStateNotifierProvider.get();
               detailInfoSugar.databaseHelper = (DatabaseHelper)detailInfoSugarSingleton.bindDatabaseProvider.get();
               detailInfoSugar.notificationHelper = (NotificationHelper)detailInfoSugarSingleton.showNotificationProvider.get();
               // bmiCalculator is again the last field set, closing the list shared by all
               // twenty-nine injection branches.
               detailInfoSugar.bmiCalculator = (BmiCalculator)detailInfoSugarSingleton.bindCalculateProvider.get();
            }
            // Ends the default branch. No path in the switch falls through into another case,
            // because each one returns.
            return;
      }
   }
}

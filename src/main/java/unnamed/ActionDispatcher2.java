/*
 * Turns one Kotlin single-argument callback into many actions. The constructor fixes a target
 * object, an int and a kind. Later, invoke switches on the kind, casts the target to the class
 * that kind expects, and acts on it with the int. Kinds 1 to 20 and 22 to 24 only post a
 * DetailPageTask to the main thread after 50 ms. Kind 21 opens a BMI detail screen directly; kinds
 * 0, 25 and 27 and the default call a method on a fragment; kind 26 saves a heart-rate reading and
 * moves from the measuring screen to its result screen. Instances share no state, and all three
 * fields are final.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorvetor.bloodpresure.bloodsugar.MainApplication;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate;
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils;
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
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that runs one of several actions, selected by {@code kind}, on {@code target} with {@code index}.
 */
public final class ActionDispatcher2 implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke, and so also fixes the class that target must have. Any value
     * outside 0 to 27, negative ones included, falls to the SugarFragment branch.
     */
    public final int kind;
    /**
     * Passed unchanged to the chosen action: the first argument of DetailPageTask, the screen
     * selector for kind 21, the second argument of saveHeartRate for kind 26, and the argument of
     * the fragment method otherwise.
     */
    public final int index;
    /**
     * Held as Object and cast only inside invoke, so a target that does not match the kind goes
     * unnoticed until the callback actually fires.
     */
    public final Object target;

    /**
     * Puts the index before the activity, while the other constructor puts the target first; both
     * fill the same three fields, so only the argument order differs between them.
     */
    public ActionDispatcher2(int index, BaseAdsActivity baseAdsActivity, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = baseAdsActivity;
    }

    /**
     * General form for targets that are not BaseAdsActivity subclasses, such as the fragments and
     * detail screens cast in invoke; arg becomes index.
     */
    public ActionDispatcher2(Object obj, int arg, int kind) {
        this.kind = kind;
        this.target = obj;
        this.index = arg;
    }

    /**
     * Every branch except kind 26 casts arg to Boolean and discards the value, so a
     * non-Boolean arg throws before any work is done; a null one (no ad shown) counts as false.
     * A target of the wrong class for the kind
     * throws ClassCastException. Always returns Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Object arg) {
        // Kind 26 is left out because its argument is a TagUtils.Tag, not a Boolean; leaving a
        // null there lets the RESTING_RESTING fallback further down apply.
        if (arg == null && this.kind != 26) arg = Boolean.FALSE;
        Unit unit;
        int i = this.index;
        Object obj = this.target;
        switch (this.kind) {
            // Fragment branches like this one run at once on the caller's thread, with no delay,
            // unlike the posted detail tasks.
            case 0:
                ((Boolean) arg).booleanValue();
                ((BmiFragment) obj).openDetailPage(i);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                ((Boolean) arg).booleanValue();
                // A Handler on the main looper runs the task on the UI thread about 50 ms after
                // this callback returns, whatever thread invoke ran on. The last argument is the
                // task id, and for kinds 1 to 20 it is kind minus 1; for example, kind 7 with a
                // DetailInfo3 target posts DetailPageTask(i, target, 6).
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo1) obj, 0), 50L);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo10) obj, 1), 50L);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo11) obj, 2), 50L);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo12) obj, 3), 50L);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo13) obj, 4), 50L);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo2) obj, 5), 50L);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo3) obj, 6), 50L);
                return Unit.INSTANCE;
            case 8:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo4) obj, 7), 50L);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo5) obj, 8), 50L);
                return Unit.INSTANCE;
            case 10:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo6) obj, 9), 50L);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo7) obj, 10), 50L);
                return Unit.INSTANCE;
            case 12:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo8) obj, 11), 50L);
                return Unit.INSTANCE;
            case 13:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfo9) obj, 12), 50L);
                return Unit.INSTANCE;
            case 14:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoBmi) obj, 13), 50L);
                return Unit.INSTANCE;
            case 15:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoBmi1) obj, 14), 50L);
                return Unit.INSTANCE;
            case 16:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoHeart) obj, 15), 50L);
                return Unit.INSTANCE;
            case 17:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoOther) obj, 16), 50L);
                return Unit.INSTANCE;
            case 18:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoOther0) obj, 17), 50L);
                return Unit.INSTANCE;
            case 19:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoPressure) obj, 18), 50L);
                return Unit.INSTANCE;
            case 20:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DetailInfoSugar) obj, 19), 50L);
                return Unit.INSTANCE;
            case 21:
                ((Boolean) arg).booleanValue();
                DoneBmiActivity doneBmiActivity = (DoneBmiActivity) obj;
                // Only indices 0 to 7 open a screen; any other index returns without navigating.
                // Index 1 opens DetailInfoBmi1 with no bundle and a last argument of 6. Every
                // other handled index opens DetailInfoBmi with a bundle built from that index. For
                // example, i = 3 calls bundleOf(3, "key_detail_page_bmi") and opens with a last
                // argument of 4.
                switch (i) {
                    case 0:
                        DetailInfoBmi detailInfoBmi = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi, bundle, 4);
                        break;
                    case 1:
                        ActivityNavigator.openScreen(doneBmiActivity, new DetailInfoBmi1(), null, 6);
                        break;
                    case 2:
                        DetailInfoBmi detailInfoBmi2 = new DetailInfoBmi();
                        Bundle bundle2 = AnalyticsLogger.bundleOf(2, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi2, bundle2, 4);
                        break;
                    case 3:
                        DetailInfoBmi detailInfoBmi3 = new DetailInfoBmi();
                        Bundle bundle3 = AnalyticsLogger.bundleOf(3, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi3, bundle3, 4);
                        break;
                    case 4:
                        DetailInfoBmi detailInfoBmi4 = new DetailInfoBmi();
                        Bundle bundle4 = AnalyticsLogger.bundleOf(4, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi4, bundle4, 4);
                        break;
                    case 5:
                        DetailInfoBmi detailInfoBmi5 = new DetailInfoBmi();
                        Bundle bundle5 = AnalyticsLogger.bundleOf(5, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi5, bundle5, 4);
                        break;
                    case 6:
                        DetailInfoBmi detailInfoBmi6 = new DetailInfoBmi();
                        Bundle bundle6 = AnalyticsLogger.bundleOf(6, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi6, bundle6, 4);
                        break;
                    case 7:
                        DetailInfoBmi detailInfoBmi7 = new DetailInfoBmi();
                        Bundle bundle7 = AnalyticsLogger.bundleOf(7, "key_detail_page_bmi");
                        unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(doneBmiActivity, detailInfoBmi7, bundle7, 4);
                        break;
                }
                return Unit.INSTANCE;
            case 22:
                ((Boolean) arg).booleanValue();
                // Kind 21 posts no task, so from here the id is kind minus 2. Kinds 22, 23 and 24
                // post ids 20, 21 and 22, continuing the sequence that ended at 19 for kind 20.
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DoneHeartRateActivity) obj, 20), 50L);
                return Unit.INSTANCE;
            case 23:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DonePressureActivity) obj, 21), 50L);
                return Unit.INSTANCE;
            case 24:
                ((Boolean) arg).booleanValue();
                new Handler(Looper.getMainLooper()).postDelayed(new DetailPageTask(i, (DoneSugarActivity) obj, 22), 50L);
                return Unit.INSTANCE;
            // The fragment receives the index directly; no Handler or delay is involved.
            case 25:
                ((Boolean) arg).booleanValue();
                ((HeartRateFragment) obj).trackReadingEvent(i);
                unit = Unit.INSTANCE;
                return unit;
            // The only branch whose argument is a Tag rather than a Boolean. It saves the reading,
            // announces the change, opens the result screen and finally finishes the measuring
            // activity, in that order.
            case 26:
                final TagUtils.Tag tag = (TagUtils.Tag) arg;
                final MeasureActivity measureActivity = (MeasureActivity) obj;
                // -1 is Activity.RESULT_OK. It is set before finish() so that the activity that
                // launched this one receives it.
                measureActivity.setResult(-1);
                AppUtils.sharedPpInstance(measureActivity).scheduleNextDayAlarm();
                // A null tag falls back to RESTING_RESTING. The long returned by saveHeartRate is
                // handed to the result screen under key_old_heart_rate.
                final long update = measureActivity.getViewModel().saveHeartRate(tag == null ? TagUtils.Tag.RESTING_RESTING : tag, i);
                // The change is announced twice: once as BusEventUpdate(true) on the default
                // EventBus, and once through onDataChanged when AppUtils returns an application.
                // The null check skips only the second.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BusEventUpdate(true));
                final MainApplication mainApplication = AppUtils.getMainApplication();
                if (mainApplication != null) {
                    mainApplication.onDataChanged();
                }
                final DoneHeartRateActivity doneHeartRateActivity = new DoneHeartRateActivity();
                final Bundle bundle8 = new Bundle();
                bundle8.putLong("key_old_heart_rate", update);
                bundle8.putBoolean("key_from_edit", true);
                unit = Unit.INSTANCE;
                // openScreen runs while measureActivity is not yet finishing; finish() follows, so
                // the measuring screen closes only after the result screen, marked key_from_edit =
                // true, has been requested.
                ActivityNavigator.openScreen(measureActivity, doneHeartRateActivity, bundle8, 4);
                measureActivity.finish();
                return Unit.INSTANCE;
            case 27:
                ((Boolean) arg).booleanValue();
                ((PressureFragment) obj).trackPressureEvent(i);
                return Unit.INSTANCE;
            // Reached by every kind not matched above, including 28 and negative values, so such a
            // kind ends at the SugarFragment cast.
            default:
                ((Boolean) arg).booleanValue();
                ((SugarFragment) obj).logSugarReading(i);
                return Unit.INSTANCE;
        }
    }
}

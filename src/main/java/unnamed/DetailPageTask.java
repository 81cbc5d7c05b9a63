/*
 * Packages one deferred navigation or UI step as a Runnable: a constructor stores kind, index and
 * target, and nothing happens until run is invoked. run switches on kind, casts target to the type
 * that kind expects, and then uses index. Most often index picks which detail screen
 * ActivityNavigator.openScreen opens next, with a Bundle from AnalyticsLogger.bundleOf for some
 * pages. Detail-page sources are finished after opening, while result screens and fragment hosts
 * stay open. Kinds 24, 26 and 27 instead forward index to a button, a font callback or a side
 * sheet behavior.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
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
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity;

import java.lang.ref.Reference;

import kotlin.Unit;

// Deferred action: kind selects the source screen or object, index the page or value to apply.
public final class DetailPageTask implements Runnable {
    /**
     * Chooses the branch of run. Values 0 to 27 each have their own case; anything else, negative
     * values included, reaches the default branch, which expects a SugarFragment. kind and target
     * are supplied together by the caller, and a mismatch between them is only discovered when run
     * casts target and gets a ClassCastException.
     */
    public final int kind;

    /**
     * Interpreted per kind. For the navigation kinds it is a page number, and each handler lists
     * the values it accepts and ignores the rest. For kind 24 it is an icon size, for kind 26 the
     * argument of onFontRetrievalFailed, and for kind 27 the second argument of startSettling.
     */
    public final int index;

    /**
     * Kept as Object so one class can serve activities, fragments, a button, a font callback and a
     * side sheet behavior. It is cast only inside run, after the task has been built and handed
     * off, so its pairing with kind is checked late rather than at construction.
     */
    public final Object target;

    /**
     * Index-first constructor. It and the target-first constructor below fill the same three final
     * fields, so a task built either way runs identically; only the parameter order differs.
     */
    public DetailPageTask(int index, Object target, int kind) {
        // The fields are final and set only here; run never changes them, so invoking the same
        // task twice repeats exactly the same action with the same target and index.
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Target-first variant of the constructor above, with kind last in both. The assignment order
     * differs from the other constructor but has no effect, since the three fields are independent
     * and final.
     */
    public DetailPageTask(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Kind 11 handler with a DetailInfo8 screen as source. Indices 0 to 11 open DetailInfo1 to
     * DetailInfo12 with no bundle; 12 to 17 open DetailInfoPressure with bundleOf(index,
     * "key_detail_page_pressure"). Each handled case finishes the source after opening, so the
     * page that was left is closed. Indices outside 0 to 17 open nothing and leave the source
     * open.
     */
    private final void openFromDetailInfo8() {
        int defaultIndex = DetailInfo8.DEFAULT_INDEX;
        // This cast is where a kind and target mismatch shows: a target that is not a DetailInfo8
        // throws ClassCastException before any screen opens, whatever the index.
        DetailInfo8 target = (DetailInfo8) this.target;
        // For 0 to 11 the class opened is DetailInfo(index + 1): index 0 gives DetailInfo1 and
        // index 7 gives DetailInfo8, which is this source's own class, so index 7 rebuilds the
        // current page as a new instance.
        switch (this.index) {
            case 0:
                // The bundle is null for the numbered DetailInfo pages, so the class alone
                // identifies the page. Every null-bundle call in this class passes 6 as the last
                // argument, while every bundled call passes 4.
                ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                // finish follows openScreen so the source activity is still running when it is
                // handed to openScreen as the caller; calling finish first would launch from an
                // activity that is already closing.
                target.finish();
                break;
            case 1:
                // Index 1 maps to DetailInfo2 by the index + 1 rule; adding a page to this range
                // means adding a matching case to each handler that shares this table, or the
                // handlers will disagree.
                ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                target.finish();
                break;
            case 2:
                ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                target.finish();
                break;
            case 3:
                ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                target.finish();
                break;
            case 4:
                ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                target.finish();
                break;
            case 5:
                ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                target.finish();
                break;
            case 6:
                ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                target.finish();
                break;
            case 7:
                // Index 7 opens a new DetailInfo8 from a DetailInfo8 and then finishes the old
                // one, so selecting the current page still replaces it instead of doing nothing.
                ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                target.finish();
                break;
            case 8:
                ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                target.finish();
                break;
            case 9:
                ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                target.finish();
                break;
            case 10:
                ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                target.finish();
                break;
            // Index 11 is the last plain page, DetailInfo12; from 12 onward the opened class no
            // longer changes with the index.
            case 11:
                ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                target.finish();
                break;
            // From 12 to 17 each case opens DetailInfoPressure, so the value passed to bundleOf is
            // the only thing that tells these six pages apart; index 12 becomes bundleOf(12,
            // "key_detail_page_pressure").
            case 12: {
                DetailInfoPressure screen = new DetailInfoPressure();
                // The first argument equals the case label and the key is
                // "key_detail_page_pressure"; changing either here would give DetailInfoPressure a
                // different bundle than the other handlers give it for the same index.
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                // Bundled call: the bundle from bundleOf is passed together with 4, the pairing
                // used for every bundle in this class.
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 13 gives bundleOf(13, "key_detail_page_pressure"); the screen class is the
            // same as for 12, so only the number differs.
            case 13: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 14: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 15 produces bundleOf(15, "key_detail_page_pressure") and then finishes the
            // DetailInfo8 source, exactly as the inline kind 0 to 10 branches of run do for their
            // own sources.
            case 15: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 16: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Highest handled value. For 18 or more, or any negative index, the switch has no
            // match and the method returns with the source still open.
            case 17:
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 12 handler, identical in mapping to the kind 11 handler but with DetailInfo9 as the
     * source that is cast and finished. Example: index 8 opens a fresh DetailInfo9 and finishes
     * the running one, while index 13 opens DetailInfoPressure with bundleOf(13,
     * "key_detail_page_pressure") and then finishes DetailInfo9.
     */
    private final void openFromDetailInfo9() {
        int defaultIndex = DetailInfo9.DEFAULT_INDEX;
        // Throws ClassCastException if the task was built with kind 12 but a target other than a
        // DetailInfo9, before the index is looked at.
        DetailInfo9 target = (DetailInfo9) this.target;
        switch (this.index) {
            // Index 0 opens DetailInfo1, the first page of the table, and the DetailInfo9 source
            // is finished afterwards.
            case 0:
                ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                target.finish();
                break;
            case 1:
                ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                target.finish();
                break;
            case 2:
                ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                target.finish();
                break;
            case 3:
                ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                target.finish();
                break;
            case 4:
                ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                target.finish();
                break;
            case 5:
                ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                target.finish();
                break;
            case 6:
                ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                target.finish();
                break;
            case 7:
                ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                target.finish();
                break;
            // Index 8 is this source's own page: DetailInfo9 opens again (8 + 1) and the current
            // instance finishes.
            case 8:
                ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                target.finish();
                break;
            case 9:
                ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                target.finish();
                break;
            case 10:
                ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                target.finish();
                break;
            case 11:
                ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                target.finish();
                break;
            // Start of the bundled range: 12 to 17 reuse one screen class, DetailInfoPressure, and
            // differ only in the number given to bundleOf.
            case 12: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 13: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 14: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 15 gives bundleOf(15, "key_detail_page_pressure") followed by finish on the
            // DetailInfo9 source.
            case 15: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 16: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Last handled value; anything else leaves this DetailInfo9 open and opens nothing.
            case 17:
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 14 handler with DetailInfoBmi1 as source. Index 1 opens DetailInfoBmi1 with no bundle;
     * 0 and 2 to 7 open DetailInfoBmi with bundleOf(index, "key_detail_page_bmi"). Each handled
     * case then finishes the source, and values outside 0 to 7 do nothing. Kind 13 in run uses the
     * same table with DetailInfoBmi as source.
     */
    private final void openBmiPage() {
        int defaultIndex = DetailInfoBmi1.INITIAL_INDEX;
        // Cast before the switch, so a wrong target fails even for an index the switch would
        // ignore.
        DetailInfoBmi1 target = (DetailInfoBmi1) this.target;
        switch (this.index) {
            // Index 0 takes the bundled path, opening DetailInfoBmi with bundleOf(0,
            // "key_detail_page_bmi"), even though its neighbour 1 takes the unbundled one.
            case 0: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 1 is the one exception in this table: it reopens DetailInfoBmi1, the source's
            // own class, with a null bundle and 6, then finishes the current instance.
            case 1:
                ActivityNavigator.openScreen(target, new DetailInfoBmi1(), null, 6);
                target.finish();
                break;
            // From 2 to 7 the pattern resumes: the case number goes into bundleOf with the bmi
            // key, so index 2 produces bundleOf(2, "key_detail_page_bmi").
            case 2: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 3: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 4: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 5 yields bundleOf(5, "key_detail_page_bmi"); the screen class is the same for
            // 0 and 2 to 7, so only this number separates those pages.
            case 5: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 6: {
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Highest handled value is 7; 8 and above, and negatives, open nothing and leave the
            // source open.
            case 7:
                DetailInfoBmi screen = new DetailInfoBmi();
                Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page_bmi");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 15 handler with DetailInfoHeart as source. All eighteen handled values, 0 to 17, open a
     * new DetailInfoHeart with bundleOf(index, "key_detail_page") and then finish the source, so
     * switching heart pages replaces one instance with another carrying the new number. The
     * default case opens nothing.
     */
    private final void openHeartPage() {
        // The cast runs before the switch, so a target that is not a DetailInfoHeart fails for any
        // index, including ones the switch would ignore.
        DetailInfoHeart target = (DetailInfoHeart) this.target;
        switch (this.index) {
            case 0: {
                DetailInfoHeart screen = new DetailInfoHeart();
                // The key "key_detail_page" has no subject suffix, unlike the pressure, bmi, other
                // and sugar keys. Kinds 20 and 23 use the same key, so all three heart routes make
                // the same bundleOf call for a given index.
                Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                // finish after openScreen: the old DetailInfoHeart is closed only once the new one
                // has been requested with it as caller.
                target.finish();
                break;
            }
            case 1: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 2: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 3: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 4: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 5 gives bundleOf(5, "key_detail_page"); the same index through kind 20 or 23
            // produces the same call, differing only in the caller and in whether anything is
            // finished.
            case 5: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 6: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 7: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 8: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 9: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 10: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 11: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 12: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 13: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 14: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 15: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 16: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Upper bound of the heart range, matching the 0 to 17 range of the pressure table.
            case 17: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Any index outside 0 to 17 reaches here; nothing is opened and the source is not
            // finished.
            default: {
                int defaultIndex = DetailInfoHeart.INITIAL_INDEX;
                break;
            }
        }
    }

    /**
     * Kind 16 handler with DetailInfoOther as source. Index 0 opens DetailInfoOther0 without a
     * bundle; 1 to 6 open DetailInfoOther with bundleOf(index, "key_detail_page_other"). Each
     * handled case finishes the source, and values above 6 or below 0 do nothing.
     */
    private final void openOtherPage() {
        int defaultIndex = DetailInfoOther.INITIAL_INDEX;
        // Must be a DetailInfoOther; kind 17 uses the same table but expects DetailInfoOther0, so
        // swapping the two kinds fails at this cast.
        DetailInfoOther target = (DetailInfoOther) this.target;
        switch (this.index) {
            // Index 0 is the only value that leaves the DetailInfoOther class: it opens
            // DetailInfoOther0 with a null bundle and 6, then closes the source.
            case 0:
                ActivityNavigator.openScreen(target, new DetailInfoOther0(), null, 6);
                target.finish();
                break;
            // Indices 1 to 6 reopen DetailInfoOther; index 1 yields bundleOf(1,
            // "key_detail_page_other"), and the finished source is replaced by the new instance.
            case 1: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 2: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 3: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 4: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 5 yields bundleOf(5, "key_detail_page_other"); the number is the only
            // difference between the six DetailInfoOther pages.
            case 5: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 6 is the last page of this group; 7 would match no case.
            case 6:
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 17 handler, the same page table as kind 16 but with DetailInfoOther0 as the source that
     * is cast and finished. Index 0 therefore rebuilds DetailInfoOther0 itself, while 1 to 6 move
     * to DetailInfoOther with bundleOf(index, "key_detail_page_other"). Values outside 0 to 6 do
     * nothing.
     */
    private final void openOtherPage0() {
        int defaultIndex = DetailInfoOther0.DEFAULT_MODE;
        // Throws ClassCastException for any target other than a DetailInfoOther0, before the index
        // is examined.
        DetailInfoOther0 target = (DetailInfoOther0) this.target;
        switch (this.index) {
            // Index 0 opens a new DetailInfoOther0 and finishes the current one, so the same page
            // is recreated rather than kept.
            case 0:
                ActivityNavigator.openScreen(target, new DetailInfoOther0(), null, 6);
                target.finish();
                break;
            // From here the source is left for DetailInfoOther; index 1 gives bundleOf(1,
            // "key_detail_page_other").
            case 1: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 2: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 3: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 4: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 5 passes 5 to bundleOf with the other key; the DetailInfoOther0 source
            // finishes afterwards.
            case 5: {
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Last handled index, 6; anything outside 0 to 6 returns without opening or finishing.
            case 6:
                DetailInfoOther screen = new DetailInfoOther();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_other");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 18 handler with DetailInfoPressure as source, using the pressure table: 0 to 11 open
     * DetailInfo1 to DetailInfo12 without a bundle, 12 to 17 open DetailInfoPressure with
     * bundleOf(index, "key_detail_page_pressure"). The source finishes after each handled case, so
     * moving between bundled pages swaps one DetailInfoPressure for another.
     */
    private final void openPressurePage() {
        int defaultIndex = DetailInfoPressure.DEFAULT_MODE;
        // A target of any other class throws here, before the switch.
        DetailInfoPressure target = (DetailInfoPressure) this.target;
        switch (this.index) {
            // Index 0 leaves the bundled pressure screen for the plain DetailInfo1 page, closing
            // the DetailInfoPressure afterwards.
            case 0:
                ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                target.finish();
                break;
            case 1:
                ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                target.finish();
                break;
            case 2:
                ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                target.finish();
                break;
            case 3:
                ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                target.finish();
                break;
            case 4:
                ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                target.finish();
                break;
            case 5:
                ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                target.finish();
                break;
            case 6:
                ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                target.finish();
                break;
            case 7:
                ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                target.finish();
                break;
            case 8:
                ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                target.finish();
                break;
            case 9:
                ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                target.finish();
                break;
            case 10:
                ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                target.finish();
                break;
            // Index 11 is the last unbundled page, DetailInfo12 (11 + 1).
            case 11:
                ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                target.finish();
                break;
            // Index 12 reopens DetailInfoPressure with bundleOf(12, "key_detail_page_pressure");
            // the running one is then finished, so only the newly bundled instance remains.
            case 12: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 13: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 14: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 15 gives bundleOf(15, "key_detail_page_pressure"), then the current
            // DetailInfoPressure finishes.
            case 15: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 16: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Last handled value; 18 and beyond do nothing and this DetailInfoPressure stays open.
            case 17:
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
        }
    }

    /**
     * Kind 19 handler with DetailInfoSugar as source. Values 0 to 12, thirteen in all, open a new
     * DetailInfoSugar with bundleOf(index, "key_detail_page_sugar") and finish the source. The
     * range stops at 12, so 13 to 17, which the heart and pressure tables accept, fall to the
     * default case and open nothing.
     */
    private final void openSugarPage() {
        // Cast first; a target of another class fails whatever the index.
        DetailInfoSugar target = (DetailInfoSugar) this.target;
        switch (this.index) {
            // Index 0 gives bundleOf(0, "key_detail_page_sugar"); zero is handled like any other
            // page number.
            case 0: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 1: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 2: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 3: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 4: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 5 gives bundleOf(5, "key_detail_page_sugar"), and the old DetailInfoSugar is
            // finished after the new one is requested.
            case 5: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 6: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 7: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 8: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 9: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 10: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            case 11: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Index 12 is the highest sugar page; the same bound holds in kind 22 and in the
            // default fragment branch of run.
            case 12: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                target.finish();
                break;
            }
            // Indices outside 0 to 12 arrive here and open nothing; the source stays open.
            default: {
                int defaultMode = DetailInfoSugar.DEFAULT_MODE;
                break;
            }
        }
    }

    /**
     * Kind 20 handler with DoneHeartRateActivity as source. Its page table matches kind 15: 0 to
     * 17 open DetailInfoHeart with bundleOf(index, "key_detail_page"). Unlike the detail-page
     * handlers, no case calls finish, so the result screen stays open while the page opens. Values
     * outside 0 to 17 do nothing.
     */
    private final void openDoneHeartRate() {
        int defaultIndex = DoneHeartRateActivity.DEFAULT_INDEX;
        // Must be a DoneHeartRateActivity; it is used only as the caller for openScreen.
        DoneHeartRateActivity target = (DoneHeartRateActivity) this.target;
        switch (this.index) {
            // Index 0 opens DetailInfoHeart with bundleOf(0, "key_detail_page") from the result
            // screen.
            case 0: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                // No finish follows: the DoneHeartRateActivity stays open while DetailInfoHeart
                // opens from it.
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 1: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 2: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 3: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 4: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 5: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 6: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 7: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            // Index 8 gives bundleOf(8, "key_detail_page"), the same call kind 15 makes for index
            // 8.
            case 8: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 9: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 10: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 11: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 12: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 13: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 14: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 15: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 16: {
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            // Last handled value; outside 0 to 17 the method returns without opening anything.
            case 17:
                DetailInfoHeart screen = new DetailInfoHeart();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
        }
    }

    /**
     * Kind 21 handler with DonePressureActivity as source and the pressure table: 0 to 11 open
     * DetailInfo1 to DetailInfo12 without a bundle, 12 to 17 open DetailInfoPressure with
     * bundleOf(index, "key_detail_page_pressure"). No case finishes the source, so the result
     * screen remains open. Values outside 0 to 17 do nothing.
     */
    private final void openDonePressure() {
        int defaultIndex = DonePressureActivity.DEFAULT_INDEX;
        // Cast only; the activity is passed to openScreen as caller and is not closed.
        DonePressureActivity target = (DonePressureActivity) this.target;
        switch (this.index) {
            // Index 0 opens DetailInfo1 with a null bundle and 6, leaving DonePressureActivity
            // open.
            case 0:
                ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                break;
            case 1:
                ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                break;
            case 2:
                ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                break;
            case 3:
                ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                break;
            case 4:
                ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                break;
            case 5:
                ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                break;
            case 6:
                ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                break;
            case 7:
                ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                break;
            case 8:
                ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                break;
            // Index 9 opens DetailInfo10 by the index + 1 rule.
            case 9:
                ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                break;
            case 10:
                ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                break;
            case 11:
                ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                break;
            // Index 12 opens DetailInfoPressure with bundleOf(12, "key_detail_page_pressure"); the
            // result screen is not finished.
            case 12: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 13: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 14: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 15: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 16: {
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            // Highest handled index, 17; others open nothing.
            case 17:
                DetailInfoPressure screen = new DetailInfoPressure();
                Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
        }
    }

    /**
     * Kind 22 handler with DoneSugarActivity as source and the sugar table of kind 19: 0 to 12
     * open DetailInfoSugar with bundleOf(index, "key_detail_page_sugar"). No case finishes the
     * result screen, and there is no default case, so values outside 0 to 12 simply skip the
     * switch.
     */
    private final void openDoneSugar() {
        int defaultIndex = DoneSugarActivity.DEFAULT_INDEX;
        // Must be a DoneSugarActivity; it serves only as the caller for openScreen.
        DoneSugarActivity target = (DoneSugarActivity) this.target;
        switch (this.index) {
            // Index 0 gives bundleOf(0, "key_detail_page_sugar"); the DoneSugarActivity stays open
            // afterwards.
            case 0: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 1: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 2: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 3: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 4: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 5: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 6: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 7: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 8: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            // Index 9 gives bundleOf(9, "key_detail_page_sugar"), the same call kind 19 makes for
            // 9.
            case 9: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 10: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            case 11: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
            // Index 12 is the last sugar page; 13 or more is ignored.
            case 12: {
                DetailInfoSugar screen = new DetailInfoSugar();
                Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_sugar");
                Unit unit = Unit.INSTANCE;
                ActivityNavigator.openScreen(target, screen, bundle, 4);
                break;
            }
        }
    }

    /**
     * Kind 23 handler with a HeartRateFragment as target. For each index 0 to 17 it looks up the
     * fragment's host activity, accepting a MainActivity first and a CurrentActivity second, and
     * opens DetailInfoHeart from that activity with bundleOf(index, "key_detail_page"). If the
     * host is neither type, or the fragment is detached so getActivity returns null, the case ends
     * quietly. Nothing is finished.
     */
    private final void openHeartFromFragment() {
        // Cast before the switch, so a target that is not a HeartRateFragment throws even for an
        // index outside 0 to 17.
        HeartRateFragment target = (HeartRateFragment) this.target;
        switch (this.index) {
            case 0: {
                // getActivity is called once for the type test and once for the cast; a null host
                // fails the instanceof test and leaves activity null. MainActivity is preferred
                // when the host is one.
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                // Only reached when the host is not a MainActivity; the second test lets the same
                // fragment work under a CurrentActivity.
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                // null here means the host matched neither type, so no screen is opened and no
                // error is raised.
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    // The activity found above, not the fragment, is the caller. It is not
                    // finished, since closing it would close the screen that hosts the fragment.
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    // Both breaks leave the switch; the inner one only skips the trailing break
                    // that serves the no-host path.
                    break;
                }
                break;
            }
            case 1: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 2: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 3: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 4: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            // Index 5: same host lookup, then bundleOf(5, "key_detail_page") and openScreen from
            // the host.
            case 5: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 6: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 7: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 8: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 9: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 10: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 11: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            // Index 12 repeats the host lookup; because the lookup sits inside each case, the host
            // is read when run executes, not when the task was built.
            case 12: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 13: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 14: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 15: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 16: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            // Last handled index, 17; any other value leaves the switch without touching the host.
            case 17: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoHeart screen = new DetailInfoHeart();
                    Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 25 handler with a PressureFragment as target. It performs the same
     * MainActivity-then-CurrentActivity host lookup as kind 23, then applies the pressure table
     * from that host: 0 to 11 open DetailInfo1 to DetailInfo12 without a bundle, 12 to 17 open
     * DetailInfoPressure with bundleOf(index, "key_detail_page_pressure"). No matching host means
     * nothing opens, and nothing is finished.
     */
    private final void openPressureFromFragment() {
        // A target that is not a PressureFragment throws here regardless of index.
        PressureFragment target = (PressureFragment) this.target;
        switch (this.index) {
            case 0: {
                // Host lookup: a MainActivity wins; otherwise the next test tries CurrentActivity.
                // A detached fragment gives null and ends in the no-op path.
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    // Index 0 opens DetailInfo1 from the host with a null bundle and 6; the host
                    // stays open.
                    ActivityNavigator.openScreen(activity, new DetailInfo1(), null, 6);
                    break;
                }
                break;
            }
            case 1: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo2(), null, 6);
                    break;
                }
                break;
            }
            case 2: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo3(), null, 6);
                    break;
                }
                break;
            }
            case 3: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo4(), null, 6);
                    break;
                }
                break;
            }
            case 4: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo5(), null, 6);
                    break;
                }
                break;
            }
            case 5: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo6(), null, 6);
                    break;
                }
                break;
            }
            case 6: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo7(), null, 6);
                    break;
                }
                break;
            }
            case 7: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo8(), null, 6);
                    break;
                }
                break;
            }
            case 8: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo9(), null, 6);
                    break;
                }
                break;
            }
            // Index 9 opens DetailInfo10 from the host, following index + 1.
            case 9: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo10(), null, 6);
                    break;
                }
                break;
            }
            case 10: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo11(), null, 6);
                    break;
                }
                break;
            }
            case 11: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    ActivityNavigator.openScreen(activity, new DetailInfo12(), null, 6);
                    break;
                }
                break;
            }
            // Index 12 switches to the bundled screen: DetailInfoPressure with bundleOf(12,
            // "key_detail_page_pressure"), still launched from the host activity.
            case 12: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 13: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 14: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 15: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            case 16: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
            // Highest handled index, 17; outside 0 to 17 the method returns without looking up the
            // host at all.
            case 17: {
                BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                if (activity == null) {
                    activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                }
                if (activity != null) {
                    DetailInfoPressure screen = new DetailInfoPressure();
                    Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                    Unit unit = Unit.INSTANCE;
                    ActivityNavigator.openScreen(activity, screen, bundle, 4);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 27. target must be a SideSheetBehavior. The value read from viewRef is treated as a
     * Reference whose referent is cast to View, and startSettling is called only when both are
     * non-null. A missing or cleared reference makes the task a no-op.
     */
    private final void settleSideSheet() {
        // The cast must succeed before the reference is read; a target of another type throws
        // ClassCastException.
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // viewRef is read when run executes, so the view used is whichever one the behavior holds
        // at that moment, not at task creation.
        Reference<?> weakReference = sideSheetBehavior.viewRef;
        View view = null;
        // A null reference skips the get call; view stays null and the guard below turns the task
        // into a no-op.
        if (weakReference != null) {
            // get returns the referent, or null once it has been cleared; the cast to View is a
            // plain cast, so a referent of another type would throw ClassCastException.
            view = (View) weakReference.get();
        }
        if (view != null) {
            // index is passed to startSettling unchanged, with no range check in this method.
            sideSheetBehavior.startSettling(view, this.index, false);
        }
    }

    /**
     * Entry point: everything the task does happens here. kind selects cases 0 to 27 or the
     * default: 0 to 10 and 13 are handled inline, most others call the private handlers above, 24
     * and 26 call one method on target, and any value above 27 or below 0 goes to the default
     * fragment branch. No exception is caught, so a failed cast or a failure inside openScreen
     * propagates to whoever calls run.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // index is copied once; the inline branches and kinds 24 and 26 use this copy, while the
        // helpers read this.index, which holds the same final value.
        int i = this.index;
        // Each case ends with break: without one, control would run into the next case and cast
        // the same target to a different class.
        switch (this.kind) {
            // Kind 0, DetailInfo1 as source, using the pressure table; the source is finished
            // after each handled index. Index 0 reopens DetailInfo1 as a new instance.
            case 0: {
                int defaultIndex = DetailInfo1.DEFAULT_INDEX;
                // A target that is not a DetailInfo1 throws ClassCastException here, for any
                // index.
                DetailInfo1 target = (DetailInfo1) this.target;
                switch (i) {
                    // Index 0 maps to DetailInfo1, the source's own class, so the page is
                    // recreated and the old instance finished.
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    // Index 9 opens DetailInfo10 (9 + 1) and closes the DetailInfo1 source.
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    // 12 to 17 share DetailInfoPressure; bundleOf(12, "key_detail_page_pressure")
                    // is what distinguishes page 12 from the others.
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Last handled index, 17; other values skip to the outer break with the source
                    // still open.
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 0; without it control would fall into kind 1 and cast this DetailInfo1
                // to DetailInfo10, which throws.
                break;
            }
            // Kind 1, DetailInfo10 as source, same pressure table and finish-after-open order.
            // Index 9 is the source's own page.
            case 1: {
                int defaultIndex = DetailInfo10.DEFAULT_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo10.
                DetailInfo10 target = (DetailInfo10) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    // Index 9 opens DetailInfo10 (index + 1), recreating the source page before
                    // the old instance finishes.
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 15 gives bundleOf(15, "key_detail_page_pressure") and then finishes
                    // this DetailInfo10.
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 1 before the DetailInfo11 cast of kind 2 can be reached.
                break;
            }
            // Kind 2, DetailInfo11 as source, same pressure table; index 10 is its own page.
            case 2: {
                int defaultOffset = DetailInfo11.DEFAULT_OFFSET;
                // Fails with ClassCastException for any target other than a DetailInfo11.
                DetailInfo11 target = (DetailInfo11) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    // Index 10 opens DetailInfo11 (10 + 1), so the current page is recreated and
                    // the old one finished.
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    // Start of the bundled range for kind 2; index 12 gives bundleOf(12,
                    // "key_detail_page_pressure").
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 2; falling through would cast the DetailInfo11 to DetailInfo12.
                break;
            }
            // Kind 3, DetailInfo12 as source, same pressure table; index 11 is its own page.
            case 3: {
                int defaultOffset = DetailInfo12.DEFAULT_OFFSET;
                // A target of another class throws here.
                DetailInfo12 target = (DetailInfo12) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    // Index 11, the last unbundled page, opens DetailInfo12 and then finishes the
                    // running DetailInfo12.
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 17 is the top of the range; 18 and above do nothing.
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 3 before the DetailInfo13 cast of kind 4.
                break;
            }
            // Kind 4, DetailInfo13 as source. The table tops out at DetailInfo12 and
            // DetailInfoPressure, so no index reopens DetailInfo13; each handled index moves away
            // from it and finishes it.
            case 4: {
                int defaultOffset = DetailInfo13.DEFAULT_OFFSET;
                // Throws ClassCastException if the target is not a DetailInfo13.
                DetailInfo13 target = (DetailInfo13) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    // Index 12 opens DetailInfoPressure with bundleOf(12,
                    // "key_detail_page_pressure") and closes the DetailInfo13.
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 4; the next case would cast to DetailInfo2.
                break;
            }
            // Kind 5, DetailInfo2 as source, pressure table with finish after each handled index;
            // index 1 is its own page.
            case 5: {
                int defaultIndex = DetailInfo2.DEFAULT_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo2.
                DetailInfo2 target = (DetailInfo2) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    // Index 1 opens DetailInfo2 (1 + 1), recreating the source page.
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 15 gives bundleOf(15, "key_detail_page_pressure") before the
                    // DetailInfo2 finishes.
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 5 before the DetailInfo3 cast.
                break;
            }
            // Kind 6, DetailInfo3 as source, same table; index 2 is its own page.
            case 6: {
                int defaultIndex = DetailInfo3.DEFAULT_INDEX;
                // A target of any other class throws here.
                DetailInfo3 target = (DetailInfo3) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    // Index 2 opens DetailInfo3 (2 + 1), so the page is rebuilt and the old
                    // instance closed.
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 6 before the DetailInfo4 cast.
                break;
            }
            // Kind 7, DetailInfo4 as source, same table; index 3 reopens it.
            case 7: {
                int defaultIndex = DetailInfo4.DEFAULT_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo4.
                DetailInfo4 target = (DetailInfo4) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    // Index 3 opens DetailInfo4 (3 + 1) and then finishes the source instance.
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 15 gives bundleOf(15, "key_detail_page_pressure") with
                    // DetailInfoPressure, then the DetailInfo4 finishes.
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 7 before the DetailInfo5 cast.
                break;
            }
            // Kind 8, DetailInfo5 as source, same table; index 4 reopens it.
            case 8: {
                int initialIndex = DetailInfo5.INITIAL_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo5.
                DetailInfo5 target = (DetailInfo5) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    // Index 4 opens DetailInfo5 (4 + 1), replacing the running instance.
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 8 before the DetailInfo6 cast.
                break;
            }
            // Kind 9, DetailInfo6 as source, same table; index 5 reopens it.
            case 9: {
                int initialIndex = DetailInfo6.INITIAL_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo6.
                DetailInfo6 target = (DetailInfo6) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    // Index 5 opens DetailInfo6 (5 + 1), replacing the running instance.
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 9 before the DetailInfo7 cast.
                break;
            }
            // Kind 10, DetailInfo7 as source; index 6 reopens it. This is the last inline
            // DetailInfo branch; kinds 11 and 12 cover DetailInfo8 and DetailInfo9 through helper
            // methods with the same table.
            case 10: {
                int initialIndex = DetailInfo7.INITIAL_INDEX;
                // Throws ClassCastException if the target is not a DetailInfo7.
                DetailInfo7 target = (DetailInfo7) this.target;
                switch (i) {
                    case 0:
                        ActivityNavigator.openScreen(target, new DetailInfo1(), null, 6);
                        target.finish();
                        break;
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfo2(), null, 6);
                        target.finish();
                        break;
                    case 2:
                        ActivityNavigator.openScreen(target, new DetailInfo3(), null, 6);
                        target.finish();
                        break;
                    case 3:
                        ActivityNavigator.openScreen(target, new DetailInfo4(), null, 6);
                        target.finish();
                        break;
                    case 4:
                        ActivityNavigator.openScreen(target, new DetailInfo5(), null, 6);
                        target.finish();
                        break;
                    case 5:
                        ActivityNavigator.openScreen(target, new DetailInfo6(), null, 6);
                        target.finish();
                        break;
                    // Index 6 opens DetailInfo7 (6 + 1), replacing the running instance.
                    case 6:
                        ActivityNavigator.openScreen(target, new DetailInfo7(), null, 6);
                        target.finish();
                        break;
                    case 7:
                        ActivityNavigator.openScreen(target, new DetailInfo8(), null, 6);
                        target.finish();
                        break;
                    case 8:
                        ActivityNavigator.openScreen(target, new DetailInfo9(), null, 6);
                        target.finish();
                        break;
                    case 9:
                        ActivityNavigator.openScreen(target, new DetailInfo10(), null, 6);
                        target.finish();
                        break;
                    case 10:
                        ActivityNavigator.openScreen(target, new DetailInfo11(), null, 6);
                        target.finish();
                        break;
                    case 11:
                        ActivityNavigator.openScreen(target, new DetailInfo12(), null, 6);
                        target.finish();
                        break;
                    case 12: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 13: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(13, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 14: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(14, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 15: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(15, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 16: {
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(16, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 17:
                        DetailInfoPressure screen = new DetailInfoPressure();
                        Bundle bundle = AnalyticsLogger.bundleOf(17, "key_detail_page_pressure");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                }
                // Ends kind 10 before kind 11 hands off to its helper.
                break;
            }
            // Kind 11 delegates with no local work; the helper casts target to DetailInfo8 and
            // reads this.index itself.
            case 11:
                openFromDetailInfo8();
                break;
            // Kind 12 delegates the same way, with DetailInfo9 as the expected target.
            case 12:
                openFromDetailInfo9();
                break;
            // Kind 13, DetailInfoBmi as source, using the bmi table of kind 14: index 1 opens
            // DetailInfoBmi1 without a bundle, 0 and 2 to 7 open DetailInfoBmi with
            // bundleOf(index, "key_detail_page_bmi"). Each handled index finishes the source;
            // other values do nothing.
            case 13: {
                int defaultIndex = DetailInfoBmi.DEFAULT_INDEX;
                // Throws if the target is not a DetailInfoBmi; kind 14 expects DetailInfoBmi1
                // instead, so the two kinds are not interchangeable.
                DetailInfoBmi target = (DetailInfoBmi) this.target;
                switch (i) {
                    // Index 0 reopens DetailInfoBmi with bundleOf(0, "key_detail_page_bmi") and
                    // closes the old instance.
                    case 0: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 1 is the only value that leaves DetailInfoBmi, opening DetailInfoBmi1
                    // with a null bundle and 6.
                    case 1:
                        ActivityNavigator.openScreen(target, new DetailInfoBmi1(), null, 6);
                        target.finish();
                        break;
                    case 2: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 3: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 4: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 5: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    case 6: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                    // Index 7 is the highest bmi page; 8 and above fall out of the switch.
                    case 7: {
                        DetailInfoBmi screen = new DetailInfoBmi();
                        Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page_bmi");
                        Unit unit = Unit.INSTANCE;
                        ActivityNavigator.openScreen(target, screen, bundle, 4);
                        target.finish();
                        break;
                    }
                }
                // Ends kind 13; without it control would enter kind 14 and run the DetailInfoBmi1
                // handler on this DetailInfoBmi, whose cast would throw.
                break;
            }
            // Kind 14: the helper expects a DetailInfoBmi1 and applies the bmi table.
            case 14:
                openBmiPage();
                break;
            // Kind 15: heart pages 0 to 17 from a DetailInfoHeart, which is finished.
            case 15:
                openHeartPage();
                break;
            // Kind 16: other pages 0 to 6 from a DetailInfoOther.
            case 16:
                openOtherPage();
                break;
            // Kind 17: same table as kind 16, from a DetailInfoOther0.
            case 17:
                openOtherPage0();
                break;
            // Kind 18: pressure table from a DetailInfoPressure.
            case 18:
                openPressurePage();
                break;
            // Kind 19: sugar pages 0 to 12 from a DetailInfoSugar.
            case 19:
                openSugarPage();
                break;
            // Kind 20: heart pages from a DoneHeartRateActivity, which is left open.
            case 20:
                openDoneHeartRate();
                break;
            // Kind 21: pressure table from a DonePressureActivity, which is left open.
            case 21:
                openDonePressure();
                break;
            // Kind 22: sugar pages from a DoneSugarActivity, which is left open.
            case 22:
                openDoneSugar();
                break;
            // Kind 23: heart pages launched from the host activity of a HeartRateFragment.
            case 23:
                openHeartFromFragment();
                break;
            // Kind 24 is not navigation: index goes unchanged to MaterialButton.setIconSize, which
            // takes a size in pixels, so a caller using this kind passes a size rather than a page
            // number. Target must be a MaterialButton or the cast throws.
            case 24:
                ((MaterialButton) this.target).setIconSize(i);
                break;
            // Kind 25: pressure table launched from the host activity of a PressureFragment.
            case 25:
                openPressureFromFragment();
                break;
            // Kind 26. index is forwarded unchanged as the argument of onFontRetrievalFailed, and
            // target must be a font callback. No range check is made here.
            case 26:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(i);
                break;
            // Kind 27: index becomes the second argument of startSettling on the side sheet
            // behavior held in target.
            case 27:
                settleSideSheet();
                break;
            // Default branch, reached for any kind above 27 or below 0. It casts target to
            // SugarFragment and, for index 0 to 12, opens DetailInfoSugar with bundleOf(index,
            // "key_detail_page_sugar") from the fragment's host, which must be a MainActivity or a
            // CurrentActivity. Other indices, a detached fragment or another host type open
            // nothing, and nothing is finished.
            default: {
                // An unknown kind paired with a target that is not a SugarFragment throws
                // ClassCastException here, so an out-of-range kind is only silent when the target
                // happens to be a SugarFragment.
                SugarFragment target = (SugarFragment) this.target;
                // The switch reads the local copy i, which equals this.index.
                switch (i) {
                    case 0: {
                        // Host lookup as in the heart and pressure fragment handlers: MainActivity
                        // first, then CurrentActivity; a null host leaves activity null.
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        // No matching host: break without opening anything.
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(0, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            // The host activity is the caller; it stays open, and so does the
                            // screen showing the fragment.
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 1: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(1, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 2: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(2, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 3: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(3, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 4: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(4, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    // Index 5 repeats the lookup and passes bundleOf(5, "key_detail_page_sugar"),
                    // the same call kinds 19 and 22 make for 5.
                    case 5: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(5, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 6: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(6, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 7: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(7, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 8: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(8, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 9: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(9, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 10: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(10, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    case 11: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(11, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    // Index 12 is the last sugar page, matching the bound used by kinds 19 and 22.
                    case 12: {
                        BaseAdsActivity activity = target.getActivity() instanceof MainActivity ? (MainActivity) target.getActivity() : null;
                        if (activity == null) {
                            activity = target.getActivity() instanceof CurrentActivity ? (CurrentActivity) target.getActivity() : null;
                        }
                        if (activity != null) {
                            DetailInfoSugar screen = new DetailInfoSugar();
                            Bundle bundle = AnalyticsLogger.bundleOf(12, "key_detail_page_sugar");
                            Unit unit = Unit.INSTANCE;
                            ActivityNavigator.openScreen(activity, screen, bundle, 4);
                            break;
                        }
                        break;
                    }
                    // Index outside 0 to 12: no host lookup and no navigation.
                    default:
                        break;
                }
            }
        }
    }
}

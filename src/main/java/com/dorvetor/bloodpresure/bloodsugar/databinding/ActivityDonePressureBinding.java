/*
 * Holds typed references to the views of the activity_done_pressure layout so callers can reach
 * each one without repeated lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up each required child in a fixed order, wraps each included sub-layout
 * in its own binding object, and passes the results to the constructor, which only stores them in
 * public final fields. If any lookup returns null, bind throws a NullPointerException naming that
 * child's resource instead of returning a partly filled binding. getRoot returns the root
 * ConstraintLayout, which bind also stores as parentLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot. Every field is
 * public and final and is set once by the constructor, so a binding keeps the views it was built
 * with for its whole life. Keeping a binding longer than its view tree keeps those views
 * reachable.
 */
public final class ActivityDonePressureBinding
    implements ViewBinding
{

    /**
     * The outermost view of the layout. bind casts it to ConstraintLayout, getRoot returns it, and
     * bind passes the same object as parentLayout, so a binding built by bind always has rootView
     * == parentLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * Taken from ResourceIds.addNewSave. The NestedScrollView checked just before it in bind is
     * required but has no field, so code that needs that scroll view must look it up itself.
     */
    public final AppCompatTextView addNewSave;
    /**
     * Taken from ResourceIds.backgroundColumnCHart. The field name and the resource name are
     * spelled differently, so searching the layout for the field name will not find this view.
     */
    public final ConstraintLayout backgroundColumnChart;
    /**
     * Binding object for the included view whose id is ResourceIds.backgroundColumnCHart_20_220.
     * Reach that sub-layout's children through this object. The root view here is only what was
     * handed to its bind method.
     */
    public final ViewGraphColumnPressure20220Binding graphColumnPressure20220;
    /**
     * Binding for the included view at ResourceIds.backgroundColumnCHart_20_320. bind creates it
     * before it checks any later id.
     */
    public final ViewGraphColumnPressure20320Binding graphColumnPressure20320;
    /**
     * Binding for the included view at ResourceIds.backgroundColumnCHart_40_200. bind creates it
     * after the 20_320 binding and before the blurView lookup.
     */
    public final ViewGraphColumnPressure40200Binding graphColumnPressure40200;
    /**
     * A BlurView from the blurview library, taken from ResourceIds.blurView. bind checks it only
     * for presence, and any blur setup happens outside this class.
     */
    public final BlurView blurView;
    public final LinearLayoutCompat btnSetReward;
    /**
     * A RecyclerView, so its rows come from whatever adapter callers attach. bind only confirms
     * that the view exists and has this type.
     */
    public final RecyclerView chartColumn;
    /**
     * Not looked up by id. bind fills it with the same root object it stores in rootView, so
     * changing one through its setters changes the other.
     */
    public final ConstraintLayout parentLayout;
    /**
     * Kept as a plain View because bind does not cast the result of the gradientOverlay lookup.
     * Any view class at that id is accepted.
     */
    public final View gradientOverlay;
    /**
     * Binding for the included view at ResourceIds.headerView, built by ViewHeaderBinding.bind on
     * that view during the main bind.
     */
    public final ViewHeaderBinding headerView;
    /**
     * Value text of the diastolic header block. The block's container, title and detail views are
     * required by bind but have no fields.
     */
    public final AppCompatTextView homeHeaderDiastolicValue;
    /**
     * Value text of the pulse header block. As with diastolic, only the value view is kept,
     * although four views of the block are required.
     */
    public final AppCompatTextView homeHeaderPulseValue;
    /**
     * Value text of the systolic header block. It is the last of the three header value views that
     * bind looks up.
     */
    public final AppCompatTextView homeHeaderSystolicValue;
    public final AppCompatImageView icPlayReward;
    /**
     * Ad container taken from ResourceIds.layout_ads. It is a FrameLayout, so whatever is placed
     * in it stacks in one frame.
     */
    public final FrameLayout layoutAds;
    /**
     * Second ad container, from ResourceIds.layout_ads_new. bind requires both this and layoutAds,
     * so neither can be removed from the layout alone.
     */
    public final FrameLayout layoutAdsNew;
    /**
     * Container class from the ads library, taken from ResourceIds.layout_banner_native.
     */
    public final BannerNativeContainerLayout layoutBannerNative;
    /**
     * Second banner-native container, from ResourceIds.layout_banner_native_new. bind requires it
     * as well as layoutBannerNative.
     */
    public final BannerNativeContainerLayout layoutBannerNativeNew;
    /**
     * Binding for the included view at ResourceIds.makerColumn, built with
     * CustomMarkerViewColumnBinding.bind.
     */
    public final CustomMarkerViewColumnBinding makerColumn;
    public final AppCompatTextView profile;
    /**
     * An android.widget.ProgressBar from ResourceIds.progressReward. Its range and progress are
     * whatever the layout and callers set, since bind only checks that it exists.
     */
    public final ProgressBar progressReward;
    /**
     * Binding for the included view at ResourceIds.recommendView.
     */
    public final ViewRecommendBinding recommendView;
    public final ConstraintLayout recordDetail;
    public final AppCompatTextView recordDetailTitle;
    public final AppCompatTextView recordDetailTv;
    /**
     * Binding for the included view at ResourceIds.recordGraph, of type ViewGraphCalBinding rather
     * than one of the column graph bindings.
     */
    public final ViewGraphCalBinding recordGraph;
    public final AppCompatImageView recordGraphCurrent;
    public final AppCompatTextView recordGraphDetail;
    public final AppCompatImageView recordGraphMore;
    public final AppCompatTextView recordGraphTitle;
    /**
     * Binding for the included view at ResourceIds.reminderView, created late in bind, after the
     * record graph views.
     */
    public final ViewReminderBinding reminderView;
    public final AppCompatTextView seeAll;
    public final AppCompatTextView time;
    /**
     * Taken from ResourceIds.tvReward, which is a different id from rewardTv. rewardTv is also
     * required by bind but has no field.
     */
    public final AppCompatTextView tvReward;

    /**
     * Only copies each argument into the field of the same name and does no checks. The non-null
     * guarantee therefore holds only for bindings made through bind or inflate. Many parameters
     * share a type (over a dozen AppCompatTextView), so swapping two arguments in a call still
     * compiles and quietly points a field at the wrong view. Keep the call in bind in the same
     * order as this parameter list.
     */
    public ActivityDonePressureBinding(ConstraintLayout rootView, AppCompatTextView addNewSave, ConstraintLayout backgroundColumnChart, ViewGraphColumnPressure20220Binding graphColumnPressure20220, ViewGraphColumnPressure20320Binding graphColumnPressure20320, ViewGraphColumnPressure40200Binding graphColumnPressure40200, BlurView blurView, LinearLayoutCompat btnSetReward, RecyclerView chartColumn, ConstraintLayout parentLayout, 
            View gradientOverlay, ViewHeaderBinding headerView, AppCompatTextView homeHeaderDiastolicValue, AppCompatTextView homeHeaderPulseValue, AppCompatTextView homeHeaderSystolicValue, AppCompatImageView icPlayReward, FrameLayout layoutAds, FrameLayout layoutAdsNew, BannerNativeContainerLayout layoutBannerNative, BannerNativeContainerLayout layoutBannerNativeNew, 
            CustomMarkerViewColumnBinding makerColumn, AppCompatTextView profile, ProgressBar progressReward, ViewRecommendBinding recommendView, ConstraintLayout recordDetail, AppCompatTextView recordDetailTitle, AppCompatTextView recordDetailTv, ViewGraphCalBinding recordGraph, AppCompatImageView recordGraphCurrent, AppCompatTextView recordGraphDetail, 
            AppCompatImageView recordGraphMore, AppCompatTextView recordGraphTitle, ViewReminderBinding reminderView, AppCompatTextView seeAll, AppCompatTextView time, AppCompatTextView tvReward)
    {
        // When called from bind, this reference and the one stored in parentLayout are the same
        // object.
        this.rootView = rootView;
        this.addNewSave = addNewSave;
        this.backgroundColumnChart = backgroundColumnChart;
        this.graphColumnPressure20220 = graphColumnPressure20220;
        this.graphColumnPressure20320 = graphColumnPressure20320;
        this.graphColumnPressure40200 = graphColumnPressure40200;
        this.blurView = blurView;
        this.btnSetReward = btnSetReward;
        this.chartColumn = chartColumn;
        // Receives the tenth argument, which bind fills with the root view again, not with a view
        // found by id.
        this.parentLayout = parentLayout;
        this.gradientOverlay = gradientOverlay;
        this.headerView = headerView;
        this.homeHeaderDiastolicValue = homeHeaderDiastolicValue;
        this.homeHeaderPulseValue = homeHeaderPulseValue;
        this.homeHeaderSystolicValue = homeHeaderSystolicValue;
        this.icPlayReward = icPlayReward;
        this.layoutAds = layoutAds;
        this.layoutAdsNew = layoutAdsNew;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutBannerNativeNew = layoutBannerNativeNew;
        this.makerColumn = makerColumn;
        this.profile = profile;
        this.progressReward = progressReward;
        this.recommendView = recommendView;
        this.recordDetail = recordDetail;
        this.recordDetailTitle = recordDetailTitle;
        this.recordDetailTv = recordDetailTv;
        this.recordGraph = recordGraph;
        this.recordGraphCurrent = recordGraphCurrent;
        this.recordGraphDetail = recordGraphDetail;
        this.recordGraphMore = recordGraphMore;
        this.recordGraphTitle = recordGraphTitle;
        this.reminderView = reminderView;
        this.seeAll = seeAll;
        this.time = time;
        this.tvReward = tvReward;
    }


    // Looks up every required child view; throws with the resource name of the first one missing
    @NonNull
    public static ActivityDonePressureBinding bind(@NonNull View view)
    {
        // id is reassigned before every lookup, so when a lookup returns null, id still holds that
        // lookup's resource id for the message built after the nested blocks. This first lookup
        // checks presence only, and its result is discarded.
        int id = ResourceIds.addNewParent;
        // The cast runs before the null test. A view of another class at this id raises
        // ClassCastException rather than the missing-view NullPointerException, while a null
        // result casts without error and takes the missing-view path.
        if((NestedScrollView)ViewFinder.findView(id, view) != null)
        {
            id = ResourceIds.addNewSave;
            // Both type and presence are required. A layout that turns this into, say, a plain
            // TextView would fail the cast before the null check is reached.
            AppCompatTextView addNewSave = (AppCompatTextView)ViewFinder.findView(id, view);
            if(addNewSave != null)
            {
                // The resource is spelled backgroundColumnCHart and differs from the field name.
                // Renaming it in the layout means renaming it here too, or bind will fail here.
                id = ResourceIds.backgroundColumnCHart;
                ConstraintLayout backgroundColumnChart = (ConstraintLayout)ViewFinder.findView(id, view);
                if(backgroundColumnChart != null)
                {
                    // Kept untyped because it is the root of an included layout. The check is only
                    // that something exists at this id, and its type is left to the nested
                    // binding.
                    id = ResourceIds.backgroundColumnCHart_20_220;
                    View chart20220View = ViewFinder.findView(id, view);
                    if(chart20220View != null)
                    {
                        // The nested bind runs before any later lookup. Any exception it throws
                        // leaves this method at once, and the remaining ids are never checked.
                        ViewGraphColumnPressure20220Binding graphColumnPressure20220 = ViewGraphColumnPressure20220Binding.bind(chart20220View);
                        // The same pattern repeats for the second included chart: look up the
                        // root, null-check it, then wrap it.
                        id = ResourceIds.backgroundColumnCHart_20_320;
                        View chart20320View = ViewFinder.findView(id, view);
                        if(chart20320View != null)
                        {
                            // Built only when the lookup at 134 returned a view, so the nested
                            // bind is never given null from here.
                            ViewGraphColumnPressure20320Binding graphColumnPressure20320 = ViewGraphColumnPressure20320Binding.bind(chart20320View);
                            // This is the third and last included chart. Its binding is the sixth
                            // object collected before the blurView check.
                            id = ResourceIds.backgroundColumnCHart_40_200;
                            View chart40200View = ViewFinder.findView(id, view);
                            if(chart40200View != null)
                            {
                                // Together with the bindings at 132 and 137, this means all three
                                // chart sub-layouts must exist at once. Removing any one makes
                                // bind throw.
                                ViewGraphColumnPressure40200Binding graphColumnPressure40200 = ViewGraphColumnPressure40200Binding.bind(chart40200View);
                                // The cast to BlurView requires the layout to use that exact class
                                // or a subclass at this id.
                                id = ResourceIds.blurView;
                                BlurView blurView = (BlurView)ViewFinder.findView(id, view);
                                if(blurView != null)
                                {
                                    // A LinearLayoutCompat is expected here. A plain LinearLayout
                                    // at this id would fail the cast.
                                    id = ResourceIds.btnSetReward;
                                    LinearLayoutCompat btnSetReward = (LinearLayoutCompat)ViewFinder.findView(id, view);
                                    if(btnSetReward != null)
                                    {
                                        // This is the ninth lookup. The root cast just below
                                        // happens only after all nine have succeeded.
                                        id = ResourceIds.chartColumn;
                                        RecyclerView chartColumn = (RecyclerView)ViewFinder.findView(id, view);
                                        if(chartColumn != null)
                                        {
                                            // The root is cast, not looked up, so no id names it.
                                            // If it is not a ConstraintLayout, ClassCastException
                                            // is raised here, after the first nine lookups, and
                                            // the missing-view message is never built. id still
                                            // holds chartColumn at this point but is overwritten
                                            // on the next line before it is used.
                                            ConstraintLayout rootView = (ConstraintLayout)view;
                                            id = ResourceIds.gradientOverlay;
                                            // No cast, so any view class at this id is accepted,
                                            // and only absence stops bind.
                                            View gradientOverlay = ViewFinder.findView(id, view);
                                            if(gradientOverlay != null)
                                            {
                                                id = ResourceIds.headerView;
                                                // Root of the header include. It is null-checked
                                                // here, then handed to ViewHeaderBinding.bind.
                                                View headerViewRoot = ViewFinder.findView(id, view);
                                                if(headerViewRoot != null)
                                                {
                                                    // Runs before the header value lookups. A failure
                                                    // inside the nested bind ends this method before the
                                                    // diastolic checks.
                                                    ViewHeaderBinding headerView = ViewHeaderBinding.bind(headerViewRoot);
                                                    // This is a presence-only check. The
                                                    // ConstraintLayout cast still requires that type,
                                                    // although the view is not kept.
                                                    id = ResourceIds.homeGraphColumn;
                                                    if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                    {
                                                        // The diastolic block is checked in the order
                                                        // container, detail, title, value. Only the value is
                                                        // kept, yet all four must exist with these types.
                                                        id = ResourceIds.homeHeaderDiastolic;
                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                        {
                                                            // Presence-only. Removing this detail text from the
                                                            // layout would make every bind fail here with its
                                                            // resource name.
                                                            id = ResourceIds.homeHeaderDiastolicDetail;
                                                            if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                            {
                                                                // Presence-only title check, done just before the
                                                                // kept value view.
                                                                id = ResourceIds.homeHeaderDiastolicTitle;
                                                                if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                {
                                                                    // The value view is the one part of the diastolic
                                                                    // block stored in a field, passed thirteenth to the
                                                                    // constructor.
                                                                    id = ResourceIds.homeHeaderDiastolicValue;
                                                                    AppCompatTextView homeHeaderDiastolicValue = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                    if(homeHeaderDiastolicValue != null)
                                                                    {
                                                                        // The pulse block repeats the diastolic pattern
                                                                        // exactly: container, detail and title checked for
                                                                        // presence, then the value kept.
                                                                        id = ResourceIds.homeHeaderPulse;
                                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                        {
                                                                            id = ResourceIds.homeHeaderPulseDetail;
                                                                            // Presence-only. The cast still demands an
                                                                            // AppCompatTextView at this id.
                                                                            if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                            {
                                                                                id = ResourceIds.homeHeaderPulseTitle;
                                                                                if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                {
                                                                                    id = ResourceIds.homeHeaderPulseValue;
                                                                                    // Stored, and passed fourteenth to the constructor,
                                                                                    // after the diastolic value.
                                                                                    AppCompatTextView homeHeaderPulseValue = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                    if(homeHeaderPulseValue != null)
                                                                                    {
                                                                                        // The systolic block is the third repetition of the
                                                                                        // same four-step pattern.
                                                                                        id = ResourceIds.homeHeaderSystolic;
                                                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                        {
                                                                                            id = ResourceIds.homeHeaderSystolicDetail;
                                                                                            // Presence-only, like the detail checks of the other
                                                                                            // two blocks.
                                                                                            if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                            {
                                                                                                id = ResourceIds.homeHeaderSystolicTitle;
                                                                                                // Presence-only title check. The value lookup
                                                                                                // follows.
                                                                                                if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                                {
                                                                                                    id = ResourceIds.homeHeaderSystolicValue;
                                                                                                    // Stored, and passed fifteenth to the constructor.
                                                                                                    // This completes the three header values.
                                                                                                    AppCompatTextView homeHeaderSystolicValue = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                    if(homeHeaderSystolicValue != null)
                                                                                                    {
                                                                                                        id = ResourceIds.icPlayReward;
                                                                                                        // Cast to AppCompatImageView. A plain ImageView at
                                                                                                        // this id would throw ClassCastException.
                                                                                                        AppCompatImageView icPlayReward = (AppCompatImageView)ViewFinder.findView(id, view);
                                                                                                        if(icPlayReward != null)
                                                                                                        {
                                                                                                            // The ad ids use underscores while the fields use
                                                                                                            // camel case. Both spellings must be kept as they
                                                                                                            // are.
                                                                                                            id = ResourceIds.layout_ads;
                                                                                                            FrameLayout layoutAds = (FrameLayout)ViewFinder.findView(id, view);
                                                                                                            if(layoutAds != null)
                                                                                                            {
                                                                                                                id = ResourceIds.layout_ads_new;
                                                                                                                // Required in addition to layoutAds. A layout
                                                                                                                // holding only one of the two fails here or one step
                                                                                                                // earlier.
                                                                                                                FrameLayout layoutAdsNew = (FrameLayout)ViewFinder.findView(id, view);
                                                                                                                if(layoutAdsNew != null)
                                                                                                                {
                                                                                                                    id = ResourceIds.layout_banner_native;
                                                                                                                    // Cast to the ads library's
                                                                                                                    // BannerNativeContainerLayout, so that exact custom
                                                                                                                    // class or a subclass must be used in the layout.
                                                                                                                    BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout)ViewFinder.findView(id, view);
                                                                                                                    if(layoutBannerNative != null)
                                                                                                                    {
                                                                                                                        id = ResourceIds.layout_banner_native_new;
                                                                                                                        // Second banner container. Like layoutAdsNew, it is
                                                                                                                        // required even when only one of the pair is in use.
                                                                                                                        BannerNativeContainerLayout layoutBannerNativeNew = (BannerNativeContainerLayout)ViewFinder.findView(id, view);
                                                                                                                        if(layoutBannerNativeNew != null)
                                                                                                                        {
                                                                                                                            id = ResourceIds.mainHeartRateView;
                                                                                                                            // Presence-only check with a ConstraintLayout cast.
                                                                                                                            // The view is not stored.
                                                                                                                            if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                            {
                                                                                                                                id = ResourceIds.makerColumn;
                                                                                                                                // Root of the marker include. It is null-checked,
                                                                                                                                // then wrapped at 234.
                                                                                                                                View makerColumnView = ViewFinder.findView(id, view);
                                                                                                                                if(makerColumnView != null)
                                                                                                                                {
                                                                                                                                    // Its nested bind runs before the note and
                                                                                                                                    // pickerData checks, so a failure inside it hides
                                                                                                                                    // any later missing ids.
                                                                                                                                    CustomMarkerViewColumnBinding makerColumn = CustomMarkerViewColumnBinding.bind(makerColumnView);
                                                                                                                                    id = ResourceIds.note;
                                                                                                                                    // Presence-only. note must be an AppCompatTextView
                                                                                                                                    // even though no field keeps it.
                                                                                                                                    if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                                                                    {
                                                                                                                                        id = ResourceIds.pickerData;
                                                                                                                                        // Presence-only ConstraintLayout check.
                                                                                                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                                        {
                                                                                                                                            id = ResourceIds.profile;
                                                                                                                                            AppCompatTextView profile = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                            if(profile != null)
                                                                                                                                            {
                                                                                                                                                id = ResourceIds.progressReward;
                                                                                                                                                // The cast is to android.widget.ProgressBar, so
                                                                                                                                                // subclasses of it pass as well.
                                                                                                                                                ProgressBar progressReward = (ProgressBar)ViewFinder.findView(id, view);
                                                                                                                                                if(progressReward != null)
                                                                                                                                                {
                                                                                                                                                    id = ResourceIds.recommendView;
                                                                                                                                                    // Root of the recommend include, wrapped at 253 once
                                                                                                                                                    // it is known to be non-null.
                                                                                                                                                    View recommendViewRoot = ViewFinder.findView(id, view);
                                                                                                                                                    if(recommendViewRoot != null)
                                                                                                                                                    {
                                                                                                                                                        ViewRecommendBinding recommendView = ViewRecommendBinding.bind(recommendViewRoot);
                                                                                                                                                        id = ResourceIds.recordData;
                                                                                                                                                        // Presence-only container check, made just before
                                                                                                                                                        // the kept recordDetail view.
                                                                                                                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                                                        {
                                                                                                                                                            id = ResourceIds.recordDetail;
                                                                                                                                                            // Stored, unlike recordData just above it, although
                                                                                                                                                            // both are ConstraintLayouts that bind requires.
                                                                                                                                                            ConstraintLayout recordDetail = (ConstraintLayout)ViewFinder.findView(id, view);
                                                                                                                                                            if(recordDetail != null)
                                                                                                                                                            {
                                                                                                                                                                id = ResourceIds.recordDetailImg;
                                                                                                                                                                // Presence-only image check. recordDetailImg has no
                                                                                                                                                                // field.
                                                                                                                                                                if((AppCompatImageView)ViewFinder.findView(id, view) != null)
                                                                                                                                                                {
                                                                                                                                                                    id = ResourceIds.recordDetailTitle;
                                                                                                                                                                    // Stored title view. It is passed twenty-sixth to
                                                                                                                                                                    // the constructor.
                                                                                                                                                                    AppCompatTextView recordDetailTitle = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                    if(recordDetailTitle != null)
                                                                                                                                                                    {
                                                                                                                                                                        id = ResourceIds.recordDetailTv;
                                                                                                                                                                        // Stored, and passed twenty-seventh. The record
                                                                                                                                                                        // detail title and text always arrive as a pair.
                                                                                                                                                                        AppCompatTextView recordDetailTv = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                        if(recordDetailTv != null)
                                                                                                                                                                        {
                                                                                                                                                                            id = ResourceIds.recordGraph;
                                                                                                                                                                            // Root of the record graph include, handed to
                                                                                                                                                                            // ViewGraphCalBinding.bind when non-null.
                                                                                                                                                                            View recordGraphRoot = ViewFinder.findView(id, view);
                                                                                                                                                                            if(recordGraphRoot != null)
                                                                                                                                                                            {
                                                                                                                                                                                // Failures inside this nested bind leave the method
                                                                                                                                                                                // before recordGraphCurrent is checked.
                                                                                                                                                                                ViewGraphCalBinding recordGraph = ViewGraphCalBinding.bind(recordGraphRoot);
                                                                                                                                                                                id = ResourceIds.recordGraphCurrent;
                                                                                                                                                                                // Stored image view. It is passed after the record
                                                                                                                                                                                // graph binding in the constructor call.
                                                                                                                                                                                AppCompatImageView recordGraphCurrent = (AppCompatImageView)ViewFinder.findView(id, view);
                                                                                                                                                                                if(recordGraphCurrent != null)
                                                                                                                                                                                {
                                                                                                                                                                                    id = ResourceIds.recordGraphDetail;
                                                                                                                                                                                    AppCompatTextView recordGraphDetail = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                                    if(recordGraphDetail != null)
                                                                                                                                                                                    {
                                                                                                                                                                                        id = ResourceIds.recordGraphHeader;
                                                                                                                                                                                        // Presence-only. recordGraphHeader has no field,
                                                                                                                                                                                        // while the recordGraphTitle checked after it does.
                                                                                                                                                                                        if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                        {
                                                                                                                                                                                            id = ResourceIds.recordGraphMore;
                                                                                                                                                                                            AppCompatImageView recordGraphMore = (AppCompatImageView)ViewFinder.findView(id, view);
                                                                                                                                                                                            // Stored image view, passed thirty-first.
                                                                                                                                                                                            if(recordGraphMore != null)
                                                                                                                                                                                            {
                                                                                                                                                                                                id = ResourceIds.recordGraphTitle;
                                                                                                                                                                                                AppCompatTextView recordGraphTitle = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                                                // Stored title view, passed thirty-second, right
                                                                                                                                                                                                // after recordGraphMore.
                                                                                                                                                                                                if(recordGraphTitle != null)
                                                                                                                                                                                                {
                                                                                                                                                                                                    id = ResourceIds.recordGraphView;
                                                                                                                                                                                                    // Presence-only ConstraintLayout check between the
                                                                                                                                                                                                    // record graph views and the reminder include.
                                                                                                                                                                                                    if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                    {
                                                                                                                                                                                                        id = ResourceIds.reminderView;
                                                                                                                                                                                                        // Root of the reminder include. It is null-checked,
                                                                                                                                                                                                        // then wrapped.
                                                                                                                                                                                                        View reminderViewRoot = ViewFinder.findView(id, view);
                                                                                                                                                                                                        if(reminderViewRoot != null)
                                                                                                                                                                                                        {
                                                                                                                                                                                                            // The last nested binding created. Anything it
                                                                                                                                                                                                            // throws leaves the method before the reward and
                                                                                                                                                                                                            // footer checks.
                                                                                                                                                                                                            ViewReminderBinding reminderView = ViewReminderBinding.bind(reminderViewRoot);
                                                                                                                                                                                                            id = ResourceIds.rewardLockImg;
                                                                                                                                                                                                            // Presence-only image check. rewardLockImg has no
                                                                                                                                                                                                            // field.
                                                                                                                                                                                                            if((AppCompatImageView)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                            {
                                                                                                                                                                                                                id = ResourceIds.rewardTv;
                                                                                                                                                                                                                // rewardTv is only checked for presence. The stored
                                                                                                                                                                                                                // reward text comes from the separate id tvReward
                                                                                                                                                                                                                // later on.
                                                                                                                                                                                                                if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                                {
                                                                                                                                                                                                                    id = ResourceIds.seeAll;
                                                                                                                                                                                                                    // Stored, and passed thirty-fourth to the
                                                                                                                                                                                                                    // constructor.
                                                                                                                                                                                                                    AppCompatTextView seeAll = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                                                                    if(seeAll != null)
                                                                                                                                                                                                                    {
                                                                                                                                                                                                                        id = ResourceIds.sticky_value_Column;
                                                                                                                                                                                                                        // Presence-only. The cast still requires an
                                                                                                                                                                                                                        // AppCompatTextView.
                                                                                                                                                                                                                        if((AppCompatTextView)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                                        {
                                                                                                                                                                                                                            id = ResourceIds.textContainer;
                                                                                                                                                                                                                            // Presence-only container check.
                                                                                                                                                                                                                            if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                id = ResourceIds.time;
                                                                                                                                                                                                                                // Stored text view, passed thirty-fifth.
                                                                                                                                                                                                                                AppCompatTextView time = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                                                                                if(time != null)
                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                    id = ResourceIds.tvReward;
                                                                                                                                                                                                                                    // Stored, and passed last to the constructor,
                                                                                                                                                                                                                                    // although viewGraph is still checked after it.
                                                                                                                                                                                                                                    AppCompatTextView tvReward = (AppCompatTextView)ViewFinder.findView(id, view);
                                                                                                                                                                                                                                    if(tvReward != null)
                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                        id = ResourceIds.viewGraph;
                                                                                                                                                                                                                                        // This is the final required id. Only when it is
                                                                                                                                                                                                                                        // present is a binding created, so bind never
                                                                                                                                                                                                                                        // returns a binding with a null field.
                                                                                                                                                                                                                                        if((ConstraintLayout)ViewFinder.findView(id, view) != null)
                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                            // rootView appears twice: first as rootView and
                                                                                                                                                                                                                                            // tenth as parentLayout. Each argument's position
                                                                                                                                                                                                                                            // must match the constructor's parameter list, since
                                                                                                                                                                                                                                            // the types alone do not catch swaps.
                                                                                                                                                                                                                                            return new ActivityDonePressureBinding(rootView, addNewSave, backgroundColumnChart, graphColumnPressure20220, graphColumnPressure20320, graphColumnPressure40200, blurView, btnSetReward, chartColumn, rootView, 
                                                                                                                                                                                                                                                    gradientOverlay, headerView, homeHeaderDiastolicValue, homeHeaderPulseValue, homeHeaderSystolicValue, icPlayReward, layoutAds, layoutAdsNew, layoutBannerNative, layoutBannerNativeNew, 
                                                                                                                                                                                                                                                    makerColumn, profile, progressReward, recommendView, recordDetail, recordDetailTitle, recordDetailTv, recordGraph, recordGraphCurrent, recordGraphDetail, 
                                                                                                                                                                                                                                                    recordGraphMore, recordGraphTitle, reminderView, seeAll, time, tvReward);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check fails, because every failing branch falls through the
        // closing braces to this point. id then holds the id of the failed lookup. For example, if
        // the layout_ads_new lookup returns null, id equals ResourceIds.layout_ads_new, and
        // getResourceName gives its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate need no throws
        // clause. Catching it is the only way to learn which required view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching. The root then gets no LayoutParams generated
     * from a parent until it is added somewhere.
     */
    @NonNull
    public static ActivityDonePressureBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Equivalent to inflate(inflater, null, false). Passing null together with true to the
        // three-argument form would fail at parent.addView.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static ActivityDonePressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false is always passed, so the inflater returns the inflated root itself rather than
        // parent. bind then searches from the layout's own root. A non-null parent here only
        // supplies the LayoutParams for that root.
        View view = inflater.inflate(LayoutIds.activity_done_pressure, parent, false);
        // The view is attached by hand before bind runs. If bind then throws, the view stays added
        // to parent.
        if(attachToParent)
            parent.addView(view);
        // Any missing required view makes this call throw, so inflate either returns a fully
        // filled binding or throws.
        return bind(view);
    }

    /**
     * Implements ViewBinding.getRoot. It does no lookup and returns the stored field.
     */
    @Override
    public final View getRoot()
    {
        // Returns the same object held in parentLayout when the binding was built through bind.
        return rootView;
    }
}

package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class ViewIds {
    public static int ad_notification_view = R.id.ad_notification_view;
    public static int background = R.id.background;
    public static int body = R.id.body;
    public static int clTitle = R.id.clTitle;
    public static int containerIcon = R.id.containerIcon;
    public static int cta = R.id.cta;
    public static int edtFeedback = R.id.edtFeedback;
    public static int icon = R.id.icon;
    public static int icon_no_internet = R.id.icon_no_internet;
    public static int imageArrow = R.id.imageArrow;
    public static int imageHeader = R.id.imageHeader;
    public static int imageLogoThank = R.id.imageLogoThank;
    public static int imageOval = R.id.imageOval;
    public static int imageUpDown = R.id.imageUpDown;
    public static int ivEndStar1 = R.id.ivEndStar1;
    public static int ivHand = R.id.ivHand;
    public static int ivSendFeedback = R.id.ivSendFeedback;
    public static int ivSmile = R.id.ivSmile;
    public static int ivStar1 = R.id.ivStar1;
    public static int ivStar2 = R.id.ivStar2;
    public static int ivStar3 = R.id.ivStar3;
    public static int ivStar4 = R.id.ivStar4;
    public static int ivStar5 = R.id.ivStar5;
    public static int layout_cta = R.id.layout_cta;
    public static int lnStar = R.id.lnStar;
    public static int lnTitle = R.id.lnTitle;
    public static int lottieStar = R.id.lottieStar;
    public static int matterFlexible = R.id.matterFlexible;
    public static int matterLinear = R.id.matterLinear;
    public static int primary = R.id.primary;
    public static int progress_bar = R.id.progress_bar;
    public static int recyclerView = R.id.recyclerView;
    public static int rivAction = R.id.rivAction;
    public static int rivActionExtra = R.id.rivActionExtra;
    public static int rivBack = R.id.rivBack;
    public static int rivHelp = R.id.rivHelp;
    public static int text_message = R.id.text_message;
    public static int text_title = R.id.text_title;
    public static int toolbar = R.id.toolbar;
    public static int tvAction = R.id.tvAction;
    public static int tvBug = R.id.tvBug;
    public static int tvBugFl = R.id.tvBugFl;
    public static int tvCancel = R.id.tvCancel;
    public static int tvCrash = R.id.tvCrash;
    public static int tvCrashFl = R.id.tvCrashFl;
    public static int tvDescription = R.id.tvDescription;
    public static int tvFeatureQuality = R.id.tvFeatureQuality;
    public static int tvFeatureQualityFl = R.id.tvFeatureQualityFl;
    public static int tvMessage = R.id.tvMessage;
    public static int tvOk = R.id.tvOk;
    public static int tvOtherFl = R.id.tvOtherFl;
    public static int tvOthers = R.id.tvOthers;
    public static int tvReview = R.id.tvReview;
    public static int tvTitle = R.id.tvTitle;
    public static int tvType = R.id.tvType;
    public static int tv_reconnect = R.id.tv_reconnect;
    public static int viewLine = R.id.viewLine;
    public static int viewLineSmile = R.id.viewLineSmile;
}

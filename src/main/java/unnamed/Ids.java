/*
 * Holds view ids copied from R into public static fields when the class first loads, for code that
 * reaches views by id. Most ids come in pairs, a plain one and one ending in Mini, and the two in
 * a pair are distinct ids. A lookup with the plain id therefore never finds the Mini view. cta,
 * layout_cta and lCta are also three separate ids.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class Ids {
    public static int ad_notification_view = R.id.ad_notification_view;
    public static int ad_notification_viewMini = R.id.ad_notification_viewMini;
    public static int background = R.id.background;
    public static int backgroundMini = R.id.backgroundMini;
    public static int body = R.id.body;
    public static int bodyMini = R.id.bodyMini;
    public static int containerIcon = R.id.containerIcon;
    public static int containerIconMini = R.id.containerIconMini;
    public static int controlClose = R.id.controlClose;
    public static int cta = R.id.cta;
    public static int ctaMini = R.id.ctaMini;
    public static int frameButton = R.id.frameButton;
    public static int frameButtonMini = R.id.frameButtonMini;
    public static int icCloseCollapse = R.id.icCloseCollapse;
    public static int icon = R.id.icon;
    public static int iconMini = R.id.iconMini;
    public static int lCta = R.id.lCta;
    public static int layout_cta = R.id.layout_cta;
    public static int layout_ctaMini = R.id.layout_ctaMini;
    public static int lnCountDown = R.id.lnCountDown;
    public static int media_view = R.id.media_view;
    /**
     * nativeInterstitial and native_ad_view are two separate ids.
     */
    public static int nativeInterstitial = R.id.nativeInterstitial;
    public static int native_ad_view = R.id.native_ad_view;
    public static int primary = R.id.primary;
    public static int primaryMini = R.id.primaryMini;
    public static int progressCountDown = R.id.progressCountDown;
    public static int tvClose = R.id.tvClose;
    public static int tvCountDownTime = R.id.tvCountDownTime;
    public static int tvCountDownTitle = R.id.tvCountDownTitle;
}

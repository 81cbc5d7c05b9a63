package unnamed;

/**
 * Static integer values grouped under one name. The class is abstract and has no other members, so
 * it is never instantiated. Every field is public, static and not final, so any code can reassign
 * it and each read sees the current value. For the same reason none can serve as a case label in a
 * switch. The values rise with the declared field order.
 */
public abstract class NativeAdLayoutIds {
    public static int banner_adapter_anchord_large_shimmer = 2131558470;
    public static int banner_adapter_medium_shimmer = 2131558472;
    public static int banner_adapter_small_shimmer = 2131558473;
    /**
     * In numeric order this value falls between the banner_adapter values and the gnt_ block.
     */
    public static int dialog_native_fake_interstitial = 2131558525;
    /**
     * The gnt_ fields run without gaps from 2131558573 here to 2131558608 at gnt_version_v2, one
     * per field.
     */
    public static int gnt_full_cta_bottom_template_view = 2131558573;
    /**
     * Sits between its base field and the shimmer field, so
     * gnt_full_cta_bottom_template_view_shimmer is two above its base field, not one.
     */
    public static int gnt_full_cta_bottom_template_view_onboarding = 2131558574;
    public static int gnt_full_cta_bottom_template_view_shimmer = 2131558575;
    public static int gnt_full_cta_right_template_view = 2131558576;
    public static int gnt_full_cta_top_template_view = 2131558577;
    public static int gnt_medium_collapsible_cta_bottom_template_view = 2131558578;
    /**
     * From here on, each _shimmer field directly follows its base field and is exactly one higher;
     * for example, gnt_medium_cta_right is 2131558581 and gnt_medium_cta_right_shimmer is
     * 2131558582.
     */
    public static int gnt_medium_cta_bottom_template_view = 2131558579;
    public static int gnt_medium_cta_bottom_template_view_shimmer = 2131558580;
    public static int gnt_medium_cta_right = 2131558581;
    public static int gnt_medium_cta_right_shimmer = 2131558582;
    public static int gnt_medium_cta_right_top = 2131558583;
    public static int gnt_medium_cta_right_top_shimmer = 2131558584;
    public static int gnt_medium_cta_top_template_view = 2131558585;
    public static int gnt_medium_cta_top_template_view_shimmer = 2131558586;
    public static int gnt_medium_media_left = 2131558587;
    public static int gnt_medium_media_left_shimmer = 2131558588;
    public static int gnt_medium_media_right = 2131558589;
    public static int gnt_medium_media_right_shimmer = 2131558590;
    public static int gnt_medium_template_view = 2131558591;
    public static int gnt_medium_template_view_shimmer = 2131558592;
    public static int gnt_mini_cta_right = 2131558593;
    public static int gnt_mini_cta_right_shimmer = 2131558594;
    public static int gnt_small_cta_bottom_template_view = 2131558595;
    public static int gnt_small_cta_bottom_template_view_shimmer = 2131558596;
    public static int gnt_small_cta_right = 2131558597;
    public static int gnt_small_cta_right_shimmer = 2131558598;
    public static int gnt_small_cta_top_template_view = 2131558599;
    public static int gnt_small_cta_top_template_view_shimmer = 2131558600;
    public static int gnt_small_for_popup_template_view = 2131558601;
    public static int gnt_small_for_popup_template_view_shimmer = 2131558602;
    public static int gnt_small_long_template_view = 2131558603;
    public static int gnt_small_long_template_view_shimmer = 2131558604;
    public static int gnt_small_template_view = 2131558605;
    public static int gnt_small_template_view_shimmer = 2131558606;
    public static int gnt_version_v1 = 2131558607;
    public static int gnt_version_v2 = 2131558608;
}

/*
 * Styleable tables for custom views in the usual Android R.styleable layout. Each int array lists
 * attribute resource ids, and each int named after the array and an attribute is that attribute's
 * position in the array. A TypedArray from obtainStyledAttributes with one of these arrays is read
 * with the matching index, so an array and its indices must be changed together.
 */
package unnamed;

/**
 * The fields are not final, so reassigning an array or an index here changes what every later
 * reader gets.
 */
public abstract class ViewStyleableIds {
    /**
     * A one-entry array, so its only index, indicator_spacing, is 0.
     */
    public static int[] CustomShapePagerIndicator = new int[]{2130969396};
    public static int CustomShapePagerIndicator_indicator_spacing = 0;
    /**
     * Three entries with indices 0 to 2: gradient, then stroke color, then stroke size.
     */
    public static int[] OutlineTextView = new int[]{2130968578, 2130968579, 2130968580};
    public static int OutlineTextView_OutlineTextView_gradient = 0;
    public static int OutlineTextView_OutlineTextView_stroke_color = 1;
    public static int OutlineTextView_OutlineTextView_stroke_size = 2;
    /**
     * Ten entries with indices 0 to 9. The ids are in ascending order, as obtainStyledAttributes
     * expects, and index i always selects element i.
     */
    public static int[] RulerValuePicker = new int[]{2130969394, 2130969395, 2130969397, 2130969581, 2130969684, 2130969706, 2130969788, 2130969991, 2130969992, 2130970071};
    public static int RulerValuePicker_indicator_color = 0;
    public static int RulerValuePicker_indicator_interval = 1;
    public static int RulerValuePicker_indicator_width = 2;
    public static int RulerValuePicker_long_height_height_ratio = 3;
    public static int RulerValuePicker_max_value = 4;
    public static int RulerValuePicker_min_value = 5;
    /**
     * notch_color takes slot 6, which moves the ruler text color, ruler text size and short height
     * ratio to 7, 8 and 9.
     */
    public static int RulerValuePicker_notch_color = 6;
    public static int RulerValuePicker_ruler_text_color = 7;
    public static int RulerValuePicker_ruler_text_size = 8;
    public static int RulerValuePicker_short_height_height_ratio = 9;
    /**
     * Holds the same ids as RulerValuePicker except the one at RulerValuePicker's index 6. The
     * indices therefore match up to 5 and are one lower from ruler_text_color onward, which is 6
     * here but 7 there.
     */
    public static int[] RulerView = new int[]{2130969394, 2130969395, 2130969397, 2130969581, 2130969684, 2130969706, 2130969991, 2130969992, 2130970071};
    public static int RulerView_indicator_color = 0;
    public static int RulerView_indicator_interval = 1;
    public static int RulerView_indicator_width = 2;
    public static int RulerView_long_height_height_ratio = 3;
    public static int RulerView_max_value = 4;
    public static int RulerView_min_value = 5;
    /**
     * Reading this table with a RulerValuePicker index from 6 up would fetch the wrong attribute,
     * because the two tables differ from that slot on.
     */
    public static int RulerView_ruler_text_color = 6;
    public static int RulerView_ruler_text_size = 7;
    public static int RulerView_short_height_height_ratio = 8;
    /**
     * Ten entries with indices 0 to 9, in alphabetical order of attribute name like the other
     * tables.
     */
    public static int[] SwipeButtonView = new int[]{2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003};
    public static int SwipeButtonView_sb_stroke_bg_color = 0;
    public static int SwipeButtonView_sb_swipe_animate_text = 1;
    public static int SwipeButtonView_sb_swipe_bg_color = 2;
    public static int SwipeButtonView_sb_swipe_both_direction = 3;
    public static int SwipeButtonView_sb_swipe_reverse = 4;
    public static int SwipeButtonView_sb_swipe_text = 5;
    public static int SwipeButtonView_sb_swipe_text_color = 6;
    public static int SwipeButtonView_sb_swipe_text_size = 7;
    public static int SwipeButtonView_sb_thumb_bg_color = 8;
    public static int SwipeButtonView_sb_thumb_image = 9;
    /**
     * The largest table: 23 ids in ascending order, so a TypedArray read through it has 23 slots,
     * indexed 0 to 22.
     */
    public static int[] WWaveView = new int[]{2130969072, 2130969073, 2130969130, 2130969768, 2130970144, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479, 2130970482, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970499};
    public static int WWaveView_cycleDuration = 0;
    /**
     * cycleDuration2 is a separate attribute from cycleDuration, and each name ending in 2 below
     * likewise has its own slot.
     */
    public static int WWaveView_cycleDuration2 = 1;
    public static int WWaveView_drawMode = 2;
    public static int WWaveView_moveDirection = 3;
    public static int WWaveView_startAnim = 4;
    public static int WWaveView_waterLevelHeight = 5;
    public static int WWaveView_wave2EndColor = 6;
    public static int WWaveView_wave2MidColor = 7;
    public static int WWaveView_wave2StartColor = 8;
    public static int WWaveView_waveAmplitude = 9;
    public static int WWaveView_waveAmplitude2 = 10;
    public static int WWaveView_waveCount = 11;
    public static int WWaveView_waveDefOffset = 12;
    public static int WWaveView_waveDefOffset2 = 13;
    public static int WWaveView_waveDefOffsetPercent = 14;
    public static int WWaveView_waveDefOffsetPercent2 = 15;
    public static int WWaveView_waveEndColor = 16;
    public static int WWaveView_waveLength = 17;
    public static int WWaveView_waveLength2 = 18;
    public static int WWaveView_waveLengthPercent = 19;
    public static int WWaveView_waveLengthPercent2 = 20;
    public static int WWaveView_waveLocation = 21;
    /**
     * waveStartColor takes the last slot, 22, which matches the array's final element.
     */
    public static int WWaveView_waveStartColor = 22;
}

/*
 * Holds the WWaveView attribute array and the index of each of its attributes, all copied from
 * R.styleable when the class loads. A view passes WWaveView to obtainStyledAttributes and reads
 * each setting from the returned TypedArray at the matching index. An index used with any other
 * array reads the wrong slot.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices, read from the generated R.
 */
public abstract class StyleableIds2 {
    /**
     * The indices below point into this array only. Their values are positions within it, not
     * resource ids.
     */
    public static int[] WWaveView = R.styleable.WWaveView;
    public static int WWaveView_cycleDuration = R.styleable.WWaveView_cycleDuration;
    public static int WWaveView_cycleDuration2 = R.styleable.WWaveView_cycleDuration2;
    public static int WWaveView_drawMode = R.styleable.WWaveView_drawMode;
    public static int WWaveView_moveDirection = R.styleable.WWaveView_moveDirection;
    public static int WWaveView_startAnim = R.styleable.WWaveView_startAnim;
    public static int WWaveView_waterLevelHeight = R.styleable.WWaveView_waterLevelHeight;
    public static int WWaveView_wave2EndColor = R.styleable.WWaveView_wave2EndColor;
    public static int WWaveView_wave2MidColor = R.styleable.WWaveView_wave2MidColor;
    public static int WWaveView_wave2StartColor = R.styleable.WWaveView_wave2StartColor;
    public static int WWaveView_waveAmplitude = R.styleable.WWaveView_waveAmplitude;
    public static int WWaveView_waveAmplitude2 = R.styleable.WWaveView_waveAmplitude2;
    public static int WWaveView_waveCount = R.styleable.WWaveView_waveCount;
    public static int WWaveView_waveDefOffset = R.styleable.WWaveView_waveDefOffset;
    public static int WWaveView_waveDefOffset2 = R.styleable.WWaveView_waveDefOffset2;
    /**
     * The percent forms and the plain forms of offset and length are separate attributes, each
     * with its own index, so the view reads them as separate values.
     */
    public static int WWaveView_waveDefOffsetPercent = R.styleable.WWaveView_waveDefOffsetPercent;
    public static int WWaveView_waveDefOffsetPercent2 = R.styleable.WWaveView_waveDefOffsetPercent2;
    public static int WWaveView_waveEndColor = R.styleable.WWaveView_waveEndColor;
    public static int WWaveView_waveLength = R.styleable.WWaveView_waveLength;
    public static int WWaveView_waveLength2 = R.styleable.WWaveView_waveLength2;
    public static int WWaveView_waveLengthPercent = R.styleable.WWaveView_waveLengthPercent;
    public static int WWaveView_waveLengthPercent2 = R.styleable.WWaveView_waveLengthPercent2;
    public static int WWaveView_waveLocation = R.styleable.WWaveView_waveLocation;
    public static int WWaveView_waveStartColor = R.styleable.WWaveView_waveStartColor;
}

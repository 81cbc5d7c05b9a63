/*
 * Public, non-final int fields copy R.color ids when the class initializes, so both Java and
 * Kotlin callers read them as plain fields. Each value is a resource id, not a colour, until a
 * Resources or Context getter resolves it.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorRes {
    /**
     * Each field is assigned once at class initialization. Because the fields are public and not
     * final, a later assignment would change what every reader sees, while R.color stays as it is.
     */
    public static int background_gray = R.color.background_gray;
    public static int black = R.color.black;
    public static int color1 = R.color.color1;
    public static int color2 = R.color.color2;
    public static int color3 = R.color.color3;
    public static int color4 = R.color.color4;
    public static int color5 = R.color.color5;
    public static int color6 = R.color.color6;
    public static int colorBmi1 = R.color.colorBmi1;
    public static int colorBmi2 = R.color.colorBmi2;
    public static int colorBmi3 = R.color.colorBmi3;
    public static int colorBmi4 = R.color.colorBmi4;
    public static int colorBmi5 = R.color.colorBmi5;
    public static int colorBmi6 = R.color.colorBmi6;
    public static int colorBmi7 = R.color.colorBmi7;
    public static int colorBmi8 = R.color.colorBmi8;
    public static int colorDate = R.color.colorDate;
    /**
     * The numbered exercise, rest, sugar and BMI series hold one id per resource. Nothing here
     * relates the numbers to any value ranges.
     */
    public static int colorExercise1 = R.color.colorExercise1;
    public static int colorExercise2 = R.color.colorExercise2;
    public static int colorExercise3 = R.color.colorExercise3;
    public static int colorExercise4 = R.color.colorExercise4;
    public static int colorHighlight = R.color.colorHighlight;
    public static int colorRest1 = R.color.colorRest1;
    public static int colorRest2 = R.color.colorRest2;
    public static int colorRest3 = R.color.colorRest3;
    public static int colorSugar1 = R.color.colorSugar1;
    public static int colorSugar2 = R.color.colorSugar2;
    public static int colorSugar3 = R.color.colorSugar3;
    public static int colorSugar4 = R.color.colorSugar4;
    public static int transparent_grey = R.color.transparent_grey;
    public static int white = R.color.white;
}

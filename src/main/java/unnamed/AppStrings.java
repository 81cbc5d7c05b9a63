/*
 * Six string resource ids kept as mutable static fields, each initialised from R when the class is
 * first loaded.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class AppStrings {
    public static int age_hint = R.string.age_hint;
    public static int female = R.string.female;
    public static int gender = R.string.gender;
    public static int male = R.string.male;
    public static int sugar_value = R.string.sugar_value;
    public static int sugar_value_new = R.string.sugar_value_new;
}

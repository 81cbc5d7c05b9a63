/*
 * Copies generated R.string ids into public static fields, so other code can read them through
 * this class. The fields are not final: each holds the id R had when this class was initialised,
 * and assigning a field changes only this copy, never the resource.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class StringIds {
    /**
     * Each value is an int resource id, not text, and is turned into its string with getString on
     * a Context.
     */
    public static int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
    public static int graph_exercise_1 = R.string.graph_exercise_1;
    public static int graph_exercise_2 = R.string.graph_exercise_2;
    public static int graph_exercise_3 = R.string.graph_exercise_3;
    public static int graph_exercise_4 = R.string.graph_exercise_4;
    public static int graph_resting_1 = R.string.graph_resting_1;
    public static int graph_resting_2 = R.string.graph_resting_2;
    public static int graph_resting_3 = R.string.graph_resting_3;
    public static int info_detail13_num_1 = R.string.info_detail13_num_1;
    public static int info_detail13_num_2 = R.string.info_detail13_num_2;
    public static int info_detail13_num_3 = R.string.info_detail13_num_3;
    public static int info_detail13_num_4 = R.string.info_detail13_num_4;
    public static int info_detail13_num_5 = R.string.info_detail13_num_5;
    public static int info_other_0 = R.string.info_other_0;
    public static int msg_new_rate_1 = R.string.msg_new_rate_1;
    public static int msg_new_rate_5 = R.string.msg_new_rate_5;
    public static int result = R.string.result;
    public static int text_rate = R.string.text_rate;
    public static int text_rate_reviews = R.string.text_rate_reviews;
}

/*
 * Holds a second set of string ids as mutable public static ints, each read from R.string once
 * when the class initializes. The related texts come in numbered groups: six graph names with six
 * matching details, the info_detail9 entries that sit under info_name_9, and six pressure results.
 * Callers turn an id into text through Context.getString; nothing here does so.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class StringResources {
    /**
     * graph_detail_N and graph_name_N share the number N, so a caller that pairs a name with its
     * detail must use the same suffix for both.
     */
    public static int graph_detail_1 = R.string.graph_detail_1;
    public static int graph_detail_2 = R.string.graph_detail_2;
    public static int graph_detail_3 = R.string.graph_detail_3;
    public static int graph_detail_4 = R.string.graph_detail_4;
    public static int graph_detail_5 = R.string.graph_detail_5;
    public static int graph_detail_6 = R.string.graph_detail_6;
    public static int graph_name_1 = R.string.graph_name_1;
    public static int graph_name_2 = R.string.graph_name_2;
    public static int graph_name_3 = R.string.graph_name_3;
    public static int graph_name_4 = R.string.graph_name_4;
    public static int graph_name_5 = R.string.graph_name_5;
    public static int graph_name_6 = R.string.graph_name_6;
    /**
     * Text sort order puts num_10 to num_19 right after num_1 and puts num_20 to num_22 after
     * num_2, so a field's position says nothing about its number.
     */
    public static int info_detail9_num_1 = R.string.info_detail9_num_1;
    public static int info_detail9_num_10 = R.string.info_detail9_num_10;
    public static int info_detail9_num_11 = R.string.info_detail9_num_11;
    public static int info_detail9_num_12 = R.string.info_detail9_num_12;
    public static int info_detail9_num_13 = R.string.info_detail9_num_13;
    public static int info_detail9_num_14 = R.string.info_detail9_num_14;
    public static int info_detail9_num_15 = R.string.info_detail9_num_15;
    public static int info_detail9_num_16 = R.string.info_detail9_num_16;
    public static int info_detail9_num_17 = R.string.info_detail9_num_17;
    public static int info_detail9_num_18 = R.string.info_detail9_num_18;
    public static int info_detail9_num_19 = R.string.info_detail9_num_19;
    public static int info_detail9_num_2 = R.string.info_detail9_num_2;
    public static int info_detail9_num_20 = R.string.info_detail9_num_20;
    public static int info_detail9_num_21 = R.string.info_detail9_num_21;
    public static int info_detail9_num_22 = R.string.info_detail9_num_22;
    public static int info_detail9_num_3 = R.string.info_detail9_num_3;
    public static int info_detail9_num_4 = R.string.info_detail9_num_4;
    /**
     * num_4_1, num_5_1 and num_6_1 are ids of their own, placed beside num_4, num_5 and num_6. A
     * loop over num_1 to num_22 never reaches them.
     */
    public static int info_detail9_num_4_1 = R.string.info_detail9_num_4_1;
    public static int info_detail9_num_5 = R.string.info_detail9_num_5;
    public static int info_detail9_num_5_1 = R.string.info_detail9_num_5_1;
    public static int info_detail9_num_6 = R.string.info_detail9_num_6;
    public static int info_detail9_num_6_1 = R.string.info_detail9_num_6_1;
    public static int info_detail9_num_7 = R.string.info_detail9_num_7;
    public static int info_detail9_num_8 = R.string.info_detail9_num_8;
    public static int info_detail9_num_9 = R.string.info_detail9_num_9;
    public static int info_name_9 = R.string.info_name_9;
    public static int result_pressure_1 = R.string.result_pressure_1;
    public static int result_pressure_2 = R.string.result_pressure_2;
    public static int result_pressure_3 = R.string.result_pressure_3;
    public static int result_pressure_4 = R.string.result_pressure_4;
    public static int result_pressure_5 = R.string.result_pressure_5;
    public static int result_pressure_6 = R.string.result_pressure_6;
}

/*
 * Holds three mutable static int values, consecutive, read by field name.
 */
package unnamed;

public abstract class AttrRes {
  public static int defaultAnimationDuration = 2131427335;
  public static int defaultLoadFactor = 2131427336;
  public static int defaultMaxTransitionLength = 2131427337;
}

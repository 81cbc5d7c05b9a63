/*
 * A choice between exponential and linear growth.
 */
package unnamed;

public enum GrowthMode {
  EXPONENTIAL,

  LINEAR
}

/*
 * Orders RequirableItem values so that required items sort before optional ones.
 */
package unnamed

class RequiredComparator : Comparator<Any?> {

  override fun compare(o1: Any?, o2: Any?): Int =
    (o2 as RequirableItem).isRequired
      .compareTo((o1 as RequirableItem).isRequired)
}

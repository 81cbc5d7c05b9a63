/*
 * Base for a path built from a mutable list of cubic segments.
 */
package unnamed

abstract class CubicPath(val cubics: MutableList<Cubic>) {
    abstract fun transform(wrapper: TaskWrapper): CubicPath

}

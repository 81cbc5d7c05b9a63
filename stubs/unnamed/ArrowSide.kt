// Replacement for the bubble show-case's arrow position (the library is not served; the app
// names it under unnamed): the side of the bubble whose arrow points at the target.
package unnamed

enum class ArrowSide { LEFT, RIGHT, TOP, BOTTOM }

// Stand-in for the saved badge state of later Material versions (the served 1.2.1 has none): the
// fields unnamed.MultiParcelableCreator reads into.
package com.google.android.material.badge

import java.util.Locale

/**
 * Keeps a badge's state in public mutable fields with fixed defaults; unlike Material's
 * BadgeState.State, it is not Parcelable.
 */
class BadgeState {
    class State(@JvmField var a: Int) {
        @JvmField var b: Int? = null
        @JvmField var c: Int? = null
        @JvmField var d: Int? = null
        @JvmField var e: Int? = null
        @JvmField var f: Int? = null
        @JvmField var g: Int? = null
        @JvmField var h: Int? = null
        @JvmField var i = 255
        @JvmField var j: String? = null
        @JvmField var k = -2
        @JvmField var l = -2
        @JvmField var m = -2
        @JvmField var n: Locale? = null
        @JvmField var o: String? = null
        @JvmField var p: String? = null
        @JvmField var q = 0
        @JvmField var s: Int? = null
        @JvmField var t: Boolean? = true
        @JvmField var u: Int? = null
        @JvmField var v: Int? = null
        @JvmField var w: Int? = null
        @JvmField var x: Int? = null
        @JvmField var y: Int? = null
        @JvmField var z: Int? = null
        @JvmField var A: Int? = null
        @JvmField var B: Int? = null
        @JvmField var C: Int? = null
        @JvmField var D: Boolean? = null
        @JvmField var E: Int? = null
    }
}

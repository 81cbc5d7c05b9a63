// Stand-in for MPAndroidChart's Entry (the chart library is not served): a chart point with the
// members the app's code uses.
package com.github.mikephil.charting.data

open class Entry() {
    var x = 0f
    var y = 0f
    var data: Any? = null

    constructor(x: Float, y: Float) : this() {
        this.x = x
        this.y = y
    }
}

// Stand-in for MPAndroidChart's XAxis (the library is not served). Callers give the side as a
// number: 1 = top, 2 = bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    private int position = TOP;

    public int getPosition() {
        return position;
    }

    /**
     * The library takes an XAxisPosition enum here, not an int.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}

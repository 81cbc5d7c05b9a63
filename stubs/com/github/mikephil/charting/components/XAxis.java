// Stand-in for MPAndroidChart's XAxis (the library is not served). Callers give the side as a
// number (F or position): 1 = top, 2 = bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public int F = TOP;

    public int getPosition() {
        return F;
    }

    public void setPosition(int position) {
        F = position;
    }
}

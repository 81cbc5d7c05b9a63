// Stand-in for the prime date picker's list of picked days (the library is not served): only the
// layout of the picker's multiple-days bar names it. A plain RecyclerView.
package com.aminography.primedatepicker.calendarview.other

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class TouchControllableRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)

// Stand-in for the prime date picker's calendar view (the library is not served): only the
// layouts of the picker's own sheet and dialog name it, whose bindings the first commit holds; the
// app's range sheet is stubs/unnamed/DatePickerBottomSheet.kt. A plain frame.
package com.aminography.primedatepicker.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PrimeCalendarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

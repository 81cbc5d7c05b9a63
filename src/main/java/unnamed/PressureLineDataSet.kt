package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import android.content.Context
import com.github.mikephil.charting.data.LineDataSet

/**
 * One pressure line (systolic or diastolic) of the line charts, drawn in the given colour.
 */
fun buildLineDataSet(context: Context, list: List<EntryModel>, label: String, colorRes: Int): LineDataSet =
    LineDataSet(list.map { it.entry }, label).apply { color = context.getColor(colorRes) }

/*
 * Renders the grid once into a layout-sized bitmap and sets it as the background. Before layout,
 * or with an empty range, it returns and keeps the old background.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvetor.bloodpresure.bloodsugar.R

/**
 * Draws the full-screen column chart's grid for the y-range [min]..[max] (a line every 20 mmHg,
 * top = max) into a bitmap and shows it as this layout's background. min lies 40dp above the bottom,
 * where the columns stand (the chart's height less 40dp spans the range); the date labels take that band.
 * The lines start 32dp in, as the axis' lines do, leaving its labels clear.
 */
fun ConstraintLayout.displayBackgroundBitmap(min: Float, max: Float) {
    // A zero size cannot back a bitmap, and max equal to min would divide by zero below.
    if (width <= 0 || height <= 0 || max <= min) return
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.grayLineGraph)
        strokeWidth = resources.displayMetrics.density
    }
    val bottom = height - 40 * resources.displayMetrics.density
    var value = min
    while (value <= max) {
        // The range maps from bottom up to strokeWidth below the top edge: with height 1000,
        // density 2.5, min 40 and max 200, bottom is 900, 40 draws at y 900 and 200 at y 2.5, nine
        // lines in all.
        val y = bottom - (value - min) / (max - min) * (bottom - paint.strokeWidth)
        canvas.drawLine(32 * resources.displayMetrics.density, y, width.toFloat(), y, paint)
        value += 20f
    }
    background = BitmapDrawable(resources, bitmap)
}

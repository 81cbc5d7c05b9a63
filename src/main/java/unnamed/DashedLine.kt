/*
 * Replaces the view's background with a 1 dp stroked line through its vertical middle, dashed 4 dp
 * on and 3 dp off. It takes the view's size at call time, so it must run after layout.
 */
package unnamed

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.view.View

/** Draws a chart's goal line as a dashed line across the view, dashes laid from its right end. */
fun drawDashedLineFromRightToLeft(context: Context, view: View) {
    val width = view.width.toFloat()
    // A view of zero height is treated as 1 px tall, which puts the line at 0.5 px.
    val height = view.height.toFloat().coerceAtLeast(1f)
    val dp = context.resources.displayMetrics.density
    val path = Path().apply {
        // The path starts at the right edge, so the dash pattern begins there and any partial dash
        // falls at the left end.
        moveTo(width, height / 2)
        lineTo(0f, height / 2)
    }
    view.background = ShapeDrawable(PathShape(path, width, height)).apply {
        paint.style = Paint.Style.STROKE
        paint.color = context.getColor(Colors.black)
        paint.strokeWidth = dp
        paint.pathEffect = DashPathEffect(floatArrayOf(4 * dp, 3 * dp), 0f)
    }
}

/*
 * A cropping view that draws a bitmap through a matrix and dims everything outside a crop area: a
 * centred circle in circular mode, otherwise a centred box with 720:276 proportions.
 * setSourceBitmap and onSizeChanged compute cropRect and minScale and reset the matrix. Touch
 * events then rewrite imageMatrix from savedMatrix, a snapshot taken when each gesture starts: one
 * finger drags the image and two fingers pinch-scale it about the image centre. On release, the
 * image edges are shifted back to the crop area's edges. cropImage redraws the bitmap with the
 * same matrix, shifted so the crop area lands at the origin of a new bitmap.
 */
package com.dorvetor.bloodpresure.bloodsugar.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.math.sqrt
import unnamed.TouchMode
import unnamed.wq
import unnamed.zc

public class ShapeCutUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pointer position at ACTION_DOWN; drag offsets are measured from it against savedMatrix, so
     * each move applies the total shift since the press, not an increment.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Set at ACTION_DOWN to the finger's distance from the image centre, then overwritten at
     * ACTION_POINTER_DOWN with the two-finger spacing, which is the value the zoom ratio divides
     * by.
     */
    private var startDistance = 0f
    /**
     * Set from isAvatar in setSourceBitmap; it chooses circle or box for cropRect, the minimum
     * scale, the drawing and the crop.
     */
    private var circular = false
    private var sourceBitmap: Bitmap? = null
    private var offsetX = 0f

    /**
     * Lower bound for pinch zoom; reset to 1 for each new bitmap before applyMinScale recomputes
     * it.
     */
    private var minScale = 1f
    private val maxScale = 10f

    /**
     * Crop area in view coordinates; it stays empty until the view has a size.
     */
    private val cropRect = RectF()

    private var bitmapPaint = Paint(Paint.DITHER_FLAG).apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    /**
     * Black at alpha 150 of 255, covering the whole view outside the cut-out.
     */
    private val overlayPaint = Paint().apply {
        color = Color.BLACK       // Màu nền mờ
        alpha = 150
    }

    /**
     * CLEAR erases pixels inside the saved layer, punching the crop shape out of the overlay.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Maps bitmap pixels to view coordinates; setSourceBitmap replaces both matrices with new
     * objects.
     */
    private var imageMatrix = Matrix()
    private var savedMatrix = Matrix()

    /**
     * Zoom anchor; getImageCenter writes into and returns this same instance.
     */
    private var pivot: PointF = PointF()

    private var touchMode: TouchMode = TouchMode.NONE

    /**
     * Distance between the first two pointers, or 0 for null or single-pointer events; pointers at
     * (100,100) and (400,500) give sqrt(300² + 400²) = 500.
     */
    private fun spacing(event: MotionEvent?): Float {
        event?.apply {
            if (pointerCount >= 2) {
                val x = (getX(0) - getX(1)).toDouble()
                val y = (getY(0) - getY(1)).toDouble()
                return sqrt(x * x + y * y).toFloat()
            }
        }
        return 0f
    }

    /**
     * Maps the bitmap's centre through the current matrix; with no bitmap it maps (0,0), which
     * yields the matrix's translation.
     */
    private fun getImageCenter(): PointF {
        val values = floatArrayOf(0f, 0f)
        sourceBitmap?.let { bitmap ->
            values[0] = bitmap.width / 2f
            values[1] = bitmap.height / 2f
        }
        imageMatrix.mapPoints(values)
        pivot.set(values[0], values[1])
        return pivot
    }

    /**
     * The output size follows the view, not the bitmap: a square with sides equal to the shorter
     * view side in circular mode, otherwise cropRect's size truncated to ints. Both branches draw
     * with a copy of imageMatrix, translated so the crop area's top-left becomes (0,0); with no
     * bitmap the result stays transparent.
     */
    suspend fun cropImage(): Bitmap? {
        return if (circular) {
            // Same circle onDraw cuts out: centred, with a radius of half the shorter side.
            val radius = min(width, height) / 2f
            val centerX = width / 2f
            val centerY = height / 2f
            zc.L(wq.b) {
                // Tạo Bitmap mới với thuật toán cắt ảnh
                val croppedBitmap = Bitmap.createBitmap(
                    (radius * 2).toInt(), (radius * 2).toInt(), Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(croppedBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                // Vẽ vùng hình tròn
                val path = Path().apply {
                    addCircle(radius, radius, radius, Path.Direction.CW)
                }

                // Sử dụng Path để giữ lại vùng hình tròn bên trong
                canvas.clipPath(path)

                // Move the circle's area of the view to the origin of the cropped bitmap
                val newMatrix = Matrix(imageMatrix)
                // For a 1080x1920 view the radius is 540 and the centre is (540,960), so the shift
                // is (0,-420) and the circle's top at view y 420 lands on y 0.
                newMatrix.postTranslate(radius - centerX, radius - centerY)

                sourceBitmap?.let {
                    canvas.drawBitmap(it, newMatrix, paint)
                }

                // Pixels outside the clipped circle are left transparent.
                croppedBitmap
            }

        } else {
            // Tính toán phần hình ảnh được giữ lại trong `cropRect`
            zc.L(wq.b) {
                // Bitmap.createBitmap rejects sizes of zero or less, so cropRect must be non-empty
                // when this runs.
                val croppedBitmap = Bitmap.createBitmap(
                    (cropRect.width()).toInt(), (cropRect.height()).toInt(), Bitmap.Config.ARGB_8888
                )

                val newMatrix = Matrix(imageMatrix)
                newMatrix.postTranslate(-cropRect.left, -cropRect.top)
                val canvas = Canvas(croppedBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                sourceBitmap?.let { canvas.drawBitmap(it, newMatrix, paint) }

                croppedBitmap
            }
        }
    }

    /**
     * Needs both a bitmap and a view size. postScale composes onto the current matrix rather than
     * setting it. In circular mode the shorter bitmap side spans the circle's diameter: a
     * 1080x1920 view with a 4000x3000 bitmap gives 1080/3000 = 0.36. In box mode the larger ratio
     * makes the bitmap cover cropRect on both axes: a 1080x414 box with a 2000x1000 bitmap gives
     * max(0.54, 0.414) = 0.54.
     */
    private fun applyMinScale() {
        if (sourceBitmap == null) return
        if (width == 0 || height == 0) return
        sourceBitmap?.let {
            val imageWidth = it.width
            val imageHeight = it.height
            // Tính tỉ lệ scale phù hợp để ảnh hiển thị mà không bị méo
            val scaleSource = if (circular) {
                (min(width, height) / 2f) * 2 / min(imageWidth, imageHeight)
            } else {
                maxOf(cropRect.width() / imageWidth, cropRect.height() / imageHeight)
            }

            Log.d("jdoe_ShapeCutUserView", "asmith scaleSource min Scale = $scaleSource")

            minScale = scaleSource

            imageMatrix.postScale(scaleSource, scaleSource)
        }
    }

    /**
     * In circular mode the rect is the bounding square of the centred circle; otherwise it is the
     * largest 720:276 box that fits the view, with sizes truncated to ints before centring.
     */
    private fun updateCropRect() {
        val centerX = width / 2f
        val centerY = height / 2f
        val rect = cropRect
        if (circular) {
            val radius = min(width, height) / 2f
            rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        } else {
            val originalWidth = 720f
            val originalHeight = 276f

            val containerWidth = width
            val containerHeight = height

            val widthRatio = containerWidth / originalWidth
            val heightRatio = containerHeight / originalHeight

            // The smaller ratio keeps the box inside both dimensions. For a 1080x1920 view the
            // ratios are 1.5 and about 6.96, giving 1080x414 with top = (1920-414)/2 = 753.
            val (adjustedWidth, adjustedHeight) = if (widthRatio < heightRatio) {
                containerWidth.toFloat() to originalHeight * widthRatio
            } else {
                originalWidth * heightRatio to containerHeight.toFloat()
            }

            val adjustedWidthInt = adjustedWidth.toInt()
            val adjustedHeightInt = adjustedHeight.toInt()

            // Vị trí của hình chữ nhật để nằm chính giữa View
            val left = (containerWidth - adjustedWidthInt) / 2f
            val top = (containerHeight - adjustedHeightInt) / 2f

            rect.set(left, top, left + adjustedWidthInt, top + adjustedHeightInt)
        }
    }

    /**
     * The bitmap is drawn first, then the overlay goes into an offscreen layer so CLEAR erases
     * only the overlay, not the bitmap already on the canvas. Restoring composites the layer on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        sourceBitmap?.let {
            canvas.drawBitmap(it, imageMatrix, bitmapPaint)
        }
        val clearPaint = clearPaint
        val overlayPaint = overlayPaint
        if (circular) {
            val saveCount = canvas.saveLayer(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                null
            )
            val radius: Float = min(canvas.width, canvas.height) / 2f
            val centerX = canvas.width / 2f
            val centerY = canvas.height / 2f
            canvas.drawRect(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), overlayPaint
            )
            canvas.drawCircle(centerX, centerY, radius, clearPaint)
            canvas.restoreToCount(saveCount)
        } else {
            val saveCount = canvas.saveLayer(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                null
            )
            canvas.drawRect(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), overlayPaint
            )
            canvas.drawRect(cropRect, clearPaint)
            canvas.restoreToCount(saveCount)
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // Resets any user transform and fits the bitmap width to the view width, centering it
            // vertically when it is shorter than the view. cropRect and minScale follow the new
            // size first; the scale applyMinScale puts on the matrix is dropped by the reset.
            updateCropRect()
            applyMinScale()
            imageMatrix.reset()
            sourceBitmap?.let {
                // A 2160x1000 bitmap in a 1080x1920 view gives scale 0.5 and a scaled height of
                // 500, so offsetY is (1920-500)/2 = 710 and offsetX is 0.
                val scale = width.toFloat() / it.width
                imageMatrix.postScale(scale, scale)
                offsetX = if (it.width * scale < width) {
                    (width - it.width * scale) / 2f
                } else 0f
                val offsetY = if (it.height * scale < height) {
                    (height - it.height * scale) / 2f
                } else 0f
                imageMatrix.postTranslate(offsetX, offsetY)
            }
        }
    }

    /**
     * Returns true for every non-null event, so the view keeps receiving the rest of the gesture.
     * DOWN starts a drag and POINTER_DOWN switches to zoom. POINTER_UP sets NONE, so moves are
     * ignored until the next DOWN, and UP snaps the edges.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchMode = TouchMode.DRAG
                startX = event.x
                startY = event.y
                pivot = getImageCenter()
                // Any zoom step first passes through ACTION_POINTER_DOWN, which replaces this
                // value.
                startDistance = sqrt(
                    (pivot.x - startX).toDouble() * (pivot.x - startX) +
                            (pivot.y - startY).toDouble() * (pivot.y - startY)
                ).toFloat()
                savedMatrix.set(imageMatrix)
            }

            MotionEvent.ACTION_MOVE -> {
                when (touchMode) {
                    TouchMode.NONE -> {}
                    TouchMode.DRAG -> {
                        imageMatrix.set(savedMatrix)
                        offsetX = event.x - startX
                        val offsetY = event.y - startY
                        imageMatrix.postTranslate(offsetX, offsetY)
                    }

                    TouchMode.ZOOM_WITH_TWO_FINGER -> {
                        imageMatrix.set(savedMatrix)
                        val distance = spacing(event)
                        // The ratio is taken against the spacing when the second finger went down:
                        // spacing going from 200 to 300 scales by 1.5, about the image centre
                        // rather than the fingers' midpoint.
                        val scaleFactor = distance / startDistance
                        imageMatrix.postScale(scaleFactor, scaleFactor, pivot.x, pivot.y)

                        val values = FloatArray(9)
                        imageMatrix.getValues(values)
                        // The length of the first matrix column is the x-axis scale; without
                        // rotation it equals MSCALE_X.
                        val currentScale =
                            sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y].toDouble() * values[Matrix.MSKEW_Y]).toFloat()

                        // A pinch that reaches 12 is clamped to 10 and corrected by 10/12 about
                        // the same pivot, so the centre stays put. Below the minimum, for example
                        // 0.4 against 0.54, the correction is 1.35.
                        val clampedScale = currentScale.coerceAtLeast(minScale).coerceAtMost(maxScale)
                        val correctionFactor = clampedScale / currentScale

                        imageMatrix.postScale(
                            correctionFactor,
                            correctionFactor,
                            pivot.x,
                            pivot.y
                        )
                    }

                    else -> {}
                }
                invalidate()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // The snapshot is taken here so the zoom starts from the dragged state, and the
                // pivot is recomputed because the drag moved the centre.
                savedMatrix.set(imageMatrix)
                startDistance = spacing(event)
                pivot = getImageCenter()
                touchMode = TouchMode.ZOOM_WITH_TWO_FINGER

            }

            MotionEvent.ACTION_POINTER_UP -> {
                touchMode = TouchMode.NONE
            }

            MotionEvent.ACTION_UP -> {
                // With no bitmap set, the release only ends the gesture. Corner order is TL, TR,
                // BR, BL, so x sits at even indices and y at odd.
                val bitmap = sourceBitmap ?: run {
                    touchMode = TouchMode.NONE
                    return true
                }
                val values = floatArrayOf(
                    0f, 0f,
                    bitmap.width.toFloat(), 0f,
                    bitmap.width.toFloat(), bitmap.height.toFloat(),
                    0f, bitmap.height.toFloat()
                )
                val newValues = FloatArray(8)
                // Maps the bitmap corners into view coordinates.
                imageMatrix.mapPoints(newValues, values)

                val blueArea = cropRect
                // cropRect is still empty only while the view has no size yet (onSizeChanged
                // computes it); this recomputes it then.
                if (blueArea.isEmpty) {
                    updateCropRect()
                    applyMinScale()
                }
                println("Top-left: (${newValues[0]}, ${newValues[1]})")
                println("Top-right: (${newValues[2]}, ${newValues[3]})")
                println("Bottom-right: (${newValues[4]}, ${newValues[5]})")
                println("Bottom-left: (${newValues[6]}, ${newValues[7]})")

                // Only one side is corrected per axis: if the left edge sits inside the crop area
                // it moves left by the gap (left 50 against crop left 0 shifts by -50), else a
                // short right edge moves right. An image narrower than the area ends up
                // left-aligned.
                if (newValues[0] > blueArea.left) {
                    imageMatrix.postTranslate(blueArea.left - newValues[0], 0f)
                } else if (newValues[2] < blueArea.right) {
                    imageMatrix.postTranslate(blueArea.right - newValues[2], 0f)
                }

                // The same rule applies vertically, using the top-left and bottom-left y values,
                // with the top checked first.
                if (newValues[1] > blueArea.top) {
                    imageMatrix.postTranslate(0f, blueArea.top - newValues[1])
                } else if (newValues[7] < blueArea.bottom) {
                    imageMatrix.postTranslate(0f, blueArea.bottom - newValues[7])
                }

                invalidate()

                touchMode = TouchMode.NONE
            }
        }
        return true
    }

    /**
     * Clears all gesture and transform state, sets mode and bitmap, then recomputes cropRect and
     * minScale. Centring runs only if the view has a size; otherwise onSizeChanged rebuilds the
     * matrix later.
     */
    fun setSourceBitmap(bitmap: Bitmap, isAvatar: Boolean) {
        sourceBitmap = null
        minScale = 1f
        offsetX = 0f
        imageMatrix = Matrix()
        savedMatrix = Matrix()
        pivot = PointF()
        startX = 0f
        startY = 0f
        startDistance = 0f
        bitmapPaint = Paint(Paint.DITHER_FLAG).apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
        invalidate()

        this.circular = isAvatar
        sourceBitmap = bitmap
        updateCropRect()
        applyMinScale()

        val matrix = imageMatrix

        // Centring example: after a 0.36 scale, a 4000x3000 bitmap spans 1440x1080 from the origin
        // with its centre at (720,540); a 1080x1920 view centre (540,960) gives dx -180 and dy
        // 420.
        if (width != 0 && height != 0) {
            // Get the center of the view in view coordinates
            val viewCenterX: Float = width / 2f
            val viewCenterY: Float = height / 2f

            val imageCenter = PointF()
            if (bitmap != null) {
                // Get the matrix values to transform the image's corners
                val values = FloatArray(9)
                matrix.getValues(values)

                val scaleX = values[Matrix.MSCALE_X]
                val skewY = values[Matrix.MSKEW_Y]
                val scaleY = values[Matrix.MSCALE_Y]
                val skewX = values[Matrix.MSKEW_X]

                val tx = values[Matrix.MTRANS_X]
                val ty = values[Matrix.MTRANS_Y]

                // Bounds of the untransformed image
                val left = 0f
                val right: Float = bitmap.width.toFloat()
                val top = 0f
                val bottom: Float = bitmap.height.toFloat()

                // Transform the top-left and bottom-right corners using the matrix
                val transLeft = scaleX * left + skewX * top + tx
                val transTop = skewY * left + scaleY * top + ty
                val transRight = scaleX * right + skewX * bottom + tx
                val transBottom = skewY * right + scaleY * bottom + ty

                // Calculate the center of the transformed image
                imageCenter.set((transLeft + transRight) / 2, (transTop + transBottom) / 2)
            }

            // Calculate translation needed to move the image center to the view center
            val dx = viewCenterX - imageCenter.x
            val dy = viewCenterY - imageCenter.y

            // Apply the translation to the matrix
            matrix.postTranslate(dx, dy)
        }

        invalidate()
    }
}

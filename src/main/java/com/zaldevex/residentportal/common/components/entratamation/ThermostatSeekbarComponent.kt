/*
 * Draws a circular range picker: a background arc, a progress arc between two draggable thumbs, a
 * small secondary marker, with the two selected values kept as normalized fractions of the
 * [minValue, maxValue] range. Construction reads styled attributes in setupView, builds the paints
 * and turns the starting values into sweeps in degrees (mProgressSweepT1/T2). onMeasure then sets
 * the arc rectangle, radius and thumb offsets that onDraw and touch handling read. On ACTION_DOWN
 * a touch picks the nearest thumb, and each later move turns the touch angle into a value through
 * updateProgress, which re-clamps the pair, recomputes the sweeps and thumb positions and redraws.
 * Angles run clockwise from 12 o'clock: Canvas arcs get a -90° offset, and thumb offsets get a
 * +90° term and are subtracted from the center.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The constructor values are kept as properties, and setupView reads cAttributeSet during init.
 */
class ThermostatSeekbarComponent @JvmOverloads constructor(
    private val cContext: Context,
    private val cAttributeSet: AttributeSet? = null,
    private val cDefStyle: Int = 0
) : View(cContext, cAttributeSet, cDefStyle) {

    private val TAG = "ThermostatSeekbarComponent"

    companion object {
        /**
         * Same value activePointerId starts with.
         */
        private const val INVALID_POINTER_ID = 255
        private const val DEFAULT_MIN_PROGRESS = 0f
        private const val DEFAULT_MAX_PROGRESS = 40f
        private const val DEFAULT_STEP_RADIUS = 12
        private const val DEFAULT_PROGRESS_HEIGHT = 10

        /**
         * For pointer up/down actions, bits 8–15 of the action hold the pointer index;
         * onSecondaryPointerUp extracts it with this mask and shift, e.g. action 0x0106 gives
         * index 1.
         */
        private const val ACTION_POINTER_INDEX_MASK = 0x0000ff00
        private const val ACTION_POINTER_INDEX_SHIFT = 8
    }


    /**
     * Lower bound of the value range, read from the minProgress attribute; the progress getter
     * also returns it.
     */
    private var minValue = 0.0F


    /**
     * Upper bound of the value range; every sweep in degrees is computed as value / maxValue *
     * mSweepAngle, so it also scales the arc.
     */
    private var maxValue = 0.0F

    // normalized value: [0, 1]
    private var normalizedMinValue = 0.0f
    /**
     * normalizedMinValue never exceeds normalizedMaxValue, because each normalized setter clamps
     * against the other and to [0, 1].
     */
    private var normalizedMaxValue = 1.0f
    /**
     * Lower bound for padding: updatePadding takes the larger of this and half the thumb size.
     */
    private var stepRadius = DEFAULT_STEP_RADIUS.toFloat()

    private val INVALID_PROGRESS_VALUE = -1f
    var mOnSeekArcChangeListener: OnSeekArcChangeListener? = null

    // x-coordinate of the initial touch
    private var downMotionX = 0f
    // y-coordinate of the initial touch
    private var downMotionY = 0f
    /**
     * Id of the tracked pointer; 255 until the first ACTION_DOWN.
     */
    private var activePointerId = 255
    /**
     * Filled from ViewConfiguration in setupView, except in edit mode.
     */
    private var scaledTouchSlop = 0
    private var isDragging = false

    /**
     * Canvas.drawArc puts 0° at 3 o'clock; -90 moves the arc start to 12 o'clock.
     */
    private val mAngleOffset = -90
    private var mStartAngle = 0
    private var mSweepAngle = 360
    private var mRotation = 0 // rotation offset
    /**
     * Converted from dp to px in init before setupView, e.g. 4 dp at density 2 gives 8 px; a
     * progressWidth attribute then replaces it.
     */
    private var mProgressWidth = 4 // dp
    /**
     * Unlike mProgressWidth, this default is not scaled by density.
     */
    private var mArcWidth = 2 // dp
    /**
     * Chooses the size of the center dead zone; see setTouchInSide.
     */
    private var mTouchInside = true
    private var mClockwise = true
    /**
     * Backs isEnabled/setEnabled; when false, the thumbs are not drawn and onTouchEvent ignores
     * touches.
     */
    private var mEnabled = true

    /**
     * Degrees from the arc start to the min thumb (T1) and the max thumb (T2); onDraw draws the
     * progress arc between them.
     */
    private var mProgressSweepT1 = 0f
    private var mProgressSweepT2 = 0f

    private var mSecondaryProgress = 0

    /**
     * Degrees from the arc start at which onDraw places the secondary marker.
     */
    private var mSecondaryProgressSweep = 0f

    /**
     * Set in onSizeChanged to half the view size and used only for the secondary marker; thumbs
     * and touches use mTranslateX/Y from onMeasure.
     */
    private var centerX = 0

    private var centerY = 0

    /**
     * Last touch angle in degrees from the arc start, as returned by getTouchDegrees.
     */
    private var mTouchAngle = 0.0

    /**
     * Each thumb's XPos/YPos is an offset from the center that is subtracted from mTranslateX/Y
     * when drawing and hit testing.
     */
    private var mThumb1: Drawable? = null
    private var mThumb1XPos = 0
    private var mThumb1YPos = 0

    private var mThumb2: Drawable? = null
    private var mThumb2XPos = 0
    private var mThumb2YPos = 0

    /**
     * View center, computed in onMeasure.
     */
    private var mTranslateX = 0f
    private var mTranslateY = 0f

    private var mArcRadius = 0
    private var mProgressPaint: Paint? = null
    private var mArcPaint: Paint? = null
    private var mSecondaryProgressPaint: Paint? = null
    private val mArcRect = RectF()
    /**
     * updateOnTouch ignores touches closer to the center than this.
     */
    private var mTouchIgnoreRadius = 0f
    private var mRoundedEdges = false
    /**
     * Inset at each horizontal edge for the linear screen/normalized conversions, set by
     * updatePadding.
     */
    private var padding = 0.0f

    /**
     * Runs after the property initializers above it, so mArcRect and the defaults exist when
     * setupView reads and overwrites them.
     */
    init {
        // convert into px
        val density = context.resources.displayMetrics.density
        mProgressWidth = (mProgressWidth * density).toInt()
        setupView(cAttributeSet)
    }


    /**
     * The getter returns minValue, the lower range bound. The setter goes through updateProgress,
     * which moves the max thumb when no thumb is pressed.
     */
    var progress: Float
        get() = minValue
        set(progress) {
            updateProgress(progress, false)
        }


    var progressWidth: Int
        get() = mProgressWidth
        set(mProgressWidth) {
            this.mProgressWidth = mProgressWidth
            // Only the stroke width changes; nothing is invalidated here.
            mProgressPaint!!.strokeWidth = mProgressWidth.toFloat()
        }


    var arcWidth: Int
        get() = mArcWidth
        set(mArcWidth) {
            this.mArcWidth = mArcWidth
            mArcPaint!!.strokeWidth = mArcWidth.toFloat()
        }


    var arcRotation: Int
        get() = mRotation
        set(mRotation) {
            // Only the thumb positions are recomputed; the stored progress sweeps keep their
            // degrees until a selected value is set again.
            this.mRotation = mRotation
            updateThumbPosition()
        }


    var startAngle: Int
        get() = mStartAngle
        set(mStartAngle) {
            this.mStartAngle = mStartAngle
            updateThumbPosition()
        }


    var sweepAngle: Int
        get() = mSweepAngle
        set(mSweepAngle) {
            this.mSweepAngle = mSweepAngle
            // mProgressSweepT1/T2 were computed with the old sweep and are not rescaled here.
            updateThumbPosition()
        }


    fun setOnSeekArcChangeListener(listener: OnSeekArcChangeListener) {
        mOnSeekArcChangeListener = listener
    }


    /**
     * Switches both the background and progress paints between round and square caps; the paints
     * must already exist, which setupView ensures.
     */
    fun setRoundedEdges(isEnabled: Boolean) {
        mRoundedEdges = isEnabled
        if (mRoundedEdges) {
            mArcPaint!!.strokeCap = Paint.Cap.ROUND
            mProgressPaint!!.strokeCap = Paint.Cap.ROUND
        } else {
            mArcPaint!!.strokeCap = Paint.Cap.SQUARE
            mProgressPaint!!.strokeCap = Paint.Cap.SQUARE
        }
    }


    /**
     * Needs mThumb1 and mArcRadius, so the result is only meaningful after onMeasure, which calls
     * this again with the current flag. Example: radius 140 and a 48×48 thumb give 35 with touch
     * inside on, or 140 - 24 = 116 with it off, which leaves only a ring near the arc active.
     */
    fun setTouchInSide(isEnabled: Boolean) {
        val thumbHalfheight: Int = mThumb1!!.intrinsicHeight / 2
        val thumbHalfWidth: Int = mThumb1!!.intrinsicWidth / 2
        mTouchInside = isEnabled
        mTouchIgnoreRadius = if (mTouchInside) {
            mArcRadius / 4.toFloat()
        } else {
            // Don't use the exact radius makes interaction too tricky
            (mArcRadius - min(thumbHalfWidth, thumbHalfheight)).toFloat()
        }
    }


    fun isClockwise(): Boolean {
        return mClockwise
    }


    fun setClockwise(isClockwise: Boolean) {
        mClockwise = isClockwise
    }


    /**
     * Returns mEnabled rather than View's own enabled flag.
     */
    override fun isEnabled(): Boolean {
        return mEnabled
    }


    /**
     * Only mEnabled is updated; super.setEnabled is not called, so View's enabled state is left as
     * it was.
     */
    override fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
    }


    fun getProgressColor(): Int {
        return mProgressPaint!!.color
    }


    fun setProgressColor(color: Int) {
        mProgressPaint!!.color = color
        invalidate()
    }


    fun getArcColor(): Int {
        return mArcPaint!!.color
    }


    fun setArcColor(color: Int) {
        mArcPaint!!.color = color
        invalidate()
    }


    fun setSecondaryProgressColor(color: Int) {
        mSecondaryProgressPaint!!.color = color
        invalidate()
    }

    fun getMax(): Float {
        return maxValue
    }

    /**
     * Only stores the bound; sweeps already computed keep their degrees until a selected value is
     * set again.
     */
    fun setMax(mMax: Float) {
        maxValue = mMax
    }


    fun setSecondaryProgress(progress: Int) {
        mSecondaryProgress = progress
        // Int progress divided by Float maxValue is Float division; e.g. maxValue 40, sweep 360,
        // progress 22 gives 198° from the arc start.
        mSecondaryProgressSweep = progress / maxValue * mSweepAngle
        invalidate()
    }


    /**
     * Records the center used for the secondary marker.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2
        centerY = h / 2
    }


    fun setThumb(thumb: Drawable?, isToHide: Boolean = false) {

        // Goes through the overridden setEnabled, so hiding stops both drawing and touch handling
        // of the thumbs while mThumb1/mThumb2 stay set.
        this@ThermostatSeekbarComponent.isEnabled = !isToHide
        if (!isToHide) {

            mThumb1 = thumb

            val thumbHalfheight = (mThumb1!!.intrinsicHeight / 2)
            val thumbHalfWidth = (mThumb1!!.intrinsicWidth / 2)
            mThumb1!!.setBounds(
                    -thumbHalfWidth,
                    -thumbHalfheight,
                    thumbHalfWidth,
                    thumbHalfheight
            )

            // Both thumbs hold the same Drawable instance, so bounds and state set on one apply to
            // the other.
            mThumb2 = thumb
            mThumb2!!.setBounds(
                    -thumbHalfWidth,
                    -thumbHalfheight,
                    thumbHalfWidth,
                    thumbHalfheight
            )

            invalidate()
        }
    }

    /**
     * Replaces any existing listener with one that forwards each value change to onChanging and
     * ignores the start and stop callbacks, then returns it.
     */
    fun ThermostatSeekbarComponent.addActionListener(
            onChanging: (Float, Float) -> Unit = { _, _ -> }
    ): OnSeekArcChangeListener {

        val callback = object : OnSeekArcChangeListener {
            override fun onProgressChanged(minValue: Float, maxValue: Float) {
                onChanging.invoke(minValue, maxValue)
            }

            override fun onStartTrackingTouch(seekArc: ThermostatSeekbarComponent) {
                // nothing
            }

            override fun onStopTrackingTouch(seekArc: ThermostatSeekbarComponent) {
                // nothing
            }
        }
        this.mOnSeekArcChangeListener = callback

        return callback
    }

    /**
     * This view calls onProgressChanged on each ACTION_MOVE and onStopTrackingTouch on ACTION_UP
     * and ACTION_CANCEL.
     */
    interface OnSeekArcChangeListener {
        /**
         * Notification that the selected values have changed.
         *
         * @param minValue The currently selected minimum value.
         * @param maxValue The currently selected maximum value.
         */
        fun onProgressChanged(minValue: Float, maxValue: Float)

        /**
         * Notification that the user has started a touch gesture.
         */
        fun onStartTrackingTouch(seekArc: ThermostatSeekbarComponent)

        /**
         * Notification that the user has finished a touch gesture.
         */
        fun onStopTrackingTouch(seekArc: ThermostatSeekbarComponent)
    }


    /**
     * Identifies the thumb a gesture drags; held in pressedThumb.
     */
    private enum class Thumb {
        MIN, MAX
    }

    /**
     * Selected minValue. If this is a range SeekBar it is the smaller of the two
     * selected minValues. Otherwise, it is the selected minValue.
     *
     * @return The currently selected minValue.
     */
    fun getSelectedMinValue(): Float {
        return normalizedToValue(normalizedMinValue)
    }

    /**
     * Sets the currently selected minValue. The Seekbar's minValue range is determined
     * by the minimum and maximum values.
     *
     * @param value minValue to set
     */
    fun setSelectedMinValue(value: Float) {
        if (0.0f == maxValue - minValue) { // prevent division by zero, simply return 0.
            setNormalizedMinValue(0.0f)
        } else {
            // Clamping happens in setNormalizedMinValue, so a value outside the range or above the
            // current max ends at the nearest allowed bound.
            setNormalizedMinValue(valueToNormalized(value))
        }
        // The sweep uses value / maxValue, not the normalized fraction; e.g. range 0–40, sweep 360
        // and value 18 give 162°.
        mProgressSweepT1 = (getSelectedMinValue() / maxValue) * mSweepAngle
        updateThumbPosition()
        invalidate()
    }

    /**
     * Selected maximum minValue.  If this is a range SeekBar it is the larger of the
     * two selected values.  Otherwise, it is the selected minValue.
     *
     * @return The currently selected maximum minValue.
     */
    fun getSelectedMaxValue(): Float {
        return normalizedToValue(normalizedMaxValue)
    }

    /**
     * Sets the currently selected maximum value.  The Seekbar's value range is determined
     * by the minimum and maximum values.
     *
     * @param value maximum value to set
     */
    fun setSelectedMaxValue(value: Float) {
        if (0.0f == maxValue - minValue) { // prevent division by zero, simply return 1.
            setNormalizedMaxValue(1f)
        } else {
            setNormalizedMaxValue(valueToNormalized(value))
        }
        // Example: 26 in range 0–40 with sweep 360 gives 234°.
        mProgressSweepT2 = (getSelectedMaxValue() / maxValue) * mSweepAngle
        updateThumbPosition()
        invalidate()
    }

    /**
     * Sets normalized max minValue.
     *
     * @param value The minValue to set [0, 1].
     */
    private fun setNormalizedMaxValue(value: Float) {
        // Clamped to at least normalizedMinValue, then at most 1, then at least 0; e.g. a min of
        // 0.45 and a value of 0.3 give 0.45.
        normalizedMaxValue = (max(
                0.0,
                min(1.0, max(value.toDouble(), normalizedMinValue.toDouble()))
        )).toFloat()
        invalidate()
    }

    /**
     * Converts a raw value to a normalized value [0..1].
     *
     * @param value value to convert
     * @return Normalized value.
     */
    private fun valueToNormalized(value: Float): Float {
        if (maxValue == minValue) {
            // prevent division by zero, simply return 0.
            return 0f
        }
        // Example: range 10–30 and value 15 give 0.25. Values outside the range give results
        // outside [0, 1], which the normalized setters clamp.
        return (value - minValue) / (maxValue - minValue)
    }

    /**
     * Sets normalized min minValue.
     *
     * @param value The minValue to set [0, 1].
     */
    private fun setNormalizedMinValue(value: Float) {
        // Example: a max of 0.65 and a value of 0.8 give 0.65; a negative value gives 0.
        normalizedMinValue = (max(
                0.0,
                min(1.0, min(value.toDouble(), normalizedMaxValue.toDouble()))
        )).toFloat()
        invalidate()
    }

    /**
     * Converts normalized minValue to Value object minValue space.
     *
     * @param normalized minValue to convert
     * @return Converted value in Value objects minValue space.
     */
    private fun normalizedToValue(normalized: Float): Float {
        // Inverse of valueToNormalized: in range 10–30, 0.25 gives 15.
        return minValue + normalized * (maxValue - minValue)
    }

    private fun updatePadding() {
        // Needs mThumb1 set. Example: a 48×40 thumb gives max(24, 20) = 24, which beats stepRadius
        // 12.
        val thumbHalfWidth: Int = mThumb1!!.getIntrinsicWidth() / 2
        val thumbHalfHeight: Int = mThumb1!!.getIntrinsicHeight() / 2
        padding = Math.max(Math.max(thumbHalfWidth, thumbHalfHeight).toFloat(), stepRadius)
    }

    private fun onChangingValues() {
        // Sends both selected values, converted back to value space, to the listener, then logs
        // them.
        mOnSeekArcChangeListener?.onProgressChanged(getSelectedMinValue(), getSelectedMaxValue())
        doLog("Values: ${getSelectedMinValue()},${getSelectedMaxValue()}")

    }

    private fun onStopTrackingTouch() {
        mOnSeekArcChangeListener?.onStopTrackingTouch(this)
    }

    private fun onStartTrackingTouch() {
    }

    /**
     * Converts a pixel minValue to a normalized minValue.
     *
     * @param screenCoord The pixel minValue.
     * @return The normalized minValue.
     */
    private fun screenToNormalized(screenCoord: Float): Float {
        val width = getWidth()
        // Maps x linearly across the width minus padding at both ends and clamps to [0, 1]; e.g.
        // width 300, padding 24 and x 150 give 126 / 252 = 0.5. A view no wider than both paddings
        // gives 0.
        return if (width <= 2 * padding) {
            // prevent division by zero, simply return 0.
            0f
        } else {
            val result = (screenCoord - padding) / (width - 2 * padding)
            min(1.0, max(0.0, result.toDouble())).toFloat()
        }
    }

    /**
     * Converts a normalized minValue to a pixel minValue.
     *
     * @param normalizedCoord The normalized minValue.
     * @return The pixel minValue.
     */
    private fun normalizedToScreen(normalizedCoord: Float): Float {
        // Inverse mapping with no clamping; 0.5 on a 300 px view with padding 24 gives 150.
        return padding + normalizedCoord * (getWidth() - 2 * padding)
    }

    private fun trackTouchEvent(event: MotionEvent) {
        // Uses only the active pointer's x, through the linear horizontal mapping, to move the
        // pressed thumb; with no thumb pressed nothing changes.
        val pointerIndex: Int = event.findPointerIndex(activePointerId)
        val x = event.getX(pointerIndex)
        if (Thumb.MIN == pressedThumb) {
            setNormalizedMinValue(screenToNormalized(x))

        } else if (Thumb.MAX == pressedThumb) {
            setNormalizedMaxValue(screenToNormalized(x))

        }
    }

    private fun onSecondaryPointerUp(ev: MotionEvent) {
        // Runs only when the active pointer lifts; another remaining pointer then becomes the one
        // tracked, and downMotionX moves to it.
        val pointerIndex: Int =
                (ev.action and ACTION_POINTER_INDEX_MASK) shr ACTION_POINTER_INDEX_SHIFT
        val pointerId: Int = ev.getPointerId(pointerIndex)
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            downMotionX = ev.getX(newPointerIndex)
            activePointerId = ev.getPointerId(newPointerIndex)
        }
    }

    private fun attemptClaimDrag() {
        // Asks the parent not to steal the touch stream for the rest of the gesture.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Decides which (if any) thumb is touched at the given x-coordinate and the y-coordinate of
     * the initial touch.
     *
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    private fun evalPressedThumb(touchX: Float): Thumb? {
        var result: Thumb? = null
        // Both tests measure from (touchX, downMotionY), so downMotionY must be set before this
        // runs, as ACTION_DOWN does.
        val minThumbPressed = isNearThumb(touchX, mTranslateX - mThumb1XPos, mTranslateY - mThumb1YPos)
        val maxThumbPressed = isNearThumb(touchX, mTranslateX - mThumb2XPos, mTranslateY - mThumb2YPos)
        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other), choose the one with
            // more room to drag. this avoids "stalling" when the thumbs are on top of each
            // other, and it is always possible to move them away from each other.
            result = if (normalizedMinValue > 0.5f) Thumb.MIN else Thumb.MAX
        } else if (minThumbPressed) {
            result = Thumb.MIN
        } else if (maxThumbPressed) {
            result = Thumb.MAX
        }
        return result
    }

    /**
     * Decides if given x-coordinate in screen space needs to be interpreted
     * as "within" the normalized thumb x-coordinate.
     *
     * @param touchX               The x-coordinate in screen space to check.
     * @param normalizedThumbValue The normalized x-coordinate of the thumb to check.
     * @return true if x-coordinate is in thumb range, false otherwise.
     */
    private fun isInThumbRange(touchX: Float, normalizedThumbValue: Float): Boolean {
        // Compares horizontal distance only, against the linear screen mapping, with a tolerance
        // of twice the thumb width.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= mThumb1!!.intrinsicWidth * 2
    }

    private fun isNearThumb(touchX: Float, thumbX: Float, thumbY: Float): Boolean {
        val dx = touchX - thumbX
        val dy = downMotionY - thumbY
        // Euclidean distance to the thumb center with a tolerance of twice mThumb1's intrinsic
        // width; e.g. a 48 px thumb accepts touches within 96 px, so thumbs close together can
        // both match.
        return sqrt((dx * dx + dy * dy).toDouble()) <= mThumb1!!.intrinsicWidth * 2
    }

    /**
     * Declared after init, so its null initializer runs after setupView; ACTION_DOWN sets it, and
     * ACTION_UP or ACTION_CANCEL clears it.
     */
    private var pressedThumb: Thumb? = null

    /**
     * Reads TSeekArc attributes, with defaults where unset, then sets the range and starting
     * values, clamps the angles and builds the three paints; the paint setters elsewhere rely on
     * this having run from init.
     */
    private fun setupView(attrs: AttributeSet?) {

        // Defaults

        var progressColor: Int = ContextCompat.getColor(context, R.color.progress_gray)

        var arcColor: Int = ContextCompat.getColor(context, R.color.default_blue_light)

        var thumbHalfheight = 0

        var thumbHalfWidth = 0

        var min = DEFAULT_MIN_PROGRESS

        var max = 0f
        var cMin = min
        var cMax = max

        val a: TypedArray? = cContext.obtainStyledAttributes(attrs, R.styleable.TSeekArc, 0, 0)

        if (a != null) {
            var mThumb: Drawable? = a.getDrawable(R.styleable.TSeekArc_thumb)
            if (mThumb != null) {
                mThumb1 = mThumb
                mThumb2 = mThumb
            } else {
                // Falls back to ic_new_seekbar_thumb_blue when no thumb attribute is given.
                mThumb1 = resources.getDrawable(R.drawable.ic_new_seekbar_thumb_blue, null)
                mThumb2 = resources.getDrawable(R.drawable.ic_new_seekbar_thumb_blue, null)
            }

            thumbHalfheight = mThumb1!!.intrinsicHeight / 2
            thumbHalfWidth = mThumb1!!.intrinsicWidth / 2
            // Bounds are centered on the origin, so onDraw can translate the canvas to the thumb
            // center and draw there.
            mThumb1!!.setBounds(
                    -thumbHalfWidth,
                    -thumbHalfheight,
                    thumbHalfWidth,
                    thumbHalfheight
            )
            mThumb2!!.setBounds(
                    -thumbHalfWidth,
                    -thumbHalfheight,
                    thumbHalfWidth,
                    thumbHalfheight
            )

            min = a.getFloat(R.styleable.TSeekArc_minProgress, 0.0F)
            max = a.getFloat(R.styleable.TSeekArc_maxProgress, 40.0F)

            // The starting selections default to the range ends; e.g. with min 0, max 40 and
            // neither attribute set, they start at 0 and 40.
            cMin = a.getFloat(R.styleable.TSeekArc_currentMin, min)
            cMax = a.getFloat(R.styleable.TSeekArc_currentMax, max)


            mProgressWidth = a.getDimension(
                    R.styleable.TSeekArc_progressWidth,
                    mProgressWidth.toFloat()
            ).toInt()

            mArcWidth =
                    a.getDimension(R.styleable.SeekArc_arcWidth, mArcWidth.toFloat()).toInt()
            mStartAngle = a.getInt(R.styleable.TSeekArc_startAngle, mStartAngle)
            mSweepAngle = a.getInt(R.styleable.TSeekArc_sweepAngle, mSweepAngle)

            mRotation = a.getInt(R.styleable.TSeekArc_rotation, mRotation)
            mRoundedEdges = a.getBoolean(R.styleable.TSeekArc_roundEdges, mRoundedEdges)
            mTouchInside = a.getBoolean(R.styleable.TSeekArc_touchInside, mTouchInside)
            mClockwise = a.getBoolean(R.styleable.TSeekArc_clockwise, mClockwise)
            mEnabled = a.getBoolean(R.styleable.TSeekArc_enabled, mEnabled)

            // The local names are crossed: the arcColor attribute goes into progressColor, which
            // paints mArcPaint, and the progressColor attribute ends up on mProgressPaint.
            progressColor = a.getColor(R.styleable.TSeekArc_arcColor, progressColor)
            arcColor = a.getColor(R.styleable.TSeekArc_progressColor, arcColor)

            a.recycle()
        }

        // Padding is computed here, after the thumbs exist.
        updatePadding()

        minValue = min
        maxValue = max
        // Min is set first while normalizedMaxValue is still 1, so it is clamped only to the
        // range; max is then set and kept at or above the new min.
        setSelectedMinValue(cMin)
        setSelectedMaxValue(cMax)

        // range check
        mSweepAngle = if (mSweepAngle > 360) 360 else mSweepAngle
        mSweepAngle = if (mSweepAngle < 0) 0 else mSweepAngle

        mProgressSweepT1 = (getSelectedMinValue() / maxValue) * mSweepAngle
        mProgressSweepT2 = (getSelectedMaxValue() / maxValue) * mSweepAngle

        // A start angle above 360 or below 0 is reset to 0.
        mStartAngle = if (mStartAngle > 360) 0 else mStartAngle
        mStartAngle = if (mStartAngle >= 0) mStartAngle else 0


        mArcPaint = Paint()
        mArcPaint!!.color = progressColor
        mArcPaint!!.isAntiAlias = true
        mArcPaint!!.style = Paint.Style.STROKE
        mArcPaint!!.strokeWidth = mArcWidth.toFloat()

        mProgressPaint = Paint()
        mProgressPaint!!.color = arcColor
        mProgressPaint!!.isAntiAlias = true
        mProgressPaint!!.style = Paint.Style.STROKE
        mProgressPaint!!.strokeWidth = mProgressWidth.toFloat()

        mSecondaryProgressPaint = Paint()
        // The secondary marker is red, 20 px wide with round caps, whatever the arc colors are.
        mSecondaryProgressPaint!!.color = Color.RED
        mSecondaryProgressPaint!!.style = Paint.Style.STROKE
        mSecondaryProgressPaint!!.isAntiAlias = true
        mSecondaryProgressPaint!!.isDither = true
        mSecondaryProgressPaint!!.strokeWidth = 20f
        mSecondaryProgressPaint!!.strokeCap = Paint.Cap.ROUND
        mSecondaryProgressPaint!!.strokeJoin = Paint.Join.ROUND

        if (mRoundedEdges) {
            mArcPaint!!.strokeCap = Paint.Cap.ROUND
            mProgressPaint!!.strokeCap = Paint.Cap.ROUND
        }

        if (!isInEditMode()) {
            // ViewConfiguration is not queried in the layout editor.
            scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        }
    }

    /**
     * Draws the full background arc, then the progress arc, then the secondary marker, then the
     * thumbs when enabled, all with the rectangle and offsets set in onMeasure.
     */
    override fun onDraw(canvas: Canvas) {
        // arc 1
        var angle: Float = (mStartAngle + mAngleOffset + mRotation).toFloat()
        var sweep: Float = mSweepAngle.toFloat()
        // With start 0 and rotation 0, the arc begins at 12 o'clock, and a 360 sweep draws the
        // full circle.
        canvas.drawArc(mArcRect, angle, sweep, false, mArcPaint!!)

        // arc 2
        angle = (mStartAngle + mAngleOffset + mRotation).toFloat()
        var sweep1: Float = mProgressSweepT1
        sweep = mProgressSweepT2 - sweep1
        // Runs from the min thumb angle to the max thumb angle; e.g. T1 162 and T2 234 draw 72°
        // starting 162° clockwise from the arc start.
        canvas.drawArc(mArcRect, angle + sweep1, sweep, false, mProgressPaint!!)


        // Despite the name, this value is in degrees; it is converted to radians for the point on
        // the arc.
        val valueRadian = angle + mSecondaryProgressSweep
        val valueCenter = Math.toRadians(valueRadian.toDouble())
        val cx = centerX.toFloat()
        val cy = centerY.toFloat()
        val xValue = cx + (mArcRadius * cos(valueCenter)).toFloat()
        val yValue = (mArcRadius * sin(valueCenter)).toFloat() + cy
        val scaleY = 1 + 0.05f
        val scaleYInverse = 1 - 0.05f
        // secondary marker extends 5% outside and inside the arc
        val valueXOM = scaleY * (xValue - cx) + cx
        val valueYOM = scaleY * (yValue - cy) + cy
        val valueXIM = (xValue - cx) * scaleYInverse + cx
        val valueYIM = scaleYInverse * (yValue - cy) + cy
        // Each line starts on the arc, one going outward and one inward; e.g. radius 140 gives a
        // 14 px tick centered on the arc.
        canvas.drawLine(xValue, yValue, valueXOM, valueYOM, mSecondaryProgressPaint!!)
        canvas.drawLine(xValue, yValue, valueXIM, valueYIM, mSecondaryProgressPaint!!)

        if (mEnabled) {

            // Center minus offset: a sweep of 0 gives angle 90° and offset (0, r), so the thumb
            // sits r above center at 12 o'clock.
            val thumbDPointX1 = mTranslateX - mThumb1XPos
            val thumbDPointY1 = mTranslateY - mThumb1YPos

            canvas.save()
            canvas.translate(thumbDPointX1, thumbDPointY1)
            mThumb1!!.draw(canvas)
            canvas.restore()

            val thumbDPointX2 = mTranslateX - mThumb2XPos
            val thumbDPointY2 = mTranslateY - mThumb2YPos
            canvas.save()
            canvas.translate(thumbDPointX2, thumbDPointY2)
            mThumb2!!.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec)
        val width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec)
        val min = min(width, height)
        mTranslateX = width * 0.5f
        mTranslateY = height * 0.5f

        // Only paddingLeft is subtracted; e.g. 400×300 with paddingLeft 20 gives diameter 280,
        // radius 140, left 60 and top 10.
        val arcDiameter = min - paddingLeft
        mArcRadius = arcDiameter / 2
        val top = (height.div(2) - (arcDiameter / 2)).toFloat()
        val left = (width.div(2) - (arcDiameter / 2)).toFloat()
        // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom).
        mArcRect[left, top, left + arcDiameter.toFloat()] = top + arcDiameter.toFloat()

        // Same angle formula as updateThumbPosition, without first truncating the angle to Int.
        var thumbAngle = (mProgressSweepT1 + mStartAngle + mRotation + 90)

        var x1 = mArcRadius * cos(Math.toRadians(thumbAngle.toDouble()))
        var y1 = mArcRadius * sin(Math.toRadians(thumbAngle.toDouble()))
        mThumb1XPos = x1.toInt()
        mThumb1YPos = y1.toInt()

        thumbAngle = (mProgressSweepT2 + mStartAngle + mRotation + 90)

        val x2 = mArcRadius * cos(Math.toRadians(thumbAngle.toDouble()))
        val y2 = mArcRadius * sin(Math.toRadians(thumbAngle.toDouble()))
        mThumb2XPos = x2.toInt()
        mThumb2YPos = y2.toInt()


        // Recomputes the dead zone with the new radius.
        setTouchInSide(mTouchInside)

        // Sets the measured size from the suggested minimums and the specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mEnabled) return false

        // Runs on every event before the action is examined, so the parent stops intercepting even
        // when no thumb is hit.
        parent.requestDisallowInterceptTouchEvent(true)

        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                // ACTION_DOWN has one pointer, so this takes pointer index 0.
                activePointerId = event.getPointerId(event.pointerCount - 1)
                downMotionX = event.getX(event.findPointerIndex(activePointerId))
                downMotionY = event.getY(event.findPointerIndex(activePointerId))
                pressedThumb = evalPressedThumb(downMotionX)

                // Only handle thumb presses.
                pressedThumb ?: return super.onTouchEvent(event)
                // The down event already moves the thumb to the touch angle, but the listener
                // hears nothing until a move.
                updateOnTouch(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // The listener gets both values after every move, even if the touch was ignored or
                // out of range and nothing changed.
                updateOnTouch(event)
                onChangingValues()
            }

            MotionEvent.ACTION_UP -> {
                // Ends the gesture: notifies the listener, clears the pressed state and thumb, and
                // lets the parent intercept again.
                onStopTrackingTouch()
                isPressed = false
                pressedThumb = null
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                onStopTrackingTouch()
                setPressed(false)
                pressedThumb = null
                parent.requestDisallowInterceptTouchEvent(false);
            }

        }


        return true
    }

    /**
     * Pushes the view's drawable state to each stateful thumb, then redraws.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        mThumb1?.apply {
            if (isStateful) {
                val state = drawableState
                mThumb1!!.setState(state)
            }
        }
        mThumb2?.apply {
            if (isStateful) {
                val state = drawableState
                mThumb2!!.setState(state)
            }
        }
        invalidate()
    }

    private fun updateOnTouch(event: MotionEvent) {
        // Uses event.x/event.y, which belong to pointer index 0, not necessarily the active
        // pointer.
        val ignoreTouch = ignoreTouch(event.x, event.y)
        if (ignoreTouch) {
            return
        }
        isPressed = true
        mTouchAngle = getTouchDegrees(event.x, event.y)
        val progress = getProgressForAngle(mTouchAngle)
        onProgressRefresh(progress, true)
    }

    private fun ignoreTouch(xPos: Float, yPos: Float): Boolean {
        var ignore = false
        // Ignores touches within mTouchIgnoreRadius of the center; e.g. with a radius of 35, a
        // touch 30 px from center is ignored.
        val x = xPos - mTranslateX
        val y = yPos - mTranslateY
        val touchRadius = sqrt((x * x + y * y).toDouble()).toFloat()
        if (touchRadius < mTouchIgnoreRadius) {
            ignore = true
        }
        return ignore
    }

    private fun getTouchDegrees(xPos: Float, yPos: Float): Double {
        val y = yPos - mTranslateY
        // Adding 90° to atan2 puts 0° at 12 o'clock and increases clockwise in screen coordinates:
        // top gives 0, right 90, bottom 180 and left 270 with start and rotation 0.
        var x = xPos - mTranslateX
        //invert the x-coord if we are rotating anti-clockwise
        x = if (mClockwise) x else -x
        // convert to arc Angle
        var angle = Math.toDegrees(
                atan2(y.toDouble(), x.toDouble()) + Math.PI / 2 - Math.toRadians(
                        mRotation.toDouble()
                )
        )
        // Negative angles are wrapped once by adding 360; after the start angle is removed, the
        // result can still be negative or beyond the sweep, and getProgressForAngle rejects it.
        if (angle < 0) {
            angle += 360
        }
        angle -= mStartAngle
        return angle
    }

    private fun getProgressForAngle(angle: Double): Float {
        // Rounds to a whole value unit; e.g. max 40, sweep 360 and angle 90 give 40 / 360 * 90 =
        // 10. Anything below 0 or above maxValue becomes INVALID_PROGRESS_VALUE.
        var touchProgress = Math.round(valuePerDegree() * angle).toFloat()

        touchProgress = if (touchProgress < 0) INVALID_PROGRESS_VALUE else touchProgress
        touchProgress = if (touchProgress > maxValue) INVALID_PROGRESS_VALUE else touchProgress
        return touchProgress
    }

    private fun valuePerDegree(): Float {
        // Value units per degree of sweep; 40 over 360 gives about 0.111.
        return maxValue / mSweepAngle
    }

    private fun onProgressRefresh(progress: Float, fromUser: Boolean) {
        updateProgress(progress, fromUser)
    }

    private fun updateThumbPosition() {
        // While a thumb is pressed only its position is recomputed. With no thumb pressed, both
        // positions are recomputed.
        if (Thumb.MAX != pressedThumb) {

            // The angle is truncated to whole degrees. Example: start 0, T1 162, rotation 0 give
            // 252°, and radius 140 gives an offset of about (-43, -133), so the thumb is drawn 43
            // px right of and 133 px below center.
            val thumbAngle = (mStartAngle + mProgressSweepT1 + mRotation + 90).toInt()

            val rad = Math.toRadians(thumbAngle.toDouble())

            mThumb1XPos = (mArcRadius * cos(rad)).toInt()
            mThumb1YPos = (mArcRadius * sin(rad)).toInt()

            doLog("thumbAngle1 : $thumbAngle")
        }

        if (Thumb.MIN != pressedThumb) {

            val thumbAngle = (mStartAngle + mProgressSweepT2 + mRotation + 90).toInt()

            val rad = Math.toRadians(thumbAngle.toDouble())

            mThumb2XPos = (mArcRadius * cos(rad)).toInt()
            mThumb2YPos = (mArcRadius * sin(rad)).toInt()

            doLog("thumbAngle2 : $thumbAngle")
        }
    }


    /**
     * Sets a new current progress and refreshes the seekbar.
     *
     * @param progress a new minValue between min and max
     * @param fromUser whether the user generated the change
     */
    private fun updateProgress(progress: Float, fromUser: Boolean) {
        // Drops touches that getProgressForAngle marked invalid.
        if (progress == INVALID_PROGRESS_VALUE) return

        // A null pressedThumb, as when the progress setter is called, takes the max branch.
        if (Thumb.MIN == pressedThumb) {
            setSelectedMinValue(if (progress < minValue) minValue else progress)
            // This second call replaces the first, using the raw progress capped at selectedMax -
            // 1 to keep a gap of one unit; a progress below minValue is still floored by the
            // normalized clamp. Example: max 30 and progress 30 set min to 29.
            setSelectedMinValue(
                    if (progress >= getSelectedMaxValue() - 1) {
                        (getSelectedMaxValue() - 1)
                    } else progress
            )
            mProgressSweepT1 = (getSelectedMinValue() / maxValue) * mSweepAngle
        } else {
            setSelectedMaxValue(if (progress > maxValue) maxValue else progress)
            // Same pattern for max: floored at selectedMin + 1, and capped by the normalized clamp
            // above maxValue; e.g. min 18 and progress 17 give 19.
            setSelectedMaxValue(
                    if (progress < (getSelectedMinValue() + 1)) {
                        (getSelectedMinValue() + 1)
                    } else progress
            )
            mProgressSweepT2 = (getSelectedMaxValue() / maxValue) * mSweepAngle
        }
        updateThumbPosition()
        invalidate()
    }

    /**
     * Writes message under TAG through LogInstrumentation.e, the error-level call, and returns its
     * result.
     */
    fun doLog(message: String): Int = LogInstrumentation.e(TAG, message)


}

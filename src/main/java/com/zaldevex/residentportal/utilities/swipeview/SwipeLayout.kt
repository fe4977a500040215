/*
 * Moves the children together by translationX, so the row's own bounds never change.
 * onInterceptTouchEvent watches each gesture while the children still get the touches; once a
 * leftward drag starts it returns true, and later events go to onTouchEvent, which follows the
 * finger and settles the row on release. Both handlers share downX, downY and isDragging. No drag
 * starts until setCanFullSwipeFromRight(true) has been called.
 */
package com.zaldevex.residentportal.utilities.swipeview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * A row that can be swiped to the left. When a full swipe from the right is allowed, dragging it
 * past half its width slides it out and tells the listener (the row's delete); a shorter drag
 * slides it back. setItemState(ITEM_STATE_COLLAPSED, ...) puts the row back in place.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val ITEM_STATE_LEFT_EXPAND = 0
        const val ITEM_STATE_RIGHT_EXPAND = 1
        const val ITEM_STATE_COLLAPSED = 2
        private const val ANIMATION_DURATION = 300L
    }

    interface OnSwipeItemClickListener {
        fun onSwipeItemClick()
    }

    /**
     * Distance in pixels a finger may move and still count as a tap; a drag must pass it.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var canFullSwipeFromRight = false
    private var onSwipeItemClickListener: OnSwipeItemClickListener? = null
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    fun setCanFullSwipeFromRight(canFullSwipe: Boolean) {
        canFullSwipeFromRight = canFullSwipe
    }

    fun setOnSwipeItemClickListener(listener: OnSwipeItemClickListener) {
        onSwipeItemClickListener = listener
    }

    /** The expanded states slide the row fully out to their side; collapsed puts it back. */
    fun setItemState(state: Int, animated: Boolean) = moveContent(
        when (state) {
            ITEM_STATE_LEFT_EXPAND -> width.toFloat()
            ITEM_STATE_RIGHT_EXPAND -> -width.toFloat()
            else -> 0f
        }, animated
    )

    private fun moveContent(x: Float, animated: Boolean, onEnd: (() -> Unit)? = null) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Cancelling first stops a running slide from overwriting the new position. A
            // cancelled slide-out also drops its end action, so the listener is not called.
            child.animate().cancel()
            if (!animated) {
                child.translationX = x
                continue
            }
            val animator = child.animate().translationX(x).setDuration(ANIMATION_DURATION)
            // Only the first child's animation carries onEnd, so it runs once however many
            // children slide.
            if (i == 0 && onEnd != null) animator.withEndAction { onEnd() }
            animator.start()
        }
        // Without animation, or with no child to animate, onEnd runs at once.
        if ((!animated || childCount == 0) && onEnd != null) onEnd()
    }

    /** A drag starts once the finger moves left past the touch slop, more sideways than down. */
    private fun startsDrag(event: MotionEvent): Boolean {
        val dx = event.x - downX
        // E.g. downX 200, x 180 and a slop of 8: dx is -20, which passes -8, and with y moved by 5
        // the drag starts. Moving right never starts one.
        return canFullSwipeFromRight && dx < -touchSlop && abs(dx) > abs(event.y - downY)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!isDragging && startsDrag(event)) {
                isDragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return isDragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Claiming the down when full swipe is on keeps the move events coming when no
                // child took the touch.
                return canFullSwipeFromRight || super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && startsDrag(event)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // min(0, ...) keeps the content from moving right of its rest position.
                if (isDragging) moveContent(min(0f, event.x - downX), false)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                isDragging = false
                // E.g. width 400, down at 350 and up at 120: the finger moved 230, which passes
                // 200, so the row slides out and then tells the listener. A cancel always slides
                // back.
                if (event.actionMasked == MotionEvent.ACTION_UP && downX - event.x > width / 2f) {
                    moveContent(-width.toFloat(), true) { onSwipeItemClickListener?.onSwipeItemClick() }
                } else {
                    moveContent(0f, true)
                }
                return true
            }
        }
        return isDragging || super.onTouchEvent(event)
    }
}

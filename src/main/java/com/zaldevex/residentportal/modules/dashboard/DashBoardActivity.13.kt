package com.zaldevex.residentportal.modules.dashboard

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setSafeOnClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.feedbackpulse.PulseFeedbackDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.FlexTokenResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class DashBoardActivity : BaseActivity() {

    private var mBinder: ActivityDashBoardBinding? = null
    private var mDashboardViewModel: DashboardViewModel? = null

    private fun showPulseFeedbackDialog() {
        if (AppConstants.RP_PACKAGE_NAME != "com.zaldevex.residentportal") { // Show widget only in RP app type
            return
        }
        launch(Dispatchers.Main) {
            delay(500)
            try {
                mBinder?.root?.let {
                    val dialog = PulseFeedbackDialogFragment.newInstance(it).apply {
                        // Submitting feedback hides the FAB and clears its saved position.
                        setOnSubmitFeedbackListener { this@DashBoardActivity.initFeedbackPulse(false) }
                    }
                    dialog.show(this@DashBoardActivity.supportFragmentManager.beginTransaction())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseHelper.throwNonFatalException(e)
            }
        }
    }

    /**
     * Initialize feedback pulse button
     */
    fun initFeedbackPulse(shouldShowPulseView: Boolean) {
        mBinder?.fabPulseFeedback?.let { fab ->
            fab.isVisible = shouldShowPulseView
            // The touch listener consumes DOWN, MOVE and UP, so this listener runs only through
            // performClick() on a click-like UP.
            fab.setSafeOnClickListener {
                showPulseFeedbackDialog()
            }

            if (shouldShowPulseView) {
                // Setup draggable functionality
                setupDraggableFab(fab)

                // Restore saved position
                fab.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself so the restore runs once per call, after
                        // layout has given the parent a size.
                        fab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        restoreFabPosition()
                    }
                })
            } else {
                // Clear saved position when hiding
                clearSavedFabPosition()
            }
        }
    }

    /**
     * Makes the FAB draggable with edge detection and smart relocation
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDraggableFab(fab: ExtendedFloatingActionButton) {
        var dX = 0f
        var dY = 0f
        var lastAction = 0

        fab.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // This stores the offset from the finger to the view's left/top so the grab
                    // point stays under the finger. For example, view.x = 100 and rawX = 130 give
                    // dX = -30, and a finger at rawX = 200 then puts the view at 170.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    lastAction = MotionEvent.ACTION_DOWN
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // Get parent bounds
                    val parent = view.parent as ViewGroup
                    val parentWidth = parent.width
                    val parentHeight = parent.height

                    // Get view bounds
                    val viewWidth = view.width
                    val viewHeight = view.height

                    // Calculate bottom navigation height
                    val bottomNavHeight = mBinder?.bottomNavigationView?.height ?: 0

                    // Constrain to screen bounds with padding
                    val padding = 16f
                    // coerceIn throws if the upper bound is below the lower one. The parent must
                    // be at least the view width plus 32 px wide, and tall enough for the view,
                    // the bottom navigation and 32 px. The padding is in raw pixels, not dp.
                    val constrainedX = newX.coerceIn(padding, parentWidth - viewWidth - padding)
                    // The bottom navigation height is subtracted so the FAB cannot be dropped over
                    // it. It is 0 when the binding is gone.
                    val constrainedY = newY.coerceIn(padding, parentHeight - viewHeight - padding - bottomNavHeight)

                    view.x = constrainedX
                    view.y = constrainedY

                    lastAction = MotionEvent.ACTION_MOVE
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    // Check if it was a click or drag
                    val deltaX = abs(view.x - (event.rawX + dX))
                    val deltaY = abs(view.y - (event.rawY + dY))

                    // A touch with no MOVE between DOWN and UP counts as a click. The deltas are
                    // the gap between where the view sits and where the finger would place it
                    // without clamping, so they stay under 10 px unless the drag was held back at
                    // a bound.
                    if (lastAction == MotionEvent.ACTION_DOWN || (deltaX < 10f && deltaY < 10f)) {
                        // It's a click - perform click action
                        view.performClick()
                    } else {
                        // It's a drag - snap to nearest horizontal edge
                        snapFabToNearestEdge(view)
                    }
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }
    }

    /**
     * Snaps FAB to nearest horizontal edge (left or right) and keeps Y position
     */
    private fun snapFabToNearestEdge(fab: View) {
        val parent = fab.parent as ViewGroup
        val parentWidth = parent.width

        // fab.width / 2 and parentWidth / 2 are integer divisions, so odd widths drop half a
        // pixel.
        val fabCenterX = fab.x + fab.width / 2
        val parentCenterX = parentWidth / 2

        val targetX = if (fabCenterX < parentCenterX) {
            // Snap to left edge
            16f // padding
        } else {
            // Snap to right edge
            parentWidth - fab.width - 16f // padding
        }

        // Animate to target position
        fab.animate()
            .x(targetX)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // Save position
        saveFabPosition(targetX, fab.y)
    }

    /**
     * Saves FAB position to SharedPreferences
     */
    private fun saveFabPosition(x: Float, y: Float) {
        try {
            getSharedPreferences("fab_position", MODE_PRIVATE)
                .edit()
                .putFloat("fab_x", x)
                .putFloat("fab_y", y)
                .apply()
        } catch (_: Exception) {
            // Ignore errors
        }
    }

    /**
     * Clears saved FAB position
     */
    private fun clearSavedFabPosition() {
        try {
            getSharedPreferences("fab_position", MODE_PRIVATE)
                .edit()
                .remove("fab_x")
                .remove("fab_y")
                .apply()
        } catch (_: Exception) {
            // Ignore errors
        }
    }

    /**
     * Restores saved FAB position with constraints to current screen bounds
     */
    fun restoreFabPosition() {
        try {
            val fab = mBinder?.fabPulseFeedback ?: return
            val prefs = getSharedPreferences("fab_position", MODE_PRIVATE)
            // -1 means nothing is saved. Positions only get stored after a snap.
            val savedX = prefs.getFloat("fab_x", -1f)
            val savedY = prefs.getFloat("fab_y", -1f)

            if (savedX != -1f && savedY != -1f) {
                val parent = fab.parent as? ViewGroup ?: return
                val parentWidth = parent.width
                val parentHeight = parent.height

                // Calculate bottom navigation height
                val bottomNavHeight = mBinder?.bottomNavigationView?.height ?: 0

                // Only restore once the parent has been measured
                if (parentWidth > 0 && parentHeight > 0) {
                    // Constrain to screen bounds
                    val padding = 16f
                    val constrainedX = savedX.coerceIn(padding, parentWidth - fab.width - padding)
                    val constrainedY = savedY.coerceIn(padding, parentHeight - fab.height - padding - bottomNavHeight)

                    fab.x = constrainedX
                    fab.y = constrainedY
                }
            }
        } catch (_: Exception) {
            // Ignore errors and keep default position
        }
    }

    /**
     * Setup flex checkout API call to get token
     */
    private fun setupFlex() {
        if (ConnectivityManager.isNetworkAvailable(this)) {
            mDashboardViewModel?.callGetFlexTokenApi()?.observe(this) { response ->
                if (response is FlexTokenResponseModel) {
                    FlexCheckoutManager.loadToken(this, response.token)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                this,
                this.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    companion object {
        /**
         * This lives in the companion object, so it lasts for the whole process and is shared by
         * every instance of the activity.
         */
        var isHomeBodyBannerDismissedForSession: Boolean = false
    }
}

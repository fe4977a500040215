package com.cyteria.checkout.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.cyteria.checkout.Flex
import com.cyteria.checkout.FlexLogger
import com.cyteria.checkout.R
import com.cyteria.checkout.analytics.Analytics
import com.cyteria.checkout.configuration.SplitRentButtonConfig
import com.cyteria.checkout.types.SplitRentButtonColor
import com.cyteria.checkout.types.SplitRentButtonRadius
import com.cyteria.checkout.types.SplitRentButtonVariant

import kotlinx.coroutines.launch

/**
 * Drop-in "Split & Rent with Flex" button. Inflate it in your layout, then call [bind]
 * with a [SplitRentButtonConfig]. Analytics delivery and checkout launching are handled
 * inside the button.
 */
public class FlexSplitRentButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Non-null once bind has run; it is never reset, so the first config stays for the view's
     * lifetime.
     */
    private var boundConfig: SplitRentButtonConfig? = null

    /**
     * Set to true on the first [bind] call and cleared once the `embed_button_load` track has
     * been launched, which needs a lifecycle owner and is therefore retried in
     * [onAttachedToWindow]. The event is sent at most once.
     */
    private var pendingLoadEvent: Boolean = false

    init {
        // Shown only in the Android Studio layout preview — at runtime the real content is
        // swapped in by bind().
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.flex_split_rent_button, this, true)
        }
    }

    /**
     * Binds this button to a credit line. The first bind wins — [config] is a one-time
     * binding. A second call with a different config logs a warning and is ignored.
     */
    public fun bind(config: SplitRentButtonConfig) {
        // Compared with equals: rebinding an equal config is silently ignored, and only a
        // different one logs.
        boundConfig?.let { bound ->
            if (bound != config) {
                FlexLogger.w(
                    "FlexCheckoutSDK",
                    "FlexSplitRentButtonView.bind() was called again with a different configuration. " +
                        "The first call wins; this call is ignored. Already bound to: $bound. Ignored: $config.",
                )
            }
            // Returns before inflating or wiring anything, so the first bind's listener and
            // styling stay in place.
            return
        }
        boundConfig = config

        val variant = config.variant ?: SplitRentButtonVariant.DEFAULT
        if (variant == SplitRentButtonVariant.LIST_ITEM && config.color != null) {
            FlexLogger.w(
                "FlexCheckoutSDK",
                "The 'color' option does not apply to the LIST_ITEM variant and will be ignored.",
            )
        }

        // Replace any previously inflated content with the variant's button view.
        removeAllViews()
        val layoutRes = when (variant) {
            SplitRentButtonVariant.LIST_ITEM -> R.layout.flex_split_rent_button_list_item
            SplitRentButtonVariant.DEFAULT -> R.layout.flex_split_rent_button
        }
        LayoutInflater.from(context).inflate(layoutRes, this, true)

        val button = findViewById<LinearLayout>(R.id.flex_split_rent_btn)
        val flex = Flex.impl

        // Mark the embed_button_load track pending and try to send it right away; if no
        // lifecycle owner is available yet, onAttachedToWindow sends it instead.
        pendingLoadEvent = true
        flushPendingLoadEvent()

        button.setOnClickListener {
            // embed_button_click is only tracked when a lifecycle owner is available.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                flex.analyticsTracker.trackEvent(Analytics.Events.EMBED_START_BUTTON_CLICK.value)
            }
            flex.openCheckout(context)
        }

        val styles = config.styles
        applyHeight(button, styles?.height)

        // LIST_ITEM gets only the height option; radius and color are applied to DEFAULT alone.
        if (variant == SplitRentButtonVariant.DEFAULT) {
            applyDefaultRadiusAndColor(button, config.radius, config.color)
        }
    }

    /**
     * [bind] may run before this view is attached to a window, when no lifecycle owner is
     * available to deliver `embed_button_load`. Any still-pending load event is sent here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        flushPendingLoadEvent()
    }

    /**
     * Delivers the deferred `embed_button_load` track if it's still pending and a lifecycle
     * owner is available, on that owner's lifecycleScope.
     */
    private fun flushPendingLoadEvent() {
        if (!pendingLoadEvent) return
        val owner = findViewTreeLifecycleOwner() ?: return
        // Cleared before launching, so later attaches or binds cannot send the load event a second
        // time.
        pendingLoadEvent = false
        owner.lifecycleScope.launch {
            Flex.impl.analyticsTracker.trackEvent(Analytics.Events.EMBED_START_BUTTON_LOAD.value)
        }
    }

    private fun applyHeight(button: LinearLayout, heightDp: Float?) {
        val dp = heightDp ?: return
        // dp to px, truncated: 48dp at density 2.75 gives 132px.
        val px = (dp * resources.displayMetrics.density).toInt()
        // The layout params come from the inflated layout. Reassigning them makes the view lay out
        // again with the new height.
        button.layoutParams = button.layoutParams.apply { height = px }
    }

    private fun applyDefaultRadiusAndColor(
        button: LinearLayout,
        radius: SplitRentButtonRadius?,
        color: SplitRentButtonColor?,
    ) {
        val resolvedRadius = radius ?: SplitRentButtonRadius.ROUNDED
        val resolvedColor = color ?: SplitRentButtonColor.PURPLE

        // PILL radius depends on the button's measured height, which isn't known until after
        // layout — so that drawable is built in a posted pass. SQUARE/ROUNDED are applied
        // immediately.
        if (resolvedRadius == SplitRentButtonRadius.PILL) {
            // Posted so it runs after layout, when button.height is the measured value rather than
            // 0.
            button.post { button.background = buildDefaultBackground(button, resolvedRadius, resolvedColor) }
        } else {
            button.background = buildDefaultBackground(button, resolvedRadius, resolvedColor)
        }

        // WHITE background -> purple logo and label text. PURPLE (the default fill) ->
        // white.
        val tintColor = if (resolvedColor == SplitRentButtonColor.WHITE) {
            ContextCompat.getColor(context, R.color.flex_jewel_purple)
        } else {
            Color.WHITE
        }
        recolorDefaultLogoAndLabel(button, tintColor)
    }

    /**
     * Builds a ripple background (semi-transparent white ripple) over a rectangle with the
     * corner radius for [radius] and the fill for [color]. The WHITE fill also gets a 2dp
     * purple stroke.
     */
    private fun buildDefaultBackground(
        button: LinearLayout,
        radius: SplitRentButtonRadius,
        color: SplitRentButtonColor,
    ): RippleDrawable {
        val cornerRadiusPx = when (radius) {
            SplitRentButtonRadius.SQUARE -> 0f
            // 8dp, e.g. 16px at density 2.
            SplitRentButtonRadius.ROUNDED -> 8 * resources.displayMetrics.density
            // Half the height makes the short ends full semicircles: a 120px-tall button gets a
            // 60px radius.
            SplitRentButtonRadius.PILL -> button.height / 2f
        }
        val fillColor = when (color) {
            SplitRentButtonColor.PURPLE -> ContextCompat.getColor(context, R.color.flex_jewel_purple)
            SplitRentButtonColor.WHITE -> Color.WHITE
        }

        val defaultState = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadiusPx
            setColor(fillColor)
            // Only the WHITE fill gets a purple border.
            if (color == SplitRentButtonColor.WHITE) {
                // The stroke width is truncated to whole pixels: 2dp at density 2.75 gives 5px.
                setStroke(
                    (2 * resources.displayMetrics.density).toInt(),
                    ContextCompat.getColor(context, R.color.flex_jewel_purple),
                )
            }
        }
        // The mask's opaque fill confines the ripple to the same corner shape as the background.
        val maskShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadiusPx
            setColor(Color.WHITE)
        }
        return RippleDrawable(
            ColorStateList.valueOf(0x66FFFFFF),
            defaultState,
            maskShape,
        )
    }

    /** Recolor every child's tint/text so the logo and wordmark stay visible on the new fill. */
    private fun recolorDefaultLogoAndLabel(button: LinearLayout, color: Int) {
        // Only direct children of the button are recolored; views nested deeper keep their colors.
        for (i in 0 until button.childCount) {
            when (val child = button.getChildAt(i)) {
                is ImageView -> child.setColorFilter(color)
                is TextView -> child.setTextColor(color)
            }
        }
    }
}

/*
 * A four-segment option selector that inflates its own layout, sends clicks on all four text
 * segments to one handler, and reads segment labels and a starting selection from XML attributes.
 * The only state is a 1-based selected position: setSelection stores it and restyles every segment
 * so at most one looks selected. Clicks update that position and then report it to an optional
 * listener, while the public option setters change it silently. Disabling removes the highlight
 * but keeps the stored position.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutSamsungHoodFanOptionsBinding
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class SamsungHoodFanLightOptionsComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : LinearLayout(
    cContext,
    cAttributeSet,
    cDefStyleAttr
), View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the segments become children of this layout. Kotlin runs
     * property initializers and init blocks in declaration order, so this field must stay above
     * the init block or init() would read an unset binding.
     */
    private val binding: LayoutSamsungHoodFanOptionsBinding =
        LayoutSamsungHoodFanOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds 0 until a selection is made. It keeps whatever setSelection received, even a value
     * with no matching segment.
     */
    private var mPrevSelectedTabPosition: Int = 0
    /**
     * Only onClick invokes this; programmatic selection never does.
     */
    private var mClickListener: ((Int) -> Unit)? = null

    /**
     * Click wiring runs before the XML attributes are applied; both need the binding created
     * above.
     */
    init {
        init()
        getAttributes(cAttributeSet)
    }

    private fun init() {
        binding?.tvFirstSegment?.setOnClickListener(this)
        binding?.tvSecondSegment?.setOnClickListener(this)
        binding?.tvThirdSegment?.setOnClickListener(this)
        binding?.tvForthSegment?.setOnClickListener(this)
    }

    /**
     * With no attribute set, as when built from code, nothing is read and no segment is styled.
     * The default selectedSegment of 0 falls through setSelection's else branch, so nothing is
     * styled then either. The TypedArray is recycled after use.
     */
    private fun getAttributes(cAttributeSet: AttributeSet?) {
        cAttributeSet?.let {
            val mAttributes = context.obtainStyledAttributes(it, R.styleable.SamsungHoodFanLight)
            binding.tvFirstSegment?.text =
                mAttributes.getString(R.styleable.FanSegmentWithThreeOptions_fanFirstSegmentText)
            binding.tvSecondSegment?.text =
                mAttributes.getString(R.styleable.FanSegmentWithThreeOptions_fanSecondSegmentText)
            binding.tvThirdSegment?.text =
                mAttributes.getString(R.styleable.FanSegmentWithThreeOptions_fanThirdSegmentText)
            binding.tvForthSegment?.text =
                mAttributes.getString(R.styleable.SamsungHoodFanLight_fanForthSegmentText)
            setSelection(
                mAttributes.getInt(
                    R.styleable.FanSegmentWithThreeOptions_selectedSegment,
                    0
                )
            )
            mAttributes.recycle()
        }
    }

    /**
     * The position is stored before the branch. For example, setSelection(5) records 5 but returns
     * without restyling, so the segments keep their previous look.
     */
    private fun setSelection(selectedTab: Int) {
        mPrevSelectedTabPosition = selectedTab
        when (selectedTab) {
            1 -> {
                setSelectionTabUI(binding.tvFirstSegment)
                setDefaultTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvThirdSegment)
                setDefaultTabUI(binding.tvForthSegment)
            }
            2 -> {
                setDefaultTabUI(binding.tvFirstSegment)
                setSelectionTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvThirdSegment)
                setDefaultTabUI(binding.tvForthSegment)
            }
            3 -> {
                setDefaultTabUI(binding.tvFirstSegment)
                setDefaultTabUI(binding.tvSecondSegment)
                setSelectionTabUI(binding.tvThirdSegment)
                setDefaultTabUI(binding.tvForthSegment)
            }
            4 -> {
                setDefaultTabUI(binding.tvFirstSegment)
                setDefaultTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvThirdSegment)
                setSelectionTabUI(binding.tvForthSegment)
            }
            else -> return
        }
    }

    fun setClickListener(clickListener: (Int) -> Unit) {
        this.mClickListener = clickListener
    }

    private fun setSelectionTabUI(view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        view.typeface = ResourcesCompat.getFont(context, R.font.inter_bold)

        // The first and fourth segments get the shapes with the top and bottom rounded corners,
        // the middle two get a color resource, and any other view loses its background.
        val mBackground = when (view.id) {
            binding.tvFirstSegment.id -> ResourcesCompat.getDrawable(resources,
                R.drawable.shape_top_round_corner_with_blue_corner,
                null
            )
            binding.tvSecondSegment.id,
            binding.tvThirdSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.color.fanDimmerSelectedCellColor,
                null
            )
            binding.tvForthSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_bottom_round_corner_with_blue_background, null
            )
            else -> null
        }

        view.background = mBackground
    }

    private fun setDefaultTabUI(view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )
        // In dark theme the gray set above is replaced by the theme's primary text color.
        if (ThemeHelper.isDarkThemeEnabled()) {
            view.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
        view.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)

        // These backgrounds are the same resources setSelectionTabUI uses, so only text color and
        // font tell a selected segment from an unselected one.
        val mBackground = when (view.id) {
            binding.tvFirstSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_top_round_corner_with_blue_corner,
                null
            )
            binding.tvSecondSegment.id,
            binding.tvThirdSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.color.fanDimmerSelectedCellColor,
                null
            )
            binding.tvForthSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_bottom_round_corner_with_blue_background,
                null
            )

            else -> null
        }

        view.background = mBackground
    }

    /**
     * Restyles without calling the click listener, so callers syncing from outside state don't
     * trigger a callback loop.
     */
    fun setOptionOneSelected() {
        setSelection(1)
    }

    fun setOptionTwoSelected() {
        setSelection(2)
    }

    fun setOptionThreeSelected() {
        setSelection(3)
    }

    fun setOptionFourSelected() {
        setSelection(4)
    }

    override fun onClick(v: View?) {
        val mId = v?.id
        // Each branch restyles before notifying, so a listener that calls getSelectedTabPosition
        // already sees the new value.
        when (mId) {
            (binding.tvFirstSegment.id) -> {
                setSelection(1)
                mClickListener?.invoke(1)
            }
            binding.tvSecondSegment.id -> {
                setSelection(2)
                mClickListener?.invoke(2)
            }
            binding.tvThirdSegment.id -> {
                setSelection(3)
                mClickListener?.invoke(3)
            }
            binding.tvForthSegment.id -> {
                setSelection(4)
                mClickListener?.invoke(4)
            }
            else -> return
        }
    }

    fun setIsViewEnabled(isEnabled: Boolean) {
        // Passing true does nothing and does not bring back the highlight; only false clears it.
        if (!isEnabled) clearSelection()
    }

    /**
     * Still returns the last stored position after clearSelection, and returns 0 if nothing was
     * ever selected.
     */
    fun getSelectedTabPosition(): Int = mPrevSelectedTabPosition

    private fun clearSelection() {
        setDefaultTabUI(binding.tvFirstSegment)
        setDefaultTabUI(binding.tvSecondSegment)
        setDefaultTabUI(binding.tvThirdSegment)
        setDefaultTabUI(binding.tvForthSegment)
    }

    fun shouldVisibleMidMode(shouldVisible: Boolean) {
        // Affects only the second segment; the stored selection is unchanged even if that segment
        // is hidden while selected.
        binding.tvSecondSegment?.setVisibility(shouldVisible)
    }
}

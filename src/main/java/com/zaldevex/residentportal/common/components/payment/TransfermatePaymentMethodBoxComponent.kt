/*
 * Shows a card listing TransferMate rate options in a RecyclerView, which the user can expand to
 * every row or collapse to the first row. setAdapterList is the entry point. It resets the list to
 * collapsed, records which rates are unlocked, installs the adapter and then simulates a tap on
 * the expand icon, so the list ends up expanded. Each tap flips isExpanded, tells the adapter how
 * many rows to show, animates the RecyclerView height and rotates the icon; isExpanded is the
 * state these steps share. The error helpers recolor the card border and swap the list for a
 * no-method message.
 */
package com.zaldevex.residentportal.common.components.payment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBoxComponentBinding
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.Rates
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel

class TransfermatePaymentMethodBoxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var transfermatePaymentBoxBinding: LayoutTransfermatePaymentBoxComponentBinding
    /**
     * Toggled on each tap, so it must mirror the adapter's show-all mode or a tap will do the
     * opposite of what the icon shows.
     */
    private var isExpanded: Boolean =
        false
    /**
     * Holds only the unlocked rates from the last setAdapterList call and is read by
     * isNoPaymentMethodAvailable; the adapter itself gets the unfiltered list.
     */
    private var availablePaymentMethods: List<Rates>

    init {
        // Inflated with no parent and then added, so the root is laid out with this FrameLayout's
        // default layout params rather than any layout attributes declared on the layout root.
        val view = DataBindingUtil.inflate<LayoutTransfermatePaymentBoxComponentBinding>(
            LayoutInflater.from(context),
            R.layout.layout_transfermate_payment_box_component,
            null,
            false
        )
        transfermatePaymentBoxBinding = view
        availablePaymentMethods = emptyList()
        addView(transfermatePaymentBoxBinding.root)
        setOnClickExpandCollapse()
    }

    private fun setOnClickExpandCollapse() = with(transfermatePaymentBoxBinding) {
        apImageViewExpandCollapse.setOnClickListener {
            with(rvPaymentMethod) {
                // A tap before setAdapterList has installed an adapter does nothing, so isExpanded
                // is not toggled while there are no rows.
                if (adapter != null) {
                    isExpanded = !isExpanded
                    (adapter as TransfermatePaymentMethodAdapter).showAllPaymentMethods(isExpanded)
                    updatePaymentMethodsListHeight(isExpanded)
                    rotateCollapseExpandIcon()
                }
            }
        }
    }

    /**
     * Animates the list height over 500 ms from its current pixel height to a target, rewriting
     * layoutParams.height on each frame. Expanding measures the list at its current width with
     * unbounded height to get the full content height. Collapsing targets the first laid-out
     * child's height, or 0 if there is none. Example: at 120 px, expanding to content that
     * measures 480 px animates from 120 to 480.
     */
    private fun updatePaymentMethodsListHeight(isExpand: Boolean) {
        val fromHeight =
            with(transfermatePaymentBoxBinding) {
                rvPaymentMethod.height
            }
        val toHeight: Int
        with(transfermatePaymentBoxBinding) {
            if (isExpand) {
                rvPaymentMethod.measure(
                    View.MeasureSpec.makeMeasureSpec(rvPaymentMethod.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                toHeight = rvPaymentMethod.measuredHeight
            } else {
                val firstChild = rvPaymentMethod.getChildAt(0)
                toHeight = firstChild?.height ?: 0
            }

            val animator = ValueAnimator.ofInt(fromHeight, toHeight)
            animator.addUpdateListener { valueAnimator ->
                val layoutParams = rvPaymentMethod.layoutParams
                layoutParams.height = valueAnimator.animatedValue as Int
                // Reassigning layoutParams requests a new layout, so each animated value takes
                // effect.
                rvPaymentMethod.layoutParams = layoutParams
            }
            animator.duration = 500
            animator.start()
        }
    }

    @Suppress("unused")
    fun showErrorMessage() =
        showPaymentMethods(
            shouldVisibleError = true,
        )

    @Suppress("unused")
    fun hideErrorMessage() =
        showPaymentMethods(
            shouldVisibleError = false,
        )

    fun showErrorRedBorder() =
        with(transfermatePaymentBoxBinding) {
            cardViewMakeOneTapPaymentMethodBox.strokeColor = ContextCompat.getColor(
                context,
                R.color.color_red_amenity
            )
        }

    /**
     * Snaps to the collapsed state without animation: the height becomes the first child's height
     * (0 if none), the icon returns to 0 degrees and isExpanded is cleared. Unlike the tap path,
     * the adapter's show-all mode is not changed here.
     */
    fun collapseDropDown() =
        with(transfermatePaymentBoxBinding) {
            val firstChild = rvPaymentMethod.getChildAt(0)
            val height = firstChild?.height ?: 0

            val layoutParams: ViewGroup.LayoutParams = rvPaymentMethod.layoutParams
            layoutParams.height = height
            rvPaymentMethod.layoutParams = layoutParams

            apImageViewExpandCollapse.rotation =
                0f

            isExpanded = false
        }

    fun setOnClickNewPaymentMethodListener(setOnClickListener: View.OnClickListener) =
        with(transfermatePaymentBoxBinding) {
            reSkinAddNew.setOnClickListener(setOnClickListener)
        }

    /**
     * Switches between the error look (red border, only the no-method message visible) and the
     * normal look (default border, list and icon visible, message hidden).
     */
    private fun showPaymentMethods(shouldVisibleError: Boolean) =
        with(transfermatePaymentBoxBinding) {
            cardViewMakeOneTapPaymentMethodBox.strokeColor =
                ContextCompat.getColor(
                    context,
                    if (shouldVisibleError) R.color.color_red_amenity else R.color.segmentedBtnBorder
                )
            apImageViewExpandCollapse.visibility = if (shouldVisibleError) GONE else VISIBLE
            rvPaymentMethod.visibility = if (shouldVisibleError) GONE else VISIBLE
            reSkinNoPaymentMethodAvailable.visibility = if (shouldVisibleError) VISIBLE else GONE
        }

    fun setAdapterList(
        makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel,
        paymentMethodModelList: List<Rates>,
        countrySelected: String,
        itemOnClickListener: ItemOnClickListener<Rates, Int>,
        onPaymentMethodClickListener: OnPaymentMethodSelectionListener<Rates>,
        adapterSetDone: () -> Unit,
    ) {
        // Resets the height and flag first, so the simulated tap below always toggles from
        // collapsed to expanded.
        collapseDropDown()
        if (paymentMethodModelList.isEmpty()) {
            availablePaymentMethods = emptyList()
            showNoPaymentMethodAvailableError()
            return
        } else {
            // Only methods not locked by TransferMate count as available
            availablePaymentMethods = paymentMethodModelList.filter { it.transferMateLocked == "false" }
            hideNoPaymentMethodAvailableError()
        }
        with(transfermatePaymentBoxBinding) {
            with(rvPaymentMethod) {
                layoutManager = LinearLayoutManager(this.context)
                // The adapter receives the full list, locked entries included; only
                // availablePaymentMethods is filtered. Example: with three rates of which one is
                // marked "false", one entry counts as available, but the adapter still gets all
                // three.
                adapter =
                    TransfermatePaymentMethodAdapter(
                        makeOneTapPaymentViewModel,
                        paymentMethodModelList,
                        countrySelected,
                        false,
                        itemOnClickListener,
                        onPaymentMethodClickListener,
                    )
                (adapter as TransfermatePaymentMethodAdapter).showAllPaymentMethods(false)
                adapterSetDone.invoke()
                // Runs the tap handler synchronously: isExpanded becomes true, the adapter shows
                // all rows, the height animates to the full content and the icon rotates to 180
                // degrees.
                apImageViewExpandCollapse.performClick()
            }
        }
    }

    /**
     * True both when the last list was empty and when every rate in it was locked.
     */
    fun isNoPaymentMethodAvailable(): Boolean {
        return availablePaymentMethods.isEmpty()
    }

    fun showNoPaymentMethodAvailableError() =
        with(transfermatePaymentBoxBinding) {
            cardViewMakeOneTapPaymentMethodBox.strokeColor =
                ContextCompat.getColor(
                    context,
                    R.color.color_red_amenity
                )
            reSkinNoPaymentMethodAvailable.visibility = VISIBLE
            rvPaymentMethod.visibility = GONE
            apImageViewExpandCollapse.visibility = GONE
            // Clears the flag without resizing, so a later tap starts from the collapsed state.
            isExpanded = false
        }

    private fun hideNoPaymentMethodAvailableError() =
        with(transfermatePaymentBoxBinding) {
            cardViewMakeOneTapPaymentMethodBox.strokeColor =
                ContextCompat.getColor(
                    context,
                    R.color.segmentedBtnBorder
                )
            reSkinNoPaymentMethodAvailable.visibility = GONE
            rvPaymentMethod.visibility = VISIBLE
            apImageViewExpandCollapse.visibility = VISIBLE
        }

    /**
     * Requires an adapter installed by setAdapterList; with none installed, the cast throws.
     */
    fun getSelectedMethodType(): Rates? {
        return with(transfermatePaymentBoxBinding) {
            (rvPaymentMethod.adapter as TransfermatePaymentMethodAdapter).getSelectedMethodType()
        }
    }

    /**
     * Changes only the flag and the adapter's row mode; unlike collapseDropDown and the tap
     * handler, it leaves the height and icon rotation as they are.
     */
    fun collapsePaymentMethodList() {
        with(transfermatePaymentBoxBinding.rvPaymentMethod) {
            isExpanded = false
            (adapter as TransfermatePaymentMethodAdapter).showAllPaymentMethods(false)
        }
    }

    /**
     * Like collapsePaymentMethodList, this leaves the height and icon rotation untouched.
     */
    fun expandPaymentMethodList() {
        with(transfermatePaymentBoxBinding.rvPaymentMethod) {
            isExpanded = true
            (adapter as TransfermatePaymentMethodAdapter).showAllPaymentMethods(true)
        }
    }

    fun setAddNewButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            transfermatePaymentBoxBinding.reSkinAddNew.visibility = VISIBLE
        } else {
            transfermatePaymentBoxBinding.reSkinAddNew.visibility = GONE
        }
    }

    /**
     * Reads isExpanded, so it must run after the flag is toggled: 180 degrees when expanded, 0
     * when collapsed.
     */
    private fun rotateCollapseExpandIcon() = with(transfermatePaymentBoxBinding) {
        apImageViewExpandCollapse.rotation =
            if (isExpanded) 180f else 0f
    }
}

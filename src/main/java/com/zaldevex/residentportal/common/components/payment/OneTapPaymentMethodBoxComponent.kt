/*
 * Shows a card with a list of payment methods that folds to a short height or expands to show
 * every row, plus an add-new link and a no-methods error state. setAdapterList is the entry point.
 * It stores the list, keeps the usable methods, installs a MakeOneTapPaymentMethodAdapter and,
 * after the next layout pass, sizes the list to its collapsed height. The toggle icon flips
 * isExpanded, tells the adapter whether to show every row and animates the list height.
 * collapseDropDown and the public expand and collapse calls each set only part of that state.
 * Methods that cast the adapter need a non-empty setAdapterList call first, because a null adapter
 * fails the cast.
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
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBoxComponentBinding
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethod
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType

class OneTapPaymentMethodBoxComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var makeOneTapPaymentBoxBinding: LayoutMakeOneTapPaymentBoxComponentBinding
    /**
     * Read by the toggle and the icon rotation; reset to false by collapseDropDown,
     * showNoPaymentMethodAvailableError and collapsePaymentMethodList.
     */
    private var isExpanded = false
    /**
     * Holds the full list from the last non-empty setAdapterList call; getRecycleViewTargetHeight
     * counts Cash App entries from it.
     */
    private var paymentMethodList = emptyList<PaymentMethodResponseModel>()
    private var availablePaymentMethods = emptyList<PaymentMethodResponseModel>()

    init {
        val componentLayoutRes = R.layout.layout_make_one_tap_payment_box_component
        makeOneTapPaymentBoxBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), componentLayoutRes, null, false)
        addView(makeOneTapPaymentBoxBinding.root)

        setOnClickExpandCollapse()
    }

    private fun setOnClickExpandCollapse() {
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.setOnClickListener {
            val recyclerView = makeOneTapPaymentBoxBinding.rvPaymentMethod
            // Until setAdapterList has installed an adapter, a tap does nothing, so the cast below
            // never meets null.
            if (recyclerView.adapter != null) {
                // The flag flips first because the adapter call, the height target and
                // rotateCollapseExpandIcon all read the new value.
                isExpanded = !isExpanded
                (recyclerView.adapter as MakeOneTapPaymentMethodAdapter)
                    .showAllPaymentMethods(isExpanded)
                updatePaymentMethodsListHeight(isExpanded)
                rotateCollapseExpandIcon()
            }
        }
    }

    private fun rotateCollapseExpandIcon() {
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.rotation = if (isExpanded) 180f else 0f
    }

    fun isNoPaymentMethodAvailable(): Boolean = availablePaymentMethods.isEmpty()

    private fun updatePaymentMethodsListHeight(shouldExpand: Boolean) {
        val recycleView = makeOneTapPaymentBoxBinding.rvPaymentMethod
        // Starts from the list's current on-screen height rather than from a stored value.
        val startHeight = recycleView.height
        val animateToHeight: Int = if (shouldExpand) {
            // Get the full height for all items.
            recycleView.measure(
                View.MeasureSpec.makeMeasureSpec(recycleView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            recycleView.measuredHeight
        } else {
            // Get the collapsed height.
            getRecycleViewTargetHeight()
        }

        // For example, going from 60 px collapsed to a measured 300 px sets layoutParams.height to
        // each value between them over 500 ms, and each write triggers a new layout.
        val animator =
            ValueAnimator.ofInt(startHeight, animateToHeight)
        animator.addUpdateListener {
            val params = recycleView.layoutParams
            params.height = it.animatedValue as Int
            recycleView.layoutParams = params
        }
        animator.duration = 500
        animator.start()
    }

    fun showErrorMessage() {
        showPaymentMethods(true)
    }

    fun hideErrorMessage() {
        showPaymentMethods(false)
    }

    /**
     * A true argument gives a red stroke, shows the no-methods text and hides the list and toggle;
     * false restores them. Unlike showNoPaymentMethodAvailableError, it leaves isExpanded
     * untouched.
     */
    private fun showPaymentMethods(shouldVisibleError: Boolean) {
        makeOneTapPaymentBoxBinding.cardViewMakeOneTapPaymentMethodBox.setStrokeColor(
            ContextCompat.getColor(
                context,
                if (shouldVisibleError) R.color.color_red_amenity
                else R.color.segmentedBtnBorder
            )
        )
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.visibility =
            if (shouldVisibleError) GONE else VISIBLE
        makeOneTapPaymentBoxBinding.rvPaymentMethod.visibility =
            if (shouldVisibleError) GONE else VISIBLE
        makeOneTapPaymentBoxBinding.reSkinNoPaymentMethodAvailable.visibility =
            if (shouldVisibleError) VISIBLE else GONE
    }

    /**
     * Changes only the stroke colour; no visibility changes.
     */
    fun showErrorRedBorder() {
        makeOneTapPaymentBoxBinding.cardViewMakeOneTapPaymentMethodBox.setStrokeColor(
            ContextCompat.getColor(context, R.color.color_red_amenity)
        )
    }

    /**
     * Applies the collapsed height at once, with no animation. It resets the icon and flag but
     * does not tell the adapter to hide rows.
     */
    fun collapseDropDown() {
        val recycleView = makeOneTapPaymentBoxBinding.rvPaymentMethod
        val params = recycleView.layoutParams
        // A list not laid out yet (its form still hidden) keeps wrapping its rows rather than taking no height.
        params.height = getRecycleViewTargetHeight().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        recycleView.layoutParams = params
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.rotation = 0f
        isExpanded = false
    }

    fun setOnClickNewPaymentMethodListener(setOnClickListener: OnClickListener) {
        makeOneTapPaymentBoxBinding.reSkinAddNew.setOnClickListener(setOnClickListener)
    }

    fun setAdapterList(
        makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel,
        paymentMethodModelList: List<PaymentMethodResponseModel>,
        itemOnClickListener: ItemOnClickListener<PaymentMethod?, Int?>,
        onPaymentMethodClickListener: OnPaymentMethodSelectionListener<PaymentMethodResponseModel?>,
        adapterSetDone: () -> Unit
    ) {
        // An empty list shows the error and clears availablePaymentMethods. The earlier adapter and
        // paymentMethodList stay as they were.
        if (paymentMethodModelList.isEmpty()) {
            availablePaymentMethods = emptyList()
            showNoPaymentMethodAvailableError()
            return
        }
        // Stores a copy, so later changes to the caller's list do not change the Cash App counts
        // used for height.
        paymentMethodList = paymentMethodModelList.toMutableList()
        // Only entries with a card available and no Plaid error count as usable, and
        // isNoPaymentMethodAvailable reads this. The adapter still gets the whole list.
        availablePaymentMethods = paymentMethodModelList.filter { it.isCardAvailable && !it.isPlaidErrorFound() }
        hideNoPaymentMethodAvailableError()

        val recyclerView: CustomMaxHeightRecyclerView = makeOneTapPaymentBoxBinding.rvPaymentMethod
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.adapter = MakeOneTapPaymentMethodAdapter(
            makeOneTapPaymentViewModel,
            paymentMethodModelList,
            false,
            itemOnClickListener,
            onPaymentMethodClickListener
        )
        (recyclerView.adapter as MakeOneTapPaymentMethodAdapter).showAllPaymentMethods(false)
        // Runs right away, before the posted collapse below has set the height.
        adapterSetDone()

        // Set height of the collapsed layout.
        recyclerView.post {
            collapseDropDown()
        }
    }

    fun showNoPaymentMethodAvailableError() {
        makeOneTapPaymentBoxBinding.cardViewMakeOneTapPaymentMethodBox.setStrokeColor(
            ContextCompat.getColor(context, R.color.color_red_amenity)
        )
        makeOneTapPaymentBoxBinding.reSkinNoPaymentMethodAvailable.visibility = View.VISIBLE
        makeOneTapPaymentBoxBinding.rvPaymentMethod.visibility = View.GONE
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.visibility = View.GONE
        // Resets the flag but not the icon rotation or list height.
        isExpanded = false
    }

    /**
     * Leaves isExpanded as it was.
     */
    private fun hideNoPaymentMethodAvailableError() {
        makeOneTapPaymentBoxBinding.cardViewMakeOneTapPaymentMethodBox.setStrokeColor(
            ContextCompat.getColor(context, R.color.segmentedBtnBorder)
        )
        makeOneTapPaymentBoxBinding.reSkinNoPaymentMethodAvailable.visibility = View.GONE
        makeOneTapPaymentBoxBinding.rvPaymentMethod.visibility = View.VISIBLE
        makeOneTapPaymentBoxBinding.apImageViewExpandCollapse.visibility = View.VISIBLE
    }

    /**
     * Changes the adapter and the flag only; list height and icon rotation stay as they are.
     */
    fun collapsePaymentMethodList() {
        isExpanded = false;
        (makeOneTapPaymentBoxBinding.rvPaymentMethod.adapter as MakeOneTapPaymentMethodAdapter)
            .showAllPaymentMethods(false)
    }

    /**
     * Like collapsePaymentMethodList, this does not animate the height or rotate the icon.
     */
    fun expandPaymentMethodList(){
        isExpanded=true
        (makeOneTapPaymentBoxBinding.rvPaymentMethod.adapter as MakeOneTapPaymentMethodAdapter)
            .showAllPaymentMethods(true)
    }

    fun getSelectedMethodType(): PaymentMethodResponseModel? {
        return (makeOneTapPaymentBoxBinding.rvPaymentMethod.adapter as MakeOneTapPaymentMethodAdapter).getSelectedMethodType()
    }

    fun setAddNewButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            makeOneTapPaymentBoxBinding.reSkinAddNew.visibility = View.VISIBLE
        } else {
            makeOneTapPaymentBoxBinding.reSkinAddNew.visibility = View.GONE
        }
    }

    /**
     * Renames the JVM getter of this property, which would otherwise clash with the
     * getAddNewPaymentMethodView function declared below.
     */
    @get:JvmName("addNewPaymentMethodView") val addNewPaymentMethodView get() = getAddNewPaymentMethodView()
    fun getAddNewPaymentMethodView(): ReSkinGenericTextView = makeOneTapPaymentBoxBinding.reSkinAddNew

    fun getRecycleViewTargetHeight(): Int {
        val recycleView = makeOneTapPaymentBoxBinding.rvPaymentMethod
        // Uses the first laid-out row as the unit height, or 0 if no row is laid out yet;
        // collapseDropDown then falls back to WRAP_CONTENT.
        val itemHeight = recycleView.getChildAt(0)?.height ?: 0

        // Used to detect if there are disabled CashApps in the list
        val disabledCashAppPaymentMethod = paymentMethodList.firstOrNull {
            it.paymentMethodType == PaymentMethodType.CASH_APP_PAY && it.isSelected }
            ?: paymentMethodList.firstOrNull() { it.paymentMethodType == PaymentMethodType.CASH_APP_PAY
        }
        val uniquePaymentMethodSize =
            paymentMethodList.filter { it.paymentMethodType == PaymentMethodType.CASH_APP_PAY }.size

        // For example, with 60 px rows and two Cash App entries, none selected, the height is 60 ×
        // (2 + 1) = 180. If one is selected, or there are none, it is 60.
        return if (disabledCashAppPaymentMethod != null && !disabledCashAppPaymentMethod.isSelected) {
            itemHeight * (uniquePaymentMethodSize + 1)
        } else {
            itemHeight
        }
    }

}

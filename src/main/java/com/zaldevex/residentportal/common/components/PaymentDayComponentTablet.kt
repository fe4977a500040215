/*
 * Shows a payment-day picker: a RecyclerView grid of ordinary days, taken from an allowed-days
 * string or days 1 to 28, plus up to three separate option views for the DAY_29, "30" and "31"
 * entries, labelled as days counted from the end of the month. setPaymentDay must be called first;
 * it builds the full day list, gives the adapter a copy without the three late-day models, sets up
 * the option views and their clicks, and then restores any preselected day. Grid taps arrive
 * through onItemSelected, which clears the late-day options, while option taps swap shared enabled
 * and disabled late-day models in the full list and reset the adapter. Both paths store the choice
 * in mSelectedPaymentDay and report it to mOnClickListener under mStrTag.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutForPaymentDayTabletBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentDayAdapterTablet
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.PaymentDayModelTablet
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Implements OnClickCommonListener so it can be handed to its own grid adapter; of that
 * interface's methods, only onItemSelected does anything here.
 */
class PaymentDayComponentTablet : RelativeLayout, OnClickCommonListener {
    /**
     * Number of late-day option views shown, 0 to 3, set by handleLastThreeOptionUI; it chooses
     * joined corner styles (2 or 3) or standalone all-corner styles (1). It keeps its old value
     * when no late day is present.
     */
    var mOptionAvailable = 0
    lateinit var paymentDayAdapter: PaymentDayAdapterTablet
    /**
     * Full list including late days; setPaymentDay replaces it, and the click handlers capture it
     * and swap its late-day elements in place.
     */
    private var paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>? = null
    /**
     * Shallow copy of the full list with the disabled late-day models removed; the grid adapter
     * shows this list, so index swaps in the full list don't reach it.
     */
    private var paymentDayModelTabletArraylistWithout293031: ArrayList<PaymentDayModelTablet>? =
        null
    /**
     * These six models serve as equality keys for contains, indexOf and remove, and are also the
     * elements swapped in; selecting a late day replaces its disabled model with the matching
     * enabled one at the same index, and clearing does the reverse. A late day counts as selected
     * only while its enabled model is in the full list.
     */
    val paymentDayDisable29 = PaymentDayModelTablet(AppConstants.DAY_29, false)
    val paymentDayDisable30 = PaymentDayModelTablet("30", false)
    val paymentDayDisable31 = PaymentDayModelTablet("31", false)
    val paymentDayEnable29 = PaymentDayModelTablet(AppConstants.DAY_29, true)
    val paymentDayEnable30 = PaymentDayModelTablet("30", true)
    val paymentDayEnable31 = PaymentDayModelTablet("31", true)
    /**
     * A selection is reported only when both of these are set; setPaymentDay assigns them.
     */
    var mOnClickListener: OnBaseListFragmentClickListener? = null
    var mStrTag: String? = null
    private lateinit var mBinder: LayoutForPaymentDayTabletBinding

    /**
     * Current choice as a day string; empty until something is selected, and setPaymentDay never
     * clears it.
     */
    private var mSelectedPaymentDay = ""
    var mPreviousRemovedString = ""
    var mPreviousSelectedPosition = -1
    /**
     * When true, onInterceptTouchEvent keeps every touch away from the grid and option views.
     */
    var isPaymentDayComponantDisabled = false

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(
        cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * The attributes and style arguments are accepted but not read; every constructor only
     * inflates the layout.
     */
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // Inflated without a parent, so the root's XML layout params are ignored and the ones
        // given to addView below apply: full width, height wrapping content.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_for_payment_day_tablet,
            null,
            false
        )
        addView(
            mBinder
                .root, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun getMSelectedPaymentDay(): String {
        return mSelectedPaymentDay
    }

    fun setMSelectedPaymentDay(mSelectedPaymentDay: String) {
        this.mSelectedPaymentDay = mSelectedPaymentDay
    }

    fun getPaymentDayModelTabletArraylist(): ArrayList<PaymentDayModelTablet>? {
        return paymentDayModelTabletArraylist
    }

    fun setPaymentDayModelTabletArraylist(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>?) {
        this.paymentDayModelTabletArraylist = paymentDayModelTabletArraylist
    }

    fun getPaymentDayModelTabletArraylistWithout293031(): ArrayList<PaymentDayModelTablet>? {
        return paymentDayModelTabletArraylistWithout293031
    }

    fun setPaymentDayModelTabletArraylistWithout293031(
        paymentDayModelTabletArraylistWithout293031: ArrayList<PaymentDayModelTablet>?
    ) {
        this.paymentDayModelTabletArraylistWithout293031 =
            paymentDayModelTabletArraylistWithout293031
    }

    /**
     * Builds the whole picker. An empty strAllowedDays means days 1 to 28; otherwise
     * CommonUtilityHelper parses it. If strSelectedDay matches a listed day, it becomes the
     * preselection. Callbacks go to onClickListener tagged with strTag. The method can be called
     * again: the lists, the adapter and the option click listeners are replaced.
     */
    fun setPaymentDay(
        strAllowedDays: String,
        strTag: String?,
        onClickListener: OnBaseListFragmentClickListener,
        strSelectedDay: String = ""
    ) {
        mOnClickListener = onClickListener
        mStrTag = strTag

        // The same column count sizes the grid and is passed to the adapter.
        val numColumns = CommonUtilityHelper.getMaxColumnsCountInRow(
            40,
            R.layout.item_generic_day_selection,
            context
        )
        mBinder.rvPaymentDayTablet.layoutManager = GridLayoutManager(context, numColumns)


        // Fresh lists on every call, so a repeated call drops any selection held in the old lists.
        paymentDayModelTabletArraylist = ArrayList()
        paymentDayModelTabletArraylistWithout293031 = ArrayList()
        if (strAllowedDays.isEmpty()) {
            for (i in 1..28) {
                // Each day not equal to strSelectedDay is added unselected; e.g. strSelectedDay
                // "15" leaves 1 to 14 and 16 to 28 unselected and takes the else branch at i = 15,
                // storing "15" as mSelectedPaymentDay and adding that day selected.
                if (strSelectedDay.isEmpty() || !strSelectedDay.equals(i.toString())) {
                    paymentDayModelTabletArraylist?.add(PaymentDayModelTablet(i.toString() + "", false))
                } else {
                    if (i.equals(AppConstants.DAY_29) || i.equals("30") || i.equals("31")) {
                        mPreviousSelectedPosition = -1
                        paymentDayModelTabletArraylist?.add(PaymentDayModelTablet(i.toString() + "", false))
                    } else {
                        mPreviousSelectedPosition = i
                        mSelectedPaymentDay = i.toString()
                        paymentDayModelTabletArraylist?.add(PaymentDayModelTablet(i.toString() + "", true))
                    }
                }
            }
        } else {
            // If the parse returns null, both lists stay empty, handleLastThreeOptionUI hides all
            // three option views, and the grid is empty.
            val paymentDayList =
                CommonUtilityHelper.getAllowedDayListFromString(context, strAllowedDays)
            paymentDayList?.let { paymentDayList ->
                val paymentDaylistSize = paymentDayList.size
                for (i in 0 until paymentDaylistSize) {
                    if (strSelectedDay.isEmpty() || !strSelectedDay.equals(paymentDayList[i])) {
                        paymentDayModelTabletArraylist!!.add(PaymentDayModelTablet(paymentDayList[i] + "", false))
                    } else {
                        // A preselected late day is added disabled here so it is still removed
                        // from the grid copy below; the strSelectedDay checks after the option
                        // setup then swap it for its enabled model.
                        if (paymentDayList[i].equals(AppConstants.DAY_29) ||
                            paymentDayList[i].equals("30") ||
                            paymentDayList[i].equals("31")
                        ) {
                            mPreviousSelectedPosition = -1
                            paymentDayModelTabletArraylist!!.add(PaymentDayModelTablet(paymentDayList[i] + "", false))
                        } else {
                            mPreviousSelectedPosition = i
                            mSelectedPaymentDay = paymentDayList[i]
                            paymentDayModelTabletArraylist!!.add(PaymentDayModelTablet(paymentDayList[i] + "", true))
                        }
                    }
                }
            }
        }
        // remove drops the first element equal to each disabled late-day model, so the adapter
        // sees only ordinary days, each keeping its selected or unselected model.
        paymentDayModelTabletArraylistWithout293031!!.addAll(paymentDayModelTabletArraylist!!)
        paymentDayModelTabletArraylistWithout293031!!.remove(paymentDayDisable29)
        paymentDayModelTabletArraylistWithout293031!!.remove(paymentDayDisable30)
        paymentDayModelTabletArraylistWithout293031!!.remove(paymentDayDisable31)
        paymentDayAdapter = PaymentDayAdapterTablet(
            context,
            paymentDayModelTabletArraylistWithout293031!!,
            numColumns,
            this, this
        )
        mBinder.rvPaymentDayTablet.adapter = paymentDayAdapter


        // Order matters: the option setup sets mOptionAvailable and resets every option view to
        // its unselected style, and the preselection block below relies on both before it applies
        // selected corners. The click handlers capture the full list and this adapter.
        handleLastThreeOptionUI(paymentDayModelTabletArraylist!!)
        handleThirdLastItemClick(paymentDayAdapter, paymentDayModelTabletArraylist!!)
        handleSecondLastItemClick(paymentDayAdapter, paymentDayModelTabletArraylist!!)
        handleLastItemClick(paymentDayAdapter, paymentDayModelTabletArraylist!!)

        // Restores a late-day preselection. Each branch acts only if the disabled model is
        // present: it swaps in the enabled one and styles the option view that shows that day,
        // with corners chosen by how many neighbours are shown.
        if (strSelectedDay == AppConstants.DAY_29) {
            if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable29)) {
                paymentDayModelTabletArraylist!![paymentDayModelTabletArraylist!!.indexOf(
                    paymentDayDisable29
                )] = paymentDayEnable29
                mSelectedPaymentDay = AppConstants.DAY_29
                if (mOptionAvailable == 2 || mOptionAvailable == 3) {
                    mBinder.itemThirdLast.setLeadingCornersSelectedState()
                } else {
                    mBinder.itemThirdLast.setAllCornersSelectedState()
                }
            }
        } else if (strSelectedDay == "30") {
            // "30" sits in the second-last view when DAY_29 is also present, and in the third-last
            // view otherwise. With only "30" and "31" present, mOptionAvailable is 2 and the
            // corners are joined; "30" alone gives all corners. mOptionAvailable 3 can't reach the
            // else branches, because DAY_29 is then present.
            if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable30)) {
                paymentDayModelTabletArraylist!![paymentDayModelTabletArraylist!!.indexOf(
                    paymentDayDisable30
                )] = paymentDayEnable30
                mSelectedPaymentDay = "30"
                if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable29)) {
                    mBinder.itemSecondLast.setTrailingCornersSelectedState()
                } else if (mOptionAvailable == 2) {
                    mBinder.itemThirdLast.setLeadingCornersSelectedState()
                } else {
                    mBinder.itemThirdLast.setAllCornersSelectedState()
                }
            }
        } else if (strSelectedDay == "31") {
            // "31" is in the last view when both earlier late days exist, in the second-last view
            // when one of them does, and in the third-last view when it is alone.
            if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable31)) {
                paymentDayModelTabletArraylist!![paymentDayModelTabletArraylist!!.indexOf(
                    paymentDayDisable31
                )] = paymentDayEnable31
                mSelectedPaymentDay = "31"
                if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable29) &&
                    paymentDayModelTabletArraylist!!.contains(paymentDayDisable30)
                ) {
                    mBinder.itemLast.setAllCornersSelectedState()
                } else if (paymentDayModelTabletArraylist!!.contains(paymentDayDisable29) ||
                    paymentDayModelTabletArraylist!!.contains(paymentDayDisable30)
                ) {
                    mBinder.itemSecondLast.setTrailingCornersSelectedState()
                } else {
                    mBinder.itemThirdLast.setAllCornersSelectedState()
                }
            }
        }
    }

    /**
     * JvmName renames the property getter so it doesn't clash on the JVM with the explicit
     * getSelectedPaymentDay() below; both return mSelectedPaymentDay.
     */
    @get:JvmName("selectedPaymentDay") val selectedPaymentDay get() = getSelectedPaymentDay()
    fun getSelectedPaymentDay(): String {
        return mSelectedPaymentDay
    }

    /**
     * Called for a grid selection. All three late-day options are cleared so a grid day and a late
     * day are never both selected, then the choice is reported. obj.toString() turns a null into
     * the text "null".
     */
    override fun onItemSelected(obj: Any?) {
        mSelectedPaymentDay = obj.toString()
        disableThirdLastItem(paymentDayModelTabletArraylist!!)
        disableSecondLastItem(paymentDayModelTabletArraylist!!)
        disableLastItem(paymentDayModelTabletArraylist!!)

        mStrTag?.let { strTag ->
            mOnClickListener?.onDataSent(strTag, mSelectedPaymentDay)
        }
    }

    /**
     * Checks which disabled late-day models are in the list and labels the option views from the
     * third-last one forward, so the earliest present late day always occupies the third-last
     * view. E.g. with only DAY_29 and "31" present, the third-last view shows the
     * third-to-last-day text, the second-last shows the last-day text, the last view is gone and
     * mOptionAvailable is 2. Only disabled models are recognised, so this must run before any late
     * day is enabled.
     */
    fun handleLastThreeOptionUI(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        if (paymentDayModelTabletArraylist.contains(paymentDayDisable29) &&
            paymentDayModelTabletArraylist.contains(paymentDayDisable30) &&
            paymentDayModelTabletArraylist.contains(paymentDayDisable31)
        ) {
            setTextToThirdLastItem(context.getString(R.string.thirdToLastDayOdMonth))
            setTextToSecondLastItem(context.getString(R.string.secondToLastDayOdMonth))
            setTextToLastItem(context.getString(R.string.lastDayOdMonth))
            mOptionAvailable = 3
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable29) &&
            paymentDayModelTabletArraylist.contains(paymentDayDisable30)
        ) {
            // Two late days: the last view is removed and the pair is shown in the third-last and
            // second-last views with joined corners.
            setTextToThirdLastItem(context.getString(R.string.thirdToLastDayOdMonth))
            setTextToSecondLastItem(context.getString(R.string.secondToLastDayOdMonth))
            hideLastItem()
            mOptionAvailable = 2
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable30) &&
            paymentDayModelTabletArraylist.contains(paymentDayDisable31)
        ) {
            setTextToThirdLastItem(context.getString(R.string.secondToLastDayOdMonth))
            setTextToSecondLastItem(context.getString(R.string.lastDayOdMonth))
            hideLastItem()
            mOptionAvailable = 2
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable29) &&
            paymentDayModelTabletArraylist.contains(paymentDayDisable31)
        ) {
            setTextToThirdLastItem(context.getString(R.string.thirdToLastDayOdMonth))
            setTextToSecondLastItem(context.getString(R.string.lastDayOdMonth))
            hideLastItem()
            mOptionAvailable = 2
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable29)) {
            // A single late day: the third-last view stands alone, so all corners replace the
            // leading-corner style set by setTextToThirdLastItem. The second-last view is made
            // invisible rather than gone, so it keeps its space.
            setTextToThirdLastItem(context.getString(R.string.thirdToLastDayOdMonth))
            mBinder.itemThirdLast.setAllCornersDiableState()
            hideSecondLastItem()
            hideLastItem()
            mOptionAvailable = 1
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable30)) {
            setTextToThirdLastItem(context.getString(R.string.secondToLastDayOdMonth))
            mBinder.itemThirdLast.setAllCornersDiableState()
            hideSecondLastItem()
            hideLastItem()
            mOptionAvailable = 1
        } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable31)) {
            setTextToThirdLastItem(context.getString(R.string.lastDayOdMonth))
            mBinder.itemThirdLast.setAllCornersDiableState()
            hideSecondLastItem()
            hideLastItem()
            mOptionAvailable = 1
        } else {
            // No late days: all three views are gone, and mOptionAvailable is left unchanged.
            hideAllItems()
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike GONE in hideLastItem and
     * hideAllItems.
     */
    fun hideThirdLastItem() {
        mBinder.itemThirdLast.visibility = View.INVISIBLE
    }

    fun hideSecondLastItem() {
        mBinder.itemSecondLast.visibility = View.INVISIBLE
    }

    fun hideLastItem() {
        mBinder.itemLast.visibility = View.GONE
    }

    fun hideAllItems() {
        mBinder.itemThirdLast.visibility = View.GONE
        mBinder.itemSecondLast.visibility = View.GONE
        mBinder.itemLast.visibility = View.GONE
    }

    /**
     * Each of these setters makes its view visible and resets it to the unselected style with its
     * position's corner shape: leading corners for the third-last view, trailing for the
     * second-last, all corners for the last.
     */
    fun setTextToThirdLastItem(strText: String) {
        mBinder.itemThirdLast.visibility = View.VISIBLE
        mBinder.itemThirdLast.setText(strText)
        mBinder.itemThirdLast.setLeadingCornersDiableState()
    }

    fun setTextToSecondLastItem(strText: String) {
        mBinder.itemSecondLast.visibility = View.VISIBLE
        mBinder.itemSecondLast.setText(strText)
        mBinder.itemSecondLast.setTrailingCornersDiableState()
    }

    fun setTextToLastItem(strText: String) {
        mBinder.itemLast.visibility = View.VISIBLE
        mBinder.itemLast.setText(strText)
        mBinder.itemLast.setAllCornersDiableState()
    }

    /**
     * On tap, clears every late-day selection (disableThirdLastItem here, the other two through
     * enableThirdDayOfTheMonthAndDisableRestOfTheDay), then enables the first disabled late day
     * found in the order DAY_29, "30", "31", which is the day labelled in this view. E.g. with
     * only "30" and "31" present, "30" is enabled and stored.
     */
    fun handleThirdLastItemClick(
        paymentDayAdapter: PaymentDayAdapterTablet,
        paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>
    ) {
        mBinder.itemThirdLast.setOnClickListener { v: View? ->
            disableThirdLastItem(paymentDayModelTabletArraylist)
            enableThirdDayOfTheMonthAndDisableRestOfTheDay(
                paymentDayModelTabletArraylist
            )
            if (paymentDayModelTabletArraylist.contains(paymentDayDisable29)) {
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable29
                )] = paymentDayEnable29
                mSelectedPaymentDay = AppConstants.DAY_29
            } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable30)) {
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable30
                )] = paymentDayEnable30
                mSelectedPaymentDay = "30"
            } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable31)) {
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable31
                )] = paymentDayEnable31
                mSelectedPaymentDay = "31"
            }
            // Reported even if no late day matched; mSelectedPaymentDay then keeps its earlier
            // value.
            mStrTag?.let { strTag ->
                mOnClickListener?.onDataSent(strTag, mSelectedPaymentDay)
            }
            paymentDayAdapter.resetAdapter()
        }
    }

    /**
     * On tap, clears the other late days and enables "30" when DAY_29 and "30" are both present,
     * otherwise "31", matching this view's label. E.g. with DAY_29 and "31" present, this view is
     * labelled last day and selects "31".
     */
    fun handleSecondLastItemClick(
        paymentDayAdapter: PaymentDayAdapterTablet,
        paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>
    ) {
        mBinder.itemSecondLast.setOnClickListener { v: View? ->
            disableSecondLastItem(paymentDayModelTabletArraylist)
            enableSecondOfTheMonthAndDisableRestOfTheDay(paymentDayModelTabletArraylist)
            if (paymentDayModelTabletArraylist.contains(paymentDayDisable29) &&
                paymentDayModelTabletArraylist.contains(paymentDayDisable30)
            ) {
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable30
                )] = paymentDayEnable30
                mSelectedPaymentDay = "30"
            } else if (paymentDayModelTabletArraylist.contains(paymentDayDisable31)) {
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable31
                )] = paymentDayEnable31
                mSelectedPaymentDay = "31"
            }
            mStrTag?.let { strTag ->
                mOnClickListener?.onDataSent(strTag, mSelectedPaymentDay)
            }
            paymentDayAdapter.resetAdapter()
        }
    }

    /**
     * The last view is shown only when all three late days are present, so "31" is its only
     * choice. If the disabled "31" model is absent, as on a second tap, the list is unchanged but
     * the current value is still reported and the adapter reset.
     */
    fun handleLastItemClick(
        paymentDayAdapter: PaymentDayAdapterTablet,
        paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>
    ) {
        mBinder.itemLast.setOnClickListener { v: View? ->
            if (paymentDayModelTabletArraylist.contains(paymentDayDisable31)) {
                enableLastOfTheMonthAndDisableRestOfTheDay(paymentDayModelTabletArraylist)
                paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                    paymentDayDisable31
                )] = paymentDayEnable31
                mSelectedPaymentDay = "31"
            }
            mStrTag?.let { strTag ->
                mOnClickListener?.onDataSent(strTag, mSelectedPaymentDay)
            }
            paymentDayAdapter.resetAdapter()
        }
    }

    /**
     * Reverts only the DAY_29 model. The other late-day models are reverted by
     * disableSecondLastItem and disableLastItem, which onItemSelected and the enable helpers call
     * alongside this one.
     */
    fun disableThirdLastItem(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        if (paymentDayModelTabletArraylist.contains(paymentDayEnable29)) {
            paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                paymentDayEnable29
            )] = paymentDayDisable29
        }
        mBinder.itemThirdLast.setTextNormalColor()
        // mOptionAvailable 1 means this view stands alone and needs all corners; otherwise it
        // joins the second-last view.
        if (mOptionAvailable != 1) {
            mBinder.itemThirdLast.setLeadingCornersDiableState()
        } else {
            mBinder.itemThirdLast.setAllCornersDiableState()
        }
    }

    /**
     * Reverts "30" if it is enabled, otherwise "31", since the second-last view shows one of them
     * depending on which late days exist.
     */
    fun disableSecondLastItem(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        mBinder.itemSecondLast.setTrailingCornersDiableState()
        mBinder.itemSecondLast.setTextNormalColor()
        if (paymentDayModelTabletArraylist.contains(paymentDayEnable30)) {
            paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                paymentDayEnable30
            )] = paymentDayDisable30
        } else if (paymentDayModelTabletArraylist.contains(paymentDayEnable31)) {
            paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                paymentDayEnable31
            )] = paymentDayDisable31
        }
    }

    fun disableLastItem(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        mBinder.itemLast.setAllCornersDiableState()
        mBinder.itemLast.setTextNormalColor()
        if (paymentDayModelTabletArraylist.contains(paymentDayEnable31)) {
            paymentDayModelTabletArraylist[paymentDayModelTabletArraylist.indexOf(
                paymentDayEnable31
            )] = paymentDayDisable31
        }
    }

    /**
     * Selected corners follow the same rule as in disableThirdLastItem: joined leading corners
     * when other options are shown, all corners when alone.
     */
    fun enableThirdDayOfTheMonthAndDisableRestOfTheDay(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        if (mOptionAvailable == 2 || mOptionAvailable == 3) {
            mBinder.itemThirdLast.setLeadingCornersSelectedState()
        } else {
            mBinder.itemThirdLast.setAllCornersSelectedState()
        }
        disableSecondLastItem(paymentDayModelTabletArraylist)
        disableLastItem(paymentDayModelTabletArraylist)
    }

    /**
     * Used by the second-last tap handler, as the next helper is by the last one: each resets the
     * other two views and their models, then gives its own view the selected style.
     */
    private fun enableSecondOfTheMonthAndDisableRestOfTheDay(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        disableThirdLastItem(paymentDayModelTabletArraylist)
        disableLastItem(paymentDayModelTabletArraylist)
        mBinder.itemSecondLast.setTrailingCornersSelectedState()
    }

    private fun enableLastOfTheMonthAndDisableRestOfTheDay(paymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>) {
        disableThirdLastItem(paymentDayModelTabletArraylist)
        disableSecondLastItem(paymentDayModelTabletArraylist)
        mBinder.itemLast.setAllCornersSelectedState()
    }

    /**
     * Takes effect on the next touch through onInterceptTouchEvent; the views' look is not
     * changed.
     */
    fun disabledPaymentDay(isDisabled: Boolean) {
        isPaymentDayComponantDisabled = isDisabled
    }

    /**
     * Returning true makes this layout intercept every touch, so the grid and option views receive
     * none while disabled; false lets touches through.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isPaymentDayComponantDisabled
    } //Disabled touch events

    /**
     * These callbacks do nothing; the component reacts only to onItemSelected.
     */
    override fun onClick(obj: Any?, strTag: String?) {}

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {}
    override fun onDeleteClick(obj: Any?) {}
    override fun onItemClick(obj: Any?) {}
    override fun onSaveClick(obj: Any?) {}
}

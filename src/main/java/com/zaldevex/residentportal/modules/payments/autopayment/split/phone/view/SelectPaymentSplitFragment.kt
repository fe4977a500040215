/*
 * Lets the user split a scheduled auto-payment among roommates, either as percentages or as
 * specific amounts, and hands the chosen split back to a listener. All input comes from the
 * LiveDataHolder singleton. onCreateView first copies the roommate list into two lists. initUi
 * then reads the charge total, builds a percentage adapter and a specific-amount adapter over
 * those lists, and picks which list is visible from the edit flags and the allowed amount types.
 * The segment, touches on the root view and the save and back actions switch or reset the visible
 * list, and rvPercentage visibility decides which list is saved. newInstance must run before the
 * fragment is used, because it sets the static callback and flags that every instance reads.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.LayoutSelectPaymentSplitBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentPercentageAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentSpecificAmountAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.RoomatePaymentModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Passes itself to the segment view, to both adapters and to the binding as
 * splitAutoPaymentBinder, so those can reach its public methods.
 */
class SelectPaymentSplitFragment : BaseFragment(), OnClickCommonListener {
    private lateinit var mBinder: LayoutSelectPaymentSplitBinding
    private var mView: View? = null
    /**
     * These hold the last estimate chosen in each mode, and onClickWithTag shows that value again
     * when the user returns to the mode. They are public vars, so if outside code assigns null,
     * the getters return the text null.
     */
    var strLastSetPercentageAmount: String? = ""
    var strLastSetSpecificAmount: String? = ""
    private lateinit var mContext: Context
    /**
     * These are two distinct lists that hold the same RoommateModel objects, one list per adapter,
     * so changing an item's field through one list changes it in the other and in the holder's
     * roommate list too.
     */
    private var mArrRoomMatesCopyForPercentage: ArrayList<RoommateModel>? = null
    private var mArrRoomMatesCopyForSpecificAmount: ArrayList<RoommateModel>? = null
    private var mArrRoomMates: ArrayList<RoommateModel>? = null
    /**
     * Comes from the holder's list and is passed to both adapters with !!, so both adapters need
     * it whenever there are roommates and a total.
     */
    private var mArrSplitRecords: ArrayList<SplitModel>? = null
    private var mArrRoommatePaymentModel: ArrayList<RoomatePaymentModel>? = null
    private var mSplitAutoPaymentSpecificAmountAdapter: SplitAutoPaymentSpecificAmountAdapter? =
        null
    private var mSplitAutoPaymentPercentageAdapter: SplitAutoPaymentPercentageAdapter? = null
    private var mViewModel: SplitAutoPaymentViewModel? = null
    private var mSplitModel: SplitModel? = null
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    private var mEstimatedCharges: String? = null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null

    companion object {
        /**
         * This is static, so newInstance sets it for whichever instance comes next, and reading it
         * before newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var fragmentListOptionCallBack: OnBaseListFragmentClickListener
        /**
         * When isActionEdit is true, checkSettingsToShowOrHidePercentageAndSpecific ignores the
         * allowed types and shows the mode that isPercentage names.
         */
        var isActionEdit: Boolean = false
        var isPercentage: Boolean = false

        fun newInstance(
            callBackListener: OnBaseListFragmentClickListener,
            isActionEdit: Boolean,
            isPercentage: Boolean
        ): SelectPaymentSplitFragment {
            fragmentListOptionCallBack = callBackListener
            this.isActionEdit = isActionEdit
            this.isPercentage = isPercentage
            return SelectPaymentSplitFragment()
        }
    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_select_payment_split,
            container,
            false
        )
        mView = mBinder.root
        mBinder.splitAutoPaymentBinder = this
        // Must run before initUi, because the adapters are built over the copy lists that this
        // call fills.
        checkIfDataIsAvailableInIntentAndPrepareRecords()
        mViewModel = ViewModelProvider(this).get(SplitAutoPaymentViewModel::class.java)
        initUi()
        return mView
    }

    private fun checkIfDataIsAvailableInIntentAndPrepareRecords() {
        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        // When the holder has no data, both copy lists stay null, so no adapter is created and
        // saving sends nothing to the callback.
        if (null != mScheduledPaymentsListWithSettingsResponseModel) {
            mArrRoomMatesCopyForPercentage = ArrayList()
            mArrRoomMatesCopyForSpecificAmount = ArrayList()
            mArrRoomMatesCopyForPercentage?.let { it.clear() }
            mArrRoomMatesCopyForSpecificAmount?.let { it.clear() }
            mArrSplitRecords =
                mScheduledPaymentsListWithSettingsResponseModel?.list?.split
            mArrRoomMates =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.roommates
            mArrRoomMates?.let {
                if (it.size > 0) {
                    // Adds the same object to both lists rather than a copy, so three roommates
                    // give two lists of the same three items.
                    for (item in it) {
                        mArrRoomMatesCopyForPercentage?.let { itemPercentage ->
                            itemPercentage.add(
                                item
                            )
                        }
                        mArrRoomMatesCopyForSpecificAmount?.let { itemSpecific ->
                            itemSpecific.add(
                                item
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The models belong to the shared holder and outlive this fragment, so clearing their lock
        // flags here is what later readers of those models will see.
        mArrRoomMatesCopyForSpecificAmount?.let { it ->
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    item.isPercentageViewLocked = false
                    item.isSpecificAmountViewLocked = false
                }
            }
        }
        mArrRoomMatesCopyForPercentage?.let { it ->
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    item.isPercentageViewLocked = false
                    item.isSpecificAmountViewLocked = false
                }
            }
        }
    }

    private fun initUi() {
        // Throws if the fragment is not attached to an activity.
        mContext = activity!!
        BaseActivity.mFragment = this
        // Must come first, because it loads mScheduledChargeResponseModel and mEstimatedCharges,
        // which getYourEstimatedAmount and both adapters read.
        setTotalEstimatedChargesAmount()

        setYourEstimatedAmountAndConvFee(getYourEstimatedAmount())
        setOnClickListenerToBackButton()
        setValuesOnSegmentWithTwoButtonView()
        // Selects option one by default before the settings check, which may hide the segment
        // entirely.
        setSegmentOptionOneSelected()
        setAdapterToSpecificAndPercentageView()
        addOnTouchListenerOnFragmentView()
        // Runs last so that the edit flags and allowed types override the visibility set by the
        // segment and the layout.
        checkSettingsToShowOrHidePercentageAndSpecific()
    }

    private fun setSegmentOptionOneSelected() {
        mBinder.segmentWithTwoOption.setOptionOneSelected()
    }

    fun getYourEstimatedAmount(): String {
        var strYourEstimatedAmount = 0.0.toString()
        mArrRoomMatesCopyForPercentage?.let { list ->
            if (list.size > 0) {
                mScheduledChargeResponseModel?.let { response ->
                    response.total?.let {
                        if (!TextUtils.isEmpty(it)) {
                            val doubleResult: Double = (it.toDouble() / (list.size))
                            strYourEstimatedAmount = (doubleResult).toString()
                        }
                    }
                }
            }
        }
        return strYourEstimatedAmount
    }


    private fun addOnTouchListenerOnFragmentView() {
        // Returning true consumes every touch on the root view, and only ACTION_DOWN triggers a
        // reset. Whenever rvPercentage is not visible, the specific-amount adapter is reset, even
        // if both lists are hidden.
        mView?.setOnTouchListener { _, event ->
            // Resets the value being edited in the visible list when the user touches outside it
            if (event.action == MotionEvent.ACTION_DOWN) {
                printLoge("Edit Text focus loss")
                if (mBinder.rvPercentage.visibility == View.VISIBLE) {
                    mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
                } else {
                    mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
                }
            }
            true
        }
    }

    /**
     * Chooses the adapter the same way as the touch handler, from rvPercentage visibility, but can
     * be called directly.
     */
    fun resetAdapterOnFocusLoss() {
        printLoge("Refresh adapter view")
        if (mBinder.rvPercentage.visibility == View.VISIBLE) {
            mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
        } else {
            mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
        }
    }

    private fun setAdapterToSpecificAndPercentageView() {
        // runOnUiThread runs the block at once when already on the UI thread, and if the fragment
        // has no activity neither adapter is built.
        activity?.runOnUiThread {
            setAdapterToPercentageView()
            setAdapterToSpecificView()
        }
    }

    private fun setValuesOnSegmentWithTwoButtonView() {
        mBinder.segmentWithTwoOption.setValues(mContext, this)
    }

    private fun setOnClickListenerToBackButton() {
        mBinder.rlSelectPayment.getBackButtonView().setOnClickListener {
            // Notifies the callback before the view navigates away.
            fragmentListOptionCallBack.onDataSent("back button arrow press", "")
            onBackPress()
        }
    }

    private fun setTotalEstimatedChargesAmount() {
        // Reads the total from the same singleton; a null model or an empty total leaves both the
        // label and mEstimatedCharges unchanged.
        mScheduledChargeResponseModel =
            LiveDataHolder.getInstance().mScheduledChargeResponseModel

        mScheduledChargeResponseModel?.let { response ->
            if (!TextUtils.isEmpty(response.total)) {
                mEstimatedCharges =
                    "${mScheduledChargeResponseModel?.total}"
                var charges = "${mEstimatedCharges}"
                // Only this formatted copy is displayed, while the raw string stays in
                // mEstimatedCharges so it can still be parsed.
                charges = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    charges, context!!
                )
                mBinder.txtChargesAmount.text = charges
            }
        }
    }

    private fun setAdapterToPercentageView() {
        mBinder.rvPercentage.layoutManager = object : LinearLayoutManager(activity) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // Refreshes any adapter that is already attached before it is replaced; on the first build
        // there is none, so this does nothing.
        mBinder.rvPercentage.adapter?.notifyDataSetChanged()
        mArrRoomMatesCopyForPercentage?.let { arrRoommateModelList ->
            if (arrRoommateModelList.size > 0) {
                // Without a total the list gets no adapter and stays empty, and mArrSplitRecords!!
                // below throws when the holder has no split list.
                if (TextUtils.isEmpty(mEstimatedCharges)) return
                // The adapter reports the user's own percentage through the trailing lambda, which
                // then updates the disclaimer text.
                mSplitAutoPaymentPercentageAdapter =
                    SplitAutoPaymentPercentageAdapter(
                        mContext,
                        arrRoommateModelList,
                        mArrSplitRecords!!,
                        mEstimatedCharges!!.toDouble(),
                        mBinder.rvPercentage,
                        this,
                        getYourEstimatedView()
                    ) { strYourPercentage ->
                        showYourPercentageInDisclaimerText(strYourPercentage)
                    }
                mBinder.rvPercentage.adapter = mSplitAutoPaymentPercentageAdapter
            }
        }
    }

    private fun setAdapterToSpecificView() {
        val linearLayoutManagerhorizontal = LinearLayoutManager(mContext)
        //set layout manager to specific amount view
        mBinder.rvSpecificAmount.layoutManager = linearLayoutManagerhorizontal
        mBinder.rvSpecificAmount.adapter?.notifyDataSetChanged()
        mArrRoomMatesCopyForSpecificAmount?.let { arrRoommateModelList ->
            if (arrRoommateModelList.size > 0) {
                if (TextUtils.isEmpty(mEstimatedCharges)) return
                // Built like the percentage adapter but without a callback, so the disclaimer text
                // is never updated from this mode.
                mSplitAutoPaymentSpecificAmountAdapter =
                    SplitAutoPaymentSpecificAmountAdapter(
                        mContext,
                        arrRoommateModelList,
                        mArrSplitRecords!!,
                        mEstimatedCharges!!.toDouble(),
                        mBinder.rvSpecificAmount,
                        this,
                        getYourEstimatedView()
                    )
                mBinder.rvSpecificAmount.adapter = mSplitAutoPaymentSpecificAmountAdapter
            }
        }

    }

    override fun onClick(obj: Any?, strTag: String?) {
        // Casts obj to String, so a non-String argument throws ClassCastException, while unknown
        // strings change nothing. Unlike onClickWithTag, this path does not restore the last
        // estimate.
        when (obj as String) {
            "splitPercentage" -> {
                mBinder.rvPercentage.visibility = View.VISIBLE
                mBinder.rvSpecificAmount.visibility = View.GONE
                // The disclaimer is shown only in percentage mode; specific mode always hides it.
                showOrHideDisclaimerTextView(false)
            }
            "splitSpecific" -> {
                mBinder.rvSpecificAmount.visibility = View.VISIBLE
                mBinder.rvPercentage.visibility = View.GONE
                showOrHideDisclaimerTextView(true)
            }
        }
    }

    fun getYourEstimatedView(): AutoPaymentEstimatedCharges? {
        // Finds the dashboard by a tag equal to its class's simple name, and the new instance
        // serves only to read that name. Returns null when that tag is not a dashboard, and throws
        // if this fragment has no fragment manager.
        var autoPaymentState = fragmentManager!!.findFragmentByTag(
            NewAutoPaymentDashboardFragment().javaClass.simpleName
        )
        if (autoPaymentState is NewAutoPaymentDashboardFragment) {
            autoPaymentState = autoPaymentState as NewAutoPaymentDashboardFragment
            return autoPaymentState.getEstimatedChargeView()
        }
        return null
    }

    fun getLastSetPercentageAmount(): String {
        return strLastSetPercentageAmount.toString()
    }

    fun setLastSetPercentageAmount(strAmount: String) {
        this.strLastSetPercentageAmount = strAmount
    }

    fun getLastSetSpecificAmount(): String {
        return strLastSetSpecificAmount.toString()
    }

    fun setLastSetSpecificAmount(strAmount: String) {
        this.strLastSetSpecificAmount = strAmount
    }

    /**
     * Does the same switch as onClick, but keyed by the tag, and also restores the last estimate
     * stored for the chosen mode. A null or empty tag does nothing.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {
        if (!TextUtils.isEmpty(strTag)) {
            when (strTag) {
                "splitPercentage" -> {
                    mBinder.rvPercentage?.let { it.visibility = View.VISIBLE }
                    mBinder.rvSpecificAmount?.let { it.visibility = View.GONE }
                    setYourEstimatedAmountAndConvFee(getLastSetPercentageAmount())
                    showOrHideDisclaimerTextView(false)
                }
                "splitSpecific" -> {
                    mBinder.rvSpecificAmount?.let { it.visibility = View.VISIBLE }
                    mBinder.rvPercentage?.let { it.visibility = View.GONE }
                    setYourEstimatedAmountAndConvFee(getLastSetSpecificAmount())
                    showOrHideDisclaimerTextView(true)
                }
            }
        }
    }

    /**
     * Casts the activity to BaseActivity, so this throws when the fragment is detached or hosted
     * by another activity type.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(this.context!!, mBinder.clRootLayout)
    }

    /**
     * The saved mode is decided by which list is visible, not by the segment state, and the whole
     * roommate list for that mode is sent as the adapters left it. If neither list is visible
     * nothing is sent, but the view still navigates away.
     */
    fun onSavePaymentClick() {
        if (mBinder.rvPercentage.visibility == View.VISIBLE) {
            mArrRoomMatesCopyForPercentage?.let {
                fragmentListOptionCallBack.OnBaseListPositionFragmentClickListener(
                    "splitPercentage",
                    it,
                    ""
                )
            }
        } else if (mBinder.rvSpecificAmount.visibility == View.VISIBLE) {
            mArrRoomMatesCopyForSpecificAmount?.let {
                fragmentListOptionCallBack.OnBaseListPositionFragmentClickListener(
                    "splitSpecific",
                    it,
                    ""
                )
            }
        }
        (activity as BaseActivity).navigateViewWithAnimation(this.context!!, mBinder.clRootLayout)
    }

    /**
     * Checks edit mode first, then the allowed types. Edit mode shows the list that isPercentage
     * names, variable alone shows percentage, fixed alone shows specific, both leave the segment
     * to the user, and neither leaves the layout unchanged.
     */
    private fun checkSettingsToShowOrHidePercentageAndSpecific() {

        mScheduledPaymentsListWithSettingsResponseModel?.let { it ->
            val amountTypesAllowed = it.settings?.amountTypesAllowed
            val isVariable =
                amountTypesAllowed?.variable?.allowed as Boolean
            val isFixed =
                amountTypesAllowed?.fixed as Boolean

            if (isActionEdit) {//Editing existing split, so amount type can be base on the previous made
                mBinder.segmentWithTwoOption.visibility = View.GONE
                // In edit mode the segment is hidden whatever the settings allow, and isPercentage
                // alone picks the list.
                if (isPercentage) {
                    mBinder.rvPercentage?.let { it.visibility = View.VISIBLE }
                    mBinder.rvSpecificAmount?.let { it.visibility = View.GONE }
                } else {
                    mBinder.rvSpecificAmount?.let { it.visibility = View.VISIBLE }
                    mBinder.rvPercentage?.let { it.visibility = View.GONE }
                    showOrHideDisclaimerTextView(true)
                }
            } else if (isVariable && isFixed) {//Both type are allowed
                // Leaves the segment visible with option one selected, as set earlier in initUi.
                return@let
            } else if (isVariable && !isFixed) {//Only Percentage is allowed so hide segment view
                mBinder.segmentWithTwoOption.visibility = View.GONE
                mBinder.rvPercentage?.let { it.visibility = View.VISIBLE }
                mBinder.rvSpecificAmount?.let { it.visibility = View.GONE }
                showOrHideDisclaimerTextView(false)
            } else if (!isVariable && isFixed) {//Only Specific amount is allowed so hide segment view
                mBinder.segmentWithTwoOption.visibility = View.GONE
                mBinder.rvSpecificAmount?.let { it.visibility = View.VISIBLE }
                mBinder.rvPercentage?.let { it.visibility = View.GONE }
                showOrHideDisclaimerTextView(true)
            }
        }
    }

    /**
     * Pass true for specific-amount mode to hide the disclaimer, and false for percentage mode to
     * show it.
     */
    private fun showOrHideDisclaimerTextView(isGone: Boolean) {
        mBinder.txtDisclaimerForPercentageType?.let { text ->
            text.visibility = if (isGone) View.GONE else View.VISIBLE
        }
    }

    private fun showYourPercentageInDisclaimerText(strPercentage: String) {
        try {
            // Invalid percentage strings leave the current disclaimer text untouched.
            if (strPercentage.isValidString()) {
                // The new Handler binds to the calling thread's looper, and the block runs 50 ms
                // later outside the try, so exceptions thrown inside the block are not caught
                // here.
                Handler().postDelayed({
                    showOrHideDisclaimerTextView(false)
                    val disclaimerText = mViewModel?.getDisclaimerText(strPercentage)
                    mBinder.txtDisclaimerForPercentageType?.let {
                        it.text = disclaimerText
                    }
                }, 50)
            }
        } catch (e: Exception) {
        }
    }


    private fun setYourEstimatedAmountAndConvFee(strYourEstimatedAmount: String) {

    }
}

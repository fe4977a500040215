/*
 * Lets the user split an autopayment among roommates either by percentage or by fixed amount,
 * using a two-option segment to switch between two RecyclerViews. On creation it reads the
 * scheduled charge model and the settings model from the LiveDataHolder singleton, fills two
 * roommate lists and builds one adapter per list. Segment taps, edit mode and the allowed amount
 * types decide which list is visible. Save sends the visible list with its tag to the static
 * callback and then navigates away. The companion fields are shared by every instance, so
 * newInstance must run before the fragment is shown.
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
import com.zaldevex.residentportal.databinding.LayoutRpSelectPaymentSplitBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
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
 * Visibility of rvPercentage versus rvSpecificAmount is the only record of the chosen split type;
 * save, touch handling and adapter resets all branch on it.
 */
@Suppress("RedundantVisibilityModifier", "ConstantConditionIf")
class RPSelectPaymentSplitFragment : BaseFragment(), OnClickCommonListener {

    /**
     * Assigned in onCreateView; any method that touches it before then throws because it is
     * lateinit.
     */
    private lateinit var mBinder : LayoutRpSelectPaymentSplitBinding

    /**
     * Set from requireActivity() at the start of initUi, before any step that formats amounts or
     * builds adapters.
     */
    private lateinit var mContext: Context
    private var mView: View? = null
    /**
     * Holds the charge total as text; while it is empty neither adapter is created, so both lists
     * stay blank.
     */
    private var mEstimatedCharges:String? = null

    private var mViewModel: SplitAutoPaymentViewModel? = null

    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel?=null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel?=null

    /**
     * Taken straight from the held settings, so its elements are the same objects that the
     * LiveDataHolder model keeps.
     */
    private var mArrRoomMates: ArrayList<RoommateModel>? =  null

    private var mArrRoommatePaymentModel: ArrayList<RoomatePaymentModel>? =  null

    /**
     * Both lists hold the same RoommateModel references, so a change made through one list is
     * visible through the other.
     */
    private var mArrRoomMatesCopyForSpecificAmount: ArrayList<RoommateModel>? =  null
    private var mArrRoomMatesCopyForPercentage: ArrayList<RoommateModel>? =  null
    /**
     * Passed with !! to both adapters, so it must be non-null whenever roommates exist and a total
     * is present.
     */
    private var mArrSplitRecords: ArrayList<SplitModel>? = null
    private var mSplitModel: SplitModel? = null

    //Adapters
    private var mSplitAutoPaymentPercentageAdapter: SplitAutoPaymentPercentageAdapter? = null
    private var mSplitAutoPaymentSpecificAmountAdapter: SplitAutoPaymentSpecificAmountAdapter? = null

    /**
     * Last amounts recorded through the public setters; onClickWithTag reads them back when the
     * user switches tabs, and they start as empty strings.
     */
    var strLastSetPercentageAmount: String? = ""
    var strLastSetSpecificAmount: String? = ""

    /**
     * Static state: the flags and the callback belong to the class, not the instance, so each
     * newInstance call overwrites what an earlier fragment saw.
     */
    companion object{
        var isActionEdit = false
        var isPercentage = false
        /**
         * Reading this before newInstance has run throws UninitializedPropertyAccessException, for
         * example on back or save.
         */
        lateinit var fragmentListOptionCallBack: OnBaseListFragmentClickListener
       fun newInstance(callBackListener: OnBaseListFragmentClickListener, isActionEdit:Boolean, isPercentage: Boolean): RPSelectPaymentSplitFragment {
           var fragment = RPSelectPaymentSplitFragment()
           this.fragmentListOptionCallBack =callBackListener
           this.isActionEdit = isActionEdit
           this.isPercentage= isPercentage
           return fragment
       }
    }

    /**
     * The binding variable is set to this fragment so the layout can call its public methods, and
     * the data must be loaded before initUi, which builds adapters from it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(inflater,R.layout.layout_rp_select_payment_split, container, false)
        mView = mBinder.root
        mBinder.splitAutoPaymentBinder = this
        checkIfDataIsAvailableInIntentAndPrepareRecords()

        // Scoped to this fragment; the adapter callback that sets the disclaimer text reads it
        // later.
        mViewModel = ViewModelProvider(this).get(SplitAutoPaymentViewModel::class.java)
        initUi()
        return mView
    }

    /**
     * When the held settings model is null, every list stays null, and the later null checks skip
     * adapter creation.
     */
    private fun checkIfDataIsAvailableInIntentAndPrepareRecords() {
        mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
         if(mScheduledPaymentsListWithSettingsResponseModel!=null){
             mArrRoomMatesCopyForSpecificAmount = arrayListOf<RoommateModel>()
             mArrRoomMatesCopyForPercentage = arrayListOf<RoommateModel>()

             mArrRoomMatesCopyForPercentage?.clear()
             mArrRoomMatesCopyForSpecificAmount?.clear()

             mArrSplitRecords = mScheduledPaymentsListWithSettingsResponseModel?.list?.split
             mArrRoomMates = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommates

             // Each roommate is added by reference to both lists; no copies of the elements are
             // made.
             if(mArrRoomMates!=null && mArrRoomMates!!.size>0){
                 for(value in mArrRoomMates!!){
                     mArrRoomMatesCopyForPercentage?.add(value)
                     mArrRoomMatesCopyForSpecificAmount?.add(value)
                 }
             }
         }
    }

    /**
     * Clears the lock flags on every roommate. Because these objects belong to the held settings
     * model, skipping this would carry locked rows into the next time the screen opens.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(mArrRoomMatesCopyForSpecificAmount!=null&& mArrRoomMatesCopyForSpecificAmount!!.isNotEmpty()) {
            for(value in mArrRoomMatesCopyForSpecificAmount!!){
                value.isPercentageViewLocked = false
                value.isSpecificAmountViewLocked = false
            }
        }

        // Visits the same objects as the loop above, so running it again leaves them unchanged.
        if(mArrRoomMatesCopyForPercentage!=null && mArrRoomMatesCopyForPercentage!!.isNotEmpty()){
            for(value in mArrRoomMatesCopyForPercentage!!){
                value.isPercentageViewLocked = false
                value.isSpecificAmountViewLocked = false
            }
        }
    }
    /**
     * The order matters: mContext is needed for formatting and adapters, the total must be read
     * before the per-user estimate and the adapters, and the settings check runs last so it can
     * override the visibility that the segment default sets.
     */
    private fun initUi() {
        mContext = requireActivity()
        BaseActivity.mFragment = this
        setTotalEstimatedChargesAmount()
        // The estimate depends on mScheduledChargeResponseModel, which the line above has just
        // loaded.
        setYourEstimatedAmountAndConvFee(getYourEstimatedAmount())
        setOnClickListenerToBackButton()
        setValuesOnSegmentWithTwoButtonView()
        setSegmentOptionOneSelected()
        setAdapterToSpecificAndPercentageView()
        addOnTouchListenerOnFragmentView()
        checkSettingsToShowOrHidePercentageAndSpecific()
    }

    private fun setSegmentOptionOneSelected() {
        mBinder.segmentWithTwoOption.setOptionOneSelected()
    }

    fun getYourEstimatedAmount(): String {

        if(mArrRoomMatesCopyForPercentage!=null && mArrRoomMatesCopyForPercentage!!.size >0 && !TextUtils.isEmpty(mScheduledChargeResponseModel?.total)){
            val dblAmountPerUser = (mScheduledChargeResponseModel?.total!!.toDouble())/ mArrRoomMatesCopyForPercentage!!.size
            return dblAmountPerUser.toString()
        }

        return "0.0"
    }

    private fun addOnTouchListenerOnFragmentView() {
        // Only ACTION_DOWN triggers a reset on the adapter of the visible list. Returning true
        // consumes every touch that reaches the root view.
        mView?.setOnTouchListener { v, event ->
            if(event.action==MotionEvent.ACTION_DOWN) {
                printLoge(this@RPSelectPaymentSplitFragment,"Edit Text focus loss")
                if (mBinder.rvPercentage.visibility == View.VISIBLE) {
                    mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
                } else {
                    mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Public form of the same reset, for callers outside this class; it branches on the visible
     * list the same way.
     */
    fun resetAdapterOnFocusLoss(){
        printLoge(this@RPSelectPaymentSplitFragment,"Refresh adapter view")
            if (mBinder.rvPercentage.visibility == View.VISIBLE) {
                mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
            } else {
                mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
            }

    }

    /**
     * runOnUiThread runs the block at once when called on the main thread, as it is from
     * onCreateView, so both adapters exist before initUi moves on.
     */
    private fun setAdapterToSpecificAndPercentageView() {
        if(activity !=null){
            activity?.runOnUiThread {
              setAdapterToPercentageView()
              setAdapterToSpecificView()
            }
        }
    }

    private fun setValuesOnSegmentWithTwoButtonView() {
        mBinder.segmentWithTwoOption.setValues(mContext, this)
    }

    private fun setOnClickListenerToBackButton() {
        mBinder.rlSelectPayment.backButtonView.setOnClickListener {
            fragmentListOptionCallBack.onDataSent("back button arrow press","")
            onBackPress()
        }
    }


    /**
     * Stores the raw total in mEstimatedCharges and shows it formatted by currency code; with a
     * null model or empty total, the label and mEstimatedCharges stay unset.
     */
    private fun setTotalEstimatedChargesAmount() {
        mScheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
        if( mScheduledChargeResponseModel !=null) {
            if (!TextUtils.isEmpty(mScheduledChargeResponseModel?.total)) {
                mEstimatedCharges =  mScheduledChargeResponseModel?.total
                val strChargesAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mEstimatedCharges.toString(), mContext)
                mBinder.txtChargesAmount.text = strChargesAmount
            }
        }
    }

    /**
     * notifyDataSetChanged acts only on an adapter already attached; on first creation the adapter
     * is null, so the call does nothing.
     */
    private fun setAdapterToPercentageView() {
        mBinder.rvPercentage.layoutManager =   object : LinearLayoutManager(activity) {}
        mBinder.rvPercentage.adapter?.notifyDataSetChanged()
        if (mArrRoomMatesCopyForPercentage != null && mArrRoomMatesCopyForPercentage!!.size > 0) {
            if (TextUtils.isEmpty(mEstimatedCharges)) {
                return
            }
            // The lambda gets the user's percentage as text and passes it to the delayed
            // disclaimer update.
            mSplitAutoPaymentPercentageAdapter = SplitAutoPaymentPercentageAdapter(mContext, mArrRoomMatesCopyForPercentage!!, mArrSplitRecords!!, mEstimatedCharges!!.toDouble(), mBinder.rvPercentage, this@RPSelectPaymentSplitFragment,getYourEstimatedView()) { percentage ->
                run { showYourPercentageInDisclaimerText(percentage) }
            }
            mBinder.rvPercentage.adapter = mSplitAutoPaymentPercentageAdapter
        }
    }

    private fun setAdapterToSpecificView() {
        mBinder.rvSpecificAmount.layoutManager =  LinearLayoutManager(mContext)
        mBinder.rvSpecificAmount.adapter?.notifyDataSetChanged()
        if (mArrRoomMatesCopyForSpecificAmount != null && mArrRoomMatesCopyForSpecificAmount!!.size > 0) {
            if (TextUtils.isEmpty(mEstimatedCharges)) {
                return
            }
            // Built like the percentage adapter but with no callback, so the disclaimer is never
            // updated from this list.
            mSplitAutoPaymentSpecificAmountAdapter = SplitAutoPaymentSpecificAmountAdapter(mContext, mArrRoomMatesCopyForSpecificAmount!!, mArrSplitRecords!!, mEstimatedCharges!!.toDouble(), mBinder.rvSpecificAmount, this@RPSelectPaymentSplitFragment,getYourEstimatedView())
            mBinder.rvSpecificAmount.adapter = mSplitAutoPaymentSpecificAmountAdapter
        }
    }


    /**
     * These listener methods are required by OnClickCommonListener and do nothing here.
     */
    override fun onItemClick(obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    /**
     * obj must be a String, or the cast throws. Unlike onClickWithTag, this path switches lists
     * without restoring the last set amount.
     */
    override fun onClick(obj: Any?, strTag: String?) {

        val areEqual = (obj as String)=="splitPercentage"
        if (areEqual) {
            mBinder.rvPercentage.visibility = View.VISIBLE
            mBinder.rvSpecificAmount.visibility = View.GONE
            showOrHideDisclaimerTextView(false)
        } else {
            if (obj=="splitSpecific") {
                mBinder.rvSpecificAmount.visibility = View.VISIBLE
                mBinder.rvPercentage.visibility = View.GONE
                showOrHideDisclaimerTextView(true)
            }
        }
    }

    /**
     * Looks up the dashboard fragment by its class simple name through requireFragmentManager,
     * which throws if this fragment is not attached. It returns null when there is no fragment
     * with that tag or it is of another type.
     */
    fun getYourEstimatedView(): AutoPaymentEstimatedCharges? {
    val fragment =  requireFragmentManager().findFragmentByTag(RPNewAutoPaymentDashboardFragment()::class.java.simpleName)
        if(fragment is RPNewAutoPaymentDashboardFragment && fragment!=null){
           return fragment.getEstimatedChargeView()
        }
        return null
    }


    fun getLastSetPercentageAmount():String{

      return strLastSetPercentageAmount.toString()
    }


    fun setLastSetPercentageAmount(strAmount: String){

       strLastSetPercentageAmount = strAmount
    }



    fun getLastSetSpecificAmount():String{

       return strLastSetSpecificAmount.toString()
    }


    fun setLastSetSpecificAmount(strAmount: String){
        strLastSetSpecificAmount = strAmount
    }



    /**
     * Empty or unknown tags change nothing. Each known tag shows its list, restores that tab's
     * last set amount and sets the disclaimer, which is shown only for percentage.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {

       if(!TextUtils.isEmpty(strTag)) {
           val areEqual = strTag == "splitPercentage"
           if (areEqual) {
               mBinder.rvPercentage?.visibility = View.VISIBLE
               mBinder.rvSpecificAmount?.visibility = View.GONE
               setYourEstimatedAmountAndConvFee(getLastSetPercentageAmount())
               showOrHideDisclaimerTextView(false)
           } else {
               if (strTag == "splitSpecific") {
                   mBinder.rvSpecificAmount?.visibility = View.VISIBLE
                   mBinder.rvPercentage?.visibility = View.GONE
                   setYourEstimatedAmountAndConvFee(getLastSetSpecificAmount())
                   showOrHideDisclaimerTextView(true)
               }
           }
       }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(mContext, mBinder.clRootLayout)
    }

    /**
     * Sends the list behind the visible view with the matching tag. If neither view is visible or
     * that list is null, nothing is sent, but navigation still happens.
     */
    fun onSavePaymentClick() {

        if(mBinder.rvPercentage.visibility==View.VISIBLE){
            if(mArrRoomMatesCopyForPercentage!=null){
              fragmentListOptionCallBack.let {onBaseListFragmentClickListener->
                  onBaseListFragmentClickListener.OnBaseListPositionFragmentClickListener("splitPercentage",mArrRoomMatesCopyForPercentage!!,"")
              }
            }
        }else{
            if(mBinder.rvSpecificAmount.visibility==View.VISIBLE){
                if(mArrRoomMatesCopyForSpecificAmount!=null){
                    fragmentListOptionCallBack.let {onBaseListFragmentClickListener->
                        onBaseListFragmentClickListener.OnBaseListPositionFragmentClickListener("splitSpecific",mArrRoomMatesCopyForSpecificAmount!!,"")
                    }
                }
            }
        }

        (activity as BaseActivity).navigateViewWithAnimation(mContext, mBinder.clRootLayout)

    }

    private fun setYourEstimatedAmountAndConvFee(strYourEstimatedAmount: String) {
    }

    /**
     * amountTypesAllowed, variable.allowed and fixed must all be non-null Booleans, or the casts
     * throw, even in edit mode, because the casts come before the edit check.
     */
    private fun checkSettingsToShowOrHidePercentageAndSpecific(){

       if(mScheduledPaymentsListWithSettingsResponseModel!=null){
           val objAmountTypeAllowed =  mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed

           val shouldShowVariableTab = objAmountTypeAllowed?.variable?.allowed as Boolean
           val shouldShowFixedTab =  objAmountTypeAllowed?.fixed as Boolean

           // In edit mode the segment is hidden and isPercentage alone picks the list. Only the
           // fixed branch changes the disclaimer; the percentage branch leaves it as it was.
           if(isActionEdit == true){
               mBinder.segmentWithTwoOption.visibility = View.GONE
               if(isPercentage==true){
                   mBinder.rvPercentage?.visibility = View.VISIBLE
                   mBinder.rvSpecificAmount?.visibility = View.GONE
               }else{
                   mBinder.rvSpecificAmount?.visibility = View.VISIBLE
                   mBinder.rvPercentage?.visibility = View.GONE
                   showOrHideDisclaimerTextView(true)
               }
               return
           }

           // With both types allowed, the segment stays visible with option one selected, as
           // initUi set it.
           if(shouldShowVariableTab && shouldShowFixedTab){
               return
           }

           // With only one type allowed, the segment is hidden and that list is shown. When
           // neither is allowed, the visibility is left as it was.
           if(shouldShowVariableTab && !shouldShowFixedTab){
               mBinder.segmentWithTwoOption.visibility = View.GONE
               mBinder.rvPercentage?.visibility = View.VISIBLE
               mBinder.rvSpecificAmount?.visibility = View.GONE
               showOrHideDisclaimerTextView(false)
           }
           else if(!shouldShowVariableTab && shouldShowFixedTab){
               mBinder.segmentWithTwoOption.visibility = View.GONE
               mBinder.rvSpecificAmount?.visibility = View.VISIBLE
               mBinder.rvPercentage?.visibility = View.GONE
               showOrHideDisclaimerTextView(true)
           }


       }
    }

    /**
     * The disclaimer applies only to the percentage split, so it is hidden whenever the fixed type
     * is active.
     */
    private fun showOrHideDisclaimerTextView(isFixedTypeSelected: Boolean){
        if(isFixedTypeSelected) {
            mBinder.txtDisclaimerForPercentageType?.visibility = View.GONE
        }
        else{
            mBinder.txtDisclaimerForPercentageType?.visibility = View.VISIBLE
        }
    }

    /**
     * The update is posted 50 ms later on the current thread's looper. Only scheduling is inside
     * the try, so the catch never sees errors raised when the posted block runs.
     */
    private fun showYourPercentageInDisclaimerText(strPercentage: String) {
        try {
            if (isValidString(strPercentage)) {
                Handler().postDelayed({

                    showOrHideDisclaimerTextView(false)
                    var strDisclaimer = mViewModel?.getDisclaimerText(strPercentage)
                    mBinder.txtDisclaimerForPercentageType?.text =  strDisclaimer
                }, 50)
            }
        } catch (e: Exception) {
        }
    }


}

/*
 * Shows a selectable list of strings, either payment days or generic options, on top of
 * BaseListFragment. newInstance writes the list, title and flags into the arguments. It stores the
 * callback, tag, hint-label map and search-bar flag in companion statics, which every instance
 * shares. onCreateView reads the arguments, fills the list, wires the save and back buttons and
 * slides the view in. Each path that leaves the screen reports through the callback and then
 * navigates back, and onDestroy releases the static callback only if this instance still owns it.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import java.io.Serializable

class ListOptionFragment : BaseListFragment() {

    var mArrListData = ArrayList<String>()
    var mBoolIsPaymentDay = false
    private var mViewModel: PaymentMethodSelectionViewModel? = null
    var strTitle = ""
    var mIsShowSaveButton = false
    var mSelectedText = ""
    var mTruncateEndOfTextTitle = false
    /**
     * Copy of the static callback taken at setup, so onDestroy can tell whether a later
     * newInstance call has replaced it.
     */
    private var mCallBackInUse: OnBaseListFragmentClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Its return value is discarded. The view handed back is viewBaseListFragment.
        super.onCreateView(inflater, container, savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)
        initUiPaymentDay()
        animateFragment()
        return viewBaseListFragment
    }


    private fun initUiPaymentDay() {
        mArrListData = ArrayList()
        mCallBackInUse = fragmentListOptionCallBack
        arguments?.let {
            // The safe cast turns a missing or non-ArrayList value into an empty list, so later
            // checks never see null.
            mArrListData = it.getSerializable(AppConstants.PAYMENTS_DAY_LIST) as? ArrayList<String> ?: arrayListOf()
            strTitle = it.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE,"") ?:""
            mBoolIsPaymentDay = it.getBoolean(AppConstants.IS_PAYMENT_DAY,false)
            mIsShowSaveButton = it.getBoolean(AppConstants.IS_SHOW_SAVE_BUTTON,false)
            mSelectedText = it.getString(AppConstants.SELECTED_TEXT_FROM_LIST,"")?:""
            mTruncateEndOfTextTitle = it.getBoolean(TRUNCATE_END_OF_TEXT_TITLE,false)
        }

        mViewModel?.apply {
            // Payment-day mode always shows a list. It uses the given days, or days 1 to 28 if
            // none were passed, and both go through getDaysNumberSuffixList.
            if (mBoolIsPaymentDay) {
                if (returnIsValidArrayList(mArrListData)) {
                    this@ListOptionFragment.setListDataForPaymentDay(
                        CommonUtilityHelper.getDaysNumberSuffixList(
                            mArrListData
                        )
                    )
                } else {
                    // No valid list given: offer days 1 to 28
                    val arrPaymentDays = arrayListOf<String>()
                    for (i in 1..28) {
                        arrPaymentDays.add(i.toString())
                    }
                    this@ListOptionFragment.setListDataForPaymentDay(
                        CommonUtilityHelper.getDaysNumberSuffixList(
                            arrPaymentDays
                        )
                    )
                }
            } else if (returnIsValidArrayList(mArrListData)) {
                this@ListOptionFragment.setListData(
                    mArrListData,
                    mMapContactPreferencesHintLabel,
                    mSelectedText,
                    mIsShowSaveButton,
                    mIsShowSearchBar
                )
            }
        }

        if (mTruncateEndOfTextTitle) this@ListOptionFragment.setTruncateTextTitle(strTitle) else this@ListOptionFragment.setTitle(strTitle)
        setButtonText(activity!!.resources.getString(R.string.btnBaseListFragmentSave))
        // A selection is reported only when selectedText is non-empty, but the screen always
        // navigates back.
        buttonSaveView.setOnClickListener {
            mCallBackInUse?.let {
                if (!TextUtils.isEmpty(selectedText)) {
                    it.OnBaseListPositionFragmentClickListener(mStrTag, selectedText, selectedPosition)
                }
            }
            navigateToBackFragment()
        }

        // The back arrow sends the fixed message "back button arrow press" with an empty value
        // before leaving.
        backButtonView.setOnClickListener {
            mCallBackInUse?.let {
                it.onDataSent("back button arrow press","")
            }
            navigateToBackFragment()
        }

        // Without a save button, the callback, tag and root layout go to setCallback instead of
        // being used by a save click.
        if (!mIsShowSaveButton) {
            buttonSaveView.visibility = View.GONE
            mCallBackInUse?.let {
                setCallback(it, mStrTag, viewBaseListFragmentBinder.clRootLayout)
            }
        }

        // Runs after the title has been set by setTruncateTextTitle.
        if (mTruncateEndOfTextTitle) this@ListOptionFragment.truncateEndOfTextTitle()
    }

    /**
     * Casts the host to BaseActivity and uses context!!, so it throws if the fragment is detached.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!,viewBaseListFragmentBinder.clRootLayout)
    }

    override fun onDestroy() {
        // During a configuration change the static callback is kept for the recreated fragment. It
        // is also kept when a newer instance has already replaced it.
        if (activity?.isChangingConfigurations != true && fragmentListOptionCallBack === mCallBackInUse) {
            fragmentListOptionCallBack = null
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Every call overwrites the shared statics, so the latest call's tag, hint map, search-bar
         * flag and callback apply to all live instances.
         */
        fun newInstance(
            mArrDataList: ArrayList<String>,
            strTitle: String,
            isPaymentDay: Boolean,
            callBackListener: OnBaseListFragmentClickListener,
            strTag: String,
            isShowSaveButton: Boolean = true,
            mapContactPreferencesHintLabel: HashMap<String, String>? = null,
            selectedText: String = "",
            truncateEndOfTextTitle: Boolean = false,
            isShowSearchBar:Boolean = false
        ): ListOptionFragment {
            val fragmentList = mArrDataList
            val fragment = Bundle()
            fragment.putSerializable(
                AppConstants.PAYMENTS_DAY_LIST,
                fragmentList as Serializable?
            )
            fragment.putBoolean(AppConstants.IS_PAYMENT_DAY, isPaymentDay)
            fragment.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            fragment.putBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton)
            fragment.putString(AppConstants.SELECTED_TEXT_FROM_LIST, selectedText)
            fragment.putBoolean(TRUNCATE_END_OF_TEXT_TITLE, truncateEndOfTextTitle)
            val listOptionFragment = ListOptionFragment()
            fragmentListOptionCallBack = callBackListener
            mMapContactPreferencesHintLabel = mapContactPreferencesHintLabel
            mStrTag = strTag
            mIsShowSearchBar = isShowSearchBar
            listOptionFragment.arguments = fragment
            return listOptionFragment
        }

        /**
         * Written by newInstance and cleared only by the owning instance's onDestroy.
         */
        var fragmentListOptionCallBack: OnBaseListFragmentClickListener? = null
        var mMapContactPreferencesHintLabel: HashMap<String, String>? = null
        var mStrTag = ""
        var mIsShowSearchBar = false
    }

    /**
     * Slides the root layout in from the right over 300 ms.
     */
    private fun animateFragment() {
        AnimationManager.animateViewRightToLeft(
            context!!,
            viewBaseListFragmentBinder.clRootLayout,
            300L
        )
    }


}

/*
 * Shows a list of response preferences plus an email entry field, and reports the user's choice
 * through a callback held in the companion object. newInstance stores the list and callback in
 * static fields. onCreateView inflates the layout once and runs init, which wires up the list, the
 * email field and the send button. Picking a list item, or pressing send after clicking the email
 * field, runs checkTypeAndPassResultsToPreviousFragment, which chooses what to report from mType,
 * invokes the callback and animates back. Because the list and callback are static, every instance
 * reads whatever the latest newInstance call stored.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectContactReasonBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.messages.phone.adapter.ResponsePreferenceAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel

class ResponsePreferenceFragment : BaseFragment(), OnClickCommonListener {

    /*Binding Objects*/
    private var mBinder: FragmentSelectContactReasonBinding? = null

    /*Other Objects*/
    private var mView: View? = null
    private var mType = ""
    private var mSelectedData = ""
    private var mEnteredEmailOrPhoneNumber = ""
    /**
     * Starts at -1 and changes only when the adapter reports a known phone type or a phone field
     * type matches home, work or mobile.
     */
    private var mResponsePhoneNumberType = -1
    /**
     * Keeps this instance's own callback so onDestroy can tell whether the shared static callback
     * still belongs to it.
     */
    private var mOwnClickListener: ((selectData: String, type: String, phoneNumberType : Int) -> Unit)? =
        null

    companion object {
        /**
         * Shared by all instances, and overwritten by each newInstance call; initRecyclerview and
         * checkTypeAndPassResultsToPreviousFragment read these static values rather than
         * per-instance copies.
         */
        var mReasonPreferenceArrayList: ArrayList<BaseListFragmentModel>? = null
        var mClickListener: ((selectData: String, type: String, phoneNumberType : Int) -> Unit)? =
            null

        fun newInstance(
            cReasonPreferenceArrayList: ArrayList<BaseListFragmentModel>?,
            cClickListener: ((selectData: String, type: String, phoneNumberType : Int) -> Unit)?
        ) =
            ResponsePreferenceFragment().apply {
                mReasonPreferenceArrayList = cReasonPreferenceArrayList
                mClickListener = cClickListener
                this.mOwnClickListener = cClickListener
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and cached, so if the view is requested again the same root is
        // returned and init is not rerun, which keeps listeners from being attached twice.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_contact_reason,
                container,
                false
            )
            mView = (mBinder)?.root
            (mBinder)?.setMBinder(this)
            init()
        }
        return mView
    }

    fun init() {
        initSelectContactReason()
        initRecyclerview()
        initOtherEmailView()
        initOtherPhoneView()
        initSendPreference()
    }

    private fun initSelectContactReason() {
        (mBinder)?.bckBtnWIthTextSelectContactReasonId?.backButtonView?.setOnClickListener { navigateToBackFragment() }

    }

    private fun initRecyclerview() {
        if (context == null)
            return
        // An empty or null list hides the recycler view entirely, leaving only the email field
        // path.
        if (mReasonPreferenceArrayList != null && !mReasonPreferenceArrayList.isNullOrEmpty()) {
            (mBinder)?.rvSelectContactReason?.visibility = View.VISIBLE
            (mBinder)?.rvSelectContactReason?.adapter = ResponsePreferenceAdapter(requireContext(),
                mReasonPreferenceArrayList ?: emptyList()) { data, phoneNumberType ->

                if (AppConstants.PhoneType.mapIds.containsKey(phoneNumberType)) {
                    // Only non-null keys found in mapIds update the type; otherwise the previous
                    // value, -1 at first, is what gets reported.
                    if (phoneNumberType != null) {
                        mResponsePhoneNumberType = phoneNumberType
                    }
                }
                mSelectedData = data
                // Clearing mType routes the report through the final else branch, e.g. choosing
                // item data "X" invokes the callback with ("X", "", current phone type) and
                // navigates back immediately.
                mType = ""
                (mBinder)?.btnSendPreference?.isEnabled = true
                checkTypeAndPassResultsToPreviousFragment()
            }
            mBinder?.rvSelectContactReason?.setLinearSpaceItemDecoration(R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list,
                1)
        } else {
            (mBinder)?.rvSelectContactReason?.visibility = View.GONE
        }
    }

    private fun initOtherEmailView() {
        (mBinder)?.edtEmailSelectContactReason?.setCallback {
            when (it) {
                AppConstants.CLICKED -> {
                    (mBinder)?.btnSendPreference?.setVisibility(true)
                    (mBinder)?.btnSendPreference?.isEnabled = true
                    (mBinder)?.edtPhoneSelectContactReason?.setNormalState()
                    // With mType set to EMAIL, pressing send reports the email field's text
                    // instead of a selected list item.
                    mType = AppConstants.EMAIL
                }
                else -> {
                }

            }
        }

    }

    private fun initOtherPhoneView() {

    }

    /**
     * The send button starts hidden and disabled; it becomes visible only after the email field
     * reports CLICKED.
     */
    private fun initSendPreference() {
        (mBinder)?.btnSendPreference?.setVisibility(false)
        (mBinder)?.btnSendPreference?.setOnClickListener {
            (mBinder)?.btnSendPreference?.isEnabled = false
            // Disabling first blocks repeated taps until the delayed post in
            // checkTypeAndPassResultsToPreviousFragment re-enables the button 3000 ms later.
            checkTypeAndPassResultsToPreviousFragment()
        }
        (mBinder)?.btnSendPreference?.isEnabled = false
    }

    private fun checkTypeAndPassResultsToPreviousFragment() {

        // Email takes priority, then phone number; any other mType, including the empty string,
        // reports the selected list data with an empty type.
        when (mType == AppConstants.EMAIL) {
            true -> {
                ((mBinder)?.edtEmailSelectContactReason?.text ?: "").let {
                    mEnteredEmailOrPhoneNumber = it
                    mClickListener?.invoke(mEnteredEmailOrPhoneNumber, mType, mResponsePhoneNumberType)
                }
            }
            else -> {
                when (mType == AppConstants.PHONENUMBER) {
                    true -> {
                        ((mBinder)?.edtPhoneSelectContactReason?.text ?: "").let {
                            mEnteredEmailOrPhoneNumber = it
                            val phoneNumberType =
                                (mBinder)?.edtPhoneSelectContactReason?.getPhoneNumberType()
                            // Matching is case-insensitive against the home, work and mobile
                            // strings, e.g. "HOME" gives VALUE_TWO; a null or unmatched type keeps
                            // the current value.
                            if (phoneNumberType.equals(getString(R.string.home),
                                    ignoreCase = true)
                            ) {

                                mResponsePhoneNumberType = AppConstants.VALUE_TWO
                            } else if (phoneNumberType.equals(getString(R.string.work),
                                    ignoreCase = true)
                            ) {
                                mResponsePhoneNumberType = AppConstants.VALUE_THREE
                            } else if (phoneNumberType.equals(getString(R.string.mobile),
                                    ignoreCase = true)
                            ) {
                                mResponsePhoneNumberType = AppConstants.VALUE_FOUR
                            }
                            mClickListener?.invoke(mEnteredEmailOrPhoneNumber,
                                mType,
                                mResponsePhoneNumberType)
                        }
                    }
                    else -> {
                        mClickListener?.invoke(mSelectedData, "", mResponsePhoneNumberType)
                    }
                }
            }

        }
        // Navigation back happens after every branch, whether or not a callback is set.
        navigateToBackFragment()
        // Re-enable the send button after a short delay
        Handler().postDelayed({
            (mBinder)?.btnSendPreference?.isEnabled = true
        }, 3000)
    }


    fun navigateToBackFragment() {
        // Does nothing when the fragment is detached or the host activity is not a BaseActivity.
        if (context == null)
            return
        (mBinder)?.clSelectContactReason?.let { (activity as? BaseActivity)?.navigateViewWithAnimation(requireContext(), it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: if a newer instance has replaced the static callback, it is left in
        // place so that instance can still report its result.
        if (mClickListener === mOwnClickListener) {
            mClickListener = null
        }
    }

    /**
     * The OnClickCommonListener callbacks do nothing here; results flow only through the adapter
     * lambda, the email callback and the send button.
     */
    override fun onClick(obj: Any?, strTag: String?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

}

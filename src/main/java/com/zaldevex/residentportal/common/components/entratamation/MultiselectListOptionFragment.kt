/*
 * Shows a list of strings as a multi-select list, or as a day-of-month list in payment-day mode.
 * The list, title and flags come from the argument Bundle built by newInstance. The callback, tag
 * and hint map are stored in the companion object, so every instance shares the values from the
 * latest newInstance call. initUI reads the arguments, builds the list, wires the save and back
 * buttons, and keeps the save button enabled only while at least one item is selected. Saving
 * hands the adapter's selected text to the shared callback and then leaves the screen.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class MultiselectListOptionFragment : BaseListFragment() {

    /**
     * Set only on the multi-select path when the incoming list is non-empty, so the save handler
     * checks isInitialized before reading it.
     */
    private lateinit var adapter: BaseMultiSelectListAdapter

    var mIsShowSaveButton = false
    var strTitle = ""
    lateinit var mArrListData: ArrayList<String>
    /**
     * Days that start out selected; when null, the save button's enabled state is left as the base
     * fragment set it.
     */
    var mPreSelectedDays: ArrayList<String>? = null
    var mBoolIsPaymentDay = false;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        initUI()
        // The list is built before the entry animation starts, and the base fragment's view is
        // returned.
        animateFragment()
        return viewBaseListFragment
    }

    private fun initUI() {
        mArrListData = ArrayList()
        if (arguments != null) {
            mArrListData = (arguments!!.getSerializable(AppConstants.PAYMENTS_DAY_LIST)) as (ArrayList<String>)
            strTitle = arguments!!.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "")
            mBoolIsPaymentDay = arguments!!.getBoolean(AppConstants.IS_PAYMENT_DAY, false)
            mIsShowSaveButton = arguments!!.getBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, false)
            mPreSelectedDays = arguments?.getStringArrayList("allowed_days")
            if (arguments == null || arguments!!.getBoolean(AppConstants.TO_SHOW_SUBTITLE, true)) {
                showTextDaysAllowed()
            }
        }
        // In payment-day mode an empty list falls back to days 1 through 28, which are passed
        // through getDaysNumberSuffixList before display; this path never creates the multi-select
        // adapter.
        if (mBoolIsPaymentDay) {
            if (mArrListData.size > 0) (setListDataForPaymentDay(CommonUtilityHelper.getDaysNumberSuffixList(mArrListData)))
            else {
                var mArrDays = ArrayList<String>()
                for (i in 1..28) mArrDays.add(i.toString())
                setListDataForPaymentDay(CommonUtilityHelper.getDaysNumberSuffixList(mArrDays))
            }
        } else {
            // An empty list on this path builds no adapter, so the save button never reports a
            // selection.
            if (mArrListData.size > 0) {
                adapter = setMultiSelectListData(mArrListData)
            }
        }

        setTitle(strTitle)
        var strSaveButtonTitle = activity!!.resources.getString(R.string.btnBaseListFragmentSave)
        setButtonText(strSaveButtonTitle)
        // The callback fires only when selectedText is non-empty and the adapter exists, but the
        // screen navigates back in every case, so an empty save behaves like back.
        getButtonSaveView().setOnClickListener { it ->
            it.setHapticFeedback()
            if (fragmentListOptionCallBack != null && !TextUtils.isEmpty(selectedText) && ::adapter.isInitialized) {
                fragmentListOptionCallBack.OnBaseListPositionFragmentClickListener(mStrTag, adapter.getSelectedText(), selectedPosition)
            }
            navigateToBackFragment()
        }

        getBackButtonView().setOnClickListener {
            navigateToBackFragment()
        }
        // With the save button hidden, the callback and tag are handed to setCallback together
        // with the root layout.
        if (!mIsShowSaveButton) {
            getButtonSaveView().visibility = View.GONE
            setCallback(fragmentListOptionCallBack, mStrTag, viewBaseListFragmentBinder.clRootLayout)
        }
        // An empty pre-selected list disables save until the user picks an item; a non-empty one
        // enables it.
        mPreSelectedDays?.let {
            getButtonSaveView().isEnabled = !it.isEmpty()
        }
    }

    private fun getSelectedArrayString(): String {
        var strSelectionDays = ""
        return strSelectionDays
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }


    /**
     * Requires the host activity to be a BaseActivity; any other host fails the cast.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!, viewBaseListFragmentBinder.clRootLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each entry becomes a model whose second argument is true when the entry appears in
     * mPreSelectedDays. For example, data [Mon, Tue] with pre-selected [Tue] yields Mon unselected
     * and Tue selected.
     */
    fun setMultiSelectListData(data: ArrayList<String>): BaseMultiSelectListAdapter {
        cArrayBaseList = arrayListOf()
        for (day in data) {
            // Days already allowed start out selected
            if ((mPreSelectedDays?.indexOf(day) ?: -1) > -1) {
                cArrayBaseList!!.add(BaseListFragmentModel(day, true, false))
                continue
            }
            cArrayBaseList!!.add(BaseListFragmentModel(day, false, false))
        }
        val adapter = BaseMultiSelectListAdapter(activity!!, cArrayBaseList, this as OnBaseListFragmentClickListener)
        val manager = LinearLayoutManager(activity)
        // Re-checks the adapter's selection after each item click, enabling save only while
        // mSelectionArray holds something.
        adapter.setItemSelectListener {
            printLoge("on click of the day allowed--->")
            getButtonSaveView().isEnabled = adapter.mSelectionArray.isNotEmpty()
        }
        viewBaseListFragmentBinder?.rvBaseListFragment?.layoutManager = manager
        val divider = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list)!!)
        viewBaseListFragmentBinder?.rvBaseListFragment?.addItemDecoration(divider)
        // Attaches the adapter to the RecyclerView and also returns it, so the caller can keep it
        // for the save handler.
        viewBaseListFragmentBinder!!.rvBaseListFragment.adapter = adapter
        return adapter
    }

    private fun animateFragment() {
        // Slides the root layout in from right to left when the view is created.
        AnimationManager.animateViewRightToLeft(context!!, viewBaseListFragmentBinder.clRootLayout, 300L);
    }

    companion object {
        /**
         * Static, so a later newInstance call replaces the listener and tag for any instance
         * already on screen.
         */
        lateinit var fragmentListOptionCallBack: OnBaseListFragmentClickListener
        var mStrTag = ""
        var mMapContactPreferencesHintLabel: HashMap<String, String>? = null

        fun newInstance(mArrDataList: ArrayList<String>,
                        strTitle: String,
                        isPaymentDay: Boolean,
                        callBackListener: OnBaseListFragmentClickListener,
                        strTag: String,
                        isShowSaveButton: Boolean = true,
                        mapContactPreferencesHintLabel: HashMap<String, String>? = null,
                        preSelectedList: ArrayList<String>? = null,
                        toShowSubtitle: Boolean = true): MultiselectListOptionFragment {
            // The data list is stored as Serializable and the pre-selected days under the literal
            // key allowed_days, which initUI reads back with the same keys.
            val args = Bundle()
            args.putSerializable(AppConstants.PAYMENTS_DAY_LIST, mArrDataList)
            args.putBoolean(AppConstants.IS_PAYMENT_DAY, isPaymentDay)
            args.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            args.putBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton)
            args.putStringArrayList("allowed_days", preSelectedList)
            args.putBoolean(AppConstants.TO_SHOW_SUBTITLE, toShowSubtitle)
            val fragment = MultiselectListOptionFragment()
            fragmentListOptionCallBack = callBackListener
            mMapContactPreferencesHintLabel = mapContactPreferencesHintLabel
            mStrTag = strTag
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts a shared single-list screen whose list can be filled by several setup methods. Each method
 * builds a different adapter over the same RecyclerView, with a vertical layout manager and a
 * divider. When an item is clicked, OnBaseListFragmentClickListener stores the choice and forwards
 * it to the callback registered by setCallback, then returns to the parent view. The view must be
 * created before any setup method runs, because all of them use the lateinit binding. setCallback
 * must be called before clicks for forwarding and navigation to happen. Only setListData also
 * connects the search bar to its adapter's filter.
 */
package com.zaldevex.residentportal.modules.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.databinding.FragmentBaseListViewBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.adapter.EMSamsungOvenDeviceListAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.EMDeviceListAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.TriggerAutomationAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.TriggerAutomationListModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentDayAdapterPhone
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel

/**
 * Abstract, so a concrete list screen supplies the remaining BaseFragment behaviour. The class
 * passes itself as the click listener to the adapters that receive it.
 */
abstract class BaseListFragment :
    BaseFragment(),
    OnBaseListFragmentClickListener {
    /**
     * Assigned in onCreateView; any setter called before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBaseListFragmentBinder: FragmentBaseListViewBinding
    /**
     * Root of the binder, set by initUi and returned from onCreateView.
     */
    lateinit var viewBaseListFragment: View

    /**
     * Null until setListData or setListDataForPaymentDay runs; each call replaces it with a fresh
     * list.
     */
    var cArrayBaseList: ArrayList<BaseListFragmentModel>? = null

    /**
     * Set only by setCallback; while it is null, clicks still store the selection but nothing is
     * forwarded and no navigation happens.
     */
    private var mFragmentListOptionCallBackChildFragment: OnBaseListFragmentClickListener? = null

    // To store the selected text in list
    var mStrSelectedText: String = ""

    // To store the selected position in list
    var mStrSelectedPosition: Int = -1

    /**
     * Holds the tag passed to setCallback.
     */
    private var mStrTag: String = ""

    /**
     * Starts true and is only cleared by a click when the save button is hidden, so that mode
     * navigates back at most once; nothing here sets it back.
     */
    private var isEnable = true

    /**
     * Decides whether each click navigates back (true) or only the first one (false); set by
     * setListData and setDeviceListData.
     */
    private var mIsShowSaveButton = true

    /**
     * Target view for navigateViewWithAnimation; it is non-null whenever the callback is set,
     * because setCallback assigns both together.
     */
    private var mParentView: View? = null

    /**
     * Remembers the last watcher added to the search edit text, so that the next handleSearchClick
     * can remove it.
     */
    private var mSearchTextWatcher: TextWatcher? = null

    /**
     * Records the mode passed to setDeviceListData; OTHER until then.
     */
    private var mAutomationScreenMode = EntratamationUtils.Companion.AutomationScreenMode.OTHER
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        viewBaseListFragmentBinder =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_base_list_view,
                container,
                false,
            )

        initUi()
        // initUi must run before this return, since viewBaseListFragment is lateinit and is only
        // assigned there.
        return viewBaseListFragment
    }

    /**
     * Fragment's general purpose initialization function.
     * Initializes the DataBinding root view and binds this fragment to the layout.
     */
    private fun initUi() {
        viewBaseListFragment = viewBaseListFragmentBinder.root
        // Exposes this fragment to the layout's data-binding expressions as the baseListFragment
        // variable.
        viewBaseListFragmentBinder.baseListFragment = this

    }

    fun setTitle(strTitle: String) {
        viewBaseListFragmentBinder.baseListFragmentTitle.setLabel(strTitle)
    }

    fun setTruncateTextTitle(strTitle: String) {
        viewBaseListFragmentBinder.baseListFragmentTitle.setTextToMultilineTextView(strTitle)
    }

    fun setButtonText(strButtonText: String) {
        viewBaseListFragmentBinder.btnBaseListSaveFragment.setText(strButtonText)
    }

    fun getBackButtonView(): View {
        return viewBaseListFragmentBinder.baseListFragmentTitle.getBackButtonView()
    }

    fun getBackBaseImageView(): BaseImageView {
        return viewBaseListFragmentBinder.baseListFragmentTitle.getBackBaseImageView()
    }

    fun getButtonSaveView(): View {
        return viewBaseListFragmentBinder.btnBaseListSaveFragment
    }

    fun getSelectedText(): String {
        return mStrSelectedText
    }

    fun getSelectedPosition(): Int {
        return mStrSelectedPosition
    }

    // Property forms of the getters above, as some list screens read them.
    @get:JvmName("backButtonView") val backButtonView: View get() = getBackButtonView()
    /**
     * JvmName gives each property getter its own JVM name, so it does not clash with the get…
     * function of the same signature declared above.
     */
    @get:JvmName("backBaseImageView") val backBaseImageView: BaseImageView get() = getBackBaseImageView()
    @get:JvmName("buttonSaveView") val buttonSaveView: View get() = getButtonSaveView()
    @get:JvmName("selectedText") val selectedText: String get() = getSelectedText()
    @get:JvmName("selectedPosition") val selectedPosition: Int get() = getSelectedPosition()

    /**
     * Visibility is set through the common setVisibility extension, with the Boolean passed
     * straight through.
     */
    fun showHideSearchBar(show: Boolean) {
        viewBaseListFragmentBinder.incBaseListSearchView.setVisibility(
            show
        )
    }

    /**
     * Builds the labels into models, shows them, scrolls to the preselected label and connects the
     * search bar. mapContactPreferencesHintLabel is passed on to BaseListAdapter unchanged.
     */
    fun setListData(
        paymentsDayData: ArrayList<String>,
        mapContactPreferencesHintLabel: HashMap<String, String>? = null,
        selectedText: String = "",
        mIsShowSaveButton: Boolean,
        mIsShowSearchBar: Boolean = false
    ) {
        this.mIsShowSaveButton = mIsShowSaveButton
        showHideSearchBar(mIsShowSearchBar)

        cArrayBaseList = ArrayList()
        paymentsDayData.forEach {
            // Only an exact, non-blank match is marked. For example, with labels "1", "15", "30"
            // and selectedText "15", only the "15" model gets true, true; a blank selectedText
            // marks none.
            val isSelected = !selectedText.isNullOrBlank() && selectedText == it
            cArrayBaseList!!.add(
                BaseListFragmentModel(
                    it,
                    isSelected,
                    isSelected
                )
            )
        }

        // Passing this fragment as the listener sends row clicks back to
        // OnBaseListFragmentClickListener below.
        val adapter =
            BaseListAdapter(
                requireActivity(),
                cArrayBaseList,
                this,
                mapContactPreferencesHintLabel
            )

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)


        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter

        // Brings the preselected row into view. With labels "1", "15", "30" and selectedText "30",
        // firstOrNull finds the third model and the list scrolls to index 2. With duplicate
        // labels, the first one wins.
        if (selectedText.isNotBlank()) {
            if (!adapter.cArrayList.isNullOrEmpty()) {
                val filteredModelList =
                    adapter.cArrayList?.firstOrNull { it.strLabel == selectedText }
                if (filteredModelList != null) viewBaseListFragmentBinder.rvBaseListFragment.scrollToPosition(
                    adapter.cArrayList?.indexOf(
                        filteredModelList
                    ) ?: 0
                )
            }
        }
        // Runs last, so the watcher filters the adapter that was just attached.
        handleSearchClick(adapter)
    }

    /**
     * Wires the search view to the given adapter. Each call replaces the TextWatcher added by the
     * previous call on the same edit text.
     */
    private fun handleSearchClick(adapter: BaseListAdapter) {
        val searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke refilters through the adapter's Filter, which does its work
            // asynchronously and publishes the result back to the adapter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // filter the list with the typed search text
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        viewBaseListFragmentBinder.incBaseListSearchView.apply {

            getTextFromBaseEditText()

            // Without removing the old watcher, repeated setListData calls would stack watchers,
            // and typing would also filter adapters that are no longer shown.
            mSearchTextWatcher?.let { edtSearch.removeTextChangedListener(it) }
            edtSearch.addTextChangedListener(searchTextWatcher)
            mSearchTextWatcher = searchTextWatcher

            // Clear-text clicks are handled by the search view's own onClearTextClick.
            getClearTextView().setOnClickListener {
                onClearTextClick()
            }
            hideKeyboardAfterClickOnKeyboardSearchButton()
        }
    }

    /**
     * A simpler variant of setListData: no row is preselected, nothing is scrolled, the search bar
     * is not connected and the save-button flag is left as it was.
     */
    fun setListDataForPaymentDay(
        paymentsDayData: ArrayList<String>,
    ) {
        cArrayBaseList = ArrayList()
        paymentsDayData.forEach {
            cArrayBaseList!!.add(
                BaseListFragmentModel(
                    it,
                    false,
                    false
                )
            )
        }

        // This fragment is again the click listener, so payment-day taps follow the same store,
        // forward and navigate path.
        val adapter = PaymentDayAdapterPhone(requireActivity(), cArrayBaseList, this)

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)

        // set adapter
        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter


    }

    /**
     * Handles a click on a list item and forwards the selection
     * to the parent fragment's callback
     * @param any     The selected text (a String)
     */
    override fun OnBaseListFragmentClickListener(
        any: Any,
        srtPosition: Any,
    ) {
        // The adapter must pass a String label and an Int position; any other type throws
        // ClassCastException at these casts. An empty label leaves the previous selection and the
        // save-button state unchanged.
        val strData = any as String
        if (!TextUtils.isEmpty(strData)) {
            viewBaseListFragmentBinder.btnBaseListSaveFragment.isEnabled = true
            mStrSelectedText = strData
            mStrSelectedPosition = srtPosition as Int
        }

        // The forwarded tag is ListOptionFragment.mStrTag, together with the stored text and
        // position, which are still the earlier values if this click was empty.
        mFragmentListOptionCallBackChildFragment?.let { it ->
            it.OnBaseListPositionFragmentClickListener(
                ListOptionFragment.mStrTag,
                getSelectedText(),
                getSelectedPosition()
            )

            // With the save button hidden, the first click navigates back and clears isEnable, so
            // later clicks only forward. With it shown, every click forwards and navigates.
            if (isEnable && !mIsShowSaveButton) {
                isEnable = false
                navigateToBackFragment()
            } else if (mIsShowSaveButton) {
                navigateToBackFragment()
            }

        }
    }

    /**
     * parentView is required here, so a registered callback always comes with a navigation target.
     */
    fun setCallback(
        callBackChildFragment: OnBaseListFragmentClickListener,
        strTag: String,
        parentView: View,
    ) {
        this.mFragmentListOptionCallBackChildFragment = callBackChildFragment
        this.mStrTag = strTag
        this.mParentView = parentView
    }

    /**
     * Requires the hosting activity to be a BaseActivity, or the cast throws. It is only called
     * after a callback check, and that callback is always set together with mParentView.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), mParentView!!)

    }

    fun showTextDaysAllowed() {
        // The label is only ever shown here; nothing in this class hides it again.
        viewBaseListFragmentBinder.txtSelectAllDaysThatApply?.visibility = View.VISIBLE

    }

    fun truncateEndOfTextTitle() {
        // Switches the title view to its truncated display; setTruncateTextTitle sets the text for
        // that multiline view.
        viewBaseListFragmentBinder.baseListFragmentTitle.showTruncatedTitleView()
    }

    /**
     * To set list for trigger automation
     */
    fun setListForTriggerAutomation(
        onItemClickListener: OnItemClickListener<SmartDeviceModel>,
        triggerAutomationList: List<SmartDeviceModel>
    ) {

        // Each SmartDeviceModel is wrapped one-to-one, in the same order, for
        // TriggerAutomationAdapter.
        val triggerAutomationListModel =
            ArrayList<TriggerAutomationListModel>()
        triggerAutomationList.forEach {
            triggerAutomationListModel.add(TriggerAutomationListModel(it))
        }

        // It receives both this fragment and onItemClickListener, so row events can reach either
        // one.
        val adapter =
            TriggerAutomationAdapter(
                requireActivity(),
                triggerAutomationListModel,
                this, onItemClickListener
            )

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)


        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter

    }

    /**
     * To set list for device list data
     */
    fun setDeviceListData(
        deviceListData: ArrayList<GetAutomationActionModel.Response.Result.ActionableDevice>,
        mSmartDeviceSelectedlinkedHashMap: LinkedHashMap<Int, SmartDeviceModel>,
        selectedText: String = "",
        mIsShowSaveButton: Boolean,
        cAutomationScreenMode: EntratamationUtils.Companion.AutomationScreenMode,
        cTag: String,
        mOnItemClickListener: OnItemClickListener<GetAutomationActionModel.Response.Result.ActionableDevice>
    ) {


        // Unlike setListData, this does not rebuild cArrayBaseList or connect the search bar.
        this.mIsShowSaveButton = mIsShowSaveButton

        mAutomationScreenMode = cAutomationScreenMode

        // This fragment is not passed to the adapter; clicks go to mOnItemClickListener. The
        // adapter gets the already-selected devices keyed by Int, along with the mode and the tag.
        val adapter = EMDeviceListAdapter(
            requireActivity(),
            deviceListData,
            mSmartDeviceSelectedlinkedHashMap,
            mOnItemClickListener,
            cAutomationScreenMode, cTag
        )

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)


        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter
    }

    /**
     * To set list for samsung oven device list data
     */
    fun setDeviceListDataSamsung(
        deviceListData: List<String>,
        mOnItemClickListener: OnItemClickListener<String>,
        samsungOvenCookMode: SamsungOvenCookMode
    ) {


        mIsShowSaveButton = mIsShowSaveButton


        // Clicks go to mOnItemClickListener, not this fragment, so the stored selection and back
        // navigation are not involved.
        val adapter = EMSamsungOvenDeviceListAdapter(
            requireActivity(),
            deviceListData,
            mOnItemClickListener,
            samsungOvenCookMode, "", true
        )

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)


        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter
    }

    /**
     * To set list for samsung oven device list data for temprature and powerlevel respectively
     */
    fun setTempOrPowerLevelDeviceListDataSamsung(
        deviceListData: List<String>,
        mOnItemClickListener: OnItemClickListener<String>,
        selectedText: String
    ) {


        mIsShowSaveButton = mIsShowSaveButton


        // The same adapter as the cook-mode list, but with a null cook mode and the preselected
        // text passed in instead.
        val adapter = EMSamsungOvenDeviceListAdapter(
            requireActivity(),
            deviceListData,
            mOnItemClickListener,
            null,
            selectedText
        )

        // layout manager
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBaseListFragmentBinder.rvBaseListFragment?.layoutManager = linearLayoutManager

        // added divider
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )!!
        itemDecoration.setDrawable(drawable)
        viewBaseListFragmentBinder.rvBaseListFragment?.addItemDecoration(itemDecoration)


        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter

    }

    /**
     * The interface requires this override; no tag-and-data events are handled in this class.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        // this method is also not used here.
    }

    /**
     * This class sends this event to its own callback rather than receiving it, so the override
     * stays empty.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any,
    ) {
        // This method is not using here
    }
}

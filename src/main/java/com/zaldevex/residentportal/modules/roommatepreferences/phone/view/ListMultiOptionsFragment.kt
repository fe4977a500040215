/*
 * Shows a list of string options inside the shared base list screen, lets the user tick several,
 * and reports the choice to a listener. newInstance puts the tag, title, options, preselected
 * options and save-button flag into the arguments bundle and sets the listener directly; the lazy
 * fields read them back on first use. onCreateView builds the base layout, then initUI fills the
 * adapter and wires the back and save buttons, and the screen slides in. Save starts enabled when
 * the preselected list is non-empty and is then re-evaluated on every item toggle. Both buttons
 * close the screen by animating the root layout through the host BaseActivity.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.modules.roommatepreferences.phone.adapter.ListMultiOptionsAdapter
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Keys shared by newInstance and the lazy fields below; renaming one side leaves the other reading
 * nothing.
 */
private const val KEY_ARGS_ALREADY_SELECTED_DATA_LIST = "key.args.already.selected.data.list"
private const val KEY_ARGS_CALLBACK_TAG = "key.args.callback.tag"
private const val KEY_ARGS_DATA_LIST = "key.args.data.list"
private const val KEY_ARGS_FRAGMENT_TITLE = "key.args.fragment.title"
private const val KEY_ARGS_SHOULD_SHOW_SAVE_BUTTON = "key.args.should.show.save.button"

/**
 * List screen that lets the user select several options.
 */
class ListMultiOptionsFragment : BaseListFragment() {

    private var mListAdapter: ListMultiOptionsAdapter? = null
    /**
     * Set by newInstance rather than kept in the arguments because a listener cannot go into a
     * Bundle, so an instance recreated by the system has no listener.
     */
    private var mCallback: OnBaseListFragmentClickListener? = null
    /**
     * The tag is handed back to the listener with the result so the caller can tell which list
     * answered.
     */
    private val mTag: String by lazy { parseStringValue(arguments?.getString(KEY_ARGS_CALLBACK_TAG)) }
    private val mTitleText: String by lazy { parseStringValue(arguments?.getString(KEY_ARGS_FRAGMENT_TITLE)) }
    private val mIsShowSaveButton: Boolean by lazy { arguments?.getBoolean(
            KEY_ARGS_SHOULD_SHOW_SAVE_BUTTON).parseBooleanAsBinary() }
    private val mDataList: List<String> by lazy { arguments?.getSerializable(KEY_ARGS_DATA_LIST).parseList<String>() }
    /**
     * Used twice: to pre-tick options by exact string match in setMultiSelectListData and to set
     * the initial enabled state of Save.
     */
    private val mAlreadySelectedOptions: List<String> by lazy {
        arguments?.getSerializable(KEY_ARGS_ALREADY_SELECTED_DATA_LIST).parseList<String>()
    }

    companion object {
        fun newInstance(
              tag: String,
              dataList: ArrayList<String>,
              alreadySelectedOptions: ArrayList<String>,
              titleText: String,
              isShowSaveButton: Boolean,
              callback: OnBaseListFragmentClickListener
        ) : ListMultiOptionsFragment {
            val fragment = ListMultiOptionsFragment()
            fragment.mCallback = callback

            val bundle = Bundle()

            bundle.putString(KEY_ARGS_CALLBACK_TAG, tag)
            bundle.putString(KEY_ARGS_FRAGMENT_TITLE, titleText)
            bundle.putBoolean(KEY_ARGS_SHOULD_SHOW_SAVE_BUTTON, isShowSaveButton)
            // Lists go in as Serializable, which is why newInstance takes ArrayList rather than
            // List; they are read back through parseList.
            bundle.putSerializable(KEY_ARGS_DATA_LIST, dataList)
            bundle.putSerializable(KEY_ARGS_ALREADY_SELECTED_DATA_LIST, alreadySelectedOptions)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * ------------------------------------------------------------------------------------
     * CALLBACKS
     * ------------------------------------------------------------------------------------
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Runs before initUI and animateFragment, both of which read the base class's view binder.
        super.onCreateView(inflater, container, savedInstanceState)

        initUI()
        animateFragment()

        return viewBaseListFragment
    }

    /**
     * ------------------------------------------------------------------------------------
     * INITIALIZERS
     * ------------------------------------------------------------------------------------
     */

    private fun initUI() {
        // With no options the adapter stays null, so Save never sends a result but still closes
        // the screen.
        if (mDataList.isNotEmpty())
            mListAdapter = setMultiSelectListData(mDataList.toArrayList())

        setTitle(mTitleText)
        setButtonText(getString(R.string.btnBaseListFragmentSave))

        getBackButtonView().setOnClickListener {
            // A fixed message with an empty value tells the listener the user left without saving.
            mCallback?.onDataSent("back button arrow press", "")
            navigateToBackFragment()
        }

        getButtonSaveView().setOnClickListener {
            // The guard checks the base class's getSelectedText, while the value sent comes from
            // the adapter; positions fall back to an empty set if the adapter returns null.
            if (mCallback != null && !getSelectedText().isStringNullOrEmpty() && mListAdapter != null)
                mCallback?.OnBaseListPositionFragmentClickListener(
                        mTag, mListAdapter?.getSelectedText().toString(), mListAdapter?.getSelectedPositions() ?: emptySet<String>()
                )
            navigateToBackFragment()
        }

        // Without a save button the button is hidden and the listener and tag go to the base class
        // through setCallback instead.
        if (!mIsShowSaveButton && mCallback != null) {
            getButtonSaveView().visibility = View.GONE
            setCallback(mCallback!!, mTag, viewBaseListFragmentBinder.clRootLayout)
        }

        // Example: preselected ["B"] enables Save before any tap; after that the adapter listener
        // set in setMultiSelectListData decides.
        getButtonSaveView().isEnabled = mAlreadySelectedOptions.isNotEmpty()
    }

    /**
     * ------------------------------------------------------------------------------------
     * PUBLIC FUNCTIONS
     * ------------------------------------------------------------------------------------
     */
    private fun navigateToBackFragment() {

        // A detached fragment has no context and requireContext would throw; a host that is not a
        // BaseActivity makes this a no-op.
        if (context == null) return

        (activity as? BaseActivity)?.navigateViewWithAnimation(
                requireContext(),
                viewBaseListFragmentBinder.clRootLayout
        )
    }

    /**
     * set the data to list and bind everything
     * @param [data] ArrayList<String> as data
     */
    fun setMultiSelectListData(
            data: ArrayList<String>
    ): ListMultiOptionsAdapter {
        // Rebuilds the base list on each call. For data [A, B, C] with preselected [B], the models
        // are A unchecked, B checked, C unchecked; the third flag is always false.
        cArrayBaseList = ArrayList()
        data.forEach {
            if (mAlreadySelectedOptions.indexOf(it) > -1) {
                cArrayBaseList?.add(BaseListFragmentModel(it, true, false))
            } else {
                cArrayBaseList?.add(BaseListFragmentModel(it, false, false))
            }
        }

        val adapter = ListMultiOptionsAdapter(requireActivity(), cArrayBaseList, this)
        val mLayoutManager = LinearLayoutManager(activity)

        adapter.setItemSelectListener {
            // Fires on each toggle, so Save is enabled exactly while at least one option is
            // selected.
            getButtonSaveView().isEnabled = !adapter.mSelectionArray.isNullOrEmpty()
        }

        viewBaseListFragmentBinder.rvBaseListFragment.layoutManager = mLayoutManager

        val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                mLayoutManager.orientation
        )

        // If the drawable cannot be loaded the method returns early, so neither the divider nor
        // the adapter is attached to the RecyclerView, though the adapter is still returned.
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list)
                        ?: return adapter
        )
        viewBaseListFragmentBinder.rvBaseListFragment.addItemDecoration(dividerItemDecoration)

        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter

        return adapter
    }

    /**
     * ------------------------------------------------------------------------------------
     * PRIVATE FUNCTIONS
     * ------------------------------------------------------------------------------------
     */

    private fun animateFragment() {
        // Slides the root layout in from right to left over 300 ms.
        AnimationManager.animateViewRightToLeft(requireContext(), viewBaseListFragmentBinder.clRootLayout, 300L)
    }
}

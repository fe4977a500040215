/*
 * Shows the favorited classifieds tab by binding a shared classifieds layout to an activity-scoped
 * ClassifiedViewModel and reacting to its LiveData. onCreateView inflates the binding and gets the
 * view model. onActivityCreated then builds the list and filter bar before it registers the
 * observers, and onResume asks the view model to reload while the tab is visible. The unfiltered
 * and filtered favorited lists share one RecyclerView: a new unfiltered list clears any filter,
 * and a filtered result shows the filter bar. Item taps open a details fragment whose back press
 * reloads, and the filter dialog sends its chosen categories back to the view model.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommonClassifiedsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedItemCallback
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsListAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.Settings
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel

class FavoritedChildFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance; it
     * stays null if onCreateView ran without an attached activity.
     */
    var mViewModel: ClassifiedViewModel? = null
    /**
     * Inflated only once, so a later onCreateView returns the same root view instead of inflating
     * a new one.
     */
    private var binding: FragmentCommonClassifiedsBinding? = null
    private var mListAdapter: ClassifiedsListAdapter? = null
    /**
     * Kept so a second filter click does not stack another dialog over one that is still visible.
     */
    private var mCategoryFilterDialog: CategoryFiltersDialogFragment? = null

    companion object {
        fun newInstance(): FavoritedChildFragment {
            return FavoritedChildFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no activity the binding stays null, onCreateView returns null, and the later setup
        // steps return early.
        if (binding == null && activity != null) {
            binding = FragmentCommonClassifiedsBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(requireActivity())[ClassifiedViewModel::class.java]
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        if (binding != null) {
            // Hidden tab fragments skip the reload; only the visible one calls onStartInit.
            if (isVisible) {
                mViewModel?.onStartInit(true)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must exist before observers are added, because LiveData hands its latest
        // value to a newly active observer and those handlers call into mListAdapter.
        initUi()

        initObservers()
    }

    private fun initUi() {
        hideSearchBar()
        setUpRecyclerview()
        setUpFilterView()
    }

    private fun setUpRecyclerview() {
        if (mViewModel == null) {
            return
        }
        if (activity == null) {
            return
        }

        // Returns without building the list when the view was never inflated.
        val rvAllClassifieds = binding?.rvAllClassifieds ?: return

        rvAllClassifieds.layoutManager = LinearLayoutManager(requireContext())
        rvAllClassifieds.setItemDecorationByDeviceType(RecyclerView.VERTICAL)

        val classifiedItemCallback = object : ClassifiedItemCallback {
            // Replaces the main dashboard container with the details screen; its back-press
            // callback reloads the favorites if the list's context is still set.
            override fun onClickItem(classifiedModel: Classified) {

                (rvAllClassifieds.context as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, ClassifiedAddDetailsFragment.newInstance("", classifiedData = classifiedModel, backpressCallback = {
                        if (rvAllClassifieds.context != null) {
                            mViewModel?.onStartInit(true)
                        }
                    }), true
                )
            }

            override fun onClickContactSeller(classifiedModel: Classified) {
                showContactToSellerDialog(classifiedModel)
            }

            // Same navigation as a plain item tap.
            override fun onClickViewMore(classifiedModel: Classified) {
                (rvAllClassifieds.context as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, ClassifiedAddDetailsFragment.newInstance("", classifiedData = classifiedModel, backpressCallback = {
                        if (rvAllClassifieds.context != null) {
                            mViewModel?.onStartInit(true)
                        }
                    }), true
                )
            }

            // The adapter reports that the current filter matched nothing, so the "no result
            // found" text replaces the default empty message.
            override fun onShowNoFilteredDataText() {
                val strMessage = getString(R.string.no_result_found)
                hideOrShowRecyclerviewAndNoDataFoundView(false, strMessage = strMessage)
            }

            override fun onShowFilteredDataList() {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
            }
        }

        // The !! relies on the early return above; mViewModel is not null here.
        mListAdapter = ClassifiedsListAdapter(requireContext(), mViewModel!!, classifiedItemCallback)
        rvAllClassifieds.adapter = mListAdapter

    }

    private fun initObservers() {
        // True shows the loading overlay and false removes it.
        mViewModel?.mFavoritedProgressState?.observe(viewLifecycleOwner) {
            if (it) {
                delegateShowLoadingDialog()
            } else {
                delegateHideLoadingDialog()
            }
        }

        // Any new unfiltered list resets filtering: it hides the bar, drops the adapter filter and
        // clears the selected categories before it shows the list. A null or empty list shows the
        // default noFavoritedAvailable message.
        mViewModel?.mFavoritedClassifiedsList?.observe(viewLifecycleOwner) {
            hideFilterView()
            mListAdapter?.removeFilters()
            mViewModel?.mFavoritedInputFilteredCategories?.clear()
            if (it.isNullOrEmpty()) {
                hideOrShowRecyclerviewAndNoDataFoundView(false)
            } else {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
                mListAdapter?.updateClassifiedsListItems(ArrayList(it))
            }
        }

        // Null events are ignored.
        mViewModel?.mMessageToSellerClick?.observe(viewLifecycleOwner) {
            if (it != null){
                showMessageToSellerDialog(it)
            }
        }

        mViewModel?.mFilterClick?.observe(viewLifecycleOwner) {
            // The guard reads the fragment's own lifecycle, so a click event delivered before it
            // is RESUMED, or while it is hidden behind another tab, opens no dialog.
            if (it != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isVisible) {
                showFiltersDialog(it)
            }
        }

        // A filtered result keeps the filter bar visible even when it is empty. In that case it
        // shows "no result found" instead of the no-favorites text.
        mViewModel?.mFavoritedFilteredClassifiedsList?.observe(viewLifecycleOwner) {
            showFilterView()
            if (it.isNullOrEmpty()) {
                val strMessage = getString(R.string.no_result_found)
                hideOrShowRecyclerviewAndNoDataFoundView(false, strMessage = strMessage)
            } else {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
                // The adapter gets its own ArrayList copy of the filtered items.
                mListAdapter?.addFilters(ArrayList(it))
            }
        }

        // The custom text is shown or hidden in the header and also cached on the view model. It
        // is cached as an empty string when settings or the text are absent.
        mViewModel?.mFavoritedSettingsLiveData?.observe(viewLifecycleOwner) {
            showCustomText(it?.classifiedCustomTextOrEmpty)
            mViewModel?.mCustomText = it?.classifiedCustomTextOrEmpty ?: ""
        }

        // Refreshes only the changed item in the adapter instead of reloading the whole list.
        mViewModel?.mFavoriteState?.observe(viewLifecycleOwner) {
            if (it != null) {
                mListAdapter?.updatedItem(classifieds = it)
            }
        }

        // A failed removal from the favorited tab is shown in the error banner.
        mViewModel?.mFavoritedNetworkErrorState?.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, and nothing here hides the banner again.
            if (!it.isNullOrEmpty()) {
                binding?.incErrorBannerClassifieds?.showBanner(it)
            }
        }
    }

    /**
     * The bar starts hidden and appears only when a filtered result arrives.
     */
    private fun setUpFilterView() {
        hideFilterView()

        binding?.filteredView?.setOnSecondaryTextClickListener {
            hideFilterView()
            mListAdapter?.removeFilters()
            mViewModel?.mFavoritedInputFilteredCategories?.clear()
            // Clearing the filter restores the last cached unfiltered list instead of asking the
            // view model to fetch again.
            val list = mViewModel?.mFavoritedClassifiedsList?.value
            if (list.isNullOrEmpty()) {
                hideOrShowRecyclerviewAndNoDataFoundView(false)
            } else {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
                mListAdapter?.updateClassifiedsListItems(ArrayList(list))
            }
        }
    }

    /**
     * Exactly one of the list and the empty-state text is visible after each call. The message is
     * only written when the list is hidden.
     */
    internal fun hideOrShowRecyclerviewAndNoDataFoundView(
        shouldVisibleRecyclerview: Boolean,
        strMessage: String = getString(R.string.noFavoritedAvailable)
    ) {
        if (shouldVisibleRecyclerview) {
            binding?.rvAllClassifieds?.visibility = View.VISIBLE
            binding?.txtNoClassifiedsFound?.visibility = View.GONE
        } else {
            binding?.rvAllClassifieds?.visibility = View.GONE
            binding?.txtNoClassifiedsFound?.visibility = View.VISIBLE
            binding?.txtNoClassifiedsFound?.text = strMessage
        }
    }

    /**
     * The overlay is placed in the flAllClassifieds container through this fragment's child
     * fragment manager, with two separate transactions created for the call.
     */
    private fun delegateShowLoadingDialog() {
        if (binding != null && activity != null) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.lblFindingClassifieds), R.id.flAllClassifieds,
                null, childFragmentManager.beginTransaction(), childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Does nothing once the view or activity is gone.
     */
    private fun delegateHideLoadingDialog() {
        if (binding != null && activity != null) {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        }
    }

    private fun showQuickActionsDialog(model: Classified) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        if (mViewModel == null) {
            return
        }

        val fragment = ClassifiedQuickActionDialogFragment(
            cParentLayout = requireActivity().findViewById(R.id.clRootLayout), cClassified = model, cTabType = AppConstants.CLASSIFIEDS_TAB_TYPE.FAVORITED.value
        )
        fragment.showDialog(childFragmentManager)
    }

    private fun showMessageToSellerDialog(classifiedModel: Classified?) {
        try {
            // Returns without showing anything unless the fragment is attached and RESUMED and the
            // view model exists.
            if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }

            if (mViewModel == null) {
                return
            }

            if (childFragmentManager == null) {
                return
            }

            if (classifiedModel == null) {
                return
            }
            // Marks the model before the dialog reads it; unlike the contact path,
            // isFromContactSeller is left unchanged.
            classifiedModel.isFromCommunityClassifiedSubTab = true

            // Anchored to clClassifiedsDashboard, while the contact dialog is anchored to
            // clRootLayout.
            ClassifiedMessageToSellerDialogFragment(cParentLayout = requireActivity().findViewById(R.id.clClassifiedsDashboard), classifiedModel)
                .showDialog(childFragmentManager, null)
        } catch (e: Exception) {

        }
    }

    private fun showFiltersDialog(input_filter_categories: Settings) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // A dialog that exists but is no longer visible is replaced with a new one built from the
        // latest settings.
        if (mCategoryFilterDialog == null || (mCategoryFilterDialog != null && !mCategoryFilterDialog!!.isVisible)) {
            mCategoryFilterDialog = CategoryFiltersDialogFragment(requireActivity().findViewById(R.id.clRootLayout), input_filter_categories)
            // The chosen categories go to the view model, and the result comes back through
            // mFavoritedFilteredClassifiedsList.
            mCategoryFilterDialog?.showDialog(childFragmentManager, onApplyFiltersClick = {
                mViewModel?.findFavoritedClassifiedsByCategories(it)
            })
        }
    }

    private fun showCustomText(text: String?) {
        binding?.txtCustomTextClassifieds?.setTextOrHide(text)
    }

    private fun showFilterView() {
        binding?.filteredView?.setVisibility(true)
    }

    private fun hideFilterView() {
        binding?.filteredView?.setVisibility(false)
    }

    private fun hideSearchBar() {
        binding?.itemSearchAndDelete?.visibility = View.GONE
    }

    /**
     * Called from the adapter callback; it needs the same attached, RESUMED state as the message
     * dialog.
     */
    internal fun showContactToSellerDialog(classifiedModel: Classified?) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        if (mViewModel == null) {
            return
        }

        // A null model skips both flags and is still passed to the dialog.
        classifiedModel?.isFromContactSeller = true
        classifiedModel?.isFromCommunityClassifiedSubTab = true

        ClassifiedMessageToSellerDialogFragment(cParentLayout = requireActivity().findViewById(R.id.clRootLayout), classifiedModel)
            .showDialog(childFragmentManager, null)
    }

}

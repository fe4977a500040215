/*
 * Shows the resident's classifieds in a searchable list, with category filters, a create-ad
 * button, an error banner and a loading view. The view model publishes data through LiveData, and
 * the observers push it into the list adapter. The adapter reports back through a callback whether
 * filtering left any rows, and that decides whether the list or the no-result text is shown.
 * mClassifiedFilterList holds the current base list, which is either every classified or the
 * category-filtered set. Search text is re-applied over that list after each change, and clearing
 * the search restores it. initUi must run before initObservers, and onResume asks the view model
 * to load data each time the fragment comes back.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClassifiedsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedItemCallback
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsListAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.Settings
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

class ClassifiedsFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so a returning
     * fragment reuses the same view tree.
     */
    private var binding: FragmentClassifiedsBinding? = null
    private val mViewModel: ClassifiedViewModel by viewModels()
    private var mListAdapter: ClassifiedsListAdapter? = null

    /**
     * Store dialog low level instances to exist check.
     */
    private var mCategoryFilterDialog: CategoryFiltersDialogFragment? = null
    /**
     * Mirrors whether the clear-filter bar is shown; only showClearFilterView and
     * hideClearFilterView set it.
     */
    private var isFilterApplied: Boolean = false
    /**
     * The base list last given to the adapter, either all classifieds or the category result. The
     * search clear button re-applies it, and a copy is taken each time so the view model's list is
     * never the one held here.
     */
    private var mClassifiedFilterList: ArrayList<Classified>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With no activity nothing is inflated and a null view is returned.
        if (binding == null && activity != null) {
            binding = FragmentClassifiedsBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before observers attach, because LiveData delivers cached values
        // at once and the mListAdapter?. calls would silently drop them.
        initUi()
        initObservers()
    }

    override fun onResume() {
        super.onResume()

        binding?.apply {
            // Empties the loading container so a loading fragment left from an earlier pass does
            // not stay stacked before a new load starts.
            flClassifieds?.removeAllViews()
        }

        // The load runs only when a view exists and the fragment is visible, so a hidden tab does
        // not fetch.
        if (binding != null && isVisible) {
            mViewModel.onStartInit()
        }
    }

    private fun initUi() {

        if (mViewModel == null) { return }
        if (activity == null) { return }

        setUpSearchView()
        setUpRecyclerView()
        initFiltersButton()
        initCreateNewAddButton()
        setUpClearFilterView()
        hideClearFilterView()
    }

    private fun setUpSearchView() {
        binding?.searchView?.apply {
            hideThreeDotsMenu()
            // Each edit runs the adapter's filter on the full current text, so typing narrows the
            // rows shown from the adapter's current items.
            viewOfSearchEdiText.afterTextChangedListener {
                mListAdapter?.filter?.filter(it.toString())
            }
            // Restores the base list into the adapter before clearing the text. When the base list
            // is empty, the adapter keeps what it has.
            viewOfClear.setOnClickListener {
                if (!mClassifiedFilterList.isNullOrEmpty()) {
                    mListAdapter?.addFilters(mClassifiedFilterList)
                }
                binding?.searchView?.clearEdittextData()
            }
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }

    }

    private fun setUpRecyclerView() {
        try {
            if (activity == null) { return }
            if (context == null) { return }
            val con: Context = context ?: return

            // Resolved once and captured by the callback below, so later calls need no context.
            val noResultFound = context?.getString(R.string.no_result_found) ?: ""

            binding?.rvClassifieds?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setItemDecorationByDeviceType(Configuration.ORIENTATION_PORTRAIT)

                // The adapter calls back for view-more, contact-seller and for an empty or
                // non-empty filter result. Item clicks do nothing.
                mListAdapter =
                    ClassifiedsListAdapter(con, mViewModel, object : ClassifiedItemCallback {
                        override fun onClickItem(classifiedModel: Classified) {
                        }

                        override fun onClickViewMore(classifiedModel: Classified) {
                            showClassifiedAdDialog(classifiedModel)
                        }

                        override fun onClickContactSeller(classifiedModel: Classified) {
                            showContactToSellerDialog(classifiedModel)
                        }

                        override fun onShowNoFilteredDataText() {
                            showNoDataFoundText(noResultFound)
                        }

                        override fun onShowFilteredDataList() {
                            showClassifiedList()
                        }
                    })
                adapter = mListAdapter
            }

        } catch (ex: Exception) {

        }
    }

    private fun initFiltersButton() {
        // The secondary text only asks the view model. The dialog opens later, when mFilterClick
        // emits settings.
        binding?.btnWithApplyFilterView?.setOnSecondaryTextClickListener {
            mViewModel.onClickFilterButton()
        }
    }

    private fun initCreateNewAddButton() {

        // This primary text is only shown when settings allow adding (see setAllClassifiedButton).
        // It opens the add/edit screen through the dashboard activity.
        binding?.btnWithApplyFilterView?.setOnPrimaryTextClickListener {
            val fragment =
                AddEditClassifiedsFragment.newInstance {

                }

            if (fragment != null) {
                (activity as DashBoardActivity).redirectToParticularFragment(fragment)
            }

        }


    }

    /**
     * Drops the category filter: it clears adapter filters and the chosen categories, then
     * rebuilds from the view model's full list. It re-applies any typed search so the rows match
     * the query.
     */
    private fun setUpClearFilterView() {
        binding?.filteredView?.setOnSecondaryTextClickListener {
            hideClearFilterView()
            mListAdapter?.removeFilters()
            mViewModel.mInputFilteredCategories.clear()
            val allClassifieds = mViewModel.mAllClassifiedsList.value

            if (!allClassifieds.isNullOrEmpty()) {
                showClassifiedList()
                val filterList = ArrayList(allClassifieds)
                mClassifiedFilterList = filterList
                mListAdapter?.updateClassifiedsListItems(filterList)
                setSearchViewFilter()
            } else {
                showNoDataFoundText(getString(R.string.errNoClassifiedsFound))
            }
        }
    }

    private fun hideClearFilterView() {
        isFilterApplied = false
        binding?.filteredView?.setVisibility(false)
    }

    private fun showClearFilterView() {
        isFilterApplied = true
        binding?.filteredView?.setVisibility(true)
    }

    private fun initObservers() {

        // A null value is treated like false and hides the loading view.
        mViewModel.mProgressState.observe(viewLifecycleOwner) {
            if (it != null && it) {
                delegateShowLoadingDialog()
            } else {
                delegateHideLoadingDialog()
            }
        }

        mViewModel.mSettingsLiveData.observe(viewLifecycleOwner) {
            it?.let { setAllClassifiedButton(it) }
        }

        // Any category result shows the clear-filter bar, including an empty one, so the user can
        // always return to the full list.
        mViewModel.mFilteredClassifiedsList.observe(viewLifecycleOwner) {
            showClearFilterView()
            if (!it.isNullOrEmpty()) {
                // Classifieds found
                showClassifiedList()
                setSearchViewFilter()
            } else {
                showNoDataFoundText(getString(R.string.no_result_found))
            }

            val filterList = ArrayList(it!!)
            mClassifiedFilterList = filterList
            // The category result becomes the new base list for search clearing.
            mListAdapter?.addFilters(filterList)
        }

        // A fresh full list resets everything: category filter, chosen categories and search text.
        // It also scrolls back to the first item.
        mViewModel.mAllClassifiedsList.observe(viewLifecycleOwner) {

            hideClearFilterView()
            mListAdapter?.removeFilters()
            mViewModel.mInputFilteredCategories.clear()

            if (!it.isNullOrEmpty()) {
                // Classifieds found
                showClassifiedList()
                val filterList = ArrayList(it)
                mClassifiedFilterList = filterList
                mListAdapter?.updateClassifiedsListItems(filterList)
                binding?.searchView?.clearEdittext()
                binding?.rvClassifieds?.layoutManager?.smoothScrollToPosition(
                    binding?.rvClassifieds,
                    null,
                    0
                )

            } else {
                // With no classifieds the base list is emptied, so clearing the search has nothing
                // to restore.
                mClassifiedFilterList = ArrayList()
                showNoDataFoundText(getString(R.string.errNoClassifiedsFound))
            }

        }

        mViewModel.mNetworkErrorState.observe(viewLifecycleOwner) {
            if (it == null) {
                hideErrorView()
            } else {
                showErrorView(it)
            }
        }

        // Only opens the dialog once resumed and visible. A cached value redelivered when the view
        // restarts arrives at STARTED and opens nothing.
        mViewModel.mFilterClick.observe(viewLifecycleOwner) {
            if (it != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isVisible) {
                showFiltersDialog(it)
            }
        }

        mViewModel.mFavoriteState.observe(viewLifecycleOwner) {
            // Null values are ignored; otherwise the adapter refreshes the matching item's
            // favorite state.
            mListAdapter?.updatedItem(it ?: return@observe)

        }
    }

    /**
     * When settings or addAllowed is null, the button is left as it is. True shows the create
     * text, and false hides it.
     */
    private fun setAllClassifiedButton(settings: Settings?) {
        if (settings == null) {
            return
        }
        if (settings.addAllowed == null) {
            return
        }

        if (settings.addAllowed == true) {
            binding?.btnWithApplyFilterView?.showPrimaryText(getString(R.string.createNewAd))
        } else {
            binding?.btnWithApplyFilterView?.hidePrimaryText()
        }
    }

    private fun showErrorView(errorString: String) {
        binding?.incErrorBannerClassifieds?.showBanner(errorString)
    }

    private fun hideErrorView() {
        binding?.incErrorBannerClassifieds?.hideBanner()
    }

    private fun showNoDataFoundText(noDataText: String) {
        // Blank text changes nothing, so the list or message already on screen stays.
        if (noDataText != null && !noDataText.isBlank()) {
            binding?.txtNoClassifiedsFound?.text = noDataText
            binding?.txtNoClassifiedsFound?.setVisibility(true)
            binding?.rvClassifieds?.setVisibility(false)
        }
    }

    private fun showClassifiedList() {
        binding?.txtNoClassifiedsFound?.setVisibility(false)
        binding?.rvClassifieds?.setVisibility(true)
    }

    /**
     * Hosts the loading fragment inside flClassifieds through this fragment's child manager, so it
     * sits over the list area only.
     */
    private fun delegateShowLoadingDialog() {
        if (binding != null && activity != null) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.lblFindingClassifieds),
                R.id.flClassifieds, null, null, childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    private fun delegateHideLoadingDialog() {
        if (binding != null && activity != null) {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Checking [CategoryFiltersDialogFragment.isVisible] Will compare dialog instance and check it is displaying or not, this way We are
     * not showing duplicate filters over filters.
     */
    private fun showFiltersDialog(settings: Settings) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // A new dialog is built only when none exists or the last one is not showing, which
        // prevents stacked filter dialogs. Its result passes the chosen categories to the view
        // model.
        if (mCategoryFilterDialog == null || !mCategoryFilterDialog!!.isVisible) {
            mCategoryFilterDialog = CategoryFiltersDialogFragment(
                requireActivity()
                    .findViewById(R.id.clRootLayout),
                settings
            )
            mCategoryFilterDialog?.showDialog(childFragmentManager) {
                mViewModel.findClassifiedsByCategories(it)
            }
        }
    }

    private fun showContactToSellerDialog(classifiedModel: Classified?) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        if(mViewModel == null) { return }
        // The same dialog class serves both actions. These flags put it in contact-seller mode,
        // while showClassifiedAdDialog sets isFromContactSeller to false for view-more.
        classifiedModel?.isFromContactSeller = true
        classifiedModel?.isFromCommunityClassifiedSubTab = true
        ClassifiedMessageToSellerDialogFragment(
            requireActivity().findViewById(R.id.clRootLayout),
            classifiedModel
        )
            .showDialog(
                childFragmentManager, null
            )
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its data from the view model.
         */
        fun newInstance(): ClassifiedsFragment {
            return ClassifiedsFragment()
        }
    }


    private fun showClassifiedAdDialog(classifiedModel: Classified?) {
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        if(mViewModel == null) { return }
        classifiedModel?.isFromCommunityClassifiedSubTab = true
        classifiedModel?.isFromContactSeller = false
        // When the dialog returns a changed classified, the matching row is updated, but only
        // while this fragment's view exists and is visible.
        ClassifiedMessageToSellerDialogFragment(requireActivity().findViewById(R.id.clRootLayout), classifiedModel) {
            if (binding != null && isVisible) {
                it?.let { mListAdapter?.updatedItem(it) }
            }
        } .showDialog(
                childFragmentManager, null
            )
    }

    /**
     * Re-runs the adapter filter with the typed text after the item list is replaced, so a query
     * such as "bike" still limits the new rows. With empty text the full list stays.
     */
    private fun setSearchViewFilter() {
        val editbox = binding?.searchView?.viewOfSearchEdiText?.text
        if (editbox != null && editbox.length > 0) {
            mListAdapter?.filter?.filter(editbox)
        }
    }
}

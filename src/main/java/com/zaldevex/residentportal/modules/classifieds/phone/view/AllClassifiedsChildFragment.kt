/*
 * Shows a searchable list of classifieds and keeps it in step with an activity-scoped
 * ClassifiedViewModel. onCreateView inflates the binding once and fetches the shared view model.
 * onActivityCreated then wires the search box, the adapter and the filter banner before it
 * registers the LiveData observers, so the adapter already exists when list data arrives.
 * Full-list updates and category-filter results both pass through the adapter, and the current
 * search text is applied again on top of category results. mClassifiedFilterList keeps the last
 * category-filtered set, so clearing the search can restore it instead of the whole list.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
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
import java.util.ArrayList

class AllClassifiedsChildFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later call
     * returns the same root view.
     */
    private var binding: FragmentCommonClassifiedsBinding? = null
    /**
     * Obtained from the activity's provider, so every fragment of that activity that asks for
     * ClassifiedViewModel gets this same instance. It stays null if the activity was absent in
     * onCreateView, and then initUi wires nothing.
     */
    var mViewModel: ClassifiedViewModel? = null
    private var mListAdapter: ClassifiedsListAdapter? = null
    private var mCategoryFilterDialog: CategoryFiltersDialogFragment? = null
    /**
     * Holds a copy of the latest category-filtered results, or of all classifieds after the
     * category filter is removed. The clear button reloads it into the adapter.
     */
    private var mClassifiedFilterList: ArrayList<Classified> = ArrayList()


    companion object {

        fun newInstance(
        ): AllClassifiedsChildFragment {
            return AllClassifiedsChildFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null && activity != null) {
            binding = FragmentCommonClassifiedsBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(requireActivity())[ClassifiedViewModel::class.java]
        }
        return binding?.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        initObservers()

    }

    /**
     * resuming when the fragment on the top of back stack.
     */

    override fun onResume() {
        super.onResume()
        // isVisible is false for a hidden fragment, so a hidden tab does not trigger a reload when
        // it resumes.
        if (binding != null && isVisible) {
            mViewModel?.onStartInit()
        }
    }

    /**
     * initialize UI views.
     */

    private fun initUi() {
        if (mViewModel == null) {
            return
        }
        if (activity == null) return
        setUpSearchView()
        setUpRecyclerView()
        setUpFilterView()
    }

    private fun setUpSearchView() {
        binding?.itemSearchAndDelete?.apply {
            hideThreeDotsMenu()
            // Each text change runs the adapter's Filter on the list it currently holds. Its
            // callbacks then switch between the list and the no-result text.
            this.viewOfSearchEdiText.afterTextChangedListener {

                mListAdapter?.filter?.filter("$it")
            }
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            // When a category filter is stored, it is pushed back into the adapter before the
            // field is emptied. This way removing the search text leaves the category results
            // rather than a narrowed list. With nothing stored, only the field is cleared.
            this.viewOfClear.setOnClickListener {
                if (!mClassifiedFilterList.isNullOrEmpty()) {
                    mListAdapter?.addFilters(mClassifiedFilterList)

                }
                binding?.itemSearchAndDelete?.clearEdittextData()
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.rvAllClassifieds?.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(1)
            // The adapter's filter reports through onShowNoFilteredDataText and
            // onShowFilteredDataList, which toggle the empty text and the RecyclerView.
            this.adapter = ClassifiedsListAdapter(requireContext(), mViewModel, object :
                ClassifiedItemCallback {
                override fun onClickItem(classifiedModel: Classified) {}
                override fun onClickContactSeller(classifiedModel: Classified) {
                    showContactToSellerDialog(classifiedModel)
                }

                override fun onShowNoFilteredDataText() {
                    showNoDataFoundText(getString(R.string.no_result_found))
                }

                override fun onShowFilteredDataList() {
                    showClassifiedList()
                }

                // Replaces the content of flMainDashboard with the detail screen for this item.
                // The lambda handed to it reloads classifieds through onStartInit while this view
                // still has a context.
                override fun onClickViewMore(classifiedModel: Classified) {
                    (this@apply.context as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        ClassifiedAddDetailsFragment.newInstance(
                            "", classifiedModel
                        ) {
                            if (this@apply.context != null) {
                                mViewModel?.onStartInit()
                            }
                        },
                        true
                    )
                }

            }).also {
                // Kept so that search, category filters and favorite updates can reach the adapter
                // later.
                this@AllClassifiedsChildFragment.mListAdapter = it
            }
        }
    }

    private fun setUpFilterView() {
        // The banner's secondary text drops the category filter. It hides the banner, clears
        // adapter filters and selected categories, then shows all classifieds with the current
        // search applied again, or the no-classifieds text when there are none.
        binding?.filteredView?.setOnSecondaryTextClickListener {
            hideFilterView()
            mListAdapter?.removeFilters()
            mViewModel?.mInputFilteredCategories?.clear()

            val allClassifieds = mViewModel?.mAllClassifiedsList?.value
            if (!allClassifieds.isNullOrEmpty()) {
                showClassifiedList()
                mClassifiedFilterList = ArrayList(allClassifieds)
                mListAdapter?.updateClassifiedsListItems(mClassifiedFilterList)
                setSearchViewFilter()
            } else {
                showNoDataFoundText(getString(R.string.errNoClassifiedsFound))
            }
        }
    }

    /**
     * observe ui events and delegates here.
     */

    private fun initObservers() {

        // true places a loading fragment in flAllClassifieds, and false dismisses it through the
        // activity.
        mViewModel?.mProgressState?.observe(
            viewLifecycleOwner
        ) { showProgress ->
            if (showProgress) {
                delegateShowLoadingDialog()
            } else
                delegateHideLoadingDialog()

        }

        mViewModel?.mSettingsLiveData?.observe(
            viewLifecycleOwner
        ) {
            showCustomText(it?.classifiedCustomTextOrEmpty)
            mViewModel?.apply {
                // Stores the custom text on the view model as an empty string when the settings or
                // their text are null.
                mCustomText = it?.let { setting ->
                    setting.classifiedCustomTextOrEmpty ?: ""
                } ?: ""
            }
        }

        mViewModel?.mFilteredClassifiedsList?.observe(
            viewLifecycleOwner
        ) {

            // The banner shows for every category result, including an empty one, so the user can
            // still remove the filter.
            showFilterView()
            when {
                it.isNullOrEmpty() -> {
                    showNoDataFoundText(getString(R.string.no_result_found))
                }
                else -> {
                    showClassifiedList()
                    setSearchViewFilter()
                }
            }
            // The adapter receives the same copy that the clear button later reuses.
            mClassifiedFilterList = ArrayList(it)
            mListAdapter?.addFilters(mClassifiedFilterList)

        }

        // A full-list update hides the filter banner. A null or empty list shows the
        // no-classifieds message instead of the RecyclerView.
        mViewModel?.mAllClassifiedsList?.observe(
            viewLifecycleOwner
        ) {
            hideFilterView()
            when {
                it.isNullOrEmpty() -> {
                    showNoDataFoundText(getString(R.string.errNoClassifiedsFound))
                }
                else -> {
                    showClassifiedList()
                    mListAdapter?.updateClassifiedsListItems(ArrayList(it))
                }
            }
        }


        // Null hides the error banner, and any non-null string is shown in it.
        mViewModel?.mNetworkErrorState?.observe(
            viewLifecycleOwner
        ) { errorString ->
            when (errorString) {
                null -> hideErrorView()
                else -> showErrorView(errorString)
            }
        }

        // Opens the dialog only when this fragment is resumed and visible. Other fragments sharing
        // the activity-scoped view model observe the same event, and this check stops a hidden one
        // from opening a second dialog.
        mViewModel?.mFilterClick
            ?.observe(
                viewLifecycleOwner
            ) { settings ->
                if (settings != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    && isVisible
                ) {
                    showFiltersDialog(settings)
                }
            }

        mViewModel?.mMessageToSellerClick?.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                showMessageToSellerDialog(it)
            }
        }

        mViewModel?.mFavoriteState?.observe(viewLifecycleOwner) {
            if (it != null) {
                mListAdapter?.updatedItem(it)
            }
        }
    }

    /**
     * Sets both source flags on the classified before it reaches the dialog. The method returns
     * silently unless the fragment is resumed.
     */
    fun showContactToSellerDialog(classified: Classified?) {
        if (activity == null) return
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        if (mViewModel == null) return
        classified?.isFromContactSeller = true
        classified?.isFromCommunityClassifiedSubTab = true
        val classifiedMessageToSellerDialogFragment =
            ClassifiedMessageToSellerDialogFragment(
                requireActivity().findViewById(
                    R.id.clRootLayout
                ), classified
            )
        classifiedMessageToSellerDialogFragment.showDialog(childFragmentManager, null)
    }

    private fun showFiltersDialog(settings: Settings) {
        if (activity == null) return
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // A new dialog is built only when none exists or the previous one is no longer visible,
        // which prevents stacked filter dialogs. The chosen category set goes to
        // findClassifiedsByCategories, whose result arrives through mFilteredClassifiedsList.
        if (mCategoryFilterDialog == null || mCategoryFilterDialog?.isVisible == false) {
            mCategoryFilterDialog = CategoryFiltersDialogFragment(
                requireActivity().findViewById(
                    R.id.clRootLayout
                ),
                settings
            )
            mCategoryFilterDialog?.showDialog(childFragmentManager){ categoryHashSet ->
                mViewModel?.findClassifiedsByCategories(categoryHashSet)
            }
        }
    }

    private fun showQuickActionsDialog(classifiedModel: Classified) {
        if (activity == null) return
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        if (mViewModel == null) return
        val classifiedQuickActionDialog = ClassifiedQuickActionDialogFragment(
            requireActivity().findViewById(
                R.id.clRootLayout
            ), classifiedModel
        )
        classifiedQuickActionDialog.showDialog(childFragmentManager)
    }

    /**
     * Any exception thrown while building or showing the dialog is caught and dropped, so no
     * dialog appears in that case.
     */
    private fun showMessageToSellerDialog(classified: Classified?) {
        try {
            if (activity == null) return
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }
            if (mViewModel == null) return
            if (classified == null) return
            // Unlike showContactToSellerDialog, this path leaves isFromContactSeller unchanged and
            // returns early on a null classified.
            classified.isFromCommunityClassifiedSubTab = true
            val classifiedMessageToSellerDialogFragment =
                ClassifiedMessageToSellerDialogFragment(
                    requireActivity().findViewById(R.id.clRootLayout), classified
                )
            classifiedMessageToSellerDialogFragment.showDialog(childFragmentManager, null)
        } catch (ignored: Exception) {
        }

    }

    private fun showCustomText(customText: String?) {
        binding?.txtCustomTextClassifieds?.setTextOrHide(customText)
    }

    /**
     * Used by the adapter callbacks and by the observers whenever rows exist to display.
     */
    internal fun showClassifiedList() {
        binding?.txtNoClassifiedsFound?.setVisibility(false)
        binding?.rvAllClassifieds?.setVisibility(true)
    }

    /**
     * Shows the given message in place of the list. The callers pass either the no-result or the
     * no-classifieds string.
     */
    internal fun showNoDataFoundText(noDataText: String?) {
        binding?.txtNoClassifiedsFound?.text = noDataText
        binding?.txtNoClassifiedsFound?.setVisibility(true)
        binding?.rvAllClassifieds?.setVisibility(false)
    }

    private fun showFilterView() {
        binding?.filteredView?.setVisibility(true)
    }

    private fun hideFilterView() {
        binding?.filteredView?.setVisibility(false)
    }

    private fun showErrorView(errorString: String) {
        binding?.incErrorBannerClassifieds?.showBanner(errorString)
    }

    private fun hideErrorView() {
        binding?.incErrorBannerClassifieds?.hideBanner()
    }

    /**
     * Shows the finding-classifieds loading fragment inside flAllClassifieds. It passes two
     * separate transactions begun on childFragmentManager, and returns early when the fragment has
     * no activity.
     */
    private fun delegateShowLoadingDialog() {
        binding?.apply {
            if (activity == null) return
            if (childFragmentManager == null) {
                return
            }
            (requireActivity() as BaseActivity)
                .showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lblFindingClassifieds),
                    R.id.flAllClassifieds,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
        }
    }

    private fun delegateHideLoadingDialog() {
        binding?.apply {
            if (activity == null) return
            (requireActivity() as BaseActivity)
                .dismissLoadingFragment()
        }
    }

    /**
     * Search Text result according to filter apply.
     */
    private fun setSearchViewFilter() {
        // Called after the adapter's list is replaced, so a search typed earlier still narrows the
        // new rows. Empty text leaves the list unfiltered.
        val text = binding?.itemSearchAndDelete?.viewOfSearchEdiText?.text
        if (!text.isNullOrEmpty()) {
            mListAdapter?.filter?.filter(text)
        }
    }
}

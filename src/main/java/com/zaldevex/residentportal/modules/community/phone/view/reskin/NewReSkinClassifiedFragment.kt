/*
 * Shows a community classifieds screen with two lists: the user's own ads in a horizontal row and
 * all classifieds in a vertical list, each swapping with its own empty-state view. Data comes from
 * ClassifiedViewModel, which is asked to load in onResume and again after an ad is added, updated
 * or deleted. Observers attached in onViewCreated feed each adapter and toggle the loader, the
 * empty views and the add button. Tapping an ad opens RPReSkinClassifiedsDetailsFragment with this
 * fragment as its action listener. Contact-seller and message-to-seller taps open
 * ClassifiedMessageToSellerDialogFragment.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentClassifiedDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.view.AddEditClassifiedsFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedMessageToSellerDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewClassifiedItemCallback
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewMyClassifiedAdsAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewReSkinClassifiedsListAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnClassifiedActionListener
import com.zaldevex.residentportal.modules.community.phone.view.reskin.decorator.MarginItemDecoration
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

/**
 * Open class with a protected view model, so subclasses can reuse the same loading and observers.
 */
open class NewReSkinClassifiedFragment : BaseBindingFragment<NewReskinFragmentClassifiedDashboardBinding>(),
    OnClassifiedActionListener {

    private var mNewMyClassifiedAdsAdapter: NewMyClassifiedAdsAdapter? = null
    private var mNewReSkinClassifiedAdsAdapter: NewReSkinClassifiedsListAdapter? = null
    protected val mClassifiedViewModel: ClassifiedViewModel by viewModels()

    /**
     * Latest copy of the user's ads. It is replaced with a fresh ArrayList on each my-ads
     * emission, emptied when that emission is null or empty, and used again by the delete
     * observer.
     */
    private var mMyAdsClassifiedsList = ArrayList<Classified>()

    override fun getLayoutResource(): Int = R.layout.new_reskin_fragment_classified_dashboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are built before the observers are attached, so list updates reach a non-null
        // adapter instead of being dropped by the ?. calls.
        init()
        initObservers()
        initAddNewButton()
    }

    override fun onResume() {
        super.onResume()
        // The load runs only while the fragment is visible. A fragment that is hidden, for example
        // behind another tab, does not load on resume.
        if (isVisible) {
            getClassifiedData()
        }
    }

    /**
     * Shared refresh entry point, called from onResume, from both OnClassifiedActionListener
     * callbacks and from the add-screen result.
     */
    fun getClassifiedData() {
        mClassifiedViewModel.getMyAdsClassifiedsApi()
        mClassifiedViewModel.onStartInit()
    }

    private fun init() {
        setUpHorizontalRecyclerView()
        setUpVerticalRecyclerView()
    }

    private fun setUpHorizontalRecyclerView() {
        binding.rvCommunityMyClassifieds.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Tapping one of the user's own ads opens the details screen with
            // isFromMyClassifiedScreen = true.
            mNewMyClassifiedAdsAdapter = NewMyClassifiedAdsAdapter(
                mCallBack = { classified ->
                    handleViewActionButtonClick(classified, isFromMyClassifiedScreen = true)
                }
            )
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp16)))
            adapter = mNewMyClassifiedAdsAdapter
        }
    }

    private fun setUpVerticalRecyclerView() {
        binding.rvCommunityAllClassifieds.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // Only view-more and contact-seller taps do anything here. The filter callbacks and
            // plain item clicks have no effect.
            mNewReSkinClassifiedAdsAdapter = NewReSkinClassifiedsListAdapter(object : NewClassifiedItemCallback {
                override fun onShowFilteredDataList() {}
                override fun onShowNoFilteredDataText() {}
                override fun onClickItem(classifiedModel: Classified?) {}

                override fun onClickViewMore(classifiedModel: Classified?) {
                    classifiedModel?.let { handleViewActionButtonClick(it) }
                }

                override fun onClickContactSeller(classifiedModel: Classified?) {
                    showContactToSellerDialog(classifiedModel)
                }
            })
            adapter = mNewReSkinClassifiedAdsAdapter
        }
    }

    private fun initObservers() {
        mClassifiedViewModel.mMyAdsProgressState.observe(viewLifecycleOwner) { value ->
            value?.let {
                // true shows the loader and false dismisses it. A null value changes nothing.
                if (it) showLoadingDialog() else (activity as BaseActivity).dismissLoadingFragment()
            }
        }

        // A null message means there was no error, so the list is shown. Any non-null message,
        // even an empty one, switches to the empty-state view.
        mClassifiedViewModel.mMyAdsNetworkErrorState.observe(viewLifecycleOwner) { message ->
            hideOrShowRecyclerviewAndNoDataFoundViewMyAds(message == null)
        }

        mClassifiedViewModel.mMyAdsClassifiedsList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                hideOrShowRecyclerviewAndNoDataFoundViewMyAds(true)
                // The field and the adapter each get their own copy of the emitted list. Later
                // changes to one therefore do not reach the other or the LiveData value.
                mMyAdsClassifiedsList = ArrayList(data)
                mNewMyClassifiedAdsAdapter?.updateMyAdsData(ArrayList(data))
            } else {
                mMyAdsClassifiedsList = ArrayList()
                hideOrShowRecyclerviewAndNoDataFoundViewMyAds(false)
            }
        }

        mClassifiedViewModel.mDeleteMyAdsNetworkErrorState.observe(viewLifecycleOwner) {
            if (CommonUtilityHelper.isStringNullOrEmpty(it)) {
            }
        }

        mClassifiedViewModel.mDeleteMyAdsProgressState.observe(viewLifecycleOwner) {
            if (it == AppConstants.MY_ADS_DELETE_ACTION.START.value || it == AppConstants.MY_ADS_DELETE_ACTION.ERROR.value) {
            } else if (it == AppConstants.MY_ADS_DELETE_ACTION.END.value) {
            }
        }

        mClassifiedViewModel.mDeleteMyAdsClassifieds.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // After a non-empty delete result, the adapter is given the cached my-ads list
                // again. If that cache is empty, the empty view is shown instead.
                if (mMyAdsClassifiedsList.size > 0) {
                    mNewMyClassifiedAdsAdapter?.updateMyAdsData(mMyAdsClassifiedsList)
                } else {
                    hideOrShowRecyclerviewAndNoDataFoundViewMyAds(false)
                }
            }
        }

        // Same pattern as the my-ads list: non-empty data goes to the vertical adapter, and null
        // or empty data shows its empty view.
        mClassifiedViewModel.mAllClassifiedsList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                hideOrShowAllClassifiedRecycleView(true)
                mNewReSkinClassifiedAdsAdapter?.updateClassifiedsListItems(ArrayList(data))
            } else {
                hideOrShowAllClassifiedRecycleView(false)
            }
        }

        mClassifiedViewModel.mMessageToSellerClick.observe(viewLifecycleOwner) { classified ->
            classified?.let { showMessageToSellerDialog(it) }
        }

        mClassifiedViewModel.mSettingsLiveData.observe(viewLifecycleOwner) { response ->
            val isAddAllowed = response?.addAllowedOrFalse() == true
            binding.btnAddNewClassifieds.setVisibility(isAddAllowed)
        }
    }

    private fun showLoadingDialog() {
        // Does nothing when the fragment is detached from its activity.
        activity ?: return
        // The loader is shown only when a network is available. Any current loader is dismissed
        // first, and the new one is placed into flReSkinCommunityClassifieds through this
        // fragment's child fragment manager.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity).dismissLoadingFragment()
            (activity as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strTitle = getString(R.string.lblFindingClassifieds),
                containerId = R.id.flReSkinCommunityClassifieds,
                fragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Called back by the details fragment. Both lists are reloaded rather than edited locally.
     */
    override fun onClassifiedDelete(classified: Classified?) {
        getClassifiedData()
    }

    override fun onClassifiedUpdate(classified: Classified?) {
        getClassifiedData()
    }

    /**
     * true shows the my-ads RecyclerView and hides its empty view; false does the reverse. Exactly
     * one of the two is visible after each call.
     */
    private fun hideOrShowRecyclerviewAndNoDataFoundViewMyAds(shouldVisibleRecyclerview: Boolean) {
        if (shouldVisibleRecyclerview) {
            binding.rvCommunityMyClassifieds.visibility = View.VISIBLE
            binding.reSkinEmptyListMyClassifieds.visibility = View.GONE
        } else {
            binding.rvCommunityMyClassifieds.visibility = View.GONE
            binding.reSkinEmptyListMyClassifieds.visibility = View.VISIBLE
        }
    }

    private fun hideOrShowAllClassifiedRecycleView(shouldVisibleRecyclerview: Boolean) {
        if (shouldVisibleRecyclerview) {
            binding.rvCommunityAllClassifieds.visibility = View.VISIBLE
            binding.reSkinEmptyListAllClassifieds.visibility = View.GONE
        } else {
            binding.rvCommunityAllClassifieds.visibility = View.GONE
            binding.reSkinEmptyListAllClassifieds.visibility = View.VISIBLE
        }
    }

    private fun showMessageToSellerDialog(classified: Classified?) {
        try {
            // The dialog is shown only while the fragment is RESUMED. A request that arrives when
            // the fragment is paused or detached is dropped, and any exception raised while
            // building or showing the dialog is caught and ignored.
            if (activity != null && lifecycle.currentState === Lifecycle.State.RESUMED) {
                classified ?: return
                // The classified object is marked before the dialog receives it.
                classified.isFromCommunityClassifiedSubTab = true
                val dialog =
                    ClassifiedMessageToSellerDialogFragment(
                        requireActivity().findViewById(R.id.clRootLayout),
                        classified
                    )
                dialog.showDialog(childFragmentManager, null)
            }
        } catch (ex: Exception) {

        }
    }


    private fun initAddNewButton() {
        with(binding) {
            btnAddNewClassifieds.setOnClickListener {

                // The add screen reports a Boolean result. Only true triggers a reload; false
                // leaves both lists as they are.
                val addNewFragment = AddEditClassifiedsFragment.newInstance {
                    if (it) {
                        getClassifiedData()
                    }
                }

                // newInstance may return null, in which case no navigation happens.
                addNewFragment?.let {
                    (activity as DashBoardActivity).redirectToParticularFragment(it)
                }

            }
            btnAddNewClassifieds.setPrimaryWithBackgroundButtonBackgroundDarkMode()
        }
    }

    private fun handleViewActionButtonClick(
        classified: Classified,
        isFromMyClassifiedScreen: Boolean = false
    ) {
        val classifiedDetailsFragment =
            RPReSkinClassifiedsDetailsFragment.newInstance(
                classifiedData = classified,
                isFromMyClassifiedScreen = isFromMyClassifiedScreen
            )

        // Registering this fragment as the listener makes a delete or update in the details screen
        // call onClassifiedDelete or onClassifiedUpdate, which reload both lists.
        classifiedDetailsFragment.setOnClassifiedActionListener(this)
        (context as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            classifiedDetailsFragment,
            true
        )
    }

    private fun showContactToSellerDialog(classified: Classified?) {
        if (activity != null && lifecycle.currentState === Lifecycle.State.RESUMED) {
            // With a null classified, the ?. calls skip both flags, and the dialog is still built
            // with that null value. This differs from showMessageToSellerDialog, which returns
            // early on null.
            classified?.isFromContactSeller = true
            classified?.isFromCommunityClassifiedSubTab = true
            val dialog =
                ClassifiedMessageToSellerDialogFragment(
                    requireActivity().findViewById(R.id.clRootLayout),
                    classified
                )
            dialog.showDialog(childFragmentManager, null)
        }
    }
}

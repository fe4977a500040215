/*
 * Shows a list of Classified ads fetched through a ClassifiedViewModel that is shared at activity
 * scope. onCreateView inflates the binding and gets the view model, onActivityCreated then wires
 * the adapter and the LiveData observers, and onResume starts the fetch. Observers switch between
 * the list and the empty text, show or dismiss loading overlays in the flMyAdsClassifieds
 * container, and push data to the adapter. Review, edit, delete and quick-action taps all pass
 * through handleReviewEditDeleteClicks. The ad being deleted is stored in mClassified so the
 * delete-result observer can remove it from the local list.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClassifiedsMyAdsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.MyAdsAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Registers itself as the dismiss listener only for the delete loading overlay; the fetch overlay
 * passes no listener.
 */
class MyAdsChildFragment:BaseFragment(), OnDismissLoadingDialogListener  {

    companion object{
        fun newInstance():MyAdsChildFragment{
            return MyAdsChildFragment()
        }
    }

    /**
     * Created once and kept across view recreation, because onCreateView inflates only while this
     * is null.
     */
    private var binding:FragmentClassifiedsMyAdsBinding?= null
    /**
     * Set by handleDeleteClick and read when the delete result arrives, so only one pending delete
     * is tracked; a second delete before the first result replaces it.
     */
    private var mClassified:Classified?= null
    private var mMyAdsListAdapter : MyAdsAdapter? = null
    private var mViewModel: ClassifiedViewModel? = null
    /**
     * Local copy of the last non-empty list. Removal uses Classified equality: deleting one ad
     * from a list of 3 leaves 2, which go back to the adapter.
     */
    private var mMyAdsClassifiedsList:ArrayList<Classified> = arrayListOf()

    /*Progress Tag used for the delete classified loading view*/
    private val PROGRESS_TAG_DELETE_CLASSIFIED = "DeleteClassified"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model comes from requireActivity(), so other fragments of the same activity
        // share its state and LiveData.
        if (binding == null && activity != null) {
            binding = FragmentClassifiedsMyAdsBinding.inflate(layoutInflater, container, false)
            mViewModel = ViewModelProviders.of(requireActivity()).get(ClassifiedViewModel::class.java)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // Refetches only while the fragment is visible. The error banner is cleared first, so
            // a stale delete error does not stay over fresh data.
            if (isVisible) {
                hideErrorView()
                mViewModel?.getMyAdsClassifiedsApi()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUi must run first: the observers reach the adapter through a null-safe call, so
        // without it list updates would be silently dropped.
        initUi()
        initObservers()
    }

    /**
     * Deliberately empty; dismissing the delete overlay needs no extra action here.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    /**
     * Method: This method is used initializing UI Adapter if it exists.
     */
    private fun initUi() {
        // With no view model or activity, no adapter is created and every later adapter call
        // becomes a no-op.
        mViewModel ?: return
        activity ?: return
        binding?.apply {
            rvMyAdsClassifieds.layoutManager = LinearLayoutManager(requireContext())
            rvMyAdsClassifieds.setItemDecorationByDeviceType(1)
            // A row tap opens the details screen, while the action buttons use the callback given
            // to initHelpers below.
            mMyAdsListAdapter = MyAdsAdapter {
                navigateToAdDetails(it)
            }
            rvMyAdsClassifieds.adapter = mMyAdsListAdapter
        }
        mMyAdsListAdapter?.initHelpers(mViewModel) { classified, tag ->
            handleReviewEditDeleteClicks(classified, tag)
        }
    }

    /**
     * Method: This method is used initializing Observers.
     */
    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onActivityCreated.
        mViewModel?.mMyAdsProgressState?.observe(viewLifecycleOwner, {
            if (it) delegateShowLoadingDialog() else delegateHideLoadingDialog()
        })
        mViewModel?.mMyAdsNetworkErrorState?.observe(viewLifecycleOwner, {
            // A null error shows the list. Any error only shows the empty text; no banner is
            // raised for fetch errors.
            if (it == null) {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
            } else {
                hideOrShowRecyclerviewAndNoDataFoundView(false)
            }
        })
        mViewModel?.mMyAdsClassifiedsList?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                hideOrShowRecyclerviewAndNoDataFoundView(true)
                // The local list is replaced, and the adapter gets its own separate ArrayList
                // built from the same emission.
                mMyAdsClassifiedsList = arrayListOf()
                mMyAdsClassifiedsList.addAll(it)
                mMyAdsListAdapter?.updateMyAdsData(ArrayList(it))
            } else {
                hideOrShowRecyclerviewAndNoDataFoundView(false)
            }
            // Runs after every emission, empty or not, so the custom text tracks the latest fetch.
            setCustomText()
        })
        mViewModel?.mDeleteMyAdsNetworkErrorState?.observe(viewLifecycleOwner, {
            // A delete failure only raises the banner; the list and mClassified stay unchanged.
            if (!CommonUtilityHelper.isStringNullOrEmpty(it)) {
                showErrorView(it)
            }
        })
        mViewModel?.mDeleteMyAdsProgressState?.observe(viewLifecycleOwner, {
            // START shows the tick-mark overlay, ERROR dismisses it with a fresh transaction, and
            // END dismisses it with the success text. Any other value is ignored.
            if (it == AppConstants.MY_ADS_DELETE_ACTION.START.value) {
                delegateShowLoadingForDeleteClassifiedsDialog()
            } else if (it == AppConstants.MY_ADS_DELETE_ACTION.ERROR.value) {
                delegateHideLoadingWhenErrorOccurredDialog()
            } else if (it == AppConstants.MY_ADS_DELETE_ACTION.END.value) {
                delegateHideLoadingWithTextDialog()
            }
        })
        mViewModel?.mDeleteMyAdsClassifieds?.observe(viewLifecycleOwner, {
            // A non-empty response counts as a successful delete. For example, deleting the last
            // remaining ad leaves size 0, so the empty text is shown and the adapter is not
            // updated.
            if (!it.isNullOrEmpty()) {
                mClassified?.apply {
                    mMyAdsClassifiedsList.remove(this)
                }
                if (mMyAdsClassifiedsList.size > 0) {
                    // Here the local list itself is passed, not a copy as in the fetch observer.
                    mMyAdsListAdapter?.updateMyAdsData(mMyAdsClassifiedsList)
                } else {
                    hideOrShowRecyclerviewAndNoDataFoundView(false)
                }
            }
        })
    }

    /**
     * This method hides or shows the Recyclerview and No Data found view.
     */
    private fun hideOrShowRecyclerviewAndNoDataFoundView(shouldVisibleRecyclerview: Boolean) {
        // Keeps exactly one of the list and the empty text visible.
        if (shouldVisibleRecyclerview) {
            binding?.rvMyAdsClassifieds?.setVisibility(View.VISIBLE)
            binding?.txtNoMyAdsClassifiedsFound?.setVisibility(View.GONE)
        } else {
            binding?.rvMyAdsClassifieds?.setVisibility(View.GONE)
            binding?.txtNoMyAdsClassifiedsFound?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Method: This method is used to delegate the event to show the Loading View/Dialog.
     */
    private fun delegateShowLoadingDialog() {
        // Skips the overlay after the view or activity is gone. The two beginTransaction calls
        // create two separate child transactions.
        binding ?: return
        activity ?: return
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.lblFindingClassifieds),
            R.id.flMyAdsClassifieds,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction())
    }

    /**
     * Method: This method is used to delegate the event to show the Loading View/Dialog for the deleting.
     */
    private fun delegateShowLoadingForDeleteClassifiedsDialog() {
        // Passes this as the dismiss listener, plus a tag that identifies the delete overlay to
        // onDismissLoadingDialog.
        binding ?: return
        activity ?: return
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            getString(R.string.lblDeletingClassifieds),
            R.id.flMyAdsClassifieds,
            this,
            childFragmentManager.beginTransaction(),
            PROGRESS_TAG_DELETE_CLASSIFIED)
    }

    /**
     * Method: This method is used to delegate the event to hide the Loading View/Dialog.
     */
    private fun delegateHideLoadingDialog() {
        binding ?: return
        activity ?: return
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Method: This method is used to delegate the event to hide the Loading View/Dialog.
     */
    private fun delegateHideLoadingWithTextDialog() {
        // On a successful delete, the overlay closes with the success message.
        binding ?: return
        activity ?: return
        (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.lblClassifiedSuccessfullyDeleted))
    }

    /**
     * Method: This method is used to delegate the event to hide the Loading View/Dialog.
     */
    private fun delegateHideLoadingWhenErrorOccurredDialog() {
        // The error path dismisses through a new child transaction with no message; the banner
        // comes from the error observer.
        binding ?: return
        activity ?: return
        (requireActivity() as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
    }

    /**
     * This method is used to show quick actions dialog.
     */
    private fun showQuickActionsDialog(classified: Classified?) {
        // Opens only while the fragment is resumed. A null classified returns inside the argument
        // list, before the dialog is built.
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) return
        MyAdsClassifiedQuickActionDialogFragment(requireActivity().findViewById(R.id.clClassifiedsDashboard),classified ?: return){ selectedClassified, tag ->
            handleReviewEditDeleteClicks(selectedClassified, tag)
        }.showDialog(childFragmentManager)
    }

    /**
     * Method: This method is used to handle the review, edit and delete button clicks.
     */
    private fun handleReviewEditDeleteClicks(classified: Classified?, strTag: String?) {
        // The tag is compared with the MY_ADS_ACTION_BUTTONS values, and unmatched tags do
        // nothing. Delete first opens a confirmation dialog, and only its confirm callback calls
        // handleDeleteClick.
        classified ?: return
        strTag ?: return
        if (strTag == AppConstants.MY_ADS_ACTION_BUTTONS.REVIEW.value) handleReviewClick(classified)
        else if (strTag == AppConstants.MY_ADS_ACTION_BUTTONS.EDIT.value) handleEditClick(classified)
        else if (strTag == AppConstants.MY_ADS_ACTION_BUTTONS.DELETE.value) ClassifiedAdDialogFragment(
            requireActivity().findViewById(R.id.flMyAdsClassifieds)
        ).showDialog(childFragmentManager,classified) {
            handleDeleteClick(classified)
        } else if(strTag == AppConstants.MY_ADS_ACTION_BUTTONS.KEBAB_DOTS.value){
            // Choices in the quick-actions dialog come back into this method, so they follow the
            // same paths as inline buttons.
            hideErrorView()
            showQuickActionsDialog(classified)
        }
    }

    /**
     * Method: This method is used to handle the review button click.
     */
    private fun handleReviewClick(classified: Classified?) {
        navigateToAdDetails(classified)
    }


    /**
     * Method: This method is used to handle the edit button click.
     */
    private fun handleEditClick(classified: Classified?) {
        if (classified != null) {
            // The callback given to the edit screen refetches the list. Navigation happens only if
            // newInstance returns a fragment.
            AddEditClassifiedsFragment.newInstance(isActionEdit = true,
                classifiedsModel = classified,
                isNavigatedFromMyAdd = true) {
                mViewModel?.getMyAdsClassifiedsApi()
            }?.let { addNewClassifiedsFragment ->
                (activity as DashBoardActivity).redirectToParticularFragment(addNewClassifiedsFragment)
            }
        }
    }

    /**
     * Method: This method is used to handle the delete button click.
     */
    private fun handleDeleteClick(classified: Classified?) {
        mClassified = classified
        // A null classified yields an empty id, which skips the API call, though mClassified is
        // still overwritten.
        val strClassifiedId = classified?.idOrEmpty ?: ""
        if (!CommonUtilityHelper.isStringNullOrEmpty(strClassifiedId)) mViewModel?.deleteMyAdsClassifiedsApi(strClassifiedId)
    }

    /**
     * Method: This method is used to show error banner on failure of API.
     */
    private fun showErrorView(errorString: String?) {
        binding?.incErrorBannerMyAdsClassifieds?.showBanner(errorString)
    }

    /**
     * Method: This method is used to hide the error Banner.
     */
    private fun hideErrorView() {
        binding?.incErrorBannerMyAdsClassifieds?.hideBanner()
    }

    /**
     * Public refetch hook. Unlike onResume, it does not check visibility or clear the banner.
     */
    fun callApi(){
        mViewModel?.getMyAdsClassifiedsApi()
    }

    /**
     * This method is used for navigation to Ad Details.
     */
    private fun navigateToAdDetails(classified: Classified?) {
        // Replaces content in flMainDashboard. The callback refetches only while this fragment
        // still has a context.
        if (classified != null) {
            (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                ClassifiedAddDetailsFragment.newInstance(isCameFrom = AppConstants.MY_AD_CHILD_FRAGMENT,
                    classifiedData = classified) {
                    if (context != null) {
                        mViewModel?.getMyAdsClassifiedsApi()
                    }
                }, true
            )
        }
    }

    /**
     * Method to set custom text on UI.
     */
    private fun setCustomText() {
        // The divider and custom text are shown or hidden together, based on the view model's
        // text.
        val mCustomText = mViewModel?.mCustomText
        if (isValidString(mCustomText)) {
            binding?.txtCustomTextMyAdsClassifieds?.setText(mCustomText)
            binding?.txtCustomTextMyAdsClassifieds?.setVisibility(View.VISIBLE)
            binding?.txtDividerMyAdsClassifieds?.setVisibility(View.VISIBLE)
        } else {
            binding?.txtCustomTextMyAdsClassifieds?.setVisibility(View.GONE)
            binding?.txtDividerMyAdsClassifieds?.setVisibility(View.GONE)
        }
    }

}

/*
 * Shows an office's phone numbers in a child fragment. On the first view creation it inflates the
 * binding, gets the view model and requests office info. On later recreations it reuses the cached
 * root view and only animates it in. While the request runs, a loader sits in this fragment's
 * container and the dashboard fragment found by tag has its clicks disabled; both are undone when
 * the LiveData emits. A successful model is stored in LiveDataHolder, and initUi reads it back to
 * fill the list and custom text.
 */
package com.zaldevex.residentportal.modules.officeinfo.view.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPhoneNumberChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.PhoneNumberListAdapter
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.viewmodel.OfficeInfoViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PhoneNumberChildFragment : BaseFragment(), OnClickCommonListener {


    private lateinit var mViewModel: OfficeInfoViewModel
    /**
     * Cached root view. It outlives view recreation so that the binding, the view model and the
     * API call are set up only once per fragment instance.
     */
    private var mRootView: View? = null
    private lateinit var mBinder: FragmentPhoneNumberChildBinding
    private var mPhoneNumberListAdapter: PhoneNumberListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A non-null cached view means the view is being recreated, for example when returning to
        // this fragment, so the existing binding is reused rather than inflated again.
        if (mRootView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_phone_number_child, container, false
            )
            // Exposes this fragment to the layout through its data-binding variable.
            mBinder.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(OfficeInfoViewModel::class.java)
            mRootView = mBinder.root
            // Must come after mBinder and mViewModel are assigned, because the request uses both.
            callGetOfficeInfoListWithSettingsAPI()
        } else {
            applyAnimationForBackPress()
        }
        return mRootView
    }

    private fun applyAnimationForBackPress() {
        // Reached only for recreated views, sliding the cached root container in from the left.
        AnimationManager.animateViewInFromLeft(requireActivity(), mBinder.clRootContainer, 300)
    }


    private fun initUi() {
        // Reads the model from LiveDataHolder instead of taking a parameter. If nothing has been
        // saved yet, it returns before the list or text is touched.
        val mModel =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel ?: return

        // recycler view data set up
        setUpRecyclerView()

        // custom text
        showCustomText(mModel)

        // phone numbers
        showPhoneNumbers(mModel)
    }

    private fun setUpRecyclerView() {
        with(mBinder.rvPhoneNumbers) {
            // The layout manager and item decoration are added only once, so repeated calls do not
            // stack decorations. The adapter, however, is replaced on every call.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(requireContext())
                setLinearSpaceItemDecoration(R.drawable.shape_for_recyclerview_transparent_divider_for_vertical, 1)
            }
            mPhoneNumberListAdapter = PhoneNumberListAdapter(
                requireContext(),
                this@PhoneNumberChildFragment
            )
            adapter = mPhoneNumberListAdapter
        }
    }


    private fun showCustomText(contactInfoWithSettingsModel: ContactInfoWithSettingsModel?) {
        with(mBinder.txtCustomText) {
            // The custom text is treated as HTML and converted before display. A null model or
            // null settings passes null through the safe calls.
            setTextOrHide(
                CommonUtilityHelper.getStringFromHtmlText(
                    contactInfoWithSettingsModel?.settings?.customText
                )
            )
        }
    }


    private fun callGetOfficeInfoListWithSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // Looked up once before the request so that the same instance is re-enabled in the
            // observer. Anything that is not an OfficeInfoDashboardFragment, including null, is
            // skipped.
            var fragment = getOfficeInfoDashboardFragmentFragment()
            if (fragment is OfficeInfoDashboardFragment) {
                fragment.setViewClicksDisableOrEnable(false)
            }
            (requireActivity() as BaseActivity).showLoadingFragmentWhenFragmentAddedInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.lookingUpOfficeInformation),
                mBinder.flLoaderContainerPhoneNumberChild.id,
                childFragmentManager.beginTransaction()
            )
            // Observed with this fragment as lifecycle owner. Every emission dismisses the loader
            // and re-enables dashboard clicks before the result is examined.
            mViewModel.callAndGetOfficeInfoApi().observe(this@PhoneNumberChildFragment,
                Observer { mGetOfficeInfoResponseModel ->
                    if (fragment is OfficeInfoDashboardFragment) {
                        fragment.setViewClicksDisableOrEnable(true)
                    }
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWithTransaction(
                        childFragmentManager.beginTransaction()
                    )
                    // Emissions that are neither an error nor the model only clear the loader.
                    when (mGetOfficeInfoResponseModel) {
                        // network error
                        is NetworkErrorModel -> {
                            showErrorBanner(mGetOfficeInfoResponseModel.strMessage)
                        }
                        is ContactInfoWithSettingsModel -> {
                            // data saved in live memory
                            saveOfficeInfoDataInLiveMemory(mGetOfficeInfoResponseModel)
                            showCustomText(mGetOfficeInfoResponseModel)
                        }
                        else -> {

                        }
                    }
                })

        } else {
            // With no network, no loader is shown and nothing is stored.
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showErrorBanner(strMessage: String?) {

    }

    private fun saveOfficeInfoDataInLiveMemory(mModel: ContactInfoWithSettingsModel) {
        // Must be stored before initUi runs, because initUi reads only from LiveDataHolder.
        LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel = mModel
        initUi()
    }


    /**
     * listener actions
     */
    override fun onCancelClick(obj: Any?) {
        // no action
    }

    override fun onItemSelected(obj: Any?) {
        // no action
    }

    override fun onSaveClick(obj: Any?) {
        // no action
    }

    override fun onDeleteClick(obj: Any?) {
        // no action
    }

    override fun onItemClick(obj: Any?) {
        // The adapter must pass a Uri here; any other type throws a ClassCastException from the
        // cast.
        requireActivity().startActivity(Intent(Intent.ACTION_DIAL, obj as Uri))
    }

    /**
     * Public entry point for back navigation, which animates the root container through
     * BaseActivity.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(), mBinder.clRootContainer
        )
    }

    private fun showPhoneNumbers(mModel: ContactInfoWithSettingsModel) {
        // Both lists are sorted by type, and entries with equal types keep their order because
        // sortedBy is stable. A missing list becomes an empty one.
        try {
            // after sort
            val mContactsList = (mModel.info?.phoneNumbers ?: emptyList()).sortedBy { mSortValue ->
                mSortValue.type
            }
            val mOfficeNumbers = (mModel.info?.afterHoursPhoneNumbers ?: emptyList()).sortedBy { mSortValue ->
                mSortValue.type
            }

            // An empty or missing phoneNumbers list hides the RecyclerView and shows the no-data
            // text. Otherwise a new ArrayList copy of the sorted list goes to the adapter.
            if (mContactsList.isEmpty().not()) {
                mBinder.rvPhoneNumbers.setVisibility(true)
                mBinder.txtNoData.setVisibility(false)
                mPhoneNumberListAdapter?.setNewContactsList(ArrayList(mContactsList))
            } else {
                mBinder.rvPhoneNumbers.setVisibility(false)
                mBinder.txtNoData.setVisibility(true)
            }
        } catch (e: Exception) {
        }
    }

    private fun getOfficeInfoDashboardFragmentFragment(): Fragment? {
        activity?.apply {
            // The tag is the simple class name taken from a newly built instance. The result is
            // null when the fragment is detached from its activity or when no fragment has that
            // tag.
            return supportFragmentManager.findFragmentByTag(
                OfficeInfoDashboardFragment().javaClass.simpleName
            )
        }
        return null
    }

    override fun onClick(obj: Any?, strTag: String?) {

    }


    override fun onClickWithTag(strTag: String?, obj: Any?) {
        // no action
    }

}

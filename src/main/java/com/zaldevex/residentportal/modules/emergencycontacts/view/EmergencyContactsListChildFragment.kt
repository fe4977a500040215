package com.zaldevex.residentportal.modules.emergencycontacts.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsListChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.emergencycontacts.adapter.EmergencyContactsListAdapter
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.modules.emergencycontacts.viewmodel.EmergencyContactsOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * @Desc :  This is the fragment which is responsible for presenting the user's emergency contacts list.
 * Allows users to add a new emergency contact and redirect to the [AddEditEmergencyContactsFragment].
 * When a contact is clicked, it opens the contact in the [AddEditEmergencyContactsFragment] for editing.
 * Also handles deleting contacts from the list.
 *
 */
class EmergencyContactsListChildFragment : BaseFragment(), OnClickCommonListener {

  //region PRIVATE DATA MEMBERS
  private var mBinding: FragmentEmergencyContactsListChildBinding? = null
  private var mRootView: View? = null
  private var mEmergencyContactsListAdapter: EmergencyContactsListAdapter? = null
  private var mEmergencyContactsListViewModel: EmergencyContactsOperationsViewModel? = null
  //endregion

  //region COMPANION OBJECT
  companion object {
    /**
     * Shared by every instance, since it lives in the companion object. It is consumed by a single
     * refresh in onCreateView and then reset to false.
     */
    var shouldRefreshView = false
    fun newInstance() = EmergencyContactsListChildFragment()
  }
  //endregion

  //region OVERRIDDEN METHODS
  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // The view is built once and cached, so returning from the back stack reuses it and initUi()
    // runs only on the first creation; later calls only replay the entry animation.
    if (mRootView == null) {
      // STEP 1 -> Initializes Binding if mRootView is null
      val tempBinding =
          DataBindingUtil.inflate<FragmentEmergencyContactsListChildBinding?>(
              inflater, R.layout.fragment_emergency_contacts_list_child, container, false
          )
      this.mBinding = tempBinding
      // Hands this fragment to the layout, so click bindings there such as the add button call
      // back into its methods.
      mBinding?.mBinder = this
      // Scoped to this fragment, so both the list and delete calls share one view model instance.
      mEmergencyContactsListViewModel =
          ViewModelProviders.of(this).get(EmergencyContactsOperationsViewModel::class.java)

      // STEP 2 -> Keep the inflated layout as the root view
      mRootView = tempBinding?.root
      initUi()
    } else if (shouldRefreshView) {
      applyAnimationForBackPress()
      callGetEmergencyContactsListAPI()
      shouldRefreshView = false
    } else {
      applyAnimationForBackPress()
    }

    return mRootView
  }

  override fun onItemClick(obj: Any?) {
  }

  override fun onItemSelected(obj: Any?) {
  }

  override fun onCancelClick(obj: Any?) {
  }

  override fun onSaveClick(obj: Any?) {
  }
  //endregion

  //region PRIVATE METHODS
  private fun applyAnimationForBackPress() {
    mBinding?.clRootContainer?.let {
      // Slides the root container in from the left over 300 ms.
      AnimationManager.animateViewInFromLeft(requireActivity(), it, 300L)
    }
  }

  private fun initUi() {
    setUpRecyclerView()
    callGetEmergencyContactsListAPI()
  }

  /** Fetch updated list of Emergency Contacts from the server as per object. */
  private fun callGetEmergencyContactsListAPI() {
    if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
      hideErrorBanner()
      (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
          AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
          resources.getString(R.string.loadingProgressDialog),
          R.id.flLoaderContainer,
          null,
          childFragmentManager.beginTransaction(),
          null,
          childFragmentManager.beginTransaction()
      )

      // The same LiveData is observed on every call, with this fragment as the lifecycle owner.
      mEmergencyContactsListViewModel?.getEmergencyContactsData()?.observe(
          this,
          Observer {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
            // Any error message is shown in the banner; the list is cleared and the empty status
            // displayed.
            if (it is NetworkErrorModel) {
              if (!TextUtils.isEmpty(it.strFieldMessage)) {
                // CASE: - Parameter level error
                showErrorBanner(it.strFieldMessage)
              } else if (!TextUtils.isEmpty(it.strMessage)) {
                // CASE: - Server side error other than (Parameter level errors or error code 401)
                showErrorBanner(it.strMessage)
              } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                // CASE: - Other than API error
                showErrorBanner(it.strErrorMessageOtherThanApiError)
              }
              setEmptyDataToAdapterAndShowStatus()
            } else if (it != null && it is ArrayList<*>) {
              // The element type is not checked at runtime because of erasure; any ArrayList
              // emitted is treated as a list of contact models.
              processNewContactsList(it as ArrayList<EmergencyContactRequestAndResponseModel>)
            }
          }
      )
    } else {
      // CASE: - Internet not connected
      showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
    }
  }

  private fun processNewContactsList(arrayList: ArrayList<EmergencyContactRequestAndResponseModel>?) {
    // A null list leaves the current list and visibility untouched.
    if (arrayList != null) {
      if (arrayList.isEmpty()) {
        setEmptyDataToAdapterAndShowStatus()
      } else {
        mBinding?.rvEmergencyContactsList?.visibility = View.VISIBLE
        mBinding?.txtNoContacts?.visibility = View.GONE
        mEmergencyContactsListAdapter?.setNewContactsList(arrayList)
      }
    }
  }

  private fun setEmptyDataToAdapterAndShowStatus() {
    // Hides the list and shows the no-contacts text, then clears the adapter so stale rows cannot
    // reappear.
    mBinding?.rvEmergencyContactsList?.visibility = View.GONE
    mBinding?.txtNoContacts?.visibility = View.VISIBLE
    mEmergencyContactsListAdapter?.setNewContactsList(arrayListOf())
  }

  /**
   * This function is used to call deleteEmergencyContact function of the view model to show loader, hit the
   * API and checks the response from server and show error message accordingly.
   */
  private fun callDeleteEmergencyContactList(emergencyContactResponseModel: EmergencyContactRequestAndResponseModel?) {
    // A null contact means there is nothing to delete, so no loader or request is started.
    if (emergencyContactResponseModel == null) {
      return
    }

    if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
      hideErrorBanner()
      (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
          AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
          resources.getString(R.string.loadingProgressDialog),
          R.id.flLoaderContainer,
          null,
          childFragmentManager.beginTransaction(),
          null,
          childFragmentManager.beginTransaction()
      )

      mEmergencyContactsListViewModel?.deleteEmergencyContact(emergencyContactResponseModel)?.observe(
          this,
          Observer {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
            if (it is NetworkErrorModel) {
              if (!TextUtils.isEmpty(it.strFieldMessage)) {
                // CASE: - Parameter level error
                showErrorBanner(it.strFieldMessage)
              } else if (!TextUtils.isEmpty(it.strMessage)) {
                // CASE: - Server side error other than (Parameter level errors or error code 401)
                showErrorBanner(it.strMessage)
              } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                // CASE: - Other than API error
                showErrorBanner(it.strErrorMessageOtherThanApiError)
              }
            } else {
              // After a successful delete the whole list is fetched again rather than removing the
              // row locally.
              callGetEmergencyContactsListAPI()
            }
          }
      )
    } else {
      // CASE: - Internet not connected.
      showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
    }
  }

  private fun showErrorBanner(strMessage: String?) {
    // A null message leaves the banner in its current state.
    if (strMessage != null) {
      // Show error message in the banner.
      mBinding?.viewErrorBanner?.showBanner(strMessage)
    }
  }

  /**
   * This function is used to initialize necessary attributes of the recycler view and initializes
   * emergency contacts list adapter and set it to recycler view adapter.
   */
  private fun setUpRecyclerView() {
    mBinding?.rvEmergencyContactsList?.apply {
      // Phones get a single column with a vertical divider; other devices get a two-column grid.
      if (CommonUtilityHelper.isDevicePhone()) {
        layoutManager = LinearLayoutManager(requireContext())
        setLinearSpaceItemDecoration(R.drawable.shape_for_recyclerview_transparent_divider_for_vertical, 1)
      } else {
        layoutManager = GridLayoutManager(requireContext(), 2)
        addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
      }
    }

    // This fragment is passed as the listener, so row taps reach onClick and deletes reach
    // onDeleteClick.
    mEmergencyContactsListAdapter =
        EmergencyContactsListAdapter(requireContext(), this@EmergencyContactsListChildFragment, mEmergencyContactsListViewModel)
    mBinding?.rvEmergencyContactsList?.adapter = mEmergencyContactsListAdapter
  }

  override fun onClickWithTag(@AppConstants.ActionType strTag: String?, obj: Any?) {
  }
  //endregion

  //region UI INTERACTION METHODS
  fun onClickAddEmergencyContactBtn() {
    // Passing a null contact with true opens the add screen. The callback refetches the list once
    // that screen reports back.
    hideErrorBanner()
    (activity as DashBoardActivity).replaceFragment(
        R.id.flMainDashboard,
        AddEditEmergencyContactsFragment.newInstance(null, true, callback = {
          callGetEmergencyContactsListAPI()
        }),
        true
    )
  }

  /**
   * obj must be a contact model. Any other type, or null, makes the cast throw before navigating.
   */
  override fun onClick(obj: Any?, @AppConstants.ActionType strTag: String?) {
    hideErrorBanner()
    (activity as DashBoardActivity).replaceFragment(
        R.id.flMainDashboard,
        AddEditEmergencyContactsFragment.newInstance(obj as EmergencyContactRequestAndResponseModel, false, callback = {
          callGetEmergencyContactsListAPI()
        }),
        true
    )
  }

  override fun onDeleteClick(obj: Any?) {
    callDeleteEmergencyContactList(obj as EmergencyContactRequestAndResponseModel)
  }

  fun onBackPress() {
    mBinding?.clRootContainer?.let {
      (requireActivity() as BaseActivity).navigateViewWithAnimation(requireContext(), it)
    }
  }
  //endregion

  //region LIFECYCLE EVENTS
  override fun onPause() {
    super.onPause()
    // Clears any banner so it is not still showing when the cached view is reused.
    hideErrorBanner()
  }

  private fun hideErrorBanner() {
    mBinding?.viewErrorBanner?.hideBanner()
  }
  //endregion
}

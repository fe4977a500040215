/*
 * Shows the customer's profile in a tablet layout and handles the click callbacks of its bound
 * views. onCreateView inflates the layout once and keeps the root view. On that first inflation,
 * init sets up the action bar, plays the slide-in animation and fills the read-only view. The
 * profile comes from the one cached in LiveDataHolder or, when that is null, from the view model's
 * customerProfileData LiveData. onEditClick and onCancelBtnClick swap between the read-only and
 * edit views, and the back arrow replaces this screen with SettingsFragment in the dashboard
 * container.
 */
package com.zaldevex.residentportal.modules.myaccount.tablet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPersonalViewClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPersonalInformationTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.PersonalInformationViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PersonalInformationTabletFragment : BaseFragment(), OnPersonalViewClickListener {

    private lateinit var mBinder: FragmentPersonalInformationTabletBinding
    private var mViewModel: PersonalInformationViewModel? = null
    /**
     * Root view kept across onCreateView calls, so when the fragment's view is requested again the
     * existing binding, view model and displayed data are reused instead of rebuilt.
     */
    private var mView: View? = null
    /**
     * Last profile shown on screen; it stays null until setPersonalInfoDataOnView runs, and
     * onEditClick passes it to the edit view as it is.
     */
    private var mCustomerProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mView == null) {

            mBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_personal_information_tablet,
                    container,
                    false
                )

            // Sets this fragment as the layout's binding variable, so click handlers declared in
            // the layout call the listener methods here.
            mBinder.personalInfoBinderTablet = this

            mView = mBinder.root

            // The view model is scoped to this fragment, so it lives as long as the fragment
            // rather than any single view.
            mViewModel = ViewModelProviders.of(this).get(PersonalInformationViewModel::class.java)

            init()

        } else {
            // When the view is reused, init is skipped and only the slide-in animation is replayed
            // on the cached layout.
            AnimationManager.animateViewInFromLeft(activity!!, mBinder.clPersonalInfo, 300)
        }

        return mView
    }

    override fun onUpdateClick() {
        val updatePasswordDialogFragment =
            UpdatePasswordDialogFragment.getUpdatePasswordDialogFragmentInstance(
                mBinder.clPersonalInfo
            )
        updatePasswordDialogFragment!!.showUpdatePasswordDialog(activity!!.supportFragmentManager)
    }

    override fun onEditClick() {
        mBinder.viewEditPersonalInfo.visibility = View.VISIBLE
        // The edit view gets the same view model and listener as the read-only view, so its save
        // and cancel taps come back to this fragment.
        mBinder.viewEditPersonalInfo.setPersonalInfoView(
            mCustomerProfileResponseModel,
            mViewModel,
            this
        )

        // userDetailView is nullable, so it is hidden only when present. onCancelBtnClick reverses
        // both of these visibility changes.
        if (mBinder.viewPersonalInfo.userDetailView != null)
            mBinder.viewPersonalInfo.userDetailView!!.visibility = View.GONE
    }

    override fun onInfoClick(v: View) {

        Toast.makeText(activity, "onInfoClick", Toast.LENGTH_SHORT).show()
        showSimpleTextInfoTooltipDialog(
            getString(R.string.lblInfoAlternateMailingAddress),
            v
        )
    }

    override fun onPhoneTypeClick(labelPhoneTypeView: View, strTag: String, any: String) {

    }

    fun onPhotoClick() {
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, AddProfilePhotoFragment(),
            true
        )
    }


    override fun onSaveBtnClick() {

        Toast.makeText(activity, "onSaveBtnClick", Toast.LENGTH_SHORT).show()

    }

    override fun onCancelBtnClick() {
        mBinder.viewEditPersonalInfo.visibility = View.GONE

        if (mBinder.viewPersonalInfo.userDetailView != null)
            mBinder.viewPersonalInfo.userDetailView!!.visibility = View.VISIBLE
    }

    private fun init() {
        initActionBar()
        animateViewFromLeftToRight()

        // check live data holder model
        val customerProfileResponseModel =
            LiveDataHolder.getInstance().mProfileResponseWithSettingsModel

        // A profile already held by LiveDataHolder is shown directly. Only when it is null is the
        // profile requested through the view model.
        if (customerProfileResponseModel != null) {
            setPersonalInfoDataOnView(customerProfileResponseModel)
        } else {

            // call customer profile api
            callGetCustomerProfileAPI()
        }

    }

    private fun initActionBar() {

        // init action bar
        val actionBarPosition = mBinder.actionBarProfileInfo
        setDataOnActionBarView(actionBarPosition, resources.getString(R.string.personalInformation))

        mBinder.actionBarProfileInfo.imgActionBack.setOnClickListener { navigateToBackFragment() }
    }

    private fun callGetCustomerProfileAPI() {
        // With no network connection, nothing is requested, no loader is shown and the read-only
        // view is left unfilled.
        if (activity?.let { ConnectivityManager.isNetworkAvailable(it) }!!) {

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.flForLoader
            )

            // The loader shown just above is dismissed on every emission, whether it carries data
            // or an error. Only a CustomerProfileWithSettingsResponseModel that is not a
            // NetworkErrorModel updates the view.
            mViewModel?.customerProfileData?.observe(this, Observer {


                (activity!! as BaseActivity).dismissLoadingFragment()


                if (it !is NetworkErrorModel && it is CustomerProfileWithSettingsResponseModel) {
                    setPersonalInfoDataOnView(it)
                }
            })
        }
    }

    private fun setPersonalInfoDataOnView(customerProfileResponseModel: CustomerProfileWithSettingsResponseModel) {

        // Stored so a later onEditClick fills the edit view with the same data the read-only view
        // shows.
        mCustomerProfileResponseModel = customerProfileResponseModel

        // set the profile data
        mBinder.viewPersonalInfo.setPersonalInfoView(
            customerProfileResponseModel,
            mViewModel,
            this
        )
    }


    private fun animateViewFromLeftToRight() {
        AnimationManager.animateViewInFromLeft(
            activity as BaseActivity,
            mBinder.clPersonalInfo,
            300
        )
    }


    fun navigateToBackFragment() {
        onBackPress()
    }

    /**
     * Goes back by putting a new SettingsFragment instance into flMainDashboard through
     * replaceFragment, with true passed as its third argument.
     */
    fun onBackPress() {

        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            SettingsFragment(),
            true
        )
    }

    /**
     * Marks the personal-info bottom navigation tab each time the fragment resumes. The cast
     * requires the host activity to be DashBoardActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value)
    }
}

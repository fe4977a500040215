/*
 * Shows the resident's added properties in a list, lets them pick one, and routes on from that
 * choice: to a lease list when the property has several leases, or straight into account sync when
 * it has one. The arguments carry a token and a flow marker. The "changePropertyFLow" marker hides
 * the banner and continue button, skips the slide-in, and makes a selection continue at once; in
 * other flows, back finishes the activity. Properties arrive from the view model as LiveData, are
 * filtered to those flagged as added, and are pushed into the adapter, and the manage dialog's
 * save callback runs the same filter again. Disabled properties, failures and lost connectivity
 * clear stored login data and restart LoginActivity as a new task, with extras describing the
 * problem.
 */
package com.zaldevex.residentportal.modules.property.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnManagePropertyOrLeaseSaveClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSelectPropertyListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.FragmentSelectPropertyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.lease.view.LeaseFragment
import com.zaldevex.residentportal.modules.login.model.TimezoneModel
import com.zaldevex.residentportal.modules.login.view.BaseLoginFragment
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.managepropertylease.view.ManagePropertyLeaseDialogFragment
import com.zaldevex.residentportal.modules.property.viewmodel.PropertyViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.util.ArrayList

class PropertyFragment : BaseFragment(), OnSelectPropertyListener, OnManagePropertyOrLeaseSaveClickListener, OnDismissLoadingDialogListener {
    private lateinit var fragmentSelectPropertyBinding: FragmentSelectPropertyBinding
    private lateinit var mContext: Context
    private lateinit var selectPropertyViewModel: PropertyViewModel
    private lateinit var mToken: String
    private lateinit var mFlowFrom: String
    private lateinit var mArrProperties: ArrayList<PropertyEntity>
    private lateinit var mAppDataBase: AppDatabase
    private lateinit var clSelectProperty: ConstraintLayout
    /**
     * Set on the first onActivityCreated so list setup and loading run once per instance, even
     * when the cached view is shown again.
     */
    private var mUpDateFlag: Boolean = false
    private var mSelectedPropertyId: Int = 0
    private var mSelectedEnrolled: Boolean = false
    /**
     * Stays null until the first filter pass; loadAllProperties only filters while this is null or
     * empty.
     */
    private var filteredArrProperties: List<PropertyEntity>? = null
    private var mSelectPropertyAdapter: PropertyAdapter? = null
    private lateinit var mSelectedProperty: PropertyEntity
    private var mIsSyncApisInProgress: Boolean = false
    /**
     * Cached root view, so onCreateView inflates and wires everything only on the first call.
     */
    private var mView: View? = null

    companion object {
        /**
         * Both values are read back in getArgs under the same "token" and "flowFrom" keys.
         */
        fun newInstance(token: String, flowFrom: String): PropertyFragment {
            val fragment = PropertyFragment()
            val args = Bundle()
            args.putString("token", token)
            args.putString("flowFrom", flowFrom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates the binding, gets the view model and database, reads the
        // arguments and sets up the UI; later calls (for example, when this fragment comes back
        // from the back stack) reuse the same view and only slide it in from the left over 300 ms.
        if (mView == null) {
            fragmentSelectPropertyBinding = FragmentSelectPropertyBinding.inflate(inflater, container, false)
            mView = fragmentSelectPropertyBinding.root
            fragmentSelectPropertyBinding.selectPropertyBinder = this
            selectPropertyViewModel = ViewModelProviders.of(this).get(PropertyViewModel::class.java)
            // The !! throws if the database helper returns null.
            mAppDataBase = AppDatabase.getAppDatabaseInstance(requireActivity())!!
            // Must run before initUi, which hides views based on mFlowFrom.
            getArgs()
            initUi()
            AccessibilityHelper.setAccessibilityForPropertyFragmentForm(requireContext(), fragmentSelectPropertyBinding)
            LoginAccessibilityHelper.setAccessibilityForThreeDots(requireContext(), fragmentSelectPropertyBinding.imgThreeDots)
            return mView
        } else {
            AnimationManager.animateViewInFromLeft(requireActivity(), fragmentSelectPropertyBinding.clSelectProperty, 300L)
        }

        return mView
    }

    /**
     * getting bundle arguments from previous fragment
     */
    private fun getArgs() {
        // A missing argument becomes an empty string, so a missing flowFrom behaves like any flow
        // other than "changePropertyFLow".
        mToken = arguments?.getString("token") ?: ""
        mFlowFrom = arguments?.getString("flowFrom") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!mUpDateFlag) {
            if (mFlowFrom != "changePropertyFLow") {
                animateFragment()
            }
            mUpDateFlag = true
            // Continue stays disabled until onSelectPropertyListener enables it for a chosen row.
            fragmentSelectPropertyBinding.btnContinue.isEnabled = false
            // The adapter must exist before loadAllProperties, because the filter step pushes into
            // it with !!.
            initRecyclerView()
            loadAllProperties()
        }
    }

    /**
     * Called by the manage dialog on save; the leases argument is ignored and a null property list
     * does nothing. Visibility is saved through the view model, and the local filter runs again so
     * the list updates without waiting for another load.
     */
    override fun onSaveClick(arrProperties: ArrayList<PropertyEntity>?, arrLeases: ArrayList<LeaseEntity>?) {
        arrProperties?.let { arrProperty ->
            selectPropertyViewModel.updatePropertyToManageVisibility(arrProperty)
            filterArrPropertyToManageLeaseVisibility(arrProperty)
        }
    }

    /**
     * Keeps the adapter's full list and the chosen row for onBtnContinueClick; propertyId!! throws
     * if the row has no id. In the change-property flow the continue button is hidden, so
     * selection continues at once.
     */
    override fun onSelectPropertyListener(selectedProperty: PropertyEntity, arrProperties: ArrayList<PropertyEntity>) {
        mArrProperties = arrProperties
        fragmentSelectPropertyBinding.btnContinue.isEnabled = true
        mSelectedPropertyId = selectedProperty.propertyId!!.toInt()
        mSelectedEnrolled = selectedProperty.enrolled
        mSelectedProperty = selectedProperty
        if (mFlowFrom == "changePropertyFLow") {
            onBtnContinueClick()
        }
    }


    /**
     * Reached when the loading view shown in makeCallToSyncApis (change-property flow) is
     * dismissed. The tag and transaction are ignored: the dashboard is started as a fresh task,
     * unless the fragment is no longer attached.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!isAdded) {
            return
        }
        context?.let { safeContext ->
            val intent = Intent(safeContext, DashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun initUi() {
        LoginAccessibilityHelper.setAccessibilityForRPLogo(requireContext(), fragmentSelectPropertyBinding.incBannerView.rlBanner, fragmentSelectPropertyBinding.incBannerView.llLayout!!)
        // mContext is first set here and is later used for connectivity checks, resources, casting
        // to BaseActivity and starting LoginActivity.
        mContext = activity!!
        BackgroundHelper.drawBackgroundWithGradient(fragmentSelectPropertyBinding.clParentSelectProperty)
        if (mFlowFrom == "changePropertyFLow") {
            fragmentSelectPropertyBinding.incBannerView.rlBanner.visibility = View.GONE
            fragmentSelectPropertyBinding.btnContinue.visibility = View.GONE
        }
    }

    /**
     * this method will start animation by sliding it from right.
     */
    private fun animateFragment() {
        // The field is only assigned here, so it is set only when the slide-in runs, which is
        // outside the change-property flow.
        clSelectProperty = fragmentSelectPropertyBinding.clSelectProperty
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            clSelectProperty, 500L
        )
    }

    /**
     * this method will find selected property details from the list and based on those details,we'll decide ,next step.
     */
    fun onBtnContinueClick() {
        /**
         * proceed only when the network is available.
         */
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // Requires onSelectPropertyListener to have run first; otherwise the lateinit
            // mSelectedProperty throws. These values are copied out so the lease screen or the
            // saved login details get the same property data.
            val contentDomain =
                mSelectedProperty.entrataDomain.toString()
            val propertyId = mSelectedProperty.propertyId!!.toInt()
            val propertyName = mSelectedProperty.propertyName.toString()
            val customerId = mSelectedProperty.customerId
            val cId = mSelectedProperty.cid.toString()
            val offset = mSelectedProperty.timeZoneOffset
            val name = mSelectedProperty.timeZoneName
            val serverName = mSelectedProperty.timeZoneServerName
            val abr = mSelectedProperty.timeZoneAbbreviation
            val countryCode = mSelectedProperty.countryCode.toString()

            // Only enrolled properties go on; the rest only get a toast.
            if (mSelectedEnrolled) {
                // A disabled property is turned back to login with its reason before any leases
                // are fetched.
                if(isPropertyDisable(mSelectedProperty)){
                    navigateToLoginFragmentToShowError(mSelectedProperty.disabled_reason)
                    return
                }
                // The !! throws if the view model returns no LiveData for this property id.
                val getLeaseByPropertyIdLiveData = selectPropertyViewModel.fetchLeasesByPropertyId(mSelectedPropertyId)!!
                getLeaseByPropertyIdLiveData.observe(this, androidx.lifecycle.Observer { arrLeases ->
                    getLeaseByPropertyIdLiveData.removeObservers(this@PropertyFragment)
                    // With more than one lease, the user picks one on LeaseFragment. From
                    // LoginActivity it replaces flFragmentHost with back stack enabled; from
                    // DashBoardActivity it goes inside clParentSelectProperty through the child
                    // fragment manager. The matching flow marker is passed along.
                    if (arrLeases.size > 1) {
                        selectPropertyViewModel.updatePropertyToManageVisibility(mArrProperties)
                        if (activity is LoginActivity) {
                            (activity as BaseActivity).replaceFragment(
                                R.id.flFragmentHost,
                                LeaseFragment.newInstance(
                                    propertyId,
                                    propertyName,
                                    contentDomain,
                                    "loginFLow",
                                    cId,
                                    customerId,
                                    TimezoneModel(offset, name, serverName, abr)
                                ), true
                            )
                        } else if (activity is DashBoardActivity) {
                            (activity as BaseActivity).replaceFragment(
                                R.id.clParentSelectProperty,
                                LeaseFragment.newInstance(
                                    propertyId,
                                    propertyName,
                                    contentDomain,
                                    "changePropertyFLow",
                                    cId,
                                    customerId,
                                    TimezoneModel(offset, name, serverName, abr)
                                ), fragmentManager = childFragmentManager
                            )
                        }
                    } else {
                        // This branch also takes an empty lease list: there arrLeases[0] throws,
                        // and the catch sends the user to login with the exception message.
                        try {
                            /**
                             * Removing isMultiLease flag from shared preference.
                             */
                            PreferenceHelper.clearIsMultiLease()
                            // The single lease's fields, together with the selected property's
                            // domain, ids, country code and time zone, become the stored login
                            // details.
                            PreferenceHelper.saveLoginDetails(
                                contentDomain, propertyId,
                                arrLeases[0].lease_id?.toInt(),
                                propertyName,
                                arrLeases[0].building_name,
                                arrLeases[0].token,
                                arrLeases[0].unit_number,
                                cId,
                                customerId,
                                arrLeases[0].lease_status_name,
                                arrLeases[0].unit_is_smart,
                                arrLeases[0].property_unit_id,
                                TimezoneModel(offset, name, serverName, abr),
                                arrLeases[0].hasCommunityAccessEnabled,
                                arrLeases[0].ha_terms_agreed,
                                arrLeases[0].clientTrack,
                                countryCode,
                                arrLeases[0].isBmxEnabled,
                                arrLeases[0].isStratisEnabled,
                                arrLeases[0].isCynefenEnabled,
                                arrLeases[0].smartAmenitiesEnabled,
                                arrLeases[0].move_in_date,
                                arrLeases[0].isSaltoKSEnabled,
                                arrLeases[0].isPdkEnabled,
                                arrLeases[0].isSmartRentEnabled,
                                arrLeases[0].isComelitEnabled,
                                arrLeases[0].isSaltoSpaceEnabled
                            )
                            // The lease token is stored and the login is recorded before sync
                            // starts, so the sync calls run with this lease's data in place.
                            selectPropertyViewModel.storeToken(arrLeases[0].token)
                            selectPropertyViewModel.callRecordLoginActivityApi()
                            /**
                             * There is a single lease, so making call to the sync apis
                             */
                            makeCallToSyncApis()
                        } catch (ex: Exception) {
                            navigateToLoginFragmentToShowError(ex.message)
                        }
                    }
                })
            } else {
                Toast.makeText(activity, "this will be in next release", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Offline before any lookup: login is restarted with a NetworkErrorModel carrying code
            // 708 and the unable-to-connect text.
            navigateToLoginFragmentToShowError(
                NetworkErrorModel(
                    "",
                    708,
                    mContext.resources.getString(R.string.unableToConnectToServer)
                )
            )
        }
    }


    fun onThreeDotsClick() {
        showManagePropertyDialogFragment()
    }

    private fun showManagePropertyDialogFragment() {
        // Uses the parent fragment manager; if that is null, no dialog is shown. Any existing
        // fragment tagged "dialog" is removed in the same transaction so only one copy is open.
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag("dialog")
        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(null)
        }
        if (fragmentTransaction != null) {
            // Opened in the manage-property mode with this fragment as listener, so saving comes
            // back through onSaveClick.
            val managePropertyFragmentInstance = ManagePropertyLeaseDialogFragment.getManagePropertyDialogFragmentInstance(
                AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value,
                0,
                fragmentSelectPropertyBinding.clParentSelectProperty,
                this
            )
            managePropertyFragmentInstance?.showManagePropertyDialog(fragmentTransaction)
        }
    }

    /**
     * this method is used to populate all the properties inside recycler view.
     */
    private fun initRecyclerView() {
        val activity = requireActivity()
        // Starts with no data and this fragment as selection listener; rows arrive through
        // updatePropertyList from the filter step.
        mSelectPropertyAdapter = PropertyAdapter(activity, null, this, mFlowFrom)
        val linearLayoutManager = LinearLayoutManager(activity)
        fragmentSelectPropertyBinding.rvSelectProperty.layoutManager = linearLayoutManager
        fragmentSelectPropertyBinding.rvSelectProperty.itemAnimator = DefaultItemAnimator()
        fragmentSelectPropertyBinding.rvSelectProperty.adapter = mSelectPropertyAdapter
        mSelectPropertyAdapter!!.notifyDataSetChanged()
    }

    /**
     * this method is used to populate all the properties in list.
     */
    private fun loadAllProperties() {
        val getPropertiesLiveData = selectPropertyViewModel.fetchProperties()
        // Only the first emission that yields a non-empty filtered list is used. For example, if
        // the first emission has no added properties, the list stays empty and the next emission
        // is filtered again; once rows are shown, only onSaveClick refreshes them.
        getPropertiesLiveData?.observe(this, Observer { arrProperties ->
            if (filteredArrProperties.isNullOrEmpty()) {
                filterArrPropertyToManageLeaseVisibility(arrProperties as ArrayList<PropertyEntity>)
            }
        })
    }

    private fun filterArrPropertyToManageLeaseVisibility(arrProperties: ArrayList<PropertyEntity>?) {
        // Keeps only rows whose isPropertyAdded is true; for example, 3 properties with 2 added
        // give the adapter 2 rows. A null list throws at !!.
        val filteredPropertyList = arrProperties!!.filter {
            it.isPropertyAdded
        }
        filteredArrProperties = filteredPropertyList
        mSelectPropertyAdapter!!.updatePropertyList(filteredArrProperties as ArrayList<PropertyEntity>)
    }

    fun onBackPress() {
        // In the change-property flow this fragment sits inside the dashboard, so back pops it
        // with an animation; elsewhere it is the login-side screen, and back closes the activity.
        if (mFlowFrom == "changePropertyFLow") {
            (activity as DashBoardActivity).navigateViewWithAnimationPopBackInclusive(
                requireContext(),
                fragmentSelectPropertyBinding.clParentSelectProperty,false)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Calls the sync apis while a loading view is shown
     */
    private fun makeCallToSyncApis() {
        /**
         * proceed only when the network is available.
         */
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // The change-property flow shows a tick-mark loading view over the list with this
            // fragment as dismiss listener, so its dismissal leads to onDismissLoadingDialog and a
            // fresh dashboard.
            if (mFlowFrom == "changePropertyFLow") {
                mIsSyncApisInProgress = true
                (mContext as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                    mContext.resources.getString(
                        R.string.changingYourUnitLbl
                    ), fragmentSelectPropertyBinding.clSelectProperty.id, this, childFragmentManager.beginTransaction(), null,
                    childFragmentManager.beginTransaction()
                )
                // Handed to the sync call, which reports progress through it.
                val getSyncProgressLiveData: MutableLiveData<Any> = MutableLiveData()
                val syncLeaseApiCallResponseLiveData = selectPropertyViewModel.callSyncApi(getSyncProgressLiveData)
                // When the sync response arrives, the loading view is dismissed with the
                // unit-changed message, which in turn fires onDismissLoadingDialog.
                syncLeaseApiCallResponseLiveData?.observe(this, Observer {
                    /**
                     * this condition will confirm that android is already inside change property flow.
                     */
                    if (mFlowFrom == "changePropertyFLow") {
                        mIsSyncApisInProgress = false
                        (mContext as BaseActivity).dismissLoadingFragment(mContext.resources.getString(R.string.unitSuccessfullyChangedLbl))

                    }
                })
            } else {
                /** this will show the loading view while the account is synced. */
                (mContext as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value, mContext.resources.getString(
                        R.string.syncingAccount
                    ), fragmentSelectPropertyBinding.clSelectProperty.id, null, childFragmentManager.beginTransaction(), null,
                    childFragmentManager.beginTransaction()
                )
                // In the login flow no dismiss listener is given and the sync result is not
                // observed here.
                selectPropertyViewModel.callSyncApi()
            }
        } else {
            // Offline at sync time only shows an alert; the login details saved just before stay
            // in place.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }
//      A property counts as disabled when its disabled flag is set and its disabled reason is not empty
    private fun isPropertyDisable(propertyEntity: PropertyEntity): Boolean {
        // disabled!! throws when the flag is null.
        return propertyEntity.disabled!! && !TextUtils.isEmpty(propertyEntity.disabled_reason.toString())
    }

    private fun navigateToLoginFragmentToShowError(disabled_reason: String?){
        // The current login user name is sent along, or an empty string if there is none.
        var userName = if (!TextUtils.isEmpty(BaseLoginFragment.userName)) BaseLoginFragment.userName else ""
        // Stored data is cleared before LoginActivity starts as a new task, so the back stack is
        // dropped and LoginActivity reads the reason from "property_disable_reason".
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()
        val intent = Intent(mContext, LoginActivity::class.java)
            .putExtra("property_disable_reason", disabled_reason)
            .putExtra("property_disable_reason_for_user",userName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(intent)
    }

    /**
     * Same reset as the disabled-reason overload, but LoginActivity receives the error model under
     * "network_error".
     */
    private fun navigateToLoginFragmentToShowError(networkError: NetworkErrorModel) {
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()
        val intent = Intent(mContext, LoginActivity::class.java)
            .putExtra("network_error", networkError)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(intent)
    }
}

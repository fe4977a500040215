/*
 * Lists the leases of one property, lets the resident pick one, stores that lease as the login
 * context and starts a sync before the dashboard opens. newInstance packs the arguments into a
 * Bundle. onActivityCreated reads them, builds the adapter and observes the ViewModel's leases,
 * which are filtered to managed ones before display. A selection arrives through
 * onSelectLeaseListener and enables Continue. onBtnContinueClick then saves preferences, stores
 * the token, records the login and calls makeCallToSyncApis. The flowFrom string ("loginFLow",
 * "signUpFLow" or "changePropertyFLow") changes the banner, back navigation, auto-continue and
 * loader handling in several methods.
 */
package com.zaldevex.residentportal.modules.lease.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnManagePropertyOrLeaseSaveClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSelectLeaseListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.FragmentSelectLeaseBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.modules.lease.viewmodel.LeaseViewModel
import com.zaldevex.residentportal.modules.login.model.TimezoneModel
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.managepropertylease.view.ManagePropertyLeaseDialogFragment
import com.zaldevex.residentportal.modules.property.view.PropertyFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.homebodyTransition.GetHomebodyTransitionScreenDataRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class LeaseFragment : BaseFragment(), OnSelectLeaseListener, OnManagePropertyOrLeaseSaveClickListener, OnDismissLoadingDialogListener {
    private lateinit var fragmentSelectLeaseBinding: FragmentSelectLeaseBinding
    /**
     * Read from the "propertyId" argument; getInt gives 0 when the key is absent.
     */
    private var propertyId: Int = 0
    private lateinit var entrataDomain: String
    private lateinit var propertyName: String
    private lateinit var selectLeaseViewModel: LeaseViewModel
    private var selectLeaseAdapter: LeaseAdapter? = null
    private lateinit var leaseEntitiesList: ArrayList<LeaseEntity>
    /**
     * Guards the one-time setup in onActivityCreated so that re-running it does not build a second
     * adapter or add another observer.
     */
    private var updateFlag = false
    /**
     * This is lateinit, so onBtnContinueClick throws if it runs before any lease has been
     * selected. The Continue button is disabled until onSelectLeaseListener assigns this field.
     */
    private lateinit var selectedLeaseEntity: LeaseEntity
    private var customerId: String? = null
    private var cid: String? = null
    private var appDataBase: AppDatabase? = null
    private var selectedLeaseId = 0
    private var flowFrom: String = ""
    private var timezoneModel: TimezoneModel? = null
    private var hasCommunityAccessEnabled = false
    private lateinit var constraintLayoutLeaseSelection: ConstraintLayout
    /**
     * Assigned in initUi. makeCallToSyncApis and navigateToLoginFragmentToShowError rely on it, so
     * initUi must run before either of them.
     */
    private lateinit var mContext: Context
    private var clientTrack: String? = ""
    /**
     * Set to true while the change-property sync runs and cleared when that sync's observer fires.
     */
    private var isSyncApisInProgress: Boolean = false

    companion object {
        fun newInstance(
            selectedPropertyId: Int,
            propertyName: String,
            entrataDomain: String,
            flowFrom: String,
            cid: String,
            customerId: String?,
            timezoneModel: TimezoneModel?
        ): LeaseFragment {
            val fragment = LeaseFragment()
            val bundle = Bundle()
            bundle.putInt("propertyId", selectedPropertyId)
            bundle.putString("property_name", propertyName)
            bundle.putString("entrata_domain", entrataDomain)
            bundle.putString("flowFrom", flowFrom)
            bundle.putString("cid", cid)
            bundle.putString("customer_id", customerId)
            // The timezone is stored as a Serializable, and getArgumentPropertyId casts it back to
            // TimezoneModel?.
            bundle.putSerializable(AppConstants.TIME_ZONE, timezoneModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appDataBase =
            AppDatabase.getAppDatabaseInstance(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initUi runs here before the arguments are read, so flowFrom is still "" on this call.
        // The second initUi call in onActivityCreated is the one that applies the flow-specific
        // visibility.
        fragmentSelectLeaseBinding = FragmentSelectLeaseBinding.inflate(inflater, container, false)
        fragmentSelectLeaseBinding.selectLeaseBinder = this
        initUi()
        return fragmentSelectLeaseBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!updateFlag) {
            updateFlag = true
            // Continue stays disabled until onSelectLeaseListener enables it after a lease is
            // chosen.
            fragmentSelectLeaseBinding.btnContinueLease.isEnabled = false
        // Arguments must be loaded before initRecyclerView, because the adapter receives flowFrom.
        getArgumentPropertyId()
        initRecyclerView()
        initUi()
        selectLeaseViewModel =
            ViewModelProviders.of(this).get(LeaseViewModel::class.java)
            // The observer is tied to this fragment's lifecycle, and each emission is filtered
            // before it reaches the adapter.
            selectLeaseViewModel.fetchLeasesByPropertyId(propertyId)?.observe(this, Observer { arrLease ->
                filterArrLeaseToManageLeaseVisibility(arrLease as ArrayList<LeaseEntity>)
            })
    }
        // This runs on every onActivityCreated, outside the updateFlag guard. The change-property
        // flow skips the slide-in.
        if (flowFrom != "changePropertyFLow") {
            animateFragment()
        }
    }

    private fun makeCallToSyncApis() {
        // Without a network connection no sync is tried. The user is sent to LoginActivity with
        // error code 708 instead.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (flowFrom == "changePropertyFLow") {
                // In the change-property flow the loader gets this fragment as its dismiss
                // listener. It also gets a determinate tick-mark style, with unit-specific text.
                isSyncApisInProgress = true
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                    getDynamicUnitTextForLoader(), fragmentSelectLeaseBinding.clSelectLease.id, this,
                    childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
                )
                // The ViewModel receives this LiveData and returns a LiveData. The observer on
                // that returned value clears the in-progress flag and dismisses the loader with
                // the success text.
                val isSyncApiSuccessfullyExecutedMutableLiveData: MutableLiveData<Any> =
                    MutableLiveData<Any>()
                selectLeaseViewModel.callSyncApi(isSyncApiSuccessfullyExecutedMutableLiveData)
                    ?.observe(this, Observer {
                        // flowFrom is checked again inside the callback, so only the
                        // change-property path dismisses the loader here.
                        if (flowFrom == "changePropertyFLow") {
                            isSyncApisInProgress = false
                            (mContext as BaseActivity).dismissLoadingFragment(getDynamicUnitTextForSuccessLoader())
                        }
                    })
            } else {
                (mContext as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    mContext.resources.getString(R.string.syncingAccount), fragmentSelectLeaseBinding.clSelectLease.id, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
                )

                // This branch passes null where the other branch passes this fragment as the
                // listener. No result is observed here.
                selectLeaseViewModel.callSyncApi()

            }

        } else {
            // This clears the stored login data and restarts LoginActivity in a fresh task,
            // carrying this error.
            navigateToLoginFragmentToShowError(
                NetworkErrorModel(
                    "",
                    708,
                    mContext.resources.getString(R.string.unableToConnectToServer)
                )
            )
        }
    }

    override fun onSelectLeaseListener(
        selectedLeaseEntity: LeaseEntity,
        arrLease: ArrayList<LeaseEntity>
    ) {
        // The adapter passes in the full list along with the selection. That list's size decides
        // the multi-lease flag below.
        leaseEntitiesList = arrLease
        // Enabling the button here is what makes onBtnContinueClick reachable through the UI with
        // selectedLeaseEntity already set.
        fragmentSelectLeaseBinding.btnContinueLease.isEnabled = true
        selectedLeaseId = selectedLeaseEntity.propertyId!!.toInt()
        this.selectedLeaseEntity = selectedLeaseEntity
        hasCommunityAccessEnabled = selectedLeaseEntity.hasCommunityAccessEnabled
        // This request runs in the background for every selection and does not block continuing.
        fetchTransitionScreenData(selectedLeaseEntity.cid, selectedLeaseEntity.propertyId)
        // The change-property flow hides the Continue button, so tapping a lease continues at
        // once. The multi-lease flag is only ever set to true here, never reset to false.
        if (flowFrom == "changePropertyFLow") {
            if (leaseEntitiesList.size > 1) {
                PreferenceHelper.setIsMultiLeaseUser(true)
            }
            onBtnContinueClick()
        }
    }

    private fun fetchTransitionScreenData(cid: String?, propertyId: String?) {
        val safeCid = cid.orEmpty()
        val safePropertyId = propertyId.orEmpty()
        // Nothing is requested when either id is null or empty.
        if (safeCid.isEmpty() || safePropertyId.isEmpty()) return

        val responseMutableLiveData = MutableLiveData<Any>()
        // The observer is registered before requestApi runs, so no response can be missed. Any
        // response that is not a HomebodyTransitionResponseModel is ignored.
        responseMutableLiveData.observe(this, Observer { responseModel ->
            if (responseModel is HomebodyTransitionResponseModel) {
                HomeBodyTransitionSoftBlockHelper.setHomeBodyTransitionResponseModel(responseModel)
            }
        })

        val application = requireActivity().application
        GetHomebodyTransitionScreenDataRepository(application, responseMutableLiveData).requestApi(safeCid, safePropertyId)
    }

    /**
     * The manage dialog calls this on save. The property list is ignored. A non-null lease list is
     * persisted and then re-filtered, so leases the user stopped managing drop out of the list.
     */
    override fun onSaveClick(
        arrProperties: ArrayList<PropertyEntity>?,
        arrLeases: ArrayList<LeaseEntity>?
    ) {
        if (arrLeases != null) {
            selectLeaseViewModel.updateLeaseToManageVisibility(arrLeases)
            filterArrLeaseToManageLeaseVisibility(arrLeases)
        }
    }

    private fun initUi() {
        LoginAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            fragmentSelectLeaseBinding.incBannerView.rlBanner,
            fragmentSelectLeaseBinding.incBannerView.llLayout!!
        )

        onBackArrowButtonClick()

        BackgroundHelper.drawBackgroundWithGradient(fragmentSelectLeaseBinding.clParentSelectLease)
        LoginAccessibilityHelper.setAccessibilityForThreeDots(
            requireContext(),
            fragmentSelectLeaseBinding.imgThreeDots
        )
        mContext = requireActivity()
        // The sign-up flow hides the back button.
        if (flowFrom == "signUpFLow") {
            fragmentSelectLeaseBinding.btnBackWithTextTitle.hideAndShowBackButton(false)
        }

        // The change-property flow hides the banner and the Continue button. The back button stays
        // only for multi-property users, and the !! throws if that preference returns null.
        if (flowFrom == "changePropertyFLow") {
            fragmentSelectLeaseBinding.incBannerView.rlBanner.visibility = View.GONE
            if (!PreferenceHelper.getIsMultiPropertyUser()!!) {
                fragmentSelectLeaseBinding.btnBackWithTextTitle.hideAndShowBackButton(false)
            }
            fragmentSelectLeaseBinding.btnContinueLease.visibility = View.GONE
        }
        // setDynamicUnitTextAsTitle sets the label again right after this, with the dynamic unit
        // text.
        fragmentSelectLeaseBinding.btnBackWithTextTitle.setLabel(resources.getString(ReplaceLeaseAndRentHelper.selectHousingAgreementStringResourceId))
        setDynamicUnitTextAsTitle()

        AccessibilityHelper.setAccessibilityForLeaseFragmentForm(
            requireContext(),
            fragmentSelectLeaseBinding
        )

    }

    /**
     * Returns early when the fragment is detached. Otherwise it opens the dashboard and clears the
     * task, so the lease and login screens leave the back stack. The tag and transaction are not
     * used.
     */
    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        if(!isAdded) return
        (context)?.apply {
            val intent = Intent(this, DashBoardActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is paired with CLEAR_TASK so that the dashboard becomes the
            // only activity in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    private fun animateFragment() {
        // The view is kept in a field. The 500L argument is passed to the animation helper as its
        // duration.
        constraintLayoutLeaseSelection = fragmentSelectLeaseBinding.clSelectLease
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            constraintLayoutLeaseSelection,
            500L
        )
    }

    /**
     * Missing string keys fall back to "", except cid and customerId, which may stay null.
     */
    private fun getArgumentPropertyId() {
        arguments?.let { bundle ->
            propertyId = bundle.getInt("propertyId")
            entrataDomain =
                bundle.getString("entrata_domain", "")
            propertyName =
                bundle.getString("property_name", "")
            flowFrom =
                bundle.getString("flowFrom", "")
            cid = bundle.getString("cid")
            customerId = bundle.getString("customer_id")
            timezoneModel =
                bundle.getSerializable(AppConstants.TIME_ZONE) as TimezoneModel?
            clientTrack = bundle.getString("client_track")
        }
    }

    @Suppress("unused")
    fun onThreeDotsClick() {
        showManageLeaseDialogFragment()
    }

    /**
     * Order matters here: the login details and token are stored before the login is recorded and
     * the sync starts. lease_id!!.toInt() throws if the id is null or not numeric.
     */
    @Suppress("unused")
    fun onBtnContinueClick() {
        PreferenceHelper.saveLoginDetails(
            entrataDomain,
            propertyId,
            selectedLeaseEntity.lease_id!!.toInt(),
            propertyName,
            selectedLeaseEntity.building_name,
            selectedLeaseEntity.token,
            selectedLeaseEntity.unit_number,
            cid,
            customerId,
            selectedLeaseEntity.lease_status_name,
            selectedLeaseEntity.unit_is_smart,
            selectedLeaseEntity.property_unit_id,
            timezoneModel,
            hasCommunityAccessEnabled,
            selectedLeaseEntity.ha_terms_agreed,
            selectedLeaseEntity.clientTrack,
            selectedLeaseEntity.countryCode,
            selectedLeaseEntity.isBmxEnabled,
            selectedLeaseEntity.isStratisEnabled,
            selectedLeaseEntity.isCynefenEnabled,
            selectedLeaseEntity.smartAmenitiesEnabled,
            selectedLeaseEntity.move_in_date,
            selectedLeaseEntity.isSaltoKSEnabled,
            selectedLeaseEntity.isPdkEnabled,
            selectedLeaseEntity.isSmartRentEnabled,
            selectedLeaseEntity.isComelitEnabled,
            selectedLeaseEntity.isSaltoSpaceEnabled
        )

        selectLeaseViewModel.storeToken(selectedLeaseEntity.token)
        selectLeaseViewModel.callRecordLoginActivityApi()
        makeCallToSyncApis()
    }

    private fun initRecyclerView() {
        // The adapter starts with a null list. Rows arrive later through
        // filterArrLeaseToManageLeaseVisibility.
        selectLeaseAdapter = LeaseAdapter(requireActivity(), null, this, flowFrom)
        fragmentSelectLeaseBinding.rvSelectLease.layoutManager = LinearLayoutManager(activity as Context?)
        fragmentSelectLeaseBinding.rvSelectLease.itemAnimator = DefaultItemAnimator()
        fragmentSelectLeaseBinding.rvSelectLease.adapter = selectLeaseAdapter
        selectLeaseAdapter?.notifyDataSetChanged()
    }

    private fun filterArrLeaseToManageLeaseVisibility(arrLeases: ArrayList<LeaseEntity>?) {
        // Show only the leases the user has chosen to manage
        val list = arrLeases!!.filter { leaseEntity: LeaseEntity ->
            leaseEntity.isLeaseManaged
        }
        selectLeaseAdapter!!.updateLeaseList(list as ArrayList<LeaseEntity>)
    }

    /**
     * Nothing is shown if the fragment manager is null. An existing fragment tagged "dialog" is
     * removed first, so at most one manage dialog is open. The transaction goes on the back stack,
     * so back closes the dialog.
     */
    private fun showManageLeaseDialogFragment() {
        val manager = fragmentManager
        if (manager != null) {
            val transaction = manager.beginTransaction()
            val fragmentDialog = manager.findFragmentByTag("dialog")
            if (fragmentDialog != null) {
                transaction.remove(fragmentDialog)
            }
            transaction.addToBackStack(null)

            // This fragment is passed as the listener, so the dialog's save reaches onSaveClick.
            val dialogFragmentInstance =
                ManagePropertyLeaseDialogFragment.getManagePropertyDialogFragmentInstance(
                    AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value,
                    propertyId,
                    fragmentSelectLeaseBinding.clParentSelectLease,
                    this
                )
            dialogFragmentInstance?.showManagePropertyDialog(transaction)
        }
    }

    private fun onBackArrowButtonClick() {
        fragmentSelectLeaseBinding.btnBackWithTextTitle.getBackButtonView().setOnClickListener { onBackArrowClick() }
    }

    @Suppress("unused")
    fun onBackArrowClick() {
        // Any flowFrom value other than these three leaves the back arrow doing nothing.
        when (flowFrom) {
            "loginFLow" -> (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(),
                fragmentSelectLeaseBinding.clSelectLease,
                R.id.flFragmentHost,
                PropertyFragment(),
                true,
                null
            )

            "signUpFLow" -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // CLEAR_TOP drops activities above an existing LoginActivity instead of stacking
                // another one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            "changePropertyFLow" -> {
                // The property list is placed in this fragment's own parent layout through
                // childFragmentManager, not in the activity's host container.
                val propertyFragment: Fragment =
                    PropertyFragment.newInstance("", "changePropertyFLow")
                (activity as BaseActivity).replaceFragment(
                    R.id.clParentSelectLease, propertyFragment, false, null,
                    childFragmentManager
                )
            }
        }
    }

    private fun navigateToLoginFragmentToShowError(networkErrorModel: NetworkErrorModel) {
        // Stored login data is cleared before LoginActivity is restarted, so the failed selection
        // is not left in preferences.
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("network_error", networkErrorModel)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * The change-property flow pops back without the slide animation, matching the skipped entry
     * animation.
     */
    fun onBackPress() {
        if(flowFrom != "changePropertyFLow") {
            (activity as BaseActivity).navigateViewWithAnimationPopBackInclusive(
                requireContext(),
                fragmentSelectLeaseBinding.clParentSelectLease
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimationPopBackInclusive()
        }
    }

    private fun setDynamicUnitTextAsTitle() {
        val topTextTitle: String = ReplaceLeaseAndRentHelper.getSelectYourDynamicUnit(requireContext())
        fragmentSelectLeaseBinding.btnBackWithTextTitle.setLabel(topTextTitle)
    }

    /**
     * Gives the loader text for the change-property sync. The plural resource and the fallback
     * string both go to the helper.
     */
    private fun getDynamicUnitTextForLoader(): String {
        return CommonUtilityHelper.getDynamicUnitText(
            context,
            R.plurals.formatChangingYourDynamicUnit,
            R.string.changingYourUnitLbl)
    }

    /**
     * Gives the text shown when the sync observer dismisses the loader after success.
     */
    private fun getDynamicUnitTextForSuccessLoader(): String {
        return CommonUtilityHelper.getDynamicUnitText(
            context,
            R.plurals.formatDynamicUnitSuccessfullyChanged,
            R.string.unitSuccessfullyChangedLbl)
    }
}

/*
 * Shows a full-screen dialog listing either all properties or the leases of one property, and
 * hands the adapter's list to a listener when Save is tapped. A companion factory reuses one
 * shared instance: it keeps the listener and a parent view in static fields and passes the flow
 * and property id as arguments. On activity creation the dialog tints its background, schedules a
 * delayed blur of the parent view, reads the flow, and observes view-model LiveData to build the
 * adapter. The adapter reports validity back through saveBtnEnableDisable. Dismissal cancels or
 * removes the blur, and onDestroy clears the static state.
 */
package com.zaldevex.residentportal.modules.managepropertylease.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnManagePropertyOrLeaseSaveClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSaveEnabledDisableListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.FragmentManagePropertyAndLeaseDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.managepropertylease.viewmodel.ManagePropertyLeaseViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManagePropertyLeaseDialogFragment : BaseDialogFragment(),
    View.OnClickListener,
    OnSaveEnabledDisableListener {

    companion object {
        /**
         * Shared instance that the factory hands out again, so repeated calls reconfigure the same
         * fragment object.
         */
        private var mInstance: ManagePropertyLeaseDialogFragment? = null
        /**
         * Held statically, so it stays reachable until onDestroy of the stored instance clears it.
         */
        var mSaveClickListener: OnManagePropertyOrLeaseSaveClickListener? = null
        private var mParentView: View? = null
        /**
         * Creates the instance only on the first call, but replaces the listener, parent view and
         * arguments on every call; for example, a property call followed by a lease call with
         * propertyId 7 returns the same object, whose arguments now carry the lease flow and 7.
         */
        fun getManagePropertyDialogFragmentInstance(
            flowFom: Int,
            propertyId: Int,
            parentView: View,
            saveClickListener: OnManagePropertyOrLeaseSaveClickListener
        ): ManagePropertyLeaseDialogFragment? {
            if (mInstance == null) {
                synchronized(ManagePropertyLeaseDialogFragment::class) {
                    mInstance = ManagePropertyLeaseDialogFragment()
                }
            }
            mSaveClickListener = saveClickListener
            mParentView = parentView

            val bundle = Bundle()
            // These keys must match the ones read in setDataFromFlow.
            bundle.putInt("flowFrom", flowFom)
            bundle.putInt("propertyId", propertyId)
            mInstance?.arguments = bundle

            return mInstance
        }
    }

    private var managePropertyLeaseBinder: FragmentManagePropertyAndLeaseDialogBinding? =
        null
    private var managePropertyLeaseViewModel: ManagePropertyLeaseViewModel? = null
    private var manageRecyclerView: RecyclerView? = null
    private var managePropertyAndLeaseAdapter: ManagePropertyLeaseAdapter? = null
    private var flowFrom = 0
    private var appDatabase: AppDatabase? = null
    /**
     * Kept so onDismiss can cancel the blur if it has not yet run.
     */
    private var blurJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appDatabase = activity?.let {
            AppDatabase.getAppDatabaseInstance(it)
        };

        managePropertyLeaseViewModel = ViewModelProviders.of(this)
            .get(ManagePropertyLeaseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        managePropertyLeaseBinder =
            FragmentManagePropertyAndLeaseDialogBinding.inflate(
                inflater,
                container,
                false
            )

        // flowFrom is read from the arguments only in setDataFromFlow, so here it still holds its
        // earlier value (0 on a new instance); the title is set again once the flow is known.
        setDialogTitle()

        return managePropertyLeaseBinder?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        val wlp = dialog?.window?.attributes
        wlp?.windowAnimations = R.style.styleAnimationWindowSlideUpDown

        setBackGroundGradientAndBlurView()

        // Must be found before setDataFromFlow, because the observers attach their adapters to
        // this RecyclerView.
        manageRecyclerView = view?.findViewById(R.id.rvManage)

        setDataFromFlow()

        setOnClickListeners()
    }

    override fun onDestroyView() {

        // Clears the dialog's stored dismiss message before the base class tears down the view.
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the stored instance clears the static fields, so destroying an older fragment
        // cannot wipe the listener and view set for a newer one.
        if (mInstance === this) {
            mInstance = null
            mSaveClickListener = null
            mParentView = null
        }
    }

    override fun getTheme(): Int {

        return R.style.ManageDialogFragmentTheme
    }

    override fun onStart() {

        super.onStart()
        // Logic to show dialog in full screen
        mParentView?.let {
            AnimationManager.shrinkAnimation(it)
        }

        // Forces the window to fill the screen; the dialog window exists at this point.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside taps don't close the dialog; only Save or Cancel dismiss it.
        dialog?.setCancelable(false)
    }

    override fun onClick(view: View?) {

        // Restores full opacity, undoing the 144 alpha set when the background was drawn.
        managePropertyLeaseBinder?.clRootManagePropertyLease?.background?.alpha = 255
        when (view?.id) {
            managePropertyLeaseBinder?.btnSave?.id -> {
                this.dismissAllowingStateLoss()
                if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value) {
                    // In the property flow only the first argument is passed; in the lease flow
                    // the first is null and the lease list goes second.
                    mSaveClickListener?.onSaveClick(managePropertyAndLeaseAdapter?.getPropertyList())
                } else if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value) {
                    mSaveClickListener?.onSaveClick(
                        null,
                        managePropertyAndLeaseAdapter?.getLeaseList()
                    )
                }
                setDialogTitle()
            }

            managePropertyLeaseBinder?.txtCancel?.id -> {
                this.dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Called by the adapter, which receives this fragment as its listener. An empty message hides
     * the banner and any other message shows it, while the button state follows isEnable alone, so
     * (false, "") disables Save with no banner.
     */
    override fun saveBtnEnableDisable(isEnable: Boolean, errorMessage: String) {

        if (errorMessage.isNotEmpty()) {
            showErrorBanner(errorMessage)
        } else {
            hideErrorBanner()
        }
        managePropertyLeaseBinder?.btnSave?.isEnabled = isEnable
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops a blur still waiting out its 300 ms delay from landing on the parent after
        // dismissal.
        blurJob?.cancel()
        mParentView?.let {
            // The parent view must be a ViewGroup, or this cast throws ClassCastException.
            BlurryView.removeView(it as ViewGroup)
        }
        mParentView?.let {
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }

    private fun setDialogTitle() {

        if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value) {
            managePropertyLeaseBinder?.txtManagedPropertyOrLeaseTitle?.setLabel(
                resources.getString(R.string.managePropertyHeading)
            )
        } else if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value) {

            val managedLeases = getDynamicUnitTextForDialogTitle()
            managePropertyLeaseBinder?.txtManagedPropertyOrLeaseTitle?.setLabel(managedLeases)
        }
    }

    private fun setOnClickListeners() {

        managePropertyLeaseBinder?.txtCancel?.setOnClickListener(this)
        managePropertyLeaseBinder?.btnSave?.setOnClickListener(this)
    }

    private fun setBackGroundGradientAndBlurView() {

        // Without a context or parent view, both the gradient and the blur are skipped.
        if (context == null) {
            return
        }

        if (mParentView == null){
            return
        }

        managePropertyLeaseBinder?.clRootManagePropertyLease?.let {
            BackgroundHelper.drawBackgroundWithGradient(
                it
            )
        }
        // 144 of 255 leaves the background partly translucent until a click resets it to 255.
        managePropertyLeaseBinder?.clRootManagePropertyLease?.background?.alpha = 144

        // Runs on the main thread. After 300 ms it blurs the parent with radius 16 and sampling 1,
        // but only if the fragment still has a context.
        blurJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            val ctx = context ?: return@launch
            (mParentView as ViewGroup?)?.let { BlurryView.with(ctx).radius(16).sampling(1).onto(it) }
        }
    }

    private fun setDataFromFlow() {

        // A missing argument yields 0. If neither flow value matches, no list is loaded.
        flowFrom = arguments?.getInt("flowFrom") ?: 0

        if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value) {

            fetchProperties()
        } else if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value) {

            // The property id comes from the same bundle the factory filled.
            val args = arguments ?: return
            loadAllLeases(args.getInt("propertyId"))
        }

        setDialogTitle()
    }

    private fun fetchProperties() {

        // Observed with the fragment as lifecycle owner, so each emission rebuilds the adapter.
        // The cast throws if the emitted list is not an ArrayList.
        managePropertyLeaseViewModel?.fetchProperties()?.observe(this) { listData ->

            initPropertyRecyclerView(
                listData as ArrayList<PropertyEntity>
            )
        }
    }

    private fun initPropertyRecyclerView(arrProperty: ArrayList<PropertyEntity>?) {

        // With no activity the adapter stays null, and the RecyclerView is left without one.
        managePropertyAndLeaseAdapter =
            activity?.let {
                // The property list goes in the second slot and the lease slot is null. The flow
                // value tells the adapter which list to use.
                ManagePropertyLeaseAdapter(
                    it,
                    arrProperty,
                    null,
                    AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value,
                    this
                )
            }
        val manager = LinearLayoutManager(activity)
        manageRecyclerView?.layoutManager = manager
        manageRecyclerView?.itemAnimator = DefaultItemAnimator()
        manageRecyclerView?.adapter = managePropertyAndLeaseAdapter
        managePropertyAndLeaseAdapter?.notifyDataSetChanged()
    }

    private fun loadAllLeases(propertyId: Int) {

        // Like fetchProperties, each emission replaces the whole adapter rather than updating it.
        managePropertyLeaseViewModel?.fetchLeasesByPropertyId(propertyId)?.observe(this) { listData ->

            initLeaseRecyclerView(listData as ArrayList<LeaseEntity>)
        }
    }

    /* *********************************** Manage Lease Related Methods **********************************/

    private fun initLeaseRecyclerView(arrLeases: ArrayList<LeaseEntity>?) {

        managePropertyAndLeaseAdapter =
            activity?.let {
                // Mirror of the property case: the lease list goes in the third slot and the
                // property slot is null.
                ManagePropertyLeaseAdapter(
                    it,
                    null,
                    arrLeases,
                    AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value,
                    this
                )
            }
        val manager = LinearLayoutManager(activity)
        manageRecyclerView?.layoutManager = manager
        manageRecyclerView?.itemAnimator = DefaultItemAnimator()
        manageRecyclerView?.adapter = managePropertyAndLeaseAdapter
        managePropertyAndLeaseAdapter?.notifyDataSetChanged()
    }

    fun showManagePropertyDialog(transaction: FragmentTransaction) {

        // If the shared instance is already added, the call returns, so the same fragment is never
        // shown twice.
        if (mInstance?.isAdded == true) {
            return
        }
        super.show(
            transaction,
            "ManagePropertyDialog"
        )
    }

    private fun showErrorBanner(strErrorMessage: String) {
        managePropertyLeaseBinder?.incErrorBanner?.visibility = View.VISIBLE
        managePropertyLeaseBinder?.incErrorBanner?.showBanner(strErrorMessage)
    }

    private fun hideErrorBanner() {
        managePropertyLeaseBinder?.incErrorBanner?.visibility = View.GONE
    }

    private fun getDynamicUnitTextForDialogTitle(): String {

        // Builds the lease title from a plural resource and the heading string, pluralized and
        // capitalized.
        return CommonUtilityHelper.getDynamicUnitText(
            context,
            R.plurals.formatManageDynamicUnitsToShow,
            R.string.manageLeaseHeading,
            shouldPluralize = true,
            shouldCapitalize = true
        )
    }

}

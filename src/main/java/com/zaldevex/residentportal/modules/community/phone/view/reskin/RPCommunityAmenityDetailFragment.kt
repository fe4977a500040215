/*
 * Shows a detail screen for either an amenity or an existing reservation, depending on which
 * serialized model the factory put in the arguments. onViewCreated reads both arguments, and
 * initUi fills the action bar, then the amenity card and button, then the reservation card and
 * buttons; each step is skipped when its model is null. The amenity button leads to an unavailable
 * dialog, a multi-day booking screen or an hourly availability list. The reservation buttons
 * cancel the reservation or download its policy PDF. A successful cancel sets amenityAction, and
 * when the loader is dismissed the fragment goes back and reports the deletion to the registered
 * listener.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.BaseNewButtonType
import com.zaldevex.residentportal.common.components.DetailScreeViewType
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnAmenityActionClickListener
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityUnAvailableDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.NewAmenityReservationFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.json.JSONObject

class RPCommunityAmenityDetailFragment : RPReSkinDetailFragment(),
    OnDismissLoadingDialogListener {

    companion object {

        private const val EXTRA_AMENITY = "extra_amenity"
        private const val EXTRA_RESERVATION = "extra_reservation"

        /**
         * Stores only the amenity, so reservationModel stays null in onViewCreated and only the
         * amenity branch of initUi draws anything.
         */
        fun newInstance(amenityModel: Amenity): RPCommunityAmenityDetailFragment {

            val fragment = RPCommunityAmenityDetailFragment()
            val bundle = Bundle()

            bundle.putSerializable(EXTRA_AMENITY, amenityModel)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores only the reservation, so amenityModel stays null and the screen shows the
         * reservation card with its cancel and document buttons.
         */
        fun newInstance(reservationModel: Reservation): RPCommunityAmenityDetailFragment {

            val fragment = RPCommunityAmenityDetailFragment()
            val bundle = Bundle()

            bundle.putSerializable(EXTRA_RESERVATION, reservationModel)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both are reassigned from the arguments on every onViewCreated; the one missing from the
     * bundle becomes null through the safe cast.
     */
    private var amenityModel: Amenity? = null
    private var reservationModel: Reservation? = null

    private val amenityViewModel: ReservableAmenitiesOperationsViewModel by viewModels()
    /**
     * Stays NONE until the cancel call returns code 200, and is read by handleAmenityAction once
     * the loader dismissal calls back.
     */
    private var amenityAction: AmenityAction = AmenityAction.NONE
    /**
     * Set through setOnAmenityActionListener; while it is null, a completed deletion is not
     * reported to anyone.
     */
    private var onAmenityActionClickListener: OnAmenityActionClickListener? = null

    enum class AmenityAction {
        DELETE,
        NONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            amenityModel = it.getSerializable(EXTRA_AMENITY) as? Amenity
            reservationModel = it.getSerializable(EXTRA_RESERVATION) as? Reservation
        }

        initUi()
    }

    /**
     * If both models were present, the reservation step runs last, so its title, image and
     * bottom-bar setup would overwrite the amenity's.
     */
    fun initUi() {
        initAmenityActionView()
        initAmenityData()
        initReservationData()
    }

    private fun initAmenityActionView() {
        val actionBarView = binding.commonActionViewDetails
        setDataOnActionBarView(actionBarView, getString(R.string.amenities))

        actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Configures the bottom bar for an amenity. The button is disabled and its label replaced in
     * two cases: a future-lease resident viewing an amenity that disallows them, and a paid
     * amenity while payments are blocked.
     */
    private fun getButtonWithConfig(
        buttonName: String, amenity: Amenity,
        baseNewButtonType: BaseNewButtonType, onClick: () -> Unit
    ) {
        // This local copy shadows the parameter so that both checks can replace the label; the
        // payment check runs second, so its label wins when both apply.
        var buttonName = buttonName
        val commonDetailBottomComponent = binding.commonDetailBottomComponent
        commonDetailBottomComponent.showBaseOnViewType(DetailScreeViewType.PaymentWithText.value)
        commonDetailBottomComponent.baseButtonDetailCommonView?.setButtonType(baseNewButtonType)
        val rate = getRateAccordingToAmenity(amenity)

        // The check reads amenityModel rather than the amenity parameter; initAmenityData passes
        // the same object, so both give the same result.
        val isEnabled = if (amenityModel != null) {
            if (!amenityModel!!.futureAllowedValue) {
                if (CommonUtilityHelper.isLeaseStatusFuture()) {
                    showErrorBanner(getString(R.string.lblAmenityAvailableAfterMoveInDate))
                    buttonName = getString(R.string.lblAvailableAfterMovein)
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }

        // A paid amenity can't be booked while neither resident pay nor the bypass workflow is on
        val isPaymentEnable = if (isResidentPayAndAmenityBypassWorkFlowBothDisable()) {
            // Example: with both permission flags off, a rateValue of "25" is non-blank, so the
            // label becomes Unavailable and the button is disabled; a rate of "0" yields "" and
            // the button stays enabled.
            if (amenityModel != null) {
                val rateBefore = getRateAccordingToAmenity(amenityModel!!)
                if (rateBefore.isNotBlank()) {
                    buttonName = getString(R.string.lblUnavailable)
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }

        commonDetailBottomComponent.setCommonRightButtonText(buttonName)
        // Enabled and clickable both require both checks to pass, but the click handler below is
        // attached either way.
        commonDetailBottomComponent.baseButtonDetailCommonView?.isEnabled =
            (isEnabled && isPaymentEnable)
        commonDetailBottomComponent.baseButtonDetailCommonView?.isClickable =
            (isEnabled && isPaymentEnable)



        // The amount and the per-reservation label appear only for a valid, non-"0" rate when
        // payment isn't blocked; for example, a rate of "25" with resident pay on shows 25.
        if (rate.isValidString() && isPaymentEnable) {
            commonDetailBottomComponent.setAmount(rate)
            commonDetailBottomComponent.setAmountBottomViewLabelText(getFrequency(amenity))
            commonDetailBottomComponent.setAmountBottomViewLableTextColor(R.color.text_primary)
        }

        commonDetailBottomComponent.setOnClickCommonButton {
            onClick()
        }
    }

    /**
     * Sets up the delete and view-document layout for a reservation; the document button is hidden
     * unless documentIdValue is a valid string.
     */
    private fun getButtonWithConfig(
        reservation: Reservation, baseNewButtonType: BaseNewButtonType
    ) {
        val commonDetailBottomComponent = binding.commonDetailBottomComponent
        commonDetailBottomComponent.showBaseOnViewType(DetailScreeViewType.DeleteWithViewDocumentButton.value)
        commonDetailBottomComponent.buttonViewDocument?.visibility =
            if (reservation.documentIdValue.isValidString()) View.VISIBLE else View.GONE
        commonDetailBottomComponent.baseButtonDetailCommonView?.setButtonType(baseNewButtonType)

        commonDetailBottomComponent.setOnClickDeleteButton {
            showCancelReservationDialog(reservation.id)
        }

        commonDetailBottomComponent.setOnClickViewDocumentButton {
            downloadPolicyDocumentDocAndOpen(
                reservation.rateAssociationIdValue,
                reservation.documentIdValue
            )
        }
    }

    /**
     * Builds the weekday, month and day of the start, then the start clock time without an AM/PM
     * marker, then the end time with the marker, joined by ", " and " - ".
     */
    private fun getFormatedReservationDateValue(reservation: Reservation): String {
        return StringBuilder()
            .append(
                DateTimeUtil.getFormattedDateTime(
                    reservation.dateStartValue,
                    "EEEE MMMM d"
                )
            )
            .append(
                ", " + DateTimeUtil.getFormattedDateTime(
                    reservation.dateStartValue,
                    "h:mm"
                )
            )
            .append(
                " - " + DateTimeUtil.getFormattedDateTime(
                    reservation.dateEndValue,
                    "h:mma"
                )
            ).toString()
    }

    /**
     * Reads the ProductPermissionSetting singleton on each call, so the button reflects the
     * permission values at the moment it is configured.
     */
    private fun isResidentPayEnable(): Boolean {
        return ProductPermissionSetting.getInstance().isResidentPay
    }

    private fun isAmenityBypassPaymentWorkflow(): Boolean {
        return ProductPermissionSetting.getInstance().isAmenityBypassPaymentWorkflow
    }

    private fun isResidentPayAndAmenityBypassWorkFlowBothDisable(): Boolean {
        return !isResidentPayEnable() && !isAmenityBypassPaymentWorkflow()
    }

    /**
     * An empty result stands for a free amenity: it is returned when rateValue is not a valid
     * string, is exactly "0", or reading it throws.
     */
    private fun getRateAccordingToAmenity(amenity: Amenity): String {
        var costValue = ""
        try {
            costValue = if (amenity.rateValue.isValidString() && !amenity.rateValue.equals("0")) {
                amenity.rateValue
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return costValue
    }

    /**
     * Returns the per-reservation label for every amenity.
     */
    private fun getFrequency(amenity: Amenity): String {
        var strFrequency = ""
        strFrequency = getString(R.string.lblPerReservation)
        return strFrequency
    }

    /**
     * The description section is hidden when the text is invalid; the primary button reads Check
     * availability and opens the selection flow for this amenity.
     */
    private fun initAmenityData() {
        amenityModel?.let { amenity ->
            val commonDetailView = binding.commonCardLayout
            commonDetailView.setTitle(amenity.amenityNameValue)

            if (amenity.descriptionValue.isValidString()) {
                commonDetailView.setDescription(amenity.descriptionValue)
            } else {
                binding?.commonCardLayout?.getBinding()?.layoutCommonDescription?.root?.visibility =
                    View.GONE
            }

            commonDetailView.setCommonDetailImage(amenity.imageUrlValue)

            val btnText = getString(R.string.lblCheckAvailability)

            getButtonWithConfig(btnText, amenity, BaseNewButtonType.ButtonPrimary) {
                navigateToSelectDataScreen(amenity)
            }
        }
    }

    /**
     * The description section is always hidden for a reservation; a pending-approval tag is added
     * only when the reservation reports pending property approval, and a calendar row shows the
     * formatted time range.
     */
    private fun initReservationData() {
        reservationModel?.let { reservation ->
            val commonDetailView = binding.commonCardLayout
            binding?.commonCardLayout?.getBinding()?.layoutCommonDescription?.root?.visibility = View.GONE
            commonDetailView.setTitle(reservation.amenityNameValue)
            commonDetailView.setCommonDetailImage(reservation.imageUrlValue)


            val isPendingPropertyApprovaEnable =
                reservation.isPendingPropertyApproval()

            if (isPendingPropertyApprovaEnable) {
                commonDetailView.setGenericTagView(getString(R.string.lblPendingApproval))
            }

            commonDetailView.setIconLabelValue(
                R.drawable.ic_reservation_calendar,
                getString(R.string.lblReservation),
                getFormatedReservationDateValue(reservation)
            )
            getButtonWithConfig(
                reservation, BaseNewButtonType.ButtonBrandingBorder
            )
        }
    }

    /**
     * Any exception is swallowed, including a failed cast when the activity is null or not a
     * BaseActivity, in which case nothing happens.
     */
    private fun onBackPressWithoutAnimation() {
        try {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } catch (e: Exception) {
        }
    }

    /**
     * Only DELETE notifies the listener; the value is not reset here, so a later dismissal would
     * notify again.
     */
    private fun handleAmenityAction() {
        when (amenityAction) {
            AmenityAction.DELETE -> {
                onAmenityActionClickListener?.onDeleteAmenity()
            }
            else -> {
            }
        }
    }

    /**
     * Reached when a loader shown with this fragment as listener is dismissed, which only the
     * cancel call does. The fragment navigates back first and then reports the action.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        onBackPressWithoutAnimation()
        handleAmenityAction()
    }

    fun setOnAmenityActionListener(onAmenityActionClickListener: OnAmenityActionClickListener) {
        this.onAmenityActionClickListener = onAmenityActionClickListener
    }

    /**
     * Callers here never pass reservationList, so it is always empty. The view model's amount and
     * permission checks take precedence; otherwise reserveByDayValue chooses the multi-day screen
     * over the hourly list.
     */
    private fun navigateToSelectDataScreen(
        amenity: Amenity,
        reservationList: ArrayList<Reservation> = ArrayList()
    ) {
        if (amenityViewModel.getAmenityAmountAvailable(amenity)
                ?.isNotEmpty() == true && amenityViewModel.isResidentPayAndAmenityBypassWorkFlowBothDisable()
        ) {
            navigateToAmenityUnavailableDialogFragment()
        } else {
            if (amenity.reserveByDayValue) {
                navigateToSelectDateMultiDayFragment(amenity, reservationList)
            } else {
                navigatedToHourAndHalfHourAvailabilityFragment(amenity, reservationList)
            }
        }
    }

    private fun navigateToSelectDateMultiDayFragment(
        amenity: Amenity,
        reservationList: ArrayList<Reservation>
    ) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            NewAmenityReservationFragment.newInstance(amenity, reservationList),
            true
        )
    }

    private fun navigateToAmenityUnavailableDialogFragment() {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AmenityUnAvailableDialogFragment.newInstance(),
            true
        )
    }

    private fun navigatedToHourAndHalfHourAvailabilityFragment(
        amenity: Amenity,
        reservationList: ArrayList<Reservation>
    ) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AvailabilityListFragment.newInstance(amenity, reservationList, true),
            true
        )
    }

    /**
     * Continues only when the fragment tagged in the activity's manager is of this class, and
     * anchors the dialog on that instance's root layout. The id must be numeric, because toInt
     * throws otherwise.
     */
    private fun showCancelReservationDialog(reservationId: String) {
        val fragmentDetails = getAmenityDetailFragmentInstance()
        if (fragmentDetails is RPCommunityAmenityDetailFragment) {
            val ft = fragmentManager?.beginTransaction()

            ft?.let {
                val clRootLayout = fragmentDetails.binding.clRootLayout
                val dialogFragment = CancelReservationDialogFragment.getInstance(
                    reservationId.toInt(), clRootLayout
                )
                dialogFragment?.showCancelReservationDialog(ft) {
                    callCancelReservationApi(reservationId.toInt())
                }
            }
        }
    }

    /**
     * Returns null when nothing was added under this tag, and then no cancel dialog appears.
     */
    private fun getAmenityDetailFragmentInstance(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag("RPCommunityAmenityDetailFragment")
    }

    /**
     * showCancelReservationDialog passes the reservation's id here. With no network, only a banner
     * is shown and no request is made.
     */
    private fun callCancelReservationApi(amenityId: Int) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // Passing this as the dismiss listener is what triggers onDismissLoadingDialog, and
            // with it the back navigation, after the call finishes.
            showLoader(resources.getString(R.string.cancellingReservation), this)
            amenityViewModel.cancelReservation(amenityId)
                .observe(viewLifecycleOwner) { response ->
                    when (response) {
                        is NetworkErrorModel -> {
                            // Shows the first non-empty of the three messages; if all three are
                            // empty, no banner appears, but the loader is still closed through the
                            // error path.
                            if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                showErrorBanner(response.strFieldMessage)
                            } else if (!TextUtils.isEmpty(response.strMessage)) {
                                showErrorBanner(response.strMessage)
                            } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(response.strErrorMessageOtherThanApiError)
                            }
                            hideLoader(true)
                        }

                        is JSONObject -> {
                            // Only code 200 marks the deletion for the listener and closes the
                            // loader with the success text; any other code uses the error dismissal.
                            if (response.optInt("code") == 200) {
                                amenityAction = AmenityAction.DELETE
                                val successMessage =
                                    getString(R.string.lblAmenitySuccessfullyDeleted)
                                hideLoader(false, successMessage)
                            } else {
                                hideLoader(true)
                            }
                        }
                    }
                }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun downloadPolicyDocumentDocAndOpen(
        rateAssociationId: String,
        documentId: String
    ) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // A null listener means dismissing this loader does not navigate back or notify
            // anyone.
            showLoader(resources.getString(R.string.loadingProgressDialog), null)
            amenityViewModel.getAmenityPrivacyDocument(
                rateAssociationId, documentId
            ).observe(viewLifecycleOwner) { response ->
                when (response) {
                    is NetworkErrorModel -> {
                        if (!TextUtils.isEmpty(response.strFieldMessage)) {
                            showErrorBanner(response.strFieldMessage)
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            showErrorBanner(response.strMessage)
                        } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(response.strErrorMessageOtherThanApiError)
                        }
                    }

                    is ByteArray -> {
                        // An empty byte array stores nothing; otherwise the bytes are saved as a
                        // PDF named attachment.
                        if (response.isNotEmpty()) {
                            CommonUtilityHelper.storeDocumentFileOnDevice(
                                context, response, "attachment", "", "application/pdf", true
                            )
                        }
                    }
                }
                // Runs for every emission, error or data, and closes the loader on the non-error
                // path with an empty message.
                hideLoader(false)
            }
        } else {
            showErrorBanner(
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * An error closes the loader through the error dismissal; otherwise the loader is closed with
     * the given message, which is empty by default.
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String = "") {
        if (isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity).dismissLoadingFragment(strDismissMessage)
        }
    }
}

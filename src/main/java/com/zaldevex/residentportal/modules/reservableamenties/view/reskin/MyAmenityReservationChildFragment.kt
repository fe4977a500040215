/*
 * Shows the resident's upcoming amenity reservations in a list fetched through the view model, and
 * lets the user cancel one or download its policy or renter document as a PDF. Every network
 * action follows one pattern: check connectivity, show a loader in this fragment's own container,
 * observe the returned LiveData, dismiss the loader, then either show an error banner from the
 * first non-empty message or act on the typed response. initUi runs whenever the fragment is
 * reported visible, or at view creation only when the shared shouldRefreshView flag is set. The
 * cancel and feedback dialogs attach to the root layout of the AmenityDashboardFragment, and a
 * successful cancel fetches the list again.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.databinding.FragmentMyAmenityReservationBinding
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.MyAmenityReservationListAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject

class MyAmenityReservationChildFragment :
    BaseBindingFragment<FragmentMyAmenityReservationBinding>() {
    //region Global Variables
    private var mReservableAmenitiesListAdapter: MyAmenityReservationListAdapter? = null
    /**
     * Scoped to this fragment, so every request below goes through the same view model instance
     * for the fragment's lifetime.
     */
    private val mAmenityViewModel: ReservableAmenitiesOperationsViewModel by viewModels()

    companion object {
        // Lives in the companion object, so one value is shared by every instance; this class only
        // reads it, in onViewCreated.
        var shouldRefreshView = false
    }

    //endregion

    //region lifecycle and override functions
    override fun getLayoutResource(): Int = R.layout.fragment_my_amenity_reservation

    /**
     * Runs each time the hint turns true, so every switch back to this page rebuilds the adapter
     * and fetches the list again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the flag, view creation alone loads nothing and the list waits for the
        // visibility hint.
        if (shouldRefreshView) {
            initUi()
            showRequestAppFeedbackDialog()
        }
    }
    //endregion

    //region Private functions
    private fun initUi() {
        // The adapter must exist before the fetch, because processReservationList updates it
        // through a nullable reference and silently skips the update while it is null.
        setUpRecyclerview()
        // Asked for up front because both download paths later store a PDF on the device.
        CommonUtilityHelper.requestPermissionForExternalStorage(requireActivity())
        callGetUpcomingReservationsListAPI()
        //update custom text
        setUpCustomText(LiveDataHolder.instance.amenitiesResponseModel?.customText)
    }

    private fun setUpRecyclerview() {
        binding.rvMyReservationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyReservationsList.setLinearSpaceItemDecoration(
            R.drawable.shape_divider_with_eight_height_transparent, 1
        )
        // The adapter reports a viewType code with the row's ids: 1 cancels, 2 fetches the policy
        // document, 3 fetches the renter document, and any other value does nothing.
        mReservableAmenitiesListAdapter =
            MyAmenityReservationListAdapter { viewType, reservationId, rateAssociationId ->
                when (viewType) {
                    1 -> {
                        showCancelReservationDialog(reservationId)
                    }

                    2 -> {
                        // The reservation id is passed as the documentId argument of the policy
                        // download.
                        downloadPolicyDocumentDocAndOpen(rateAssociationId, reservationId)
                    }

                    3 -> {
                        // The string id is parsed with toInt inside, so a non-numeric id throws
                        // NumberFormatException; the cancel path parses it the same way.
                        downloadRenterDocAndOpen(reservationId)
                    }
                }
            }
        binding.rvMyReservationsList.adapter = mReservableAmenitiesListAdapter
    }

    private fun callGetUpcomingReservationsListAPI() {
        // Clears any earlier banner first so a stale error does not stay on screen over fresh
        // results.
        hideErrorBanner()
        // When offline, no loader is shown and only the banner appears.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.gettingAmenities),
                binding.flLoaderContainerMyAmenityReservation.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Tied to viewLifecycleOwner, so results delivered after the view is destroyed are not
            // processed.
            mAmenityViewModel.getUpcomingReservationsData().observe(viewLifecycleOwner) {
                (activity as BaseActivity).dismissLoadingFragment()
                if (it is NetworkErrorModel) {
                    // Error code 709 is handled as an empty result: the no-reservations state is
                    // shown instead of a banner.
                    if (it.intErrorCode == 709) {
                        processReservationList(arrayListOf())
                    } else {
                        // Messages are tried in order: field message, then general message, then
                        // the non-API message; if all three are empty the loader is still
                        // dismissed but no banner is shown.
                        when {
                            !TextUtils.isEmpty(it.strFieldMessage) -> {
                                showErrorBanner(it.strFieldMessage)
                            }

                            !TextUtils.isEmpty(it.strMessage) -> {
                                showErrorBanner(it.strMessage)
                            }

                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }
                    }
                    // Logged for every error model, including the 709 case.
                    printLoge("error model received" + it.strMessage)
                } else if (it is UpcomingReservationsResponse) {
                    // Null entries are dropped and a null list becomes empty, so for example [a,
                    // null, b] shows two rows and a null list shows the empty state.
                    processReservationList(it.reservations?.filterNotNull() ?: emptyList())
                }

            }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun processReservationList(reservationList: List<Reservation>?) {
        // A list of three reservations shows the recycler with three rows; null or empty hides it,
        // and the !! below relies on this check.
        if (reservationList.isNullOrEmpty().not()) {
            //inflate upcoming reservations list
            binding.rvMyReservationsList.visibility = View.VISIBLE
            binding.txtNoReservedAmenity.visibility = View.GONE
            mReservableAmenitiesListAdapter?.setReservationAndAmenityList(reservationList!!)
        } else {
            setEmptyDataToAdapterAndShowStatus()
        }
    }

    /**
     * Shows the no-reservations text in place of the list.
     */
    private fun setEmptyDataToAdapterAndShowStatus() {
        binding.rvMyReservationsList.visibility = View.GONE
        binding.txtNoReservedAmenity.visibility = View.VISIBLE
        // Clears the adapter as well, so old rows do not reappear if the list is made visible
        // again.
        mReservableAmenitiesListAdapter?.setReservationAndAmenityList(arrayListOf())
    }

    private fun refreshView() {
        callGetUpcomingReservationsListAPI()
    }

    //show the cancel reservation dialog over the amenity dashboard
    private fun showCancelReservationDialog(reservationId: String) {
        // Found by tag in the activity's fragment manager rather than through parentFragment,
        // which the feedback dialog uses instead.
        val amenityDashboardFragment = getAmenityDashboardFragmentInstance()
        if (amenityDashboardFragment != null && amenityDashboardFragment is AmenityDashboardFragment) {
            // If the dashboard's binding or root layout is null, the apply block returns early and
            // no dialog is shown.
            fragmentManager?.beginTransaction()?.apply {
                val clRootContainer = amenityDashboardFragment.mBinding?.clRootAmenityDashboard
                    ?: return@apply
                CancelReservationDialogFragment.getInstance(
                    reservationId.toInt(), clRootContainer
                )?.showCancelReservationDialog(transaction = this) {
                    // The dialog's callback sends the same parsed reservation id to the cancel
                    // request.
                    callCancelReservationApi(reservationId.toInt())
                }
            }
        }
    }

    /**
     * The parameter named amenityId receives the reservation id from showCancelReservationDialog.
     */
    private fun callCancelReservationApi(amenityId: Int) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.cancellingReservation),
                binding.flLoaderContainerMyAmenityReservation.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mAmenityViewModel.cancelReservation(amenityId).observe(viewLifecycleOwner) {
                (activity as BaseActivity).dismissLoadingFragment()
                if (it is NetworkErrorModel) {
                    when {
                        !TextUtils.isEmpty(it.strFieldMessage) -> {
                            showErrorBanner(it.strFieldMessage)
                        }

                        !TextUtils.isEmpty(it.strMessage) -> {
                            showErrorBanner(it.strMessage)
                        }

                        !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                    }
                } else if (it is JSONObject) {
                    // Only a response code of 200 triggers a refresh; any other code leaves the
                    // list as it is with no message.
                    if (it.optInt("code") == 200) {
                        //success view
                        refreshView()
                    }
                }
            }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    //method for setting up custom text
    private fun setUpCustomText(customText: String?) {
        // Converts the HTML text from the shared amenities response before the empty check.
        val updatedText = CommonUtilityHelper.getStringFromHtmlText(customText)
        // Null or empty text hides both the text view and its divider; otherwise both are shown.
        if (updatedText.isStringNullOrEmpty()) {
            binding.txtCustomTextMyAmenityReservation.visibility = View.GONE
            binding.dividerMyAmenityReservation.visibility = View.GONE
        } else {
            binding.dividerMyAmenityReservation.visibility = View.VISIBLE
            binding.txtCustomTextMyAmenityReservation.visibility = View.VISIBLE
            binding.txtCustomTextMyAmenityReservation.text = updatedText
        }
    }

    /**
     * Downloads the renter attachment for a reservation and stores it on the device as a PDF named
     * "attachment".
     */
    private fun downloadRenterDocAndOpen(reservationOrAttachmentId: String) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                binding.flLoaderContainerMyAmenityReservation.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Observed with the fragment itself as owner, unlike the other requests, which use
            // viewLifecycleOwner.
            mAmenityViewModel.requestDownLoadAmenitiesAttachmentAPICall(reservationOrAttachmentId.toInt())
                .observe(this) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is NetworkErrorModel) {
                        when {
                            !TextUtils.isEmpty(it.strFieldMessage) -> {
                                showErrorBanner(it.strFieldMessage)
                            }

                            !TextUtils.isEmpty(it.strMessage) -> {
                                showErrorBanner(it.strMessage)
                            }

                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }

                    } else if (it is ByteArray) {
                        val byteArray: ByteArray = it
                        // An empty byte array is ignored without any message.
                        if (byteArray.isNotEmpty()) {
                            CommonUtilityHelper.storeDocumentFileOnDevice(
                                context,
                                byteArray,
                                "attachment",
                                "",
                                "application/pdf",
                                true
                            )
                        }
                    }
                }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Downloads the policy document for a rate association and stores it the same way as the
     * renter document.
     */
    private fun downloadPolicyDocumentDocAndOpen(rateAssociationId: String, documentId: String) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                binding.flLoaderContainerMyAmenityReservation.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Both ids are forwarded as strings with no parsing, unlike the renter and cancel
            // paths.
            mAmenityViewModel.getAmenityPrivacyDocument(rateAssociationId, documentId)
                .observe(viewLifecycleOwner) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is NetworkErrorModel) {
                        when {
                            !TextUtils.isEmpty(it.strFieldMessage) -> {
                                showErrorBanner(it.strFieldMessage)
                            }

                            !TextUtils.isEmpty(it.strMessage) -> {
                                showErrorBanner(it.strMessage)
                            }

                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }
                    } else if (it is ByteArray) {
                        val byteArray: ByteArray = it
                        if (byteArray.isNotEmpty()) {
                            CommonUtilityHelper.storeDocumentFileOnDevice(
                                context,
                                byteArray,
                                "attachment",
                                "",
                                "application/pdf",
                                true
                            )
                        }
                    }
                }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    //endregion

    //region General Function
    private fun showErrorBanner(strMessage: String?) {
        // Receives a nullable message; all error paths above pass the first non-empty one.
        binding.viewErrorBannerMyAmenityReservation.showBanner(strMessage)
    }

    private fun hideErrorBanner() {
        binding.viewErrorBannerMyAmenityReservation.hideBanner()
    }

    private fun showRequestAppFeedbackDialog() {
        // Returns without scheduling anything unless enough time has passed since the last
        // feedback interaction.
        if (!CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())) {
            return
        }
        // Posted on the main looper 500 ms later; the fragment can change state in that gap, which
        // is why the body catches IllegalStateException.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            // A missing parent fragment ends the runnable without a dialog; the cast to
            // AmenityDashboardFragment is unchecked, and an IllegalStateException such as one from
            // childFragmentManager on a detached fragment is swallowed.
            try {
                //show RequestAppFeedbackFragment over the amenity dashboard
                val amenityDashboardFragment = parentFragment?.let {
                    (it as AmenityDashboardFragment)
                } ?: return@Runnable

                // The dialog is built with the dashboard's root layout and shown in a transaction
                // from this fragment's child manager; a null binding or root shows nothing.
                amenityDashboardFragment.mBinding?.clRootAmenityDashboard?.let {
                    RequestAppFeedbackFragment.newInstance(it).show(
                        childFragmentManager.beginTransaction()
                    )
                }
            } catch (ignored: IllegalStateException) {
            }
        }
        handler.postDelayed(runnable, 500)
    }

    /**
     * Returns null when the fragment has no activity or no fragment carries the tag
     * "AmenityDashboardFragment".
     */
    private fun getAmenityDashboardFragmentInstance(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag("AmenityDashboardFragment")
    }

    //endregion
}

/*
 * Shows the confirmation screen after an event payment, with the payment id, event name and total
 * amount, a receipt-download button and a cancel-payment action. getInstance stores the summary
 * model and success callback in companion fields before it builds the fragment, and init reads
 * them once the view exists. On Android 12 and below, a receipt download first goes through a
 * storage-permission check. The view model's LiveData then delivers either a NetworkErrorModel,
 * shown in the error banner, or PDF bytes, which are saved on the device. The back icon and a
 * successful cancellation both leave through onBackPress, which navigates away and then runs the
 * success callback.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventPaymentConfirmationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.events.phone.model.EventMakePaymentSummaryModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import org.json.JSONException

class EventConfirmationFragment : BaseFragment() {

    companion object {
        /**
         * Kept in the companion, so every instance shares these values and the latest getInstance
         * call replaces them. They are not put in the fragment's arguments, so a recreated
         * fragment reads whatever these fields hold at that moment.
         */
        private var mEventMakePaymentSummaryModel: EventMakePaymentSummaryModel? = null
        private var mOnPaymentSuccess: (() -> Unit)? = null
        fun getInstance(
            eventMakePaymentSummaryModel: EventMakePaymentSummaryModel?,
            onPaymentSuccess: (() -> Unit)?
        ): EventConfirmationFragment {
            mEventMakePaymentSummaryModel = eventMakePaymentSummaryModel
            mOnPaymentSuccess = onPaymentSuccess
            return EventConfirmationFragment()
        }
    }

    /**
     * An empty string means no payment id. Each download path checks this before calling the
     * receipt API.
     */
    private var mPaymentId: String = ""

    private var _binding: FragmentEventPaymentConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var mViewModel: EventsViewModel? = null

    // region ParentCallbackMethods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_event_payment_confirmation,
            container,
            false
        )
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does, not
        // just its view.
        mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references. onRequestPermissionsResult checks
        // _binding because a permission result can arrive after the view is gone.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Downloads only when every entry in grantResults is granted, the view still exists and a
        // payment id is present. An empty grantResults, as when the request is interrupted, does
        // nothing.
        if (requestCode == AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED } &&
            _binding != null && !TextUtils.isEmpty(mPaymentId)
        ) {
            callDownloadReceiptAPI()
        }
    }
    // endregion

    // region PrivateMethods
    private fun init() {
        // If the static model is null, the id becomes "" and the download paths treat it as
        // missing.
        mPaymentId = mEventMakePaymentSummaryModel?.mPaymentId ?: ""

        initActionBar()
        initPaymentConfirmationDetails()
        initPDFView()
        initBottomView()
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            binding.actionBarEventConfirmation,
            getString(R.string.paymentConfirmation)
        )

        binding.actionBarEventConfirmation.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initPaymentConfirmationDetails() {
        binding.txtPaymentId.text = mPaymentId
        binding.txtEventName.text = mEventMakePaymentSummaryModel?.mEventName
        binding.txtTotalAmount.text =
            mEventMakePaymentSummaryModel?.mTotalAmountWithCurrencySymbol
    }

    private fun initPDFView() {
        binding.imgDownloadPDF.setOnClickListener {
            onClickSavePDF()
        }
    }

    private fun initBottomView() {
        // The shared bottom layout is set up for the confirmed state: the progress bar and
        // auto-payment option are hidden, and the "registered to attend" text is shown.
        binding.incBottomView.pbarSchedulePayment?.visibility = View.GONE
        binding.incBottomView.txtEventRegistered?.text = getString(
            com.zaldevex.residentportal.R.string.youAreNowRegisteredToAttend,
            mEventMakePaymentSummaryModel?.mEventName
        )
        binding.incBottomView.txtEventRegistered?.visibility = View.VISIBLE
        binding.incBottomView.txtSetupAutoPayment?.visibility = View.GONE
        binding.incBottomView.txtPaymentCancel?.setOnClickListener {
            showCancelPaymentDialog()
        }
    }

    private fun showCancelPaymentDialog() {
        activity?.run {
            // The dialog opens only while this fragment is resumed; in any other state the tap
            // does nothing.
            if (this@EventConfirmationFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val listPaymentIds = arrayListOf<String>()
                // With a null payment id the list stays empty, but the dialog is still created and
                // shown.
                mEventMakePaymentSummaryModel?.mPaymentId?.let {
                    listPaymentIds.add(it)
                }
                val fragment =
                    CancelEventPaymentDialogFragment(
                        findViewById(R.id.clRootLayout),
                        listPaymentIds,
                        mEventMakePaymentSummaryModel?.mEventId
                    )
                // Invalid result strings are ignored. AppConstants.SUCCESS closes the screen
                // through onBackPress, which also fires the success callback. Any other string is
                // shown as the banner message after scrolling to the top so the banner is in view.
                fragment.showDialog(childFragmentManager) { resultCode ->
                    if (resultCode.isValidString()) {
                        if (resultCode == AppConstants.SUCCESS) {
                            onBackPress()
                        } else {
                            binding.svEventConfirmation.scrollTo(0, 0)
                            binding.incErrorBanner.showBanner(resultCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * This will check the storage permission
     * where needed and download the payment
     * receipt if permission is granted */
    private fun onClickSavePDF() {
        activity?.apply {
            // Any exception in this permission and download flow is swallowed, so a failure leaves
            // no visible trace.
            try {
                // On Android 13 and above no runtime permission is requested, and a missing id
                // disables the download button instead of calling the API.
                if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) { //Android 13+
                    // By default, there is no permission required to save documents and media files
                    // no need to check permission now
                    if (!TextUtils.isEmpty(mPaymentId)) {
                        callDownloadReceiptAPI()
                    } else {
                        try {
                            binding.imgDownloadPDF?.isEnabled = false
                        } catch (_: Exception) {
                        }
                    }
                } else {
                    /**
                     * Android 12 and below
                     * */

                    //IF Permission is Denied only
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // The rationale flag is true after an earlier denial. In that case only
                        // this toast appears, no new request is made, and the check below logs the
                        // denial.
                        Toast.makeText(
                            this,
                            getString(R.string.externalStoragePermissionRequiredMessage),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The grant result arrives later, in onRequestPermissionsResult, under
                        // this same request code.
                        this@EventConfirmationFragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
                        )
                    }

                    // This check sees the permission held before this tap. A grant made from the
                    // request is handled in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.d("", "Permission to record denied")
                    } else {
                        if (!TextUtils.isEmpty(mPaymentId)) {
                            callDownloadReceiptAPI()
                        } else {
                            try {
                                binding.imgDownloadPDF?.isEnabled = false
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    // region APICalling
    /**
     * This will request the resident
     * downloadable receipt PDF
     * */
    @Throws(JSONException::class)
    private fun callDownloadReceiptAPI() {
        // When offline, only an alert is shown; no loader starts and the API is not called.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.downloadPDF),
                R.id.flLoaderForEventPaymentConfirmation,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // The observer is tied to the fragment's own lifecycle. The loader is dismissed on
            // every emission, before the result type is checked, so it also closes on errors and
            // on results of other types.
            mViewModel?.requestDownLoadReceiptAPICall(
                mPaymentId,
            )?.observe(this) {
                (activity as BaseActivity).dismissLoadingFragment()

                // Any result that is neither an error model nor a ByteArray is ignored after the
                // loader closes.
                when (it) {
                    is NetworkErrorModel -> {
                        it.apply {
                            // Error text is chosen by priority: the non-API message, then the
                            // field message, then the general message. For example, an empty first
                            // message and a non-empty field message show the field message.
                            if (!TextUtils.isEmpty(strErrorMessageOtherThanApiError)) {
                                showErrorBanner(strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(strFieldMessage)) {
                                showErrorBanner(strFieldMessage)
                            } else {
                                showErrorBanner(strMessage)
                            }
                        }
                    }

                    is ByteArray -> {
                        try {
                            // An empty byte array saves nothing. Otherwise the PDF is stored as
                            // "invoice" with a ".pdf" extension and the "application/pdf" type,
                            // and any failure while storing is swallowed.
                            if (it.isNotEmpty()) {
                                CommonUtilityHelper.storeDocumentFileOnDevice(
                                    context,
                                    it,
                                    "invoice",
                                    ".pdf",
                                    "application/pdf",
                                    true
                                )
                            }
                        } catch (_: Exception) {

                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Displaying the alert message to user
            // if internet connection not available
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }
    // endregion

    /**
     * Displays the error banner with the
     * provided error message on view
     * */
    fun showErrorBanner(strError: String) {
        // Needs a live view, because binding throws after onDestroyView.
        binding.incErrorBanner.showBanner(strError)
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
        // The callback runs after navigation starts, both on a back tap and after a successful
        // cancellation. With a null callback, only the navigation happens.
        mOnPaymentSuccess?.invoke()
    }

    // endregion
}

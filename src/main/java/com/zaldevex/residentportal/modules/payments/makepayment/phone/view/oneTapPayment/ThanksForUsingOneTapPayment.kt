/*
 * Shows the confirmation screen after a one-tap payment, with receipt download, payment
 * cancellation, an auto-payment setup panel and an optional web advertisement. newInstance packs
 * the payment model and two flags into the arguments, and onViewCreated reads them back, starts
 * two schedule requests and wires the buttons. Both schedule callbacks share mAPICompletedCount,
 * and only when it equals mTotalAPICount does the view model decide whether the setup panel
 * appears. Tapping setup picks a stored payment method and opens the auto-payment dashboard. The
 * bottom navigation is hidden on resume and shown again on back press and on destroy.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.AmplitudeManager
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentThanksForUsingOneTapPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models.CMSAdvertisementItems
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.CancelPaymentDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import org.json.JSONException
import timber.log.Timber

/**
 * Bundle key for the payment model; newInstance and onViewCreated write the same text as a
 * literal, so all three must change together.
 */
const val EXTRA_THANK_PAYMENT_PARAMETER = "extra_ThankPaymentParameter"

/**
 * Keys for the two flags, which must match the literals used in newInstance and onViewCreated.
 */
const val IS_PAYMENT_DONE_USING_HBR = "isPaymentDoneUsingHBR"
const val IS_STRIPE_PAYMENT = "isStripePayment"

/**
 * Log tag for advert messages; the advert code writes the same text as a literal.
 */
const val CMS_WEBVIEW_LOG = "CMS_ADVERTISEMENT"

/**
 * This fragment display screen after make one tap payment success.
 */

class ThanksForUsingOneTapPayment : BindingFragment<FragmentThanksForUsingOneTapPaymentBinding>() {

	/**
	 * Read from the arguments in onViewCreated, and null when the argument is missing or fails the
	 * as? cast; receipt download then disables its button, and the CASH_APP_PAY check returns
	 * false.
	 */
	private var successfullyOneTapPaymentModel: SuccessfullOneTapPaymentModel? = null
	/**
	 * Together with isStripePayment and a CASH_APP_PAY method, a true value hides the cancel
	 * option.
	 */
	private var isPaymentDoneUsingHBR: Boolean = false
	private var isStripePayment: Boolean = false

	/**
	 * viewModels() scopes the view model to this fragment, so every request in this file shares
	 * one instance.
	 */
	private val makePaymentViewModel: MakePaymentViewModel by viewModels()

	/**
	 * Set only when the scheduled charge call succeeds; its total string is the amount used for
	 * auto-payment setup, so while it is null the setup button does nothing.
	 */
	private var scheduledChargeResponseModel: ScheduledChargeResponseModel? = null
	/**
	 * Passed to isThereAnyAutoPaymentCreated, and it stays null when the list call fails or is
	 * skipped while offline.
	 */
	private var scheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null

	/**
	 * Holds the returned error, or the generic one from getGenericNetworkErrorModel, for the
	 * matching schedule call.
	 */
	private var scheduleChargesNetworkErrorModel: NetworkErrorModel? = null
	private var scheduleListWithSettingNetworkErrorModel: NetworkErrorModel? = null

	/**
	 * Counts finished schedule calls, failures included, so the auto payment panel is decided even
	 * when a call fails. The scheduled-payments call also counts as done when the network is
	 * unavailable at start, so the count still reaches 2 and the panel is decided.
	 */
	private var mAPICompletedCount: Int = 0

	// Number of API calls that must complete before the auto payment panel is decided
	private val mTotalAPICount by lazy {
		2
	}

	companion object {

		private val TAG = ThanksForUsingOneTapPayment::class.simpleName

		/**
		 * Replaces the layout's guideline position for CASH_APP_PAY payments, where the cancel
		 * option is hidden.
		 */
		private const val CASH_APP_ACTION_GUIDELINE_PERCENT: Float = 0.7f

		/**
		 * Both flags default to false, so the cancel option stays visible unless the payment
		 * method is CASH_APP_PAY.
		 */
		fun newInstance(
			successfullyOneTapPaymentModel: SuccessfullOneTapPaymentModel,
			isPaymentDoneUsingHBR: Boolean = false,
			isStripePayment: Boolean = false
		): ThanksForUsingOneTapPayment {
			val fragment = ThanksForUsingOneTapPayment()
			val args = Bundle()
			args.putSerializable(
				"extra_ThankPaymentParameter", successfullyOneTapPaymentModel
			)
			args.putBoolean("isPaymentDoneUsingHBR", isPaymentDoneUsingHBR)
			args.putBoolean("isStripePayment", isStripePayment)
			fragment.arguments = args
			return fragment
		}
	}

	override fun getLayoutResource(): Int {
		return R.layout.fragment_thanks_for_using_one_tap_payment
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Arguments are read first because updateCancelPaymentOptionVisibility and the click
		// handlers below depend on these fields; with no arguments, the defaults stay.
		arguments?.let {
			successfullyOneTapPaymentModel = it.getSerializable(
				"extra_ThankPaymentParameter"
			) as? SuccessfullOneTapPaymentModel

			// getBoolean gives false for an absent key, which matches the field defaults.
			isPaymentDoneUsingHBR = it.getBoolean("isPaymentDoneUsingHBR")
			isStripePayment = it.getBoolean("isStripePayment")
		}

		binding.txtHeaderPayRentWhileYouSleep.text = resources.getString(
			ReplaceLeaseAndRentHelper.getPayHousingFeeWhileYouSleepTextStringResourceId()
		)

		// The two requests run independently, and either may finish second; the counter, not the
		// call order, decides when the panel is resolved.
		fetchScheduledCharges()

		fetchScheduledPaymentsListWithSettings()

		val actionBar = binding.actionBarMakeOneTapPayment
		setDataOnActionBarView(actionBar, getString(R.string.payments))
		actionBar.setBackground()
		actionBar.imgActionBack.setOnClickListener { onBackPress() }
		binding.btnDownloadReceipt.setOnClickListener { onClickSavePDF() }
		binding.txtButtonCancelPayment.setOnClickListener { showCancelPaymentDialog() }
		binding.btnSetupAutoPayment.setOnClickListener {
			// Open auto-payment summary screen to select payment method
			fetchAvailablePaymentTypesAndPaymentMethod()
		}
		// Clearing the colour filters draws both icons without any tint.
		binding.imgTickMark.colorFilter = null
		binding.imgDocumentIcon.colorFilter = null
		// Must run after the arguments are read, since it checks the flags and the payment method.
		updateCancelPaymentOptionVisibility()
		initHomebodyCMSAdvertisement()
	}

	/**
	 * Shows nothing unless canShowCMSAdvertisement allows it; on success only the first active
	 * advert with fieldData is rendered, and errors are only logged.
	 */
	private fun initHomebodyCMSAdvertisement() {

		if (makePaymentViewModel.canShowCMSAdvertisement()) {
			makePaymentViewModel.fetchCMSAdContentData().observe(viewLifecycleOwner) {
				when (it) {
					is CMSAdvertisementItems -> {
						// Gives null when there are no active adverts, so nothing is loaded and
						// the container keeps its layout visibility.
						val advert = it.getActiveAdvertisementsOnly()?.firstOrNull()
						advert?.fieldData?.let { fields ->
							val htmlContent = makePaymentViewModel.prepareHTMLForCMSAdvert(
								fields.scriptFinance,
								fields.scriptWidget
							)
							// Missing id, name or slug become empty strings, and an empty name
							// later hides the header.
							loadCMDAdvertisement(
								adId = advert.id.orEmpty(),
								adName = fields.adName.orEmpty(),
								adSlug = fields.adSlug.orEmpty(),
								sourceHTML = htmlContent
							)
						}
					}

					is NetworkErrorModel -> {
						// The try keeps a logging failure inside this observer from escaping.
						try {
							// Handle Error for fetching Advertisement
							val errorMessage = it.printableText
								?: "Error while fetching payment Advertisement data from API"
							// Log error
							NewRelicHelper.logCMSAdvertErrorEvent(errorMessage)
							LogInstrumentation.e(
								"CMS_ADVERTISEMENT", "Error returned for CMD Advert API call"
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}

					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the bottom navigation stays hidden whenever this screen is
		// showing.
		hideBottomNavigation()
	}

	/**
	 * Used by the back arrow and after a successful cancel; it navigates through BaseActivity and,
	 * inside DashBoardActivity, shows the navigation again and routes to the payment module.
	 */
	fun onBackPress() {
		(activity as BaseActivity).navigateViewWithOutAnimation()
		if (activity is DashBoardActivity) {
			showBottomNavigation()
			(activity as DashBoardActivity).navigateToPaymentModule {}
		}
	}

	private fun updateCancelPaymentOptionVisibility() {
		val isCashAppPayment = isCashAppPayment()

		// Any one of the three conditions hides both the cancel link and the "or" text next to it.
		if (isPaymentDoneUsingHBR || isStripePayment || isCashAppPayment) {
			hideCancelPaymentOption()
		}

		if (isCashAppPayment) {
			binding.guidelineCenter.setGuidelinePercent(
				CASH_APP_ACTION_GUIDELINE_PERCENT
			)
		}
	}

	/**
	 * A null at any step of the chain makes the let return null, and null == true is false, so
	 * only an explicit CASH_APP_PAY gives true.
	 */
	private fun isCashAppPayment(): Boolean {
		return successfullyOneTapPaymentModel?.authCaptureResponseModel?.selectedPaymentMethodType?.let { selectedPaymentMethodType ->
			selectedPaymentMethodType == PaymentMethodType.CASH_APP_PAY
		} == true
	}

	private fun hideCancelPaymentOption() {
		hideView(binding.txtButtonCancelPayment)
		hideView(binding.txtOr)
	}

	/**
	 * With a paymentId of null or "", the button is disabled and nothing downloads. Otherwise the
	 * version check either downloads at once or goes through the storage-permission steps, where a
	 * download happens only if the permission is granted when checkSelfPermission runs.
	 */
	private fun onClickSavePDF() {
		try {
			//Check whether payment number is available to download
			val paymentNumber =
				successfullyOneTapPaymentModel?.paymentId
			if (paymentNumber.isNullOrEmpty()) {
				binding.btnDownloadReceipt.isEnabled = false
				return
			}

			// When CommonUtilityHelper's version check passes, the storage-permission steps below
			// are skipped.
			if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
				callDownloadReceiptAPI()
			} else {
				activity?.let {
					if (ActivityCompat.shouldShowRequestPermissionRationale(
							it, Manifest.permission.WRITE_EXTERNAL_STORAGE
						)
					) {
						// If the system says a rationale should be shown, only a toast appears,
						// and no permission request is made on this tap.
						Toast.makeText(
							it, it.getString(R.string.externalStoragePermissionRequiredMessage), Toast.LENGTH_LONG
						).show()
					} else {
						ActivityCompat.requestPermissions(
							it,
							arrayOf(
								Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
							),
							AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
						)
					}

					if (ContextCompat.checkSelfPermission(
							it, Manifest.permission.WRITE_EXTERNAL_STORAGE
						) == PackageManager.PERMISSION_GRANTED
					) {
						val id = successfullyOneTapPaymentModel?.paymentId
						if (id.isNullOrEmpty()) {
							try {
								binding.btnDownloadReceipt.isEnabled = false
							} catch (e: Exception) {
								FirebaseHelper.throwNonFatalException(e)
							}
						} else {
							callDownloadReceiptAPI()
						}
					} else {
						Timber.e("Permission denied")
					}
				}
			}
		} catch (e: Exception) {
			// Any exception in this flow is reported as non-fatal instead of ending the click
			// handler with a crash.
			FirebaseHelper.throwNonFatalException(e)
		}
	}

	@Throws(JSONException::class)
	private fun callDownloadReceiptAPI() {
		// When offline, the user gets an alert and no request or loader is started.
		if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
			(activity as BaseActivity).showLoadingFragmentInContainer(
				AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
				resources.getString(R.string.downloadPDF),
				R.id.flLoader,
				null,
				childFragmentManager.beginTransaction(),
				childFragmentTransaction = childFragmentManager.beginTransaction()
			)

			// With the reward-points flag on, ids from every payment in the auth-capture response
			// are joined, e.g. ids 101 and 102 give "101,102", and an empty or missing list gives
			// "".
			val paymentNumber = if (FeatureFlagHelper.isRewardPointsPaymentEnabled()) {
				val paymentIdArrayList = mutableListOf<Any?>()
				successfullyOneTapPaymentModel?.authCaptureResponseModel?.payments?.forEach {
					paymentIdArrayList.add(it?.id)
				}
				paymentIdArrayList.joinToString(",")
			} else {
				// With the flag off, only the single paymentId is sent, or "" when it is missing.
				successfullyOneTapPaymentModel?.paymentId ?: ""
			}

			//Call download receipt api
			makePaymentViewModel.requestDownLoadReceiptAPICall(paymentNumber)
				.observe(this@ThanksForUsingOneTapPayment) { response ->
					(activity as BaseActivity).dismissLoadingFragment()
					if (response is NetworkErrorModel) {
						val errorModel = response
						// Message priority: the non-API error text first, then the field message,
						// then the general strMessage.
						if (errorModel.strErrorMessageOtherThanApiError.length > 0) {
							showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
						} else if (errorModel.strFieldMessage.length > 0) {
							showErrorBanner(errorModel.strFieldMessage)
						} else {
							showErrorBanner(errorModel.strMessage)
						}
					} else if (response is ByteArray) {
						try {
							// An empty body saves nothing. A failure while storing the PDF is
							// reported.
							if (response.isNotEmpty()) {
								// Saves the bytes as an "invoice" file with a .pdf extension and
								// the application/pdf MIME type.
								CommonUtilityHelper.storeDocumentFileOnDevice(
									context, response, "invoice", ".pdf", "application/pdf", true
								)
							}
						} catch (e: java.lang.Exception) {
							FirebaseHelper.throwNonFatalException(e)
							showErrorBanner(e.localizedMessage ?: getString(R.string.unableToConnectToServer))
						}
					}
				}
		} else {
			activity?.let {
				CommonUtilityHelper.displayAlert(
					it, resources.getString(R.string.internetConnectionNotAvailable)
				)
			}
		}
	}

	/**
	 * Does nothing unless the fragment is attached and RESUMED, so taps while pausing are ignored.
	 */
	private fun showCancelPaymentDialog() {
		if (activity != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
			val paymentIds = makePaymentViewModel.paymentIdsFromAuthCaptureResponse(
				authCaptureResponseModel = successfullyOneTapPaymentModel?.authCaptureResponseModel
			)

			CancelPaymentDialogFragment.newInstance(
				cParentLayout = requireActivity().findViewById(
					R.id.clRootLayout
				), cPaymentIdList = paymentIds
			).showDialog(
				manager = childFragmentManager
			) {
				// A blank result is ignored, AppConstants.SUCCESS leads back to the payment
				// module, and any other text is shown as an error.
				if (it.isValidString()) {
					if (it == AppConstants.SUCCESS) {
						// Navigate to make payment dashboard
						onBackPress()
					} else {
						showErrorBanner(it)
					}
				}
			}
		}
	}

	/**
	 * Every outcome, whether success, error or an unexpected type, adds one to mAPICompletedCount,
	 * so a failure still lets the panel be decided.
	 */
	private fun fetchScheduledCharges() {
		makePaymentViewModel.fetchScheduledChargeAmount().observe(viewLifecycleOwner) { scheduledChargeResponseModel ->
			when (scheduledChargeResponseModel) {
				is ScheduledChargeResponseModel -> {
					mAPICompletedCount++
					this@ThanksForUsingOneTapPayment.scheduledChargeResponseModel = scheduledChargeResponseModel
					// The success model is also stored on the shared LiveDataHolder instance.
					LiveDataHolder.getInstance().mScheduledChargeResponseModel =
						this@ThanksForUsingOneTapPayment.scheduledChargeResponseModel
					checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
				}

				is NetworkErrorModel -> {
					mAPICompletedCount++
					scheduleChargesNetworkErrorModel = scheduledChargeResponseModel
					checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
				}

				else -> {
					// Any emitted type other than the two expected ones counts as a failure and
					// uses the generic error.
					mAPICompletedCount++
					scheduleChargesNetworkErrorModel = getGenericNetworkErrorModel()
					checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
				}
			}
		}
	}

	/**
	 * Unlike fetchScheduledCharges, this one checks connectivity first; when offline it counts
	 * itself as done at once with the generic error, so the counter can still reach two.
	 */
	private fun fetchScheduledPaymentsListWithSettings() {
		if (ConnectivityManager.isNetworkAvailable(requireContext())) {
			makePaymentViewModel.fetchScheduledPaymentsListWithSettings().observe(viewLifecycleOwner) {
				when (it) {
					is ScheduledPaymentsListWithSettingsResponseModel -> {
						mAPICompletedCount++
						this.scheduledPaymentsListWithSettingsResponseModel = it
						checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
					}

					is NetworkErrorModel -> {
						mAPICompletedCount++
						scheduleListWithSettingNetworkErrorModel = it
						checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
					}

					else -> {
						mAPICompletedCount++
						scheduleListWithSettingNetworkErrorModel = getGenericNetworkErrorModel()
						checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
					}
				}
			}
		} else {
			mAPICompletedCount++
			scheduleListWithSettingNetworkErrorModel = getGenericNetworkErrorModel()
			checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
		}
	}

	/**
	 * Builds a fallback error whose message is the unableToConnectToServer string; the code passes
	 * the other fields as shown.
	 */
	private fun getGenericNetworkErrorModel(): NetworkErrorModel {
		return NetworkErrorModel(null, 708, "").apply {
			strMessage = getString(R.string.unableToConnectToServer)
		}
	}

	private fun checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly() {
		// First completion: count 1, nothing happens. Second completion: count 2, and the panel is
		// decided at that moment.
		if (mTotalAPICount == mAPICompletedCount) {
			checkAllConditionRegardingAutoPaymentAndAccordinglyShowView()
		}
	}

	private fun checkAllConditionRegardingAutoPaymentAndAccordinglyShowView(): Boolean {
		// The panel is shown only when a scheduled payment is available and no auto payment
		// exists; e.g. available with an existing auto payment gives hidden.
		val isSchedulePaymentAvailable = makePaymentViewModel.returnTrueIfSchedulePaymentAvailable()
		val isAnyAutoPaymentCreated = makePaymentViewModel.isThereAnyAutoPaymentCreated(
			scheduledPaymentsListWithSettingsResponseModel = scheduledPaymentsListWithSettingsResponseModel
		)

		if (isSchedulePaymentAvailable && !isAnyAutoPaymentCreated) {
			shouldShowSetupAutoPaymentsView(true)
		} else {
			shouldShowSetupAutoPaymentsView(false)
		}
		return false
	}

	private fun shouldShowSetupAutoPaymentsView(shouldShow: Boolean) {
		// The loading dots always go away; true shows the setup panel, while false hides its whole
		// container.
		binding.flPanelDotProgress.visibility = View.GONE

		if (shouldShow) {
			binding.clPanelSetupAutoPayment.visibility = View.VISIBLE
		} else {
			binding.clPanelSetupAutoPaymentContainer.visibility = View.GONE
		}
	}

	private fun fetchAvailablePaymentTypesAndPaymentMethod() {
		// Does nothing when the scheduled charge model is missing or its total fails
		// isValidString.
		val scheduleChargeAmount = scheduledChargeResponseModel?.getTotalStringValue()

		scheduleChargeAmount?.let {
			if (it.isValidString()) {
				(activity as BaseActivity).showLoadingFragmentInContainer(
					AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
					resources.getString(R.string.loading),
					R.id.flLoader,
					null,
					childFragmentManager.beginTransaction(),
					childFragmentTransaction = childFragmentManager.beginTransaction()
				)

				makePaymentViewModel.fetchAvailablePaymentTypesAndPaymentMethod(
					strAmount = it,
					isNavigatedFromAutoPayment = true,
					isMoneyGramRequired = false
				).observe(viewLifecycleOwner) { response ->
					(activity as BaseActivity).dismissLoadingFragment()
					// Picks one account in a fixed order: the newest debit card, then the newest
					// credit card, then the newest bank account, each ranked by createdOnValue
					// descending. E.g. a debit card with value 5 and a credit card with value 9
					// gives the debit card. If none match, the loader closes and nothing else
					// happens.
					when (response) {
						is PaymentAccountListResponse -> {
							// API Success

							// First fetch debit card
							val debitCardItems = response.paymentAccounts.filter {
								// == true leaves out accounts with no cardInfo, and the == false
								// on the credit-card filter leaves them out too.
								it.isCardAvailable && it.cardInfo?.isDebitCard == true
							}.sortedByDescending { it.createdOnValue }
							if (debitCardItems.isNotEmpty()) {
								val debitCardItem = debitCardItems[0]
								LiveDataHolder.getInstance()
									.mPaymentMethodModelToShowInMonthlyAutoPayment = debitCardItem
								navigateToAutoPaymentSummaryScreen()
								return@observe
							}

							// if debit card is not present then fetch credit card
							val creditCardItems = response.paymentAccounts.filter {
								it.isCardAvailable && it.cardInfo?.isDebitCard == false
							}.sortedByDescending { it.createdOnValue }
							if (creditCardItems.isNotEmpty()) {
								val creditCardItem = creditCardItems[0]
								LiveDataHolder.getInstance()
									.mPaymentMethodModelToShowInMonthlyAutoPayment = creditCardItem
								navigateToAutoPaymentSummaryScreen()
								return@observe
							}

							// if credit card is not present, fetch any bank account
							// here we are checking active bank with is card available flag
							val bankItems = response.paymentAccounts.filter { it.isCardAvailable && it.bankInfo != null }
								.sortedByDescending { it.createdOnValue }
							// Bank accounts also need isCardAvailable, so an account with bankInfo
							// but that flag false is never chosen.
							if (bankItems.isNotEmpty()) {
								val bankItem = bankItems[0]
								LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = bankItem
								navigateToAutoPaymentSummaryScreen()
								return@observe
							}
						}

						is NetworkErrorModel -> {
							// handle error
							val errorMessage = getErrorMessage(response)
							// Falls back to the generic text when getErrorMessage returns null.
							showErrorBanner(errorMessage ?: getString(R.string.unableToConnectToServer))
						}

						else -> {
							// handle error
							showErrorBanner(getString(R.string.unableToConnectToServer))
						}
					}
				}
			}
		}
	}

	/**
	 * This function is responsible for navigate to auto payment summary screen
	 */
	private fun navigateToAutoPaymentSummaryScreen() {
		// The global IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN flag is set only after the navigation
		// call returns without throwing; if it throws, the flag is left alone and a non-fatal is
		// reported.
		try {
			(activity as BaseActivity).navigateViewWithAnimation(
				requireContext(),
				null,
				R.id.flMainDashboard,
				FeatureFlagHelper.getNewAutoPaymentDashboardFragment(
					isCameFromPaymentConfirmation = true
				),
				false,
				false
			)
			AppConstants.IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN = true
		} catch (e: Exception) {
			FirebaseHelper.throwNonFatalException(e)
		}
	}

	/**
	 * Public so callers outside the class can show errors in this screen's banner.
	 */
	fun showErrorBanner(strError: String) {
		binding.incErrorBanner.showBanner(strError)
	}

	/**
	 * Displays homebody advertisement,
	 * about the adId, adName, adSlug,
	 * that are used for Amplitude & New Relic Analytics
	 *
	 * @param adId Advertisement ID from Homebody CMS, used to reference the ad in analytics.
	 * @param adName Advertisement name from Homebody CMS, used as the ad container header.
	 * @param adSlug Advertisement slug from Homebody CMS, used for analytics.
	 * @param sourceHTML HTML string to be loaded into the WebView, typically the advert markup or embed code.
	 */
	private fun loadCMDAdvertisement(
		adId: String = "",
		adName: String = "",
		adSlug: String = "",
		sourceHTML: String
	) {
		// An empty sourceHTML, or an exception here, leaves the advert container untouched.
		try {
			val webView = binding.cmsAdViewWebView

			// Skip if WebView is null
			webView?.let {
				// SourceHTML for advertisement content should not be empty; return if it is
				if (sourceHTML.isEmpty()) {
					// The early return skips both the WebView setup and showing the container.
					LogInstrumentation.e(
						"CMS_ADVERTISEMENT", "Empty SourceHTML for CMD Advert WebView. Ads will not load."
					)
					return
				}

				webView.apply {
					isVerticalFadingEdgeEnabled = false
					setVerticalScrollBarEnabled(false)

					settings.apply {
						// Turned on so scripts in the HTML can run; prepareHTMLForCMSAdvert builds
						// that HTML from the advert's script fields.
						javaScriptEnabled = true
						domStorageEnabled = true
						setSupportZoom(false)
						loadWithOverviewMode = true
						useWideViewPort = true
						javaScriptCanOpenWindowsAutomatically = true
						// With multiple windows off, windows opened by script load in this same
						// WebView instead of creating new ones.
						setSupportMultipleWindows(false)
					}

					webViewClient = object : WebViewClient() {
						override fun onReceivedError(
							view: WebView?,
							request: WebResourceRequest?,
							error: WebResourceError?
						) {
							super.onReceivedError(view, request, error)
							try {
								// Log error message from New Relic
								val errorMessage = "${error?.errorCode ?: ""}- ${error?.description ?: ""}"
								NewRelicHelper.logCMSAdvertErrorEvent(error = errorMessage)
								LogInstrumentation.e("CMS_ADVERTISEMENT", "Error loading page: $errorMessage")
							} catch (_: Exception) {
								// Error logging should never crash the app
							}
						}

						override fun onPageFinished(view: WebView?, url: String?) {
							super.onPageFinished(view, url)
							try {
								// Runs on every page-finished callback, so each completed load
								// counts as a view.
								AmplitudeManager.trackAdViewed(
									adId = adId,
									adName = adName,
									adSlug = adSlug
								)

								NewRelicHelper.logCMSAdvertViewedEvent(
									id = adId.ifEmpty { "" },
									name = adName.ifEmpty { "" },
									slug = adSlug.ifEmpty { "" }
								)

								LogInstrumentation.d("CMS_ADVERTISEMENT", "Page finished loading: $url")
							} catch (_: Exception) {
								// Analytics tracking should never crash the app
							}
						}

						// Every navigation the page tries is handed to an external app through
						// ACTION_VIEW. Returning true keeps the advert page in place. Tracking
						// comes after startActivity in the same try, so a failed launch skips both
						// click events.
						override fun shouldOverrideUrlLoading(
							view: WebView?,
							request: WebResourceRequest?
						): Boolean {
							try {
								val clickedUrl = request?.url
								val urlString = clickedUrl?.toString()

								// Open the clicked URL in an external browser

								val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
								view?.context?.startActivity(intent)

								// Log Advertisement Clicked Event through Amplitude
								AmplitudeManager.trackAdClicked(
									adId = adId,
									adName = adName,
									adSlug = adSlug,
									clickUrl = urlString
								)

								// Log Advertisement Clicked Event through New Relic
								NewRelicHelper.logCMSAdvertClickedEvent(
									id = adId.ifEmpty { "" },
									name = adName.ifEmpty { "" },
									slug = adSlug.ifEmpty { "" },
									selectedUrl = urlString
								)
							} catch (_: Exception) {
								// Analytics or intent launch failures should not crash the app
							}
							// Prevent WebView from loading the URL
							return true
						}
					}

					// Load the provided HTML string into the WebView
					loadDataWithBaseURL(
						"https://www.portal.example/", sourceHTML, "text/html", "UTF-8", null
					)
				}

				// The container and WebView become visible only after the load has started, and
				// the header appears only when adName is not empty.
				binding.apply {
					cmsAdContainer.visibility = View.VISIBLE
					cmsAdViewWebView.visibility = View.VISIBLE


					if (adName.isNullOrEmpty()) {
						cmsAdContainerHeader.visibility = View.GONE
					} else {
						cmsAdContainerHeader.visibility = View.VISIBLE
						cmsAdContainerHeader.text = adName
					}
				}

			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onDestroy() {
		// Shows the bottom navigation again before the superclass teardown, which undoes the
		// hiding done in onResume.
		showBottomNavigation()
		super.onDestroy()
	}
}

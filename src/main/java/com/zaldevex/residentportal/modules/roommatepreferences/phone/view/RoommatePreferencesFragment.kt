/*
 * Loads the roommate preference questions and their settings, builds one input view per question
 * grouped under category titles, and submits the collected answers. After the view is created, the
 * action bar and submit button are wired up, and the list is requested only if no fields have been
 * rendered yet. The view model turns the response into a category-to-fields map, and each field
 * becomes a custom view chosen by its input type and option count. Each field view reports back
 * through onValidate, which records its validity and answer data under its tag; the submit button
 * follows those validity flags. Saving sends the collected answers, and mShouldEnableBackPress
 * decides whether closing the processing dialog navigates back.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.setInvisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRoommatePreferencesBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.InputDateView
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.InputTextView
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.PreferenceTitleView
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.SelectOptionsView
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.ToggleButton2Options
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.ToggleButton3Options
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.ToggleButtonSingleOption
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.ValidationTrigger
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommatePreferencesSaveResponse
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.Category
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommatePreferencesListWithSettingsResponse
import com.zaldevex.residentportal.modules.roommatepreferences.phone.viewmodel.RoommatePreferencesViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class RoommatePreferencesFragment : BaseFragment(), OnDismissLoadingDialogListener, ValidationTrigger {

    /**
     * Kept across view recreation, because onCreateView inflates only when this is null, so a
     * recreated view gets the same tree with its generated fields still attached.
     */
    private var binding: FragmentRoommatePreferencesBinding? = null
    private val roommatePreferencesViewModel by viewModels<RoommatePreferencesViewModel>()
    /**
     * One entry per field tag that has called onValidate. A field that never reports is absent and
     * therefore cannot block submit.
     */
    private var mValidityMap = hashMapOf<String, Boolean>()
    /**
     * Keyed by the same tags as mValidityMap, and a later report for a tag replaces the earlier
     * list. The whole map is what the save request sends.
     */
    private var mRequestDataMap = hashMapOf<String, List<RoommateInterestData>>()
    /**
     * Read when the processing dialog is dismissed: false navigates back, and true keeps the user
     * on the screen. Every failed save sets it to true, so the user stays and can retry.
     */
    private var mShouldEnableBackPress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing an existing binding is what lets init skip the fetch, because llFieldsContainer
        // still holds the earlier fields.
        if (binding == null) {
            binding = FragmentRoommatePreferencesBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Navigates only when the host is a BaseActivity; any other host makes this a no-op.
     */
    fun onBackPress() {
        val activity = activity as? BaseActivity
        activity?.navigateViewWithOutAnimation()
    }

    private fun init() {
        initActionBar()
        initSubmitButton()
        // Fetches only when nothing is rendered, so a recreated view keeps its fields and their
        // entered state instead of requesting and rebuilding them.
        if (binding?.llFieldsContainer?.childCount == 0) {
            callListWithSettingsApi()
        }
    }

    private fun initActionBar() {
        binding?.actionBarView?.let { actionBar ->
            setDataOnActionBarView(actionBar, getString(R.string.lblRoommatePreferences))
            actionBar.imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun initSubmitButton() {
        binding?.btnSubmit?.let { submit ->
            submit.setOnClickListener {
                callSavePreferencesApi()
            }
        }
    }

    /**
     * Returns without showing anything when no message is given. Elevated mode uses the activity's
     * fragment manager and a ProcessingDialogFragment on the DashBoardActivity root layout, with
     * this fragment as its dismiss listener. That mode shows nothing if the host is not a
     * DashBoardActivity. Otherwise a determinate loader goes into flLoaderContainer through the
     * child fragment manager.
     */
    private fun showLoader(isElevatedDialog: Boolean = false, loadingMessage: Int? = null) {
        if (loadingMessage == null) return

        val fm = if (isElevatedDialog) activity?.supportFragmentManager else childFragmentManager

        if (fm == null) return

        if (isElevatedDialog) {
            (activity as? DashBoardActivity)?.rootLayout?.let { rootLayout ->
                val strMessage = getString(loadingMessage)
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    strMessage,
                    rootLayout,
                    this
                )?.showProcessingDialogFragment(fm)
            }

        } else {
            (activity as? BaseActivity)?.run {
                val progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value
                val strMessage = getString(loadingMessage)
                showLoadingFragmentInContainer(
                    progressBarType,
                    strMessage,
                    binding?.flLoaderContainer?.id,
                    null,
                    fm.beginTransaction(),
                    null,
                    fm.beginTransaction()
                )
            }
        }
    }

    /**
     * Scrolls the content to the top first, then asks the banner's parent to bring the banner into
     * view, so the message is seen even when the user was scrolled down.
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        binding?.nsvContentContainer?.let { scroll ->
            CommonUtilityHelper.scrollListToTop(scroll)
        }
        binding?.viewErrorBanner?.let { errorView ->
            errorView.visibility = View.VISIBLE
            errorView.parent?.requestChildFocus(errorView, errorView)
            errorView.showBanner(strErrorMessage.toString())
        }
    }

    private fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    /**
     * Uses the first non-empty message in a fixed order: field message, then general message, then
     * the non-API error text. For example, with strFieldMessage empty and strMessage set,
     * strMessage is shown. If the model is null or all three are empty, no banner appears.
     */
    private fun handleApiErrors(errorModel: NetworkErrorModel?) {
        errorModel?.let { model ->
            if (!isStringNullOrEmpty(model.strFieldMessage)) {
                showErrorBanner(model.strFieldMessage)
            } else if (!isStringNullOrEmpty(model.strMessage)) {
                showErrorBanner(model.strMessage)
            } else if (!isStringNullOrEmpty(model.strErrorMessageOtherThanApiError)) {
                showErrorBanner(model.strErrorMessageOtherThanApiError)
            }
        }
    }

    /**
     * Skips the call when there is no activity or the fragment is being removed. When offline, it
     * shows an alert and no loader, and no request is made.
     */
    private fun callListWithSettingsApi() {
        if (activity == null) return
        if (isRemoving) return

        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader(loadingMessage = R.string.lblLookingForRoommatePreferences)
            // The fragment is the lifecycle owner. The guards are repeated inside because the
            // result can arrive after the fragment has started leaving, and hideLoader runs in
            // every branch so the loader shown above is always cleared.
            roommatePreferencesViewModel.getListWithSettingsApi().observe(
                this
            ) { apiResponse ->

                if (activity == null) return@observe
                if (isRemoving) return@observe

                when (apiResponse) {
                    is NetworkErrorModel -> {
                        handleApiErrors(apiResponse)
                        hideLoader(false, true)
                    }
                    is RoommatePreferencesListWithSettingsResponse -> {
                        processApiResponse(apiResponse)
                        hideLoader(false, false)
                    }
                    else -> hideLoader(false)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * A null response does nothing. An empty one shows only the no-data banner and renders no
     * fields.
     */
    private fun processApiResponse(response: RoommatePreferencesListWithSettingsResponse?) {
        if (response == null) return

        if (response.isEmpty()) {
            renderNothingAndShowError()
        } else {
            renderPreferencesFields(response)
        }
    }

    private fun renderNothingAndShowError() {
        showErrorBanner(getString(R.string.noDataFound))
    }

    private fun renderPreferencesFields(response: RoommatePreferencesListWithSettingsResponse?) {
        if (response == null) return

        // Clears the container first so a repeated render replaces the fields instead of appending
        // duplicates.
        binding?.llFieldsContainer?.removeAllViews()

        // When responses are disabled, the fields are still rendered but disabled, a banner
        // explains why, and the submit button is hidden.
        val isDisableResponses = response.settings?.isDisableResponses()
        if (isDisableResponses == true) {
            showErrorBanner(getString(R.string.lblDisabledResponsesText))
            binding?.btnSubmit?.let { btnSubmit ->
                btnSubmit.setInvisibility(true)
            }
        }

        createListOfRenderableViews(response, isDisableResponses).forEach { view ->
            binding?.llFieldsContainer?.addView(view)
        }
    }

    // Categories without any renderable field are left out, title included.
    private fun createListOfRenderableViews(
        response: RoommatePreferencesListWithSettingsResponse,
        isDisableResponses: Boolean?
    ): List<ViewGroup> {
        // Keeps the map's order and places each category title before its own field views. A
        // category whose title cannot be built maps to null and is dropped. For example, category
        // A with fields [text, zero-option toggle] gives [titleA, textView], while category B
        // whose only field has no options gives nothing.
        return roommatePreferencesViewModel.getInterestsMap(response).map { (key, fields) ->
            createPreferenceTitle(key)?.let { preferencesTitle ->
                val titleAndOptions = arrayListOf(preferencesTitle)
                val segmentedOptionViews = fields.mapNotNull { field ->
                    createSegmentedOptionsView(field, isDisableResponses)
                }
                if (segmentedOptionViews.isNotEmpty()) {
                    titleAndOptions.addAll(segmentedOptionViews)
                    titleAndOptions
                } else {
                    null
                }
            }
        }.filterNotNull().flatten()
    }

    /**
     * Returning null here, when there is no context or no category, drops the whole category,
     * including its fields.
     */
    private fun createPreferenceTitle(category: Category?): ViewGroup? {
        context ?: return null
        category ?: return null

        return PreferenceTitleView(requireActivity()).apply {
            id = ViewCompat.generateViewId()
            this.setFieldData(category)
            layoutParams = LayoutParamsHelper.getNoMarginParams(context)
        }
    }

    private fun createSegmentedOptionsView(
        field: RoommateInterest?,
        isDisableResponses: Boolean?
    ): ViewGroup? {
        context ?: return null
        field ?: return null

        // Checks run in a fixed order: multi-select, then date, then text, and only then the
        // option count, so a field matching several types gets the first match. For the count, 1,
        // 2 and 3 options map to the matching toggle view, 4 or more to SelectOptionsView, and 0
        // to null, which skips the field. For example, a non-multi-select field with 5 options
        // becomes a SelectOptionsView.
        return if (field.isMultiSelectInput()) {
            SelectOptionsView(requireContext()).apply {
                id = ViewCompat.generateViewId()
                layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                // Unlike the other views, this one is set up with the activity, the fragment
                // container id R.id.flFragmentContainer and this fragment as the validation
                // listener.
                setField(
                    activity = activity,
                    field = field,
                    containerId = R.id.flFragmentContainer,
                    validationTrigger = this@RoommatePreferencesFragment
                )
                // Enabled only when the flag is exactly false. With no settings in the response
                // the flag is null, so the field is disabled even though no banner is shown and
                // submit stays visible.
                isEnabled = isDisableResponses == false
            }

        } else if (field.isDateInput()) {
            InputDateView(requireContext()).apply {
                id = ViewCompat.generateViewId()
                layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                setFieldData(field, this@RoommatePreferencesFragment)
                isEnabled = isDisableResponses == false
            }

        } else if (field.isTextInput()) {
            InputTextView(requireContext()).apply {
                id = ViewCompat.generateViewId()
                layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                setFieldData(field, this@RoommatePreferencesFragment)
                isEnabled = isDisableResponses == false
            }

        } else {
            // The option count parsed here decides which toggle or select view is used below.
            val optionsList = field.parseOptionsList()
            // A field with no parsed options yields null and is left out of its category.
            if (optionsList.isNotEmpty()) {
                when {
                    optionsList.size == 1 -> ToggleButtonSingleOption(requireContext()).apply {
                        id = ViewCompat.generateViewId()
                        layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                        isEnabled = isDisableResponses == false
                        setFieldData(field, this@RoommatePreferencesFragment)
                    }
                    optionsList.size == 2 -> ToggleButton2Options(requireContext()).apply {
                        id = ViewCompat.generateViewId()
                        layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                        isEnabled = isDisableResponses == false
                        setFieldData(field, this@RoommatePreferencesFragment)
                    }
                    optionsList.size == 3 -> ToggleButton3Options(requireContext()).apply {
                        id = ViewCompat.generateViewId()
                        layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                        isEnabled = isDisableResponses == false
                        setFieldData(field, this@RoommatePreferencesFragment)
                    }
                    optionsList.size >= 4 -> SelectOptionsView(requireContext()).apply {
                        id = ViewCompat.generateViewId()
                        layoutParams = LayoutParamsHelper.getNoMarginParams(context)
                        setField(
                            activity = activity,
                            field = field,
                            containerId = R.id.flFragmentContainer,
                            validationTrigger = this@RoommatePreferencesFragment
                        )
                        isEnabled = isDisableResponses == false
                    }
                    else -> null
                }
            } else {
                null
            }
        }
    }

    /**
     * Clears the back-press flag before the request, so only the outcome of this save decides what
     * dismissing the dialog does. The save uses the elevated processing dialog, whose dismissal
     * calls onDismissLoadingDialog.
     */
    private fun callSavePreferencesApi() {
        if (activity == null) return
        if (isRemoving) return

        mShouldEnableBackPress = false
        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader(true, R.string.lblSavingPreferences)
            // Sends every answer list collected through onValidate, keyed by field tag.
            roommatePreferencesViewModel.getSaveAPILiveData(
                mRequestDataMap
            ).observe(
                this
            ) { apiResponse ->

                if (activity == null) return@observe
                if (isRemoving) return@observe

                when (apiResponse) {
                    is NetworkErrorModel -> {
                        // The flag is set before hideLoader so that the dismissal callback reads
                        // the updated value and keeps the user here.
                        mShouldEnableBackPress = true
                        hideLoader(true, true)
                        handleApiErrors(apiResponse)
                    }
                    is RoommatePreferencesSaveResponse -> {
                        // On success the flag stays false and the dialog shows the saved text, so
                        // dismissing it navigates back. If parseResult is false, the user stays
                        // and the parsed server message is shown.
                        if (apiResponse.parseResult()) {
                            mShouldEnableBackPress = false
                            hideLoader(true, successText = R.string.lblPreferencesSaved)
                        } else {
                            mShouldEnableBackPress = true
                            hideLoader(true)
                            showErrorBanner(apiResponse.parseMessage())
                        }
                    }
                    else -> {
                        // A response of any other type is treated as a failure: the screen stays
                        // open, but no banner is shown.
                        mShouldEnableBackPress = true
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * The tag and transaction are ignored. Only the flag decides, so navigation back happens only
     * when the last save succeeded, or before any save has set the flag to true.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!mShouldEnableBackPress) {
            onBackPress()
        }
    }

    /**
     * Called by each field view with its tag, its validity and its current answers. Submit is
     * enabled only when every validity recorded so far is true. For example, with a=true and
     * b=false it is disabled, and a later report of b=true enables it.
     */
    override fun onValidate(
        tag: String,
        isValid: Boolean,
        requestData: List<RoommateInterestData>
    ) {
        mValidityMap[tag.toString()] = isValid
        mRequestDataMap[tag.toString()] = requestData

        var shouldEnableSubmit = true
        // Stops at the first false value because one invalid field is enough to disable submit. If
        // the map holds no false value, submit stays enabled.
        for (eachValue in mValidityMap.values) {
            if (!eachValue) {
                shouldEnableSubmit = false
                break
            }
        }
        binding?.btnSubmit?.isEnabled = shouldEnableSubmit
    }
}

/*
 * Lets the resident view and change the preferred language for the current property. On first
 * creation it takes the property association data from LiveDataHolder, or fetches it and caches it
 * there, then picks the property whose id matches PreferenceHelper.propertyId and turns that
 * property's locale codes into LanguageModel rows. The rows appear first as a read-only checkmark
 * list; the edit icon switches to a radio list, Cancel rebuilds the rows from the stored data, and
 * Save opens a confirmation dialog. Confirming sets the locale, calls the save-language API and,
 * on a 200 status, starts the account sync and updates the application locale.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.CustomDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentLanguageSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.settings.model.LanguageModel
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.SettingsAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Acts as the listener for the confirmation dialog, so the dialog's OK button comes back through
 * onOkClickedOfCustomDialog.
 */
class LanguageSelectionFragment : BaseFragment(), CustomDialogListener {

    /**
     * Kept across view recreation: onCreateView inflates and runs init only while this is null, so
     * a returning fragment reuses the same views and state.
     */
    private var binding: FragmentLanguageSelectionBinding? = null
    private var mViewModel: SettingsViewModel? = null
    private var propertyAssociationResponseModel: PropertyAssociationResponseModel? = null
    /**
     * The row picked in the radio list. It is set only while that list is being drawn or clicked,
     * and saving does nothing while it is null.
     */
    private var mSelectedLanguageModel: LanguageModel? = null
    /**
     * Locale strings such as "es_MX" for the matched property. They are reset to empty on every
     * rebuild before the scan.
     */
    private var mListOfLocaleCodeStrings: List<String>? = null
    /**
     * The preferred code of the matched property. It is not cleared before a rescan, so it keeps
     * its earlier value when no property matches.
     */
    private var mPreferredLocaleCode: String? = null
    /**
     * The models behind both lists. They are rebuilt from scratch by prepareLocaleCodesList, which
     * drops any selection changes made in the radio list.
     */
    private var mListOfLanguageModel: ArrayList<LanguageModel>? = null
    /**
     * Set when the save request starts. While it is true, the back arrow and the drawer image
     * ignore taps. Only an error result from the save call clears it; a 200 or any other status
     * leaves it set.
     */
    private var mIsSyncApisInProgress = false
    private var mContext: Context? = null
    /**
     * Read from the fragment arguments; it decides whether back pops the stack or opens
     * SettingsFragment.
     */
    private var navigateFromMaintenance = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentLanguageSelectionBinding.inflate(inflater, container, false)
            binding?.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
            init()
        }
        return binding?.root
    }

    private fun init() {
        // mContext must be assigned first, because the action bar title and every later network
        // check read it.
        mContext = activity
        navigateFromMaintenance =
            arguments?.getBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE, false) ?: false
        binding?.let {
            setDataOnActionBarView(it.actionBarLanguage, mContext?.getString(R.string.language_selection_label))
        }
        setOnClickListenerToActionBarBackArrowAndNavigationDrawer()
        // Loading the data has to come before the lists can be drawn; the AI section below does
        // not depend on it.
        checkIfLocaleCodesAreAvailableInLiveData()
        entrataGenerativeAiView()
    }

    private fun checkIfLocaleCodesAreAvailableInLiveData() {
        // A cached response from an earlier load lets this screen skip the network call.
        val mPropertyAssociationResponseModel = LiveDataHolder.instance?.mPropertyAssociationResponseModel
        if (mPropertyAssociationResponseModel == null) {
            callGetPropertyAssociationApi()
        } else {
            propertyAssociationResponseModel = mPropertyAssociationResponseModel
            prepareLocaleCodesList()
        }
    }

    /**
     * Rebuilds the language models from propertyAssociationResponseModel and then shows the
     * read-only list. Cancel also uses it to throw away unsaved radio choices.
     */
    private fun prepareLocaleCodesList() {
        val userProperties = propertyAssociationResponseModel?.userProperties
        val strPropertyIDFromHeaderData = PreferenceHelper.propertyId
        try {
            mListOfLocaleCodeStrings = emptyList()
            userProperties?.forEach {
                // Both ids are compared as trimmed strings, so numeric and text ids can match. If
                // several properties match, the last one wins.
                if (it.propertyId.toString().trim() == strPropertyIDFromHeaderData.toString().trim()) {
                    val localeCodes = it.localeCodes
                    // The codes are cast to strings only when the field really is a list.
                    // Otherwise the list stays empty and no rows are built.
                    if (localeCodes != null && localeCodes is List<*>) {
                        mListOfLocaleCodeStrings = it.localeCodes as List<String>
                    }
                    mPreferredLocaleCode = it.preferredLocaleCode
                }
            }
        } catch (exception: Exception) {

        }
        mListOfLanguageModel = arrayListOf()
        // With no codes, the model list stays empty; the read-only list is then empty and its
        // views get hidden.
        if (mListOfLocaleCodeStrings?.isNotEmpty() == true) {
            mListOfLocaleCodeStrings?.forEach {
                val languageModel = LanguageModel()
                // Codes without an underscore are skipped entirely. For "es_MX", isoCode is "es"
                // and countryCode is "MX". Any segments after the second are ignored.
                if (it.contains("_")) {
                    val splitArray = it.split("_")
                    languageModel.isoCode = splitArray[0]
                    languageModel.countryCode = splitArray[1]
                    var locale = ""
                    try {
                        // The name is looked up from the first segment only. It is lowercased and
                        // then capitalized, so "SPANISH" becomes "Spanish".
                        val input = mViewModel?.getCountryNameByCountryCode(splitArray[0]).toString()
                        val lowercase = input.lowercase()
                        locale = lowercase.capitalize()
                        printLoge(this, "$input --> Uppercase --- >$locale")
                    } catch (exception: Exception) {
                        languageModel.countryName = ""
                    }
                    // If the lookup throws, locale is still empty here. The countryName then ends
                    // up empty and the label reads " [MX] ".
                    languageModel.countryName = locale
                    languageModel.codes = it
                    // The label has the form "Spanish [MX] ", with a trailing space. Both lists
                    // show this text.
                    languageModel.formattedResult = "$locale [${splitArray[1]}] "
                    // Only the code equal to the property's preferred code is marked as selected
                    // when the models are built.
                    if (mPreferredLocaleCode == it) {
                        languageModel.isSelected = true
                    }
                    mListOfLanguageModel!!.add(languageModel)
                }
            }
        }
        showLanguageOptions()
    }

    /**
     * The banner is cleared first so that an old error does not stay on screen behind the dialog.
     */
    fun onSaveButtonClick() {
        hideErrorBanner()
        showConfirmationDialog()
    }

    fun onCancelClick() {
        hideErrorBanner()
        prepareLocaleCodesList()
    }

    fun onEditClick() {
        hideErrorBanner()
        showRadioButtonOption()
    }

    /**
     * Redraws the whole radio list from the models each time. A row click changes the selection
     * and calls this method again, so there is no per-row state to keep in sync.
     */
    private fun showRadioButtonOption() {
        hideLanguageOptionContainer()
        // Hides the edit icon and shows Save and Cancel, which exist only in this mode.
        setVisibilityOfViewsIncaseRadioButtonViewIsVisible()
        binding?.llRadioButtonContainer?.visibility = View.VISIBLE
        binding?.llRadioButtonContainer?.removeAllViews()
        mListOfLanguageModel?.let {
            if (it.isNotEmpty()) {
                for (languageModel in it) {
                    val instance = LayoutInflater.from(mContext).inflate(R.layout.layout_language_item, null)
                    val txtSelectionOption: TextView = instance.findViewById(R.id.txtSelectionOption)
                    val imgCheckUnCheck: ImageView = instance.findViewById(R.id.imgCheckUnCheck)
                    val imgRadioButton: ImageView = instance.findViewById(R.id.imgRadioButton)
                    val llClickArea: LinearLayout = instance.findViewById(R.id.llClickArea)
                    txtSelectionOption.text = languageModel.formattedResult
                    imgRadioButton.visibility = View.VISIBLE
                    imgCheckUnCheck.visibility = View.GONE

                    if (languageModel.isSelected) {
                        // The row shown as selected becomes the one that Save will submit, even if
                        // the user never taps a row.
                        mSelectedLanguageModel = languageModel
                        imgRadioButton.setBackgroundResource(R.drawable.vector_radio_button_selected)
                        setAccessibility(llClickArea, languageModel?.formattedResult.toString(), languageModel.isSelected)
                    } else {
                        imgRadioButton.setBackgroundResource(R.drawable.vector_radio_button_unselected)
                        setAccessibility(llClickArea, languageModel?.formattedResult.toString(), languageModel.isSelected)
                    }

                    llClickArea.setOnClickListener {
                        hideErrorBanner()
                        // Marks exactly one model as selected by comparing every model with the
                        // tapped one. The others are cleared, so the earlier choice is dropped.
                        for (languageModel1 in mListOfLanguageModel!!) {
                            if (languageModel == languageModel1) {
                                languageModel1.isSelected = true
                                mSelectedLanguageModel = languageModel1
                            } else {
                                languageModel1.isSelected = false
                            }
                        }
                        showRadioButtonOption()
                    }
                    // A model without translated files is neither shown nor selectable here, but
                    // it stays in the list and still counts toward the one-language check.
                    if (isTranslatedFilesAreAvailable(languageModel.codes)) {
                        binding?.llRadioButtonContainer?.addView(instance)
                    }
                }
            }
        }
    }

    /**
     * Draws the read-only checkmark list and returns to view mode with the edit icon showing.
     */
    private fun showLanguageOptions() {
        //Field of Language and edit icon will be only visible in case more than one language available of property user selected
        hideRadioButtonContainer()
        setVisibilityOfViewsIncaseCheckMarkViewIsVisible()
        binding?.llLanguagesContainer?.visibility = View.VISIBLE
        binding?.llRadioButtonContainer?.visibility = View.GONE
        binding?.llLanguagesContainer?.removeAllViews()
        mListOfLanguageModel?.let {
            if (it.isNotEmpty()) {
                for (languageModel in it) {
                    val instance = LayoutInflater.from(mContext).inflate(R.layout.layout_language_item, null)
                    val txtSelectionOption: TextView = instance.findViewById(R.id.txtSelectionOption)
                    val imgCheckUnCheck: ImageView = instance.findViewById(R.id.imgCheckUnCheck)
                    val imgRadioButton: ImageView = instance.findViewById(R.id.imgRadioButton)
                    val clContainer: ConstraintLayout = instance.findViewById(R.id.clContainer)
                    txtSelectionOption.text = languageModel.formattedResult
                    imgCheckUnCheck.visibility = View.VISIBLE
                    imgRadioButton.visibility = View.GONE

                    if (languageModel.isSelected) {
                        imgCheckUnCheck.setBackgroundResource(R.drawable.vector_checkmark_thick)
                        setAccessibility(clContainer, languageModel?.formattedResult.toString(), languageModel.isSelected)
                    } else {
                        // Unselected rows get a transparent background, so the row keeps its size
                        // but shows no mark.
                        imgCheckUnCheck.setBackgroundResource(android.R.color.transparent)
                        setAccessibility(clContainer, languageModel?.formattedResult.toString(), languageModel.isSelected)
                    }
                    if (isTranslatedFilesAreAvailable(languageModel.codes)) {
                        binding?.llLanguagesContainer?.addView(instance)
                    }
                }
            }
        }

        // This runs last and can undo the VISIBLE set above: when there are zero or one models,
        // the divider, both containers, the label and the edit icon are hidden.
        hideLanguageOptionsIfUserHaveOneLanguage()
        setTagToImages()
    }

    private fun callGetPropertyAssociationApi() {
        // With no connection, only the offline banner is shown. No loader appears and no data is
        // loaded.
        if (ConnectivityManager.isNetworkAvailable(mContext!!)) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.looking_up_your_settings),
                R.id.flLoaderLanguageSelection,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // The loader is dismissed on every emitted result. Any other result type just leaves
            // the screen as it is.
            mViewModel?.callGetPropertyAssociationApi()?.observe(this) {
                (mContext as BaseActivity).dismissLoadingFragment()
                if (it is PropertyAssociationResponseModel) {
                    propertyAssociationResponseModel = it
                    // Storing the response in LiveDataHolder means the next visit to this screen
                    // takes the cached path in checkIfLocaleCodesAreAvailableInLiveData.
                    mViewModel!!.SavePropertyAssociationResponseModelInLiveData(propertyAssociationResponseModel)
                    prepareLocaleCodesList()
                } else if (it is NetworkErrorModel) {
                    hideViewsIncaseErrorOccured()
                    // The first non-empty message wins, in this order: field message, API message,
                    // other error. If all three are empty, no banner is shown.
                    if (!TextUtils.isEmpty(it.strFieldMessage)) {
                        showErrorBanner(it.strFieldMessage)
                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                        showErrorBanner(it.strMessage)
                    } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    }
                }
            }
        } else {
            showErrorBanner(mContext?.getString(R.string.internetConnectionNotAvailable).toString())
        }
    }

    /**
     * Leaves only the error banner and action bar, so the user never sees a partial list after a
     * failed load.
     */
    private fun hideViewsIncaseErrorOccured() {
        binding?.llLanguagesContainer?.visibility = View.GONE
        binding?.llRadioButtonContainer?.visibility = View.GONE
        binding?.txtSelectLanguageLabel?.visibility = View.GONE
        binding?.imgEdit?.visibility = View.GONE
        binding?.btnCancel?.visibility = View.GONE
        binding?.btnSave?.visibility = View.GONE
    }

    private fun setOnClickListenerToActionBarBackArrowAndNavigationDrawer() {
        binding?.actionBarLanguage?.imgActionBack?.setOnClickListener {
            if (!mIsSyncApisInProgress) {
                onBackPress()
            }
        }

        // The drawer opens only when the host is DashBoardActivity and no save or sync is running.
        // Exceptions are caught and printed.
        binding?.actionBarLanguage?.getllImageContainer()?.setOnClickListener {
            try {
                val context = requireContext()
                if (context is DashBoardActivity) {
                    if (!mIsSyncApisInProgress) {
                        context.openHamburgerWhenActionBarUserImageClicked()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * It is public and is not blocked by mIsSyncApisInProgress; only the action bar arrow checks
     * that flag.
     */
    fun onBackPress() {
        if (navigateFromMaintenance) {
            (activity as BaseActivity).popBackStack()
        } else {
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, SettingsFragment(), true)
        }
    }

    private fun hideLanguageOptionContainer() {
        binding?.llLanguagesContainer?.visibility = View.GONE
    }

    private fun hideRadioButtonContainer() {
        binding?.llRadioButtonContainer?.visibility = View.GONE
    }

    private fun setVisibilityOfViewsIncaseRadioButtonViewIsVisible() {
        binding?.imgEdit?.visibility = View.GONE
        binding?.btnSave?.visibility = View.VISIBLE
        binding?.btnCancel?.visibility = View.VISIBLE
    }

    private fun setVisibilityOfViewsIncaseCheckMarkViewIsVisible() {
        binding?.imgEdit?.visibility = View.VISIBLE
        binding?.btnCancel?.visibility = View.GONE
        binding?.btnSave?.visibility = View.GONE
    }

    private fun showConfirmationDialog() {
        // Any fragment already tagged "dialogInstruction" is removed in the same transaction. The
        // transaction goes on the back stack before the dialog is shown.
        val ft = fragmentManager!!.beginTransaction()
        val prevInstructionDialog = fragmentManager!!.findFragmentByTag("dialogInstruction")
        if (prevInstructionDialog != null) {
            ft.remove(prevInstructionDialog)
        }
        ft.addToBackStack(null)
        val dialogFragment = LanguageSelectionConfirmationDialogFragment()
        dialogFragment.showDialog(ft, "dialog_instruction_label", this, activity)
    }

    override fun onOkClickedOfCustomDialog(anyObject: Any?) {
        // The save starts 200 ms after OK, on a Handler tied to the looper of the calling thread.
        Handler().postDelayed({
            callSaveLanguageSettingsApi()
        }, 200L)
    }

    private fun callSaveLanguageSettingsApi() {

        if (ConnectivityManager.isNetworkAvailable(mContext!!)) {
            //Make call to save language API in live data.
            mSelectedLanguageModel?.let {
                val strLanguageCode = it.codes
                //Fall back to the first available locale if no translated files exist for that code.
                val localeList = CommonUtilityHelper.getLocaleList()
                var isFileAvailable = false
                var finalLocaleCode = strLanguageCode
                // Falls back to the first available locale when the chosen code has no translated
                // files. For example, with locales ["en_US", "es_MX"] and a choice of "fr_FR",
                // "en_US" is sent. With an empty locale list the chosen code is sent as it is.
                if (localeList.isNotEmpty()) {

                    for (locale in localeList) {
                        if (strLanguageCode == locale) {
                            isFileAvailable = true
                        }
                    }

                    if (!isFileAvailable) {
                        finalLocaleCode = localeList[0]
                    }

                } else {
                    finalLocaleCode = strLanguageCode
                }

                // The locale is applied on the device before the request is sent, so a failed save
                // does not undo it here.
                CommonUtilityHelper.setLocale(finalLocaleCode!!, activity!!)

                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.saving_your_settings),
                    R.id.flLoaderLanguageSelection,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
                mIsSyncApisInProgress = true

                mViewModel?.callSaveLanguageSettingApi(finalLocaleCode)?.observe(this) {
                    (mContext as BaseActivity).dismissLoadingFragment()
                    // A status of 200 moves on to the sync; any other Int dismisses the loader and
                    // shows nothing.
                    if (it is Int) {
                        if (it == 200) {
                            disableOrEnableBackPressClickListener(true)
                            makeCallToSyncApis()
                        }
                    } else if (it is NetworkErrorModel) {
                        // Only on an error can the user navigate away again, because the flag is
                        // cleared here.
                        mIsSyncApisInProgress = false
                        if (!TextUtils.isEmpty(it.strFieldMessage)) {
                            showErrorBanner(it.strFieldMessage)
                        } else if (!TextUtils.isEmpty(it.strMessage)) {
                            showErrorBanner(it.strMessage)
                        } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                    }
                }


            }
        } else {
            //Show connection error
            showErrorBanner(mContext?.getString(R.string.internetConnectionNotAvailable).toString())
        }
    }

    /**
     * It runs only after a successful save. The sync call's result is not observed here.
     */
    private fun makeCallToSyncApis() {
        if (ConnectivityManager.isNetworkAvailable(mContext!!)) {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                requireActivity().resources.getString(R.string.syncingAccount),
                binding?.flLoaderLanguageSelection?.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            mViewModel?.callSyncApi()
            if (mSelectedLanguageModel != null) {
                // Uses the selected model's own iso and country codes, not the fallback code that
                // the save request may have sent.
                CommonUtilityHelper.updateApplicationLocale(mSelectedLanguageModel?.isoCode.toString(), mSelectedLanguageModel?.countryCode.toString(), requireContext())
            }
        } else {
            showErrorBanner(mContext?.getString(R.string.internetConnectionNotAvailable).toString())
        }
    }

    private fun showErrorBanner(errorMessage: String?) {
        binding?.viewErrorBanner?.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    private fun disableOrEnableBackPressClickListener(shouldDisableClick: Boolean = false) {
    }

    /**
     * Linear scan of the available locales: it returns true on an exact match. A null code or an
     * empty locale list gives false.
     */
    fun isTranslatedFilesAreAvailable(strLanguageCode: String?): Boolean {
        //Checks whether translated files exist for the given locale code.
        val localeList = CommonUtilityHelper.getLocaleList()
        var isFileAvailable = false
        if (localeList.isNotEmpty()) {
            for (locale in localeList) {
                if (strLanguageCode == locale) {
                    isFileAvailable = true
                }
            }
        }
        return isFileAvailable
    }

    override fun onCancelClickedOfCustomDialog() {

    }

    override fun onCustomDialogDimiss() {

    }

    private fun setTagToImages() {
        // Stores the drawable id as the tag of the edit icon, because an ImageView does not report
        // which resource it shows.
        binding?.imgEdit?.tag = R.drawable.vector_edit
    }

    private fun hideLanguageOptionsIfUserHaveOneLanguage() {
        if (mListOfLanguageModel != null) {
            // The check counts models, not drawn rows, so a list of two codes where only one has
            // files still shows the edit icon.
            if (mListOfLanguageModel!!.size <= 1) {
                showHideLanguagesView(View.GONE)
            } else {
                showHideLanguagesView(View.VISIBLE)
            }
        } else {
            showHideLanguagesView(View.GONE)
        }
    }

    /**
     * It sets all five views together, so the label, icon and containers never disagree with each
     * other.
     */
    private fun showHideLanguagesView(visibility: Int) {
        binding?.viewDividerLanguageSelection?.visibility = visibility
        binding?.llLanguagesContainer?.visibility = visibility
        binding?.llRadioButtonContainer?.visibility = visibility
        binding?.txtSelectLanguageLabel?.visibility = visibility
        binding?.imgEdit?.visibility = visibility
    }

    private fun setAccessibility(view: View, strMessage: String, selected: Boolean) {
        SettingsAccessibilityHelper.setAccessibilityForLanguageScreen(view, strMessage, selected)
    }

    /**
     * Shows the AI translation checkbox only when the view model reports the feature as enabled.
     * When the flag is off, or there is no view model, the section stays hidden.
     */
    private fun entrataGenerativeAiView() {
        mViewModel?.let {
            if (it.isEntrataGenerativeAiEnabled()) {
                binding?.llEntrataAiAssistantContainer?.visibility = View.VISIBLE
                binding?.checkBoxAiTranslation?.let { checkBox ->
                    checkBox.isChecked = mViewModel?.isAiTranslationEnable() ?: false
                    // Each tap writes the box's new checked state to the local flag right away,
                    // without waiting for Save.
                    checkBox.setOnClickListener {
                        mViewModel?.let { viewModel ->
                            val isChecked = binding?.checkBoxAiTranslation?.isChecked == true
                            viewModel.updateAiTranslationFeatureLocalFlag(isChecked)
                        }
                    }
                }
            } else {
                binding?.llEntrataAiAssistantContainer?.visibility = View.GONE
            }
        }?: run {
            binding?.llEntrataAiAssistantContainer?.visibility = View.GONE
        }
    }

}

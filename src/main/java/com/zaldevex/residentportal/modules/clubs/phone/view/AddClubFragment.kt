/*
 * Builds a form for creating a club from a name, details, an accepted terms checkbox and optional
 * images. The create button's enabled state is recomputed on every text change and checkbox
 * toggle, and ClubsViewModel decides the rule. Images picked in AddImagesFragment come back
 * through a callback as byte arrays, which are turned into multipart parts when the form is sent.
 * Submitting shows a loader, and the LiveData result dismisses it as an error or a success. The
 * dismiss callback then notifies the caller set through the companion object and navigates back.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddClubBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.model.ClubRequestModel
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Registers itself as the loader's dismiss listener, so the post-save step runs only once the
 * loading view closes.
 */
class AddClubFragment : BaseFragment(), OnDismissLoadingDialogListener {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so initUi runs
     * once per fragment instance and later calls return the same root.
     */
    private var binding: FragmentAddClubBinding? = null
    private val mViewModel: ClubsViewModel by viewModels()
    /**
     * Written by hideLoadingView before the loader is dismissed and read in
     * onDismissLoadingDialog, then reset to false after every dismissal.
     */
    private var mIsErrorOccurred: Boolean = false
    /**
     * Rebuilt from the current field values on each submit by prepareRequestModel.
     */
    private var mRequestModel: ClubRequestModel? = null

    /**
     * Null until the picker returns a selection. Each returned set replaces the list, so only the
     * latest selection is uploaded.
     */
    private var mArrImageByteArray: ArrayList<ByteArray>? = null

    override fun onDestroy() {
        super.onDestroy()
        // The companion fields are static. Clearing them only when the activity is not changing
        // configuration keeps the navigation source and callback alive for a recreated fragment,
        // which does not go through newInstance.
        if (activity?.isChangingConfigurations != true) {
            mNavigatedFrom = null
            mCallback = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Also skips inflation when the fragment is detached, in which case null is returned.
        if (binding == null && activity != null) {
            binding = FragmentAddClubBinding.inflate(inflater, container, false)
            initUi()
        }
        return binding?.root
    }

    /**
     * The button state is computed before the listeners are attached, so the button starts correct
     * for the empty form. The shared image state is reset last.
     */
    private fun initUi() {
        initActionBar()
        setDataForTermsAndConditionView()
        setMaxTextLimitForClubDetailsView()
        handleClickEvent()
        showOptionalTextForAddImageView()
        enableOrDisableAddClubButton()
        addTextChangeListenerToFields()
        addCheckChangeListener()
        clearImagesFromLiveData()
    }

    private fun setDataForTermsAndConditionView() {
        val strTermsAndCondition = getString(R.string.clubsTermsAndCondition)

        // The span setup runs only for a valid string; otherwise the terms view gets no data.
        if (strTermsAndCondition.isValidString()) {
            // Finds the last case-insensitive occurrence of the terms label inside the full
            // sentence. The end is the start plus the label length, so a label of 20 characters
            // starting at 30 covers 30 to 50. A missing label gives a start of -1.
            val textToApplyClickSpanLblTermAndConditions =
                strTermsAndCondition.lastIndexOf(
                    string = getString(R.string.lblTermsAndConditions),
                    ignoreCase = true
                )
            val textToApplyClickSpanLblTermAndConditionsEndPosition =
                textToApplyClickSpanLblTermAndConditions + getString(R.string.lblTermsAndConditions).length

            val spannableString =
                FontUtils.setCustomFontTypeSpan(
                    requireContext(),
                    strTermsAndCondition,
                    textToApplyClickSpanLblTermAndConditions,
                    textToApplyClickSpanLblTermAndConditionsEndPosition,
                    R.font.inter_regular
                )
            // Layers a clickable, coloured span over the same range as the font span, so tapping
            // the label opens the terms dialog.
            val spannableString1 =
                FontUtils.setCustomClickableSpan(
                    requireContext(),
                    spannableString,
                    textToApplyClickSpanLblTermAndConditions,
                    textToApplyClickSpanLblTermAndConditionsEndPosition,
                    R.color.linkColorBlue
                ) {
                    showTermsAndConditionDialog()
                }

            binding?.viewTermsAndCondition?.setData(spannableString1, false)
        }
    }

    private fun addCheckChangeListener() {
        // The arguments are ignored; any toggle simply re-evaluates the button.
        binding?.viewTermsAndCondition?.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
            enableOrDisableAddClubButton()
        }
    }

    private fun setMaxTextLimitForClubDetailsView() {
        // Caps the details field at 500 characters.
        binding?.etClubDetails?.setTextLimit(500)
    }

    private fun addTextChangeListenerToFields() {
        binding?.etClubName?.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Re-evaluates the button after every keystroke. The other two callbacks are
            // intentionally empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableOrDisableAddClubButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding?.etClubDetails?.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableOrDisableAddClubButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Each of the three values may be null if the binding or its views are missing. They are
     * passed as they are, and the ViewModel decides.
     */
    private fun enableOrDisableAddClubButton() {
        val strClubName =
            binding?.etClubName?.getTextFromBaseEditText()
        val strClubDetails =
            binding?.etClubDetails?.getTextFromBaseEditText()
        val isTermsAndConditionChecked =
            binding?.viewTermsAndCondition?.isChecked()

        // The view model's result becomes the button's enabled state.
        binding?.btnCreateClub?.setEnabled(
            mViewModel.shouldAllowToAddClub(
                strClubName, strClubDetails, isTermsAndConditionChecked
            )
        )


    }

    private fun showOptionalTextForAddImageView() {
        binding?.viewAddImages?.showOptionalText(getString(R.string.lblOptional))
    }

    private fun handleClickEvent() {
        // Only an enabled button can submit, so the required fields and terms have already passed
        // the ViewModel check.
        binding?.btnCreateClub?.setOnClickListener {
            callSaveClubApi()
        }
        binding?.viewAddImages?.setOnClickListener {
            showAddNewImageFragment()
        }
        binding?.btnCancelClub?.setOnClickListener {
            onBackPress()
        }
    }


    private fun initActionBar() {
        // Returns before touching the action bar if the view is not inflated or the fragment is
        // detached.
        if (binding == null || context == null) return
        binding?.actionBarCreateClub?.let { actionBarCreateClub ->
            setDataOnActionBarView(
                actionBarCreateClub, title = getString(R.string.addClub)
            )
            actionBarCreateClub.imgActionBack.setOnClickListener {
                onBackPress()
            }
        }


    }

    fun showTermsAndConditionDialog() {
        // Uses the root container as the dialog's parent layout. The dialog is shown only if the
        // factory returns an instance.
        binding?.clRoorContainer?.let {
            val termsAndPrivacyPolicyDialogFragment =
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    parentLayout = it,
                    termsType = AppConstants.TERMTYPE.PAYMENT.value
                )
            termsAndPrivacyPolicyDialogFragment?.showTermsAndConditionDialog(childFragmentManager)
        }
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun showAddNewImageFragment() {
        // Passes the maximum image count and this class's simple name as the tag.
        // clearImagesFromLiveData uses that same name as its key.
        try {
            val addImagesFragment = AddImagesFragment()
            val bundle = Bundle()
            bundle.putInt(AppConstants.IMAGE_COUNT, AppConstants.EVENTS_IMAGES_MAX_COUNT)
            bundle.putString("bundleKeyAddImageTag", javaClass.simpleName)
            addImagesFragment.arguments = bundle

            addImagesFragment.mCallBack = object : OnClickCommonListener {
                override fun onCancelClick(obj: Any?) {

                }

                // An Int from the picker is read as the number of selected images and drives the
                // label on the add-images view.
                override fun onSaveClick(obj: Any?) {
                    when (obj) {
                        is Int -> {
                            this.printLoge("size of array received --> $obj")
                            setDataOnImageView(obj)
                        }
                    }
                }

                override fun onItemSelected(obj: Any?) {

                }

                // The selection arrives as a set of ImagePropertyModel. Each model can yield
                // several byte arrays, which are all appended in the set's iteration order.
                override fun onClickWithTag(strTag: String?, obj: Any?) {
                    with(obj) {
                        mArrImageByteArray = arrayListOf()
                        (this as HashSet<ImagePropertyModel>).let {
                            if (it.isNotEmpty()) {
                                it.forEach {
                                    // The content resolver is read through the fragment's current
                                    // context and is null if the fragment is detached.
                                    mArrImageByteArray?.addAll(it.getByteArrayList((context)?.contentResolver))
                                }
                            }
                        }
                    }
                }

                override fun onClick(obj: Any?, strTag: String?) {

                }

                override fun onItemClick(obj: Any?) {
                }

                override fun onDeleteClick(obj: Any?) {
                }

            }
            (activity as BaseActivity).addImagesFragment(
                R.id.flLoaderCreateClub, addImagesFragment, true
            )
        } catch (e: Exception) {

        }
    }

    private fun setDataOnImageView(size: Int?) {
        // The title is set before either branch, so both states keep the add-image heading.
        binding?.viewAddImages?.setTitle(getString(R.string.lblAddImage))
        // A count of 0 resets the view to its empty state. Any other count shows the label, e.g. "1
        // Image" or "3 Images".
        when (size) {
            0 -> {
                binding?.viewAddImages?.resetView()
                binding?.viewAddImages?.setTitle(getString(R.string.lblAddImage))
            }

            else -> {
                binding?.viewAddImages?.setData("$size ${getString(if (size == 1) R.string.lblImage else R.string.MaintenanceMultipleImagesLable)}")
            }
        }
    }

    /**
     * Runs only with network available. The banner is cleared, the request is built and the loader
     * is shown before the call, so the result can always dismiss that loader.
     */
    private fun callSaveClubApi() {
        try {
            viewLifecycleOwner.let { viewLifecycleOwner ->
                if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                    hideErrorBanner()
                    prepareRequestModel()
                    showLoadingView(getString(R.string.creatingClub))
                    mRequestModel?.let {
                        // Observed with the view lifecycle, so updates stop once the view is
                        // destroyed. A NetworkErrorModel shows its text and dismisses as an error.
                        // Any other non-null value counts as success.
                        mViewModel.addClubApi(it, getMultipartByteData())?.observe(viewLifecycleOwner) {
                            it?.let {
                                when(it) {
                                    is NetworkErrorModel -> {
                                        showErrorBanner(it.printableText)
                                        hideLoadingView(true)
                                    }
                                    else -> {
                                        hideLoadingView(false, getString(R.string.clubCreated))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Creates a new request model on each call, holding only the name and description. Images
     * travel separately as multipart data.
     */
    private fun prepareRequestModel() {
        mRequestModel = ClubRequestModel()
        mRequestModel?.clubName = binding?.etClubName?.getTextFromBaseEditText().toString()
        mRequestModel?.clubDescription =
            binding?.etClubDetails?.getTextFromBaseEditText().toString()
    }

    /**
     * Example: two stored images give the keys image_url0 and image_url1. Each has a name like
     * "Image" plus a random int (possibly negative) plus ".jpg". With no images, the map is empty.
     */
    private fun getMultipartByteData(): MutableMap<String, DataPart> {
        val params = HashMap<String, DataPart>()
        try {
            mArrImageByteArray.let {
                if (!it.isNullOrEmpty()) {
                        it.forEachIndexed { i, byteData ->
                            val fileName = "Image" + SecureRandom().nextInt()
                            // A key per image; each part still goes out under the field name image_url.
                            params["image_url$i"] = DataPart(
                                "$fileName.jpg", byteData, "image/jpeg", true, "image_url"
                            )
                        }
                }
            }
        } catch (e: Exception) {

        }
        return params
    }

    /**
     * A blank or null label falls back to the generic loading text. The loader goes into
     * flLoaderCreateClub under the tag SaveClub, with this fragment as its dismiss listener.
     */
    private fun showLoadingView(strLabel: String?) {
        try {
            activity?.let { activity->
                context?.let {
                    var strLoadingLabel = strLabel
                    if (!strLoadingLabel.isValidString()){
                        strLoadingLabel = getString(R.string.loading)
                    }
                    (activity as BaseActivity)?.showLoadingFragmentInContainer(
                        progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                        strTitle = strLoadingLabel?: getString(R.string.loading),
                        containerId = binding?.flLoaderCreateClub?.id,
                        dismissListener = this,
                        childFragmentManager.beginTransaction(),
                        strTag = "SaveClub")
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Stores the outcome first, because the dismiss listener reads it to decide whether to
     * navigate away. Errors use the activity's error dismissal; success passes the message, or an
     * empty one.
     */
    private fun hideLoadingView(
        isErrorOccurred: Boolean, strDismissMessage: String? = null
    ) {
        this.mIsErrorOccurred = isErrorOccurred
        if (mIsErrorOccurred) {
            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity).dismissLoadingFragment(strDismissMessage ?: "")
        }
    }

    /**
     * After a successful save, the caller is told which list to refresh. Community clubs invoke
     * the callback with true, all clubs with false, and my clubs set a static refresh flag. The
     * screen then closes. After an error, the form stays open for another attempt.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!mIsErrorOccurred) {
            mNavigatedFrom?.let {
                when (it) {
                    AppConstants.ADD_CLUB.NAVIGATED_FROM_COMMUNITY_CLUB -> {
                        mCallback?.invoke(true)
                    }
                    AppConstants.ADD_CLUB.NAVIGATED_FROM_ALL_CLUB -> {
                        mCallback?.invoke(false)
                    }
                    AppConstants.ADD_CLUB.NAVIGATED_FROM_MY_CLUB -> {
                        MyClubChildDashboardFragment.shouldRefreshScreen = true
                    }
                }
            }
            onBackPress()
        }
        mIsErrorOccurred = false
    }

    /**
     * Invalid messages are ignored and leave the banner as it was.
     */
    fun showErrorBanner(strError: String) {
        if (strError.isValidString()) {
            binding?.viewErrorBanner?.showBanner(strError)
        }
    }

    fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    /**
     * Points the shared ImageSourceManager at this fragment and its tag, then releases its
     * resources. It also empties the image set stored under this class's name, so an earlier
     * selection does not carry into a new form.
     */
    private fun clearImagesFromLiveData() {
        try {
            ImageSourceManager.getInstance().apply {
                mFragment = this@AddClubFragment
                mCurrentTag = this@AddClubFragment::class.java.simpleName
                releaseResources()
            }
            (LiveDataHolder.getInstance().mInspectionImagesData[javaClass.simpleName] as java.util.HashSet<ImagePropertyModel>?)?.clear()
            mArrImageByteArray?.clear()
        } catch (e: java.lang.Exception) {

        }
    }

    companion object {
        // declare a companion object to facilitate the calling of AddClubFragment
        var mNavigatedFrom: AppConstants.ADD_CLUB? = null
        /**
         * Receives true or false depending on the navigation source, as chosen in
         * onDismissLoadingDialog.
         */
        var mCallback: ((Boolean) -> Unit)? = null

        /**
         * Stores the source and callback in static fields rather than in arguments, so the most
         * recent call applies to whichever instance is shown. They are cleared in onDestroy unless
         * the activity is changing configuration.
         */
        fun newInstance(
            navigatedFrom: AppConstants.ADD_CLUB,
            callback: ((Boolean) -> Unit)? = null,
        ): AddClubFragment {
            this.mNavigatedFrom = navigatedFrom
            this.mCallback = callback
            return AddClubFragment()
        }
    }
}

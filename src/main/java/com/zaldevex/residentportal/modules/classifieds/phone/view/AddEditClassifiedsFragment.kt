package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddeditClassifiedsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsImagesAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsListWithSettingsResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsRequestModel
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.security.SecureRandom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddEditClassifiedsFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private var binding: FragmentAddeditClassifiedsBinding? = null
    private var mViewModel: ClassifiedViewModel? = null

    //Classifieds Instance list response which contains categories list
    private var mClassifiedsListWithSettingsResponse: ClassifiedsListWithSettingsResponse? = null

    //Category Position
    private var mCategoryPosition: Int? = -1

    //Flag for category selected by user or not
    private var mIsCategorySelected = false
    private var mListOfCategories: ArrayList<String>? = ArrayList()
    private var mRequestMode: ClassifiedsRequestModel? = null

    //Variables declared for multiple image upload
    private var mAdapter: ClassifiedsImagesAdapter? = null
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private var mListOfImageModel: ArrayList<ImageModel>? = null
    private var mCount = 0
    private var mListOfImageIdsToBeDeletedFromServer: ArrayList<Int>? = null

    //Maximum count of images which will allowed from gallery and camera
    private var mMaxImagesAllowed = 4

    /**
     * newInstance keeps its arguments in these static fields instead of a Bundle, so every
     * instance reads whatever the last newInstance call stored. Showing a second instance changes
     * the edit flag, model and back-press callback for any instance still alive.
     */
    companion object {
        var isActionEdit: Boolean = false
        var mClassifiedsModel: Classified? = null

        private var mBackpressCallback: ((shouldNavigateToMyAds: Boolean) -> Unit)? = null

        private var mIsNavigatedFromMyAdd: Boolean = false
        /**
         * Function for get new instance of fragment
         * @param: isActionEdit flag to check that the user has clicked on edit button or not,
         * @param: classifiedsModel represents the data model to be edited (will be null if add action is called)
         * @param: backpressCallback : call back to get some action on the backpress referenced api
         */
        fun newInstance(
            isActionEdit: Boolean = false,
            classifiedsModel: Classified? = null,
            isNavigatedFromMyAdd: Boolean = false,
            backpressCallback: ((shouldNavigateToMyAds: Boolean) -> Unit)
        ): AddEditClassifiedsFragment {
            mBackpressCallback = backpressCallback
            this.isActionEdit = isActionEdit
            this.mClassifiedsModel = classifiedsModel
            this.mIsNavigatedFromMyAdd = isNavigatedFromMyAdd
            return AddEditClassifiedsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and view model are created only once per instance. A recreated view reuses
        // the same binding.
        if (binding == null) {
            binding = FragmentAddeditClassifiedsBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(ClassifiedViewModel::class.java)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before initUi so images left in the shared holder under this class name are
        // not reused by a new session.
        clearImagesFromVariables()
        initUi()
    }

    /*
    * Function to initialize our UI
    * This is the common function for ADD and EDIT operation
    * 1. Check if user pressed edit and having valid classified model then pass that model and populate data
    * 2. If there is no model, the add operation will run here
    * */
    private fun initUi() {

        // The category settings come from the shared holder. If they are missing, the category
        // list is empty and the category click does nothing.
        mClassifiedsListWithSettingsResponse =
            mViewModel?.getListWithSettingsModel(LiveDataHolder.getInstance())
        // The request model and lists must exist before populateDataForEditOperation and getImages
        // write into them.
        mRequestMode = ClassifiedsRequestModel()
        mListOfImageModel = ArrayList()
        mListOfImageIdsToBeDeletedFromServer = ArrayList()
        initAndShowCategories()
        initImagesView()
        val strHeading: String? = getString(R.string.createNewAd)
        initActionBar(strHeading)
        this.initTermsAndConditionView()
        addListenersToViews()
        // Edit mode also needs a non-null model. Otherwise the screen stays in add mode, apart
        // from the shared flag.
        if (isActionEdit) {
            mClassifiedsModel?.apply {
                populateDataForEditOperation()
                binding?.edtDescription?.txtOptional?.setVisibility(false)
            }
        }

    }


    /*
    * Function to init our action bar and set on click listener to its close/back button
    * */
    private fun initActionBar(strHeading: String?) {
        // A blank heading leaves both the title and the back-button listener unset.
        if ((strHeading.isNullOrBlank().not())) {
            binding?.actionBarClassifieds?.let { setDataOnActionBarView(it, strHeading.toString()) }
            binding?.actionBarClassifieds?.imgActionBack?.setOnClickListener {
                onBackPress()
            }
        }
    }

    /*
    * Function to handle on back press and hit callback to classified dashboard
    * */
    fun onBackPress(shouldNavigateToMyAds: Boolean = false) {
        // The callback fires before navigating. Without a context only the callback runs.
        mBackpressCallback?.invoke(shouldNavigateToMyAds)
        if(context != null){
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }

    }


    /*
    * Function to init and show categories in proper format from api response
    * */
    private fun initAndShowCategories() {
        //Get categories list for instance response
        val classifiedCategories = mClassifiedsListWithSettingsResponse?.settings?.classifiedCategories

        //Convert categories to list and set common list to show categories
        mListOfCategories = mViewModel?.getListOfCategories(classifiedCategories)

        //Set on click listener to category layout and show list on fragment so user can select category
        binding?.viewCategory?.apply {
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setOnClickListener {
                // Nothing opens when there are no categories. The !! below depends on this check.
                if ((mListOfCategories.isNullOrEmpty().not())) {
                    binding?.clContainer?.id?.apply {
                        activity?.let {
                            disableTalkBackForThisScreen()
                            (it as BaseActivity).replaceFragment(
                                this,
                                ListOptionFragment.newInstance(
                                    mListOfCategories!!,
                                    this@AddEditClassifiedsFragment.resources.getString(R.string.itemCategory),
                                    strTag = AppConstants.CLASSIFIEDS_CATEGORY,
                                    callBackListener = this@AddEditClassifiedsFragment,
                                    isPaymentDay = false,
                                    isShowSearchBar = false
                                ),true
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Function to show the optional label on images view
     */
    private fun initImagesView() {
        binding?.viewImages?.showOptionalText(getString(R.string.maintenanceOptionalLabel))
    }


    /*
    * Function to populate data if user clicked on edit button to update or make change
    * */
    private fun populateDataForEditOperation() {
        //Change screen name to update and change button text to the update

        mClassifiedsModel?.apply {
            initActionBar(getString(R.string.editAd))
            binding?.edtDescription?.setFocusViewStateForOptional()
            // Only edit mode sets the request id.
            mRequestMode?.id = idOrEmpty.toString()
            //Set boolean flag to true as category is already selected when edit comes in
            mIsCategorySelected = true
            binding?.btnSaveAd?.text = getString(R.string.update_ad)
            //Get value for selected title, description and amount
            val strSelectedTitle = titleOrEmpty
            val strSelectedDescription = descriptionOrEmpty
            // The field gets the plain amount from the view model. The currency-formatted value is
            // only logged.
            val strSelectedAmount = mViewModel?.getPlainAmount(amountOrEmpty)
            val strSelectedAmountWithCurrancy = amountOrEmpty
            strSelectedAmountWithCurrancy?.let {
                printLoge(
                    this@AddEditClassifiedsFragment,
                    "Expected amount ${
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            it,
                            requireContext()
                        )
                    }"
                )
            }

            //Set respective model data to their respective fields
            if (strSelectedTitle.isNullOrBlank().not()) {
                binding?.edtTitle?.edtBase?.setText(strSelectedTitle)
                mRequestMode?.title = strSelectedTitle.toString()
            }

            if (strSelectedDescription.isNullOrBlank().not()) {
                binding?.edtDescription?.edtBase?.setText(strSelectedDescription)
                mRequestMode?.description = strSelectedDescription.toString()
            }

            if (strSelectedAmount.isNullOrBlank().not()) {

                binding?.edtAskingPrice?.isSetAmountInEditMode(strSelectedAmount.toString())

                mRequestMode?.askingPrice = strSelectedAmount.toString()
                binding?.edtAskingPrice?.isSetAmountInEditMode(strSelectedAmount.toString())
            }

            //Set selected category to view
            categoryIdOrMinusOne?.let { categoryId ->
                mClassifiedsListWithSettingsResponse?.settings?.classifiedCategories?.apply {
                    binding?.viewCategory?.setData(
                        mViewModel?.getCategoryNameByCategoryId(
                            categoryId,
                            this
                        ).toString()
                    )
                    mRequestMode?.categoryId = categoryId.toString()
                    // The position is derived back from the id because prepareRequestModel maps
                    // the position to an id again. An untouched category therefore round-trips to
                    // the same id.
                    mCategoryPosition =
                        mViewModel?.getCategoryPosition(categoryId, this)
                }
            }

            getImages(this)

        }
    }

    /*
    * Function to get and show images to the user which are associated with classified
    * */
    private fun getImages(classifieds: Classified?) {

        classifieds?.apply {
            if (classifiedAttachmentsOrEmpty.isNullOrEmpty().not()) {
                showLoadingView(false)
                // mCount counts finished loads, both successes and failures. When it reaches the
                // set size the counter goes back to 0 and the loader is hidden.
                for (value in imageAttachmentUrlSet) {
                    GlideApp.with(requireContext()).asBitmap()
                        .load(value.key)
                        .placeholder(R.drawable.ic_placeholder).error(
                            R.drawable.ic_placeholder
                        )
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                mCount++
                                if (mCount.equals(imageAttachmentUrlSet.size)) {
                                    mCount = 0
                                    hideLoadingView(false,false)
                                    setAdapterToRecyclerView(mListOfImageModel)
                                }
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val model = ImageModel()
                                // Server images carry their real attachment id. Local picks keep
                                // "-1", and deletion handling depends on that difference.
                                model.mAttachmentId = value.value?.idOrEmpty.toString()
                                model.mBitmap = resource
                                mListOfImageModel?.add(model)
                                mCount++
                                if (mCount.equals(imageAttachmentUrlSet.size)) {
                                    mCount = 0

                                    // The loader is dismissed 500 ms after the last image arrives.
                                    // lifecycleScope belongs to the fragment, so the delayed hide
                                    // is cancelled if the fragment is destroyed first.
                                    lifecycleScope.launch {
                                        delay(500)
                                        hideLoadingView(false, false)
                                    }
                                    // The adapter is attached once, after the last load completes.
                                    // The images are not added one at a time.
                                    setAdapterToRecyclerView(mListOfImageModel)
                                }
                            }
                        })
                }

            }
        }
    }

    /*
    * Function to set adapter to recyclerview and show images to the user whcih are picked by User
    * */
    private fun setAdapterToRecyclerView(listOfBitmapImages: ArrayList<ImageModel>?) {
        binding?.rvImages?.layoutManager = GridLayoutManager(requireContext(), 2)
        // A non-empty list is handed to the adapter itself, so later removals from
        // mListOfImageModel show after notifyDataSetChanged. A null or empty list gets a fresh
        // empty list.
        mAdapter = if (listOfBitmapImages.isNullOrEmpty().not())
            ClassifiedsImagesAdapter(
                this,
                listOfBitmapImages!!
            )
        else
            ClassifiedsImagesAdapter(
                this,
                ArrayList<ImageModel>()
            )

        binding?.rvImages?.adapter = mAdapter
    }

    /*
    * Function to handle onclick listeners and call To api to save or update
    * depending on user requirement
    * */
    private fun addListenersToViews() {
        binding?.btnSaveAd?.setOnClickListener {
            if (validateFields())
                callSaveOrUpdateClassifiedsApi()
        }
        binding?.viewImages?.setOnClickListener {
            showAddNewImageFragment()
        }
    }


    /**
     * Every check runs with no early return, so all invalid fields show their error state at once.
     */
    private fun validateFields(): Boolean {
        //Storing values in string so that function calling can be reduced
        val strTitle = binding?.edtTitle?.edtBase?.text.toString()
        val strAskingPrice = binding?.edtAskingPrice?.edtBase?.text.toString()
        val strDescription = binding?.edtDescription?.edtBase?.text.toString()

        var isValid: Boolean = true

        //Validate if category has been selected or not
        if (mIsCategorySelected.not()) {
            binding?.viewCategory?.setErrorState()
            isValid = false
        }

        //Check for validity of fields, that they should be filled by the user
        if (strTitle.isBlank()) {
            binding?.edtTitle?.setErrorState()
            isValid = false
        }
        if (strAskingPrice.isBlank()) {
            binding?.edtAskingPrice?.validateFieldForEmptyInput()
            isValid = false
        }
        // The agree box must be ticked. This is why prepareRequestModel can always send agree =
        // true.
        if(binding?.viewIAgree?.chkID?.isChecked?.not() == true){
            binding?.viewIAgree?.validateComponent(true)
            isValid = false
        }
        if (strDescription.isBlank()) {
            binding?.edtDescription?.setErrorState()
            isValid = false
        }
        return isValid
    }


    override fun onDataSent(strTag: Any, strData: Any) {
        enableTalkBackForThisScreen()
    }

    /**
     * Function to be notified when user click on any of our list from list view
     *
     * 1. Store the selected category and show it on the category view
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        enableTalkBackForThisScreen()
        when (strTag as String) {
            AppConstants.CLASSIFIEDS_CATEGORY -> {
                // The position is stored so prepareRequestModel can map it to a category id.
                mCategoryPosition = strPosition as Int
                mIsCategorySelected = true
                setDataOnCategoryView(any as String)
            }
        }
    }

    /*
    * Function to set category data once selected by the user
    * */
    private fun setDataOnCategoryView(data: String?) {
        if (data.isNullOrBlank().not()) {
            binding?.viewCategory?.setData(data.toString())
        }
    }

    /*
    * Function which will be distributor method for selecting api call either for Edit or add operation
    * */
    private fun callSaveOrUpdateClassifiedsApi() {
        // Without a network connection the tap does nothing and no message is shown.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            prepareRequestModel()
            showLoadingView()

            mRequestMode?.let { requestModel ->
                mViewModel?.saveOrUpdateClassifieds(
                    requestModel,
                    getMultipartByteData()
                )
                    ?.observe(viewLifecycleOwner, Observer { response ->
                        ClassifiedAddDetailsFragment.isUpdatedAdDetails = true
                        // A NetworkErrorModel shows the error banner. A String equal to SUCCESS
                        // closes the screen. Any other non-String type only hides the loader.
                        response?.apply {

                            when {
                                this is NetworkErrorModel -> {
                                    hideLoadingView(true)
                                    handleErrorResponse(this)
                                }
                                this is String -> {
                                    if (this == AppConstants.SUCCESS) {
                                        //Function call to close current screen and go back to classifieds
                                        hideLoadingView()
                                        // Picked images are cleared before leaving, so the holder
                                        // does not carry them into the next screen.
                                        clearImagesFromVariables()
                                        navigateToClassifiedsDashboard()
                                    }
                                }
                                else -> {
                                    hideLoadingView(true)
                                }
                            }
                        }
                    })
            }
        }
    }

    /*
    * Function to call back from current screen to classified menu
    * */
    private fun navigateToClassifiedsDashboard() {
        onBackPress(true)
    }

    private fun showErrorBanner(strMessage: String?) {
        if (strMessage.isNullOrBlank().not())
            binding?.viewErrorBanner?.showBanner(
                strMessage.toString()
            )
    }

    private fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    /**
     * The model is filled from the current field values right before sending, so edits after the
     * last validation are included.
     */
    private fun prepareRequestModel() {

        mRequestMode?.askingPrice = binding?.edtAskingPrice?.getInputtedText()
        // The ids queued in imageToBeDeleted go out here. An empty list is sent if none were
        // queued.
        mRequestMode?.deletedAttachmentIds = mListOfImageIdsToBeDeletedFromServer ?: emptyList()
        mRequestMode?.title = binding?.edtTitle?.edtBase?.text.toString()
        // mCategoryPosition is the list index set by the category picker or by edit mode. The view
        // model maps it to a category id.
        mCategoryPosition?.apply {
            mRequestMode?.categoryId = mViewModel?.getCategoryId(
                mClassifiedsListWithSettingsResponse?.settings?.classifiedCategories, this
            )
        }
        mRequestMode?.description = binding?.edtDescription?.edtBase?.text.toString()
        mRequestMode?.agree = true
    }

    /**
     * Function which will return map of data part objects which will be attached
     * with request object and will be help in multiple image upload on server
     */
    private fun getMultipartByteData(): MutableMap<String, DataPart> {
        //Create instance of hash map and set image byte array to it
        val dataParts = HashMap<String, DataPart>()
        // Any exception stops the loop, and the map is returned with the parts built so far. The
        // request is still sent.
        try {
            if (mArrImageByteArray.isNullOrEmpty().not()) {
                mArrImageByteArray?.apply {
                    for ((index, value) in this.withIndex()) {
                        //Get name for image and byte array
                        val imageName = "Image" + SecureRandom().nextInt()
                        // Every part goes out under the same form name, so the map key only has to
                        // be unique. Index 0 gives "classified_images[]01" and index 2 gives
                        // "classified_images[]21".
                        val imageIndex = "classified_images[]" + index + "1"
                        dataParts[imageIndex] = DataPart(
                            "$imageName.jpg", value, "image/jpeg",
                            true,
                            "classified_images[]"
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
        //return that map of data part objects
        return dataParts
    }

    /*
    * Function that will show loading fragment while user perform add or edit operation
    * */
    private fun showLoadingView(showCustomLoader: Boolean = true) {
        // true shows the posting dialog over the DashBoardActivity root layout, and the host must
        // be that activity. false shows the in-container loader used while server images load.
        if (showCustomLoader) {
            if (fragmentManager != null) {
                val processingDialogFragmentInstance =
                    activity?.resources?.getString(R.string.postingAd)?.let {
                        ProcessingDialogFragment
                            .getProcessingDialogFragmentInstance(
                                it,
                                (activity as DashBoardActivity).rootLayout,
                                this
                            )
                    }
                processingDialogFragmentInstance!!.showProcessingDialogFragment(requireActivity().supportFragmentManager)

            }
        } else {

            binding?.flLoaderAddEditClassifieds?.apply {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    this@AddEditClassifiedsFragment.resources.getString(R.string.loading),
                    this.id, null,
                    childFragmentManager.beginTransaction(), null,
                    childFragmentManager.beginTransaction()
                )
            }
        }

    }

    /*
    * Function to hide loading view fragment, once operation is done
    * */
    private fun hideLoadingView(isErrorOccurred: Boolean = false, hideCustomLoader: Boolean = true) {
        // The in-container loader or an error just dismisses the loading fragment. A successful
        // post dismisses the dialog with the success message.
        if(hideCustomLoader.not() || isErrorOccurred){
            (activity as BaseActivity).dismissLoadingFragment()

        }
        else{
            (activity as BaseActivity).dismissLoadingDialogFragment(
                getString(R.string.adPostedSuccessfully)
            )
        }
    }

    //Function invoked when there is an error while communicating with api
    private fun handleErrorResponse(errorModel: NetworkErrorModel) {
        showErrorBanner(mViewModel?.getErrorResponse(errorModel))
    }

    /*
    * Function to call bottom fragment and show camera and gallery to add images
    * */
    private fun showAddNewImageFragment() {
        disableTalkBackForThisScreen()
        // The remaining allowance is computed from the holder set and the current list. The !!
        // throws if the view model returns null.
        mMaxImagesAllowed = mViewModel?.getNewMaxImagesAllowedForSelectionCount(
            LiveDataHolder.getInstance().mInspectionImagesData[AddEditClassifiedsFragment::class.java.simpleName],
            mListOfImageModel
        )!!

        printLoge(
            this,
            "<--------- Images allowed for upload --> $mMaxImagesAllowed"
        )
        // The hard cap of 4 returns before the picker opens, whatever mMaxImagesAllowed says.
        if ((mListOfImageModel?.size == 4)) {
            return
        }

        val addImagesFragment = AddImagesFragment()
        addImagesFragment.mCallBack = this
        val bundle = Bundle()
        // The picker is told how many more images it may accept. The tag comes back in
        // onClickWithTag and also keys the holder entry.
        bundle.putInt(AppConstants.IMAGE_COUNT, mMaxImagesAllowed)
        bundle.putString(
            "bundleKeyAddImageTag",
            AddEditClassifiedsFragment::class.java.simpleName
        )
        addImagesFragment.arguments = bundle

        (requireContext() as BaseActivity).addFragment(
            R.id.flAddImagesAddEditClassifieds,
            addImagesFragment,
            true
        )
    }

    /**
     * Only local images (id "-1") whose path occurs in the passed string can be removed here. Only
     * the first match is removed.
     */
    override fun onDeleteClick(obj: Any?) {
        obj?.apply {
            try {
                if (mListOfImageModel.isNullOrEmpty().not()) {
                    mListOfImageModel?.filter {
                        ((obj as String).contains(it.mPath.toString()) && (it.mAttachmentId == "-1".toString()))
                    }?.apply {
                        if (isNullOrEmpty().not()) {
                            mListOfImageModel?.remove(get(0))
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onSaveClick(obj: Any?) {
        try {
            enableTalkBackForThisScreen()
            if (obj is Int) {
                printLoge(
                    this,
                    "size of array in app ----> " + LiveDataHolder.getInstance().mInspectionImagesData.size
                )
                printLoge(
                    this,
                    "size of array received --> $obj"
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The picker returns the whole set of local picks each time. So all "-1" entries are dropped
     * and rebuilt, while server images stay in the list.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {
        enableTalkBackForThisScreen()
        try {
            if (strTag == AddEditClassifiedsFragment::class.java.simpleName) {
                // Byte arrays are rebuilt from scratch for every pick result. Only images in the
                // current set get uploaded.
                val newImageByteArray = ArrayList<ByteArray>()
                val newImageModels = ArrayList<ImageModel>()
                val initialList =
                    obj as HashSet<ImagePropertyModel>

                if (initialList.isNotEmpty())
                    for (model: ImagePropertyModel in initialList) {

                        newImageByteArray.addAll(model.getByteArrayList(context?.contentResolver))

                        // Storing image model values from path and bitmap
                        val imageModel = ImageModel()
                        imageModel.mBitmap = model.getBitmap(context?.contentResolver)
                        imageModel.mPath = model.path

                        // The same ImageModel instance is added duplicateCount times, so a count
                        // of 2 gives two entries pointing at one object. A count of 0 adds
                        // nothing.
                        repeat(model.duplicateCount) {
                            newImageModels.add(imageModel)
                        }

                    }

                // Local picks are removed first, so re-adding the returned set does not duplicate
                // them.
                val restoredImagesList =
                    mListOfImageModel?.filter { it.mAttachmentId == "-1" }
                if (restoredImagesList != null) {
                    mListOfImageModel?.removeAll(restoredImagesList)
                }
                mListOfImageModel?.addAll(newImageModels)
                mArrImageByteArray = newImageByteArray

            }
            setDataOnImagesView()
            setAdapterToRecyclerView(mListOfImageModel)
        }catch (e: Exception){
            printLoge(this, "Unable to read picked images: ${e.message}")
        }

    }

    /**
     * 0 resets the view to the add-image label, 1 uses the singular label, and any other count
     * uses the plural label.
     */
    private fun setDataOnImagesView() {
        val countOfImages = mViewModel?.getImagesCountOfCameraOrGallaryPicked(mListOfImageModel)
        binding?.viewImages?.setTitle(getString(R.string.itemImages))
        if (countOfImages == 1)
            binding?.viewImages?.setData(
                countOfImages.toString() + " " + getString(R.string.MaintenanceSingleImagesLable)
            )
        else if (countOfImages == 0) {
            binding?.viewImages?.resetView()
            binding?.viewImages?.setTitle(getString(R.string.maintenanceAddImageLabel))
        } else
            binding?.viewImages?.setData(
                countOfImages.toString() + " " + getString(R.string.MaintenanceMultipleImagesLable)
            )
    }

    /**
     * Function to be called when user presses cross button on selected images.
     * This function will be used to track and compare each image cancelled by the user
     *
     * Operation performed by this function
     * 1. For locally picked images, remove the image record or decrease its duplicate count
     * 2. For images already on server, remember the attachment id so it can be deleted on save
     * 3. Remove the image from the list and refresh the views
     */
    fun imageToBeDeleted(recordImageModel: ImageModel?) {
        // Local picks live in two places: the holder set and the list. Removing one copy only
        // lowers duplicateCount until the last copy, and only then is the record dropped from the
        // set.
        recordImageModel?.apply {
            try {
                if ((recordImageModel.mPath.isNullOrBlank().not()) && (recordImageModel.mAttachmentId == "-1".toString())) {

                    val imagePropertyModel =
                        mViewModel?.returnFirstImageRecordWhenPathMatched(
                            LiveDataHolder.getInstance().mInspectionImagesData,
                            recordImageModel
                        )
                    imagePropertyModel?.apply {
                        // A count of 1 or less means this is the last copy, so the whole record is
                        // removed.
                        if (imagePropertyModel.duplicateCount < 2) {
                            val set: HashSet<ImagePropertyModel>? = LiveDataHolder.getInstance().mInspectionImagesData[AddEditClassifiedsFragment::class.java.simpleName] as HashSet<ImagePropertyModel>?
                            set?.remove(
                                imagePropertyModel
                            )
                        } else {
                            val set: HashSet<ImagePropertyModel>? = LiveDataHolder.getInstance().mInspectionImagesData[AddEditClassifiedsFragment::class.java.simpleName] as HashSet<ImagePropertyModel>?

                            set?.filter { it.path == recordImageModel.mPath }?.get(0)?.apply {
                                this.duplicateCount = imagePropertyModel.duplicateCount - 1
                            }

                        }
                    }
                    val pickedSet: HashSet<ImagePropertyModel>? = LiveDataHolder.getInstance().mInspectionImagesData[AddEditClassifiedsFragment::class.java.simpleName] as HashSet<ImagePropertyModel>?
                    val rebuiltByteArray = ArrayList<ByteArray>()
                    pickedSet?.forEach { rebuiltByteArray.addAll(it.getByteArrayList(context?.contentResolver)) }
                    mArrImageByteArray = rebuiltByteArray
                }

                // Server images are not deleted right away. Their ids are queued and sent as
                // deletedAttachmentIds on save.
                if (recordImageModel.mAttachmentId.isNullOrBlank().not() && (recordImageModel.mAttachmentId != "-1".toString())) {
                    mAttachmentId?.toInt()?.let { mListOfImageIdsToBeDeletedFromServer?.add(it) }
                }

                // remove() drops only the first matching entry. With duplicates, one visual copy
                // goes per tap.
                mListOfImageModel?.remove(recordImageModel)
                mAdapter?.notifyDataSetChanged()
                setDataOnImagesView()
            } catch (e: Exception) {
            }
        }
    }

    /**
     *  Class to create model of Image and send it to adapter
     *  Model will be same from adapter while click on cross and call will be to activity, passing model to calling place
     *
     *  Description of Models variables
     * 1. @mBitmap to hold bitmap of image
     * 2. @mPath to hold name and path of image to track selected items in list of models
     *
     */
    class ImageModel {

        var mBitmap: Bitmap? = null

        //Attachment id on server, "-1" for images picked on the device
        var mAttachmentId: String? = "-1"

        //Path of image
        var mPath: String? = ""

    }

    /**
     * Function to remove this screen's images from the singleton holder.
     *
     * This function will be called while onDestroy of this fragment by this class's object
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // The holder entry keyed by this class name is removed, so the next instance starts
            // with no picked images.
            LiveDataHolder.getInstance().mInspectionImagesData.remove(AddEditClassifiedsFragment::class.java.simpleName)

        } catch (e: Exception) {
        }
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onClick(obj: Any?, strTag: String?) {
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    /**
     * Hides the screen from TalkBack while a child screen covers it. The list-option and picker
     * callbacks turn it back on.
     */
    private fun disableTalkBackForThisScreen() {
        binding?.srvAddEditClassifieds?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun enableTalkBackForThisScreen() {
        binding?.srvAddEditClassifieds?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun initTermsAndConditionView() {
        binding?.viewIAgree?.apply {
            setLeftLabel(getString(R.string.iAgreeClassifiedsTerms))
            showAndHideLink(true)
            txtLink?.text = getString(R.string.termsAndConditions)
            txtLink?.setOnClickListener {
                showTermsAndConditionDialog()
            }
            setIsRequired(true)

        }
    }

    fun showTermsAndConditionDialog() {

        binding?.clRootContainer?.let { anchorView ->
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                anchorView,
                acceptTermsConditionBtnClickListener = null,
                termsType = AppConstants.TERMTYPE.PAYMENT.value
            )?.showTermsAndConditionDialog(
                childFragmentManager
            )
        }
    }

    /*
    * Function to release resources and clear data from arraylists
    * */
    private fun clearImagesFromVariables(){
        // The shared ImageSourceManager is pointed at this fragment and tag before releasing, so
        // the release applies to this screen.
        val imageSourceManager = ImageSourceManager.getInstance()
        imageSourceManager.mFragment = this
        imageSourceManager.mCurrentTag = this::class.java.simpleName
        imageSourceManager.releaseResources()
        (LiveDataHolder.getInstance()
            .mInspectionImagesData[this::class.java.simpleName] as HashSet<ImagePropertyModel>?)?.clear()
        mArrImageByteArray?.clear()
    }
    override fun onItemClick(obj: Any?) {

    }
    override fun onItemSelected(obj: Any?) {

    }
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }

}

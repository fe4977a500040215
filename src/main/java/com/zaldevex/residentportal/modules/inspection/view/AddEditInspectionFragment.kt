/*
 * Runs one inspection form: it loads the inspection, shows its locations and problems in a list,
 * and collects a drawn signature and images per problem. It keeps a local draft in
 * SharedPreferences and sends the inspection to the server. On load, init either checks whether a
 * deep-linked inspection is already filled or goes straight to callGetInspectionsAPI. That call
 * restores the local draft, downloads server attachments into a folder, or shows the server data
 * as is, and then builds the adapter. On save, prepareJsonRequest builds the body,
 * callSaveInspectionAPI posts it, and callAttachmentAPI turns the response into an upload list.
 * callAttachment then uploads that list one item at a time and clears the draft after the last
 * upload. onDismissLoadingDialog decides where to navigate. The arguments live in companion
 * fields, so newInstance must run before the fragment is attached.
 */
package com.zaldevex.residentportal.modules.inspection.view

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.common.components.InspectionItem
import com.zaldevex.residentportal.common.components.signature.SignatureInputDialogFragment
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditInspectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.inspection.adapter.InspectionLocationAdapter
import com.zaldevex.residentportal.modules.inspection.model.AttachmentModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionDetailsModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionResponseModel
import com.zaldevex.residentportal.modules.inspection.model.SaveInspectionResponseModel
import com.zaldevex.residentportal.modules.inspection.model.UploadAttachmentResponseModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.inspection.SaveInspectionRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONArray
import org.json.JSONObject

/*
* This class populate the Add Edit Inspection
* */
class AddEditInspectionFragment : BaseBindingFragment<FragmentAddEditInspectionBinding>(),
    OnClickCommonListener, OnDismissLoadingDialogListener {

    /**
     * The arguments are kept in static companion fields rather than in a Bundle. Every instance
     * shares them, each newInstance call overwrites them, and a fragment the system recreates
     * reads whatever values were set last.
     */
    companion object {

        var mSelectedInspectionPosition = 0
        /**
         * The default is -1 until newInstance runs. The value is passed as a string both to
         * callGetInspectionData and to the already-filled check in callGetInspectionDetailsApi.
         */
        var mInspectionId = -1
        /**
         * Shown as the action bar title by initActionBar.
         */
        var mInspectionName = ""
        /**
         * Only the exact value "In Progress" changes behaviour. With it, loading downloads the
         * server attachments instead of reading the local draft, and saving builds uploads through
         * getAttachmentModel instead of chunking images.
         */
        private var mInspectionStatus = ""
        /**
         * Invoked before leaving the screen after a progress save, on the "inspection_save_close"
         * dialog result, and on the completed path when the screen was not opened from the
         * move-in/move-out checklist.
         */
        private var mOnSaveInspection: (() -> Unit)? = null

        /***
         * This method create the instance of the fragment with the given parameter
         * @param inpsectionId represent the id of the inspection model
         * @param inspectionName represent the name of the inspection model
         */
        fun newInstance(
            inpsectionId: Int,
            inspectionName: String,
            isDeepLinkingFlow: Boolean = false,
            inspectionStatus: String = "",
            onSaveInspection: (() -> Unit)? = null
        ): AddEditInspectionFragment {

            // These static fields are filled before the fragment is constructed, because init
            // reads them once the activity is created. Two quick calls would leave only the second
            // set of values.
            mInspectionId = inpsectionId
            mInspectionName = inspectionName
            mOnSaveInspection = onSaveInspection
            mIsDeepLinkingFlow = isDeepLinkingFlow
            mInspectionStatus = inspectionStatus
            return AddEditInspectionFragment()
        }

        /**
         * When true, init first asks the view model whether the inspection is already filled, and
         * goes to the completion flow without loading the form if it is.
         */
        private var mIsDeepLinkingFlow = false

        /**
         * Chooses the completion path in navigateToCompleteInspection. It is reset to false there
         * after use and again in onDestroy, so it affects only one completed save.
         */
        var isNavigatedFromMoveInMoveOutCheckList = false
    }

    /**
     * Created on first use for WRITE_EXTERNAL_STORAGE. Its result comes back through
     * onRequestPermissionsResult: a grant starts the attachment download and a denial closes the
     * loader.
     */
    private val mStorageReadPermission: PermissionHelper by lazy {
        PermissionHelper(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }


    /***
     * This member represent the instance of the view model class
     */
    internal var mViewModel: InspectionViewModel? = null

    /***
     * This member represent the instance of the layout manager class
     */
    private var mLayoutManager: LinearLayoutManager? = null

    /***
     * This member represent the instance of the inspection location adapter
     */
    private var mAdapter: InspectionLocationAdapter? = null

    /***
     * This member represent the total upload Attachment Count
     */
    private var uploadAttachmentCount = 0

    /***
     * The Inspection Id variable is the field which is used to store
     * the InspectionId for which the data is populated
     */
    private var inspectionId = ""

    /***
     * The signatureText variable is the field which is used to store
     * Inspection Signature Text
     */
    var signatureText = ""

    /***
     * The ATTACHMENT variable is the field which is used to store
     * Attachment Key for SharedPreferences
     */
    private val ATTACHMENT = "attachment"

    /***
     * The finalInspectionData variable is the field which is used to store
     * Inspection Data
     */
    private var finalInspectionData: MutableList<InspectionLocationModel> = mutableListOf()

    /***
     * The saveInspectionFinalJsonObject variable is the field which is used to store
     * Final Inspection data which to be posted on server
     */
    private var saveInspectionFinalJsonObject = JSONObject()

    /***
     * The saveInspectionProblemJsonArray variable is the field which is used to store
     * ProblemArray Inspection data which to be posted on server
     */
    private var saveInspectionProblemJsonArray = JSONArray()

    /***
     * The mSignatureData variable is the field which is used to store
     * Signature Data received from the server
     */
    private var mSignatureData: String? = ""

    /***
     * This member hold the reference of the Inspection Item
     */
    private var inspectionItem: InspectionItem? = null

    /**
     * True for a progress save (the Save Now button or the dialog's save result) and false for the
     * validated complete save. onDismissLoadingDialog reads it to decide between going back and
     * the completion flow, and callSaveInspectionAPI reads it to decide whether to flag the
     * completed tab.
     */
    private var mIsCallSaveInspectionProgressAPI: Boolean? = false

    /**
     * Opens the private preferences file "sharedPreferenceInspection" once and caches one editor
     * for it. getInspection, setInspection and saveDataToPreferences dereference these with !!, so
     * this must have run before any of them is reached.
     */
    fun getSharedPreferenceInspectionInstance() {
        if (mSharedPreferencesInspection == null) {


            // The context is null when the fragment is detached, and the fields then stay null.
            mSharedPreferencesInspection = context?.getSharedPreferences(
                "sharedPreferenceInspection",
                Context.MODE_PRIVATE
            )
            mEditorInspection = mSharedPreferencesInspection?.run { edit() }
        }
    }

    private var mSharedPreferencesInspection: SharedPreferences? = null

    private var mEditorInspection: SharedPreferences.Editor? = null


    /**
     * Replaced in onClickWithTag by the images that came from the camera or the gallery for the
     * last tag handled.
     */
    private var hashSetNewAddedImages: HashSet<ImagePropertyModel> = HashSet()

    /***
     * The deletedAttachmentId variable is the field which is used to store
     * deletedAttachmentId of the inspection
     */
    private var deletedAttachmentId: ArrayList<Int> = arrayListOf()

    /***
     * The founderSet variable is the field which is used to store
     * All the Images
     */
    private var founderSet: HashMap<String, HashSet<ImagePropertyModel>>? = null

    /***
     * The inspectionLocations variable is the field which is used to store
     * Details Model of the Inspection
     */
    private var inspectionLocations: List<InspectionLocationModel> = emptyList()


    /*
    * This interface method is triggerd when user clicks on the delete icon on the dialog dialog of the imagebrowser
    * */
    override fun onDeleteClick(obj: Any?) {
        // obj must be the path of a downloaded image whose name has the form
        // "<location>_<problem>_<attachment>.jpg", as written by
        // startDownloadingInspectionAttachment. For example, ".../12_34_567.jpg" becomes
        // "12_34_567", which splits into ["12", "34", "567"], so 567 is recorded. A name with
        // fewer than three parts records nothing. A non-String obj or a non-numeric third part
        // throws, and the catch below ignores it.
        try {
            val url = obj as String
            // Find the position of the last "/" in the string
            val lastSlashIndex = url.lastIndexOf("/")
            // Extract the substring after the last "/"
            var locationTypeIdThreeValue = url.substring(lastSlashIndex + 1)

            locationTypeIdThreeValue = locationTypeIdThreeValue.replace(".jpg", "")
            val list = locationTypeIdThreeValue.split("_")
            if (list.size > 2) {
                deletedAttachmentId.add(list[2].toInt())
            }


            // Redraws the rows so the list reflects the removal. The deleted id itself is only
            // sent to the server by the next prepareJsonRequest.
            mAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }

    /**
     * Restores accessibility for the scroll view, which was hidden when the image picker overlay
     * opened in setAdapter.
     */
    override fun onSaveClick(obj: Any?) {
        binding.svInspection.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Receives the images picked in AddImagesFragment, together with the tag that setAdapter gave
     * the picker. Each problem's tag is rebuilt the same way:
     * "<propertyUnitMaintenanceLocationIdValue>-><problem idStringValue>" when that location value
     * is valid, otherwise "<location id>-><problem id>". For tag "12->34", the attachment model
     * gets inspectionId "12" and problemId "34". Only camera or gallery images are kept in it, but
     * count sums duplicateCount over every image received. Any exception, including a set of
     * another type, is ignored.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {

        try {
            if (obj is HashSet<*>) {
                val result = obj as HashSet<ImagePropertyModel>


                // Every location and problem is checked, so each problem whose tag equals strTag
                // receives the new attachment model.
                for (model in inspectionLocations) {
                    for (problemModel in model.problems) {
                        val currentTag =
                            if (isValidString(model.propertyUnitMaintenanceLocationIdValue)) "${model.propertyUnitMaintenanceLocationIdValue}->${problemModel.idStringValue}" else "${model.id}->${problemModel.id}"
                        if (currentTag == strTag) {
                            val modifiedTag = strTag.split("->").toTypedArray()


                            val imagePropertyModelList = result.filter {
                                it.isImageAddedFromGallery || it.fromCamera
                            }
                            // The image bytes are read now, through the content resolver, for each
                            // kept image.
                            val byteArrays =
                                imagePropertyModelList.flatMap { it.getByteArrayList( context?.contentResolver ) }
                            val attachmentModel = AttachmentModel(
                                responseId = "",
                                problemId = modifiedTag[1],
                                inspectionId = modifiedTag[0],
                                byteArray = ArrayList(byteArrays),
                                imagerPropertyModel = HashSet(imagePropertyModelList),
                                count = result.sumOf { it.duplicateCount }.toString()
                            )
                            hashSetNewAddedImages = result.filter {
                                it.fromCamera || it.isImageAddedFromGallery
                            }.toHashSet()
                            attachmentModel.shouldShowError = true
                            // Assigning to the problem object is enough for the adapter to see the
                            // change, because the adapter's copy of the list holds the same
                            // problem objects.
                            problemModel.attachmentModel = attachmentModel
                        }
                    }
                }

                mAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_add_edit_inspection
    }

    /**
     * init must come first: it creates the view model and starts the load before the preferences
     * are opened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        getSharedPreferenceInspectionInstance()
    }

    private fun init() {
        // Scoped to this fragment, so the view model and its LiveData live as long as this
        // fragment.
        mViewModel = ViewModelProviders.of(this).get(InspectionViewModel::class.java)

        initActionBar()
        setSignature()
        saveInspectionClicked()
        // A deep link first checks whether the inspection is already filled. A normal open loads
        // the inspection directly.
        if (mIsDeepLinkingFlow) {
            callGetInspectionDetailsApi()
        } else {
        callGetInspectionsAPI()

        }
    }

    /***
     * This method is used to initialize the action bar of the fragment and specifies what actions performed
     * along with it's related activities like back button press event and more
     */

    fun initActionBar() {
        val imgActionBack = binding.actionBarInspection.imgActionBack
        setDataOnActionBarView(
            binding.actionBarInspection,
            mInspectionName
        )

        // Back in the action bar does not leave the screen directly. It first restores
        // accessibility for the list and then asks whether to save.
        imgActionBack.setOnClickListener {
            binding.svInspection.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            onBackPress()
        }
    }

    /***
     * This method is used to handle the back button press event and works it's functionality
     */

    fun onBackPress() {
        showSaveConfirmationDialog()
    }

    /**
     * Reads all four labels from resources and shows the shared dialog. The callback receives a
     * result string. "delete_plaid_card" starts a progress save with no validation.
     * "inspection_save_close" leaves without any server call. A blank or any other string does
     * nothing.
     */
    private fun showSaveConfirmationDialog() {
        val title = resources.getString(R.string.saveInspectionTitle)
        val description = resources.getString(R.string.saveInspectionDescription)
        val noThanksLabel = resources.getString(R.string.noThanksLabel)
        val saveNowLabel = resources.getString(R.string.saveNowLabel)

        CommonDialogFragment().showDialog(
            childFragmentManager,
            binding.clInspection,
            title,
            description,
            noThanksLabel,
            saveNowLabel
        ) { returnStr ->
            if (isValidString(returnStr)) {
                when (returnStr) {
                    "delete_plaid_card" -> {
                        // Marks the save as a progress save, so the success dismissal goes back
                        // instead of into the completion flow.
                        mIsCallSaveInspectionProgressAPI = true
                        val jsonObject = prepareJsonRequest(false)
                        callSaveInspectionAPI(jsonObject)
                    }

                    "inspection_save_close" -> {
                        // Leaves without a server save. The adapter's data is still written to the
                        // local draft by onStop when the auth token is not blank.
                        mOnSaveInspection?.invoke()
                        (activity as BaseActivity).navigateViewWithOutAnimation()
                    }

                }
            }
        }
    }

    /***
     * This method is used to call the get inspections API for populating the grid from the server
     */

    private fun callGetInspectionsAPI() {
        // When offline, only the error banner is shown: no loader is shown and the adapter is
        // never built, so the save button and signature stay hidden. When online, a determinate
        // loader covers flLoaderContainers until one of the branches below dismisses it.
        try {
            if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.lookingUpInspection),
                    R.id.flLoaderContainers, null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )


                // Observed with this fragment as owner, so the callback stops when the fragment is
                // destroyed. A NetworkErrorModel closes the loader and shows its message.
                mViewModel?.callGetInspectionData(mInspectionId.toString())?.observe(this) {
                    if (it is NetworkErrorModel) {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        showError(it.strMessage)
                    } else if (it is InspectionDetailsModel) {
                        try {
                            // Becomes the preference key for the draft. A missing inspection gives
                            // the string "null".
                            inspectionId = it.inspection?.id.toString()
                            setCustomText(it)
                            printLoge(this, "Response=${it.toString()}")
                            if (it.inspection != null) {
                                // Kept so prepareJsonRequest can fall back to the server signature
                                // when no draft data exists.
                                mSignatureData = it.inspection?.signatureData
                                setSignatureData(it.inspection?.signatureData)
                                inspectionLocations =
                                    it.inspection!!.inspectionLocations.filterNotNull()

                                // For an in-progress inspection, the server attachments are
                                // downloaded into the image folder, and the loader is dismissed by
                                // startDownloadingInspectionAttachment rather than here.
                                if ((isValidString(mInspectionStatus)) && mInspectionStatus == "In Progress") {
                                    startDownloadingInspectionAttachment()
                                } else if (getInspection(inspectionId).isNotEmpty()) {
                                    inspectionLocations = getInspection(inspectionId)
                                    inspectionLocations = setAttachmentData(inspectionLocations)
                                    setInspectionLocation()
                                    setSignatureData(inspectionLocations.get(0).signature)
                                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                                } else {
                                    // With no draft, the server locations are shown as they are.
                                    setInspectionLocation()
                                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                                }
                                setInspectionLocation()
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                showError(resources.getString(R.string.internetConnectionNotAvailable))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null signature is ignored. signatureText takes the raw Base64 string even when decoding
     * fails, but the bitmap is shown only when ImageUtil can decode it.
     */
    private fun setSignatureData(signature: String?) {
        if (signature != null) {
            try {
                signatureText = signature

                if (ImageUtil.convertBase64StringToBitmap(signature) != null) {
                    binding.edtSignature.setSignatureBitmap(
                        ImageUtil.convertBase64StringToBitmap(signature)!!
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun setInspectionLocation() {
        setAdapter()
    }

    /**
     * Attaches each saved image set to its problem by comparing the set's key with "<location
     * id>-><problem id>". Only the plain ids are used here, not the property-unit values. Key
     * "5->9" matches location id "5" with problem id "9", and the set becomes an AttachmentModel
     * whose count is the sum of duplicateCount and whose byte arrays are read through the content
     * resolver. The problems are changed in place, and the same list is returned.
     */
    fun setAttachmentData(inspectionLocations: List<InspectionLocationModel>): List<InspectionLocationModel> {
        if (inspectionLocations.isNotEmpty()) {
            if (founderSet!!.isNotEmpty()) {
                val founderSet = founderSet

                for (entry in founderSet!!) {
                    val keys = entry.key
                    val values = entry.value
                    var i = 0
                    while (i < inspectionLocations.size) {
                        var j = 0
                        while (j < inspectionLocations[i].problems.size) {
                            if (keys == inspectionLocations[i].id + "->" + inspectionLocations[i].problems[j].id) {
                                val tagParts = keys.split("->").toTypedArray()
                                val problemID = tagParts[1]
                                val inspectionLocationId = tagParts[0]

                                val totalCount = values.sumOf { it.duplicateCount }.toString()
                                val byteArrays =
                                    values.flatMap { it.getByteArrayList( context?.contentResolver ) }


                                val attachmentModel = AttachmentModel(
                                    responseId = "",
                                    problemId = problemID,
                                    inspectionId = inspectionLocationId,
                                    byteArray = ArrayList(byteArrays),
                                    imagerPropertyModel = values,
                                    count = totalCount
                                )
                                inspectionLocations[i].problems[j].attachmentModel = attachmentModel
                            }
                            j++
                        }
                        i++
                    }
                }
            }
        }
        return inspectionLocations
    }


    /***
     * This method is used to setup the grid adapter with the relevant list of properties coming from the server
     * along with assignment of the click method which performs the clicks functionality
     */

    fun setAdapter() {
        // Scrolling is handled by the enclosing scroll view
        binding.rvInspectionFragment.layoutManager = object : LinearLayoutManager(getActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        // The adapter receives a mutable copy of the locations. Its first callback writes the
        // whole draft to preferences on each change it reports. Its second callback opens the
        // image picker for the row tag it passes.
        mAdapter = InspectionLocationAdapter(
            requireContext(),
            inspectionLocations.toMutableList(),
            mViewModel, (getActivity() as DashBoardActivity).rootLayout, getActivity()!!.supportFragmentManager,
            { messages ->
                saveDataToPreferences()
            },
            { string ->
                if (binding.svInspection == null) return@InspectionLocationAdapter
                // The callback can arrive after the fragment is detached. A null context stops it
                // before the context is cast to an activity.
                if (context == null) return@InspectionLocationAdapter

                // Hides the form from accessibility services while the picker covers it.
                // onSaveClick and the back arrow restore it.
                binding.svInspection.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

                val addAttachment = AddImagesFragment()
                // Makes the picker report back through onClickWithTag with the same tag it got in
                // the bundle.
                addAttachment.mCallBack = this

                val bundle = Bundle()
                // The picker is capped at AppConstants.INSPECTION_IMAGES_MAX_COUNT images, and the
                // row tag under "bundleKeyAddImageTag" identifies the location and problem on
                // return.
                bundle.putInt(
                    AppConstants.IMAGE_COUNT,
                    AppConstants.INSPECTION_IMAGES_MAX_COUNT
                )
                bundle.putString(
                    "bundleKeyAddImageTag",
                    string
                )
                addAttachment.arguments = bundle

                (context as BaseActivity).addFragment(
                    R.id.flLoaderContainers,
                    addAttachment,
                    true
                )
            })
        binding.rvInspectionFragment.adapter = mAdapter
        // The save button and the signature pad appear only once the list exists, so no save can
        // be started before the data has loaded.
        binding.baseButtonView.visibility = View.VISIBLE
        binding.edtSignature.visibility = View.VISIBLE
    }

    /***
     * This method is used to show the error message onto the dashboard screen with the localized text message
     */

    fun showError(strError: String = getString(R.string.unableToConnectToServer)) {
        binding.incErrorBanner.showBanner(strError)
    }

    /***
     * This method is used to hide the error message onto the dashboard screen which was previously shown by showError function
     */
    fun hideError() {
        binding.incErrorBanner.hideBanner()
    }

    fun setSignature() {
        // Both callbacks open the same dialog. A null bitmap keeps the current image, but clears
        // signatureText to "". The signature sent is the drawn bitmap as Base64 image data.
        binding.edtSignature.setCallback({
            val dialog = SignatureInputDialogFragment()
            dialog.show(activity?.supportFragmentManager) { bitmap, signature ->
                if (bitmap != null) {
                    binding.edtSignature.setSignatureBitmap(bitmap)
                }
                signatureText = bitmap?.let { ImageUtil.convertBitmapToBase64String(it) } ?: ""
            }
        }, {
            val dialog = SignatureInputDialogFragment()
            dialog.show(activity?.supportFragmentManager) { bitmap, signature ->
                if (bitmap != null) {
                    binding.edtSignature.setSignatureBitmap(bitmap)
                }
                signatureText = bitmap?.let { ImageUtil.convertBitmapToBase64String(it) } ?: ""
            }
        })
    }

    /**
     * Stores the draft JSON under the bare inspection id and then commits the cached editor
     * synchronously.
     */
    fun setInspection(inspectionId: String, inspectionData: String) {
        PreferenceHelper.set(mSharedPreferencesInspection!!, inspectionId, inspectionData)
        mEditorInspection!!.commit()
    }

    /**
     * Reads two entries: the draft under the inspection id, and the image map under "attachment"
     * plus the id, so id "42" uses the key "attachment42". A non-empty image map is parsed with a
     * TypeToken as a map of tag to image set. parseUriFromPath is called on every image, and the
     * map is published to LiveDataHolder. Empty entries leave founderSet unchanged and return an
     * empty list.
     */
    fun getInspection(inspectionId: String): List<InspectionLocationModel> {
        val strInspectionData = mSharedPreferencesInspection!!.getString(inspectionId, "")

        val strGetImagesData = mSharedPreferencesInspection!!.getString(ATTACHMENT + inspectionId, "")
        val founderSetType: Type? =
            object : TypeToken<HashMap<String, HashSet<ImagePropertyModel>>>() {}.type
        if (founderSetType != null) {
            if (strGetImagesData != null && strGetImagesData.isNotEmpty()) {
                founderSet = Gson().fromJson(strGetImagesData, founderSetType)
                for (entry in founderSet!!) {
                    for (model in entry.value) {
                        model.parseUriFromPath()
                    }
                }

                LiveDataHolder.getInstance().mInspectionImagesData = founderSet!!
            }
        }
        if (strInspectionData != null && strInspectionData.isNotEmpty()) {
            val inspectionData = Gson().fromJson(
                strInspectionData,
                Array<InspectionLocationModel>::class.java
            ).toList()
            println(inspectionData)
            return Gson().fromJson(
                strInspectionData,
                Array<InspectionLocationModel>::class.java
            ).toList()
        }
        return emptyList()
    }

    /**
     * prepareJsonRequest(true) runs before validation, so finalInspectionData holds at least one
     * entry when validateData sees it. Without a view model, both checks count as failed.
     */
    fun saveInspectionClicked() {
        binding.baseButtonView.setOnClickListener {
            mIsCallSaveInspectionProgressAPI = false
            val jsonObject = prepareJsonRequest(true)

            val (isSignatureValid, isNameValid) = mViewModel?.validateData(finalInspectionData)
                ?: Pair(false, false)


            // Both checks must pass to save. A missing signature shows the signature error. A
            // failing name check clears the signature error instead. In both failing cases the
            // list is redrawn from the validated data.
            if (isSignatureValid && isNameValid) {
                callSaveInspectionAPI(jsonObject)
            } else if (!isSignatureValid) {
                binding.edtSignature.setErrorVisibility(true)
                mAdapter?.notifyDataSetChanged()
            } else {
                binding.edtSignature.setErrorVisibility(false)
                mAdapter?.notifyDataSetChanged()

            }
        }
        binding.buttonSaveNowView.setOnClickListener {
            // Marks a progress save, so the success dismissal goes back instead of into the
            // completion flow.
            mIsCallSaveInspectionProgressAPI = true
            // prepareJsonRequest(false) adds PARAM_SAVE_INSPECTION.
            // Unlike baseButtonView, this button runs no validation.
            val jsonObject = prepareJsonRequest(false)
            callSaveInspectionAPI(jsonObject)

        }
    }

    /**
     * Builds the draft from the adapter's current data. When that data is empty, one placeholder
     * location with the inspection id is used. The signature is stored only on the first location.
     * The image map from LiveDataHolder is written under "attachment" plus the id before the draft
     * itself, and each write is committed.
     */
    fun saveDataToPreferences() {

        if (mAdapter == null) return

        if (mAdapter!!.getInspectionData() == null) return

        finalInspectionData = mAdapter!!.getInspectionData().toMutableList()
        if (finalInspectionData.isEmpty()) {
            val inspectionLocationModel = InspectionLocationModel()
            inspectionLocationModel.id = inspectionId
            finalInspectionData.add(inspectionLocationModel)
        }

        if (finalInspectionData.isNotEmpty()) {
            finalInspectionData[0].signature = signatureText
            finalInspectionData[0].id = finalInspectionData[0].id
            val strJson = Gson().toJson(finalInspectionData)
            val strImagesData = Gson().toJson(LiveDataHolder.getInstance().mInspectionImagesData)
            PreferenceHelper.set(
                mSharedPreferencesInspection!!,
                ATTACHMENT + inspectionId,
                strImagesData
            )
            mEditorInspection!!.commit()
            setInspection(inspectionId, strJson)
        }
    }

    /**
     * The draft is saved only while the auth token is not blank.
     */
    override fun onStop() {
        if (LiveDataHolder.getInstance().mAuthToken.isNotBlank()) {
            saveDataToPreferences()
            super.onStop()
        }
        super.onStop()

    }

    /**
     * Resets the upload index, so callAttachment starts from the first item. The tick-mark loader
     * gets this fragment as its dismiss listener, which is how onDismissLoadingDialog runs after a
     * successful save. When offline, only the banner is shown.
     */
    fun callSaveInspectionAPI(inspectionDataJson: JSONObject) {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            uploadAttachmentCount = 0

            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.savingInspection),
                R.id.flLoaderContainers, this,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // A NetworkErrorModel closes the loader and shows its message. Any other unexpected
            // value shows the generic error while the loader stays up.
            mViewModel!!.callSaveInspectionData(inspectionDataJson)!!
                .observe(this@AddEditInspectionFragment, {
                    if (it is NetworkErrorModel) {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        showError(it.strMessage)
                    } else if (it is SaveInspectionResponseModel) {
                        // Only a complete save flags the inspection list to open on its completed
                        // tab.
                        if (mIsCallSaveInspectionProgressAPI == false) {
                            InspectionListChildFragment.mShouldShowCompletedTab = true
                        }
                        // The attachment uploads need the response ids returned by this save, so
                        // they start only after the save answers.
                        callAttachmentAPI(it)
                    } else {
                        showError(resources.getString(R.string.unableToConnectToServer))
                    }
                })
        } else {
            showError(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Builds the upload list from the save response. An in-progress inspection uses
     * getAttachmentModel, which gives one item per matching problem. If that list is empty, the
     * draft and image map are removed and the loader closes with the success message. Otherwise,
     * each problem's images are split into groups of three, matched by problem id, and each group
     * becomes one upload: 7 images give groups of 3, 3 and 1, so three uploads share one
     * responseId.
     */
    private fun callAttachmentAPI(it: SaveInspectionResponseModel?) {

        if ((isValidString(mInspectionStatus)) && mInspectionStatus == "In Progress") {
            val attachmentModel = getAttachmentModel(it)
            if (attachmentModel.isNotEmpty()) {
                callAttachment(attachmentModel)
            } else {
                mEditorInspection?.remove(inspectionId)
                mEditorInspection?.remove(ATTACHMENT + inspectionId)
                mEditorInspection?.commit()

                LiveDataHolder.getInstance().mInspectionImagesData.clear()
                (requireActivity() as BaseActivity).dismissLoadingFragment(
                    requireActivity().resources.getString(R.string.savingInspectionSuccess)
                )
            }

        } else {
            // Without locations or a response, nothing is uploaded, and the loader closes with the
            // success message.
            if (inspectionLocations.isNotEmpty() && it != null) {
                val modifiedList = arrayListOf<AttachmentModel>()
                for (a in inspectionLocations.indices) {
                    for (b in inspectionLocations[a].problems.indices) {
                        val problemModel = inspectionLocations[a].problems[b]
                        if (problemModel.attachmentModel != null) {
                            if (it.inspection!!.inspectionResponses.isNotEmpty()) {
                                for (b1 in it.inspection!!.inspectionResponses.indices) {
                                    val inspectionResponse = it.inspection!!.inspectionResponses[b1]
                                    if (inspectionResponse.problemId.toString() == problemModel.id) {

                                        val attachmentModel = problemModel.attachmentModel?.imagerPropertyModel
                                        if (attachmentModel != null && attachmentModel.isNotEmpty()) {
                                            // The chunked models still carry the whole problem's
                                            // byteArray. callAttachment reads bytes from
                                            // imagerPropertyModel instead, so only the images in
                                            // the chunk are sent.
                                            val chunkedList = attachmentModel.toList().chunked(3)
                                             chunkedList.forEachIndexed { index, imagerPropertyModel ->
                                                val modifiedModel = AttachmentModel(
                                                    responseId = inspectionResponse.id.toString(),
                                                    problemId = inspectionResponse.problemId.toString(),
                                                    inspectionId = it.inspection!!.id.toString(),
                                                    count = "",
                                                    imagerPropertyModel = imagerPropertyModel.toHashSet(),
                                                    byteArray = inspectionLocations[a].problems[b].attachmentModel!!.byteArray
                                                )
                                                modifiedList.add(modifiedModel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (modifiedList.isNotEmpty()) {
                    callAttachment(modifiedList)
                } else {
                    (requireActivity() as BaseActivity).dismissLoadingFragment(
                        requireActivity().getString(R.string.savingInspectionSuccess)
                    )
                }
            } else {
                (requireActivity() as BaseActivity).dismissLoadingFragment(
                    requireActivity().resources.getString(R.string.savingInspectionSuccess)
                )
            }
        }
    }

    /**
     * Uploads the item at uploadAttachmentCount and, on success, calls itself again for the next
     * item, so the uploads run one after another. With 3 items, indexes 0, 1 and 2 are sent, and
     * after index 2 (size - 1) succeeds, the draft and image map are cleared and the loader closes
     * with the success message. A NetworkErrorModel stops the chain, closes the loader and shows
     * the error.
     */
    private fun callAttachment(mAttachmentList: ArrayList<AttachmentModel>) {


        if (mAttachmentList.isNotEmpty()) {
            if (ConnectivityManager.isNetworkAvailable(activity!!)) {
                if (mViewModel != null) {
                    mViewModel?.uploadAttachment(
                        mAttachmentList[uploadAttachmentCount].inspectionId,
                        mViewModel!!.getMultipartByteData(
                            mAttachmentList[uploadAttachmentCount].responseId,
                            mAttachmentList[uploadAttachmentCount].problemId,
                            ArrayList(mAttachmentList[uploadAttachmentCount]
                                .imagerPropertyModel.flatMap {
                                    // The bytes are read again here through the content resolver
                                    // from the item's own images, not from its byteArray field.
                                    it.getByteArrayList( context?.contentResolver )
                                })
                        ),
                        mAttachmentList[uploadAttachmentCount].propertyUnitMaintenanceLocationId
                            ?: ""
                    )?.observe(this) { inner ->
                        if (inner is NetworkErrorModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                            showError(inner.strMessage)
                        } else if (inner is UploadAttachmentResponseModel) {

                            // The last item has been uploaded, so the local draft and image map
                            // are no longer needed and are removed.
                            if (uploadAttachmentCount == mAttachmentList.size - 1) {

                                mEditorInspection!!.remove(inspectionId)
                                mEditorInspection!!.remove(ATTACHMENT + inspectionId)
                                mEditorInspection!!.commit()

                                LiveDataHolder.getInstance().mInspectionImagesData.clear()
                                (requireActivity() as BaseActivity).dismissLoadingFragment(
                                    requireActivity().resources.getString(R.string.savingInspectionSuccess)
                                )
                            } else {
                                // Moves to the next item. Each recursive call registers a new
                                // observer on the LiveData returned by that call.
                                uploadAttachmentCount++

                                callAttachment(mAttachmentList)
                            }
                        } else {
                            showError(resources.getString(R.string.unableToConnectToServer))
                        }
                        printLoge(
                            this,
                            "Inspection Inspection testing Model count = $uploadAttachmentCount"
                        )
                    }
                }
            }
        }
    }

    /**
     * Called when the save loader is dismissed. A progress save runs the callback and goes back. A
     * complete save runs the completion flow.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

        if (mIsCallSaveInspectionProgressAPI == true) {
            mOnSaveInspection?.invoke()

            (getActivity() as BaseActivity).navigateViewWithOutAnimation()
        } else {
            navigateToCompleteInspection()
        }
    }

    /**
     * When opened from the move-in/move-out checklist, the checklist is flagged to refresh and the
     * flag is cleared. Otherwise the inspection list is flagged to show its completed tab and the
     * callback runs. Both paths then go back.
     */
    private fun navigateToCompleteInspection() {
        if (isNavigatedFromMoveInMoveOutCheckList) {
            isNavigatedFromMoveInMoveOutCheckList = false
            MoveInMoveOutCheckListFragment.mShouldRefreshList = true
            (getActivity() as BaseActivity).navigateViewWithOutAnimation()
        } else {
            InspectionListChildFragment.mShouldShowCompletedTab = true
            mOnSaveInspection?.invoke()

            (getActivity() as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Builds the save body in saveInspectionFinalJsonObject, which is reused across calls. The
     * problem array and signature keys are removed and put again each time, and the id is always
     * put. When there are no data yet, a placeholder location gets the inspection id and, if
     * present, the server signature. For each problem, the entry holds the problem id, notes, the
     * pass/fail value and, when relevant, the location id and deleted attachment ids.
     */
    private fun prepareJsonRequest(shouldAddSignature: Boolean?): JSONObject {
        if (finalInspectionData.isEmpty()) {
            val inspectionLocationModel = InspectionLocationModel()
            inspectionLocationModel.id = inspectionId
            val signatureData = mSignatureData
            if (signatureData != null && isValidString(signatureData)) {
                inspectionLocationModel.signature = signatureData
            }
            finalInspectionData.add(inspectionLocationModel)
        }

        if (finalInspectionData.isNotEmpty()) {
            saveInspectionFinalJsonObject.remove(SaveInspectionRepository.PARAMS_INSPECTION_PROBLEM)
            saveInspectionFinalJsonObject.remove(SaveInspectionRepository.PARAMS_SIGNATURE)
            saveInspectionFinalJsonObject.put(SaveInspectionRepository.PARAMS_ID, inspectionId)
            saveInspectionProblemJsonArray = JSONArray()

            // Problems are sent only when some location has problems. Otherwise the request
            // carries just the id and the signature.
            if (finalInspectionData.any { it.problems.isNotEmpty() }) {
                for (a in finalInspectionData.indices) {
                    for (b in finalInspectionData[a].problems.indices) {
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            SaveInspectionRepository.PARAMS_PROBLEM_ID,
                            finalInspectionData[a].problems[b].id
                        )
                        jsonObject.put(
                            SaveInspectionRepository.PARAMS_NOTES,
                            finalInspectionData[a].problems[b].notes
                        )

                        // A valid property-unit location value adds that value, and replaces the
                        // entry id with "<problem idStringValue>_<location value>". Problem "34"
                        // at location "12" gives "34_12".
                        val propertyUnitMaintenanceLocationId =
                            finalInspectionData[a].propertyUnitMaintenanceLocationIdValue
                        if (isValidString(propertyUnitMaintenanceLocationId)) {
                            val problemIdValue = finalInspectionData[a].problems[b].idStringValue
                            val locationIdValue = finalInspectionData[a].propertyUnitMaintenanceLocationIdValue
                            val id = "$problemIdValue" + "_" + locationIdValue
                            jsonObject.put(
                                SaveInspectionRepository.PARAM_PROPERTY_UNIT_MAINTENANCE_LOCATION_ID,
                                propertyUnitMaintenanceLocationId
                            )
                            jsonObject.put(SaveInspectionRepository.PARAMS_ID, id)
                        }



                        // Collects every attachment id, from all locations, that appears in
                        // deletedAttachmentId, and then keeps only those belonging to this
                        // problem. With deleted [567], a problem whose attachmentIds contain 567
                        // sends [567], and every other problem sends an empty array.
                        if (deletedAttachmentId.isNotEmpty()) {
                            val list = ArrayList<Int>()
                            inspectionLocations.forEach {
                                it.problems.forEach { problemModel ->
                                    problemModel.attachmentIds.forEach {
                                        val shouldAddIndexOfRemoveJSONObject = it.toInt()
                                        if (deletedAttachmentId.isNotEmpty() && deletedAttachmentId.contains(
                                                shouldAddIndexOfRemoveJSONObject
                                            )
                                        ) {
                                            list.add(shouldAddIndexOfRemoveJSONObject)
                                        }
                                    }
                                }
                            }
                            jsonObject.put(
                                SaveInspectionRepository.PARAM_DELETED_ATTACHMENT_IDS,
                                JSONArray(list.filter {
                                    finalInspectionData[a].problems[b].attachmentIds.contains(it)
                                })
                            )
                        }
                        // org.json's JSONArray stores the object itself, so the pass/fail value
                        // put on the next line still reaches the array.
                        saveInspectionProblemJsonArray.put(jsonObject)
                        jsonObject.put(
                            SaveInspectionRepository.PARAMS_IS_FAILED,
                            mViewModel?.returnTrueIfInspectioItemIsPass(finalInspectionData[a].problems[b])
                        )
                        // The indexes a and b read inspectionLocations in the same order as
                        // finalInspectionData. The copied model holds the number of byte arrays as
                        // its count, and keeps the same images and bytes for the upload step.
                        if (finalInspectionData[a].problems[b].attachmentModel != null) {

                            val attachmentModel = finalInspectionData[a].problems[b].attachmentModel
                            if (attachmentModel?.byteArray != null &&
                                attachmentModel.byteArray.isNotEmpty()
                            ) {
                                for (x in 0..attachmentModel.byteArray.size - 1) {
                                    val model = AttachmentModel(
                                        responseId = "",
                                        problemId = finalInspectionData[a].problems[b].id.toString(),
                                        inspectionId = finalInspectionData[0].id.toString(),
                                        count = attachmentModel.byteArray.size.toString(),
                                        imagerPropertyModel = attachmentModel.imagerPropertyModel,
                                        byteArray = attachmentModel.byteArray
                                    )

                                    inspectionLocations[a].problems[b].attachmentModel = model
                                }
                            }
                        }
                    }
                }
                saveInspectionFinalJsonObject.put(
                    SaveInspectionRepository.PARAMS_INSPECTION_PROBLEM,
                    saveInspectionProblemJsonArray
                )
            }
            // signatureText replaces any signature set on the placeholder, so the signature sent
            // is the one currently held by the form.
            finalInspectionData[0].signature = signatureText
            saveInspectionFinalJsonObject.put(
                SaveInspectionRepository.PARAMS_SIGNATURE,
                finalInspectionData[0].signature

            )

            // Only the progress save (false) adds the save flag to the body. The complete save
            // passes true and sends no such flag.
            if (shouldAddSignature == false) {

                saveInspectionFinalJsonObject.put(
                    SaveInspectionRepository.PARAM_SAVE_INSPECTION,
                    true
                )
            }
        }
        return saveInspectionFinalJsonObject
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the checklist flag, so a later inspection opened another way follows the
        // completed-tab path.
        isNavigatedFromMoveInMoveOutCheckList = false
    }

    /**
     * Each custom text is shown only when the view model returns a non-blank value, and is hidden
     * otherwise. Any exception leaves the views as they are.
     */
    private fun setCustomText(inspectionDetailsModel: InspectionDetailsModel) {

        try {
            val customTopText = mViewModel?.getCustomTopText(inspectionDetailsModel)
            val customBottomText = mViewModel?.getCustomBottomText(inspectionDetailsModel)

            if (customTopText != null && !customTopText.isBlank()) {
                binding.txtCustomTopText.setVisibility(true)
                binding.txtCustomTopText.text = customTopText
            } else {
                binding.txtCustomTopText?.setVisibility(false)
            }
            if (customBottomText != null && !customBottomText.isBlank()) {
                binding.txtCustomBottomText.setVisibility(true)
                binding.txtCustomBottomText.text = customBottomText
            } else {
                binding.txtCustomBottomText?.setVisibility(false)

            }
        } catch (e: Exception) {

        }
    }

    /**
     * When offline, nothing happens. Otherwise the loader covers the screen while the view model
     * fetches the inspection list. If this inspection is already filled, the completion flow runs.
     * If it is not, or the response is of another type, the normal load follows.
     */
    private fun callGetInspectionDetailsApi() {
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoadingView()
            mViewModel?.callAndGetInspectionData()?.observe(this) {
                hideLoadingView()
                if (it is InspectionResponseModel) {
                    val isInspectionIsAlreadyFilled =
                        mViewModel?.returnTrueIfInspectionIsAlreadyFilled(
                            it,
                            mInspectionId.toString()
                        )
                    if (isInspectionIsAlreadyFilled == true) {
                        navigateToCompleteInspection()
                    } else {
                        callGetInspectionsAPI()
                    }
                } else {
                    callGetInspectionsAPI()
                }


            }
        }
    }

    fun showLoadingView() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.lookingUpInspection),
            R.id.flLoaderContainers, null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * The host is cast to DashBoardActivity, so this must run inside that activity.
     */
    fun hideLoadingView() {
        (getActivity() as DashBoardActivity).dismissLoadingFragment()

    }

    /**
     * Entry point after the storage permission is granted. Any exception is ignored.
     */
    fun grantWriteStoragePermission() {

        try {
            startDownloadingInspectionAttachment()


        } catch (e: Exception) {
        }
    }

    /**
     * Downloads every attachment of every problem into one folder. On Android Q and later the
     * folder is the app cache directory plus APP_DIRECTORY_SEGMENT; before that it is under
     * external storage. The folder's files are deleted first, so it holds only this inspection's
     * images. The loader is closed before the downloads start. Each image is saved as "<location
     * key>_<problem id>_<attachment id>.jpg", where the location key is the property-unit value
     * when valid. For example, "12_34_567.jpg" is the format that onDeleteClick and
     * setImagesPropertyModelToLiveDataHolder parse.
     */
    private fun startDownloadingInspectionAttachment() {
        try {

            val authToken = LiveDataHolder.getInstance().mAuthToken
            var myDir: File? = null
            val subFolder = AppConstants.APP_DIRECTORY_SEGMENT
            var attachmentCount = 0
            // Atomic, because the downloads finish on separate threads and each one increments it.
            val problemAttachmentCount = AtomicInteger(0)
            if (CommonUtilityHelper.isSDCardPresent()) {
                myDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File("${context?.cacheDir}${subFolder}")
                } else {
                    File(Environment.getExternalStorageDirectory().toString() + subFolder)
                }
                if (myDir != null && !myDir.exists()) {
                    myDir.mkdir()
                }
                // When the folder cannot be listed, the method returns before any download.
                val files = myDir?.listFiles() ?: return
                for (f in files) {
                    f.delete()
                }
            }

            if (inspectionLocations.isNotEmpty()) {
                for (location in inspectionLocations) {
                    for (problem in location.problems) {
                        if (problem.attachmentIds.isNotEmpty() && problem.attachmentIds.size > 0) {
                            attachmentCount += problem.attachmentIds.size
                        }
                    }
                }
                if (attachmentCount >= 0) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                }
                for (location in inspectionLocations) {
                    for (problem in location.problems) {
                        if (problem.attachmentIds.isNotEmpty() && problem.attachmentIds.size > 0) {
                            for (attachmentId in problem.attachmentIds) {
                                val id = if (isValidString(location.propertyUnitMaintenanceLocationIdValue)) location.propertyUnitMaintenanceLocationIdValue else location.id
                                val file = "${id}" + "_" + "${problem.id}"+"_" + "$attachmentId"
                                val ids = "${attachmentId}"
                                val imageUrl =
                                    authToken.let {
                                        NetworkApis.getInspectionViewAttachmentUrl(
                                            ids,
                                            it
                                        )
                                    }

                                // Each attachment gets its own single-thread executor, so the
                                // downloads run side by side and can finish in any order.
                                // Completion is therefore detected by counting finished downloads,
                                // not by their order.
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute {
                                    // Runs on the executor's thread, so the network call stays off
                                    // the main thread. A failed download still counts toward
                                    // completion.
                                    val mImage = processNetworkDownloadImageRequest(imageUrl!!)
                                    if (mImage != null) {

                                        val mFile = File(myDir, "$file.jpg")
                                        if (mFile.exists()) {
                                            mFile.delete()
                                        }
                                        try {
                                            val fos = FileOutputStream(mFile)
                                            mImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                            fos.flush()
                                            fos.close()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                                        }
                                    }

                                    // The image map is rebuilt from the folder only once
                                    // every counted attachment has been handled. The
                                    // rebuild is posted to the main thread with a 3000 ms
                                    // delay, and the adapter is refreshed after it.
                                    if (attachmentCount == problemAttachmentCount.incrementAndGet()) {
                                        // The main-thread Handler is needed because the adapter
                                        // refresh and the loader must be touched on the UI thread.
                                        // With no attachments, no rebuild is scheduled.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            setImagesPropertyModelToLiveDataHolder()
                                            (activity as? BaseActivity)?.dismissLoadingFragment()
                                            mAdapter?.notifyDataSetChanged()
                                        }, 3000)
                                    }
                                }
                                // shutdown lets the one queued download finish and then ends that
                                // thread.
                                executor.shutdown()
                            }
                        }
                    }
                }

            } else {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            }


        } catch (e: Exception) {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Rebuilds the LiveDataHolder image map from the files in the download folder. Each name gives
     * its tag from its first two parts, so "12_34_567.jpg" gives "12->34". Files are grouped by
     * tag, and each group replaces that tag's entry while other tags stay. A name with fewer than
     * two parts throws inside forEach, the catch ends the rebuild, and nothing more is written.
     */
    private fun setImagesPropertyModelToLiveDataHolder() {
        try {
            val subFolder = AppConstants.APP_DIRECTORY_SEGMENT
            var myDir: File? = null
            if (CommonUtilityHelper.isSDCardPresent()) {
                myDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File("${context?.cacheDir}${subFolder}")
                } else {
                    File(Environment.getExternalStorageDirectory().toString() + subFolder)
                }
                if (myDir != null && myDir.exists()) {
                    val list = mutableSetOf<ImagePropertyModel>()
                    val tags = mutableSetOf<String>()
                    val files = myDir.listFiles() ?: emptyArray()
                    files.forEach { file ->
                        val uri = Uri.fromFile(file)
                        val filePath = uri?.path.toString()
                        var locationTypeIdThreeValue =
                            filePath.substring(filePath.lastIndexOf("/") + 1)
                        locationTypeIdThreeValue = locationTypeIdThreeValue.replace(".jpg", "")
                        val finalLocationType = locationTypeIdThreeValue.split("_")
                        val tag = "${finalLocationType?.get(0) ?: ""}->${finalLocationType?.get(1) ?: ""}"
                        // Each file is added with count 1 and the two boolean flags in the order
                        // the constructor takes them.
                        val imagePropertyModel = ImagePropertyModel(
                            uri,
                            filePath,
                            1,
                            tag,
                            false,
                            true
                        )
                        list.add(imagePropertyModel)
                        tags.add(tag)
                    }
                    tags.forEach { tag ->
                        val imageProperty = list.filter {
                            it.tag == tag
                        }
                        LiveDataHolder.getInstance().mInspectionImagesData[tag] =
                            imageProperty.toHashSet()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Returns null instead of throwing when the string is not a valid URL.
     */
    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the connection, decodes the body with BitmapFactory and always disconnects in finally.
     * BitmapFactory returns null when the data is not an image, and an IOException also gives
     * null, so the caller saves no file in either case.
     */
    fun processNetworkDownloadImageRequest(string: String?): Bitmap? {
        try {
            val url: URL? = mStringToURL(string.toString())
            val connection = url?.openConnection() as HttpURLConnection
            try {
                connection.connect()
                val input: InputStream = connection.getInputStream()
                return input.use { BitmapFactory.decodeStream(BufferedInputStream(it)) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            println("Error")
        }
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // PermissionHelper matches the request code. A grant starts the download, and a denial
        // only closes the loader.
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted {
                grantWriteStoragePermission()
            }
            onDenied {
                (activity as? BaseActivity)?.dismissLoadingFragment()
            }
        }
    }

    /**
     * For each problem that has an attachment model, a model is added for every save response with
     * the same problem id, as long as both the byte arrays and the images are non-empty. Each
     * model carries all of the problem's images, the response id and the location's property-unit
     * value. Any exception ends the scan and returns the models collected so far.
     */
    fun getAttachmentModel(saveInspectionResponseModel: SaveInspectionResponseModel?): ArrayList<AttachmentModel> {
        val attachmentModel = arrayListOf<AttachmentModel>()
        try {
            if (inspectionLocations.isNotEmpty()) {
                for (a in inspectionLocations.indices) {
                    for (b in inspectionLocations[a].problems.indices) {
                        val problemModel = inspectionLocations[a].problems[b]
                        if (problemModel.attachmentModel != null) {
                            if (saveInspectionResponseModel?.inspection != null) {
                                if (saveInspectionResponseModel.inspection?.inspectionResponses != null && saveInspectionResponseModel.inspection?.inspectionResponses!!.isNotEmpty()) {

                                    for (b1 in saveInspectionResponseModel.inspection?.inspectionResponses!!.indices) {
                                        val inspectionResponse =
                                            saveInspectionResponseModel.inspection?.inspectionResponses?.get(
                                                b1
                                            )
                                        if (inspectionResponse?.problemId.toString() == problemModel.id) {
                                            if (problemModel.attachmentModel?.byteArray != null && problemModel.attachmentModel?.byteArray!!.size > 0
                                                && problemModel.attachmentModel?.imagerPropertyModel != null && problemModel.attachmentModel?.imagerPropertyModel!!.size > 0
                                            ) {
                                                val model = AttachmentModel(
                                                    inspectionResponse?.id.toString(),
                                                    inspectionResponse?.problemId.toString(),
                                                    saveInspectionResponseModel.inspection!!.id.toString(),
                                                    count = "",
                                                    byteArray = problemModel.attachmentModel!!.byteArray,
                                                    imagerPropertyModel = problemModel.attachmentModel!!.imagerPropertyModel,
                                                    propertyUnitMaintenanceLocationId = inspectionLocations[a].propertyUnitMaintenanceLocationIdValue
                                                )
                                                attachmentModel.add(model)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return attachmentModel
    }


    /**
     * These listener callbacks take no action in this fragment.
     */
    override fun onCancelClick(obj: Any?) {
    }

    override fun dispatchShowPreview(data: HashMap<Uri, ArrayList<Bitmap>>) {
    }

    override fun onClick(obj: Any?, strTag: String?) {
    }

    override fun onItemClick(obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

}

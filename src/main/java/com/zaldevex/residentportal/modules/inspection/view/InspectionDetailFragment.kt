/*
 * Shows the details of one inspection. The inspection is looked up by the problem id in the
 * companion object, with a loader shown in a child container until the view model's LiveData
 * emits. The result fills a list of inspection locations, optional top and bottom HTML texts, the
 * signed date and signature image, and a latest approval note card. An error model or a missing
 * inspection hides the list and signature fields and shows an error banner instead. getInstance
 * must set the companion fields before the fragment is shown, because the action bar title, the
 * lookup and back navigation all read them.
 */
package com.zaldevex.residentportal.modules.inspection.view

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.ImageSliderWithIndicatorDialogFragment
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentInspectionDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.inspection.adapter.InspectionDetailAdapter
import com.zaldevex.residentportal.modules.inspection.model.DetailsInspectionModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionDetailsModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class InspectionDetailFragment : BaseBindingFragment<FragmentInspectionDetailBinding>() {
    private val mViewModel: InspectionViewModel by viewModels()
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Reset to false at the start of every response and set to true only once a signature date has
     * been formatted. While it is true, hideOrShowSignatureFields keeps the signature label and
     * date visible even when asked to hide, so a missing image hides only the image.
     */
    private var mIsSignatureDataAvailable = false

    override fun getLayoutResource(): Int {
        return R.layout.fragment_inspection_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This is assigned before super.onCreateView runs, so any read of it inside that call sees
        // false.
        shouldReRenderView = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The banner is hidden before loading so that a message left by an earlier result does not
     * stay on screen while the new lookup runs.
     */
    fun init() {
        initActionBar()
        hideErrorBanner()
        getInspectionData()
    }

    private fun setTopAndBottomCustomTextForCompletedInspection(inspectionModel: DetailsInspectionModel) {
        // Both texts are cleared and hidden first, so an inspection without custom text never
        // shows values left over from a previous response. Only strings accepted by isValidString
        // are converted from HTML and made visible.
        binding.txtCustomTopText.text = ""
        binding.txtCustomTopText.visibility = View.GONE
        binding.txtCustomBottomText.text = ""
        binding.txtCustomBottomText.visibility = View.GONE
        if (isValidString(inspectionModel.customTopTextStringValue)) {
            binding.txtCustomTopText.text =
                CommonUtilityHelper.getStringFromHtmlText(inspectionModel.customTopTextStringValue)
            binding.txtCustomTopText.visibility = View.VISIBLE
        }
        if (isValidString(inspectionModel.customBottomTextStringValue)) {
            binding.txtCustomBottomText.text =
                CommonUtilityHelper.getStringFromHtmlText(inspectionModel.customBottomTextStringValue)
            binding.txtCustomBottomText.visibility = View.VISIBLE
        }
    }

    fun initActionBar() {
        // The title is the companion's mInspectionName, which the last getInstance call set.
        setDataOnActionBarView(binding.actionBarInspectionDetailsFragment, mInspectionName)
        binding.actionBarInspectionDetailsFragment.imgActionBack.setOnClickListener { onBackPress() }
    }

    private fun getInspectionData() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.lookingUpInspection),
            containerId = R.id.flLoaderContainerInspectionDetails,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
        // The lookup uses the companion's mProblemId as a string. If the call returns null, no
        // observer is attached and none of the handling below runs.
        mViewModel.callGetInspectionData(mProblemId.toString())?.observe(this) {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
            // Cleared before any branch so a signature found in an earlier response cannot keep
            // the label and date visible for this one.
            mIsSignatureDataAvailable = false
            when (it) {
                is NetworkErrorModel -> {
                    // A non-API error message takes priority over strMessage. If both are empty no
                    // banner appears, but the list and signature fields are still hidden.
                    if (it.strErrorMessageOtherThanApiError.isNotEmpty()) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else if (it.strMessage.isNotEmpty()) {
                        showErrorBanner(it.strMessage)
                    }
                    showOrHideRecyclerviewAndSignatureView()
                }
                is InspectionDetailsModel -> {
                    if (it.inspection != null) {

                        // Everything is shown first; setSignatureDetails then hides the parts that
                        // have no data.
                        showOrHideRecyclerviewAndSignatureView(true)

                        // With no locations the previous adapter, if any, is removed.
                        if (it.inspection!!.inspectionLocations.isNotEmpty()) {
                            // Null entries are dropped before the list reaches the adapter.
                            setAdapter(it.inspection!!.inspectionLocations.filterNotNull().toMutableList())
                        } else {
                            binding.rvInspectionDetailsFragment.adapter = null
                        }
                        it.inspection?.let { inspection ->
                            setTopAndBottomCustomTextForCompletedInspection(inspection)
                        }
                        // The size passed here counts the raw location list, including any null
                        // entries. It only decides whether a missing signature also shows the "no
                        // details" banner.
                        setSignatureDetails(
                            it.inspection!!.signatureDate,
                            it.inspection!!.signature,
                            it.inspection!!.inspectionLocations.size
                        )

                        setLatestNoteView(it.inspection)
                    } else {
                        showOrHideRecyclerviewAndSignatureView()
                        showErrorBanner(getString(R.string.noInspectionDetailsFound))
                    }
                }
                else -> {
                    showOrHideRecyclerviewAndSignatureView()
                    showErrorBanner(getString(R.string.noInspectionDetailsFound))
                }
            }

        }
    }

    /**
     * The layout manager and divider are created only on the first call, when mLinearLayoutManager
     * is still null, so repeated calls do not stack decorations. A new adapter is built on every
     * call. Its image callback opens a slider dialog with an empty bitmap set, the tapped URLs and
     * starting position, and a title made of the "uploaded image for" text plus the problem name.
     */
    fun setAdapter(inspectionLocations: MutableList<InspectionLocationModel>) {
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                context!!,
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
            )
            decoration.setDrawable(drawable!!)
            binding.rvInspectionDetailsFragment.addItemDecoration(decoration)
            binding.rvInspectionDetailsFragment.layoutManager = mLinearLayoutManager
        }
        // With nested scrolling disabled, the RecyclerView does not dispatch nested scroll events
        // to a scrolling parent.
        binding.rvInspectionDetailsFragment.isNestedScrollingEnabled = false
        binding.rvInspectionDetailsFragment.adapter = InspectionDetailAdapter(
            inspectionLocations,
            mViewModel
        ) { listOfUrls, initialPosition, strProblemName ->
            val imageSliderWithIndicatorDialogFragment =
                ImageSliderWithIndicatorDialogFragment.getImageSliderDialogFragmentInstance(
                    HashSet<Bitmap>(), listOfUrls, initialPosition,
                    getString(R.string.uploadedImageFor) + " " + strProblemName
                )

            imageSliderWithIndicatorDialogFragment?.showImageSliderWithIndicatorDialog(
                activity!!.supportFragmentManager
            )
        }

        // Returns the list to its first row whenever new data replaces the old adapter.
        if (inspectionLocations.isNotEmpty()) {
            binding.rvInspectionDetailsFragment.scrollToPosition(0)
        }
    }

    /**
     * Method to set "signed" date an image of signature of customer
     *
     * @param signatureDate
     * @param signatureImageString
     */
    private fun setSignatureDetails(
        signatureDate: String?,
        signatureImageString: String?,
        inspectionLocationsSize: Int
    ) {
        try {
            // The date must be handled before the image. The flag set here decides whether the
            // label and date survive when the image branch below hides the signature fields.
            if (signatureDate != null && !isStringNullOrEmpty(signatureDate)) {
                // Get the signature date
                var signedDateValue = getString(R.string.signed)
                // The label becomes the "signed" string followed by the date formatted with the
                // pattern below.
                signedDateValue += DateTimeUtil.getFormattedDateTime(
                    signatureDate, "MMMM dd, yyyy at hh:mm a"
                )
                binding.txtSignatureDateInspectionDetails.text = signedDateValue

                mIsSignatureDataAvailable = true
                hideOrShowSignatureFields(true)
            } else {
                // Hide the signature fields and show error banner
                hideSignatureAndShowErrorBanner(inspectionLocationsSize)
            }

            // The data-URI prefix is stripped if present, and the rest is decoded as unwrapped
            // Base64. Input that is not valid Base64 throws and is handled by the catch below.
            if (signatureImageString != null && !isStringNullOrEmpty(signatureImageString)) {
                // Show signature image
                val imageBytes = Base64.decode(
                    signatureImageString.removePrefix("data:image/png;base64,"),
                    Base64.NO_WRAP
                )
                val decodedImage = BitmapFactoryInstrumentation.decodeByteArray(
                    imageBytes,
                    0,
                    imageBytes.size
                )

                // If the dark mode is enable then need to invert the bitmap
                val getBitmap: Bitmap? = if (mViewModel.returnTrueIfDarkModeEnabled()) {
                    ThemeHelper.invertBitmapToDarkMode(decodedImage)
                } else {
                    decodedImage
                }

                // Glide is bound to the application context rather than to this fragment.
                GlideApp.with(ApplicationClass.instance!!.applicationContext)
                    .asBitmap()
                    .load(getBitmap)
                    .into(binding.imgSignatureInspectionDetails)

                hideOrShowSignatureFields(true)
            } else {
                // Hide the signature fields and show error banner
                hideSignatureAndShowErrorBanner(inspectionLocationsSize)
            }
        } catch (exception: Exception) {
            // Any failure, such as bad Base64 or a date that fails to parse, hides the signature
            // fields. If the flag was already set, the label and date stay visible.
            exception.printStackTrace()
            // Hide the signature fields and show error banner
            hideSignatureAndShowErrorBanner(inspectionLocationsSize)
        }
    }

    /**
     * Method to hide the signature fields and show the error banner
     */
    private fun hideSignatureAndShowErrorBanner(inspectionLocationsSize: Int) {
        hideOrShowSignatureFields()

        // Show error banner
        if (inspectionLocationsSize == 0) {
            showErrorBanner(getString(R.string.noInspectionDetailsFound))
        }
    }

    /**
     * Method to hide or show the signature fields
     *
     * @param isNeedToShowSignature
     */
    private fun hideOrShowSignatureFields(isNeedToShowSignature: Boolean = false) {
        if (isNeedToShowSignature) {
            binding.txtSignatureInspectionDetails.visibility = View.VISIBLE
            binding.imgSignatureInspectionDetails.visibility = View.VISIBLE
            binding.txtSignatureDateInspectionDetails.visibility = View.VISIBLE
        } else {
            binding.txtSignatureInspectionDetails.visibility = View.GONE
            binding.imgSignatureInspectionDetails.visibility = View.GONE
            binding.txtSignatureDateInspectionDetails.visibility = View.GONE
        }

        // Check whether the signature date value is available
        if (mIsSignatureDataAvailable) {
            binding.txtSignatureInspectionDetails.visibility = View.VISIBLE
            binding.txtSignatureDateInspectionDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Method to handle data on back press
     */
    fun onBackPress() {
        // The route depends on the companion flag from getInstance. When opened from the alert
        // screen, the dashboard is redirected to the inspection dashboard; otherwise the base
        // activity's navigateViewWithOutAnimation handles it.
        if (misNavigateFromAlertFragment) {
            (activity as DashBoardActivity).redirectToParticularFragment(
                InspectionDashboardFragment()
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Method to show errors
     */
    private fun showErrorBanner(strError: String) {
        binding.incErrorBannerInspectionDetails.showBanner(strError)
    }

    /**
     * Method to hide errors
     */
    private fun hideErrorBanner() {
        binding.incErrorBannerInspectionDetails.hideBanner()
    }

    /**
     * Method to hide or show the recyclerview
     *
     * @param isNeedToShowRecyclerview
     */
    private fun showOrHideRecyclerView(isNeedToShowRecyclerview: Boolean = false) {
        if (isNeedToShowRecyclerview) {
            binding.rvInspectionDetailsFragment.visibility = View.VISIBLE
        } else {
            binding.rvInspectionDetailsFragment.visibility = View.GONE
        }
    }

    /**
     * Method to hide or show the recyclerview and signature fields
     *
     * @param isNeedToVisible
     */
    private fun showOrHideRecyclerviewAndSignatureView(isNeedToVisible: Boolean = false) {
        hideOrShowSignatureFields(isNeedToVisible)
        showOrHideRecyclerView(isNeedToVisible)
    }

    /**
     * The card is shown only when approveNoteValue is non-null and passes isValidString; a null
     * note takes the run branch and hides it. The date text is cleared first, so a null or empty
     * approveDate leaves it blank.
     */
    private fun setLatestNoteView(inspection: DetailsInspectionModel?) {
        inspection?.approveNoteValue?.let { approveNote ->
            if (isValidString(approveNote)) {
                binding.cardLatestNote.visibility = View.VISIBLE
                binding.txtLatestNoteDescription.text = approveNote
                binding.txtLatestNoteDate.text = ""
                inspection.approveDate?.let {
                    // When the approve date is null or empty, the date text stays cleared.
                    if (!isStringNullOrEmpty(it)) {
                        val dateValue = DateTimeUtil.getFormattedDateTime(
                            it, "MMMM dd, yyyy at hh:mm a"
                        )
                        binding.txtLatestNoteDate.text = dateValue
                    }
                }
            } else {
                binding.cardLatestNote.visibility = View.GONE
            }
        } ?: run {
            binding.cardLatestNote.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Holds one fragment that every getInstance call hands back after the first. The companion
         * fields below are shared by the whole class, not stored per instance.
         */
        private lateinit var mInspectionDetailFragment: InspectionDetailFragment
        var mProblemId: Int = 0
        var mInspectionName: String = ""
        var misNavigateFromAlertFragment = false

        fun getInstance(
            problemId: Int,
            inspectionName: String,
            isNavigateFromAlertFragment: Boolean = false
        ): InspectionDetailFragment {

            // Creates the fragment only on the first call. Later calls reuse it and just overwrite
            // the id, name and navigation flag.
            if (!this::mInspectionDetailFragment.isInitialized) {
                mInspectionDetailFragment = InspectionDetailFragment()
            }

            mProblemId = problemId
            mInspectionName = inspectionName
            misNavigateFromAlertFragment = isNavigateFromAlertFragment

            return mInspectionDetailFragment
        }
    }
}

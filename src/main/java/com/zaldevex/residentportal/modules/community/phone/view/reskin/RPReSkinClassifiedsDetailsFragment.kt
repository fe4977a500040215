/*
 * Shows one classified ad passed in through the fragment arguments and lets the user favorite it
 * or message the seller, or, when opened from the user's own ads, edit or delete it. getArgument
 * fills mClassifiedData and isFromMyClassifiedScreen before setClassifiedData reads them, and that
 * flag chooses between the favorite toggle with a contact-seller button and the edit and delete
 * buttons. Network calls go through the activity-scoped ClassifiedAddDetailsViewModel and are
 * observed as LiveData whose value is either a NetworkErrorModel or a success value. Starting an
 * edit, a successful favorite change and a successful delete each record a ClassifiedAction, which
 * onBackPress passes to the registered OnClassifiedActionListener just before leaving the screen.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.components.DetailBottomViewComponent
import com.zaldevex.residentportal.common.components.DetailScreeViewType
import com.zaldevex.residentportal.common.components.ReSkinFavoriteToggleButtonCallback
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.view.AddEditClassifiedsFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedAdDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedMessageToSellerDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedAddDetailsViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnClassifiedActionListener
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

/**
 * Create it through newInstance so that getArgument finds both the classified and the screen flag
 * in the arguments.
 */
class RPReSkinClassifiedsDetailsFragment : RPReSkinDetailFragment() {

    /**
     * Assigned in setDetailBottomViewComponent, which runs only when mClassifiedData is non-null;
     * the click-wiring methods read it only after that assignment.
     */
    private lateinit var baseButtonCommonCenter: DetailBottomViewComponent

    /**
     * The favorite calls change isFavorite on this same object, and it is the object handed to the
     * listener on back.
     */
    var mClassifiedData: Classified? = null
    /**
     * Set through setOnClassifiedActionListener; while it is null, handleClassifiedAction reports
     * nothing.
     */
    private var onClassifiedActionListener: OnClassifiedActionListener? = null
    /**
     * True hides the favorite toggle and shows the edit and delete buttons; false shows the toggle
     * and the contact-seller button.
     */
    private var isFromMyClassifiedScreen = false

    /**
     * Scoped to the activity, so fragments in the same activity share this view model instance.
     */
    private val mViewModel: ClassifiedAddDetailsViewModel by activityViewModels()
    /**
     * Starts as NONE and a later value overwrites an earlier one: adding a favorite sets UPDATE,
     * then a successful delete sets DELETE, so only the delete is reported on back.
     */
    private var classifiedActionResponse: ClassifiedAction = ClassifiedAction.NONE


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden each time this screen comes to
        // the front.
        hideBottomNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored only in onDestroy, so a pause alone leaves the bottom navigation hidden.
        showBottomNavigation()
    }

    private fun initUi() {
        // Must run first, because setClassifiedData and setToggleFavorite read the flag it sets.
        getArgument()
        initClassifiedActionView()
        setClassifiedData()
    }

    private fun initClassifiedActionView() {
        val actionView = binding.commonActionViewDetails
        // The title is set only when a property name is stored; otherwise the action bar keeps its
        // current text.
        PreferenceHelper.getPropertyName()?.let {
            setDataOnActionBarView(actionView, it)
        }
        // Uses the default shouldNavigateBack of true, so any pending action is reported before
        // the screen closes.
        actionView.imgActionBack.setOnClickListener { onBackPress() }
    }

    private fun getArgument() {
        if (arguments != null) {
            mClassifiedData =
                arguments?.getSerializable(AppConstants.CLASSIFIED_DATA) as Classified
            // With no stored flag this reads as false, which gives the visitor layout.
            isFromMyClassifiedScreen =
                arguments?.getBoolean(IS_FROM_MY_CLASSIFIED_SCREEN) ?: false
        }
    }

    private fun setClassifiedData() {
        // With no classified, none of the card, buttons or toggle is filled in.
        mClassifiedData?.let { classified ->
            setToggleFavorite(classified)
            setDetailBottomViewComponent(classified)
            val date = "${classified.dateActiveZoneDateTime}"
            val postDate = mViewModel.getCreatedOnDateString(date)
            binding.commonCardLayout.setDateTime(postDate)
            binding.commonCardLayout.setDetailCreatedBy("${getString(R.string.createdBy)}: ${classified.customerNameOrEmpty}")
            binding.commonCardLayout.setDescription(classified.descriptionOrEmpty)
            binding.commonCardLayout.setTitle(classified.titleOrEmpty)
            // The image callbacks set the banner's accessibility with true on a successful load
            // and false on a failure; clearing the image changes nothing.
            binding.commonCardLayout.setCommonDetailImage(
                classified.defaultImageUrl,
                object : OnGlideImageCallback {
                    override fun onResourceReady() {
                        ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                            binding.commonCardLayout.detailBannerImageView as android.widget.ImageView, true,
                            classified.titleOrEmpty
                        )
                    }

                    override fun onLoadFailed() {
                        ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                            binding.commonCardLayout.detailBannerImageView as android.widget.ImageView, false,
                            classified.titleOrEmpty
                        )
                    }

                    override fun onLoadCleared() {}
                })

        }
    }

    /**
     * The edit screen's back callback passes shouldCloseDetails here; false leaves this screen
     * open and reports nothing.
     */
    internal fun navigateToBackFragment(shouldNavigateBack: Boolean = true) {
        onBackPress(shouldNavigateBack)
    }

    fun setOnClassifiedActionListener(onClassifiedActionListener: OnClassifiedActionListener) {
        this.onClassifiedActionListener = onClassifiedActionListener
    }

    private fun handleClassifiedAction() {
        // NONE falls to the else branch, so opening and closing the screen without acting sends
        // nothing to the listener.
        when (classifiedActionResponse) {
            ClassifiedAction.UPDATE -> onClassifiedActionListener?.onClassifiedUpdate(mClassifiedData)
            ClassifiedAction.DELETE -> onClassifiedActionListener?.onClassifiedDelete(mClassifiedData)
            else -> Unit
        }
    }

    /**
     * When shouldNavigateBack is false nothing happens at all, and any recorded action stays
     * pending for a later back press.
     */
    fun onBackPress(shouldNavigateBack: Boolean = true) {
        if (shouldNavigateBack) {
            handleClassifiedAction()
            onBackPressWithoutAnimation()
        }
    }

    /**
     * The hosting activity must be a BaseActivity for this cast to succeed.
     */
    private fun onBackPressWithoutAnimation() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }


    /**
     * Both branches show the amount; the owner branch wires edit and delete, and the visitor
     * branch wires a single contact-seller button.
     */
    private fun setDetailBottomViewComponent(classifiedData: Classified) {
        baseButtonCommonCenter = binding.commonDetailBottomComponent
        if (isFromMyClassifiedScreen) {
            baseButtonCommonCenter.showBaseOnViewType(DetailScreeViewType.EditOrDeleteButtonWithPaymentText.value)
            baseButtonCommonCenter.setAmount(classifiedData.amountOrEmpty)
            setOnClickOfEditAd(classifiedData)
            setOnClickOfDeleteAd(classifiedData)
        } else {
            baseButtonCommonCenter.showBaseOnViewType(DetailScreeViewType.SingleButtonRightWithPaymentText.value)
            baseButtonCommonCenter.setAmount(classifiedData.amountOrEmpty)
            val contactSeller = getString(R.string.contactSeller)
            baseButtonCommonCenter.setCommonRightButtonText(contactSeller)
            setOnClickOfMessageToSeller(classifiedData)
        }
    }

    /**
     * Redraws the toggle from the model's isFavorite after every favorite response, when offline
     * and after the seller dialog. For example, tapping add on an ad whose isFavorite is false and
     * getting an error leaves isFavorite false, so the toggle is drawn unfavorited again.
     */
    internal fun setToggleFavorite(classified: Classified?) {
        classified ?: return
        val favoriteView = binding.commonCardLayout.favoriteView
        if (!isFromMyClassifiedScreen) {
            favoriteView?.visibility = View.VISIBLE
            favoriteView?.setToggleFavorite(
                isFavorite = classified.isFavoriteOrFalse,
                object : ReSkinFavoriteToggleButtonCallback {

                    override fun onAddFavourite() {
                        // The ad's id is what is sent, under the parameter name customerId.
                        callAddFavoriteAPI(classified.idOrEmpty)
                    }

                    override fun onRemoveFavourite() {
                        callRemoveFavoriteAPI(classified.idOrEmpty)
                    }
                })
        } else {
            favoriteView?.visibility = View.GONE
        }
    }

    private fun setOnClickOfMessageToSeller(classifiedData: Classified) {
        baseButtonCommonCenter.setOnClickCommonButton {
            showContactToSellerDialog(classifiedData)
        }
    }

    private fun showContactToSellerDialog(classified: Classified?) {
        // Opens the dialog only while the fragment is resumed and attached to an activity.
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED || mViewModel == null) {
            return
        }
        // Here classified is the same object as mClassifiedData, because setClassifiedData passes
        // it in, so these flags stay on mClassifiedData afterwards.
        classified?.isFromContactSeller = true
        classified?.isFromCommunityClassifiedSubTab = true
        ClassifiedMessageToSellerDialogFragment(
            cParentLayout = requireActivity().findViewById(R.id.clRootLayout),
            cClassified = classified,
            cBackpressCallback = { updateClassified ->
                updateClassified?.let { classifiedData ->
                    classified?.isFavorite = classifiedData.isFavoriteOrFalse
                    // Because classified and mClassifiedData are the same object, the favorite
                    // state copied just above is the one this redraw shows.
                    setToggleFavorite(mClassifiedData)
                }
            }
        ).showDialog(
            manager = childFragmentManager,
            onCallBack = null
        )
    }

    private fun setOnClickOfDeleteAd(classifiedData: Classified) {
        baseButtonCommonCenter.setOnClickDeleteButton {
            showDeleteAdDialog(classifiedData)
        }
    }

    private fun showDeleteAdDialog(classifiedData: Classified?) {
        if (activity == null) return
        classifiedData ?: return
        val fragment = ClassifiedAdDialogFragment(requireActivity().findViewById(R.id.clRootLayout))
        // Confirmation in the dialog calls back into onDeleteClick through this method reference.
        fragment.showDialog(childFragmentManager, classifiedData, this::onDeleteClick)
    }

    private fun setOnClickOfEditAd(classifiedData: Classified) {
        baseButtonCommonCenter.setOnClickEditButton {
            // UPDATE is recorded on the tap itself, before the edit screen opens, so it stays
            // recorded even if newInstance returns null and nothing opens.
            classifiedActionResponse = ClassifiedAction.UPDATE
            val fragment = AddEditClassifiedsFragment.newInstance(
                isActionEdit = true,
                classifiedsModel = classifiedData,
                backpressCallback = { shouldCloseDetails ->
                    navigateToBackFragment(shouldNavigateBack = shouldCloseDetails)
                }
            )
            // With a null fragment nothing opens.
            fragment ?: return@setOnClickEditButton
            (activity as DashBoardActivity).redirectToParticularFragment(fragment)
        }
    }

    internal fun onDeleteClick(classified: Classified?) {
        // A missing or blank id stops the delete request from being sent.
        if (classified?.idOrEmpty == null || classified.idOrEmpty.isNullOrBlank()) return
        callDeleteClassifiedAdAPI(classified?.idOrEmpty)
    }

    /**
     * Kinds of change reported to the listener when the screen closes; NONE means nothing is
     * reported.
     */
    enum class ClassifiedAction {
        UPDATE, DELETE, NONE
    }


    private fun callDeleteClassifiedAdAPI(classifiedId: String?) {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // The action bar and bottom buttons are hidden before the request and shown again
            // if it returns an error.
            binding.commonActionViewDetails.visibility = View.GONE
            binding.commonDetailBottomComponent.visibility = View.GONE
            // The loader is dismissed as the first step of the observer, on error and on success
            // alike.
            showLoader(getString(R.string.loadingProgressDialog))
            mViewModel.deleteClassifiedAd(classifiedId = classifiedId)
                .observe(this) { serviceResponse ->
                    (activity as BaseActivity).dismissLoadingFragment()
                    // The error text is taken in this order: the non-API message, then strMessage,
                    // then the generic unable-to-connect string.
                    if (serviceResponse is NetworkErrorModel) {
                        val error: String = if (!TextUtils.isEmpty(
                                serviceResponse.strErrorMessageOtherThanApiError
                            )
                        ) {
                            serviceResponse.strErrorMessageOtherThanApiError
                        } else if (!TextUtils.isEmpty(serviceResponse.strMessage)) {
                            serviceResponse.strMessage
                        } else {
                            resources.getString(R.string.unableToConnectToServer)
                        }
                        binding.commonActionViewDetails.visibility = View.VISIBLE
                        binding.commonDetailBottomComponent.visibility = View.VISIBLE
                        showErrorBanner(error)
                    }
                    // Success arrives as an Int status code, and only 200 closes the screen.
                    if (serviceResponse is Int) {
                        if (serviceResponse == 200) {
                            // The screen closes and the DELETE result reaches the listener.
                            classifiedActionResponse = ClassifiedAction.DELETE
                            navigateToBackFragment(shouldNavigateBack = true)
                        }
                    }
                }
        } else {
            // When offline only an alert is shown; no views are hidden and no request is sent.
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun callAddFavoriteAPI(customerId: String?) {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // The view model's addRemoveFavorite is passed the ad's id.
            mViewModel.addRemoveFavorite(customerId)
                .observe(this) { serviceResponse ->
                    if (serviceResponse is NetworkErrorModel) {
                        // Unlike the delete call, the field message is checked first, then
                        // strMessage, then the non-API message, then the generic string.
                        val error: String = if (!TextUtils.isEmpty(
                                serviceResponse.strFieldMessage
                            )
                        ) {
                            serviceResponse.strFieldMessage
                        } else if (!TextUtils.isEmpty(serviceResponse.strMessage)) {
                            serviceResponse.strMessage
                        } else if (!TextUtils.isEmpty(serviceResponse.strErrorMessageOtherThanApiError)) {
                            serviceResponse.strErrorMessageOtherThanApiError
                        } else {
                            resources.getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(error)
                        // isFavorite was not changed, so the toggle is drawn in its state from
                        // before the tap.
                        setToggleFavorite(mClassifiedData)
                    } else if (serviceResponse is AddRemoveFavoriteClassifiedResponse) {
                        // Both the local flag and UPDATE are set, so the listener gets the
                        // classified with its new favorite state when the screen closes.
                        mClassifiedData?.isFavorite = true
                        classifiedActionResponse = ClassifiedAction.UPDATE
                        setToggleFavorite(mClassifiedData)
                    }

                }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
            // Offline, the toggle is redrawn from the unchanged isFavorite, just as on an error.
            setToggleFavorite(mClassifiedData)
        }
    }

    /**
     * Mirrors callAddFavoriteAPI, differing only in calling removeFavorite and setting isFavorite
     * to false on success.
     */
    private fun callRemoveFavoriteAPI(customerId: String?) {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            mViewModel.removeFavorite(customerId)
                .observe(this) { serviceResponse ->
                    if (serviceResponse is NetworkErrorModel) {
                        val error: String = if (!TextUtils.isEmpty(
                                serviceResponse.strFieldMessage
                            )
                        ) {
                            serviceResponse.strFieldMessage
                        } else if (!TextUtils.isEmpty(serviceResponse.strMessage)) {
                            serviceResponse.strMessage
                        } else if (!TextUtils.isEmpty(serviceResponse.strErrorMessageOtherThanApiError)) {
                            serviceResponse.strErrorMessageOtherThanApiError
                        } else {
                            resources.getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(error)
                        setToggleFavorite(mClassifiedData)
                    } else if (serviceResponse is AddRemoveFavoriteClassifiedResponse) {
                        mClassifiedData?.isFavorite = false
                        classifiedActionResponse = ClassifiedAction.UPDATE
                        setToggleFavorite(mClassifiedData)
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
            setToggleFavorite(mClassifiedData)
        }
    }

    companion object {
        /**
         * Shared by newInstance and getArgument; the classified itself is stored under
         * AppConstants.CLASSIFIED_DATA.
         */
        private const val IS_FROM_MY_CLASSIFIED_SCREEN = "is_from_my_classified_screen"

        /**
         * The classified is stored as a Serializable in the arguments bundle, and the default of
         * false opens the visitor layout.
         */
        fun newInstance(
            classifiedData: Classified,
            isFromMyClassifiedScreen: Boolean = false
        ): RPReSkinClassifiedsDetailsFragment {
            val fragment = RPReSkinClassifiedsDetailsFragment()
            val args = Bundle()
            args.putSerializable(AppConstants.CLASSIFIED_DATA, classifiedData)
            args.putBoolean(IS_FROM_MY_CLASSIFIED_SCREEN, isFromMyClassifiedScreen)
            fragment.arguments = args
            return fragment
        }
    }

}

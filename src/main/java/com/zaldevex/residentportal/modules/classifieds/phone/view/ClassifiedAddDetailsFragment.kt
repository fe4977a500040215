/*
 * Shows one classified ad's details, passed in as a serialized Classified argument, and wires its
 * edit, delete, message-seller and favorite controls to calls on ClassifiedAddDetailsViewModel.
 * onCreateView builds the view once, creates the view model, reads the argument, titles the action
 * bar and binds the details view. Each network action checks connectivity, observes the LiveData
 * the view model returns, then shows an error banner, updates the ad, or navigates back. Companion
 * fields set by newInstance are shared by every instance: isUpdatedAdDetails is raised by favorite
 * changes and deletes, and onBackPress consumes it to fire backpressCallback once before leaving.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.FavoriteToggleButtonCallback
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClassifiedAddDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedAddDetailsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class ClassifiedAddDetailsFragment : BaseFragment() {

    /**
     * Cached root view: onCreateView only builds and binds when this is null, so a later call
     * returns the same hierarchy with its listeners still attached.
     */
    private var mView: View? = null


    /**
     * Data Binder Class for fragment_classified_add_details.xml Binding
     */
    var mBinder: FragmentClassifiedAddDetailsBinding? = null

    /**
     * Reference of mViewModel Class
     */
    private var mViewModel: ClassifiedAddDetailsViewModel? = null

    /**
     * Reference of classifiedData for which we see the details
     */
    private var mClassifiedData: Classified? = null

    companion object {

        /**
         * Static, so each newInstance call replaces the callback held for every instance;
         * onBackPress invokes it only when isUpdatedAdDetails is true.
         */
        private var backpressCallback: (() -> Unit)? = null

        /**
         * Set to true by a successful favorite add or remove and when a delete request starts.
         * Reset to false by onBackPress after firing the callback, and when the edit control is
         * bound.
         */
        var isUpdatedAdDetails: Boolean? = false

        /**
         * Handed to the details view's setClassifiedView; it holds whatever the most recent
         * newInstance call passed.
         */
        var isCameFromScreen: String? = ""

        /**
         * Each time you open Add Details screen a new instance of it should be created.
         * To create it, you need to use this newInstance() method.
         *
         * @param classifiedData: Instance of Classified class
         *
         */
        fun newInstance(
            isCameFrom: String = "",
            classifiedData: Classified?,
            backpressCallback: () -> Unit): ClassifiedAddDetailsFragment {

            // The callback and the origin are written to companion fields rather than the
            // arguments bundle, so only the Classified travels with the fragment's arguments.
            ClassifiedAddDetailsFragment.backpressCallback = backpressCallback
            isCameFromScreen = isCameFrom

            val args = Bundle()
            // Read back in getArgument under the same AppConstants.CLASSIFIED_DATA key.
            args.putSerializable(AppConstants.CLASSIFIED_DATA, classifiedData)

            val fragment = ClassifiedAddDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflation, binding and init run only on the first call; later calls skip them and reuse
        // mView.
        if (mView == null) {

            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_classified_add_details,
                container,
                false
            )

            // Gives the layout's classifiedAddDetails variable this fragment, so binding
            // expressions can reach its members.
            mBinder?.classifiedAddDetails = this

            mView = mBinder?.root

            // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
            // configuration changes of the fragment.
            mViewModel =
                ViewModelProviders.of(this).get(ClassifiedAddDetailsViewModel::class.java)

            // init must run after mBinder and mViewModel are assigned, because the setup methods
            // read both.
            init()
        }

        return mView
    }

    /**
     * Initlization Method
     */
    private fun init() {

        // Must come first: initActionBar and setClassifiedData do nothing while mClassifiedData is
        // still null.
        getArgument()

        initActionBar()

        setClassifiedData()

    }

    fun getArgument() {

        // Restores the Classified stored by newInstance.
        mClassifiedData = arguments?.getSerializable(AppConstants.CLASSIFIED_DATA) as Classified

    }


    /**
     * Display details in view
     */
    private fun setClassifiedData() {

        // 1. Basic Common Classified Data
        // 2. Set On Click Of Edit
        // 3. Set On Click Of Delete
        // 5. Set Message To Seller view
        // 6. Set Favorite Item

        mClassifiedData?.let { classified ->

            mBinder?.viewClassifiedDetailsView?.setClassifiedView(
                classifiedData = classified,
                viewModel = mViewModel,
                isCameFrom = isCameFromScreen)

            // All four setup calls receive the same Classified instance as mClassifiedData, so
            // changes they make to it (includeEmail, isFavorite) are visible everywhere in this
            // fragment.
            setOnClickOfEditAd(classified, mViewModel)

            setOnClickOfDeleteAd(classified, mViewModel)

            setMessageToSellerView(classified, mViewModel)

            setToggleFavorite(classified)
        }
    }



    /**
     * Initialization action bar
     */
    private fun initActionBar() {

        mClassifiedData?.let { classifiedData ->

            val title = classifiedData.titleOrEmpty

            // The title is only set when titleOrEmpty is non-null; the back listener below is
            // attached either way.
            title?.let { txtTitle ->
                mBinder?.actionBar?.let { actionBar ->
                    setDataOnActionBarView(actionBar, txtTitle)
                }
            }
        }
        // Redirect to back screen
        mBinder?.actionBar?.imgActionBack?.setOnClickListener {
            // The header back button, edit completion, delete success and message success all
            // leave through this same path.
            navigateToBackFragment()
        }
    }

    /**
     * This method is used to Redirect user on back screen.
     */
    fun navigateToBackFragment() {

       // Delegates to onBackPress, so the isUpdatedAdDetails check runs on every exit path.
       onBackPress()

    }

    fun onBackPress(){

        // Example: after a favorite is added, the flag is true, so the callback fires once, the
        // flag returns to false, and the view navigates back. A second visit with no changes skips
        // the callback.
        if (isUpdatedAdDetails!= null && isUpdatedAdDetails == true) {

            isUpdatedAdDetails = false

            if (backpressCallback != null) {

                backpressCallback?.invoke()
            }

        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept for the recreated fragment. It is
        // cleared when the activity is really finishing, or when the fragment has no activity.
        if (activity?.isChangingConfigurations != true) {
            backpressCallback = null
        }
    }

    /**
     * Set Favorite View
     * Add Favorite using call API
     * Remove Favorite Using Call API
     */
    private fun setToggleFavorite(classified: Classified?) {

        // With no Classified there is nothing to bind.
        classified ?: return

        // Rebinds the toggle from the current isFavorite. The API handlers call this again after
        // each result, so the toggle always mirrors mClassifiedData.
        mBinder?.viewClassifiedDetailsView?.favoriteView?.setToggleFavorite(
            isFavorite = classified.isFavoriteOrFalse,
            showLikeText = true, cFavoriteToggleButtonCallback = object : FavoriteToggleButtonCallback {
                /**
                 * Add Favorite to Server using API Call
                 */
                override fun onAddFavourite() {
                    // Passes the ad's idOrEmpty to the add call.
                    callAddFavoriteAPI(classified.idOrEmpty)
                }

                /**
                 * Remove favorite from Server using API Call
                 */
                override fun onRemoveFavourite() {
                    callRemoveFavoriteAPI(classified.idOrEmpty)
                }
            }
        )
    }

    /**
     * Edit Ad Setup
     */
    private fun setOnClickOfEditAd(
        classifiedData: Classified?,
        viewModel: ClassifiedAddDetailsViewModel?) {

        // Binding the edit control also clears isUpdatedAdDetails, so later navigation only fires
        // backpressCallback for changes made after this point.
        mBinder?.viewClassifiedDetailsView?.editView?.let { txtEdit ->

            isUpdatedAdDetails = false

            txtEdit.setOnClickListener {

                // When the edit screen calls back, this screen closes only if isUpdatedAdDetails
                // is true by then; the isSuccess value is not read here.
                val fragment = AddEditClassifiedsFragment.newInstance(
                    isActionEdit = true,
                    classifiedsModel = classifiedData) { isSuccess ->

                    if (isUpdatedAdDetails != null && isUpdatedAdDetails == true) {
                        navigateToBackFragment()
                    }
                }
                // Navigate to Edit Add screen
                if (fragment != null) {
                    (activity as DashBoardActivity).redirectToParticularFragment(fragment)
                }
            }
        }

    }


    /**
     * Delete Ad Setup
     */
    fun setOnClickOfDeleteAd(
        classifiedData: Classified?,
        viewModel: ClassifiedAddDetailsViewModel?) {

        // The tap only opens a confirmation dialog; the delete itself happens in onDeleteClick,
        // which is passed to the dialog as its callback.
        mBinder?.viewClassifiedDetailsView?.deleteView?.setOnClickListener {

            showDeleteAdDialog(classifiedData)
        }
    }

    private fun showDeleteAdDialog(classifiedData: Classified?){

        // Guards requireActivity below, which would throw without an attached activity.
        activity ?: return

        classifiedData ?: return

        // The dialog is anchored to the activity's clRootLayout view.
        val dialog = ClassifiedAdDialogFragment(requireActivity().findViewById(R.id.clRootLayout))

        dialog.showDialog(
            manager = childFragmentManager,
            classified = classifiedData,
            onDeleteClick = ::onDeleteClick
        )

    }

    /**
     * Delete Resource using API Call
     */
    internal fun onDeleteClick(classified: Classified?) {

        // Rejects a missing ad, a null id, or a blank id such as "  ", so no request is sent
        // without a usable id.
        if ((classified == null) || classified.idOrEmpty == null
            || classified.idOrEmpty.isNullOrBlank()) {

            return
        }

        // Raised before the request, so it stays true even when the delete fails; the next back
        // press then still fires backpressCallback.
        isUpdatedAdDetails = true

        callDeleteClassifiedAdAPI(classified.idOrEmpty)
    }

    /**
     * Message To Seller View Setup
     */
    private fun setMessageToSellerView(
        classifiedData: Classified?,
        viewModel: ClassifiedAddDetailsViewModel?) {

        // Both include fields are cleared first, so choices from an earlier send on the same
        // Classified do not carry over. Example: mail checked and the phone box visible but
        // unchecked gives includeEmail = viewModel.emailAddress and includePhone = null. The phone
        // is taken from the checkbox state, not from the callback's includePhoneNumber argument.
        mBinder?.viewClassifiedDetailsView?.showAndInitMessageSellerView(
            viewModel = viewModel,
            onSendMessageBtnCallBack = { message, includeMail , includePhoneNumber ->

                classifiedData?.includeEmail = null
                classifiedData?.includePhone = null

                // Check if user checked allow include email
                if (includeMail) {
                    // Set include email when include email is checked
                    classifiedData?.includeEmail = viewModel?.emailAddress
                }

                // Check if user checked include Cell phone number
                mBinder?.viewClassifiedDetailsView?.includeMyCellPhone?.let { includeView ->

                    if (includeView.root.visibility == View.VISIBLE && (includeView.checkBox.isChecked == true)
                        && classifiedData != null) {

                        // Set include cell phone as primary phone number
                        classifiedData?.includePhone = viewModel?.primaryPhoneNumber
                    }
                }

                // Send the message to the seller
                callSendMessageToSellerApi(
                    classified = classifiedData,
                    message = message
                )
            }
        )
    }

    /**
     * Display message to seller Dialog fragment
     *
     * @param classifiedData - class passed to Dialog Class to display data
     */
    private fun showMessageToSellerDialog(classifiedData: Classified?) {

        // Shows the dialog only while resumed, with a view model and an ad present; otherwise it
        // returns silently.
        if (activity == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        if (mViewModel == null) {
            return
        }

        if (classifiedData == null) {
            return
        }

        // Flags the shared Classified as opened from this screen before the dialog receives it.
        classifiedData.isCameFromAddDetails = true

        // Display Message to Seller Dialog
        val dialog = ClassifiedMessageToSellerDialogFragment(cParentLayout = requireActivity().findViewById(R.id.clRootLayout),
            cClassified = classifiedData)

        // After the dialog reports back, onMessageToSellerDialog leaves the screen.
        dialog.showDialog(manager = childFragmentManager,
            onCallBack = ::onMessageToSellerDialog)
    }

    /**
     * View Message to Seller Dialog callback
     */
    internal fun onMessageToSellerDialog(classifiedData: Classified?) {

        /** Navigate to Back Screen after sending mail */
        navigateToBackFragment()
    }

    /**
     * Delete Classified Ad using Call APi
     */
    private fun callDeleteClassifiedAdAPI(classifiedId: String?) {

        // When offline, an alert is shown and no loader or request is started.
        if (!ConnectivityManager.isNetworkAvailable(activity)) {

            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))

            return
        }

        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = getString(R.string.loadingProgressDialog),
            containerId = R.id.clRootLayout,
            childFragmentTransaction = childFragmentManager.beginTransaction())

        // Observed with the fragment itself as lifecycle owner, unlike the send-message call,
        // which uses viewLifecycleOwner.
        mViewModel
            ?.deleteClassifiedAd(classifiedId)
            ?.observe(this, {
                // Hide progress bar
                (activity as BaseActivity).dismissLoadingFragment()
                // The loader is dismissed on every emission before the result is inspected. Error
                // text priority: strErrorMessageOtherThanApiError, then strMessage, then the
                // generic unableToConnectToServer string.
                when (it) {
                    /* When error occurs */
                    is NetworkErrorModel -> {
                        val message = when {
                            !it.strErrorMessageOtherThanApiError.isNullOrEmpty() -> {
                                it.strErrorMessageOtherThanApiError
                            }
                            !it.strMessage.isNullOrEmpty() -> {
                                it.strMessage
                            }
                            else -> {
                                resources.getString(R.string.unableToConnectToServer)
                            }
                        }
                        // Display Error Banner
                        mBinder?.incErrorBanner?.showBanner(message)
                    }
                }
                // When success
                if (it is Int && it == 200) {
                    // Only an Int equal to 200 counts as success. Any other value, such as 500 as
                    // an Int, produces neither a banner nor navigation.
                    navigateToBackFragment()
                }
            })
    }

    /**
     * Add Favorite API call
     */
    private fun callAddFavoriteAPI(customerId: String?) {

        if (!ConnectivityManager.isNetworkAvailable(activity)) {

            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))

            return
        }

        // On success, the local ad becomes a favorite, the update flag is raised and the toggle is
        // rebound. On error, showFavoriteError restores the toggle.
        mViewModel?.addRemoveFavorite(customerId)?.observe(this, {
            when (it) {
                /**
                 * when error occurs
                 */
                is NetworkErrorModel -> showFavoriteError(it)
                is AddRemoveFavoriteClassifiedResponse -> {

                    // make favorite true
                    mClassifiedData?.isFavorite = true

                    isUpdatedAdDetails = true

                    setToggleFavorite(mClassifiedData)
                }
            }

        })
    }


    /**
     * Shows a failed favorite call's message (or a generic one) and rebinds the toggle to the
     * unchanged value.
     */
    private fun showFavoriteError(error: NetworkErrorModel) {
        // Unlike the delete and message handlers, strFieldMessage is used here as a last resort.
        // Example: only strFieldMessage is set, so it is shown; if all three are empty, the
        // generic string is shown.
        if (TextUtils.isEmpty(error.strFieldMessage)
            && TextUtils.isEmpty(error.strMessage)
            && TextUtils.isEmpty(error.strErrorMessageOtherThanApiError)) {
            mBinder?.incErrorBanner?.showBanner(resources.getString(R.string.unableToConnectToServer))
        } else {
            mBinder?.incErrorBanner?.showBanner(
                if (!TextUtils.isEmpty(error.strErrorMessageOtherThanApiError)) error.strErrorMessageOtherThanApiError
                else if (!TextUtils.isEmpty(error.strMessage)) error.strMessage
                else error.strFieldMessage)
        }
        // isFavorite was not changed on this path, so rebinding reverts the toggle the user
        // tapped.
        setToggleFavorite(mClassifiedData)
    }

    /**
     * Remove Favorite API call
     */
    private fun callRemoveFavoriteAPI(customerId: String?) {

        if (!ConnectivityManager.isNetworkAvailable(activity)) {

            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))

            return
        }

        // Mirrors the add call, but sets isFavorite to false.
        mViewModel?.removeFavorite(customerId)?.observe(this, {
            when (it) {
                /**
                 * when error occurs
                 */
                is NetworkErrorModel -> showFavoriteError(it)
                is AddRemoveFavoriteClassifiedResponse -> {
                    // make favorite false
                    mClassifiedData?.isFavorite = false

                    isUpdatedAdDetails = true

                    setToggleFavorite(mClassifiedData)
                }
            }
        })
    }

    /**
     * This method is used to send Message To Seller.
     */
    internal fun callSendMessageToSellerApi(classified: Classified?, message: String?) {

        // The connectivity check comes before the loader, so an offline attempt never shows one.
        if (!ConnectivityManager.isNetworkAvailable(activity)) {
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
            return
        }

        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = getString(R.string.loadingProgressDialog),
            containerId = R.id.clRootLayout,
            childFragmentTransaction = childFragmentManager.beginTransaction())

        // Any emission that is not a NetworkErrorModel counts as success and navigates back, which
        // also consumes isUpdatedAdDetails if it was raised earlier.
        mViewModel?.callSendMessageToSellerApi(
            classified = classified,
            message = message
                                              )?.observe(viewLifecycleOwner, {
            // Hide progress bar
            (activity as BaseActivity).dismissLoadingFragment()
            // Display banner
            when (it) {
                is NetworkErrorModel -> {
                    // Same error-text priority as the delete handler:
                    // strErrorMessageOtherThanApiError, then strMessage, then the generic string.
                    val message = when {
                        !it.strErrorMessageOtherThanApiError.isNullOrEmpty() -> {
                            it.strErrorMessageOtherThanApiError
                        }
                        !it.strMessage.isNullOrEmpty() -> {
                            it.strMessage
                        }
                        else -> {
                            resources.getString(R.string.unableToConnectToServer)
                        }
                    }

                    // Display error banner message
                    mBinder?.incErrorBanner?.showBanner(message)
                }
                // On success
                else -> {
                    navigateToBackFragment()
                }
            }
        })

    }
}

/*
 * Lets a user search properties by keyword, pick one from the result list and continue to sign-up;
 * the nearby search and the back button are the other ways out. A search runs through
 * callFindPropertiesApiOnAvailableHAServers, which takes a sorted list of country codes and asks
 * the view model for results for one code at a time. It moves to the next code only when the
 * current one answers with a NetworkErrorModel, and once no codes are left it shows the error
 * saved from the first code. The adapter reports taps through onFindPropertyListener, which sets
 * selectedProperty for onContinueButtonClick to read. isTestProperty is shared between these
 * steps: the logo long press sets it and each path that ends a search clears it.
 */
package com.zaldevex.residentportal.modules.findproperty.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnFindPropertyListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentFindYourPropertyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyRequestModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyResponseModel
import com.zaldevex.residentportal.modules.findproperty.viewmodel.FindYourPropertyViewModel
import com.zaldevex.residentportal.modules.signup.view.SignUpFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Implements OnFindPropertyListener so it can be handed to FindPropertyAdapter and receive the
 * tapped property through onFindPropertyListener.
 */
class FindYourPropertyFragment : BaseFragment(), OnFindPropertyListener {

    /**
     * Set only on the first onCreateView and kept while mView is cached, so every access goes
     * through safe calls.
     */
    private var findYourPropertyBinding: FragmentFindYourPropertyBinding? = null
    /**
     * The viewModels delegate scopes this view model to the fragment, so it outlives configuration
     * changes together with the fragment.
     */
    val findPropertyViewModel: FindYourPropertyViewModel by viewModels()
    /**
     * Cached root view: when it is non-null, onCreateView returns it and skips all setup, so
     * listeners and the adapter are created once per fragment instance.
     */
    private var mView: View? = null
    private var findPropertyAdapter: FindPropertyAdapter? = null
    /**
     * Null means nothing is chosen. Every search response resets it, and while it is null
     * onContinueButtonClick shows the required-field error.
     */
    private var selectedProperty: FindPropertyModel? = null
    /**
     * The list order is the order in which country codes are tried, starting at index 0.
     */
    private var sortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    /**
     * Sent as showTestProperty 1 instead of 0. It is cleared on success, on a missing network, on
     * empty search text and after every code has failed, so retries between codes keep it.
     */
    private var isTestProperty = false
    /**
     * Taken from the binding in initUi and left null if that cast throws; header updates through
     * it are then skipped.
     */
    private var txtListHeader: TextView? = null
    /**
     * Holds only the error returned for the first country code; it is shown once every code has
     * failed.
     */
    private var networkErrorModel: NetworkErrorModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first creation inflates and wires everything; a view that is already built is only
        // animated in from the left.
        if (mView == null) {
            findYourPropertyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_your_property, container, false);
            findYourPropertyBinding?.findPropertyBinder = this
            mView = findYourPropertyBinding?.root
            initUi();
            animateFragment()
            initRecyclerView();
            onLogoClick();
            findPropertiesByKeyword();
            setOnClickListeners()
            // Loads the code list during creation so the first search has codes to try.
            fetchSortedListOfAvailableCountryCodes();
        } else {
            findYourPropertyBinding?.clFindProperty?.let { relativeLayoutView ->
                activity?.let { activity ->
                    AnimationManager.animateViewInFromLeft(activity, relativeLayoutView, 300)
                }
            }
        }
        return mView
    }

    /**
     * The function sets the click listeners for the search field and the clear text view.
     */
    private fun setOnClickListeners() {
        // Tapping the field hides a visible error banner. Gaining focus does the same in
        // setOnSearchEdtFocusChangeListener.
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearchView?.setOnClickListener { hideErrorBanner() }
        // Clearing also empties the list and hides its header, so no old results stay next to an
        // empty field.
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.clearTextView?.setOnClickListener {
            findYourPropertyBinding?.incSearchAndNearByPropertyView?.onClearTextClick()
            findPropertyAdapter?.clearData()
            findYourPropertyBinding?.txtListHeader?.visibility = View.GONE
            hideErrorBanner()
        }
    }

    /**
     * Initialize UI .*/
    private fun initUi() {
        CommonUtilityHelper.enabledScreenShot(activity)

        LoginAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            findYourPropertyBinding?.incBannerView?.rlBanner,
            findYourPropertyBinding?.incBannerView?.llLayout
        )
        findYourPropertyBinding?.clFindPropertyMain?.let {
            BackgroundHelper.drawBackgroundWithGradientForLoginModule(
                it
            )
        }
        try {
            txtListHeader = (findYourPropertyBinding?.txtListHeader as TextView)
        } catch (ex: Exception) {
        }
        setColorToComponent();
        setOnSearchEdtFocusChangeListener();
        onBackClick();
        findYourPropertyBinding?.let {
            AccessibilityHelper.setAccessibilityForFindYourPropertyForm(
                requireContext(),
                it
            )
        }
    }

    /**
     * Set On Search Edit Focus Change Listener.
     */
    private fun setOnSearchEdtFocusChangeListener() {
        // The field background follows the focus state, and gaining focus also hides the banner.
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearchView?.setOnFocusChangeListener { view, hasFocus ->
            findYourPropertyBinding?.incSearchAndNearByPropertyView?.setBackGroundDrawableColor(
                hasFocus
            )
            if (hasFocus) {
                hideErrorBanner()
            }
        }
    }

    /**
     * Method to animate fragment from right to left.*/
    private fun animateFragment() {
        findYourPropertyBinding?.clFindProperty?.let {
            // The let block is inlined, so without a context the function returns before
            // animating.
            AnimationManager.animateViewRightToLeft(
                context ?: return, it, 300)
        }
    }

    private fun initRecyclerView(){
        // requireActivity throws IllegalStateException when the fragment is not attached. It is
        // reached only from onCreateView.
        val mActivity: Context =requireActivity()
        // Starts with no list (null); results arrive later through updateFindPropertyList.
        findPropertyAdapter = FindPropertyAdapter(
            mActivity,
            null,
            this, this
        )
        val layoutManager = LinearLayoutManager(
            mActivity
        )
        findYourPropertyBinding?.rvFindProperty?.layoutManager = layoutManager
        findYourPropertyBinding?.rvFindProperty?.itemAnimator = DefaultItemAnimator()
        findYourPropertyBinding?.rvFindProperty?.adapter = findPropertyAdapter
        findPropertyAdapter?.notifyDataSetChanged()
    }

    /**
     * A long click on the logo searches with test properties included.
     */
    private fun onLogoClick() {
        findYourPropertyBinding?.incBannerView?.imgResidentPortalIcon?.let {
            // Starts a search from the first country code with the loader shown, and includes test
            // properties. Returning true consumes the long press.
            it.setOnLongClickListener {
                isTestProperty = true
                callFindPropertiesApiOnAvailableHAServers(0)
                true
            }
        }
    }

    /**
     * on Continue button clicks.
     */
    fun onContinueButtonClick() {
        // Without a selection, only the required-field error is shown.
        if (selectedProperty != null) {
            // The domain is stored before SignUpFragment is created and shown.
            selectedProperty?.entrataDomainValue?.let {
                PreferenceHelper.setEntrataDomain(it)
            }
            val signUpFragment = selectedProperty?.let {
                SignUpFragment.newInstance(
                    it.idValue,
                    it.nameValue,
                    it.cidValue
                )
            }
            signUpFragment?.let {
                (activity as BaseActivity).replaceFragment(R.id.flFragmentHost, it, true)
            }
        }else {
            showOrHideRequiredFieldError(true)
        }
    }

    /**
     * Sets the click listener of the back button.
     */
    fun onBackClick() {
        findYourPropertyBinding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Opens the nearby property search.
     */
    fun onNearByClickListener() {
        (activity as BaseActivity).replaceFragment(R.id.flFragmentHost, FindNearByPropertyFragment(), true)
    }

    /**
     * Stores the property selected in the list and hides the required field error.
     */
    override fun onFindPropertyListener(
        property: FindPropertyModel,
        arrProperties: java.util.ArrayList<FindPropertyModel>
    ) {
        // A choice clears the required-field error left by an earlier Continue tap.
        selectedProperty = property
        showOrHideRequiredFieldError(false)
    }

    /**
     * Sets the listeners of the search field: the search action starts the property search,
     * the clear text view empties the field and the list.
     */
    private fun findPropertiesByKeyword() {
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearch?.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    callFindPropertiesApiOnAvailableHAServers(0)

                    CommonUtilityHelper.hideKeyBoard(requireActivity())
                    true
                } else {
                    false
                }
            })
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.clearTextView?.setOnClickListener {
            findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearch?.setText("")
            findPropertyAdapter?.clearData()
            findYourPropertyBinding?.txtListHeader?.visibility = View.GONE
        }

        findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearch?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {
                }

            })
    }

    /**
     * Tries codes by index. Example with codes A, B, C: call(0) shows the loader and queries A; A
     * fails, so its error is saved and call(1, false) queries B; B fails, so call(2, false)
     * queries C. If C succeeds, the loader is hidden and the list filled. If C fails, call(3)
     * finds 3 not below the size 3, so A's error is shown.
     */
    private fun callFindPropertiesApiOnAvailableHAServers(position: Int, shouldShowLoader: Boolean = true) {
        try {
            sortedAvailableCountryCodeList?.let {
                // A null or empty list, or an index past the end, falls through to the failure
                // steps below.
                if (it.isNotEmpty() && position < it.size) {
                    it[position].let { countryCodeModel ->
                        callAndFetchPropertiesByKeyword(
                            position,
                            countryCodeModel?.countryCode,
                            shouldShowLoader
                        )
                    }
                    // Skips the failure steps; the result arrives later in the observer of
                    // callAndFetchPropertiesByKeyword.
                    return
                }
            }
            // Reached when nothing is left to try: the test flag resets, the first saved error is
            // shown and the loader is dismissed.
            isTestProperty = false
            handleErrorResponse(networkErrorModel)
            hideLoadingView()

            // Reloads the code list so a later search has a fresh set of codes.
            fetchSortedListOfAvailableCountryCodes()
        } catch (ex: Exception) {
            // An exception is only logged: no banner is shown and the loader stays as it was.
            ex.message?.let { printLoge(it) }
        }
    }

    /**
     * Show the error banner with the message passed in as a parameter.
     *
     * @param errorMessage The message to be displayed in the error banner.
     */
    private fun showErrorBanner(errorMessage: String?) {
        findYourPropertyBinding?.incFindPropertyErrorBanner?.showBanner(errorMessage)
    }

    /**
     * The function hides the error banner view.
     */
    private fun hideErrorBanner() {
        findYourPropertyBinding?.incFindPropertyErrorBanner?.hideBanner()
    }

    private fun setColorToComponent() {
        findYourPropertyBinding?.incSearchAndNearByPropertyView?.edtSearch?.run {
            // Colors the hint of the search field from the app color resource.
            setHintTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorBlueGeneric
                )
            )
        }
    }

    /**
     * Navigates back with an animation of the property view.
     */
    fun onBackPress() {
        // Navigates only when both the animated view and a context exist.
        findYourPropertyBinding?.clFindProperty?.let {
            context?.let { nonNullContext ->
                (activity as BaseActivity).navigateViewWithAnimation(nonNullContext, it)
            }
        }
    }

    /**
     * Hit the rest web call to fetch properties based on the filter keyword
     */
    private fun callAndFetchPropertiesByKeyword(position: Int, countryCode: String?, shouldShowLoader: Boolean) {
        // Every attempt, retries included, starts by hiding the banner.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // An empty search field is rejected with a banner before any request is made.
            if (findYourPropertyBinding?.incSearchAndNearByPropertyView?.textFromBaseEditText?.length!! > 0) {
                // Retries pass false, because the loader from the first attempt is still showing.
                if (shouldShowLoader)
                    showLoadingView()

                findPropertyViewModel
                    .fetchPropertiesList(FindPropertyRequestModel().apply {
                        // Maps the Boolean flag to the 1 or 0 the request expects.
                        showTestProperty = if (isTestProperty)
                            1
                        else
                            0
                        search = findYourPropertyBinding?.incSearchAndNearByPropertyView?.textFromBaseEditText!!
                    }, countryCode)
                    .observe(this) { response ->
                        showOrHideRequiredFieldError(false)
                        selectedProperty = null;
                        findYourPropertyBinding?.txtListHeader?.visibility =
                            View.VISIBLE
                        findPropertyAdapter!!.clearData();
                        when (response) {
                            is FindPropertyResponseModel -> {
                                isTestProperty = false
                                hideLoadingView()
                                handleSuccessResponse(response)
                            }
                            is NetworkErrorModel ->  {
                                // Only index 0 stores its error; errors from later codes are
                                // dropped, so the final banner reflects the first code tried.
                                if (position == 0)
                                    networkErrorModel = response

                                // Queries the next code without a new loader.
                                callFindPropertiesApiOnAvailableHAServers(position + 1, false)
                            }
                        }
                    }
            } else {
                // Ends the search here: the list is emptied and the header reads no result.
                isTestProperty = false
                resources.getString(R.string.atLeastTwoCharRequiredError)
                    .let {
                        showErrorBanner(it)
                        findPropertyAdapter?.let { adapter ->
                            adapter.clearData()
                            txtListHeader?.text = resources.getString(R.string.no_result_found)
                        }
                    }
            }
        } else {
            // Without a network the chain stops, and a loader shown by an earlier attempt is
            // dismissed.
            isTestProperty = false
            hideLoadingView()
            resources.getString(R.string.internetConnectionNotAvailable)
                .let { showErrorBanner(it) }
        }
    }

    /**
     * Shows the found properties or the no result message.
     *
     * @param responseModel The response of the property search.
     */
    private fun handleSuccessResponse(responseModel: FindPropertyResponseModel?) {
        responseModel?.let {
            // Code "1002" is handled as no results, with the response message in the banner when
            // there is one.
            if (responseModel.code == "1002") {
                txtListHeader?.text = resources.getString(R.string.no_result_found)
                it.message?.let { message -> showErrorBanner(message) }
            } else {
                // A non-empty list switches the header to results and fills the adapter; a null or
                // empty list only sets the no-result header.
                if (!it.properties.isNullOrEmpty()) {
                    txtListHeader?.text = resources.getString(R.string.propertyResults)
                    findPropertyAdapter?.updateFindPropertyList(it.properties as ArrayList<FindPropertyModel>)
                } else {
                    txtListHeader?.text = resources.getString(R.string.no_result_found)
                }
            }
        }
    }

    /**
     * on error response.
     */
    private fun handleErrorResponse(errorModel: NetworkErrorModel?) {
        // A null model shows nothing. The non-API message wins; strMessage is used only when that
        // is empty, and only then is the header set to no result. If both are empty, nothing is
        // shown.
        errorModel?.let {
            when {
                !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                }
                !TextUtils.isEmpty(it.strMessage) -> {
                    txtListHeader?.text = resources.getString(R.string.no_result_found)
                    showErrorBanner(it.strMessage)
                }
            }
        }
    }

    /**
     * This function hides the loading view.
     */
    private fun hideLoadingView() {
        // After detach, activity is null, and casting it to BaseActivity would throw.
        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * > This function shows the loading view
     */
    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loadingProgressDialog),
            findYourPropertyBinding?.clFindProperty?.id, null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun fetchSortedListOfAvailableCountryCodes() {
        // Runs at creation and again after every code has failed; each result replaces the list
        // and fixes the order of the next search.
        sortedAvailableCountryCodeList = HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.deviceCountryCode)
    }

    /**
     * Show property error message
     */
    private fun showOrHideRequiredFieldError(isVisible : Boolean){
        // true shows the required-field error and false hides it, through the Boolean
        // setVisibility extension.
        findYourPropertyBinding?.txtRequiredFieldError?.setVisibility(isVisible)
    }
}

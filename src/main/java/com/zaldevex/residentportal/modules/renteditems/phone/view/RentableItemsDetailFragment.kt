package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentRentableItemDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.renteditems.phone.adapter.RentableAvailableItemAdapter
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.PropertyMap
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsDetailViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import org.json.JSONObject

/**
 * Bundle keys for the detail fragment's arguments.
 */
const val ARGS_KEY_PROPERTY_MAP = "property_map"
const val ARGS_KEY_RENTABLE_ITEM = "rentable_item"

/**
 * [RentableItemsDetailFragment] will display the data of [RentableItem] to the user
 */
class RentableItemsDetailFragment : BaseFragment(), OnDismissLoadingDialogListener {

    private var mViewModel: RentableItemsDetailViewModel? = null

    private var mRentableAvailableItemAdapter: RentableAvailableItemAdapter? = null

    private var mLayoutManager: LinearLayoutManager? = null

    private var mRentableItem: RentableItem? = null

    private var mPropertyMap: PropertyMap? = null

    private var mBinding: FragmentRentableItemDetailsBinding? = null

    private var mIsErrorOccureInAPI: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always writes both keys, even with null values, so this check passes for
        // instances made there, and the fields may still end up null. Without the keys the
        // fragment navigates back straight away.
        if (arguments != null && arguments?.containsKey("rentable_item") == true &&
                arguments?.containsKey("property_map") == true) {
            mRentableItem = arguments?.getSerializable("rentable_item") as RentableItem?
            mPropertyMap = arguments?.getSerializable("property_map") as PropertyMap?
        } else {
            onBackPress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is built only once per fragment instance and kept until onDestroy, so when
        // the view is recreated (for example on return from the back stack) the same root is
        // returned and init() is not run again. Checked items and listeners therefore carry over.
        if (mBinding == null) {
            mBinding = FragmentRentableItemDetailsBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(RentableItemsDetailViewModel::class.java)

            init()
        }
        return mBinding?.root
    }

    /**
     * [init] will initialize the required values
     */
    fun init() {

        // Set the rentable item in ViewModel
        mViewModel?.mRentableItem = mRentableItem

        // The steps below read values from the view model, which must already hold mRentableItem.
        initActionBar()

        initRentableImage()

        // Display the Item Label
        initRentableTitleLable()

        // will display the Pricing text  for the available items
        initAvailablePricing()

        // Display "Available Items" label
        initAvailableItemsLabel()

        // Display the item description
        initDescription()

        // Display the added item list
        initAvailableItemsRecycleView()

        // Display the Add button
        initAddButton()

        // enabled the button when data is loaded successfully
        enableOrDisableAddButton(true)
    }

    private fun initActionBar() {
        mBinding?.abRentableItemDetails?.let { actionBarRentableItems ->
            setDataOnActionBarView(actionBarRentableItems, mRentableItem?.name)

            // set click on Action Back Icon
            actionBarRentableItems.imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    /**
     * [initRentableImage] will display the rentable item image or hide the image view
     */
    private fun initRentableImage() {
        // A load is only attempted for a non-blank URL. Otherwise the image view is removed from
        // the layout.
        mViewModel?.let { viewModel ->
            if (!viewModel.isStringNullOrBlank(mRentableItem?.imageUrl)) {
                setImageDataToView(mRentableItem?.imageUrl)
            } else {
                mBinding?.imgRentableItemDetails?.visibility = View.GONE
            }
        }
    }

    /**
     * [initRentableTitleLable] will display the rentable item label
     */
    private fun initRentableTitleLable() {
        mBinding?.txtRentableItemName?.text = mRentableItem?.name
    }

    /**
     * [initAvailablePricing] will display the pricing string
     */
    private fun initAvailablePricing() {
        val rentableRentAmountAndDepositVerbaige = mViewModel?.getRentableRentAmountAndDepositVerbaige()
        mBinding?.txtRentableItemPrice?.setTextOrHide(rentableRentAmountAndDepositVerbaige)
        // The instruction line is shown only when there is pricing text.
        mBinding?.txtRentableItemInstruction?.setVisibility(rentableRentAmountAndDepositVerbaige.isNullOrBlank().not())
    }

    /**
     * [initAvailableItemsLabel] will display item's availability string
     */
    private fun initAvailableItemsLabel() {
        mBinding?.txtRentableItemAvailability?.text = mViewModel?.getRentableItemsAvailableVerbaige()
    }

    /**
     * [initDescription] will display the item about in details
     */
    private fun initDescription() {
        mBinding?.txtRentableItemDescription?.text = mRentableItem?.description
    }

    /**
     * [initAvailableItemsRecycleView] will set data on [RentableAvailableItemAdapter] and displays
     * the [AddOnItem] list to the user
     */
    private fun initAvailableItemsRecycleView() {

        // requireContext() below would throw without an attached activity.
        if (activity == null) return
        if (mViewModel == null) return
        if (mViewModel?.returnTrueIfAddOnItemIsNotNullAndHasInventoryTrue(mRentableItem) == true) {

            // The layout manager doubles as a marker that the list was set up. addItemDecoration
            // adds another divider on every call, so this block must run only once.
            if (mLayoutManager == null) {
                mLayoutManager = LinearLayoutManager(requireContext())
                mBinding?.rlRentableItemAvailable?.layoutManager = mLayoutManager

                // Display Divider to the RecycleView
                val dividerItemDecoration = DividerItemDecoration(requireContext(),
                        DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)!!)
                mBinding?.rlRentableItemAvailable?.addItemDecoration(dividerItemDecoration)
            }

            // The adapter is rebuilt with the item's add-on list. Its click callback is empty
            // because selections are read from the adapter when Add is pressed.
            mRentableAvailableItemAdapter = RentableAvailableItemAdapter(mRentableItem?.addOnItems
                    ?: emptyList(), mViewModel) {
                // Do nothing. User has to click on Add button to add items.
            }
            mBinding?.rlRentableItemAvailable?.adapter = mRentableAvailableItemAdapter
            // Display View on Map
            hideOrShowViewOnMap(mRentableItem?.hasSitePlanItems == true)
            initViewOnMap()
        } else {
            // Without add-on items that have inventory, the list, its label and the map link are
            // all hidden.
            mBinding?.rlRentableItemAvailable?.visibility = View.GONE
            mBinding?.txtRentableItemAvailable?.visibility = View.GONE
            // Hide View on Map
            hideOrShowViewOnMap(false)
        }
    }

    /**
     * [initViewOnMap] will display the [SiteMapDialogFragment] on clicking
     */
    private fun initViewOnMap() {
        if (mRentableItem == null) {
            return
        }
        mBinding?.txtRentableItemViewOnMap?.setOnClickListener {
            // mRentableItem is non-null when this listener is set and is only assigned in
            // onCreate.
            showSiteMapDialogFragment(mRentableItem!!)
        }
    }

    /**
     * [initAddButton] will display the add button with respect to the rentable item
     */
    private fun initAddButton() {
        if (mRentableItem == null) {
            return
        }
        mBinding?.btnAddItems?.setText(mViewModel?.buttonName)
        if (mViewModel == null) {
            return
        }
        // There are three cases. An item with inventory but no add-on items hides the button. An
        // item without inventory sends a request built from the item id alone. Otherwise the
        // request sends only the add-on items checked in the adapter.
        if (mViewModel?.returnTrueIfHasInventoryAndAddItemEmpty(mRentableItem) == true) {
            mBinding?.btnAddItems?.visibility = View.GONE
        } else if (mViewModel?.returnTrueIfHasInventoryFalse(mRentableItem) == true) {
            mBinding?.btnAddItems?.visibility = View.VISIBLE
            mBinding?.btnAddItems?.setOnClickListener {
                // Any exception thrown while handling the click is swallowed. In that case the
                // delayed re-enable below is never posted.
                try {
                    // hide the error message
                    hideErrorBanner()

                    // prepare the json request
                    val requestJsonObject: JSONObject? = if (mRentableItem?.id.isNullOrBlank()) {
                        null
                    } else {
                        mViewModel?.getRentableItemJSONObjectWhenHasInventoryIsFalse(mRentableItem?.id!!)
                    }
                    // If the request has been prepared
                    if (requestJsonObject != null) {
                        callRentableItemSaveAPI(requestJsonObject)
                    }

                    // Enabled the button after 3 seconds
                    Handler().postDelayed({
                        mBinding?.btnAddItems?.setEnabled(true)
                    }, 3000)
                } catch (ex: Exception) {
                }
            }
        } else {
            mBinding?.btnAddItems?.visibility = View.VISIBLE
            // set the click for adding Items to the site map
            mBinding?.btnAddItems?.setOnClickListener {
                try {
                    // hide the error message
                    hideErrorBanner()

                    // A blank id sends nothing and shows no banner. Only the delayed re-enable
                    // runs.
                    if (!mRentableItem?.id.isNullOrBlank()) {
                        // get the only checked add items
                        val list: List<AddOnItem> = mRentableAvailableItemAdapter?.getAddOnItemList()
                                ?: emptyList()

                        // Get checked filed from rentAbleItems
                        val checkedList = list.filter { it.isChecked }
                        // If checked Items is not empty
                        if (checkedList.isNotEmpty()) {
                            // prepare the json request
                            val requestJsonObject: JSONObject? =
                                    mViewModel?.getRentableItemJSONObjectWhenHasInventoryIsTrue(checkedList,
                                            mRentableItem?.id!!)

                            // If the request has been prepared
                            if (requestJsonObject != null) {
                                callRentableItemSaveAPI(requestJsonObject)
                            } else {
                                showErrorBanner(getString(R.string.rentableErrorMessage))
                            }
                        } else {
                            showErrorBanner(getString(R.string.rentableErrorMessage))
                        }
                    }

                    // Enabled the button after 3 seconds
                    Handler().postDelayed({
                        mBinding?.btnAddItems?.setEnabled(true)
                    }, 3000)
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * [onBackPress] will display previous fragment to the user
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * This method is used to set image data in ViewHolder element
     *
     * @param strImageUrl is holding the value for inspection image
     */
    private fun setImageDataToView(strImageUrl: String?) {

        // This method is used to set the image to view with respect to the UI
        val radius = 8
        // The 8 dp radius is converted to pixels for the current screen. For example, a density of
        // 2.625 gives 8 × 2.625 = 21 px, and toInt() truncates any fraction.
        val requestOptions = RequestOptions()
                .transform(RoundedCorners((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        radius.toFloat(),
                        resources.displayMetrics)).toInt()))

        // The splash drawable, with the same rounded corners, is shown while the URL loads.
        val thumbnailRequest = Glide
                .with(requireContext())
                .load(R.drawable.img_splash_screen)
                .apply(requestOptions)

        GlideApp
                .with(requireContext())
                .load(strImageUrl)
                .apply(requestOptions)
                .thumbnail(thumbnailRequest)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any,
                                                 target: Target<Drawable>?, dataSource: DataSource,
                                                 isFirstResource: Boolean): Boolean {
                        mBinding?.imgRentableItemDetails?.setVisibility(true)
                        // Returning false lets Glide go on to set the loaded image on the view.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                              isFirstResource: Boolean): Boolean {
                        mBinding?.imgRentableItemDetails?.setVisibility(false)
                        // A failed load hides the image view. Returning false keeps Glide's
                        // default failure handling.
                        return false
                    }
                })
                .into(mBinding?.imgRentableItemDetails!!)
    }

    /**
     * [hideOrShowViewOnMap] will show or hide the label for View on MAP
     */
    private fun hideOrShowViewOnMap(isVisible: Boolean) {
        if (isVisible) {
            mBinding?.txtRentableItemViewOnMap?.visibility = View.VISIBLE
        } else {
            mBinding?.txtRentableItemViewOnMap?.visibility = View.GONE
        }
    }

    /**
     * [enableOrDisableAddButton] will enable or disable the "Add Button"
     */
    private fun enableOrDisableAddButton(isEnable: Boolean) {
        mBinding?.btnAddItems?.setEnabled(isEnable)
    }

    /**
     * [callRentableItemSaveAPI] will help to call save the data of the rentable item to the server
     *
     */
    private fun callRentableItemSaveAPI(jsonObject: JSONObject) {
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            // For showing processing dialog
            if (fragmentManager != null) {
                // The processing dialog is shown with this fragment as its listener, so its
                // dismissal comes back through onDismissLoadingDialog.
                val savingMyItemPreference = getString(ReplaceLeaseAndRentHelper.savingMyItemPreferenceStringResourceId)
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(savingMyItemPreference,
                        (activity as DashBoardActivity).getRootLayout(), this)!!
                        .showProcessingDialogFragment(childFragmentManager)
            }
            mViewModel?.callRentableSaveAPI(jsonObject)?.observe(this, { response ->
                if (response is NetworkErrorModel) {
                    val errorModel: NetworkErrorModel = response

                    // The banner text is the first non-empty of the field message, the general
                    // message and the non-API message. If all three are empty no banner is shown,
                    // but the call still counts as an error.
                    if (!TextUtils.isEmpty(errorModel.strFieldMessage)) {
                        showErrorBanner(errorModel.strFieldMessage)
                    } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                        showErrorBanner(errorModel.strMessage)
                    } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                    }

                    // onDismissLoadingDialog reads this flag to decide whether to leave the
                    // screen, so it must be set before the processing dialog is dismissed.
                    mIsErrorOccureInAPI = true
                    (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                } else {
                    // Log firebase event
                    logEvent()
                    mIsErrorOccureInAPI = false
                    (activity as BaseActivity).dismissLoadingFragmentWithUpperTitle(resources.getString(R.string.lblSuccessSaveRentableItem),
                            resources.getString(R.string.lblYourRequestHasBeenSubmitted))
                }
            })
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    //  method to close the RentableItemsDetailFragment
    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        // Only after a successful save does the fragment close and ask the dashboard to show the
        // rented items. If no fragment of that type is found under the tag, the screen still
        // closes without that refresh.
        if (mIsErrorOccureInAPI == false) {
            onBackPress()

            // refresh the parent dataValue
            var fragment = getParentDashboardFragment()
            if (fragment != null && fragment is RentableItemsDashboardFragment) {
                fragment.navigateToMyRentedItem()
            }
        }
    }

    /**
     * [showErrorBanner] will take value of the layout which has been initialized and display the
     * error banner to the user
     * @param strError refer to the error string
     */
    fun showErrorBanner(strError: String) {

        // The view is scrolled back to the top before the banner is shown.
        mBinding?.svRentableItemDetails?.scrollTo(0, 0)
        mBinding?.incErrorBannerRentableItem?.showBanner(strError)
    }

    /**
     * Show the site map dialog to update the site map items
     */
    private fun showSiteMapDialogFragment(rentableItem: RentableItem) {
        // Any existing "SiteMapDialog" is removed in the same transaction, so only one map dialog
        // is shown. The back-stack entry lets Back close it.
        val fragmentTransaction = fragmentManager!!.beginTransaction()

        var oldFragment = fragmentManager!!.findFragmentByTag("SiteMapDialog")
        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment)
        }
        fragmentTransaction.addToBackStack(null)

        SiteMapDialogFragment.getSiteMapDialogFragmentInstance((activity as? DashBoardActivity)?.getRootLayout()!!,
                rentableItem, mPropertyMap) { addOnItemList ->
            // Update the UI from SiteMapDialogFragment dialog fragment
            mRentableAvailableItemAdapter?.setData(getUpdatedAddOnItems(addOnItemList) as ArrayList<AddOnItem>)
        }!!.showSiteMapDialog(fragmentTransaction)
    }

    /**
     * Add the selected items that have been chosen in the site map editor.
     * First sets every addOnItem to unchecked, then checks the items whose id
     * matches one of the selected items.
     */
    private fun getUpdatedAddOnItems(selectedAddOnItems: java.util.ArrayList<AddOnItem>): List<AddOnItem> {
        // Edits the AddOnItem objects held by mRentableItem in place. All are unchecked first,
        // then those whose id appears in the selection are checked. Example: items A, B, C with B
        // checked and a selection of [A, C] leaves A and C checked and B unchecked. An empty
        // selection unchecks everything, and duplicate ids in the selection have no extra effect.
        val addOnItems: List<AddOnItem> = mRentableItem?.addOnItems ?: emptyList()
        addOnItems.forEach { addOnItem ->
            addOnItem.isChecked = false
            selectedAddOnItems.forEach {
                if (addOnItem.id == it.id) {
                    addOnItem.isChecked = true
                }
            }
        }
        return addOnItems
    }

    private fun getParentDashboardFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag("RentableItemsDashboardFragment")
    }

    private fun hideErrorBanner() {
        mBinding?.incErrorBannerRentableItem?.hideBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only here, not when the view is destroyed, which keeps the reuse
        // in onCreateView working.
        mBinding = null
    }

    private fun logEvent() {
        try {
            // A logging failure is ignored, so it never affects a successful save.
            LogEventsOnFirebaseHelper.logEventOnFirebase((activity as BaseActivity).application, LogEventsOnFirebaseHelper.mRpSignupRentableItems)
        } catch (ex: Exception) {
        }
    }

    companion object {
        fun newInstance(rentableItem: RentableItem?, propertyMap: PropertyMap?): RentableItemsDetailFragment {
            val fragment = RentableItemsDetailFragment()
            val bundle = Bundle().apply {
                putSerializable("rentable_item", rentableItem)
                putSerializable("property_map", propertyMap)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

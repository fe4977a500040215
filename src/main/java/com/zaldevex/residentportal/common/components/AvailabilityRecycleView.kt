/*
 * A custom RelativeLayout that shows an amenity's bookable time slots in a RecyclerView and turns
 * the chosen slot into a reservation request. The host calls initRecyclerView first, with the
 * amenity, the slot list and a back callback; it builds the adapter, and every selection reported
 * by the adapter updates startDate and endDate and is forwarded to the listener set with
 * setOnTimeSlotSelectedListener. onMakePaymentClick then acts according to the shared
 * ProductPermissionSetting: it either opens the payment fragment with the request from
 * prepareRequestModel or runs the action registered through onCompleteReservationClick. The
 * listener, the completion action and the navigation flag should be set before they are needed,
 * since each is only read when its event fires.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.BaseAvailabilityRecyclerviewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.adapter.AvailabilityAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AvailabilityModel
import com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class AvailabilityRecycleView : RelativeLayout {
    private var amenityModel: Amenity? = null
    private var availabilityAdapter: AvailabilityAdapter? = null
    private var availabilityModelsList: ArrayList<AvailabilityModel> = arrayListOf()
    /**
     * Not used here directly; handed to the payment fragment so that fragment can return the user.
     */
    private var popBack: (() -> Unit)? = null
    /**
     * Filled only by the adapter's selection callback, so both stay empty strings until a slot is
     * picked and then go out as-is in prepareRequestModel.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var amenityRate: String = ""
    private var productPermissionSetting: ProductPermissionSetting? = null
    private var onTimeSlotSelected: ((Int) -> Unit)? = null

    private lateinit var baseAvailabilityRecyclerviewBinding: BaseAvailabilityRecyclerviewBinding
    private var onCompleteReservationAction: (() -> Unit)? = null
    /**
     * Passed unchanged to MakePaymentAmenityReservationPaymentFragment.newInstance.
     */
    private var shouldNavigateNewAmenityReservationScreen = false

    /**
     * All three constructors route to the same setup; the optional arguments default to null when
     * not supplied.
     */
    constructor(cContext: Context) : super(cContext) {
        initRecyclerViewOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(
        cContext,
        attrs
    ) {
        initRecyclerViewOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, attrs, cDefStyleAttr
    ) {
        initRecyclerViewOfBaseEditText(attrs, cDefStyleAttr)
    }

    private fun initRecyclerViewOfBaseEditText(
        iAttrs: AttributeSet? = null,
        iDefStyleAttr: Int? = null,
        iDefStyleRes: Int? = null
    ) {
        // The layout is inflated without a parent and then added with explicit MATCH_PARENT width
        // and WRAP_CONTENT height.
        baseAvailabilityRecyclerviewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.base_availability_recyclerview,
                null, false
            )
        baseAvailabilityRecyclerviewBinding.also {
            // Exposes this view to the layout's binding expressions.
            it.mBinder = this
        }
        addView(
            baseAvailabilityRecyclerviewBinding.root,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        getAttribute(cAttrs = iAttrs)
        productPermissionSetting = ProductPermissionSetting.getInstance()

        // IMPORTANT_FOR_ACCESSIBILITY_NO applies only to the RecyclerView itself, so its rows can
        // still be reached by accessibility services.
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            baseAvailabilityRecyclerviewBinding.rvAvailability,
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }


    private fun getAttribute(cAttrs: AttributeSet?) {
        val mTypedArray = context.obtainStyledAttributes(cAttrs, R.styleable.phoneNumberComponentAttribute)
        mTypedArray.recycle()
    }

    fun initRecyclerView(
        amenityList: Amenity?,
        availableList: ArrayList<AvailabilityModel>, popBack: (() -> Unit)?
    ) {
        this.amenityModel = amenityList
        // The list is kept by reference, not copied, so updateData later refills this same list in
        // place.
        this.availabilityModelsList = availableList
        if (amenityList != null) {
            // Visibility is only re-evaluated when an amenity is given; with null the list keeps
            // its current visibility.
            setAvailableDateAndTime()
        }
        val mContext = context
        val linearLayoutManager = LinearLayoutManager(mContext)
        baseAvailabilityRecyclerviewBinding.rvAvailability.also {
            it.layoutManager = linearLayoutManager
            // Without an item animator, rows are redrawn immediately on refresh rather than
            // animated.
            it.itemAnimator = null
        }
        availabilityAdapter =
            AvailabilityAdapter(availableList, mContext) { selectedCount, startDate, endDate ->
                printLogd(this, "startTime date=$startDate")
                printLogd(this, "endTime date=$endDate")
                printLogd(this, "mSelectedCount=$selectedCount")
                this.startDate = startDate
                this.endDate = endDate
                // A negative count is reported as 0, so listeners only ever receive zero or a
                // positive count.
                if (selectedCount > 0) {
                    onTimeSlotSelected?.invoke(selectedCount)
                } else {
                    onTimeSlotSelected?.invoke(0)
                }
            }

        baseAvailabilityRecyclerviewBinding.rvAvailability.adapter = availabilityAdapter
        this.popBack = popBack
    }

    private fun setAvailableDateAndTime() {
        hideDateAndTimeList()
    }

    fun hideDateAndTimeList() {
        // The list is hidden only when blockDays has exactly 7 entries; for example, 7 hides it,
        // while 6, an empty list or null shows it. Nothing changes if no amenity was set.
        amenityModel?.also { model ->
            if (!model.blockDays.isNullOrEmpty() && model.blockDays?.size == 7) {
                baseAvailabilityRecyclerviewBinding.rvAvailability.hideView()

            } else {
                baseAvailabilityRecyclerviewBinding.rvAvailability.showView()
            }
        }
    }

    fun updateData(items: ArrayList<AvailabilityModel>) {
        // The copy matters when items is the same list already held here: without it, clear()
        // would empty the source before addAll, leaving no rows.
        val newItems = ArrayList(items)
        availabilityModelsList.clear()
        availabilityModelsList.addAll(newItems)
        availabilityAdapter?.notifyDataSetChanged()
    }

    fun onMakePaymentClick() {
        // Only the two listed scenario values do anything; any other value, or a null setting,
        // leaves the click without effect.
        when (productPermissionSetting?.makePaymentAmenityModuleScenarios) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_MAKE_PAYMENT.value -> {
                (context as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    MakePaymentAmenityReservationPaymentFragment.newInstance(
                        prepareRequestModel(),
                        popBack,
                        shouldNavigateNewAmenityReservationScreen
                    ),
                    true
                )
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_FREE.value -> {
                onCompleteReservationAction?.invoke()
            }
        }
    }

    fun setOnTimeSlotSelectedListener(listener: ((Int) -> Unit)?) {
        onTimeSlotSelected = listener
    }

    fun onCompleteReservationClick(action: (() -> Unit)?) {
        onCompleteReservationAction = action
    }

    fun setNavigateNewAmenityReservationScreen(shouldNavigateNewScreen: Boolean) {
        shouldNavigateNewAmenityReservationScreen = shouldNavigateNewScreen
    }

    fun prepareRequestModel(): AmenityRequestModel {
        val amenityRequestModel = AmenityRequestModel()
        // A missing amenity or missing id, rate or document id becomes an empty string rather than
        // null.
        amenityRequestModel.amenity_id = amenityModel?.id.orEmpty()
        amenityRequestModel.start_datetime = startDate
        amenityRequestModel.end_datetime = endDate
        amenityRequestModel.end_datetime = endDate
        amenityRequestModel.amount = amenityModel?.rateValue.orEmpty()
        amenityRequestModel.policyDocumentId = amenityModel?.documentIdValue ?: ""
        return amenityRequestModel
    }

    fun getAvailabilityModelList(): ArrayList<AvailabilityModel>? {
        // Returns null until initRecyclerView has created the adapter.
        return availabilityAdapter?.getAvailabilityModelList()
    }

}

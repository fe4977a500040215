/*
 * A compound view that inflates a data-bound personal information layout and fills it from a
 * customer profile response. setPersonalInfoView stores the click listener and tags the edit
 * image. Only when both the profile and the view model are non-null does it write the name, email,
 * preferred name, phone list, current and alternate addresses, and the visibility of the update
 * password option. The view model does the formatting of addresses and phone entries and decides
 * the password rule; this view only picks fallback text for missing fields. Click handlers forward
 * to the stored listener, so clicks before setPersonalInfoView do nothing.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnPersonalViewClickListener
import com.zaldevex.residentportal.databinding.LayoutPersonalInformationBinding
import com.zaldevex.residentportal.modules.myaccount.phone.adapter.ProfilePhoneNumbersAdapter
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.PersonalInformationViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.profile.model.Settings

class PersonalInfoView : RelativeLayout {

    /**
     * Created in init; every later access goes through safe calls, so each setter does nothing if
     * the binding is null.
     */
    private var mBinder: LayoutPersonalInformationBinding? = null
    private var mOnClickListener: OnPersonalViewClickListener? = null
    private var mPhoneNumbersAdapter: ProfilePhoneNumbersAdapter? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Inflates with no parent and then adds the root by hand with MATCH_PARENT params, so the
     * layout fills this RelativeLayout. The binding receives this view as a variable before it is
     * attached.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val inflater = LayoutInflater.from(context)
        mBinder = DataBindingUtil.inflate(inflater, R.layout.layout_personal_information, null, false)
        mBinder?.setPersonalInfoViewBinder(this)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(mBinder?.root, params)
    }

    fun setPersonalInfoView(
        profileResponse: CustomerProfileWithSettingsResponseModel?,
        viewModel: PersonalInformationViewModel?,
        onClickListener: OnPersonalViewClickListener?
    ) {
        val personalInfoData = profileResponse?.customerProfile
        val settings = profileResponse?.settings
        // The listener is stored before the null check, so click forwarding works even when the
        // profile or view model is missing.
        this.mOnClickListener = onClickListener
        setTagToImages()
        // If either is null, the fields keep whatever text they already had; nothing is cleared.
        if (personalInfoData != null && viewModel != null) {
            setName(personalInfoData)
            mBinder?.txtEmailId?.text = personalInfoData.emailAddress
            // Both null and "" show the placeholder string instead of a blank.
            if (personalInfoData.preferredName.isNullOrEmpty()) {
                mBinder?.incUserDetail?.txtPreferredName?.text = context.getString(R.string.strNoNameAdded)
            } else {
                mBinder?.incUserDetail?.txtPreferredName?.text = personalInfoData.preferredName
            }
            setPhoneNumbers(viewModel, personalInfoData)
            setCurrentAddress(personalInfoData, viewModel)
            setAlternateMailingAddress(personalInfoData, viewModel)
            showOrHideUpdatePassword(settings, viewModel)
        }
    }

    private fun setCurrentAddress(
        personalInfoData: CustomerProfileResponseModel,
        viewModel: PersonalInformationViewModel
    ) {
        mBinder?.txtCurrentAddress?.text = viewModel.getCurrentAddress(personalInfoData)
    }

    private fun setAlternateMailingAddress(
        personalInfoData: CustomerProfileResponseModel,
        viewModel: PersonalInformationViewModel
    ) {
        // Only a null forwardingAddress gets the placeholder; any non-null address, even an empty
        // one, is formatted by the view model.
        if (personalInfoData.forwardingAddress != null) {
            mBinder?.incUserDetail?.txtAlternateMailingAddress?.text = viewModel.getAlternateMailingAddress(personalInfoData)
        } else {
            mBinder?.incUserDetail?.txtAlternateMailingAddress?.text = context.getString(R.string.noAdded)
        }
    }

    private fun setName(personalInfoData: CustomerProfileResponseModel) {
        val firstName = personalInfoData.firstName
        val lastName = personalInfoData.lastName
        val middleName = personalInfoData.maternalLastName

        // With first=A, last=B, maternal=C the result is "A B C". With first and last only it is
        // "A B", and with first only it is "A". With no first name it is the last name or "". The
        // maternal name appears only when all three parts are present.
        val fullName: String =
            if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !middleName.isNullOrEmpty()) {
                "$firstName $lastName $middleName"
            } else if (!firstName.isNullOrEmpty()) {
                if (!lastName.isNullOrEmpty()) {
                    "$firstName $lastName"
                } else {
                    firstName.toString()
                }
            } else {
                lastName?.toString().orEmpty()
            }
        mBinder?.txtName?.text = fullName
    }

    fun onAlternateAddressInfoBtnClick(view: View) {
        mOnClickListener?.onInfoClick(view)
    }

    fun onEditBtnClick() {
        mOnClickListener?.onEditClick()
    }

    fun onUpdatePasswordClick() {
        mOnClickListener?.onUpdateClick()
    }

    /**
     * The JvmName keeps the property getter from clashing with the explicit getUserDetailView
     * method on the JVM.
     */
    @get:JvmName("userDetailView") val userDetailView get() = getUserDetailView()
    fun getUserDetailView(): View? {
        return mBinder?.incUserDetail?.clLayoutUserDetail
    }

    private fun setTagToImages() {
        // Records the edit icon's drawable resource id as the image tag; this is reapplied on
        // every setPersonalInfoView call.
        mBinder?.incUserDetail?.imgEdit?.tag = R.drawable.vector_edit
    }

    /**
     * Hides the update password option when the view model says it should be hidden, shows it otherwise.
     */
    private fun showOrHideUpdatePassword(
        settings: Settings?,
        viewModel: PersonalInformationViewModel?
    ) {
        // Null settings leave the current visibility unchanged.
        if (settings == null) {
            return
        }
        // A null view model makes the comparison false, so the option is shown.
        if (viewModel?.shouldHideUpdatePassword(settings) == true) {
            mBinder?.txtUpdatePassword?.setVisibility(false)
        } else {
            mBinder?.txtUpdatePassword?.setVisibility(true)
        }
    }

    private fun setPhoneNumbers(viewModel: PersonalInformationViewModel?, personalInfoData: CustomerProfileResponseModel) {
        mBinder?.incUserDetail?.rvCustomerPhoneNumbers?.apply {
            this.setLinearSpaceItemDecoration(R.drawable.shape_for_recyclerview_transparent_divider_for_vertical, 1)
            // A new adapter replaces the previous one on every call. A null list from the view
            // model becomes an empty list.
            mPhoneNumbersAdapter = ProfilePhoneNumbersAdapter(this@PersonalInfoView.context)
            this.adapter = mPhoneNumbersAdapter
            mPhoneNumbersAdapter?.setDataList(viewModel?.getOrCreatePhoneNumberListForDisplay(personalInfoData) ?: listOf())
        }
    }

    /**
     * Same JvmName arrangement as userDetailView, so the property and getErrorViewBanner can
     * coexist.
     */
    @get:JvmName("errorViewBanner") val errorViewBanner get() = getErrorViewBanner()
    fun getErrorViewBanner(): ErrorBannerView? {
        return mBinder?.viewErrorBanner
    }
}

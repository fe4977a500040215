/*
 * Shows the office contact screen for tablets, filling it with phone numbers, addresses and office
 * hours from the contact-info model held by LiveDataHolder. onCreateView inflates the data-bound
 * layout once and caches its root. initUi then adds one inflated row per list entry to each of
 * three containers. Later calls reuse the cached root and only replay a slide-in animation. The
 * binding is handed the fragment itself, so layout click handlers can call onCallPropertyClicked
 * and onBackPress.
 */
package com.zaldevex.residentportal.modules.officeinfo.view.tablet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentOfficeInfoDashboardTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.officeinfo.viewmodel.OfficeInfoViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class OfficeInfoDashboardTableFragment : BaseFragment(), OnClickCommonListener {

    /**
     * Cached root view. While it is non-null, onCreateView returns it without inflating again, so
     * the rows built by initUi are not added a second time.
     */
    private var mRootView: View? = null
    private lateinit var mBinder: FragmentOfficeInfoDashboardTabletBinding
    private lateinit var mViewModel: OfficeInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinder and mViewModel are assigned before initUi runs, because showOfficeHours calls
        // mViewModel and every show method writes into mBinder's containers.
        if (mRootView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_office_info_dashboard_tablet, container, false)
            mBinder.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(OfficeInfoViewModel::class.java)
            mRootView = mBinder.root
            initUi()
        } else {
            // Reached only after the first path has run, so mBinder is already initialised even
            // though only mRootView is checked.
            applyAnimationForBackPress()
        }
        return mRootView
    }

    private fun applyAnimationForBackPress() {
        // Slides the whole root container in from the left, passing 300 as the animation length,
        // when a cached view is shown again.
        AnimationManager.animateViewInFromLeft(requireActivity(), mBinder.clRootContainer, 300)
    }

    private fun initUi() {

        // Sets the action bar title and routes its back arrow to onBackPress, the same exit used
        // by the layout.
        setDataOnActionBarView(mBinder.actionBarOfficeHourDashboardFragment, getString(R.string.lblOfficeInfo))
        mBinder.actionBarOfficeHourDashboardFragment.setBackArrowListener {
            this.onBackPress()
        }
        showPhoneNumbers()
        showAddress()
        showOfficeHours()
    }

    private fun showPhoneNumbers() {
        // If no contact model has been stored yet, the method returns and the phone container
        // stays empty; the other two show methods do the same.
        val mContactInfoWithSettingResponseModel = LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
                ?: return
        // Plain let is used rather than ?.let, so a null list still enters the block and is
        // filtered by the explicit null and empty check.
        mContactInfoWithSettingResponseModel.info?.phoneNumbers.let { itPhones ->
            if (itPhones != null && itPhones.isNotEmpty()) {
                for (phoneNumber in itPhones) {
                    // The row is inflated with no parent, so it is attached only by the addView
                    // call at the end of the loop.
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_office_info, null)

                    val txtHeader1 = view.findViewById<TextView>(R.id.txtHeader1)
                    val txtHeader1Details = view.findViewById<TextView>(R.id.txtHeader1Details)
                    val txtHeader2 = view.findViewById<TextView>(R.id.txtHeader2)
                    val txtHeader2Details = view.findViewById<TextView>(R.id.txtHeader2Details)

                    txtHeader1.text = phoneNumber.type
                    txtHeader1Details.text = phoneNumber.phoneNumber

                    // Tapping a number only writes a log line. Dialing is handled separately by
                    // onCallPropertyClicked.
                    txtHeader1Details.setOnClickListener { printLoge(this,"clicked phone number ->  ${phoneNumber.phoneNumber}") }

                    mBinder.llPhoneNumberContainer.addView(view)
                }


            }
        }
    }

    private fun showAddress() {
        val mContactInfoWithSettingResponseModel = LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
                ?: return
        mContactInfoWithSettingResponseModel.info?.addresses.let { itAddress ->
            if (itAddress != null && itAddress.isNotEmpty()) {
                for (address in itAddress) {
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_adress, null)

                    val txtAddressLine1 = view.findViewById<TextView>(R.id.txtAddressLine1)
                    val txtAddressLine2 = view.findViewById<TextView>(R.id.txtAddressLine2)
                    val txtAddressLine3 = view.findViewById<TextView>(R.id.txtAddressLine3)
                    val txtAddressType = view.findViewById<TextView>(R.id.txtAddressType)

                    // The stored property name is read from preferences on each pass, so every
                    // address row shows the same first line.
                    val propName = PreferenceHelper.getPropertyName()
                    if (!TextUtils.isEmpty(propName)) txtAddressLine1.text = propName
                    if (!TextUtils.isEmpty(address.typeValue)) txtAddressLine2.text = address.typeValue

                    // Builds "city, postal code, country" and leaves out blank parts. For example,
                    // city "Springfield" with no postal code or country gives "Springfield, ", and
                    // removeSuffix trims it to "Springfield". With all three parts blank, the text
                    // stays empty.
                    var strCommaSeparatedAddress = ""
                    if (!TextUtils.isEmpty(address.getCityValue()))
                        strCommaSeparatedAddress = "${address.getCityValue()}, "
                    if (!TextUtils.isEmpty(address.getPostalCodeValue()))
                        strCommaSeparatedAddress = "$strCommaSeparatedAddress${address.getPostalCodeValue()}, "
                    if (!TextUtils.isEmpty(address.getCountryValue()))
                        strCommaSeparatedAddress = "$strCommaSeparatedAddress${address.getCountryValue()}"
                    txtAddressLine3.text = strCommaSeparatedAddress.removeSuffix(", ")

                    // The address type fills both the second line and the type label.
                    if (!TextUtils.isEmpty(address.typeValue)) txtAddressType.text = address.typeValue

                    txtAddressType.setOnClickListener { printLoge(this,"day of week ->  ${address.typeValue}") }

                    mBinder.llAddressContainer.addView(view)
                }
            }
        }
    }

    private fun showOfficeHours() {
        val mContactInfoWithSettingResponseModel = LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
                ?: return
        mContactInfoWithSettingResponseModel.info?.officeHours.let { itPhones ->
            if (itPhones != null && itPhones.isNotEmpty()) {
                for (hours in itPhones) {
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_office_info, null)

                    val txtHeader1 = view.findViewById<TextView>(R.id.txtHeader1)
                    val txtHeader1Details = view.findViewById<TextView>(R.id.txtHeader1Details)
                    val txtHeader2 = view.findViewById<TextView>(R.id.txtHeader2)
                    val txtHeader2Details = view.findViewById<TextView>(R.id.txtHeader2Details)

                    // A preformatted hours string is shown as is. Otherwise the open and close
                    // times are formatted by the view model. If either of them is missing, the
                    // detail text is set to null.
                    if (!TextUtils.isEmpty(hours.hours)) {
                        txtHeader1.text = hours.dayOfWeek
                        txtHeader1Details.text = hours.hours
                    } else {
                        txtHeader1.text = hours.dayOfWeek
                        val stringTimings = if (hours.open != null && hours.close != null) {
                            mViewModel.getFormattedStartEndTime(hours.open!!, hours.close!!)
                        } else null
                        txtHeader1Details.text = stringTimings
                    }

                    txtHeader1Details.setOnClickListener { printLoge(this,"day of week ->  ${hours.dayOfWeek}") }

                    mBinder.llOfficeHoursContainer.addView(view)
                }

            }
        }
    }


    /**
     * Opens the dialer with the first phone number in the model. When the list is empty or the
     * number is null, it opens the dialer with a bare "tel:" URI. ACTION_DIAL only fills in the
     * dialer and does not place the call. It does nothing when no model is stored.
     */
    fun onCallPropertyClicked() {
        val contactInfoResponseModel = LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
                ?: return
        val phoneNumber = contactInfoResponseModel.info?.phoneNumbers?.firstOrNull()?.phoneNumber
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + (phoneNumber ?: ""))
        requireContext().startActivity(intent)
    }


    /**
     * The host activity must be a BaseActivity, which animates the root container out as it
     * navigates back.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(requireContext(), mBinder.clRootContainer)
    }

    /**
     * The OnClickCommonListener callbacks from here down have empty bodies, so events sent through
     * that interface have no effect on this screen.
     */
    override fun onClick(clickObj: Any?, strTag: String?) {

    }

    override fun onClickWithTag(strTag: String?, clickObj: Any?) {
    }


    override fun onItemClick(clickObj: Any?) {
    }

    override fun onDeleteClick(clickObj: Any?) {
    }

    override fun onCancelClick(clickObj: Any?) {
    }

    override fun onSaveClick(clickObj: Any?) {
    }

    override fun onItemSelected(clickObj: Any?) {
    }
}

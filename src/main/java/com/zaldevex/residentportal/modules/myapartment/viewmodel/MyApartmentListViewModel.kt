/*
 * Builds the lease details menu entry, or gives null when the product permission for lease details
 * is off.
 */
package com.zaldevex.residentportal.modules.myapartment.viewmodel

import android.app.Application

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class MyApartmentListViewModel(var app: Application) : BaseAndroidViewModel(app) {

    /**
     * The getter runs on every read, checking the permission flag each time and building a new
     * SecondaryMenu, so callers never share one instance.
     */
    val leaseDetailsModel: SecondaryMenu?
        get() = if (ProductPermissionSetting.instance.isLeaseDetails) {
            val menu = SecondaryMenu()
            menu.title = getString(ReplaceLeaseAndRentHelper.getHousingAgreementDetailsTitleStringResourceId())
            // The description field gets the resource id itself, while the title above is resolved
            // to text.
            menu.description = ReplaceLeaseAndRentHelper.getHousingAgreementDetailsDescriptionStringResourceId()
            menu.imageId = R.drawable.ic_agreement
            menu.id = AppConstants.LEASE_DETAILS
            menu
        } else {
            null
        }
}

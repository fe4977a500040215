/*
 * Holds what one insurance screen shows: an integer type id starting at 0, three optional response
 * models, display strings starting empty, and an alert header starting at NONE.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.zaldevex.residentportal.constants.AppConstants

class CurrentInsurancePolicyModel {
    var viewTypeId = 0
    var mGetInsuranceQuoteDetailsModel: GetInsuranceQuoteDetailsModel? = null
    var mInsuranceListWithSettingsModel: InsuranceListWithSettingsModel? = null
    var mCheckEnrollToMasterPolicyModel: CheckEnrollToMasterPolicyModel? = null
    var mPersonalContent: String = ""
    var mRedirectionLink: String = ""
    var mMasterPolicyFee: String = ""
    var mLatestPolicyEndDate: String = ""
    var mAlertHeaderType: AppConstants.AlertHeader = AppConstants.AlertHeader.NONE
}

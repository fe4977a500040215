package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * Callback for charitable donation amount update
 */
internal val RPMakePaymentFragment.showCharitableDonationAmountWithCharityNameCallBack:
        (charitableDonationCharityId: String?, description: String?, imageUrl: String?) -> Unit
    get() = { charitableDonationCharityId, description, imageUrl ->
        showCharitableDonationAmountWithCharityName(
            charitableDonationCharityId,
            description,
            imageUrl
        )
    }

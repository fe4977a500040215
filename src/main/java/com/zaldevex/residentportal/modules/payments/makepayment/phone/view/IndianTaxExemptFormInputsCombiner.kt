package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * This class is responsible to combine inputs in indian tax exempt form
 */
class IndianTaxExemptFormInputsCombiner {

    /*
    * Combine the inputs into a triple
    */
    operator fun invoke(
        rupees: String,
        idNumber: String,
        sourceOfFund: String
    ): Triple<String, String, String> {
        // The order is rupees, ID number, then source of fund. The collector unpacks the values in
        // this order.
        return Triple(rupees, idNumber, sourceOfFund)
    }
}

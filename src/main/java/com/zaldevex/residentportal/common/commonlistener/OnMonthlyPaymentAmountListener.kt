package com.zaldevex.residentportal.common.commonlistener

/**
 * This is a listener, passing the monthly payment amount data.
 */
interface OnMonthlyPaymentAmountListener {
    /**
     * This function is to share the data from one fragment to other
     *
     * @param [strTag] tag for fragment
     * @param [paymentAmount] payment amount
     * @param [maxPaymentAmount] maximum payment amount
     * @param [variableAmount] whether the amount is variable
     * @param [estimatedPaymentAmount] estimated payment amount
     * @param [isMaxPaymentOptional] whether the maximum payment is optional
     */
    fun onDataSent(
        strTag: String?,
        paymentAmount: String?,
        maxPaymentAmount: String?,
        variableAmount: Boolean?,
        estimatedPaymentAmount: String?,
        isMaxPaymentOptional: Boolean?
    )
}

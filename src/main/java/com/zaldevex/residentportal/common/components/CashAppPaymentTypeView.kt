/*
 * A Cash App payment-method row: each constructor passes its arguments unchanged to
 * BaseItemSelectPaymentMethodForMobile, which supplies all its behaviour.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

class CashAppPaymentTypeView : BaseItemSelectPaymentMethodForMobile {

    constructor(cContext: Context) : super(cContext)

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext,
        cAttrs
    )

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    )
}

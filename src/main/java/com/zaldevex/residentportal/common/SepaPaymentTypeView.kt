/*
 * Payment-method selection view that only exists as its own type; the three constructors cover
 * code creation, XML inflation and styled inflation via the base class.
 */
package com.zaldevex.residentportal.common

import android.content.Context
import android.util.AttributeSet

import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile

class SepaPaymentTypeView : BaseItemSelectPaymentMethodForMobile {
    constructor(cContext: Context) : super(cContext)
    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs)
    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    )
}

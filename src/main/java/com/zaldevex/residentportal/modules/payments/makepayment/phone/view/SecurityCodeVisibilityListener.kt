package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.Editable

// Intentionally does nothing
internal val securityCodeVisibilityListener: ((Editable?) -> Unit) = {
}

/*
 * Callback that field views use to report a field's tag, its validity and its request data.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData

interface ValidationTrigger {
    fun onValidate(tag: String?, isValid: Boolean, requestData: List<FieldRequestData>)
}

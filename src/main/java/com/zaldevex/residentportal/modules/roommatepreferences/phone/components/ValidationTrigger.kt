package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData

/**
 * Implemented by the screen holding the components. tag identifies the component, and requestData
 * is empty when nothing is answered.
 */
interface ValidationTrigger {

    /**
     * Event triggers when component is validated.
     *
     * @param tag - Gets field tag.
     * @param isValid - `true` if component is valid, else `false`.
     * @param requestData - Gets request data of the component.
     */
    fun onValidate(tag: String, isValid: Boolean, requestData: List<RoommateInterestData>)
}

package com.zaldevex.residentportal.common.components.phonenumber

import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel

/**
 * Called on every validation; requestData holds the reporting child's single model.
 */
interface ValidationTrigger {
  /**
   * This function will be called for performing validation and building request data.
   */
  fun onValidate(childTag: String, isValid: Boolean, requestData: List<PhoneNumberModel?>?)
}

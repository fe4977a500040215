/*
 * Lists six status values, from LOCK_FOUND to UNKNOWN_RESULT, as one enum.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel

enum class SaltoSpaceStatus { LOCK_FOUND,REACTIVATE_MOBILE_KEY,NO_ERROR_FOUND,UNLOCKED,UNLOCKED_REJECTED_FAILING,UNKNOWN_RESULT }

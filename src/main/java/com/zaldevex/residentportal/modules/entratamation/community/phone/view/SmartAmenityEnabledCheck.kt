/*
 * Reports whether PreferenceHelper has smart amenities enabled and treats a null answer as
 * disabled.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Check if SmartAmenity feature is enabled
 */
internal object SmartAmenityEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return PreferenceHelper.hasSmartAmenitiesEnabled() ?: false
    }
}

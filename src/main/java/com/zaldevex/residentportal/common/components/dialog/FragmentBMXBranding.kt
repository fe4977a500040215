package com.zaldevex.residentportal.common.components.dialog

/**
 * Identifier for the branding dialog; callers refer to it through this constant.
 */
const val BMX_BRANDING = "bmx_branding_dialog"

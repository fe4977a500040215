package com.zaldevex.residentportal.common.components.entratamation

/**
 * Compile-time constant, so uses are inlined and callers must be recompiled when it changes.
 */
const val BMX_BRANDING_VENDOR_ID = 2

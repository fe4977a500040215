package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

/**
 * Top-level and public, so it is visible outside this file.
 */
const val MIN_SPLASH_TIME: Int = 1_500

package com.zaldevex.residentportal.modules.dashboard

/**
 * Top-level constant, visible as TAG to every file in this package.
 */
const val TAG = "Dashboard_HB_Transition_Screen"

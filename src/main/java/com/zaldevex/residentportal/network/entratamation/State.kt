package com.zaldevex.residentportal.network.entratamation

/**
 * Marker type for smart device states.
 */
interface State

/*
 * Sealed view events; ProgressBar says whether the progress indicator shows.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

sealed class ViewEventBase {
    class ProgressBar(val isVisible: Boolean) : ViewEventBase()
}

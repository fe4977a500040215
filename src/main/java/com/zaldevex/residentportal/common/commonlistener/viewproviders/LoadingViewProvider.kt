/*
 * Declares how a screen shows a circular loading view inside a container, with optional text and
 * fragment manager, and later dismisses it.
 */
package com.zaldevex.residentportal.common.commonlistener.viewproviders

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

interface LoadingViewProvider {

    fun showCircularLoadingView(
        @IdRes containerId: Int,
        loadingText: String = "",
        descriptionMessage: String? = null,
        fragmentManager: FragmentManager? = null
    )

    fun dismissLoadingView(fragmentManager: FragmentManager? = null)
}

package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

/**
 * BaseBindingFullDialogFragment without the binding: a plain full-screen fragment over the
 * dashboard, gray status bar and no bottom navigation while it exists.
 */
abstract class BaseFullDialogFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

    fun onBackPressed() {
        context?.let {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }
}

/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and changes the host
 * screen for as long as the fragment exists. onCreate sets a gray status bar and hides the bottom
 * navigation, and onDestroy restores the branding status bar color and shows the navigation again.
 * The host activity must be both a BaseActivity and a DashBoardActivity, or these casts throw.
 */
package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

abstract class BaseBindingFullDialogFragment<T : ViewDataBinding> : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: T

    /**
     * relating to root layout resource on which permission needs to be bind
     */
    @LayoutRes
    abstract fun getLayoutResource(): Int

    /**
     * function to return view of the dialog
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate binding
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        // return layout
        return binding.root
    }

    /**
     * on create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    /**
     * on destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

    /**
     * on back pressed
     */
    fun onBackPressed() {
        // Does nothing when the fragment is detached and context is null.
        context?.let {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }
}

package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel

/**
 * class to manage all common functionality of Binding Dialogs
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * variable to bind view with layout file
     */
    lateinit var binding: T

    /**
     * relating to root layout resource on which permission needs to be bind
     */
    @get:LayoutRes
    abstract val layoutResource: Int

    /**
     * function to return view of the dialog
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate binding
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        // renderView runs after binding is assigned and before the root is returned, so subclasses
        // can use binding there, but the view is not yet attached.
        renderView()
        // return layout
        return binding.root
    }

    /**
     * render view if it is necessary
     */
    open fun renderView() {}

    /**
     * is binding initialized
     */
    fun isBindingInitialized() = ::binding.isInitialized

    /**
     * on destroy view
     */
    override fun onDestroyView() {
        // cancel all jobs
        if (view != null) {
            // viewLifecycleOwner throws when no view exists, hence the view check before
            // cancelling the view-scoped coroutines.
            viewLifecycleOwner.lifecycleScope.cancel()
        }
        super.onDestroyView()
    }

    /**
     * function to make sure we will perform operation which require final reference of view
     * and will save us from null reference exception
     */
    fun onViewReady(action: () -> Unit) {
        // The action runs later on the main thread, after the current message, not immediately.
        binding.root.post {
            action.invoke()
        }
    }

    /**
     * function to check binding contains view id or not
     */
    fun containsViewId(viewId: Int): Boolean {
        // Calling this before binding is initialised throws, which is caught and reported as
        // false.
        return try {
            binding.root.findViewById<View>(viewId) != null
        } catch (_: Exception) {
            false
        }
    }
}

package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import kotlinx.coroutines.cancel

/**
 * class to manage all common functionality of Binding Fragment
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /***
     * relating to bind layout
     */
    lateinit var binding: T

    /**
     * Set when the user wants to reintialize the view
     */
    var shouldReRenderView: Boolean = true

    /**
     * function to return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutResource(): Int

    /***
     * on create view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // return back in case view is initialized and doesn't need to ree render with each time
        // we open tab
        if (!isBindingInitialized()) {
            // assign view to binding
            binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
            // renderView runs after each fresh inflation.
            renderView()
        } else {
            // render if there is a requirement from inherited class
            if (isBindingInitialized() && shouldReRenderView) {
                // The new binding replaces the old one and is rendered again. When
                // shouldReRenderView is false, the existing binding and root are returned again.
                binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
                renderView()
            }
        }
        // return view
        return binding.root
    }

    /**
     * render view if it is necessary
     */
    open fun renderView() {
    }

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
            // viewLifecycleOwner throws when no view exists, so the scope is cancelled only while
            // a view is present.
            viewLifecycleOwner.lifecycleScope.cancel()
        }
        super.onDestroyView()
    }

    /**
     * try to log on firebase
     **/
    fun logFirebaseEvent(message: String = "") {
        // If the activity is null or not a BaseActivity, the cast throws and the event is silently
        // dropped.
        try {
            // log on firebase
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                message
            )
        } catch (_: Exception) {
        }
    }

    /**
     * function to make sure we will perform operation which require final reference of view
     * and will save us from null reference exception
     */
    fun onViewReady(action: () -> Unit) {
        // The action runs after the current main-thread message, not immediately.
        binding.root.post {
            action.invoke()
        }
    }

    /**
     * function to check binding contains view id or not
     */
    fun containsViewId(viewId: Int): Boolean {
        // Before binding is initialised, this throws and returns false.
        return try {
            // check view exist or not
            binding.root.findViewById<View>(viewId) != null
        } catch (_: Exception) {
            false
        }
    }

}

/*
 * Base fragment that inflates the subclass's layout through DataBinding in onCreateView and
 * exposes the typed binding. Subclasses supply only the layout id and read binding once the view
 * exists.
 */
package com.zaldevex.residentportal.modules.entratamation.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment

/**
 * Subclasses supply getLayoutResource(). Reading binding before onCreateView throws
 * UninitializedPropertyAccessException.
 */
abstract class BindingFragment<T : ViewDataBinding> : SamsungMicrowaveBaseFragment() {
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        return binding.root
    }

    /**
     * Must name a layout wrapped in a data-binding layout tag, since DataBindingUtil generates a
     * binding only for those.
     */
    abstract fun getLayoutResource(): Int

}

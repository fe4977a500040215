/*
 * Base RecyclerView holder that binds its item view to the generated binding once, at
 * construction.
 */
package com.zaldevex.residentportal.modules.entratamation.core

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Throws when the view's layout has no binding. The cast to T is unchecked.
     */
    var binding: T = DataBindingUtil.bind<ViewDataBinding>(view)!! as T

}

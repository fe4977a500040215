/*
 * Base RecyclerView holder that attaches a data-binding object to the item view it is given.
 */
package com.zaldevex.residentportal.modules.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

// viewHolder as base class
abstract class BaseBindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    // declared binding
    var binding: T? = null

    init {
        // Runs once per holder, at construction, on the constructor's item view.
        binding = DataBindingUtil.bind(view)
    }

}

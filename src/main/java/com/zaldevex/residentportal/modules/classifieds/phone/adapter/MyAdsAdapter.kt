/*
 * Rows bind from mItems, which updateMyAdsData replaces whole. A row tap goes to onItemClick,
 * while the view model and option callback from initHelpers are passed to each row's setData.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemClassifiedMyAds
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel

/**
 * The resident's own ads. A tap on a row opens it; its edit and delete buttons go to onOptionClick.
 */
class MyAdsAdapter(private val onItemClick: (Classified) -> Unit) : RecyclerView.Adapter<MyAdsAdapter.ViewHolder>() {

    private var mItems: ArrayList<Classified> = arrayListOf()
    private var mViewModel: ClassifiedViewModel? = null
    /**
     * Starts as a no-op. Since the current value is handed to rows at bind time, rows bound before
     * initHelpers keep the no-op until they are bound again.
     */
    private var mOnOptionClick: (Classified?, String?) -> Unit = { _, _ -> }

    class ViewHolder(val item: ItemClassifiedMyAds) : RecyclerView.ViewHolder(item)

    fun initHelpers(viewModel: ClassifiedViewModel?, onOptionClick: (Classified?, String?) -> Unit) {
        mViewModel = viewModel
        mOnOptionClick = onOptionClick
    }

    fun updateMyAdsData(list: ArrayList<Classified>) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show only
        // after another notify.
        mItems = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemClassifiedMyAds(parent.context)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val classified = mItems[position]
        holder.item.setData(classified, mViewModel, mOnOptionClick)
        holder.item.setOnClickListener { onItemClick(classified) }
    }

    override fun getItemCount(): Int = mItems.size
}

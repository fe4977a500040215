/*
 * Shows a list of ServiceModel rows in which an entry whose type equals AppConstants.INT_1 renders
 * as a fixed heading and every other entry renders as an ItemMyServices row that calls cCallBack
 * when tapped. initHelpers stores the view model passed to each row, and updateMyServicesData
 * swaps in a new copy of the list. The context captured when holders are created is reused while
 * binding the header's background, text and accessibility description.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemMyServices
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerHeaderBinding
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class MyServicesAdapter(
    var cCallBack: (ServiceModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext:Context?=null
    private var mViewModel: PropertyServicesViewModel? = null
    private var mServiceModelList = ArrayList<ServiceModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is cached here because onBindViewHolder needs it for header resources, and
        // it stays null until the first holder is created.
        mContext = parent.context
        // viewType comes from getItemViewType, meaning the model's type field: only INT_1 yields a
        // header, and any other value, including the default 0, yields a service row.
        return if (viewType == AppConstants.INT_1) {
            val binding =
                ItemPaymentLedgerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            ViewHolder(ItemMyServices(parent.context))

        }
    }

    override fun getItemCount() = mServiceModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.clRoot.background = mContext?.let { ContextCompat.getDrawable(it, R.color.colorCommunityCreateEvent) }
            holder.txtheader.text = mContext?.getString(R.string.automaticalyIncludedServices)
            // The description appends the heading word after a space, so a screen reader announces
            // the header text followed by a heading label.
            AccessibilityHelper.setAccessibilityContentDescription(
                holder.clRoot,
                mContext?.getString(R.string.automaticalyIncludedServices)
                    .plus(AppConstants.SPACE) + mContext?.getString(R.string.heading)

            )
        } else {
            if (mServiceModelList[position] != null) {
                with(holder as ViewHolder) {
                    mItem.setMyServicesData(mServiceModelList[position], mViewModel)
                    // The tap reads the list at the bound position when clicked, so after a list
                    // swap it reports whichever model sits at that index then.
                    mItem.setOnClickListener {
                        (cCallBack(mServiceModelList[position]))
                    }
                    mItem.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val serviceModel = mServiceModelList[position]
        // A null type falls back to 0, which renders as a regular service row.
        return serviceModel.type ?: 0
    }

    fun initHelpers(viewModel: PropertyServicesViewModel?) {
        mViewModel = viewModel
    }

    fun updateMyServicesData(list: MutableList<ServiceModel>?) {
        // A null or empty list is ignored, so the adapter keeps its previous rows rather than
        // clearing them.
        if (!list.isNullOrEmpty()) {
            // A fresh ArrayList is filled from the argument, so later changes to the caller's list
            // do not alter the adapter's rows.
            mServiceModelList = ArrayList()
            mServiceModelList.addAll(list)
            notifyDataSetChanged()
        }
    }

    class HeaderViewHolder(private val binding: ItemPaymentLedgerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txtheader: TextViewBlackPrimary = binding.txtHeader
        val clRoot: ConstraintLayout = binding.clRootPaymentLedgerHeader

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mItem = view as ItemMyServices
    }
}

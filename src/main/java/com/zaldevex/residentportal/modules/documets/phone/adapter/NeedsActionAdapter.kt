package com.zaldevex.residentportal.modules.documets.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForNeedsActionDocument
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel

/**
 * Adapter for documents that need action; every click on a row is passed to the callback.
 */
class NeedsActionAdapter(
    private val cContext: Context,
    private val cViewModel: DocumentsViewModel,
    private val cNeedsActionItemCallback: NeedActionItemCallback
) : RecyclerView.Adapter<NeedsActionAdapter.ViewHolder>() {

    private var cDocumentList = arrayListOf<UIDocumentModel>()

    override fun getItemId(position: Int): Long {
        // The id is the document's hash code, so documents with equal hash codes share an id.
        return cDocumentList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A distinct view type per position means holders are never reused across positions.
        return position
    }

    /**
     * Inner class for view holder object
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ItemForNeedsActionDocument = itemView as ItemForNeedsActionDocument
    }

    /**
     * Overridden method to create view holder object
     * @return view holder object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemForNeedsActionDocument(parent.context)
        return ViewHolder(inflate)
    }

    /**
     * Overridden method to get item count
     * @return item count
     */
    override fun getItemCount(): Int {
        return cDocumentList.size
    }

    /**
     * Overridden method to bind layout
     * @param holder : ViewHolder object
     * @param position : position
     */

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexed directly, so a position beyond the list throws.
        val document: UIDocumentModel = cDocumentList[position]
        // Only the row itself is hidden from accessibility services; its buttons can still be
        // reached.
        holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Setting up initial document data
        holder.mItem.setDocumentListData(document, cViewModel)
        holder.mItem.setOnClickListener {// Performing operation on item click
            cNeedsActionItemCallback.onClickItem(document)
        }
        holder.mItem.setOnClickDownloadButton { // Performing operation on clicking download at document index
            cNeedsActionItemCallback.onClickDownloadButton(document)
        }
        holder.mItem.setOnClickActionButton { // Performing operation on clicking action button at document index
            cNeedsActionItemCallback.onClickActionButton(document)
        }
        holder.mItem.setOnClickInfoButton { // Performing operation on clicking info button at document
            cNeedsActionItemCallback.onClickInfoButton(document)
        }
    }

    /**
     * Replaces the contents in place and redraws every row; the list must not be null.
     */
    fun updateNeedsActionListItems(documentList: List<UIDocumentModel>) {
        cDocumentList.clear()
        cDocumentList.addAll(documentList)
        notifyDataSetChanged()
    }
}

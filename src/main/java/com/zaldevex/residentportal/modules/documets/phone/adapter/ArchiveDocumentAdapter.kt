package com.zaldevex.residentportal.modules.documets.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForArchiveDocument
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.view.ArchiveChildFragment
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel

/**
 * [RecyclerView.Adapter] class for archive documents list
 *
 * [cContext]: Context object
 * [cFragment]: Host fragment instance
 * [cViewModel]: Documents view model
 * [cDocumentModel]: Callback invoked with the clicked document and the requested attachment action
 */
class ArchiveDocumentAdapter(
    private val cContext: Context,
    private var cFragment: ArchiveChildFragment,
    private var cViewModel: DocumentsViewModel,
    private val cDocumentModel: (UIDocumentModel, String) -> Unit
) : RecyclerView.Adapter<ArchiveDocumentAdapter.ViewHolder>() {

    private val mDocumentList = arrayListOf<UIDocumentModel>()

    override fun getItemId(position: Int): Long {
        // The id is the document's hash code, so documents with equal hash codes get the same id.
        return mDocumentList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position, never for another row.
        return position
    }

    /**
     * Inner class for view holder object
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder always creates an ItemForArchiveDocument.
         */
        val mItem: ItemForArchiveDocument = itemView as ItemForArchiveDocument
    }

    /**
     * Fun to set archive document list
     * @param documentList : list of archive documents
     */
    fun setArchiveDocumentList(documentList: List<UIDocumentModel>?) {
        mDocumentList.clear()
        // A null list leaves the adapter empty.
        mDocumentList.addAll(documentList ?: emptyList())
        // The whole list is redrawn after every replacement.
        notifyDataSetChanged()
    }

    /**
     * Overridden method to create view holder object
     * @return view holder object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemForArchiveDocument(parent.context)
        return ViewHolder(inflate)
    }

    /**
     * Overridden method to get item count
     * @return item count
     */
    override fun getItemCount(): Int {
        return mDocumentList.size
    }

    /**
     * Overridden method to bind layout
     * @param holder : ViewHolder object
     * @param position : position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull keeps binding from throwing on a stale position; the row is then bound with
        // null and its clicks do nothing.
        val document: UIDocumentModel? = mDocumentList.getOrNull(position)
        holder.mItem.setDocumentListData(document, cViewModel)
        // Listeners are replaced on every bind so that they act on this row's document and not on
        // one from an earlier bind.
        holder.mItem.getDownloadItemView()?.setOnClickListener {
            document?.let {
                cDocumentModel(document, AppConstants.DOWNLOAD_ATTACHMENT)
            }
        }
        holder.mItem.getViewItemClick()?.setOnClickListener {
            document?.let {
                cDocumentModel(document, AppConstants.VIEW_ATTACHMENT)
            }
        }
    }
}

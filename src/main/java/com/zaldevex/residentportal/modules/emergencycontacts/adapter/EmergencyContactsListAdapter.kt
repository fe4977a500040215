/*
 * Shows emergency contacts as a list, one row per contact. setNewContactsList copies the given
 * list and redraws everything. Each row is an ItemGenericForRecyclerview whose text comes from the
 * view model. Its edit and delete buttons pass the row's contact to cOnClickCommonListener. No
 * text is set when the view model is null.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.modules.emergencycontacts.viewmodel.EmergencyContactsOperationsViewModel

class EmergencyContactsListAdapter(val cContext: Context?,
                                   val cOnClickCommonListener: OnClickCommonListener?,
                                   private val cViewModel: EmergencyContactsOperationsViewModel?) :
		androidx.recyclerview.widget.RecyclerView.Adapter<EmergencyContactsListAdapter.ViewHolder>() {

	/**
	 * Only setNewContactsList writes to this list, and it copies the elements, so the caller may
	 * change its own list afterwards without affecting the rows.
	 */
	private val mContactsList = ArrayList<EmergencyContactRequestAndResponseModel>()

	fun setNewContactsList(dataList: ArrayList<EmergencyContactRequestAndResponseModel>) {
		// Clearing first makes this a replace, not an append; an empty input leaves no rows.
		mContactsList.clear()
		mContactsList.addAll(dataList)
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(ItemGenericForRecyclerview(cContext!!))
	}

	override fun getItemCount(): Int {
		return mContactsList.size
	}

	override fun getItemId(position: Int): Long {
		// Depends only on the contact's id string, so two contacts with equal id strings get the
		// same item id.
		return mContactsList[position].idStringValue.hashCode().toLong()
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(mContactsList[position])
	}

	override fun getItemViewType(position: Int): Int {
		// Each position is its own view type, so a holder made for one position is only pooled for
		// that same position.
		return position
	}

	inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
		fun bind(emergencyContactResponseModel: EmergencyContactRequestAndResponseModel) {
			try {
				setIsRecyclable(false)
				(itemView as? ItemGenericForRecyclerview)?.let {
					it.hideViewImage()
					it.hideHeader3()
					it.setHeader4TypeFace(0)
					cViewModel?.let { vm ->
						it.setHeader1(vm.getFirstAndLastName(emergencyContactResponseModel))
						it.setHeader2(vm.getDescription(emergencyContactResponseModel))
						it.setHeader4(vm.getHasAccess(emergencyContactResponseModel))
					}
					// Sets the confirmation title shown before a delete, only when a context is
					// present.
					cContext?.getString(R.string.lblConfirmDeleteContact)?.let {
						title -> it.setConfirmDeleteViewTitle(title)
					}
					it.setEditBtnClickListener {
						cOnClickCommonListener?.onClick(emergencyContactResponseModel)
					}
					it.setDeleteBtnClickListener {
						cOnClickCommonListener?.onDeleteClick(emergencyContactResponseModel)
					}
					it.setCancelBtnClickListener {

					}
				}
			} catch (e: Exception) {
			}
		}
	}
}

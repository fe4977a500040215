/*
 * Shows a list of additional insured people in a RecyclerView and reports edit and delete taps to
 * its owner through cOnClick. setList installs the backing list, updateAdditionalInsuredList adds
 * or replaces one entry, and getInsuredPeopleList returns that same list object, so the owner and
 * the adapter share one ArrayList. Binding writes each row's index into its model.
 * updateAdditionalInsuredList later uses that stored index to replace the right entry after an
 * edit.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemAdditionalInsuredView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.insurance.phone.model.AddInsuredPeopleModel

/**
 * cOnClick receives the tapped action together with the model of the row it came from.
 */
class AdditionalInsuredAdapter(var cOnClick: (AppConstants.MY_ADS_ACTION_BUTTONS, AddInsuredPeopleModel) -> Unit) :
    RecyclerView.Adapter<AdditionalInsuredAdapter.ViewHolder>() {

    private var mAdditionalInsuredList = arrayListOf<AddInsuredPeopleModel>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The cast holds because onCreateViewHolder always builds an ItemAdditionalInsuredView for
        // the item view.
        val mItem: ItemAdditionalInsuredView = itemView as ItemAdditionalInsuredView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalInsuredAdapter.ViewHolder {
        val view = ItemAdditionalInsuredView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdditionalInsuredAdapter.ViewHolder, position: Int) {
        // Storing the index lets an edited model come back through updateAdditionalInsuredList and
        // land in the same slot; for example, the row bound at index 2 gets mPosition = 2.
        mAdditionalInsuredList[position].mPosition = position
        holder.mItem.setData(mAdditionalInsuredList[position])

        holder.mItem.getImageEditAdditionalInsuredView()?.setOnClickListener {
            cOnClick(AppConstants.MY_ADS_ACTION_BUTTONS.EDIT, mAdditionalInsuredList[position])
        }

        holder.mItem.getImageDeleteAdditionalInsuredView()?.setOnClickListener {
            // The owner is called before the entry is removed, so the model it receives is still
            // in the list at that moment.
            cOnClick(AppConstants.MY_ADS_ACTION_BUTTONS.DELETE, mAdditionalInsuredList[position])
            mAdditionalInsuredList.removeAt(position)
            notifyDataSetChanged()
        }

        holder.mItem.getCheckBoxAdditionalInsuredView()?.setOnCheckedChangeListener { compoundButton, isChecked ->
            mAdditionalInsuredList[position].mIsSelected = isChecked
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = mAdditionalInsuredList.size

    // A position of -1 marks a newly added insured person; otherwise the existing entry is replaced
    fun updateAdditionalInsuredList(addInsuredPeopleModel: AddInsuredPeopleModel) {
        if (addInsuredPeopleModel.mPosition != -1) {
            mAdditionalInsuredList.set(addInsuredPeopleModel.mPosition, addInsuredPeopleModel)
            notifyItemChanged(addInsuredPeopleModel.mPosition)
        } else {
            // Entries added here are flagged as new, which tells them apart from entries that
            // arrived through setList.
            addInsuredPeopleModel.mIsNewInsured = true
            mAdditionalInsuredList.add(addInsuredPeopleModel)
            notifyItemInserted(mAdditionalInsuredList.size - 1)
        }

    }

    fun getInsuredPeopleList(): ArrayList<AddInsuredPeopleModel> {
        // This returns the adapter's own list object, not a copy, so edits made by the caller
        // change what the adapter shows without any notify call.
        return mAdditionalInsuredList
    }

    fun setList(additionalInsuredList: ArrayList<AddInsuredPeopleModel>) {
        // The caller's list object is kept by reference, so later adds and removals made here also
        // change the caller's list.
        mAdditionalInsuredList = additionalInsuredList
        notifyDataSetChanged()
    }

}

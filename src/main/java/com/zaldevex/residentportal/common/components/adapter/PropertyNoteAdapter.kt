/*
 * Lists property notes, each row showing the note text and its formatted date and time. When AI
 * translation is enabled, each row also gets a label that reads either the selected language name
 * or an original-text label, chosen by the note's viewOriginalStatus. While a note's
 * aiTranslationLoader is true, a loader replaces both the text and the label. Tapping the label
 * passes the note and its row position to onLanguageChangeItemClick.
 */
package com.zaldevex.residentportal.common.components.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutPropertyNotesItemBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.maintenance.phone.model.PropertyNote

class PropertyNoteAdapter(
    val cContext: Context?,
    var listOfNotes: List<PropertyNote>?,
    private val isAiTranslationFlagEnabled: Boolean,
    private val viewSelectedLanguage: String,
    val onLanguageChangeItemClick: (Pair<PropertyNote, Int>) -> Unit
) :
    RecyclerView.Adapter<PropertyNoteAdapter.PropertyNoteViewHolder>() {

    class PropertyNoteViewHolder(view: View) :
        BindingViewHolder<LayoutPropertyNotesItemBinding>(view)

    //OVERRIDE FUNCTION //
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyNoteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_property_notes_item, parent, false)
        return PropertyNoteViewHolder(view)
    }

    //OVERRIDE FUNCTION //
    override fun onBindViewHolder(holder: PropertyNoteViewHolder, position: Int) {
        // A null list makes getItemCount zero, so this only runs with a list, and List.get throws
        // for an index past its end.
        val currentItem = listOfNotes?.get(position)
        holder.binding.txtNote.text = currentItem?.noteTextValue
        holder.binding.txtDateAndTime.text = currentItem?.formattedDateAndTimeValue
        currentItem.showAiTranslationTextOnTheBasisOfFlag(holder,position)

    }

    //OVERRIDE FUNCTION //
    override fun getItemCount(): Int {
        return listOfNotes?.size ?: 0
    }

    /**
     * Returns the note at position in the current list, or null when the list is null.
     */
    fun getItem(position: Int): PropertyNote? {
        return listOfNotes?.get(position)
    }

    /**
     * Declared on a nullable note so that a null entry still gets a label, which then reads
     * viewSelectedLanguage; the loader, note and label visibility are not touched in that case.
     */
    private fun PropertyNote?.showAiTranslationTextOnTheBasisOfFlag(holder: PropertyNoteViewHolder,position: Int) {
        if (isAiTranslationFlagEnabled) {
            holder.binding.txtAiTranslation.visibility = View.VISIBLE
            this?.let {
                // True shows the selected language name, and false shows the original-text label
                // from resources.
                if (it.viewOriginalStatus)
                    holder.binding.txtAiTranslation.text = viewSelectedLanguage
                else
                    holder.binding.txtAiTranslation.text =
                        cContext?.resources?.getString(R.string.lbl_ai_translation_original)
            } ?: run {
                holder.binding.txtAiTranslation.text = viewSelectedLanguage
            }
            this?.let {
                showOrHideVisibilityOfLoader(holder,it.aiTranslationLoader)
            }

            // The position is captured at bind time, so it is the index from the last bind; a null
            // note makes the click do nothing.
            holder.binding.txtAiTranslation.setOnClickListener {
                this?.let { onLanguageChangeItemClick(Pair(it,position)) }
            }
        } else {
            holder.binding.txtAiTranslation.visibility = View.GONE
        }
    }

    /**
     * Runs after the label was made visible, so a true flag hides both the note and the label
     * behind the loader, and false restores both, undoing a loader state left on a recycled row.
     */
    private fun showOrHideVisibilityOfLoader(itemHolder: PropertyNoteViewHolder,isLoaderVisible : Boolean) {
        itemHolder.binding?.apply {
            if (isLoaderVisible) {
                aiTranslationLoader.visibility = View.VISIBLE
                txtNote.visibility = View.GONE
                txtAiTranslation.visibility = View.GONE
            } else {
                aiTranslationLoader.visibility = View.GONE
                txtNote.visibility = View.VISIBLE
                txtAiTranslation.visibility = View.VISIBLE
            }
        }
    }

}

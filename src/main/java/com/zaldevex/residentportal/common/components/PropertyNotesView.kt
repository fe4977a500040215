/*
 * Lists property notes in a RecyclerView inflated into this layout, and tracks AI translation
 * state for each note. setDataOnRecyclerForPropertyNote builds the adapter with the translation
 * flag, the current language and a click lambda that receives a note paired with an Int. The two
 * update methods then change one note in place and refresh only that row, so they do nothing until
 * an adapter has been set.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.adapter.PropertyNoteAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.model.PropertyNote

import kotlin.Pair

class PropertyNotesView : ConstraintLayout {

    private var mContext: Context? = null
    private var mView: View? = null
    private var mPropertyNoteAdapter: PropertyNoteAdapter? = null
    private var mRecyclerView: RecyclerView? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // With attachToRoot true, inflate returns this layout itself, and the recycler is looked
        // up inside it.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_property_notes, this, true)
        mRecyclerView = mView?.findViewById(R.id.rvPropertyNotes)
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView?.isNestedScrollingEnabled = false
    }

    fun setDataOnRecyclerForPropertyNote(
        listOfObject: List<PropertyNote>?,
        isAiTranslationFlagEnabled: Boolean,
        currentSelectedLanguage: String,
        onAiTranslationLanguageClick: (Pair<PropertyNote, Int>) -> Unit
    ) {
        // A new layout manager is set on every call. For a null or empty list the adapter is left
        // unchanged, so an earlier list stays on screen and the update calls still act on it.
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        if (listOfObject?.isNotEmpty() == true) {
            mPropertyNoteAdapter = PropertyNoteAdapter(mContext, listOfObject, isAiTranslationFlagEnabled, currentSelectedLanguage, onAiTranslationLanguageClick)
            mRecyclerView?.adapter = mPropertyNoteAdapter
        }
    }

    /**
     * Sets the note's loader flag and redraws only that row. If getItem returns null for the
     * position, nothing changes.
     */
    fun updateAiTranslationOfProperty(position: Int, isLoader: Boolean) {
        mPropertyNoteAdapter?.getItem(position)?.let {
            it.aiTranslationLoader = isLoader
            mPropertyNoteAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Stores the translated text and the view-original state on the note and redraws just that
     * row. A null item is ignored, as in the loader update.
     */
    fun updatePropertyNote(position: Int, aiTranslationText: String, viewOriginalStatus: Boolean) {
        mPropertyNoteAdapter?.getItem(position)?.let {
            it.aiTranslationText = aiTranslationText
            it.viewOriginalStatus = viewOriginalStatus
            mPropertyNoteAdapter?.notifyItemChanged(position)
        }
    }

    private fun invokeAccessibilityAnnouncement() {
    }
}

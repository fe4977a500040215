/*
 * A combined toolbar view with two stacked bars: a search bar with a three-dots menu, and a
 * select-all bar with delete, read and unread actions. Construction inflates the layout, hides the
 * select-all bar, shows the search bar, applies accessibility labels and tags the delete image.
 * Hosts switch between the bars with the show and hide methods and attach their own listeners to
 * the child views returned by the getViewOf methods. The accessibility labels are applied again on
 * every accessibility event dispatch.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemSearchAndDeleteCombineBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MessageAccessibilityHelper

class ItemSearchAndDelete :RelativeLayout   {
    /**
     * Every constructor calls init, so binding is assigned before any public method can run.
     */
    private lateinit var binding: ItemSearchAndDeleteCombineBinding


    constructor(cContext: Context) : super(cContext){
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext,
        cAttrs, cDefStyleAttr) {
        init(cAttrs,cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The layout is inflated with attachToRoot false and then added with MATCH_PARENT in both
        // directions, so the toolbar fills all the space its host gives it.
        binding = ItemSearchAndDeleteCombineBinding.inflate(context.getLayoutInflater(), this, false)
        addView(binding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        hideSelectAllOptionView()
        showSearchOptionView()
        setAccessibility()
        setTagToImages()
    }

    fun hideSearchOptionView(){
        binding.incSearch.root.visibility = View.GONE
    }
    fun hideSelectAllOptionView(){
        binding.incDelete.root.visibility = View.GONE
    }

     fun showSearchOptionView(){
        binding.incSearch.root.visibility = View.VISIBLE
    }

     fun showSelectAllOptionView(){
         // The checkbox is cleared before the bar becomes visible, so each time select-all mode
         // opens it starts unchecked.
         binding.incDelete.chkSearchDelete.isChecked = false
        binding.incDelete.root.visibility = View.VISIBLE
    }

   fun hideDeleteImage(){
        binding.incDelete.imgDelete.visibility = View.GONE
    }

    fun showDeleteImage(){
        binding.incDelete.imgDelete.visibility = View.VISIBLE
    }

    fun hideUnReadImage(){
        binding.incDelete.imgUnReadMessage.visibility = View.GONE
    }

    fun showUnReadImage(){
        binding.incDelete.imgUnReadMessage.visibility = View.VISIBLE
    }

    fun getViewOfThreeDots() :ImageView {
        return binding.incSearch.imgDots
    }

    fun getViewOfCheckbox() :BaseCheckBox {
        return binding.incDelete.chkSearchDelete
    }

    /**
     * The property's default JVM getter would be named getViewOfClear and clash with the function
     * below, so JvmName renames it; both return the same clear view.
     */
    @get:JvmName("viewOfClear") val viewOfClear get() = getViewOfClear()
    fun getViewOfClear() :View {
        return binding.incSearch.edtSearch.getClearTextView()
    }

    fun getViewOfDeleteImage() :ImageView {
        return binding.incDelete.imgDelete
    }

    fun getViewOfUnReadImage() :ImageView {
        return binding.incDelete.imgUnReadMessage
    }

    /**
     * The same naming clash as viewOfClear is avoided here for the search field getter.
     */
    @get:JvmName("viewOfSearchEdiText") val viewOfSearchEdiText get() = getViewOfSearchEdiText()
    fun getViewOfSearchEdiText() :AppCompatEditText {
        return binding.incSearch.edtSearch.getEdtSearchView()
    }

    /**
     * Returns the same view as getViewOfClear.
     */
    fun getClearView() :View {
        return binding.incSearch.edtSearch.getClearTextView()
    }

    /**
     * Goes through the search field's own clear-click handling, whereas clearEdittextData sets the
     * text directly through setEdtText.
     */
    fun clearEdittext(){
        binding.incSearch.edtSearch.onClearTextClick()
    }

    fun hideReadImage(){
        binding.incDelete.imgReadMessage.visibility = View.GONE
    }

    fun showReadImage(){
        binding.incDelete.imgReadMessage.visibility = View.VISIBLE
    }

    fun getViewOfCancel() : BaseTextView {
        return binding.incDelete.txtCancel
    }

    fun clearEdittextData(){
        binding.incSearch.edtSearch.setEdtText("")
    }


    fun getViewOfReadImage() :ImageView {
        return binding.incDelete.imgReadMessage
    }

    /**
     * Labels are built from the current texts of the select-all and cancel views, so running this
     * again picks up any change to those texts. The cancel label is its text followed by the
     * localized button string.
     */
    private fun setAccessibility() {
        MessageAccessibilityHelper.setAccessibilityForThreeDots(context,getViewOfThreeDots())
        MessageAccessibilityHelper.setAccessibilityForCheckbox(getViewOfCheckbox(),
            binding.incDelete.txtSelectAll.text.toString())
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(getViewOfCancel(),
            "${getViewOfCancel()?.text}, ${context.getString(R.string.button)}")

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(binding.incDelete.imgReadMessage,
            context.getString(R.string.readButton))

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(binding.incDelete.imgUnReadMessage,
            context.getString(R.string.unreadButton))

    }

    /**
     * The drawable resource id is stored as the delete image's tag, so callers can read back which
     * icon the view holds.
     */
    fun setTagToImages() {
        binding.incDelete.imgDelete.tag = R.drawable.vector_delete
    }
    fun setViewForInboxTab() {
    }

    /**
     * The labels are refreshed before each event. super is not called, so the framework's default
     * filling of this event from this view and its children does not happen here.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibility()
        return false
    }

    fun hideThreeDotsMenu() {
        binding.incSearch.imgDots.visibility = View.GONE
    }

    fun showThreeDotsMenu() {
        binding.incSearch.imgDots.visibility = View.VISIBLE
    }
    /**
     * With no argument, the keyboard's action key is set to search.
     */
    fun setImeOptions(imeOptions: Int = EditorInfo.IME_ACTION_SEARCH) {
        getViewOfSearchEdiText()?.imeOptions = imeOptions
    }

}

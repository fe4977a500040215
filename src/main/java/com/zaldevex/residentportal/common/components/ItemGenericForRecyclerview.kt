/*
 * A RelativeLayout that serves as one row of a list: it inflates a data-bound layout holding up to
 * five header texts and view, edit and delete icons, and exposes setters for them. Every
 * constructor passes through init, which inflates the binding before anything reads mBinder, adds
 * its root at full width, then sets the eye icon's accessibility and tags the edit and delete
 * icons. Delete takes two taps: the delete icon opens an inline confirmation panel, and only that
 * panel's confirm button runs the caller's callback. Opening or closing the panel also switches
 * which views screen readers announce.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setTextOrInvisible
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemGenericForRecyclerviewBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.InspectionAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.VehiclesAccessibilityHelper

class ItemGenericForRecyclerview: RelativeLayout {

	/**
	 * Assigned in init, which every constructor calls, so each public method can read it once
	 * construction has finished.
	 */
	private lateinit var mBinder: ItemGenericForRecyclerviewBinding

	constructor(cContext: Context) : super(cContext) {
		init()
	}

	constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
		init(cAttrs)
	}

	constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
		init(cAttrs, cDefStyleAttr)
	}

	private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
		val inflater = LayoutInflater.from(context)
		// Inflated with a null parent and attachToRoot false, so the root gets no layout params
		// here; addView below supplies them.
		mBinder = DataBindingUtil.inflate<ItemGenericForRecyclerviewBinding>(inflater,
			R.layout.item_generic_for_recyclerview, null, false)
		// Full width of this row and only as tall as the inflated content.
		val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		addView(mBinder.root, params)
		// Both calls read views from mBinder, so they must come after the inflation above.
		setAccessibility()
		setTagToImages()
	}

	fun setHeader1(strHeader: String?) {
		mBinder.txtHeader1.text = strHeader
		postInvalidate()
	}

	fun setHeader2(strHeader: String?) {
		mBinder.txtHeader2.text = strHeader
		postInvalidate()
	}

	fun setHeader3(strHeader: String) {
		mBinder.txtHeader3.text = strHeader
		postInvalidate()
	}

	fun setHeader4(strHeader: String?) {
		mBinder.txtHeader4.text = strHeader
		postInvalidate()
	}

	/**
	 * A typefaceType of 0 selects inter_medium and any other value selects inter_italic. The same
	 * number is also passed as the style argument, so 1 gives the italic font with bold style
	 * requested.
	 */
	fun setHeader4TypeFace(typefaceType: Int) {
		val font1 = ResourcesCompat.getFont(
			context,
			if (typefaceType == 0) R.font.inter_medium
			else R.font.inter_italic
		)
		mBinder.txtHeader4.setTypeface(font1, typefaceType);
		postInvalidate()
	}

	fun setHeader4FontSize(fontSize: Float) {
		// TextView.setTextSize(float) treats the value as sp, so 14f means 14sp.
		mBinder.txtHeader4.textSize = fontSize
		postInvalidate()
	}

	fun hideViewImage() {
		mBinder.imgView.visibility = GONE
		postInvalidate()
	}

	fun hideEditImage() {
		mBinder.imgEdit.visibility = GONE
		postInvalidate()
	}

	fun hideDeleteImage() {
		mBinder.imgDelete.visibility = GONE
		postInvalidate()
	}

	fun setHeader4TextColor(colorId: Int) {
		mBinder.txtHeader4.setTextColor(ContextCompat.getColor(context, colorId))
		postInvalidate()
	}

	fun hideHeader3() {
		// INVISIBLE keeps header 3's space in the layout, unlike hideHeader4 and the hide-image
		// methods, which use GONE and collapse it.
		mBinder.txtHeader3.visibility = INVISIBLE
		postInvalidate()
	}

	fun hideHeader4() {
		mBinder.txtHeader4.visibility = GONE
		postInvalidate()
	}

	fun setEditBtnClickListener(callback: () -> Unit) {
		mBinder.imgEdit.setOnClickListener { callback.invoke() }
	}

	fun setDeleteBtnClickListener(callback: () -> Unit) {
		// The delete icon only opens the confirmation panel. The caller's callback waits for the
		// confirm button, which this method wires up at the same time.
		mBinder.imgDelete.setOnClickListener { setVisibilityForDeleteConfirmationView(true) }
		mBinder.btnDeleteEcheck.setOnClickListener { callback.invoke() }
	}

	fun setCancelBtnClickListener(callback: () -> Unit) {
		// The caller's callback runs first, and the panel is hidden afterwards.
		mBinder.btnCancelDeleteEchcek.setOnClickListener {
			callback.invoke()
			setVisibilityForDeleteConfirmationView(false)
		}
	}

	fun setVisibilityForDeleteConfirmationView(visibility: Boolean?) {
		// A null argument is handled the same as false and hides the panel.
		if (visibility == true) {
			setAccessibilityForDeleteView()
			mBinder.llDeleteEcheckView.setVisibility(true)
		} else {
			unsetAccessibilityForDeleteView()
			mBinder.llDeleteEcheckView.setVisibility(false)
		}
	}

	fun setConfirmDeleteViewTitle(title: String) {
		mBinder.txtDeleteEcheckLabel.setText(title)
	}

	fun setViewBtnClickListener(callback: () -> Unit) {
		mBinder.imgView.setOnClickListener { callback.invoke() }
	}

	//Sets On header text Views
	fun setHeader1OrHide(strHeader: String?) {
		mBinder.txtHeader1.setTextOrHide(strHeader)
		postInvalidate()
	}

	fun setHeader2OrHide(strHeader: String?) {
		mBinder.txtHeader2.setTextOrHide(strHeader)
		postInvalidate()
	}

	fun setHeader3OrHide(strHeader: String?) {
		mBinder.txtHeader3.setTextOrHide(strHeader)
		postInvalidate()
	}

	fun setHeader3OrInvisible(strHeader: String?) {
		mBinder.txtHeader3.setTextOrInvisible(strHeader)
		postInvalidate()
	}

	fun setHeader4OrHide(strHeader: String?) {
		mBinder.txtHeader4.setTextOrHide(strHeader)
		postInvalidate()
	}

	//Sets Accessibilty to View Button
	fun setAccessibility() {
		InspectionAccessibilityHelper
			.setAccessibilityForEyeImage(context, mBinder.imgView as ImageView)
	}

	//Tags the Edit & Delete images with their drawable ids
	private fun setTagToImages() {
		// Each tag holds an Int drawable resource id, so code can compare a view's tag with
		// R.drawable.vector_edit or R.drawable.vector_delete.
		mBinder.imgEdit.tag = R.drawable.vector_edit
		mBinder.imgDelete.tag = R.drawable.vector_delete
	}

	fun setEditImageVisibility(visibility: Boolean) {
		mBinder.imgEdit.setVisibility(visibility)
		postInvalidate()
	}

	fun setDeleteImageVisibility(visibility: Boolean) {
		mBinder.imgDelete.setVisibility(visibility)
		postInvalidate()
	}


	//Sets accessibility for Item
	fun setAccessibilityForVehicles() {
		// Unlike setAccessibility, this is not called from init, so vehicle rows must call it
		// themselves.
		VehiclesAccessibilityHelper.setAccessibilityForVehicleItem(context, mBinder)
		VehiclesAccessibilityHelper
			.setAccessibilityForEditButton(context, mBinder.imgEdit as ImageView)
		VehiclesAccessibilityHelper
			.setAccessibilityForDeleteButton(context, mBinder.imgDelete as ImageView)
	}

	//Sets Accessiblity when delete button is shown
	fun setAccessibilityForDeleteView() {
		// The safe calls mark binding fields that are nullable, so each step is skipped when that
		// view is absent from the inflated layout.
		mBinder.hsvHeader1?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		mBinder.hsvHeader4?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		mBinder.txtHeader1.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		mBinder.txtHeader2.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		mBinder.txtHeader3.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		   mBinder.txtHeader4.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		  mBinder.imgEdit.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		   mBinder.imgView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		mBinder.imgDelete.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
		// While the panel is open, it is the only part of the row a screen reader reaches.
		mBinder.llDeleteEcheckView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.txtHeader5?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
	}

	//Unsets Accessiblity when delete button is hidden
	fun unsetAccessibilityForDeleteView() {
		mBinder.hsvHeader1?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.hsvHeader4?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.txtHeader1.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.txtHeader2.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.txtHeader3.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.txtHeader4.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.imgEdit.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.imgView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		mBinder.imgDelete.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
		// NO_HIDE_DESCENDANTS hides the closed panel and all its children from screen readers.
		// This reverses the YES set when the panel opened.
		mBinder.llDeleteEcheckView
			.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
		mBinder.txtHeader5?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
	}

	//Sets Data on header5
	fun setDataOnHeader5(strHeader: String?) {
		// A string that fails isValidString leaves header 5's earlier text and visibility
		// untouched. A reused row therefore keeps whatever it showed before unless hideHeader5 is
		// called.
		if (strHeader.isValidString()) {
			mBinder.txtHeader5?.setVisibility(VISIBLE)
			mBinder.txtHeader5?.text = strHeader
			postInvalidate()
		}
	}

	fun setHeader5TextColor(colorId: Int) {
		// If getColor throws, for example because colorId is not a color resource, the exception
		// is dropped and header 5 keeps its current color.
		try {
			mBinder.txtHeader5?.setTextColor(ContextCompat.getColor(context, colorId))
			postInvalidate()
		} catch (e: Exception) {
			// could not set color on header 5
		}
	}

	fun hideHeader5() {
		mBinder.txtHeader5?.setVisibility(GONE)
		postInvalidate()
	}

	//Shows header 4 in the error colour and makes it clickable
	fun setHeader4WithCallBack(strHeader: String?,  callback: () -> Unit) {
		// An invalid string changes nothing. The text, the error color and the click listener are
		// applied only when the string is valid.
		if (strHeader.isValidString()) {
			mBinder.txtHeader4.text = strHeader
			mBinder.txtHeader4
				.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
			postInvalidate()
			mBinder.txtHeader4?.setOnClickListener { callback.invoke() }
		}
	}

}

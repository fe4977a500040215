/*
 * Abstract RelativeLayout that, while it is being constructed, inflates the common detail layout
 * through data binding and adds its root as a full-size child. Subclasses implement the setters,
 * which fill parts of that binding: title, description or HTML description, date, attendees,
 * image, created-by, comment, location, icon rows and a list adapter. Callers read the binding
 * either through getBinding or through the binding property. Both return the same nullable field.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.databinding.LayoutCommonDetailReskinBinding

abstract class BaseCommonCardDetailComponentView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet?= null,
	defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

	init {
		init()
	}

	/**
	 * Java sees this getter as binding(). It delegates to getBinding, so both routes give the same
	 * possibly null value.
	 */
	@get:JvmName("binding") val binding get() = getBinding()
	fun getBinding(): LayoutCommonDetailReskinBinding? {
		return mLayoutCommonDetailReSkinBinding
	}

	var mLayoutCommonDetailReSkinBinding: LayoutCommonDetailReskinBinding? = null
	private fun init() {
		// Inflated with no parent and attachToParent false, so the view is created detached. It is
		// attached explicitly below.
		mLayoutCommonDetailReSkinBinding = context?.let { context ->
			DataBindingUtil.inflate(
				LayoutInflater.from(context),
				R.layout.layout_common_detail_reskin,
				null,
				false
			)
		}

		// The root is added only if inflation produced a binding, with MATCH_PARENT in both
		// directions so it fills this layout.
		mLayoutCommonDetailReSkinBinding?.root?.let {
			addView(
				it, LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
				)
			)
		}
	}

	abstract fun setDescription(description: String?)
	abstract fun setDescriptionHtml(mDescription: Spanned?)
	abstract fun setTitle(strTitle: String?)
	abstract fun setDateTime(strDateTime: String?)
	abstract fun setCommonDetailAttendeesTitle(strAttendeesCount: String?)
	abstract fun setCommonDetailAttendeesPresent(strAttendees: String?)
	/**
	 * The image callback defaults to null, so implementers must handle loading without load
	 * notifications.
	 */
	abstract fun setCommonDetailImage(strImageUrl: String?, mOnGlideImageCallback: OnGlideImageCallback? = null)
	abstract fun setDescriptionTitle(strTitle: String?)

	/**
	 * Generic over the holder type, so any RecyclerView adapter can be passed together with its
	 * layout manager.
	 */
	abstract fun <T : RecyclerView.ViewHolder?> setAdapter(
		adapter: RecyclerView.Adapter<T?>?,
		layoutManager: RecyclerView.LayoutManager?
	)

	abstract fun setDetailCreatedBy(strCreatedBy: String?)
	abstract fun setDetailComment(strComment: String?)
	abstract fun setLocation(strLocation: String?)

	/**
	 * The icon is a nullable resource id, so a row can be shown without an icon.
	 */
	abstract fun setIconLabelValue(iconResourceId: Int?, label: String?, value: String?)

}

/*
 * Shows a row of selectable segments. The view inflates a layout that holds a horizontal
 * RecyclerView, and setSegment fills it with a SegmentAdapter built from a list of SegmentModel.
 * The adapter styles each segment's corners by its place in the row and by whether it is selected.
 * On a tap, it moves the selection, reports the label to the listener and rebinds every item. The
 * component and the adapter share mPreviousSelectedPosition to know which segment to clear, and
 * the disable flags can be set before or after setSegment.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.LayoutSegmentComponentBinding

class SegmentComponent : RelativeLayout, OnBaseListFragmentClickListener {

    private lateinit var mBinder: LayoutSegmentComponentBinding
    /**
     * This is the same list instance handed to the adapter, whose taps flip isSelected in place,
     * so the caller's models reflect the current selection.
     */
    private var listSegmentModel: List<SegmentModel> = listOf()
    private var mOnClickListener: OnBaseListFragmentClickListener? = null
    private var mStrTag: String? = null
    private var mSendPosition: Boolean = false
    private var isSegmentComponentDisable: Boolean = false

    data class SegmentModel(
            var strLabel: String,
            var isSelected: Boolean = false
    )

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // The layout is inflated without a parent and then added with a full-width, wrap-content
        // RelativeLayout param, so its height follows the segment row.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_segment_component, null, false)
        val relParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mBinder.root, relParam)
    }

    /**
     * Holds the index of the selected segment, or -1 when none is selected. It is read and written
     * by the adapter's click handler.
     */
    private var mPreviousSelectedPosition = -1;
    fun setSegment(listSegmentModel: List<SegmentModel>, mOnClickListener: OnBaseListFragmentClickListener, strTag: String? = null, mSendPosition: Boolean = false) {
        this.mOnClickListener = mOnClickListener
        this.listSegmentModel = listSegmentModel
        this.mStrTag = strTag
        mBinder.rvSegment.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mPreviousSelectedPosition = -1
        // If several models are flagged selected, the last one wins. For [A sel, B sel, C] the
        // index becomes 1, and only index 1 is cleared on the next tap.
        listSegmentModel.forEachIndexed { index, segmentModel ->
            if (segmentModel.isSelected) {
                mPreviousSelectedPosition = index;
            }
        }

        // The adapter takes the current isSingleSegmentClicked value, so an earlier
        // disableSingleSegmentClick call carries over to this adapter.
        mBinder.rvSegment.adapter = SegmentAdapter(context, strTag, listSegmentModel, mOnClickListener, this, isSingleSegmentClicked, mSendPosition)
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
    }

    /**
     * Relays to the listener given in setSegment; before setSegment it does nothing because the
     * listener is still null.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        this.mOnClickListener?.onDataSent(strTag, strData)
    }

    fun setSegmentComponentDisable(isSegmentComponentDisable: Boolean) {
        this.isSegmentComponentDisable = isSegmentComponentDisable
    }

    // While disabled, touches are kept from reaching the segments.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isSegmentComponentDisable
    }

    private var isSingleSegmentClicked = false

    /**
     * If no adapter exists yet, only the field is set, and the next setSegment passes it on.
     */
    fun disableSingleSegmentClick(isSingleSegmentClicked: Boolean) {
        this.isSingleSegmentClicked = isSingleSegmentClicked
        if (mBinder.rvSegment.adapter != null) {
            (mBinder.rvSegment.adapter as SegmentAdapter).singleSegmentDisableClicked = this.isSingleSegmentClicked
        }
    }

    class SegmentAdapter(var context: Context, var strTag: String?, var listSegmentModel: List<SegmentModel>, var mOnClickListener: OnBaseListFragmentClickListener, var segmentComponent: SegmentComponent, var singleSegmentDisableClicked: Boolean, var mSendPosition: Boolean = false)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each segment is a fresh ItemGenericSegmentSelection, which is what lets
            // SegmentViewHolder cast its view.
            var view: View = ItemGenericSegmentSelection(context)
            return SegmentViewHolder(view);
        }

        override fun getItemCount(): Int {
            return listSegmentModel.size;
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Keeps holders out of the recycled pool.
            holder.setIsRecyclable(false)
            var segmentViewHolder = holder as SegmentViewHolder
            segmentViewHolder.item.setText(listSegmentModel.get(position).strLabel)

            // The corner style follows the segment's place in the row. A lone segment rounds all
            // corners. In a row of 3, position 0 gets leading corners, position 2 gets trailing
            // corners and position 1 gets none.
            if (listSegmentModel.size == 1) {
                if (listSegmentModel[position].isSelected) {
                    segmentViewHolder.item.setAllCornersSelectedState()
                } else {
                    segmentViewHolder.item.setAllCornersDiableState()
                }
            } else {
                if (position == 0) {
                    if (listSegmentModel[position].isSelected) {
                        segmentViewHolder.item.setLeadingCornersSelectedState()
                    } else {
                        segmentViewHolder.item.setLeadingCornersDiableState()
                    }
                } else if (position == listSegmentModel.size - 1) {
                    if (listSegmentModel[position].isSelected) {
                        segmentViewHolder.item.setTrailingCornersSelectedState()
                    } else {
                        segmentViewHolder.item.setTrailingCornersDiableState()
                    }
                } else {
                    if (listSegmentModel[position].isSelected) {
                        segmentViewHolder.item.setNoCornersSelectedState()
                    } else {
                        segmentViewHolder.item.setNoCornersDisableState()
                    }
                }
            }

            segmentViewHolder.view.setOnClickListener {
                // While single-segment clicks are disabled, a tap changes no selection and only
                // reports the fixed tag with the value 1.
                if (singleSegmentDisableClicked) {
                    mOnClickListener.OnBaseListFragmentClickListener("Single_Segment_disable_Click", 1)
                } else {
                    // For example, with segment 0 selected, a tap on 2 clears 0, stores 2 and
                    // marks 2 selected, so exactly one segment stays selected.
                    if (segmentComponent.mPreviousSelectedPosition != -1) {
                        listSegmentModel[segmentComponent.mPreviousSelectedPosition].isSelected = false
                    }
                    segmentComponent.mPreviousSelectedPosition = position
                    listSegmentModel.get(position).isSelected = true
                    // Without a tag, the label is sent under "segment_btn".
                    if (strTag != null) {
                        mOnClickListener.onDataSent(strTag!!, listSegmentModel[position].strLabel)
                    } else {
                        mOnClickListener.onDataSent("segment_btn", listSegmentModel[position].strLabel)
                    }
                    // The label and index go out as a second callback only when the adapter was
                    // built with mSendPosition set.
                    if (mSendPosition) {
                        mOnClickListener.OnBaseListFragmentClickListener(listSegmentModel[position].strLabel, position)
                    }
                    // Rebinds every item, so both the old and new segments restyle, and each click
                    // handler captures its current position again.
                    notifyDataSetChanged()
                }
            }
        }

        class SegmentViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
            var item: ItemGenericSegmentSelection = view as ItemGenericSegmentSelection
        }
    }
}

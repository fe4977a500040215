/*
 * A RelativeLayout that shows one inspection location: a capitalized location name above a
 * vertical RecyclerView of that location's problems. setData sets the label and then builds a
 * fresh ItemProblemAdapter over the problem list. The layout manager and the divider are created
 * only on the first setAdapter call. Each row is an ItemInspectionDetail view. When a view model
 * is supplied, the view model decides whether a row's notes and images are shown and whether its
 * status is marked.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.capitalizeWords
import com.zaldevex.residentportal.databinding.ItemForSingleInspectionDetailBinding
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.model.ProblemModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel

class ItemForSingleInspectionDetail : RelativeLayout {

    /**
     * Stays null until init inflates it, so every access below goes through ?. and becomes a no-op
     * if the binding is absent.
     */
    private var mBinding: ItemForSingleInspectionDetailBinding? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mAdapter: ItemProblemAdapter? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
            cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(
        cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int
    ) : super(
            cContext, cAttrs, cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated with a null parent, so the root's layout params come from the explicit params
        // below: full width, height wrapping its content.
        mBinding= ItemForSingleInspectionDetailBinding.inflate(LayoutInflater.from(context), null, false)
        val params = LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.addView(mBinding?.root, params)
    }

    /**
     * The location name must be non-null, or the !! throws. onImageClick receives a list of
     * strings, an Int and the problem name, and it is passed unchanged to each row's image list.
     */
    fun setData(
        inspectionLocationModel: InspectionLocationModel,
        onImageClick: (List<String>, Int,String) -> Unit,
        mContext: Context?,
        cViewModel: InspectionViewModel? = null
    ) {
        setInspectionName(inspectionLocationModel.name!!)
        setAdapter(inspectionLocationModel.problems, onImageClick, mContext,cViewModel)
    }

    private fun setInspectionName(strName: String) {
        mBinding?.txtItemForSingleInspectionDetail?.setLabel(
            strName.capitalizeWords()
        )

    }

    fun setAdapter(
        problems: List<ProblemModel>,
        onImageClick: (List<String>, Int, String) -> Unit,
        mContext: Context?,
        cViewModel: InspectionViewModel? = null
    ) {
        // The null check on the layout manager makes decoration and layout setup a one-time step,
        // so repeated calls do not stack dividers; only the adapter is replaced on each call.
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
            )
            // The divider drawable resource must resolve, or the !! throws.
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_divider_with_eight_height_transparent)!!)
            mBinding?.rvItemForSingleInspectionDetail?.addItemDecoration(divider)
            mBinding?.rvItemForSingleInspectionDetail?.layoutManager = mLinearLayoutManager
        }

        mAdapter = ItemProblemAdapter(
                problems,
                onImageClick,
                mContext,
                cViewModel
        )
        mBinding?.rvItemForSingleInspectionDetail?.adapter = mAdapter
    }

    /**
     * Binds each ProblemModel to an ItemInspectionDetail row. The click callback, context and
     * optional view model are held as public vars.
     */
    class ItemProblemAdapter(
        var cProblemList: List<ProblemModel>,
        var cOnImageClick: (List<String>, Int, String) -> Unit,
        var mContext: Context?,
        var cViewModel: InspectionViewModel? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ItemProblemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var mItem: ItemInspectionDetail
            var view: View
            init {
                this.view = view
                // This cast always succeeds, because onCreateViewHolder only ever creates
                // ItemInspectionDetail views for this holder.
                mItem = view as ItemInspectionDetail
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemInspectionDetail(parent.context)
            return ItemProblemViewHolder(item)
        }

        override fun getItemCount(): Int = cProblemList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder marked non-recyclable is not returned to the recycled pool, so rows
            // scrolled off screen are not reused for other positions.
            holder.setIsRecyclable(false)
            // Each problem must have a non-null name, or binding throws at this position.
            val strProblemName = cProblemList[position].name!!
            val mProHolder = holder as ItemProblemViewHolder
            mProHolder.mItem.setProblemName(strProblemName)

            // With no view model, only the problem name is bound, and the description, image and
            // status calls are skipped.
            cViewModel?.apply {
                // Failed problems show their description and image list, filled from notes and
                // attachment ids. Other problems have that section hidden, and their notes and
                // images are not set.
                if (returnTrueIfFailedInspectionItemIsTrue(cProblemList[position].isFailed)) {
                    mProHolder.mItem.showOrHideProblemDescriptionAndImageRecyclerview(true)
                    mProHolder.mItem.setProblemDescription(cProblemList[position].notes)
                    mProHolder.mItem.setImages(cProblemList[position].attachmentIds,cOnImageClick,strProblemName)
                } else {
                    mProHolder.mItem.showOrHideProblemDescriptionAndImageRecyclerview(false)

                }

                // The status flag depends only on whether the notes string counts as valid,
                // independent of the failed check above.
                if (returnTrueIfStringIsValid(cProblemList[position].notes)) {
                    mProHolder.mItem.setProblemStatus(true)
                } else {
                    mProHolder.mItem.setProblemStatus(false)

                }
            }
        }
    }




}

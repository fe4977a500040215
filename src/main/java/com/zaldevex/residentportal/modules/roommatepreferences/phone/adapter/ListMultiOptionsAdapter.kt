package com.zaldevex.residentportal.modules.roommatepreferences.phone.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * This class is used to display a list of options.
 *
 * @property cContext This is a parameter of context.
 * @property cArrayList This is a parameter of ArrayList<BaseListFragmentModel>.
 * cArrayList is an ArrayList containing data required to be displayed in the list.
 * @property cOnBaseListFragmentClickListener This is a listener for a click event on a list fragment item
 *
 *
 *
 */
class ListMultiOptionsAdapter(
    var cContext: Context,
    var cArrayList: ArrayList<BaseListFragmentModel>?,
    var cOnBaseListFragmentClickListener: OnBaseListFragmentClickListener
) : RecyclerView.Adapter<ListMultiOptionsAdapter.BaseListViewHolder>() {
    /**
     * Selected positions in the order they were added. Each position is kept at most once.
     */
    var mSelectionArray = ArrayList<Int>()
    private var mItemSelectListener: ((HashSet<String>?) -> Unit)? = null

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = cArrayList?.size ?: 0

    fun setItemSelectListener(listener: (HashSet<String>?) -> Unit) {
        this.mItemSelectListener = listener
    }

    /**
     * On bind View Holder.
     *
     * @param holder This is a parameter of ListMultiOptionsAdapter.BaseListViewHolder.
     * @param position This is a parameter of Int type.
     */
    override fun onBindViewHolder(
        holder: ListMultiOptionsAdapter.BaseListViewHolder, position: Int
    ) {
        // Holders are never reused, so a checkmark shown or hidden by a click cannot appear on
        // another row when the list scrolls.
        holder.setIsRecyclable(false)
        cArrayList?.getOrNull(position)?.let { model ->
            (model.strLabel).let { strLabel ->
                if (!TextUtils.isEmpty(strLabel)) {
                    holder.txtBaseListItem?.text = strLabel
                }
            }

            // On bind, the model's isSelected is the source of truth. The position list is brought
            // in line with it by adding or dropping this position.
            if (model.isSelected) {
                if (!mSelectionArray.contains(position)) {
                    mSelectionArray.add(position)
                }
                if (position == 0) {
                    model.isSelected = true
                }
                setItemViewStyle(cContext, holder, true, model)
                model.isItemChecked = true
            } else if (mSelectionArray.contains(position)) {
                mSelectionArray.remove(position)
            }

            holder.itemView.setOnClickListener {
                // A click flips the model and the position list together, so both agree at the
                // next bind.
                val isSelected = !model.isSelected
                model.isSelected = isSelected
                if (isSelected) {
                    if (!mSelectionArray.contains(position)) {
                        mSelectionArray.add(position)
                    }
                    holder.imgBaseListItem.let { imgBaseListItem ->
                        AnimationManager.animateScaleMoveUp(cContext, imgBaseListItem)
                        imgBaseListItem.visibility = View.VISIBLE
                    }
                } else {
                    if (mSelectionArray.contains(position)) {
                        mSelectionArray.remove(position)
                    }
                    holder.imgBaseListItem.let { imgBaseListItem ->
                        imgBaseListItem.visibility = View.GONE
                        AnimationManager.animateScaleDownToViewInVisible(cContext, imgBaseListItem)
                    }
                }

                cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(
                    model.strLabel, position
                )
                // The select listener is always passed null, not the selection, so callers read
                // getSelectedPositions themselves.
                mItemSelectListener?.let { listener ->
                    listener(null)
                }
            }

        }
    }

    /**
     * On Create View Holder.
     *
     * @return
     * returns ListMultiOptionsAdapter.BaseListViewHolder.
     * @param parent This is a parameter of ViewGroup type
     * @param viewType This is a parameter of Int type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ListMultiOptionsAdapter.BaseListViewHolder {
        val binding = ItemBaseLayoutListFragmentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return BaseListViewHolder(binding)
    }

    /**
     * View Holder for Base List View Holder.
     *
     * @property binding This is a parameter of ItemBaseLayoutListFragmentBinding
     *
     */
    class BaseListViewHolder(binding: ItemBaseLayoutListFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txtBaseListItem: TextView = binding.txtBaseListItem
        val imgBaseListItem: ImageView = binding.imgBaseListItem
        val clRootLayout: ConstraintLayout = binding.clRootLayout
        val txtBaseListItemHint: TextView = binding.txtBaseListItemHint
    }

    // Selected positions joined into one string, at most three of them.
    fun getSelectedText(): String {
        // Order follows mSelectionArray and is not sorted. For example, [4, 1, 2, 7] gives "4, 1,
        // 2, ..." with the default separator and truncation mark.
        return mSelectionArray.joinToString(limit = 3)
    }

    // Labels of the selected items.
    fun getSelectedPositions(): HashSet<String> {
        // Positions with no item are dropped, and equal labels collapse into one entry. The
        // HashSet keeps no selection order.
        val selectedPositions = mSelectionArray.map { position ->
            cArrayList?.getOrNull(position)?.strLabel
        }.filterNotNull()

        return selectedPositions.toHashSet()
    }

    private fun setItemViewStyle(
        context: Context,
        holder: BaseListViewHolder,
        isSelected: Boolean,
        model: BaseListFragmentModel? = null
    ) {
        // Image visibility follows model.isSelected. A null model leaves the row untouched.
        model?.let {
            holder.imgBaseListItem.run {
                if (!model.isSelected) {
                    visibility = View.GONE
                    AnimationManager.animateScaleDownToViewInVisible(context, this)
                } else {
                    AnimationManager.animateScaleMoveUp(context, this)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}

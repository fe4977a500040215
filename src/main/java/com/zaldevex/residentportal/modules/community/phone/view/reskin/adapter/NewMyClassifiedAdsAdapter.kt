/*
 * Shows classified ads as small cards in a RecyclerView. updateMyAdsData swaps in a new backing
 * list and redraws every row. On bind, each card gets its ad's data and a click listener that
 * hands the ad to the constructor callback.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.reskin.ClassifiedSmallCardComponentView
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel

class NewMyClassifiedAdsAdapter(
    private var mCallBack: (Classified) -> Unit
) :
    RecyclerView.Adapter<NewMyClassifiedAdsAdapter.MyAdsClassifiedView>() {
    private var mViewModel: ClassifiedViewModel? = null
    private var mOnOptionClick: ((Classified, String) -> Unit)? = null
    private var mMyAdsClassifiedsList = ArrayList<Classified>()

    class MyAdsClassifiedView(view: View) : RecyclerView.ViewHolder(view) {
        // The cast holds only because onCreateViewHolder always builds a
        // ClassifiedSmallCardComponentView.
        val mItem: ClassifiedSmallCardComponentView = view as ClassifiedSmallCardComponentView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyAdsClassifiedView {
        val context = parent.context
        val view = ClassifiedSmallCardComponentView(context)
        return MyAdsClassifiedView(
            view
        )
    }

    override fun getItemCount(): Int {
        return mMyAdsClassifiedsList.size
    }

    override fun onBindViewHolder(holder: MyAdsClassifiedView, position: Int) {
        mMyAdsClassifiedsList[position]?.let { classifiedModel ->

            holder.mItem.setClassifiedDataOnCardView(classifiedModel)

            holder.mItem.setOnClickListener {
                // The ad is looked up when the card is clicked, at the position captured at bind,
                // in whichever list the field holds at that moment.
                mCallBack.invoke(mMyAdsClassifiedsList[position])
            }

            // Accessibility services skip the card itself.
            holder.mItem.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO

        }
    }

    fun initHelpers(
        viewModel: ClassifiedViewModel?,
        onOptionClick: (Classified, String) -> Unit
    ) {
        mOnOptionClick = onOptionClick
        mViewModel = viewModel
    }

    fun updateMyAdsData(list: List<Classified>?) {
        // A null or empty list is ignored, so after three ads are shown, passing an empty list
        // still leaves three cards.
        if (list.isNullOrEmpty().not()) {
            // A fresh list is assigned instead of clearing the old one.
            mMyAdsClassifiedsList = arrayListOf()
            mMyAdsClassifiedsList.addAll(list!!)
            notifyDataSetChanged()
        }
    }
}

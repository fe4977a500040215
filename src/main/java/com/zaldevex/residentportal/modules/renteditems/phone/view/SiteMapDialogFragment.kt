/*
 * Shows a full-screen dialog with a property map image, a tooltip on the map for each add-on item
 * of a rentable item that has both map coordinates and a name, and a four-column grid of the
 * add-ons that are checked and have coordinates. The companion factory stores the parent view,
 * rentable item, map and callback in shared static fields that the lifecycle methods later read,
 * so it has to be called before the dialog is shown. Tapping a tooltip toggles its item in the
 * grid, and tapping a grid entry updates the matching tooltip. Closing hands the grid's list back
 * through the callback, and dismissing reverses the blur and shrink applied to the parent view.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.siteMapTooltip.SiteMapTooltip
import com.zaldevex.residentportal.databinding.FragmentSiteMapDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.renteditems.phone.adapter.RentableItemSiteMapAdapter
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.PropertyMap
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class SiteMapDialogFragment : BaseDialogFragment() {
    private var mBinding: FragmentSiteMapDialogBinding? = null
    private var mRentableItemSiteMapAdapter: RentableItemSiteMapAdapter? = null
    private var mArrListToolTip: ArrayList<SiteMapTooltip>? = null

    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private val mBlurHandler = Handler()
    private var mBlurRunnable: Runnable? = null

    companion object{
        private var mInstance: SiteMapDialogFragment? = null
        private var mPropertyMap: PropertyMap? = null
        private var mRentableItem: RentableItem? = null
        private lateinit var mParentView: View
        private lateinit var mSiteMapItemSelectedList: (ArrayList<AddOnItem>) -> Unit
        /**
         * One instance is created and then reused. Each call overwrites the static arguments, so
         * the values from the latest call apply to whichever showing comes next. The synchronized
         * block guards only the creation step, because the null check sits outside it.
         */
        fun getSiteMapDialogFragmentInstance(parentView: View ,rentableItem: RentableItem, propertyMap: PropertyMap?, siteMapItemSelectedList: (ArrayList<AddOnItem>) -> Unit): SiteMapDialogFragment {
            if (mInstance == null) {
                synchronized(SiteMapDialogFragment::class) {
                    mInstance = SiteMapDialogFragment()
                }
            }
            mParentView = parentView
            mRentableItem = rentableItem
            mPropertyMap = propertyMap
            mSiteMapItemSelectedList = siteMapItemSelectedList
            return mInstance!!
        }
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSiteMapDialogBinding.inflate(inflater,container,false)
        // Shrinks the parent view behind the dialog each time the view is created. onDismiss
        // undoes this with growAnimation.
        AnimationManager.shrinkAnimation(mParentView)
        return mBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation is set before the blur is scheduled. InitUi runs only when a dialog
        // exists.
        dialog!!.window?.attributes?.windowAnimations = R.style.styleAnimationWindowSlideUpDown
        setBackGroundGradientAndBlurView()
        dialog?.let {
            it.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            InitUi()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels the pending blur so that a dismiss within 300 ms does not blur the parent
        // afterwards. Clearing the layout manager makes the reused instance build a fresh one on
        // its next showing.
        mBlurRunnable?.let { mBlurHandler.removeCallbacks(it) }
        BlurryView.removeView(mParentView as ViewGroup)
        AnimationManager.growAnimation(mParentView)
        mRentableItemSiteMapAdapter = null
        mLayoutManager = null
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Initialize the UI
     */
    private fun InitUi() {
        setImageView(mPropertyMap)
        // The tooltip list is rebuilt on every UI init. An item gets a tooltip only if it has both
        // coordinates and a non-empty name.
        mArrListToolTip = ArrayList()
        mRentableItem?.addOnItems?.forEach {
            it.mapPosX?.let { _ ->
                it.mapPosY?.let { _ ->
                    if(it.name.isNullOrEmpty().not()) {
                        showToolTip(mBinding?.llLayout , it)
                    }
                }
            }
        }
        setSelectedItemAdapter(mRentableItem?.addOnItems)
        mBinding?.btnCloseMap?.setOnClickListener {
            // Passes the adapter's current list to the caller's callback before dismissing.
            mSiteMapItemSelectedList.invoke(mRentableItemSiteMapAdapter?.getAddOnItemList() as ArrayList<AddOnItem>)
            dismiss()
        }
    }

    /**
     * This method will set Adapter to the recyclerview
     */
    private fun setSelectedItemAdapter(selectedItems: List<AddOnItem>?) {
        // The layout manager is created only once per showing, because onDismiss resets it to
        // null.
        if (mLayoutManager == null) {
            mLayoutManager = GridLayoutManager(activity, 4)
            mBinding?.rvAvailableSiteMapItem?.layoutManager = mLayoutManager
            mBinding?.rvAvailableSiteMapItem?.itemAnimator = DefaultItemAnimator()
        }
        // For example, with three add-ons where one is unchecked, one is checked but has no
        // mapPosY, and one is checked with both coordinates, the grid shows one item and the label
        // reads selectedItems. A checked item with coordinates but no name appears in the grid
        // without any tooltip.
        val availableItems = selectedItems?.filter { addOnItem ->
            addOnItem.isChecked && addOnItem.mapPosX != null && addOnItem.mapPosY != null
        }
        mRentableItemSiteMapAdapter = availableItems?.let {
            setSelectedItemLabel(it.isNotEmpty())
            // A grid click removes the item from the adapter. It then finds the tooltip with the
            // same id and copies the item's isChecked onto the tooltip's selected state and data.
            // invalidate redraws the tooltip, and the label is refreshed from whatever list
            // remains.
            RentableItemSiteMapAdapter(cAddOnItems = it as ArrayList<AddOnItem>, onAvailableItemClick = { addOnItem ->
            mRentableItemSiteMapAdapter?.removeUnselectedItem(addOnItem)
            (mArrListToolTip?.find { (it.mView as SiteMapTooltip.TooltipView).addOnItem.id == addOnItem.id }?.mView as? SiteMapTooltip.TooltipView)?.let { tooltipView ->
                tooltipView.isSelected = addOnItem.isChecked
                tooltipView.addOnItem.isChecked = addOnItem.isChecked
                tooltipView.invalidate()
            }
            setSelectedItemLabel(mRentableItemSiteMapAdapter?.getAddOnItemList().isNullOrEmpty().not())
        })}
        // The adapter stays null only when addOnItems is null, and in that case the recycler gets
        // no adapter.
        if (mRentableItemSiteMapAdapter != null) {
            mBinding?.rvAvailableSiteMapItem?.adapter = mRentableItemSiteMapAdapter
            mRentableItemSiteMapAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Non-empty selections use semibold text, and an empty selection uses italic text.
     */
    private fun setSelectedItemLabel(isItemAvailable: Boolean) {
        if (isItemAvailable) {
            mBinding?.txtSelectedItem?.text = getString(R.string.selectedItems)
            mBinding?.txtSelectedItem?.typeface = activity?.let { FontUtils.getInterSemiBoldTypeFace(it) }
        } else {
            mBinding?.txtSelectedItem?.text = getString(R.string.noItemSelected)
            mBinding?.txtSelectedItem?.typeface = activity?.let { FontUtils.getInterItalicTypeFace(it) }
        }
    }

    /**
     * add the dialog to fragment manager
     */
    fun showSiteMapDialog(transaction: FragmentTransaction) {
        // Checks the shared instance so that the dialog is not added twice.
        if (mInstance!!.isAdded) return
        super.show(transaction, "SiteMapDialog")
    }

    private fun setBackGroundGradientAndBlurView() {
        (mBinding?.clRootLayout?.let { view -> BackgroundHelper.drawBackgroundWithGradient(view) })
        // An alpha of 144 out of 255 leaves the gradient about 56% opaque, so the blurred parent
        // shows through.
        mBinding?.clRootLayout?.background?.alpha = 144
        mBlurRunnable = Runnable {
            context?.let {
                BlurryView.with(it)
                    .radius(16)
                    .sampling(1)
                    .onto(mParentView as ViewGroup)
            }
        }
        // The runnable is kept in a field so that onDismiss can cancel it.
        mBlurHandler.postDelayed(mBlurRunnable!!, 300)
    }

    private fun setImageView(propertyMap: PropertyMap?) {
        // Needs a non-empty url plus width and height. These are strings, parsed to integers and
        // used as the image's layout size in pixels.
        if(propertyMap?.url.isNullOrEmpty().not() && propertyMap?.width != null && propertyMap.height != null) {
            val imageLayoutParams = LinearLayout.LayoutParams(Integer.parseInt(propertyMap.width!!) , Integer.parseInt(propertyMap.height!!))
            val imageView = ImageView(context)
            context?.let {
                Glide.with(it)
                    .load(propertyMap.url)
                    .into(imageView)
            }
            // The image goes into the same container as the tooltips and is added before any of
            // them.
            mBinding?.llLayout?.addView(imageView,imageLayoutParams)
        }

    }

    /**
     * Each tooltip is attached to viewGroup and kept in mArrListToolTip, so grid clicks can find
     * it by item id.
     */
    private fun showToolTip(viewGroup: ViewGroup? , addOnItem : AddOnItem) {
        viewGroup?.let {
            mArrListToolTip?.add(SiteMapTooltip(it).also { tooltip ->
                tooltip.showSiteMapTooltip1(addOnItem)
                tooltip.mView.setOnClickListener {
                    // Toggles the view's selected state and mirrors it into the item's isChecked.
                    // A newly selected item is added to the adapter, and a deselected one is
                    // removed.
                    it.isSelected = !it.isSelected
                    (it as SiteMapTooltip.TooltipView).let { tooltip ->
                        tooltip.addOnItem.isChecked = tooltip.isSelected
                        if (tooltip.isSelected) mRentableItemSiteMapAdapter?.addSelectedItem(tooltip.addOnItem)
                        else mRentableItemSiteMapAdapter?.removeUnselectedItem(tooltip.addOnItem)
                        setSelectedItemLabel(mRentableItemSiteMapAdapter?.getAddOnItemList().isNullOrEmpty().not())
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only in onDestroy, not in onDestroyView.
        mBinding = null
    }

}

package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

/**
 * Setting adapter for image slider
 *
 * @param cContext - normal context to use
 * @param cSetImages - bitmap Image list to show in image slider
 * @param cSetImagesFromUrl - List of string to showr in image slider
 */
class ImageSliderAdapter(
    private val cContext: Context,
    private val cSetImages: HashSet<Bitmap>,
    private val cSetImagesFromUrl: List<String>): PagerAdapter() {

    private val mLayoutInflater: LayoutInflater

    init {
        // The inflater is fetched once from the context given at construction.
        mLayoutInflater = cContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * checking whether the passed object is the given view
     *
     * @return return condition check whether, objectd passed is view and called upon the same
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the item view itself, as returned by instantiateItem.
        return view==`object`
    }

    /**
     * @return the value from the bitmap set if set is non-empty else from url list
     */
    override fun getCount(): Int {
        // Bitmaps take priority. When any bitmap is present, the URL list is ignored entirely.
        return if (cSetImages.isNotEmpty()) cSetImages.size else cSetImagesFromUrl.size
    }

    /**
     * adding image page with the slider item layout
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any{
        // attachToRoot is false because the view is added to the container explicitly below.
        val itemView = mLayoutInflater.inflate(R.layout.item_image_slider, container, false)

        val pagerImageView = itemView.findViewById<ImageView>(R.id.imgSlider)
        // Load image from bitmap format if available else load from url
        if (cSetImages.isNotEmpty())
            // Position maps to the HashSet's iteration order, which is not insertion order. The
            // set is copied to a list on every call.
            GlideApp.with(cContext).asBitmap().load(cSetImages.toMutableList()[position]).into(pagerImageView)
        else
            GlideApp.with(cContext).load(cSetImagesFromUrl[position]).into(pagerImageView)

        container.addView(itemView)
        return itemView
    }

    /**
     * removing image page from the container
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This casts the View returned by instantiateItem for this position.
        container.removeView(`object` as View)
    }
}

/*
 * Pages through a classified's image URLs, loading each one with an Authorization bearer header
 * built from the shared auth token holder. Each page view is inflated and added in instantiateItem
 * and serves as its own key object. That is why isViewFromObject compares the two directly and
 * destroyItem only removes the view.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionOnly
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ClassifiedsAttachmentsPagerAdapter(private val cContext: Context?, private val cSetImages: HashSet<String>?,
                                         private val cClassified: Classified?) : PagerAdapter() {
    private var mLayoutInflater: LayoutInflater? = null

    init {
        mLayoutInflater = cContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * A null URL set gives no pages.
     */
    override fun getCount(): Int = cSetImages?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mLayoutInflater?.inflate(R.layout.item_image_slider, container, false)
        val image = view?.findViewById<ImageView>(R.id.imgSlider) as ImageView
        // The set is copied to a list on every call, so page order follows the set's iteration
        // order, and the position indexes into that copy.
        val url = cSetImages?.toList()?.get(position)
        cContext?.let { context ->
            if (!url.isNullOrBlank()) {
                try {
                    // Headers are built per page, so each load sends the token held at the moment
                    // that page is created.
                    val headers = LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer ${LiveDataHolder.getInstance().mAuthToken}")
                        .build()
                    val urlData = GlideUrl(url, headers)
                    GlideApp.with(context).load(urlData)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(image)
                } catch (e: Exception) {
                    e.printStackTrace()
                    println(Unit)
                }
            } else {
                // With no usable URL, clearing the image cancels any pending load into it.
                GlideApp.with(context).clear(image)
            }
            container.addView(view)
            // The spoken label names the classified and, when there is more than one image, adds
            // the page number counted from 1, so position 0 reads as image 1.
            val txtAccessibility = if (cSetImages?.size == 1) {
                "${cClassified?.titleOrEmpty} ${context.getString(R.string.image)}"
            } else {
                "${cClassified?.titleOrEmpty} ${context.getString(R.string.imageNumber, position + 1)}"
            }
            image.setContentDescriptionOnly(txtAccessibility)
        }
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}

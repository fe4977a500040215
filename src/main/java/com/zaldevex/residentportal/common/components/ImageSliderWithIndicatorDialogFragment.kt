/*
 * Shows a full-screen dialog with a pager of images and dot indicators, either captured bitmaps or
 * image URLs. Callers get one shared instance from the companion factory, which stores the images,
 * URL list, start page and accessibility text in companion fields. The fragment reads those fields
 * only when its activity is created, so the factory call must come before showing. Captured
 * bitmaps win over URLs whenever the bitmap set is not empty. Dismissing clears the shared
 * instance, so the next factory call builds a fresh fragment.
 */
package com.zaldevex.residentportal.common.components

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ImageSliderWithIndicatorFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class ImageSliderWithIndicatorDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * Holds the one fragment handed out by the factory; it is reset to null in onDismiss.
         */
        var mInstance: ImageSliderWithIndicatorDialogFragment? = null
        var mSetImages: HashSet<Bitmap> = HashSet()
        var mSetImagesFromURL: List<String> = emptyList()
        var mSelectedPosition: Int = 0
        var mAccessibilityMessage: String = ""
        /**
         * @use To get the image slider instance.
         * @param cSetImages Captured images
         * @param cSetImagesFromURL Image URL list
         * @param cSelectedPosition Current position of the pagination indicator
         * @param cAccessibilityMessage Text on accessibility text finder on page change
         * @return It return the static instance of ImageSliderWithIndicatorDialogFragment class
         */
        fun getImageSliderDialogFragmentInstance(
                cSetImages: HashSet<Bitmap>, cSetImagesFromURL: List<String>,
                cSelectedPosition: Int = 0, cAccessibilityMessage: String
        ): ImageSliderWithIndicatorDialogFragment? {
            // The null check runs outside the lock, and only the construction runs inside it.
            if (mInstance == null) {
                synchronized(ImageSliderWithIndicatorDialogFragment::class) {
                    mInstance = ImageSliderWithIndicatorDialogFragment()
                }
            }
            // These fields are overwritten even when an existing instance is reused, so the latest
            // call's images, URLs, position and message win.
            mSetImages = cSetImages
            mSetImagesFromURL = cSetImagesFromURL
            mSelectedPosition = cSelectedPosition
            mAccessibilityMessage = cAccessibilityMessage
            return mInstance
        }
    }

    /**
     * Builds the dialog around an empty full-size RelativeLayout, with a transparent background,
     * full-window size, translucent status bar, blur behind and a slide animation. The content
     * itself comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        return dialog
    }

    private lateinit var mBinder: ImageSliderWithIndicatorFragmentBinding
    private var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached, so if the view is created again it reuses the same binding
        // and the page listener is added only once.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.image_slider_with_indicator_fragment, container, false)
            mBinder.setImageSliderWithIndicatorBinder(this)
            mView = mBinder.root

            mBinder.vpImageSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    //Not Implemented
                }

                // Builds the spoken text on every scroll callback from the page index plus one.
                // For example, position 0 with the message "Image" gives "Image 1".
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val accessibilityMessage = "$mAccessibilityMessage ${position + 1}"
                    AccessibilityHelper.setAccessibilityInViewPagerImage(mBinder.vpImageSlider, accessibilityMessage)
                }

                override fun onPageSelected(position: Int) {
                    //Not Implemented
                }
            })
        }

        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initImageSliderView()

        // Sets the close button's content description 500 ms after the activity is created rather
        // than at once.
        Handler().postDelayed({
            mBinder.imgClose.contentDescription = context?.getString(R.string.close)
        }, 500)
    }

    /**
     * Initializing the ImageSliderView
     */
    private fun initImageSliderView() {
        // An empty bitmap set falls through to the URL adapter, even when the URL list is also
        // empty.
        if (mSetImages.isNotEmpty()) {
            setImageSliderAdapter()
        } else {
            setImageFromURLSliderAdapter()
        }
    }

    /**
     * Setting the captured images to the ImageSlider
     */
    private fun setImageSliderAdapter() {
        val adapter = ImageSliderAdapter(activity!!, mSetImages, listOf())
        // Keeps one page on each side of the current page alive in the pager.
        mBinder.vpImageSlider.offscreenPageLimit = 1
        mBinder.vpImageSlider.adapter = adapter
        // Dot indicators are linked only when there are at least two images. For a single image
        // the dot row is hidden.
        if (mSetImages.size > 1) {
            mBinder.tlSliderDots.setupWithViewPager(mBinder.vpImageSlider)
        } else {
            mBinder.tlSliderDots.visibility = View.GONE
        }
        // The start page is applied after the adapter is set, because the pager needs its pages
        // first.
        mBinder.vpImageSlider.currentItem = mSelectedPosition
    }

    /**
     * Setting the Image from URL to the ImageSlider
     */
    private fun setImageFromURLSliderAdapter() {
        // Passes an empty bitmap set so the adapter works only from the URL list.
        val adapter = ImageSliderAdapter(activity!!, HashSet(), mSetImagesFromURL)
        mBinder.vpImageSlider.offscreenPageLimit = 1
        mBinder.vpImageSlider.adapter = adapter
        if (mSetImagesFromURL.size > 1) {
            mBinder.tlSliderDots.setupWithViewPager(mBinder.vpImageSlider)
        } else {
            mBinder.tlSliderDots.visibility = View.GONE
        }
        mBinder.vpImageSlider.currentItem = mSelectedPosition
    }

    /**
     * This method will show the generic dialog.
     */
    fun showImageSliderWithIndicatorDialog(transaction: FragmentManager) {
        // Does nothing if the shared instance is already attached, so repeated calls don't stack a
        // second dialog.
        if (mInstance!!.isAdded) {
            return
        }
        super.show(transaction, "Generic Dialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the shared instance so the next factory call creates a new fragment with fresh
        // state.
        mInstance = null
    }

    /**
     * Called for the close button through the binder set in onCreateView; it simply dismisses,
     * which triggers onDismiss.
     */
    fun onCloseButtonclick() {
        dismiss()
    }
}

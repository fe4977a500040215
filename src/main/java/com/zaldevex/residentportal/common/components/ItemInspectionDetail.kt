/*
 * Shows one inspection problem as a compound view: its name, whether a note was added, an optional
 * description and a horizontal strip of attachment images. The host creates the view and then
 * calls the setters; setImages makes a horizontal layout manager once and attaches a new
 * ImageViewAdaper on every call. The adapter builds a URL from each attachment id and the auth
 * token held in LiveDataHolder, and loads it through Glide as a bitmap. A failed load swaps the
 * image for a broken-image text. Tapping an image hands the callback the URLs of all attachments,
 * the tapped position and the problem name.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.databinding.ItemInspectionDetailBinding
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.accessibilityutility.InspectionAccessibilityHelper
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ItemInspectionDetail : RelativeLayout {
    /**
     * Assigned in init, which every constructor calls, so it is set before any setter can run.
     */
    private lateinit var binding: ItemInspectionDetailBinding
    private var mLayoutManager: LinearLayoutManager? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Passing true attaches the inflated layout straight into this RelativeLayout.
        binding =
            ItemInspectionDetailBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun setProblemName(strProblemName: String) {
        binding.txtProblemName.text = strProblemName
    }

    fun setProblemStatus(isNoteAdded: Boolean) {

        // Chooses one of two string resources, so the text follows the device locale.
        binding.txtProblemStatus.text =
            if (isNoteAdded) context.getString(R.string.noteAdded) else context.getString(R.string.noNote)

    }

    fun setProblemDescription(strProblemDescription: String?) {
        binding.txtProblemDescription.text = strProblemDescription

        // Null or "" hides the description, but non-empty text never sets it back to VISIBLE; only
        // showOrHideProblemDescriptionAndImageRecyclerview(true) does that.
        if (TextUtils.isEmpty(strProblemDescription)) {
            binding.txtProblemDescription.visibility = View.GONE
        }
    }

    fun setImages(
        attachmentIds: List<Int>, onImageClick: (List<String>, Int, String) -> Unit,
        problemName: String
    ) {
        // The layout manager is kept across calls, but the adapter is rebuilt on each call, so
        // later calls replace the whole image list.
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvProblemImages.layoutManager = mLayoutManager
        }
        binding.rvProblemImages.adapter = ImageViewAdaper(
            attachmentIds,
            ApplicationClass.instance!!.applicationContext,
            onImageClick,
            problemName
        )
    }

    /**
     * Description and image strip are toggled together; passing true shows the description even if
     * it is empty.
     */
    fun showOrHideProblemDescriptionAndImageRecyclerview(isNeedToShow: Boolean) {
        if (isNeedToShow) {
            binding.txtProblemDescription.visibility = View.VISIBLE
            binding.rvProblemImages.visibility = View.VISIBLE
        } else {
            binding.txtProblemDescription.visibility = View.GONE
            binding.rvProblemImages.visibility = View.GONE
        }
    }

    class ImageViewAdaper(
        var cAttachmentIdsList: List<Int>,
        var cContext: Context,
        var cOnImageClick: (List<String>, Int, String) -> Unit,
        var cProblemName: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts empty, gains a URL on each successful load and loses one on each failure; the
         * click handler builds its own list from every id and does not read this one.
         */
        var imageUrlList: List<String> = java.util.ArrayList()
        /**
         * Read once when the adapter is built, so a later token change only reaches new adapters
         * created by setImages.
         */
        var authToken: String = LiveDataHolder.getInstance().mAuthToken;

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val list: View = LayoutInflater.from(cContext)
                .inflate(R.layout.item_inspection_imageview, parent, false)
            return ViewHolder(list)
        }

        override fun getItemCount(): Int {
            return cAttachmentIdsList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // With an empty list getItemCount returns 0, so this guard only matters if binding
            // happens anyway.
            if (cAttachmentIdsList.isEmpty()) return
            // Uses the application context, so the request is not bound to the hosting screen's
            // lifecycle; DiskCacheStrategy.ALL caches both the source and the decoded bitmap.
            GlideApp.with(ApplicationClass.instance!!.applicationContext).asBitmap()
                .load(
                    NetworkApis.getInspectionViewAttachmentUrl(
                        cAttachmentIdsList.get(position).toString(),
                        authToken
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap?> {
                    // Hides the image and shows the broken-image text for this holder.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        (holder as ViewHolder).mImageView.visibility = View.GONE
                        (holder as ViewHolder).mBrokenImage.visibility = View.VISIBLE
                        imageUrlList = imageUrlList.minus(
                            NetworkApis.getInspectionViewAttachmentUrl(
                                cAttachmentIdsList.get(
                                    position
                                ).toString(), authToken
                            )
                        )
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false
                    }

                    // Shows the image and hides the broken-image text, reversing any earlier
                    // failure state on a reused holder.
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (holder as ViewHolder).mImageView.visibility = View.VISIBLE
                        (holder as ViewHolder).mBrokenImage.visibility = View.GONE
                        imageUrlList = imageUrlList.plus(
                            NetworkApis.getInspectionViewAttachmentUrl(
                                cAttachmentIdsList.get(
                                    position
                                ).toString(), authToken
                            )
                        )
                        // Returning false lets Glide set the bitmap into the ImageView itself.
                        return false
                    }
                }).into((holder as ViewHolder).mImageView)
            // The URL list follows id order, so position indexes the tapped image: ids [7, 9] and
            // a tap on the second give two URLs and position 1.
            holder.mImageView.setOnClickListener {
                cOnImageClick(cAttachmentIdsList.map {
                    NetworkApis.getInspectionViewAttachmentUrl(it.toString(), authToken)
                }, position, cProblemName)
            }
            // Passes the problem name and position so each image gets its own accessibility
            // description.
            setAccessibility(holder.mImageView, holder.mBrokenImage, position)
        }

        private fun setAccessibility(imageView: View, textView: View, position: Int) {
            InspectionAccessibilityHelper.setAccessibilityForImage(
                cContext,
                imageView,
                textView,
                cProblemName,
                position
            )
        }


        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        class ViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
            var mImageView =
                mView.findViewById<ImageView>(R.id.imgItemInspectionImageview)
            var mBrokenImage = mView.findViewById<TextView>(R.id.txtBrokenImage)
            var climgItemInspectionImageview =
                mView.findViewById<ConstraintLayout>(R.id.climgItemInspectionImageview)

        }
    }
}

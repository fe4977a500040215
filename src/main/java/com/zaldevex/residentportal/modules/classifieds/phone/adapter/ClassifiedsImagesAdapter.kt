/*
 * Lists the bitmaps picked on the add/edit classified screen, each with a delete button that hands
 * its image back to the fragment. The fragment owns the list, and this adapter only reads it by
 * position.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.classifieds.phone.view.AddEditClassifiedsFragment

class ClassifiedsImagesAdapter(var cFragment: AddEditClassifiedsFragment?, var cListOfImages: ArrayList<AddEditClassifiedsFragment.ImageModel>?)
    : RecyclerView.Adapter<ClassifiedsImagesAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var imgSelectedImage: ImageView? = view.findViewById(R.id.imgvSelectedImage)
        var imgDeleteImage: ImageView? = view.findViewById(R.id.imgDelete)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_classifieds_images, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cListOfImages!!.size
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val record = cListOfImages?.get(position)

        // A null record or bitmap leaves the image empty.
        holder.imgSelectedImage?.setImageBitmap((record?.mBitmap))

        // Image labels count from 1, so position 0 reads as uploaded image 1.
        holder.imgSelectedImage?.contentDescription = cFragment?.context?.getString(R.string.formatUploadedImageNumber,   (position +1))


        holder.imgDeleteImage?.contentDescription = cFragment?.context?.getString(R.string.delete)

            // Deletion fires on finger down rather than on click. Returning false leaves the touch
            // unconsumed for the view's other handling. The record is captured at bind time, so
            // the fragment receives the object that was shown.
            holder.imgDeleteImage?.setOnTouchListener { _, event ->

                if (event.action == MotionEvent.ACTION_DOWN) {
                    cFragment?.imageToBeDeleted(record)
                }
                return@setOnTouchListener false
            }


    }
}

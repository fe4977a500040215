/*
 * Data-binding adapters let layouts set an ImageView's image through the single srcCompat
 * attribute, with the overload picked by the bound value's type: URI string, Uri, Bitmap, Drawable
 * or drawable resource id.
 */
package com.zaldevex.residentportal.common

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.zaldevex.residentportal.R

@BindingAdapter("srcCompat")
fun ImageView.setImageUri(imageUri: String?) {
    // A null string clears the image; any other string is parsed into a Uri and shown.
    if (imageUri == null) setImageURI(null) else setImageURI(Uri.parse(imageUri))
}

@BindingAdapter("srcCompat")
fun ImageView.setImageUri(imageUri: Uri) {
    setImageURI(imageUri)
}

@BindingAdapter("srcCompat")
fun ImageView.setImageUri(bitmap: Bitmap?) {
    // A null bitmap is ignored, so the previous image stays rather than being cleared.
    bitmap?.apply {
        setImageBitmap(this)
    }
}

@BindingAdapter("srcCompat")
fun ImageView.setImageDrawableRes(drawable: Drawable) {
    setImageDrawable(drawable)
}

@BindingAdapter("srcCompat")
fun ImageView.setImageResourceId(@DrawableRes resource: Int) {
    setImageResource(resource)
    // Resource-id images also get a fixed colorBlueGeneric tint, applied after the image is set.
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    )
}

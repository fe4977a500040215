package com.zaldevex.residentportal.common.components.zoomImageview

import android.content.Context
import android.util.AttributeSet
import com.zaldevex.residentportal.common.components.TouchImageView2

/** Zoomable image of the image galleries (amenity, announcement, document pages). */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TouchImageView2(context, attrs, defStyleAttr)

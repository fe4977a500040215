/*
 * Holds one PDF list row, either a rendered page bitmap or the announcement details.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import android.graphics.Bitmap

import java.io.Serializable

open class AnnouncementPdfAdapterModel: Serializable{
    var bitmapImage: Bitmap? = null
    var viewType: Int = -1
    var announcement: Announcement? = null
}

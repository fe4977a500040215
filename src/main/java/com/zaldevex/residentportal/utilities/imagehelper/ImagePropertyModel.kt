/*
 * Holds one picked image's location, tag and copy count, and turns it into bitmaps, JPEG bytes or
 * Base64 strings, one per copy. Each bitmap getter opens a read descriptor through a
 * ContentResolver, trying uri first and then file Uris built from path, and passes it to one
 * private decoder. That decoder scales the image to a fixed width and always closes the
 * descriptor. The list getters repeat this once per duplicateCount, and the byte and Base64 lists
 * build on the bitmap list in turn. Identity rests on tag and path, and uri can be rebuilt from
 * path after Gson restores an instance.
 */
package com.zaldevex.residentportal.utilities.imagehelper

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import java.io.ByteArrayOutputStream
import java.io.File

data class ImagePropertyModel(
        @Transient var uri: Uri,
        @Expose(serialize = true)
        @SerializedName("realPath")
        val path: String,
        @Expose(serialize = true)
        @SerializedName("duplicateCount")
        var duplicateCount: Int,
        @Expose(serialize = true)
        @SerializedName("tag")
        val tag: String,
        @Expose
        @SerializedName("fromCamera")
        val fromCamera: Boolean,
        var isServerImage: Boolean = false,
        var isImageAddedFromGallery: Boolean = false,
        var inspectionImageTag: String = "",
) {

    @Transient
    private val options = BitmapFactory.Options().apply { inSampleSize = 8 }

    /**
     * Tries to open the image up to three times: from uri, then from a file Uri built from path,
     * then from a file Uri built from uri's own path. Only the third failure is logged. With no
     * contentResolver nothing is opened, and null is returned. The decode targets a width of 512
     * px, so a 4000x3000 image becomes 512x384.
     */
    fun getBitmap(contentResolver: ContentResolver? = null): Bitmap? {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        contentResolver?.let {
            try {
                parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                contentResolver?.let {
                    try {
                        parcelFileDescriptor =
                                contentResolver.openFileDescriptor(Uri.fromFile(File(path)), "r")
                    } catch (e: Exception) {
                        try {
                            parcelFileDescriptor =
                                    contentResolver.openFileDescriptor(
                                            Uri.fromFile(
                                                    File(uri.path.toString())
                                            ),
                                            "r"
                                    )
                        } catch (e: Exception) {
                            printLoge(this, "${e.message}")
                        }
                    }
                }
            }
        }
        return decodeBitmapFrom(parcelFileDescriptor, 512.0)
    }

    /**
     * Uses the same opening chain as getBitmap but decodes to a width of 200 px, so a 4000x3000
     * photo yields 200x150.
     */
    fun getThumbnailBitmap(contentResolver: ContentResolver? = null): Bitmap? {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        contentResolver?.let {
            try {
                parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                contentResolver?.let {
                    try {
                        parcelFileDescriptor =
                                contentResolver.openFileDescriptor(Uri.fromFile(File(path)), "r")
                    } catch (e: Exception) {
                        try {
                            parcelFileDescriptor =
                                    contentResolver.openFileDescriptor(
                                            Uri.fromFile(
                                                    File(uri.path.toString())
                                            ),
                                            "r"
                                    )
                        } catch (e: Exception) {
                            printLoge(this, "${e.message}")
                        }
                    }
                }
            }
        }
        return decodeBitmapFrom(parcelFileDescriptor, 200.0)
    }

    // Scales the decoded image to the given width, keeping its aspect ratio.
    private fun decodeBitmapFrom(
        parcelFileDescriptor: ParcelFileDescriptor?,
        scaleFactor: Double?
    ): Bitmap? {
        // A null descriptor, from a null resolver or from three failed opens, skips all decoding
        // and gives null.
        parcelFileDescriptor?.fileDescriptor?.let {

            scaleFactor?.let { size ->
                try {
                    // The full-size image is decoded first. A null decode leaves the let with
                    // null, and the finally block still closes the descriptor before the method
                    // returns null.
                    val imageBitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(it)
                        ?: return@let null
                    // The height keeps the aspect ratio: size divided by width gives the scale, so
                    // 3000 * (512 / 4000) = 384 after truncation.
                    val h = (imageBitmap.height * (size / imageBitmap.width)).toInt()
                    val resized = Bitmap.createScaledBitmap(imageBitmap, size.toInt(), h, true)
                    logImageSizes(imageBitmap, resized)
                    // Returns from the whole method with the result of ImageUtil.checkRotatedOrNot
                    // on the path and the scaled bitmap. The finally block runs before the value
                    // leaves.
                    return ImageUtil.checkRotatedOrNot(path, resized)
                } catch (e: Exception) {
                    printLoge(this, "${e.message}")
                } finally {
                    // Closing here covers success, a null decode and exceptions alike, so callers
                    // never close the descriptor themselves.
                    parcelFileDescriptor.close()
                }
            }
        }
        return null
    }

    private fun logImageSizes(decodedBitmap: Bitmap, resized: Bitmap) {
        printLogd(
                this,
                "image file size original: ${decodedBitmap.width} X ${decodedBitmap.height} => ${
                    ImageUtil.sizeOf(
                            decodedBitmap
                    )
                }"
        )
        printLogd(
                this,
                "image file size compressed: ${resized.width} X ${resized.height} => ${
                    ImageUtil.sizeOf(
                            resized
                    )
                }"
        )
    }

    /**
     * Decodes the image once per duplicate and reopens the source each time. A duplicateCount of
     * zero or less gives an empty range and an empty list. Failed decodes are dropped, so the list
     * can be shorter than the count.
     */
    fun getBitmapList(contentResolver: ContentResolver? = null): ArrayList<Bitmap> {
        val list = ArrayList<Bitmap>()
        for (index in 1..duplicateCount) {
            val bitmap = getBitmap(contentResolver)
            bitmap?.let { list.add(it) }
        }
        return list
    }

    fun getThumbnailBitmapList(contentResolver: ContentResolver? = null): ArrayList<Bitmap> {
        val list = ArrayList<Bitmap>()
        for (index in 1..duplicateCount) {
            val bitmap = getThumbnailBitmap(contentResolver)
            bitmap?.let { list.add(it) }
        }
        return list
    }

    /**
     * Each bitmap is compressed as JPEG at quality 100 and recycled right after its bytes are
     * taken, so none of the bitmaps built here can be used afterwards.
     */
    fun getByteArrayList(contentResolver: ContentResolver? = null): ArrayList<ByteArray> {
        val list = ArrayList<ByteArray>()
        getBitmapList(contentResolver).forEach {
            ByteArrayOutputStream().use { stream ->
                it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val byteArr = stream.toByteArray()
                it.recycle()
                stream.flush()
                stream.close()
                list.add(byteArr)
            }
        }
        return list
    }


    fun getBase64List(contentResolver: ContentResolver? = null): ArrayList<String> {
        val list = ArrayList<String>()
        getByteArrayList(contentResolver).forEach {
            // Base64.DEFAULT wraps the output with line breaks, and each string stands for one
            // copy.
            list.add(Base64.encodeToString(it, Base64.DEFAULT))
        }
        return list
    }



    /**
     * Only a count that is already zero stays unchanged; otherwise the full amount is subtracted,
     * so 3 with the default becomes 2.
     */
    fun minusDuplicate(countToMinus: Int = 1) {
        if (duplicateCount == 0) return
        duplicateCount -= countToMinus
    }

    fun plusDuplicate(countToPlus: Int = 1) {
        duplicateCount += countToPlus
    }


    fun parseUriFromPath() {
        if (!path.isBlank())
            uri = Uri.parse(path)
    }

    /**
     * Two models are equal when tag and path match, however their uri, count or flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImagePropertyModel) {
            if (tag == other.tag && path == other.path)
                return true
        }
        return false
    }

    /**
     * Hashing only tag stays consistent with equals, because equal models always share a tag.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }


    override fun toString(): String {
        // Leaves out the three trailing flags.
        return "ImagePropertyModel(uri=$uri, path='$path', duplicateCount=$duplicateCount, tag='$tag', fromCamera=$fromCamera)"
    }

    /**
     * Matches getThumbnailBitmap exactly, including the 200 px target width.
     */
    fun getCompressBitmap(contentResolver: ContentResolver? = null): Bitmap? {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        contentResolver?.let {
            try {
                parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                contentResolver?.let {
                    try {
                        parcelFileDescriptor =
                                contentResolver.openFileDescriptor(Uri.fromFile(File(path)), "r")
                    } catch (e: Exception) {
                        try {
                            parcelFileDescriptor =
                                    contentResolver.openFileDescriptor(
                                            Uri.fromFile(
                                                    File(uri.path.toString())
                                            ),
                                            "r"
                                    )
                        } catch (e: Exception) {
                            printLoge(this, "${e.message}")
                        }
                    }
                }
            }
        }
        return decodeBitmapFrom(parcelFileDescriptor, 200.0)
    }
}

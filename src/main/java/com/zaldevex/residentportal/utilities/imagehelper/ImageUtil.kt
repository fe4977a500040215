/*
 * Stateless image helpers: they decode photo files into size-bounded, EXIF-rotated bitmaps,
 * re-encode them to files or byte arrays, create cache or gallery destinations, copy streams and
 * URIs into bytes, and convert between bitmaps and Base64 text. decodeSampledBitmapFromFile is the
 * core path. It reads only the bounds, picks a target size and a sample factor through
 * calculateInSampleSize, decodes, redraws onto an exact-size canvas and applies EXIF rotation.
 * compressImage and getFileByteArrayWithCompress both build on it. The checkRotatedOrNot overloads
 * share rotateImage, and convertBitmapToBase64String chains PNG encoding with Base64 encoding.
 */
package com.zaldevex.residentportal.utilities.imagehelper

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {

    /**
     * Returns a bitmap no larger than reqWidth x reqHeight that keeps the source aspect ratio, or
     * null when decoding or allocating fails. Failures from decodeFile and createBitmap are caught
     * and printed, not thrown.
     */
    @Throws(IOException::class)
    fun decodeSampledBitmapFromFile(
        imageFile: File,
        reqWidth: Float = 612f,
        reqHeight: Float = 816f
    ): Bitmap? {
        val options = BitmapFactory.Options()
        // First pass with bounds only: decodeFile allocates no pixels and only fills
        // outWidth/outHeight, so bm is not a usable bitmap yet.
        options.inJustDecodeBounds = true
        var bm = BitmapFactoryInstrumentation.decodeFile(imageFile.absolutePath, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        val imgRatio = actualWidth.toFloat() / actualHeight

        val maxRatio = reqWidth / reqHeight

        // Fit the image into reqWidth x reqHeight while keeping its aspect ratio
        if (actualHeight > reqHeight || actualWidth > reqWidth) {
            // Example with defaults: a 4000x3000 photo has imgRatio 1.33 > 0.75, so the height
            // becomes 612/4000*3000 = 459 and the width 612. A 3000x4000 photo matches 0.75
            // exactly and becomes 612x816.
            if (imgRatio < maxRatio) {
                actualWidth = (reqHeight / actualHeight * actualWidth).toInt()
                actualHeight = reqHeight.toInt()
            } else if (imgRatio > maxRatio) {
                actualHeight = (reqWidth / actualWidth * actualHeight).toInt()
                actualWidth = reqWidth.toInt()
            } else {
                actualHeight = reqHeight.toInt()
                actualWidth = reqWidth.toInt()
            }
        }
        // The sample factor is computed against the fitted size and only cuts decode memory. The
        // exact target size comes from the canvas redraw below.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
        options.inJustDecodeBounds = false
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        // Gives the decoder a fixed 16 KB scratch buffer for this decode.
        options.inTempStorage = ByteArray(16 * 1024)

        try {
            bm = BitmapFactoryInstrumentation.decodeFile(imageFile.absolutePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }

        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }

        // If either the decoded source or the target bitmap could not be created, nothing is
        // drawn.
        if (bm == null || scaledBitmap == null) {
            return null
        }

        // After the real decode, outWidth/outHeight hold the sampled size. Example: 4000x3000
        // sampled to 1000x750 gives ratioX = 612/1000 = 0.612 and ratioY = 459/750 = 0.612.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        // The bitmap is drawn with its centre on the canvas centre, so scaling about that same
        // centre shrinks it to fill the canvas exactly.
        canvas.drawBitmap(
            bm!!,
            middleX - bm.width / 2.0f,
            middleY - bm.height / 2.0f,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // The sampled source is no longer needed once drawn, so its pixel memory is released
        // early.
        bm.recycle()

        try {
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()

            // These are the orientation codes that rotateImage refers to as ORIENTATION_ROTATE_90,
            // _180 and _270. Any other value leaves the matrix as identity.
            when (orientation) {
                6 -> matrix.postRotate(90F)
                3 -> matrix.postRotate(180F)
                8 -> matrix.postRotate(270F)
            }
            // For 90 and 270 degrees, the returned bitmap has width and height swapped.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        } catch (e: IOException) {
            // Unreadable EXIF data is not fatal: the scaled bitmap is returned without rotation.
            e.printStackTrace()
        }
        return scaledBitmap
    }

    /**
     * Writes the scaled image to destinationPath in the given format and quality, creating parent
     * directories first.
     */
    @Throws(IOException::class)
    fun compressImage(
        imageFile: File,
        reqWidth: Float,
        reqHeight: Float,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        destinationPath: String
    ): File {
        val file = File(destinationPath).parentFile
        if (!file.exists()) {
            file.mkdirs()
        }
        var fileOutputStream: FileOutputStream? = null

        try {
            // The destination is opened, and so truncated, before decoding. If decoding fails, the
            // IOException propagates and an empty file is left behind.
            fileOutputStream = FileOutputStream(destinationPath)
            val bm = decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight)
            (bm ?: throw IOException("Unable to decode ${imageFile.path}")).compress(compressFormat, quality, fileOutputStream)
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        }
        return File(destinationPath)
    }

    /**
     * Starts at VALUE_ONE and, only when the source exceeds the request, multiplies by VALUE_TWO.
     * It keeps multiplying while half of each dimension divided by the factor still reaches the
     * requested size, so the sampled image stays at least as large as requested.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = AppConstants.VALUE_ONE
        if (height > reqHeight || width > reqWidth) {
            inSampleSize *= AppConstants.VALUE_TWO

            val halfHeight = height / AppConstants.VALUE_TWO
            val halfWidth = width / AppConstants.VALUE_TWO
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= AppConstants.VALUE_TWO
            }
        }
        return inSampleSize
    }

    /**
     * Returns null without a context. A non-blank fileName gives a File that is not created on
     * disk. Otherwise createTempFile creates an empty, uniquely named JPEG_<timestamp>_…jpg file
     * under cacheDir/ImageSourceCache.
     */
    fun createTempImageFile(context: Context?, fileName: String? = null): File? {
        val cacheDir = context?.cacheDir ?: return null

        val imageSourceCacheDir = File(cacheDir, "ImageSourceCache")

        if (!imageSourceCacheDir.exists()) {
            imageSourceCacheDir.mkdirs()
        }
        return if (fileName.isNullOrBlank().not()) {
            File(imageSourceCacheDir, fileName)
        } else {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imgFileName = "JPEG_" + timeStamp + "_"
            File.createTempFile(imgFileName, ".jpg", imageSourceCacheDir)
        }
    }

    @Deprecated(message = "Deprecated in task #2754521")
    @Throws(IOException::class)
    fun createPersistentImageUri(context: Context?, fileName: String?): Uri? {
        val filepath = Environment.DIRECTORY_PICTURES + File.separator + "Resident Portal"
        // On Q and newer, a MediaStore row is inserted under Pictures/Resident Portal. A null
        // context or resolver, or a failed insert, yields null.
        val imageUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val statusContentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, filepath)
                put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, statusContentValues)
        } else {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val file = Environment.getExternalStoragePublicDirectory(filepath) ?: return null
            if (!file.exists()) {
                file.mkdirs()
            }
            val imgFileName = "JPEG_" + timeStamp + "_"
            // On older versions an empty file is created in the public pictures folder even when
            // context is null, and then null is returned.
            val mFilePhoto = File.createTempFile(imgFileName, ".jpg", file)
            context?.let { FileProvider.getUriForFile(it, "com.zaldevex.residentportal.common.GenericFileProvider", mFilePhoto) }
        }
        printLogd(this, imageUri?.path.toString())
        return imageUri
    }

    /**
     * Copies the stream into f in 1 KB chunks and closes both streams. It returns null for a null
     * stream or on any IOException, and in that case f may be partially written.
     */
    fun writeToFileFromInputStream(inputStream: InputStream?, f: File): File? {
        inputStream ?: return null
        var result: File?
        try {
            inputStream.use {
                FileOutputStream(f).use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead = inputStream.read(buffer)
                    while (bytesRead > 0) {
                        output.write(buffer, 0, bytesRead)
                        bytesRead = inputStream.read(buffer)
                    }
                }
            }
            result = f
        } catch (e: IOException) {
            printLoge(this, "error in creating a file", e)
            result = null
        }
        return result
    }

    fun convertURIImageToByteArray(context: Context, uri: Uri): ByteArray? {
        val data: ByteArray?
        try {
            // Content URIs are opened directly; otherwise only the path component of the URI is kept
            // and reopened as a file URI.
            val source = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri else Uri.fromFile(File(uri.path ?: return null))
            // Returns null when the path or stream is missing, or on FileNotFoundException. Other
            // IOExceptions from reading propagate to the caller.
            val iStream = context.contentResolver.openInputStream(source) ?: return null
            val msBufferedInputStream = if (iStream is BufferedInputStream) iStream else BufferedInputStream(
                iStream, DEFAULT_BUFFER_SIZE
            )
            data = msBufferedInputStream.use { it.readBytes() }
        } catch (e: FileNotFoundException) {
            return null
        }
        return data
    }

    @Throws(IOException::class)
    fun getFileByteArrayWithoutCompress(imageFile: File): ByteArray {
        val data = imageFile.readBytes()
        // Size is logged in whole kilobytes, so 1500 bytes logs as 1.
        printLoge(this, "image file size original: ${data.size / 1024}")
        return data
    }

    @Throws(IOException::class)
    fun getFileByteArrayWithCompress(imageFile: File): ByteArray {
        // Uses the default 612x816 bounds. If decoding yields null, nothing is compressed and an
        // empty array is returned.
        val bm = decodeSampledBitmapFromFile(imageFile)
        val outputStream = ByteArrayOutputStream()
        bm?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val result = outputStream.toByteArray()
        printLoge(this, "image file size compressed: ${outputStream.size() / 1024}")
        bm?.recycle()
        outputStream.flush()
        outputStream.close()
        return result
    }

    /**
     * Asks the media scanner to index the given file so that it shows up in the gallery.
     */
    fun notifyImageToGallery(context: Context, f: File) {
        MediaScannerConnection.scanFile(
            context, arrayOf(f.toString()), null
        ) { path, uri ->
            printLoge(this, "Scanned $path")
            printLoge(this, "Uri $uri")
        }
    }

    /**
     * Uses the smaller of the integer ratios as inSampleSize. Example: a 4000x3000 file with a
     * 1000x1000 request gives min(4, 3) = 3. BitmapFactory rounds non-power-of-two values down, so
     * 3 becomes 2, and values below 1 decode at full size.
     */
    fun scaleDownImage(width: Int, height: Int, filePath: String): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var bmp = BitmapFactoryInstrumentation.decodeFile(filePath, options)
        val actualWidth = options.outWidth
        val actualHeight = options.outHeight
        val desiredWidth = actualWidth / width
        val desiredHeight = actualHeight / height
        val desired = desiredWidth.coerceAtMost(desiredHeight)
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = desired
            inPurgeable = true
        }
        bmp = BitmapFactoryInstrumentation.decodeFile(filePath, options)
        return bmp
    }

    fun getRealPathFromUri(context: Context?, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context?.contentResolver?.query(contentUri, projection, null, null, null)
            // Throws when the column is absent. Only the first row is read, and the finally block
            // closes the cursor even on failure.
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
    }

    /**
     * Each overload reads the EXIF orientation, defaulting to UNDEFINED, and returns the bitmap
     * rotated accordingly. The stream overload consumes the stream it is given.
     */
    @Throws(IOException::class)
    fun checkRotatedOrNot(filePath: String, bitmap: Bitmap): Bitmap {

        val ei = ExifInterface(filePath)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        return rotateImage(orientation, bitmap)
    }

    @Throws(IOException::class)
    fun checkRotatedOrNot(stream: InputStream, bitmap: Bitmap): Bitmap {

        val ei = ExifInterface(stream)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        return rotateImage(orientation, bitmap)
    }

    @Throws(IOException::class)
    fun checkRotatedOrNot(fileDescriptor: FileDescriptor, bitmap: Bitmap): Bitmap {

        val ei = ExifInterface(fileDescriptor)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        return rotateImage(orientation, bitmap)
    }

    /**
     * Only the three pure rotations are handled. Flipped, transposed and undefined orientations
     * return the input bitmap unchanged.
     */
    private fun rotateImage(orientation: Int, bitmap: Bitmap): Bitmap {
        var bitmap = bitmap
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = TransformationUtils.rotateImage(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = TransformationUtils.rotateImage(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = TransformationUtils.rotateImage(bitmap, 270)
        }

        return bitmap
    }

    /**
     * PNG is lossless, so the quality argument has no effect and the byte count depends on the
     * pixel content.
     */
    fun convertBitmapToByteArrayStream(bitmap: Bitmap): ByteArray? {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun encodeByteArrayToBase64String(inputByteArray: ByteArray): String? {
        // The DEFAULT flag wraps the output with line breaks. Decoders expecting a single-line
        // string need NO_WRAP instead.
        return Base64.encodeToString(inputByteArray, Base64.DEFAULT)
    }

    fun convertBitmapToBase64String(bitmap: Bitmap): String? {
        val byteArrayStream = convertBitmapToByteArrayStream(bitmap)
        return encodeByteArrayToBase64String(byteArrayStream!!)
    }

    fun convertBase64StringToBitmap(bitmap: String): Bitmap? {
        try {
            // Strips at most one known data-URI header. removePrefix leaves the string untouched
            // when a prefix is absent, so plain Base64 passes through unchanged.
            val replacedString = bitmap.removePrefix("data:image/png;base64,")
                .removePrefix("data:image/jpg;base64,").removePrefix("data:image/jpeg;base64,")

            val imageBytes: ByteArray = Base64.decode(replacedString, Base64.DEFAULT)
            return BitmapFactoryInstrumentation.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size
            )
        } catch (exception: Exception) {
            // Malformed Base64 makes decode throw, and that is reported as null, the same as bytes
            // that BitmapFactory cannot decode.
            return null
        }
    }

    /**
     * Reports the bytes used by the pixels. Example: 612x816 in ARGB_8888 is 612*816*4 =
     * 1,997,568.
     */
    fun sizeOf(data: Bitmap): Int {
        return data.byteCount
    }

}

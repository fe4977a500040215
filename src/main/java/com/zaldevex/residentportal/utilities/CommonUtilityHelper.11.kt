package com.zaldevex.residentportal.utilities

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.File
import java.io.IOException
import java.io.OutputStream

object CommonUtilityHelper {

    /**
     * get Name with last four digit of payment method
     */
    fun getPaymentMethodNameWithLastFourDigit(paymentMethod: Any?, mContext: Context?): String {
        var strPaymentMethodName = ""
        if (null == paymentMethod) {
            return strPaymentMethodName
        }
        if (null == mContext) {
            return strPaymentMethodName
        }
        try {
            val paymentTypeId: String?
            val bankInfo: BankInfo?
            val cardInfo: CardInfo?
            val sepaInfo: SepaInfo?
            val cardTypeIdInt: Int?
            when (paymentMethod) {
                is PaymentMethodResponseModel -> {
                    paymentTypeId = paymentMethod.paymentTypeId
                    bankInfo = paymentMethod.bankInfo
                    cardInfo = paymentMethod.cardInfo
                    sepaInfo = paymentMethod.sepaInfo
                    cardTypeIdInt = paymentMethod.getCardTypeIdValue()
                }

                is NewPaymentMethodRequestAndResponseModel -> {
                    paymentTypeId = paymentMethod.paymentTypeId
                    bankInfo = paymentMethod.bankInfo
                    cardInfo = paymentMethod.cardInfo
                    sepaInfo = paymentMethod.sepaInfo
                    cardTypeIdInt = paymentMethod.getCardTypeIdValue()
                }

                else -> {
                    paymentTypeId = ""
                    bankInfo = null
                    cardInfo = null
                    sepaInfo = null
                    cardTypeIdInt = null
                }
            }
            // Model types not handled above reach here with "" and return an empty name. Type ids
            // not listed below fall through the when and also return "".
            if (isStringNullOrEmpty(paymentTypeId)) {
                return strPaymentMethodName
            }
            when (paymentTypeId) {
                "4" -> {
                    strPaymentMethodName = bankInfo?.let {
                        "${mContext.getString(R.string.echeck)?.trim()} ${
                            it.accountNumberMasked?.let { digit -> getLastFourDigitOfPaymentMethod(digit) }
                        }"
                    } ?: ""
                }

                "5", "6", "7", "8" -> {
                    // The card label is chosen from both the payment type id and the card type id,
                    // and it is followed by a space and the last four characters of the masked
                    // number.
                    strPaymentMethodName = cardInfo?.let {
                        "${
                            getCardTypeByPaymentMethodId(
                                Integer.parseInt(paymentTypeId),
                                mContext,
                                cardTypeIdInt
                            )?.trim()
                        } ${getLastFourDigitOfPaymentMethod(it.maskedCardNumber.toString())}"
                    } ?: ""
                }

                "10" -> {
                    if (paymentTypeId.equals("10")) {
                        // TODO : Need to check
                    }
                }

                "13" -> {
                    // The SEPA label is looked up without a card type id, and it is followed by
                    // the last four characters of the IBAN.
                    strPaymentMethodName = sepaInfo?.let {
                        "${
                            paymentTypeId?.let { typeId ->
                                getCardTypeByPaymentMethodId(
                                    typeId.toInt(),
                                    mContext
                                )
                            }?.trim()
                        } ${getLastFourDigitOfPaymentMethod(it.iban.toString())}"
                    } ?: ""
                }

                "14" -> {
                    strPaymentMethodName = bankInfo?.let {
                        val strBankId =
                            if (it.accountNumberMasked.isNullOrEmpty()) ""
                            else it.accountNumberMasked?.let { it2 -> getLastFourDigitOfPaymentMethod(it2) }
                                ?: ""
                        // the account number takes precedence over the masked one when present
                        val strAccountId =
                            if (it.accountNumber.isNullOrEmpty()) strBankId
                            else it.accountNumber?.let { it2 -> getLastFourDigitOfPaymentMethod(it2) }
                                ?: ""
                        "${mContext.getString(R.string.preAuthorizedDebit)?.trim()} $strAccountId"
                    } ?: ""
                }
            }
            return strPaymentMethodName
        } catch (e: Exception) {
            // Any exception returns the name built so far, which is "" unless a branch already
            // assigned it.
            return strPaymentMethodName
        }
    }


    /**
     * Parse out the last four digits of the card number
     */
    fun getLastFourDigitOfPaymentMethod(strInput: String?): String {
        var strLast4Digits = ""
        if (isValidString(strInput)) {
            strInput?.let {
                // Inputs of four characters or fewer give "". For example, "1234" yields "" and
                // "4111111111111111" yields "1111".
                if (it.trim().length > 4) {
                    strLast4Digits = it.substring(it.length - 4, it.length)
                }
            }
        }
        return strLast4Digits
    }

    /**
     * Store document on device in Downloads
     */
    fun storeDocumentFileOnDevice(
        context: Context?,
        byteArray: ByteArray?,
        fileName: String?,
        fileExt: String?,
        mimeType: String?,
        shouldShowDocument: Boolean? = false
    ) {
        if (null == context) {
            return
        }
        if (null == byteArray) {
            return
        }
        if (fileName.isNullOrBlank()) {
            return
        }
        // Without external storage nothing is saved, and the caller gets no signal.
        if (!isSDCardPresent()) {
            return
        }

        var cacheFile: File? = null
        try {
            // compute file name with extension
            val strFileName: String =
                if (fileExt.isNullOrBlank()) fileName else "${fileName}${fileExt}"
            // create temporary cache file on device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and later the bytes are also written to the app cache directory,
                // because viewDocumentWithFileName looks for the file there rather than in the
                // shared Downloads collection. This copy also supplies the MIME type when none is
                // passed.
                cacheFile = writeCacheFile(context, byteArray, strFileName)
                // extract mime type of file if not provided
                val extractedMimeType =
                    if (null == cacheFile) null else getMimeTypeFromFile(cacheFile)
                val filePath = Environment.DIRECTORY_DOWNLOADS + AppConstants.APP_DIRECTORY_SEGMENT
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, strFileName)
                    // A MIME type passed by the caller wins over the one derived from the cache
                    // file. Either may be null.
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType ?: extractedMimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, filePath)
                    // IS_PENDING 1 keeps the new Downloads entry hidden from other apps until the
                    // bytes are written. It is reset to 0 below to publish the entry.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?.also {
                        val outputStream: OutputStream? = context.contentResolver.openOutputStream(it)
                        outputStream?.write(byteArray)
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(it, values, null, null)
                        printLogd(this, "file ${it.path} written.")
                    }
            } else {
                // Before API 29 the file goes straight into the public Downloads directory, which
                // is also where viewDocumentWithFileName looks on those versions.
                val directory: File = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + AppConstants.APP_DIRECTORY_SEGMENT
                )
                if (!directory.exists()) {
                    // mkdir creates only the last directory level, so the Downloads directory
                    // itself must already exist.
                    directory.mkdir()
                    printLogd(this, "directory ${directory.absolutePath} created.")
                }
                val file = File(directory, strFileName)
                if (!file.exists()) {
                    file.createNewFile()
                    printLogd(this, "file ${file.absolutePath} created.")
                }
                // An existing file with the same name is overwritten in place, not renamed.
                file.writeBytes(byteArray)
                printLogd(this, "file ${file.absolutePath} written.")
            }
            shouldShowDocument?.let {
                if (it) {
                    // show saved document
                    viewDocumentWithFileName(context, strFileName, mimeType)
                }
            }
        } catch (e: Exception) {
            printLoge(this, "file could not be processed. ${e.message}")
        } finally {
            // deleteOnExit only marks the cache copy for removal when the VM exits, so the copy is
            // still present when the viewer above opens it.
            cacheFile?.deleteOnExit()
        }
    }

    /**
     * Write temporary cache file on device
     */
    @Throws(IOException::class)
    private fun writeCacheFile(
        context: Context?,
        byteArray: ByteArray?,
        fileName: String?
    ): File? {
        if (null == context) {
            return null
        }
        if (null == byteArray) {
            return null
        }
        if (fileName.isNullOrBlank()) {
            return null
        }
        val directory: File =
            File(context.cacheDir.absolutePath + AppConstants.APP_DIRECTORY_SEGMENT)
        if (!directory.exists()) {
            directory.mkdir()
        }
        val file = File(directory, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        file.writeBytes(byteArray)
        printLogd(this, "cache file ${file.absolutePath} written.")
        return file
    }

    /**
     * View saved document on the device
     */
    fun viewDocumentWithFilePath(
        context: Context?,
        filePath: String?,
        mimeType: String?
    ) {
        if (null == context) {
            return
        }
        if (filePath.isNullOrBlank()) {
            return
        }
        val file = File(filePath)
        // A missing file returns silently and shows no error.
        if (!file.exists()) {
            return
        }
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.zaldevex.residentportal.common.GenericFileProvider",
            file
        )
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType ?: getMimeTypeFromFile(file))
            // Assigning flags replaces any earlier flags. The read grant is added afterwards so
            // the external viewer can open the content URI.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(this)
        }
    }

    /**
     * View saved document on the device
     */
    fun viewDocumentWithFileName(
        context: Context?,
        fileName: String?,
        mimeType: String?
    ) {
        if (null == context) {
            return
        }
        if (fileName.isNullOrBlank()) {
            return
        }
        val strFileDirectory: String
        // These paths must match where storeDocumentFileOnDevice writes: the cache copy on API 29
        // and later, and the public Downloads file before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // get file path from local cache directory on device for versions >= API29
            strFileDirectory =
                context.cacheDir.absolutePath + AppConstants.APP_DIRECTORY_SEGMENT + File.separator + fileName
        } else {
            // get path for downloads directory on device for versions < API29
            strFileDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + AppConstants.APP_DIRECTORY_SEGMENT + File.separator + fileName
        }
        viewDocumentWithFilePath(context, strFileDirectory, mimeType)
    }

    /**
     * download file from url and save in download directory
     */
    fun startDownloading(context: Context?, url: String?, strTitle: String?) {
        // A null argument skips the download without any signal to the caller.
        if ((null == context) || (null == url) || (null == strTitle)) return
        try {
            // The token is read once, when the request is built. DownloadManager sends it as a
            // bearer header with the request it makes.
            val mAuthToken = LiveDataHolder.getInstance().mAuthToken
            val request = DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", "Bearer $mAuthToken")
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(strTitle)
            request.setDescription(context.getString(R.string.fileDownloding))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The title also serves as the file name, under Downloads plus the app directory
            // segment.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                AppConstants.APP_DIRECTORY_SEGMENT + File.separator + strTitle
            )

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Get X-Consumer header value based on the build variant of the app being used.
     */
    fun getXConsumerValue(): String {
        // The package name constant is compared without regard to case. It picks "rpm-android" for
        // the main package and "rpm-wl-android" for any other.
        return if ("com.zaldevex.residentportal".equals(
                other = AppConstants.RP_PACKAGE_NAME,
                ignoreCase = true
            )
        ) "rpm-android".trim() else "rpm-wl-android".trim()
    }

}

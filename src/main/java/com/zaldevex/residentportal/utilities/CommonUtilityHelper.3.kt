package com.zaldevex.residentportal.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Build
import android.os.Environment
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.HashSet
import java.util.Locale

object CommonUtilityHelper {

    /**
     * @param bankInfo
     * @return this will return echeck card title that need to show in UI (eg: checking/ending ->4564)
     * */
    fun getEcheckDisplayName(context: Context, bankInfo: BankInfo): String {
        // A blank or null type id gives an empty string, so no label is shown without a number.
        if (TextUtils.isEmpty(bankInfo.accountTypeId)) return ""
        val accountNumber: String = bankInfo.accountNumberMasked
            ?.let { accountNumber ->
                getLastFourDigitOfCardNumber(accountNumber)?.let { lastFourDigit ->
                    lastFourDigit
                } ?: ""
            } ?: ""
        // accountTypeId must parse as an integer, or toInt throws. Id 3 selects the checking label
        // and every other value the savings label. The label is followed by a space and whatever
        // getLastFourDigitOfCardNumber returns, or by nothing when that is null.
        return if (bankInfo.accountTypeId?.toInt() == 3) context.resources.getString(R.string.checkingEndingIn) + " " + accountNumber
        else context.resources.getString(R.string.savingEndingIn) + " " + accountNumber
    }

    /**
     * @param strText
     *
     * This will parse html text and give normal text
     * */
    fun getStringFromHtmlText(strText: String?): String {
        // Null or blank input and any parse failure all give an empty string.
        return if (strText.isNullOrBlank().not()) {
            return try {
                val parsedTextFromHTML: Spanned = HtmlCompat.fromHtml(
                    strText!!.replace("</br>", "<br />").replace("<\\/br>", "<br />"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                SpannedString.valueOf(parsedTextFromHTML).toString().trim()
            } catch (e: Exception) {
                return ""
            }
        } else ""
    }

    /**
     * @return this will return true if current lease status is CURRENT
     **/
    fun isLeaseStatusCurrent(): Boolean {
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.CURRENT.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is FUTURE
     **/
    fun isLeaseStatusFuture(): Boolean {
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.FUTURE.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is NOTICE
     **/
    fun isLeaseStatusNotice(): Boolean {
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.NOTICE.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is CURRENT OR NOTICE
     **/
    fun isLeaseStatusCurrentOrNotice(): Boolean {
        // FUTURE is not included.
        return isLeaseStatusCurrent() || isLeaseStatusNotice()
    }

    /**
     * @param context
     * @param id : resource id of drawable
     * @return this will return ByteArray from drawable resource id
     * */
    fun getFileDataFromDrawable(context: Context, id: Int): ByteArray {
        // The id must resolve to a BitmapDrawable. Vector or other drawable types fail the cast.
        val bitmap: Bitmap = (ContextCompat.getDrawable(context, id) as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument is ignored and alpha is kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        return stream.toByteArray()
    }

    /**
     * @param context
     * @param drawable : object of drawable
     * @return this will return ByteArray from drawable object
     * */
    fun getFileDataFromDrawable(context: Context, drawable: Drawable): ByteArray {
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        // JPEG at quality 80 is lossy and has no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return stream.toByteArray()
    }

    /**
     * @param context
     * @param uri : path of image
     * @return this will return ByteArray from Image URI
     * */
    fun convertURIImageToByterArray(context: Context, uri: Uri): ByteArray? {
        try {
            // A null stream from the resolver is treated like a missing file. Other IO or security
            // exceptions propagate to the caller.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            // Reads the whole content into memory, and use closes the stream.
            val data = inputStream.buffered().use { it.readBytes() }
            return data
        } catch (e: FileNotFoundException) {
            return null
        }
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if ECHECK is available else return false
     */
    fun isEcheckAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel): Boolean {
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available
        if (unavailableOptionsList.isNullOrEmpty().not()) {
            // Only the unavailable list decides the result. A null or empty list, or one with no
            // "4" entry, gives true.
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == "4")) {
                    printLoge("----->  ECHECK IS NOT AVAIALBELE <-------")
                    return@isEcheckAvailable false
                }
            }
        }

        printLoge("----->  ECHECK IS AVAIALBELE <-------")
        return true;
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if visaCard/MasterCard/Discover/AmericanExpress is available to make online payment
     */
    fun isCardTypeAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel): Boolean {
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available
        // These ids count as card types. Availability here needs a match in the available list, so
        // a null or empty list gives false.
        val arrAvailableCard = arrayListOf("5", "6", "7", "8", "13", "14", "26")

        // "20" counts only while the feature flag is on.
        if(FeatureFlagHelper.isEnableStripeCard){
            arrAvailableCard.add("20")
        }

        if (availableOptionsList.isNullOrEmpty().not()) {
            availableOptionsList?.forEachIndexed { index, availableModel ->
                if (availableModel.id.isNullOrEmpty().not() && (arrAvailableCard.contains(availableModel.id))) {
                    printLoge("----->  ONE OF THESE IS VISA/MASTER_CARD/DISCOVER/AMERICAN_EXPRESS <-------")
                    return@isCardTypeAvailable true;
                }
            }
        }
        return false;
    }

    /**
     * @param activityObj
     * This will scroll a ScrollView or NestedScrollView to top
     */
    fun scrollListToTop(activityObj: Any?) {
        // Null and views of any other type are ignored.
        if (activityObj == null) return
        if (activityObj is ScrollView) {
            val scrollView = activityObj;
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (activityObj is NestedScrollView) {
            val nestedScrollView = activityObj;
            nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
            nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * @return This will return Bitmap from byte Array
     */
    fun convertByteArrayToBitmap(byteArray: ByteArray?): Bitmap? {
        try {
            // Null or empty input gives null. Undecodable data also yields null, as does running
            // out of memory, which is caught.
            if (byteArray != null && byteArray.isNotEmpty()) {
                return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            }
        } catch (error: OutOfMemoryError) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if payment type is available
     * */
    fun isPaymentTypeIdAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): Boolean {
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available

        if (unavailableOptionsList.isNullOrEmpty().not()) {
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == cardTypeId)) {
                    printLoge("----->  $cardTypeId -> CARD TYPE IS NOT AVAILABLE <-------")
                    return@isPaymentTypeIdAvailable false
                }
            }
        }

        return true;
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return the reason why the payment type is unavailable, or empty string if it is available
     * */
    fun getUnAvailableReasonForPaymentTypeId(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): String {
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available

        if (unavailableOptionsList.isNullOrEmpty().not()) {
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == cardTypeId)) {
                    printLoge("----->  $cardTypeId -> CARD TYPE IS NOT AVAILABLE <-------")
                    // A null reason comes back as the text "null", not as an empty string.
                    return@getUnAvailableReasonForPaymentTypeId unavailableModel.reason.toString()
                }
            }
        }

        return "";
    }

    /**
     * @return set of Base64 encoded SHA-256 public key pins
     */
    fun getHashSetOfPins(): HashSet<String> {
        // Each entry must match what getBase64DecodedPublicKey produces: the SHA-256 of the
        // certificate's DER-encoded public key info, as Base64 without line breaks. A 32-byte
        // digest encodes to 44 characters ending in one "=".
        val map = HashSet<String>()
        map.add("NgV/R8hN0IVQa6PAY1+Og4sz1MDzUkXTsaRink4Oj6s=")
        return map
    }

    /**
     * @param certification
     * @return Base64 encoded SHA-256 hash of the certificate's public key
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getBase64DecodedPublicKey(certification: android.net.http.SslCertificate?): String? {
        // A null certificate throws here. If getX509Certificate returns null, the cast below also
        // throws.
        val x509Certificate =
            getX509Certificate(certification!!)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val publicKeyEncodedBytes =
            (x509Certificate as X509Certificate).publicKey.encoded
        messageDigest.update(publicKeyEncodedBytes, 0, publicKeyEncodedBytes.size)
        // NO_WRAP keeps the result on one line with no trailing newline, so it can be compared
        // directly with the pin strings.
        return Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
    }

    /**
     * @param sslCertificate
     * @return X.509 certificate of the given SSL certificate, or null if it cannot be read
     */
    fun getX509Certificate(sslCertificate: android.net.http.SslCertificate): Certificate?
    {
        val bundle = android.net.http.SslCertificate.saveState(sslCertificate)
        val bytes = bundle.getByteArray("x509-certificate")
        // Missing bytes and unparsable DER both give null instead of an exception.
        return if (bytes == null) {
            null
        } else try {
            val certFactory = CertificateFactory.getInstance("X.509")
            certFactory.generateCertificate(ByteArrayInputStream(bytes))
        } catch (e: CertificateException) {
            null
        }

    }

    /**
     * @param byteArray
     * @return mime type of file
     */
    @Throws(IOException::class)
    fun getMimeTypeFromByteArray(byteArray: ByteArray): String {
        val urlConnection = URLConnection.guessContentTypeFromStream(ByteArrayInputStream(byteArray).buffered())
        // Content whose leading bytes are not recognised falls back to image/png.
        return urlConnection ?: "image/png"
    }

    /**
     * @param file : Received file
     * @return mime type of file
     */
    fun getMimeTypeFromFile(file: File): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())

        var type: String? = null
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension.toLowerCase())
        }
        // An empty or unknown extension falls back to the wildcard image type.
        return type ?: "image/*"
    }

    /**
     * @param byteArray
     * @return file extension (with leading dot) guessed from the data
     */
    fun getExtensionFromByteArray(byteArray: ByteArray): String {
        var strExtenstion = ""

        try {
            val mimeType = getMimeTypeFromByteArray(byteArray)
            // For example "image/png" gives ".png". Any exception leaves the extension empty.
            strExtenstion = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            printLogd("File extension : " + strExtenstion)
        } catch (e: Exception) {
        }

        return strExtenstion
    }

    /**
     * @param byteArray         : byteArray of file
     * @param fileName          :  File Name
     * @param fileExtention     :  file extension if not passed then it will get from byteArray
     * @param context           :   Context
     */
    fun parseFileAndOpenUsingIntent(context: Context, byteArray: ByteArray, fileName: String, fileExtention: String = "") {

        var fullFileName = ""
        // A passed extension is appended as is, so it must include the dot, e.g. "statement" +
        // ".pdf".
        if(fileExtention.isNotEmpty()){
            fullFileName = fileName + fileExtention
        }else{
            fullFileName = fileName + getExtensionFromByteArray(byteArray)
        }

        var file: File? = null
        try {
            var filepath: File? = null
             if (isSDCardPresent()) {
                //If SD Card is present then save in this
                filepath = if (Build.VERSION.SDK_INT >= 29) {
                     File(context.cacheDir.toString() + "/Resident Portal")
                 } else {
                     File(Environment.getExternalStorageDirectory().toString() + "/Resident Portal")
                 }
             }

            // Create a new folder if not available
            if (!filepath!!.exists()) {
                filepath.mkdir()
                printLogd("Directory Created.")
            }

            // Create a name for the saved file
            val savedFile = File(filepath, fullFileName)

            // Create the file if it does not exist yet
            if (!savedFile.exists()) {
                // An existing file is reused, and FileOutputStream truncates it, so a same-named
                // download replaces the old content.
                savedFile.createNewFile()
                printLogd("File Created" )
            }

            var outPutStream = FileOutputStream(savedFile)
            var inputStream = ByteArrayInputStream(byteArray)

            var buf = ByteArray(1024)
            var len = 0

            // Copies in 1 KB chunks. read returns -1 at the end of the data, which ends the loop.
            while ((inputStream.read(buf)).also { len = it } > 0) {
                outPutStream.write(buf, 0, len)
            }

            outPutStream.close()
            inputStream.close()

            // This is set only after the whole write succeeds. Any earlier failure leaves it null,
            // and the viewer step is skipped.
            file = savedFile

        } catch (e: Exception) {
            e.printStackTrace()
            print("Download Error Exception " + e.message)
        }

        try {
            if (file != null) {
                var newFile : File? = null

                if (Build.VERSION.SDK_INT >= 29) {
                    // This path must name the same directory and file written above. FileProvider
                    // maps only paths configured for its authority and throws
                    // IllegalArgumentException for others.
                    newFile = File(context.getCacheDir().getAbsolutePath() + "/Resident Portal/" + fullFileName)
                } else {
                    newFile = File(Environment.getExternalStorageDirectory().absolutePath + "/Resident Portal/" + fullFileName)
                }

                // The authority must match a provider declared for this app, or getUriForFile
                // throws.
                val newFileUri = FileProvider.getUriForFile(context, "com.zaldevex.residentportal.common.GenericFileProvider", newFile)


                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(newFileUri, getMimeTypeFromFile(newFile))

                // NO_HISTORY keeps the viewer out of the back stack. The read grant lets the
                // receiving app open the content URI. If no app can handle the type, the exception
                // is caught and only logged.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } else {
               printLogd("Download Failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printLogd("Download Failed with Exception - " + e.localizedMessage)
        }
    }

    fun requestPermissionForExternalStorage(activity: Activity) {
        try {
            // Storage permission is not requested on SDK 33 and above
            if (returnTrueIfSDKVersionGreaterThenOrEqualTo33()) return
            // When a rationale is due, only the toast is shown and no request is made this time.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.getString(R.string.externalStoragePermissionRequiredMessage), Toast.LENGTH_LONG).show();
            } else {
                val permission = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                ActivityCompat.requestPermissions(activity, permission, AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            }
        } catch (e: Exception) {
        }
    }

    /**
     * @param url : url of web page
     * @param activity : activity Instance
     */
    fun openWebPage(url: String? , activity: Context?) {
        try {
            // Does nothing for an invalid url or a null context. Failures such as no app handling
            // the intent are logged and swallowed.
            if (url.isValidString() && activity != null) {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                activity!!.startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This is static function for return string value after removing currency symbol from given string
     */
    fun removeCurrencySymbol(inputValue: String, context: Context): String {
        val strCurrencySymbol = context.getString(R.string.currencySign)
        // Removes every occurrence, not just a leading one. For example, with sign "$",
        // "$1,200.00" becomes "1,200.00", and grouping separators stay.
        return inputValue.replace(strCurrencySymbol, "");
    }


    /*
    * This is static function for return the language name of particular Locale code, in that language
    * */
    fun getCountryNameByCountryCode(countryCode: String): String {
        val loc = Locale(countryCode)
        // Returns the language name written in that language, e.g. "fr" gives "français".
        return loc.getDisplayLanguage(loc)
    }

    /*
    * This is function for changing locale of application for setting one specific
    * language (default language) throught out the app
    * @Params strLanguage - Locale language code (like en, fr etc)
           -- strCountry - Country code (like US)
    * */
    fun updateApplicationLocale(strLanguage: String, strCountry: String, mContext: Context) {
        val locale = Locale(strLanguage, strCountry)
        updateApplicationLocale(mContext, locale)
    }

    /*
   * This is function for changing locale of application for setting one specific
   * language (default language) throught out the app
   * @Params strLocale - Locale language code (like en, fr etc)
  * */
    fun updateApplicationLocale(context: Context, strLocale: String) {
        val locale = Locale(strLocale)
        updateApplicationLocale(context, locale)
    }

    fun updateApplicationLocale(context: Context, locale: Locale) {
        // The JVM default drives later formatting. The resources update below makes string lookups
        // on this context use the new locale.
        Locale.setDefault(locale)

        // ApplicationClass.instance must already be set, or this throws.
        val instance = ApplicationClass.instance!!
        instance.dateTimeHelper?.setDefaultLocale(locale)

        val config = context.resources.configuration
        val dm = context.resources.displayMetrics
        config.locale = locale
        context.resources.updateConfiguration(config, dm)
    }
}

/*
 * Prepares a resident's ledger for display: it starts ledger and document requests through
 * repositories, splits the ledger response cached in LiveDataHolder into payments, charges,
 * invoices and scheduled charges, and turns one Ledger into label/value FieldModel rows and
 * titles. Each request method hands a fresh MutableLiveData to a repository and returns it, so the
 * caller observes that request's result. The list getters only see data once a ledger response has
 * been stored in LiveDataHolder, which this class never writes. getFullLedgerDetailsList and
 * getPaymentsLedgerDetailsList build their rows from the single-row builders, which rely on
 * getTaxTotalString, the date and time formatters and shouldShowConvFeeAndTotal. Most methods
 * catch their own exceptions and fall back to an empty list, a blank FieldModel or "-", and
 * parseResponseAndSaveDataToStorage writes downloaded bytes to a PDF file and renders each page
 * into a bitmap.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.signup.model.FieldModel
import com.zaldevex.residentportal.repositories.documentrepository.ViewArchiveDocumentRepository
import com.zaldevex.residentportal.repositories.payments.GetLedgerRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

/**
 * The mutableResponse field that the request methods reassign is not declared in this class; it
 * comes from BaseAndroidViewModel.
 */
class PaymentsLedgerViewModel (application: Application): BaseAndroidViewModel(application) {

    /**
     * Each call creates a new MutableLiveData, stores it in mutableResponse and passes that same
     * instance to GetLedgerRepository with "post" before returning it. A later call replaces the
     * field, but an earlier caller keeps observing the instance it was given.
     */
    fun requestAPICall(modelRequestUser: LedgerRequestModel): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        GetLedgerRepository(
            getApplication(), modelRequestUser,
            "post", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Every cached ledger entry except invoices, as a new ArrayList. This getter reads `ledger`,
     * while the payment and charge getters read `ledgerArrayList`. The result is empty when no
     * response is cached or when any exception occurs.
     */
    val fullLedgerList: ArrayList<Ledger> get() {
        var ledgerList = ArrayList<Ledger>()
        try {
            if (LiveDataHolder.getInstance() != null) {
                ledgerList = LiveDataHolder.getInstance().mLedgerResponseModel?.ledger
                    ?.filter { !it.isTypeInvoice }
                    ?.let { ArrayList(it) } ?: ArrayList()
            }
        } catch (e: Exception) {
        }
        return ledgerList
    }

    /**
     * Keeps entries of ledgerArrayList whose transactionType equals the payment value with
     * ignoreCase false, so the match is case-sensitive. A missing response, or a null or empty
     * list, gives an empty list.
     */
    fun getPaymentsLedgerList(): ArrayList<Ledger> {
        var paymentLedgerList = ArrayList<Ledger>()
        try {
            if (LiveDataHolder.getInstance() != null) {
                val ledgerListObj = LiveDataHolder.getInstance().mLedgerResponseModel
                if (ledgerListObj != null) {
                    val ledgerListTemp = ledgerListObj.ledgerArrayList
                    if (ledgerListTemp != null && ledgerListTemp.isNotEmpty()) {
                        paymentLedgerList = ArrayList<Ledger>()
                        for (ledgerItem in ledgerListTemp) {
                            if (ledgerItem.transactionType.equals(
                                    AppConstants.LedgerTransactionType.PAYMENT_TRANSACTION.value,
                                    false
                                )
                            ) {
                                paymentLedgerList.add(ledgerItem)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return paymentLedgerList
    }

    /**
     * Same walk as getPaymentsLedgerList, but it matches the charges transaction value, again
     * case-sensitively.
     */
    fun getChargesLedgerList(): ArrayList<Ledger>{
        var chargesLedgerList = ArrayList<Ledger>()
        try {
            if (LiveDataHolder.getInstance() != null) {
                val ledgerListObj = LiveDataHolder.getInstance().mLedgerResponseModel
                if (ledgerListObj != null) {
                    val ledgerListTemp = ledgerListObj.ledgerArrayList
                    if (ledgerListTemp != null && ledgerListTemp.isNotEmpty()) {
                        chargesLedgerList = ArrayList<Ledger>()
                        for (ledgerItem in ledgerListTemp) {
                            if (ledgerItem.transactionType.equals(
                                    AppConstants.LedgerTransactionType.CHARGES_TRANSACTION.value,
                                    false
                                )
                            ) {
                                chargesLedgerList.add(ledgerItem)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return chargesLedgerList
    }

    /**
     * When the cached scheduledChargesArrayList is non-empty, that same list is returned, since
     * the cast does not copy it, so changes to the result reach the cached model. If the stored
     * list is some other List type, the cast throws ClassCastException and the catch returns an
     * empty list.
     */
    val scheduleChargesList: ArrayList<ScheduledCharge> get() {
        try {
            if (LiveDataHolder.getInstance() != null) {
                LiveDataHolder.getInstance().mLedgerResponseModel?.let {
                    val scheduledChargesArrayList = it.scheduledChargesArrayList
                    if (scheduledChargesArrayList?.isNotEmpty() == true) {
                        return scheduledChargesArrayList as ArrayList<ScheduledCharge>
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ArrayList()
    }

    /**
     * Builds the transaction-date row with isDate set and its value formatted by
     * getTransactionDate. A null ledger gives a blank FieldModel. A blank dateString leaves the
     * label without a value.
     */
    fun getPaymentsLedgerTransactionDate(
        ledgerModel: Ledger?,
        context: Context?
    ): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.chargeNameOrCreditNameOrDate = context?.getString(R.string.transactionDate)
                fieldModel.ledgerModel = ledgerModel
                fieldModel.isDate = true
                if (ledgerModel.dateString?.isNotBlank() == true) {
                    fieldModel.amountOrDateValue = getTransactionDate(ledgerModel.dateString)
                }
            }
        } catch (e: Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    /**
     * The label is the credit-amount string when transactionType matches the credit value ignoring
     * case; otherwise it is the housing fee resource chosen by ReplaceLeaseAndRentHelper. The
     * value is the raw amountString, not currency-formatted. taxArray is attached only when it is
     * non-empty.
     */
    fun getRentChargesOrCreditTransactionNameWithAmount(
        ledgerModel: Ledger?,
        context: Context?
    ): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.ledgerModel = ledgerModel
                if (ledgerModel.transactionType.equals(
                        AppConstants.LedgerTransactionType.CREDIT_TRANSACTION.value,
                        true
                    )
                ) {
                    fieldModel.chargeNameOrCreditNameOrDate = if (context != null) context.getString(R.string.creditAmount) else null
                } else {
                    fieldModel.chargeNameOrCreditNameOrDate = if (context != null) context.getString(ReplaceLeaseAndRentHelper.getHousingFeeChargesStringResourceId()) else null
                }
                fieldModel.amountOrDateValue = ledgerModel.amountString
                val taxArray = ledgerModel.taxArray
                if (taxArray != null && taxArray?.isNotEmpty() == true) {
                    fieldModel.taxArray = taxArray
                }
            }
        } catch (e: Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    fun getTotal(ledgerModel: Ledger?, context: Context?): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                var totalOfAssociatedTaxes = ""
                fieldModel.chargeNameOrCreditNameOrDate = context?.getString(R.string.paymentsDashboardBalancedetailsTotal)
                fieldModel.ledgerModel = ledgerModel
                fieldModel.isTotalAmount = true
                val taxArray = ledgerModel.taxArray
                if (taxArray != null && taxArray?.isNotEmpty() == true) {
                    totalOfAssociatedTaxes = getTaxTotalString(taxArray)
                    fieldModel.totalOfAssociatedTaxes = totalOfAssociatedTaxes
                    // Set whenever any taxes exist, even when they sum to zero, so the view can
                    // show tax verbiage while the value falls back to the raw amount.
                    fieldModel.showEitherTaxTotalOrTaxIncludedVerbiage = true
                }
                // totalOfAssociatedTaxes stays "" when there are no taxes, and is "-1.0" when they
                // total zero; in both cases the raw amount string is shown below instead of a sum.
                if (isValidString(ledgerModel.amountString) && isValidString(totalOfAssociatedTaxes) && totalOfAssociatedTaxes != "-1.0") {
                    if (ledgerModel.transactionType.equals(
                            AppConstants.LedgerTransactionType.CREDIT_TRANSACTION.value,
                            true
                        )
                    ) {
                        fieldModel.amountOrDateValue = (ledgerModel.amountString!!.toDouble() +
                                abs(totalOfAssociatedTaxes.toDouble().toDouble())).toString()
                    } else {
                        fieldModel.amountOrDateValue = (ledgerModel.amountString!!.toDouble() +
                                totalOfAssociatedTaxes.toDouble().toDouble()).toString()
                    }
                } else {
                    if (ledgerModel.amountString?.isNotBlank() == true) {
                        fieldModel.amountOrDateValue = ledgerModel.amountString
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    /**
     * Row order for the full ledger details is date, submitted-by (only when typeString is exactly
     * "Payment"), charge or credit amount, then total. Only getSubmittedBy can return null. The
     * other builders always return a FieldModel, so their rows are added even when blank.
     */
    fun getFullLedgerDetailsList(
        ledgerModel: Ledger?,
        context: Context?
    ): ArrayList<FieldModel> {
        val list = ArrayList<FieldModel>()
        try {
            if (ledgerModel != null) {
                getPaymentsLedgerTransactionDate(ledgerModel, context)?.let { list.add(it) }
                if (ledgerModel.typeString == "Payment") {
                    getSubmittedBy(ledgerModel)?.let { list.add(it) }
                }
                getRentChargesOrCreditTransactionNameWithAmount(ledgerModel, context)?.let {
                    list.add(
                        it
                    )
                }
                getTotal(ledgerModel, context)?.let { list.add(it) }
            }
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Falls back to "-" for a null ledger or a blank labelString. The context parameter is not
     * used.
     */
    fun getPaymentsLedgerTitle(ledgerModel: Ledger?, context: Context?): String {
        var title = "-"
        try {
            if (ledgerModel != null) {
                if (ledgerModel.labelString?.isNotBlank() == true) {
                    title = ledgerModel.labelString!!
                }
            }
        } catch (e: Exception) {
        }
        return title
    }

    /**
     * Row order for a payment is date, time, submitted-by and payment amount. The convenience fee
     * and payment total rows follow only when shouldShowConvFeeAndTotal finds a fee above zero.
     */
    fun getPaymentsLedgerDetailsList(
        ledgerModel: Ledger?,
        context: Context?
    ): ArrayList<FieldModel> {
        val list = ArrayList<FieldModel>()
        try {
            if (ledgerModel != null) {
                getPaymentsLedgerTransactionDate(ledgerModel, context)?.let { list.add(it) }
                getTransactionTime(ledgerModel, context)?.let { list.add(it) }
                getSubmittedBy(ledgerModel)?.let { list.add(it) }
                getPaymentAmount(ledgerModel, context)?.let { list.add(it) }
                if (shouldShowConvFeeAndTotal(ledgerModel)) {
                    getConvenienceFee(ledgerModel, context)?.let { list.add(it) }
                    getPaymentTotal(ledgerModel, context)?.let { list.add(it) }
                }
            }
        } catch (e: Exception) {
        }
        return list
    }

    fun getTaxTotalString(taxArray: List<Tax>?): String {
        var taxTotal = 0.0
        if (taxArray != null && taxArray?.isNotEmpty() == true) {
            for (taxObj in taxArray) {
                if (!CommonUtilityHelper.isStringNullOrEmpty(taxObj.taxAmount)) {
                    taxTotal += taxObj.taxAmount?.toDouble() ?: 0.0
                }
            }
        }
        // -1.0 marks a missing tax total
        if (taxTotal == 0.0) {
            taxTotal = -1.0
        }
        return taxTotal.toString()
    }

    /**
     * Unlike the other row builders, this returns null for a null ledger or on an exception, and
     * the list builders skip that through ?.let. The label uses this class's getString rather than
     * a context parameter. The value is descriptionString when it is not blank.
     */
    fun getSubmittedBy(ledgerModel: Ledger?): FieldModel? {
        var fieldModel: FieldModel? = null
        try {
            if (ledgerModel != null) {
                fieldModel = FieldModel()
                fieldModel.chargeNameOrCreditNameOrDate = getString(R.string.submittedByLabel)
                if (ledgerModel.descriptionString?.isNotBlank() == true) {
                    fieldModel.amountOrDateValue = ledgerModel.descriptionString
                }
            }
        } catch (e: java.lang.Exception) {
            fieldModel = null
        }
        return fieldModel
    }

    /**
     * Payment-amount row. Its value is amountString formatted by
     * CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode with the given context.
     */
    fun getPaymentAmount(ledgerModel: Ledger?, context: Context?): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.chargeNameOrCreditNameOrDate = context?.getString(R.string.monthlyAutoPaymentAmountHint)
                if (ledgerModel.amountString?.isNotBlank() == true) {
                    fieldModel.amountOrDateValue = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        ledgerModel.amountString,
                        context
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    /**
     * The label comes from CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage applied to the
     * Convenience_Fee string. The value is feeAmountString, formatted the same way as the payment
     * amount.
     */
    fun getConvenienceFee(ledgerModel: Ledger?, context: Context?): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.chargeNameOrCreditNameOrDate =
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, getString(R.string.Convenience_Fee))
                if (ledgerModel.feeAmountString?.isNotBlank() == true) {
                    fieldModel.amountOrDateValue = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        ledgerModel.feeAmountString,
                        context
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    /**
     * Adds amount and fee after stripping commas, treating a null or blank value as "0.00".
     * Example: "1,200.50" and "2.99" become 1200.5 + 2.99, about 1203.49, before formatting. A
     * non-blank value is always assigned through replace, so the !! below never meets null.
     */
    fun getPaymentTotal(ledgerModel: Ledger?, context: Context?): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.chargeNameOrCreditNameOrDate = context?.getString(R.string.strPaymentTotal)
                var amount: String? = "0.00"
                var fees: String? = "0.00"
                if (ledgerModel.amountString?.isNotBlank() == true) {
                    amount = ledgerModel.amountString?.replace(",", "")
                }
                if (ledgerModel.feeAmountString?.isNotBlank() == true) {
                    fees = ledgerModel.feeAmountString?.replace(",", "")
                }

                val totalAmount = amount!!.toDouble() + fees!!.toDouble()
                fieldModel.amountOrDateValue = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    totalAmount.toString(),
                    context
                )
            }
        } catch (e: java.lang.Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    /**
     * Formats strDate with the pattern "h:mm a" through DateTimeUtil. It returns "-" for null
     * input, when DateTimeUtil returns null, or when it throws. context is not used.
     */
    fun getTransactionTime(strDate: String?, context: Context?): String {
        var strParsedDate = "-"
        try {
            if (strDate == null) {
                return strParsedDate
            } else {
                strParsedDate = DateTimeUtil.getFormattedDateTime(
                    strDate,
                    "h:mm a"
                ) ?: strParsedDate
            }
        } catch (e: java.lang.Exception) {
        }
        return strParsedDate
    }

    /**
     * Time-of-transaction row. The String overload of the same name does the formatting, and a
     * blank dateString leaves the value unset.
     */
    fun getTransactionTime(ledgerModel: Ledger?, context: Context?): FieldModel {
        var fieldModel = FieldModel()
        try {
            if (ledgerModel != null) {
                fieldModel.chargeNameOrCreditNameOrDate = context?.getString(R.string.timeOfTransaction)
                if (ledgerModel.dateString?.isNotBlank() == true) {
                    fieldModel.amountOrDateValue = getTransactionTime(ledgerModel.dateString, context)
                }
            }
        } catch (e: Exception) {
            fieldModel = FieldModel()
        }
        return fieldModel
    }

    fun shouldShowConvFeeAndTotal(ledgerModel: Ledger?): Boolean {
        var status: Boolean = false
        try {
            if (ledgerModel != null) {
                if ((ledgerModel.feeAmountString?.toDoubleOrNull()
                        ?: 0.0) > 0.0
                ) {
                    status = true
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return status
    }

    /**
     * With no permission settings, all three tabs are enabled. Otherwise ProductPermissionSetting
     * decides, given whether scheduled charges exist.
     */
    fun getLedgerTabOptions(
        isScheduledChargesAvailable: Boolean,
        mProductPermissionSetting: ProductPermissionSetting?
    ): Triple<Boolean, Boolean, Boolean> {
        if (mProductPermissionSetting == null) {
            return Triple(true, true, true)
        }
        return mProductPermissionSetting.getLedgerTabOptions(isScheduledChargesAvailable)
    }

    /**
     * Used by requestBoleto. Returns "" when no token is stored in LiveDataHolder.
     */
    val authenticationToken: String
        get() {
            var authToken = ""
            if (!CommonUtilityHelper.isStringNullOrEmpty(LiveDataHolder.getInstance().mAuthToken)) {
                authToken = LiveDataHolder.getInstance().mAuthToken!!
            }
            return authToken
        }

    /**
     * Same fallback rules as the String getTransactionTime, but with the pattern "MMM. dd, yyyy".
     */
    fun getTransactionDate(strDate: String?): String {
        var strParsedDate = "-"
        try {
            if (strDate == null) {
                return strParsedDate
            } else {
                strParsedDate = DateTimeUtil.getFormattedDateTime(
                    strDate,
                    "MMM. dd, yyyy"
                ) ?: strParsedDate
            }
        } catch (e: java.lang.Exception) {
        }
        return strParsedDate
    }

    /**
     * For typeString "Payment" the title is labelString alone, which may be null. Other types get
     * typeString, the lebelSeperator string and labelString joined in that order. A null ledger or
     * any exception gives "-".
     */
    fun getFullLedgerTitle(ledgerModel: Ledger?, context: Context?): String? {
        var title: String? = "-"
        try {
            if (ledgerModel != null) {
                if (ledgerModel.typeString == "Payment") {
                    title = ledgerModel.labelString
                } else {
                    title = ledgerModel.typeString + context?.resources?.getString(
                        R.string.lebelSeperator
                    ) + ledgerModel.labelString
                }
            }
        } catch (e: java.lang.Exception) {
            title = "-"
        }
        return title
    }

    /**
     * Works like getPaymentsLedgerTitle but reads labelStringValue instead of labelString.
     */
    fun getChargesLedgerTitle(ledgerModel: Ledger?, context: Context?): String? {
        var title = "-"
        try {
            if (ledgerModel != null) {
                if (ledgerModel.labelStringValue?.isNotBlank() == true) {
                    title = ledgerModel.labelStringValue!!
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return title
    }

    /**
     * Returns the cached invoice entries only when the response's settings enable the invoice
     * workflow. Otherwise, or when there is no response or list, it returns an empty list. Unlike
     * fullLedgerList, there is no catch here.
     */
    fun getInvoiceList() :  List<Ledger>{
       return  LiveDataHolder.getInstance().mLedgerResponseModel
            ?.takeIf {ledgerModel-> ledgerModel.settings?.isInvoiceWorkflowAvailable == true }
            ?.run {
                    ledger?.filter { ledgerModel -> ledgerModel.isTypeInvoice }
            }?: emptyList()
    }

    /**
     * Follows the same LiveData pattern as requestAPICall, using ViewArchiveDocumentRepository
     * with the attachment id and the current authenticationToken.
     */
    fun requestBoleto(attachment_id: String?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        ViewArchiveDocumentRepository(
            getApplication(),
            "post",
            mutableResponse
        ).requestApi(attachment_id, authenticationToken)
        return mutableResponse
    }

    /**
     * True only for a non-null array holding at least one byte.
     */
    fun checkByteArrayNotNull(`byte`: ByteArray?): Boolean {
        var status = false
        try {
            if (`byte` != null) {
                if (`byte`.size > 0) {
                    status = true
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return status
    }

    /**
     * Writes byteArray to a file named after attachmentId inside a "Resident Portal" folder, then
     * renders each PDF page into a bitmap wrapped in a ViewBoletoModel. A null context or empty
     * bytes give an empty list. A failure while writing, opening or rendering gives a partial or
     * empty list.
     */
    fun parseResponseAndSaveDataToStorage(
        byteArray: ByteArray?,
        attachmentId: String?,
        context: Context?
    ): ArrayList<ViewBoletoModel> {
        var model: ViewBoletoModel
        var viewBoletoModelListArr = ArrayList<ViewBoletoModel>()

        if (context == null) return viewBoletoModelListArr
        if (checkByteArrayNotNull(byteArray) == false) return viewBoletoModelListArr
        if (byteArray != null) {
            var extension = ".pdf"
            var extensionIsPdf = extension.isNotEmpty()
            // The file name is attachmentId followed by ".pdf", the same name later stored in each
            // model's pdfUrl.
            var fileName =
                if (extensionIsPdf) (attachmentId + extension) else attachmentId + CommonUtilityHelper.getExtensionFromByteArray(
                    byteArray
                )
            var file: File? = null
            try {
                var main: File? = null
                // From API level Q on, the folder is created in the app cache directory; below Q
                // it is created at the external storage root. When isSDCardPresent is false, main
                // stays null.
                if (CommonUtilityHelper.isSDCardPresent()) {
                    main = if (SDK_INT >= Build.VERSION_CODES.Q) {
                        File(context?.cacheDir.toString() + "/Resident Portal")
                    } else {
                        File(Environment.getExternalStorageDirectory().toString() + "/Resident Portal")
                    }
                }
                // mkdir creates only the last directory level, so the parent cache or storage
                // directory must already exist.
                if (main != null && !main.exists()) {
                    main.mkdir()
                    printLogd(this, "Directory Created.")
                }
                file = File(main, fileName)
                if (!file.exists()) {
                    file.createNewFile()
                    printLogd(this, "File Created")
                }
                // FileOutputStream truncates an existing file, so a file left by an earlier
                // download of the same id is overwritten rather than appended to.
                var fo = FileOutputStream(file)
                try {
                var bis = ByteArrayInputStream(byteArray)
                val data = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1 at the end of the array. The
                // finally closes the output stream even if a write fails.
                var bytesRead = bis.read(data)
                while (bytesRead > 0) {
                    fo.write(data, 0, bytesRead)
                    bytesRead = bis.read(data)
                }
                bis.close()
                } finally {
                    fo.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing file sends the rendering step below to its "Download Failed" branch, so
                // an empty list is returned.
                file = null
                print("Download Error Exception " + e.message)
            }
            try {
                if (file != null) {
                    var filePath = ""
                    // The path is rebuilt with the same Q check used to pick the folder above, so
                    // the two must stay in step or the renderer opens a different file.
                    filePath = if (SDK_INT >= Build.VERSION_CODES.Q) {
                        context?.cacheDir?.absolutePath + "/Resident Portal/" + fileName
                    } else {
                        Environment.getExternalStorageDirectory().absolutePath + "/Resident Portal/" + fileName
                    }
                    val fileDescriptor = ParcelFileDescriptor.open(
                        File(filePath),
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                    try {
                    val renderer = PdfRenderer(fileDescriptor)
                    try {
                    // A zero-page document returns early, and the enclosing finally blocks still
                    // close the renderer and the descriptor.
                    val pageCount = renderer.pageCount
                    if (renderer?.pageCount == 0) {
                        return viewBoletoModelListArr
                    }
                    var i = 0
                    // Each page is rendered at its own width and height. ARGB_8888 takes 4 bytes
                    // per pixel, so a 612 by 792 page needs 612 × 792 × 4 = 1,938,816 bytes. A
                    // page that fails with OutOfMemoryError or an exception is skipped and the
                    // loop continues, so the list can hold fewer entries than there are pages.
                    while (i <= pageCount - 1) {
                        try {
                            renderer.openPage(i).use { page ->
                            val width = page.width
                            val height = page.height
                            val bitmap = Bitmap.createBitmap(
                                width, height,
                                Bitmap.Config.ARGB_8888
                            )
                            // A null clip and a null transform render the page to fill the whole
                            // bitmap.
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            model = ViewBoletoModel()
                            model?.bitmapImage = bitmap
                            model?.pdfUrl = attachmentId + ".pdf"
                            viewBoletoModelListArr.add(model)
                            // use closes the page, even when render throws
                            }
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        i++
                    }
                    } finally {
                        renderer.close()
                    }
                    } finally {
                        fileDescriptor.close()
                    }
                } else {
                    printLogd(this, "Download Failed")
                }
            } catch (e: Exception) {
                // Failures while opening the descriptor or creating the PdfRenderer, for example
                // with bytes that are not a PDF, end up here. Any pages already added are still
                // returned.
                e.printStackTrace()
                printLogd(this, "Download Failed with Exception - " + e.localizedMessage)
            }
        }
        return viewBoletoModelListArr
    }

}

package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

/**
 * An explicit JSON null still overwrites the default of data, so transferMateData rebuilds an
 * empty model instead of handing out null.
 */
data class TransferMateFxConversionDataModel(

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("data")
    var data: TransferMateFxConversionRateModel? = TransferMateFxConversionRateModel(),

    @SerializedName("message")
    var message: String? = null

) : Serializable {

    // Success flag, false when missing
    val transferMateSuccess: Boolean
        get() = success ?: false

    // Response code, 0 when missing
    val transferMateCode: Int
        get() = code ?: 0

    // Rate data, an empty model when missing
    val transferMateData: TransferMateFxConversionRateModel
        get() = data ?: TransferMateFxConversionRateModel()

    // Message, or null when not a valid string
    val transferMateMessage: String?
        get() = message.takeIf { isValidString(it) }
}

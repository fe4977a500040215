package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferMateFxConversionRateModel(

    @SerializedName("summary")
    var summary: Summary? = Summary(),

    @SerializedName("rates")
    var rates: ArrayList<Rates> = arrayListOf()

) : Serializable {

    // First bank transfer rate (payment method id 0 or 19)
    val bankTransferRates: Rates?
        get() {
            // Ids 0 and 19 both mean bank transfer. Keep this pair in step with allRates so every
            // rate falls in exactly one group.
            return rates.firstOrNull { it.paymentMethodId == 0 || it.paymentMethodId == 19 }
        }

    // All rates except bank transfer (payment method id not 0 or 19)
    val allRates: List<Rates>
        get() = rates.filter { it.paymentMethodId !in listOf(0, 19) }

    // Non bank transfer rates, with only the first one marked isFirst
    val transfermateCardsRates: List<Rates>
        get() = allRates.mapIndexed { i, rate ->
            rate.copy(isFirst = i == 0)
        }

}

/*
 * Pairs two nullable Gson-mapped settings objects, neither given a default value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Redesign(
    @SerializedName("value_chunk1") var valueChunk1: ValueChunk1?,
    @SerializedName("payment_redesigned") var paymentRedesigned: PaymentRedesigned?
)

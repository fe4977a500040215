/*
 * Wraps a PnM order-details reply around its PnmOrderDetailsData, and every field is nullable, so
 * a missing JSON key leaves null.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.pnm

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PnmOrderGetDetailsResponse (

  @SerializedName("success" ) var success : Boolean?           = null,
  @SerializedName("code"    ) var code    : Int?               = null,
  @SerializedName("data"    ) var data    : PnmOrderDetailsData? = null

) : Serializable

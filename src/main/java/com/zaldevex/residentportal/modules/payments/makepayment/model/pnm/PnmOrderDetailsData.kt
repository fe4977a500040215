/*
 * Carries the details of a PnM order. Gson maps each snake_case key to a nullable property, and
 * every parameter has a default, so a key missing from the JSON stays null.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.pnm

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PnmOrderDetailsData (

  @SerializedName("order_identifier"     ) var orderIdentifier     : String? = null,
  @SerializedName("secure_smart_token"   ) var secureSmartToken    : String? = null,
  @SerializedName("secure_smart_link"    ) var secureSmartLink     : String? = null,
  @SerializedName("is_new_order"         ) var isNewOrder          : Boolean?   = null,
  @SerializedName("customer_identifier"  ) var customerIdentifier  : String? = null,
  @SerializedName("mobile_url"           ) var mobileUrl           : String? = null

) : Serializable

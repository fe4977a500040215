/*
 * Gson target for a ledger entry whose fields are all typed Any?, so a string, number, boolean or
 * object value deserializes without a type mismatch. Under Gson's default handling, numbers arrive
 * as Double. Callers must check the runtime type, since there are no parsing getters here.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LedgerResponseModel : Serializable {
    @Expose
    @SerializedName("amount")
    public var amount: Any? = null
    @Expose
    @SerializedName("balance")
    public var balance: Any? = null
    @Expose
    @SerializedName("customer_id")
    public var customerId: Any? = null
    @Expose
    @SerializedName("date")
    public var date: Any? = null
    @Expose
    @SerializedName("description")
    public var description: Any? = null
    @Expose
    @SerializedName("fee_amount")
    public var feeAmount: Any? = null
    @Expose
    @SerializedName("id")
    public var id: Any? = null
    @Expose
    @SerializedName("label")
    public var label: Any? = null
    @Expose
    @SerializedName("status")
    public var status: Any? = null
    @Expose
    @SerializedName("type")
    public var type: Any? = null
}

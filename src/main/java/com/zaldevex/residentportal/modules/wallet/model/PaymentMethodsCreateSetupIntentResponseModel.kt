/*
 * Carries the response to a setup-intent request, read from JSON by Gson and Serializable so the
 * whole object can be written out with Java serialization. String fields start as empty strings
 * rather than null. Five of them also get String getters that go through parseStringValue.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/*
    class representing checkout session data for card based services
    associate with payment services
*/
class PaymentMethodsCreateSetupIntentResponseModel : Serializable {

    @SerializedName("checkout_session_id")
    @Expose
    var checkoutSessionId: String? = ""

    @SerializedName("checkout_session_url")
    @Expose
    var checkoutSessionUrl: String? = ""

    @SerializedName("customer_key")
    @Expose
    var customerKey: String? = ""

    @SerializedName("setup_intent")
    @Expose
    var setupIntent: String? = ""

    @SerializedName("success_url")
    @Expose
    var successUrl: String? = ""

    @SerializedName("cancel_url")
    @Expose
    var cancelUrl: String? = ""

    @SerializedName("client_secret")
    @Expose
    var clientSecret: String? = ""

    @SerializedName("ephemeral_key")
    @Expose
    var ephemeralKey: String? = ""

    /**
     * A response without is_test_client keeps this true: Gson builds the object through the
     * no-argument constructor, so initializers run, and it only overwrites keys that are present.
     */
    @SerializedName("is_test_client")
    @Expose
    var isTestClient: Boolean = true

    @SerializedName("account_key")
    @Expose
    var accountKey: String? = ""

    val customerKeyString: String
        get() = parseStringValue(customerKey)

    val setupIntentString: String
        get() = parseStringValue(setupIntent)

    val clientSecretString: String
        get() = parseStringValue(clientSecret)

    val ephemeralKeyString: String
        get() = parseStringValue(ephemeralKey)

    val accountKeyString: String
        get() = parseStringValue(accountKey)
}

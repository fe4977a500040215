/*
 * Builds a JSON request body from a CustomerPlaidItem and passes it, together with cAction and a
 * shared listener, to HttpVolleyRequest for the NetworkApis.sendCustomPlaidItemSave() endpoint.
 * requestApi picks its body from buildRequest and requestRelinkSaveApi from buildRelinkRequest.
 * Every outcome arrives through networkResponseListener and is posted to mutableResponse, so
 * observers receive one of three kinds of value: the Int 200, a NetworkErrorModel or a
 * CustomerPlaidItemResponseModel, and must check the type before using it. postValue is used, so
 * callbacks may arrive on any thread.
 */
package com.zaldevex.residentportal.repositories.plaid

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.plaid.model.Account
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomerPlaidItemSaveRepository(
    private val cContext: Context,
    private val cCustomParamObject: CustomerPlaidItem?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>

) : BaseRepository() {

    /**
     * JSON key names written into the request bodies; PENDING_MANUAL_VERIFICATION,
     * MANUALLY_VERIFIED and PENDING_AUTOMATIC_VERIFICATION are also the status values that
     * buildRequest matches against the first account's status.
     */
    val LINK_SESSION_ID = "link_session_id"
    val INSTITUTION_ID = "institution_id"
    val INSTITUTION_NAME = "institution_name"
    val ACCOUNT_IDS = "account_ids"
    val PUBLIC_TOKEN = "public_token"
    val ACCOUNTS = "accounts"
    val VERIFICATION_STATUS = "verification_status"
    val PENDING_MANUAL_VERIFICATION = "pending_manual_verification"
    val MANUALLY_VERIFIED = "manually_verified"
    val PENDING_AUTOMATIC_VERIFICATION = "pending_automatic_verification"
    val IS_RELINK_ACCOUNT = "is_relink_account"
    val IS_CONFIRM_MICRO_DEPOSIT = "is_confirm_micro_deposit"
    val PAYMENT_ACCOUNT_ID = "payment_account_id"
    val VERIFICATION_MESSAGE = "verification_message"

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // The plain Int 200 lets observers tell a success with no body apart from a parsed
                // response model.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonResponse: Any) {
                // Payloads that are not a JSONObject, such as a JSONArray, are dropped and nothing
                // is posted, so observers get no value for them.
                if (jsonResponse is JSONObject) processResponse(jsonResponse)
             }
        }

    fun requestApi() {
        // Uses the same endpoint, action and listener as requestRelinkSaveApi; only the body
        // differs.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.sendCustomPlaidItemSave())
    }

    /**
     * Branches are checked in a fixed order: a non-empty verification message wins first, then an
     * empty status, then the three named statuses. If the item is null, or the status matches none
     * of them (for example "verified"), the object comes back empty.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        if (cCustomParamObject != null) {
            val accountList: List<Account> = cCustomParamObject?.accountList as List<Account>
            // The flag is true only when the list has at least one account, so the status is read
            // from accountList[0] only then; with no accounts it stays "" and the new-link branch
            // runs.
            val empty = checkAccountDataIsEmpty(accountList)
            var verification_status: String? = ""
            if (empty) {
                verification_status = accountList[0].accountVerificationStatusString
                // A null or empty status is normalised to "" so it routes to the new-link branch
                // below.
                if (CommonUtilityHelper.isStringNullOrEmpty(verification_status)) {
                    verification_status = ""
                }
            }
            // Micro-deposit confirmation takes precedence over the account status, and it sends
            // the item's own verificationStatus rather than the one read from the first account.
            if (!CommonUtilityHelper.isStringNullOrEmpty(
                    cCustomParamObject?.verificationMessage
                )
            ) {
                // org.json's put removes the key when the object value is null, so any null field
                // in these bodies leaves its key out of the request.
                jsonObject.put(
                    IS_CONFIRM_MICRO_DEPOSIT,
                    cCustomParamObject?.isConfirmMicroDeposit
                )
                jsonObject.put(PAYMENT_ACCOUNT_ID, cCustomParamObject?.accountId)
                jsonObject.put(
                    VERIFICATION_MESSAGE,
                    cCustomParamObject?.verificationMessage
                )
                jsonObject.put(VERIFICATION_STATUS, cCustomParamObject?.verificationStatus)
                return jsonObject
            }
            // New link: institution id and name are added only when non-empty, and account_ids
            // only when accounts exist.
            if (verification_status == "") {
                jsonObject.put(LINK_SESSION_ID, cCustomParamObject?.linkSessionIdString)
                if (!TextUtils.isEmpty(cCustomParamObject?.institutionIdString)) {
                    jsonObject.put(
                        INSTITUTION_ID,
                        cCustomParamObject?.institutionIdString
                    )
                }
                if (!TextUtils.isEmpty(cCustomParamObject?.institutionNameString)) {
                    jsonObject.put(
                        INSTITUTION_NAME,
                        cCustomParamObject?.institutionNameString
                    )
                }
                jsonObject.put(PUBLIC_TOKEN, cCustomParamObject?.publicTokenString)
                if (!accountList.isEmpty()) {
                    val accountIds: MutableList<String> = ArrayList()
                    for (account in accountList) {
                        // Ids are sent as strings, so accounts with ids 5 and 7 give account_ids
                        // ["5","7"].
                        accountIds.add(account.id.toString())
                    }
                    jsonObject.put(ACCOUNT_IDS, JSONArray(accountIds))
                }
                return jsonObject
            }
            // This branch and the MANUALLY_VERIFIED branch send the same keys, relink flag and
            // status but no institution fields.
            if (verification_status == PENDING_MANUAL_VERIFICATION) {
                jsonObject.put(LINK_SESSION_ID, cCustomParamObject?.linkSessionIdString)
                jsonObject.put(IS_RELINK_ACCOUNT, cCustomParamObject?.isRelinkAccount)
                if (!accountList.isEmpty()) {
                    val accountIds: MutableList<String> = ArrayList()
                    for (x in accountList.indices) {
                        accountIds.add(accountList[x].id.toString())
                    }
                    jsonObject.put(ACCOUNT_IDS, JSONArray(accountIds))
                }
                jsonObject.put(PUBLIC_TOKEN, cCustomParamObject?.publicTokenString)
                jsonObject.put(VERIFICATION_STATUS, verification_status)
                jsonObject.put(
                    IS_CONFIRM_MICRO_DEPOSIT,
                    cCustomParamObject?.isConfirmMicroDeposit
                )
                return jsonObject
            }
            if (verification_status == MANUALLY_VERIFIED) {
                jsonObject.put(LINK_SESSION_ID, cCustomParamObject?.linkSessionIdString)
                jsonObject.put(IS_RELINK_ACCOUNT, cCustomParamObject?.isRelinkAccount)
                if (!accountList.isEmpty()) {
                    val accountIds: MutableList<String> = ArrayList()
                    for (x in accountList.indices) {
                        accountIds.add(accountList[x].id.toString())
                    }
                    jsonObject.put(ACCOUNT_IDS, JSONArray(accountIds))
                }
                jsonObject.put(PUBLIC_TOKEN, cCustomParamObject?.publicTokenString)
                jsonObject.put(VERIFICATION_STATUS, verification_status)
                jsonObject.put(
                    IS_CONFIRM_MICRO_DEPOSIT,
                    cCustomParamObject?.isConfirmMicroDeposit
                )
                return jsonObject
            }
            // Adds the institution fields as well as the relink and micro-deposit fields; unlike
            // the other branches it has no return of its own and falls through to the final
            // return.
            if (verification_status == PENDING_AUTOMATIC_VERIFICATION) {
                jsonObject.put(LINK_SESSION_ID, cCustomParamObject?.linkSessionIdString)
                if (!TextUtils.isEmpty(cCustomParamObject?.institutionIdString)) {
                    jsonObject.put(
                        INSTITUTION_ID,
                        cCustomParamObject?.institutionIdString
                    )
                }
                if (!TextUtils.isEmpty(cCustomParamObject?.institutionNameString)) {
                    jsonObject.put(
                        INSTITUTION_NAME,
                        cCustomParamObject?.institutionNameString
                    )
                }
                jsonObject.put(IS_RELINK_ACCOUNT, cCustomParamObject?.isRelinkAccount)
                if (!accountList.isEmpty()) {
                    val accountIds: MutableList<String> = ArrayList()
                    for (x in accountList.indices) {
                        accountIds.add(accountList[x].id.toString())
                    }
                    jsonObject.put(ACCOUNT_IDS, JSONArray(accountIds))
                }
                jsonObject.put(PUBLIC_TOKEN, cCustomParamObject?.publicTokenString)

                jsonObject.put(VERIFICATION_STATUS, verification_status)
                jsonObject.put(
                    IS_CONFIRM_MICRO_DEPOSIT,
                    cCustomParamObject?.isConfirmMicroDeposit
                )
            }
        }
        // Reached with an empty object when no branch matched or the item was null.
        return jsonObject
    }

    fun requestRelinkSaveApi() {
        // Uses the relink body, which is built without reading the account list or any
        // verification status.
        HttpVolleyRequest(
            cContext,
            buildRelinkRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.sendCustomPlaidItemSave()
        )
    }

    private fun buildRelinkRequest(): JSONObject {
        val jsonObject = JSONObject()
        // All five keys are put without emptiness checks, so empty strings are sent as they are,
        // while null values drop their keys.
        jsonObject.put(IS_RELINK_ACCOUNT, cCustomParamObject?.isRelinkAccount)
        jsonObject.put(PUBLIC_TOKEN, cCustomParamObject?.publicTokenString)
        jsonObject.put(LINK_SESSION_ID, cCustomParamObject?.linkSessionIdString)
        jsonObject.put(INSTITUTION_ID, cCustomParamObject?.institutionIdString)
        jsonObject.put(INSTITUTION_NAME, cCustomParamObject?.institutionNameString)
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any?) {
        if (jsonResponse == null) return
        try {
            // The raw JSON text is mapped onto CustomerPlaidItemResponseModel by field names, and
            // the result is posted as the success value.
            val gson = GsonBuilder().create()
            val jsonObject: CustomerPlaidItemResponseModel? =
                gson.fromJson(jsonResponse.toString(), CustomerPlaidItemResponseModel::class.java)
            mutableResponse.postValue(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Returns true when the list holds at least one account.
    fun checkAccountDataIsEmpty(accounts: List<Account>?): Boolean {
        // A null list gives false just as an empty one does, so callers need no separate null
        // check.
        return (accounts != null && !accounts.isEmpty())
    }
}

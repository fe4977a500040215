/*
 * Base view model that gives screens shared access to stored credentials, string resources,
 * bundled country address data and payment account refreshing. Credential reads and writes go
 * through a new DatabaseRepository on each call. Tokens are also mirrored into the LiveDataHolder
 * singleton so other code can read them without the database. Refreshing payment accounts builds a
 * new MutableLiveData and observes it forever with one shared observer, which caches a successful
 * response and records the refresh time. onCleared cancels the class's own coroutine job and
 * detaches that observer.
 */
package com.zaldevex.residentportal.modules.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentAccountsRefreshResponse
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodsRefreshRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseAndroidViewModel(application: Application) : BaseResponseViewModel(application),
    CoroutineScope {

    private val job = Job()

    /**
     * The class acts as its own CoroutineScope on the main dispatcher, and this job is its parent,
     * so cancel() in onCleared stops every coroutine launched on this scope.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Returns null when no credentials row exists; the token comes from the stored credentials
     * row, not from the in-memory copy set by storeToken.
     */
    suspend fun getAuthToken(): String? =
        viewModelScope.async {
            DatabaseRepository(getApplication()).fetchCredentials()
        }.await()?.decryptedAuthToken


    /**
     * Falls back to an empty string when no credentials row exists, so callers never receive null.
     */
    suspend fun getUsername(): String =
        viewModelScope.async {
            DatabaseRepository(getApplication()).fetchCredentials()
        }.await()?.username ?: ""


    /**
     * Null or blank tokens are ignored entirely. The raw token goes to the in-memory holder, while
     * the encrypted form is written to the database only if a non-blank username is stored;
     * otherwise the token lives only in memory.
     */
    fun storeFcmToken(token: String?) {
        if (token.isNullOrBlank().not()) {
            viewModelScope.launch(Dispatchers.IO) {
                val repository = DatabaseRepository(getApplication())
                val username = repository.fetchCredentials()?.username
                val fcmToken = EncryptDecryptHelper.encrypt(token)
                LiveDataHolder.getInstance().mFcmToken = token
                if (username.isNullOrBlank().not()) {
                    repository.updateFcmTokenByUsername(username!!, fcmToken)
                }
            }
        }
    }

    fun storeToken(token: String?) {
        if (token.isNullOrBlank().not()) {
            // The calls that follow at once read the token from memory; the database write below comes later.
            LiveDataHolder.getInstance().mAuthToken = token!!
            viewModelScope.launch(Dispatchers.IO) {
                val repository = DatabaseRepository(getApplication())
                // If no credentials row exists, the coroutine ends here and the token stays only
                // in memory.
                val username = repository.fetchCredentials()?.username ?: return@launch
                repository.updateAuthTokenByUsername(username, token)
            }
        }
    }


    override fun onCleared() {
        cancel()
        try {
            // mutableResponse is null until it is assigned in refreshPaymentAccounts, so if
            // that was never called this access throws and the catch below absorbs it.
            mutableResponse.removeObserver(mRefreshPaymentAccountsResponseObserver)
        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }


    /**
     * Passes the arguments straight to the platform formatter.
     */
    fun getString(resourceId: Int, vararg arguments: Any?): String {
        return getApplication<ApplicationClass>().getString(resourceId, *arguments)
    }


    fun getStringWithFormat(resourceId: Int, vararg arguments: Any): String {
        var strTemp = getApplication<ApplicationClass>().getString(resourceId)
        // Only the first one or two arguments are used. With exactly two, both fill placeholders;
        // with any other count just arguments[0] is passed, so ("a", "b", "c") formats only "a".
        if (arguments.size == 2)
            strTemp = String.format(strTemp, arguments[0], arguments[1])
        else
            strTemp = String.format(strTemp, arguments[0])

        return strTemp
    }


    /**
     * Parses the bundled JSON array into CountryObject items. orEmpty covers a null parse result,
     * and the filter then drops any entry whose countryCode is blank.
     */
    suspend fun getCountryAddressDataFromResource(): List<CountryObject> =
        viewModelScope.async {
            val inputStream: InputStream =
                getApplication<ApplicationClass>().resources.openRawResource(R.raw.i18n_address_data_opt)
            // use closes the reader, and with it the raw resource stream, once the text has been
            // read.
            val json = InputStreamReader(inputStream).buffered().use { it.readText() }
            val listServicesListingType = object : TypeToken<List<CountryObject>>() {}.type
            return@async Gson().fromJson<List<CountryObject>>(json, listServicesListingType)

        }.await().orEmpty().filter { countryObject ->
            countryObject.countryCode.isBlank().not()
        }


    /**
     * A valid string is returned trimmed, so "  abc  " gives "abc". Anything else, null included,
     * yields an empty string rather than null.
     */
    fun getThirdPartyPartneredServiceUrl(strPartneredServiceThirdPartyUrl: String?): String? {
        return if (isValidString(strPartneredServiceThirdPartyUrl)) {
            strPartneredServiceThirdPartyUrl?.trim()
        } else {
            ""
        }
    }


    fun refreshPaymentAccounts(
        listOfAccountIds: List<String> = emptyList()
    ) {
        try {
            // Each call replaces the live data and attaches the shared observer before the time
            // check, so the observer is registered even when the request is skipped.
            mutableResponse = MutableLiveData()
            mutableResponse.observeForever(mRefreshPaymentAccountsResponseObserver)

            if (CommonUtilityHelper.isPaymentAccountsRefreshTimeInFuture()) {
                // Check payment accounts refresh time in future
                return
            }

            /* Call the get refresh payment accounts api */
            PaymentMethodsRefreshRepository(
                getApplication(),
                "get",
                listOfAccountIds,
                mutableResponse
            ).requestApi()
        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }

    private val mRefreshPaymentAccountsResponseObserver = Observer<Any> { response ->
        when (response) {
            is NetworkErrorModel -> {

            }
            is PaymentAccountsRefreshResponse -> {
                // A successful refresh is cached in the global holder, and the refresh time is
                // then stamped through CommonUtilityHelper.
                LiveDataHolder.getInstance().mPaymentAccountsRefreshResponse = response
                CommonUtilityHelper.updatePaymentAccountRefreshTime()
            }
            is Int -> {
                if (response == HttpURLConnection.HTTP_OK) {
                }
            }
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the inherited
     * getApplication() method.
     */
    @get:JvmName("getApplicationInstance")
    val application: Application get() = getApplication()


    /**
     * Picks the first valid message in a fixed order: the field message, then the general message,
     * then the non-API error text. For example, a response with a blank field message and the
     * message "Timeout" returns "Timeout". A null response, or one with no valid text, gives an
     * empty string.
     */
    fun getErrorMessage(response: NetworkErrorModel?): String? {
        if (response != null) {
            return if (isValidString(response.strFieldMessage)) {
                response.strFieldMessage
            } else if (isValidString(response.strMessage)) {
                response.strMessage
            } else if (isValidString(response.strErrorMessageOtherThanApiError)) {
                response.strErrorMessageOtherThanApiError
            } else {
                ""
            }
        }
        return ""
    }
}

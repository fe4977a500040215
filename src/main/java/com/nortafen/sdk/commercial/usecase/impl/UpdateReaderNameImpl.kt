/*
 * Renames a reader on the server and then mirrors the new name into the locally cached reader,
 * exposing both steps as one Completable. invoke validates the name and hands off to
 * updateReaderNameCompletable, which chains the remote update, the cache read and the cache write
 * in that order. Every failure in that chain is turned into a UniKeyException, and HTTP errors are
 * mapped by status code through the ResponseBody extensions at the bottom.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.ErrorResponse
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.network.admin.values.ReaderUpdateRequest
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import java.util.UUID
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException

class UpdateReaderNameImpl @Inject constructor(
    moshi: Moshi,
    private val adminClient: AdminClient,
    private val readerSyncedDataSource: ReaderSyncedDataSource
) : UpdateReaderName {
    /**
     * Built once from the injected Moshi and used by parseError to read error bodies returned by
     * the admin API.
     */
    private val errorResponseAdapter: JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)

    override fun invoke(organizationId: String, readerId: UUID, name: String): Completable {
        // A blank name such as "   " fails right away with INVALID_ARGUMENTS, so no request is
        // sent and the cache is not touched.
        return if (name.isBlank()) {
            Completable.error(
                UniKeyException(
                    ExceptionType.INVALID_ARGUMENTS,
                    "Name cannot be blank"
                )
            )
        } else {
            updateReaderNameCompletable(organizationId, readerId, name)
        }
    }

    private fun updateReaderNameCompletable(
        organizationId: String,
        readerId: UUID,
        name: String
    ): Completable {
        // The server's reply is discarded by ignoreElement. Only whether the update succeeded
        // decides if the cache step runs.
        return adminClient.updateReaderName(readerId.toString(), ReaderUpdateRequest(name = name))
            .ignoreElement()
            .andThen(
                Completable.defer {
                    // Deferred, so the cache is read only after the server update has succeeded.
                    // If no cached reader exists, toSingle errors and that error is reported as an
                    // unknown UniKeyException.
                    readerSyncedDataSource.getCachedReader(organizationId, readerId)
                        .toSingle()
                        .flatMapCompletable {
                            // Only the name changes. All other fields are carried over from the
                            // cached reader.
                            val updatedReader = it.copy(name = name)
                            readerSyncedDataSource.store(updatedReader)
                        }
                }
            )
            .onErrorResumeNext { throwable ->
                Completable.error(
                    if (throwable is HttpException) {
                        (throwable.response()?.errorBody()?.toUniKeyException(throwable.code())
                            ?: UniKeyException.unknown())
                    } else {
                        // Non-HTTP failures end up here, including failures from the cache read or
                        // the store call. They keep only their message.
                        UniKeyException.unknown(throwable.message)
                    }
                )
            }
    }

    /**
     * Returns a new anonymous ReaderValue snapshot instead of mutating the receiver. Each property
     * defaults to the receiver's current value.
     */
    private fun ReaderValue.copy(
        name: String? = this.name,
        organization: Organization = this.organization,
        id: UUID = this.id,
        version: String = this.version,
        isUpgradeAvailable: Boolean = this.isUpgradeAvailable,
        availableUpgradeVersion: String = this.availableUpgradeVersion,
        productDescriptor: String = this.productDescriptor
    ): ReaderValue {
        return object : ReaderValue {
            override val name: String? = name
            override fun getOrganization(): Organization = organization
            override fun getId(): UUID = id
            override fun getVersion(): String = version
            override fun getAvailableUpgradeVersion(): String = availableUpgradeVersion
            override fun isUpgradeAvailable(): Boolean = isUpgradeAvailable
            override fun getProductDescriptor(): String = productDescriptor
        }
    }

    private fun ResponseBody.parseError(code: Int): ErrorResponse? =
        try {
            // The body is not read for 200 or 401. A body that is not valid JSON makes the parse
            // throw, and that is turned into null.
            if (code == 200 || code == 401) null else errorResponseAdapter.fromJson(this.source())
        } catch (e: Exception) {
            null
        }

    private fun ResponseBody.toUniKeyException(code: Int): UniKeyException {
        // For example, a 403 whose body parses with message "denied" yields INVALID_CREDENTIAL
        // carrying "denied". An unparsable body falls back to "Unknown error".
        val errorMessage = parseError(code)?.message ?: "Unknown error"
        Unilog.e("${UpdateReaderNameImpl::class.qualifiedName}: $errorMessage")

        return when (code) {
            200 -> throw IllegalArgumentException()
            400 -> UniKeyException(ExceptionType.INVALID_ARGUMENTS, errorMessage)
            // Unlike the other mapped codes, 401 carries no message, which matches parseError
            // skipping the body for 401.
            401 -> UniKeyException(ExceptionType.INVALID_HEADER)
            403 -> UniKeyException(ExceptionType.INVALID_CREDENTIAL, errorMessage)
            404 -> UniKeyException(ExceptionType.INVALID_TOKEN, errorMessage)
            else -> UniKeyException(ExceptionType.UNKNOWN)
        }
    }
}

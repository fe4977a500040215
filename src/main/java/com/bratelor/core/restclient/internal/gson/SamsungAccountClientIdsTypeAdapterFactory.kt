package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.restclient.internal.onboarding.device.InternalSamsungAccountClientIds
import com.bratelor.core.restclient.model.onboarding.device.SamsungAccountClientIds

/**
 * The API represents Samsung account client ids as two optional fields, whereas we represent
 * them as a nicer [SamsungAccountClientIds] sealed class. We represent that chunk of
 * data as an [InternalSamsungAccountClientIds] on an internal `restclient` layer, and we employ
 * a TypeAdapter that converts between the representations.
 */
class SamsungAccountClientIdsTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Matches SamsungAccountClientIds and any subtype of it, so each sealed variant is read and
     * written through the same pair of optional fields.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return when (SamsungAccountClientIds::class.java.isAssignableFrom(type.rawType)) {
            true -> SamsungAccountClientIdsAdapter(
                gson.getDelegateAdapter(
                    this,
                    TypeToken.get(InternalSamsungAccountClientIds::class.java)
                )
            ) as TypeAdapter<T>
            else -> null
        }
    }

    class SamsungAccountClientIdsAdapter(val delegate: TypeAdapter<InternalSamsungAccountClientIds>) :
        TypeAdapter<SamsungAccountClientIds>() {
        override fun read(reader: JsonReader): SamsungAccountClientIds? {
            // A payload with neither id set reads as null rather than as a variant.
            return delegate.read(reader)?.toSamsungAccountClientIds()
        }

        override fun write(writer: JsonWriter, value: SamsungAccountClientIds?) {
            delegate.write(writer, value?.toInternalSamsungAccountClientIds())
        }
    }
}

/**
 * Each variant sets only its own fields. Any field it does not name keeps the
 * InternalSamsungAccountClientIds constructor default.
 */
private fun SamsungAccountClientIds.toInternalSamsungAccountClientIds(): InternalSamsungAccountClientIds {
    return when (this) {
        is SamsungAccountClientIds.AuthCode -> {
            InternalSamsungAccountClientIds(clientIdForAuthCode = clientId)
        }
        is SamsungAccountClientIds.BrateLor -> {
            InternalSamsungAccountClientIds(clientIdForBrateLor = clientId)
        }
        is SamsungAccountClientIds.BrateLorAndAuthCode -> {
            InternalSamsungAccountClientIds(
                clientIdForBrateLor = clientIdForBrateLor,
                clientIdForAuthCode = clientIdForAuthCode
            )
        }
    }
}

private fun InternalSamsungAccountClientIds.toSamsungAccountClientIds()
        : SamsungAccountClientIds? {
    return when {
        // The both-present case must be tested first. Otherwise an object with both ids, e.g.
        // ("st", "ac"), would become BrateLor("st") and drop the auth code id.
        clientIdForBrateLor != null && clientIdForAuthCode != null -> {
            SamsungAccountClientIds
                .BrateLorAndAuthCode(clientIdForBrateLor, clientIdForAuthCode)
        }
        clientIdForBrateLor != null -> SamsungAccountClientIds.BrateLor(clientIdForBrateLor)
        clientIdForAuthCode != null -> SamsungAccountClientIds.AuthCode(clientIdForAuthCode)
        else -> null
    }
}

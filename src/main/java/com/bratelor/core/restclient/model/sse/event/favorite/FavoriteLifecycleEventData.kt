/*
 * Models a favorite lifecycle event whose lifecycle part is a sealed Lifecycle hierarchy. The
 * lifecycle property reads "lifecycleObject", the key named as wrapperObjectKey. The wrapped
 * original keys match the discriminator and child keys in
 * FavoriteLifecycleEventData_Lifecycle_PolymorphicDataContainer. Only Delete carries data (a
 * favoriteId), and the other cases are objects.
 */
package com.bratelor.core.restclient.model.sse.event.favorite

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeysContainer
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

/**
 * These five originalKeys are the same names that the Lifecycle container uses: "lifecycle" as its
 * discriminator, and create, delete, update and deleteLocation as child keys.
 */
@WrappedKeysContainer(
  annotations = [WrappedKeys(
    originalKeys = [
      "lifecycle",
      "create",
      "delete",
      "update",
      "deleteLocation"],
    wrapperObjectKey = "lifecycleObject")])
data class FavoriteLifecycleEventData(
  @SerializedName("eventId") override val id: String,
  @SerializedName("locationId") val locationId: String,
  @SerializedName("bucket") val bucket: String,
  @SerializedName("userId") val userId: String,
  @SerializedName("lifecycleObject") val lifecycle: Lifecycle
) : EventData {
  companion object {
    private const val serialVersionUID = 1L
  }

  sealed class Lifecycle : Serializable {
    companion object {
      private const val serialVersionUID = 1L
    }

    abstract val type: Type

    /**
     * Type names differ from wire tags. For example, DeleteAll reports DELETE_ALL, but the
     * container tags it DELETE_FAVORITE_LOCATION under key deleteLocation.
     */
    enum class Type {
      CREATE,
      DELETE,
      DELETE_ALL,
      UPDATE,
      UNKNOWN
    }

    /**
     * Delete is the only case with a field, so the container maps it to null rather than to a
     * fixed instance.
     */
    data class Delete(@SerializedName("favoriteId") val favoriteId: String) : Lifecycle() {
      companion object {
        private const val serialVersionUID = 1L
      }

      override val type: Type
        get() = Type.DELETE
    }

    object Create : Lifecycle() {
      private const val serialVersionUID = 1L

      // keeps the singleton on deserialization
      private fun readResolve(): Any = Create

      override val type: Type
        get() = Type.CREATE
    }

    object DeleteAll : Lifecycle() {
      private const val serialVersionUID = 1L

      private fun readResolve(): Any = DeleteAll

      override val type: Type
        get() = Type.DELETE_ALL
    }

    object Update : Lifecycle() {
      private const val serialVersionUID = 1L

      private fun readResolve(): Any = Update

      override val type: Type
        get() = Type.UPDATE
    }

    object Unknown : Lifecycle() {
      private const val serialVersionUID = 1L

      private fun readResolve(): Any = Unknown

      override val type: Type
        get() = Type.UNKNOWN
    }
  }
}

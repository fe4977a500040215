/*
 * Models one installed app as read from JSON, with Gson field names mapped onto Kotlin properties
 * that sometimes differ, such as appId becoming templateAppId and singleInstance becoming
 * isSingleton. Required properties come first in the constructor, and nullable ones follow with
 * null defaults. The two lists are held privately and handed out only through getters that pass
 * them to ListUtil.toImmutableList. Java serialization is supported with a fixed version id.
 */
package com.bratelor.core.restclient.model.app.endpoint.installed

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.app.endpoint.AppType
import com.bratelor.core.restclient.model.app.endpoint.IconImage
import com.bratelor.core.restclient.model.app.endpoint.template.Classification
import com.bratelor.core.restclient.model.owner.Owner
import com.bratelor.core.util.ListUtil

import java.io.Serializable

import org.joda.time.DateTime

data class InstalledEndpointApp(
    @SerializedName("installedAppId") val installedAppId: String,
    @SerializedName("appId") val templateAppId: String,
    @SerializedName("installedAppType") val appType: AppType,
    @SerializedName("principalType") val principalType: PrincipalType,
    @SerializedName("installedAppStatus") val installedAppStatus: InstalledAppStatus,
    @SerializedName("notices") private val _notices: List<Notice>,
    @SerializedName("classifications") private val _classifications: List<Classification>,
    @SerializedName("singleInstance") val isSingleton: Boolean,
    @SerializedName("owner") val owner: Owner,
    @SerializedName("createdDate") val createdDate: DateTime,
    @SerializedName("lastUpdatedDate") val lastUpdatedDate: DateTime,
    @SerializedName("locationId") val locationId: String? = null,
    @SerializedName("referenceId") val referenceId: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("iconImage") val iconImage: IconImage? = null,
    @SerializedName("ui") val uiConfig: UiConfig? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    // Callers only ever see immutable copies of the backing lists.
    val classifications: List<Classification> get() = ListUtil.toImmutableList(_classifications)

    /**
     * Like classifications, this getter calls ListUtil.toImmutableList again on every access
     * rather than keeping one result.
     */
    val notices: List<Notice> get() = ListUtil.toImmutableList(_notices)

    /**
     * Kind of principal behind the install; JSON USER_LEVEL maps to USER, and this enum's
     * Enumerable default is written in capitals.
     */
    @Enumerable(defaultName = "UNKNOWN")
    enum class PrincipalType {
        @SerializedName("LOCATION")
        LOCATION,

        @SerializedName("USER_LEVEL")
        USER,

        UNKNOWN
    }
}

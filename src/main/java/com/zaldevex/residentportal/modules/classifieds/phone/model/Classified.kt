/*
 * Models a classified listing as Gson fills it from JSON, along with several client-side flags
 * that have no JSON key, and derives display-ready values from it. Each derived property is
 * recomputed on every read from the current mutable fields. String and boolean getters go through
 * the shared parse helpers so callers get non-null values. The image properties walk the
 * attachment list and combine each attachment id with the auth token in LiveDataHolder to build
 * URLs through NetworkApis. Equality and hashing rest on five listing fields only.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

open class Classified(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("category_id")
    var categoryId: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("thumbnail_id")
    var thumbnailId: String? = null,

    @SerializedName("customer_id")
    var customerId: String? = null,

    @SerializedName("date_active")
    var dateActive: String? = null,

    @SerializedName("date_expires")
    var dateExpires: String? = null,

    @SerializedName("customer_name")
    var customerName: String? = null,

    @SerializedName("classified_attachments")
    var classifiedAttachments: List<ClassifiedAttachment>? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,

    @SerializedName("awaiting_approval")
    var awaitingApproval: Boolean? = null,

    var isCameFromAddDetails: Boolean? = false,

    var isFromContactSeller: Boolean = false,

    var isFromCommunityClassifiedSubTab: Boolean = false,

    var includeEmail: String? = "",

    var includePhone: String? = "",
) : Serializable {

    /**
     * Like the other OrEmpty getters, this calls parseStringValue on each read, so a later change
     * to id shows up at once.
     */
    val idOrEmpty: String
        get() {
            return parseStringValue(id)
        }

    val titleOrEmpty: String
        get() {
            return parseStringValue(title)
        }

    val descriptionOrEmpty: String
        get() {
            return parseStringValue(description)
        }

    val categoryOrEmpty: String
        get() {
            return parseStringValue(category)
        }

    val categoryIdOrEmpty: String
        get() {
            return parseStringValue(categoryId)
        }

    val categoryIdOrMinusOne: String
        get() {
            return parseStringValue(categoryId)
        }

    val amountOrEmpty: String
        get() {
            return parseStringValue(amount)
        }

    val thumbnailIdOrEmpty: String
        get() {
            return parseStringValue(thumbnailId)
        }

    val customerIdOrEmpty: String
        get() {
            return parseStringValue(customerId)
        }

    val dateActiveOrEmpty: String
        get() {
            return parseStringValue(dateActive)
        }

    val dateExpiresOrEmpty: String
        get() {
            return parseStringValue(dateExpires)
        }

    val dateActiveZoneDateTime: ZonedDateTime?
        get() {
            // Passes DateTimeUtil the non-null string form of dateActive; the result type is
            // nullable, so callers must handle null.
            return DateTimeUtil.getClassifiedZoneDateTime(dateActiveOrEmpty)
        }

    val dateExpiresZoneDateTime: ZonedDateTime?
        get() {
            return DateTimeUtil.getClassifiedZoneDateTime(dateExpiresOrEmpty)
        }

    val customerNameOrEmpty: String
        get() {
            return parseStringValue(customerName)
        }

    /**
     * JvmName makes the Java getter getIsFavoriteOrFalse instead of isFavoriteOrFalse, the name
     * Kotlin would give an is-prefixed property by default.
     */
    @get:JvmName("getIsFavoriteOrFalse")
    val isFavoriteOrFalse: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isFavorite)
        }

    val includeEmailStringValue : String
        get(){
            return parseStringValue(includeEmail)
        }

    val includePhoneStringValue: String
         get() {
             return parseStringValue(includePhone)
        }

    val awaitingApprovalValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(awaitingApproval)
        }

    @Suppress("UNCHECKED_CAST")
    val classifiedAttachmentsOrEmpty: List<ClassifiedAttachment>
        get() {
            // Any exception from parseListValue or from the cast yields an empty list. Because the
            // generic type is erased, the cast only checks that the value is a List, not what its
            // elements are.
            return try {
                parseListValue(classifiedAttachments) as List<ClassifiedAttachment>
            } catch (ex: Exception) {
                emptyList()
            }
        }

    // Id of the attachment flagged as default, otherwise the first one
    val defaultAttachmentId: String
        get() {
            val result: String
            val attachmentList = classifiedAttachmentsOrEmpty

            if (attachmentList.isNotEmpty()) {
                // find returns the first flagged attachment. With [a(false), b(true), c(true)] the
                // result is b's id. With [a(false), b(false)] it falls back to a's id. With no
                // attachments the result is an empty string.
                val defaultOne = attachmentList.find { it.isDefaultImageOrFalse }

                result = if (defaultOne == null) {
                    attachmentList.first().idOrEmpty
                } else {
                    defaultOne.idOrEmpty
                }
            } else {
                result = ""
            }

            return result
        }

    val defaultImageUrl: String
        get() {
            val classifiedsDefaultAttachmentId = defaultAttachmentId
            // The token is read from the LiveDataHolder singleton on every access, so the URL
            // follows its current value.
            val authToken: String = LiveDataHolder.getInstance().mAuthToken

            // An empty string means no image URL: either there is no attachment id or there is no
            // token, and no URL is built in either case.
            if (classifiedsDefaultAttachmentId.isBlank()) {
                return ""
            }

            if (authToken.isBlank()) {
                return ""
            }

            return NetworkApis.Companion.getClassifiedViewAttachmentUrl(
                classifiedsDefaultAttachmentId,
                authToken
            )
        }

    val imageAttachmentUrlSet: HashMap<String, ClassifiedAttachment>
        get() {
            // A fresh map is built on each read. Its keys are view URLs, and each value is the
            // attachment its URL came from.
            val imageAttachmentUrlSet = hashMapOf<String, ClassifiedAttachment>()
            val classifiedAttachmentList = classifiedAttachmentsOrEmpty

            if (classifiedAttachmentList.isNotEmpty()) {
                val authToken = LiveDataHolder.getInstance().mAuthToken

                // With a blank token the map stays empty even when attachments exist.
                if (authToken.isBlank()) {
                    return imageAttachmentUrlSet
                }

                classifiedAttachmentList.forEach {
                    val imageUrl = NetworkApis.getClassifiedViewAttachmentUrl(
                        strAttachmentId = it.idOrEmpty,
                        authToken = authToken
                    )
                    // If two attachments produce the same URL, the later one in list order
                    // overwrites the earlier entry.
                    imageAttachmentUrlSet[imageUrl] = it
                }
            }

            return imageAttachmentUrlSet
        }

    val highResImageAttachmentUrlSet: HashSet<String>
        get() {
            val imageAttachmentUrlSet = hashSetOf<String>()
            val classifiedAttachmentList = classifiedAttachmentsOrEmpty

            if (classifiedAttachmentList.isNotEmpty()) {
                val authToken = LiveDataHolder.getInstance().mAuthToken

                // A blank token returns the empty set, the same way imageAttachmentUrlSet returns
                // an empty map.
                if (authToken.isBlank()) {
                    return imageAttachmentUrlSet
                }

                // Maps each attachment id to its high-resolution URL. Duplicate URLs collapse into
                // one, and the HashSet does not keep list order.
                return classifiedAttachmentList.map {
                    return@map NetworkApis.getHdClassifiedViewAttachmentUrl(
                        strAttachmentId = it.idOrEmpty,
                        authToken = authToken
                    )
                }.toHashSet()
            }

            return imageAttachmentUrlSet
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means an instance of a subclass of this
        // open class never equals a plain Classified, even when the fields match.
        if (javaClass != other?.javaClass) return false

        other as Classified

        // Only id, title, category, categoryId and customerId decide equality. Two instances that
        // differ only in isFavorite, amount or attachments are therefore equal.
        if (id != other.id) return false
        if (title != other.title) return false
        if (category != other.category) return false
        if (categoryId != other.categoryId) return false
        if (customerId != other.customerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields as equals with the 31 multiplier, counting null as 0. These
        // fields are var, so changing one while the object sits in a hashed collection breaks
        // lookup.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only four fields; description, amount, dates and attachments are left out.
        return "Classified(id=$id, title=$title, categoryId=$categoryId, isFavorite=$isFavorite)"
    }
}

/*
 * Models a rule that is read through Gson and is also Java-Serializable. Gson fills the private
 * backing fields for actions and creator, and the public getters wrap those fields on every call.
 * The WrappedKeys annotation groups ownerType and ownerId under an owner object. That object is
 * read into the sealed Owner hierarchy, where ownerId becomes userId or locationId depending on
 * the subtype.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.util.ListUtil
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Information about a rule.
 */
@WrappedKeys(originalKeys = ["ownerType", "ownerId"], wrapperObjectKey = "owner")
data class Rule(
  @SerializedName("id")
  val id: String,

  @SerializedName("name")
  val name: String,

  @SerializedName("actions")
  private val _actions: List<RuleAction>,

  @SerializedName("sequence")
  val sequence: RuleSequence? = null,

  /**
   * Time zone used for rule execution.
   */
  @SerializedName("timeZoneId")
  val timeZoneId: String? = null,

  @SerializedName("status")
  val status: Status,

  @SerializedName("executionLocation")
  val executionLocation: ExecutionLocation? = null,

  @SerializedName("owner")
  val owner: Owner,

  @SerializedName("creator")
  private val _creator: RuleCreator? = null,

  @SerializedName("dateCreated")
  val dateCreated: DateTime,

  @SerializedName("dateUpdated")
  val dateUpdated: DateTime
) : Serializable {
  /**
   * The list of actions performed by the rule, as an immutable list.
   */
  val actions: List<RuleAction>
    get() = ListUtil.toImmutableList(_actions)

  /**
   * When the JSON has no creator, this returns RuleCreator.UNDEFINED, so callers never get null.
   */
  val creator: RuleCreator
    get() = _creator ?: RuleCreator.UNDEFINED

  enum class Status {
    @SerializedName("Disabled")
    DISABLED,

    @SerializedName("Enabled")
    ENABLED
  }

  /**
   * The location where the rule should be executed - cloud or local.
   */
  enum class ExecutionLocation {
    @SerializedName("Cloud")
    CLOUD,

    @SerializedName("Local")
    LOCAL
  }

  /**
   * The owner of a [Rule]: a location, a user, or unknown.
   */
  sealed class Owner : Serializable {
    /**
     * Each subtype returns a fixed constant, so callers can branch on the owner kind without type
     * checks.
     */
    abstract val type: Type

    enum class Type {
      LOCATION,
      USER,
      UNKNOWN
    }

    companion object {
      private const val serialVersionUID: Long = 1L
    }

    /**
     * Takes the ownerId found inside the wrapped owner object. Location reads the same key into
     * locationId.
     */
    data class User(@SerializedName("ownerId") val userId: String) : Owner() {

      override val type: Type
        get() = Type.USER

      companion object {
        private const val serialVersionUID: Long = 1L
      }
    }

    data class Location(@SerializedName("ownerId") val locationId: String) : Owner() {

      override val type: Type
        get() = Type.LOCATION

      companion object {
        private const val serialVersionUID: Long = 1L
      }
    }

    /**
     * A singleton for owners that are neither a user nor a location, and it carries no id.
     */
    object Unknown : Owner() {
      override val type: Type
        get() = Type.UNKNOWN

      private const val serialVersionUID: Long = 1L

      /**
       * Java deserialization would otherwise create a second instance. Returning the singleton
       * keeps identity checks against Owner.Unknown working.
       */
      private fun readResolve(): Any = Unknown
    }
  }

  companion object {
    /**
     * The fixed version number keeps earlier serialized Rule data readable after a recompile, as
     * long as the fields still match.
     */
    private const val serialVersionUID: Long = 1L
  }
}

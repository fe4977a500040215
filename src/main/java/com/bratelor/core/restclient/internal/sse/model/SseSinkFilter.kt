/*
 * Models a server-sent-events sink filter as Gson-mapped data: an identified, named filter with a
 * creation time and a query. The query is a list of groups, each group a list of items, and each
 * item pairs a field path with one comparison rule. Rules form a sealed hierarchy whose subtypes
 * are all converted to and from JSON by QueryItemRuleTypeAdapter. Every class is Serializable with
 * serialVersionUID 1, and CommonField supplies ready-made field path strings for items.
 */
package com.bratelor.core.restclient.internal.sse.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.QueryItemRuleTypeAdapter
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.util.ListUtil
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The constructor is internal, so code outside this module gets instances only from
 * deserialization or from factories inside the module.
 */
data class SseSinkFilter internal constructor(
    @SerializedName("sinkFilterId")
    val sinkFilterId: String,

    @SerializedName("filterName")
    val filterName: String,

    @SerializedName("query")
    val query: Query,

    @SerializedName("createdDate")
    val createdDate: DateTime
) : Serializable {
    companion object {
        /**
         * The version is pinned at 1, so Java serialization matches streams to this class by that
         * number alone, whatever the fields look like.
         */
        private const val serialVersionUID: Long = 1L
    }

    /**
     * The raw list sits in the private _groups property so Gson can fill it from "queryGroups"
     * while callers read only the groups getter.
     */
    data class Query internal constructor(
        @SerializedName("queryGroups")
        private val _groups: List<Group>
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }

        /**
         * Each read passes the stored list through ListUtil.toImmutableList, so callers get that
         * call's result rather than the backing field.
         */
        val groups: List<Group>
            get() = ListUtil.toImmutableList(_groups)

        /**
         * Mirrors Query one level down: "queryItems" fills the private _items list, and the items
         * getter exposes it through ListUtil.toImmutableList.
         */
        data class Group internal constructor(
            @SerializedName("queryItems")
            private val _items: List<Item>
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            val items: List<Item>
                get() = ListUtil.toImmutableList(_items)
        }

        /**
         * The annotation lists "value" and "operator" as original keys under the wrapper key
         * "rule", which is also the serialized name of the rule property below.
         */
        @WrappedKeys(originalKeys = ["value","operator"], wrapperObjectKey = "rule")
        data class Item internal constructor(
            @SerializedName("field")
            val field: String,

            @SerializedName("rule")
            val rule: Rule
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            /**
             * The same adapter is also declared on every subclass, so Gson uses it whether it
             * resolves the declared Rule type or a concrete subtype.
             */
            @JsonAdapter(QueryItemRuleTypeAdapter::class)
            sealed class Rule : Serializable {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }

                /**
                 * Subclasses come in five negated/plain pairs, one pair per value type: string,
                 * string list, boolean, integer list and integer. The comparison is implied by the
                 * subclass, and value holds only the operand.
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToString internal constructor(
                    val value: String
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToString internal constructor(
                    val value: String
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                /**
                 * List rules carry the whole candidate list in value, so a membership test needs
                 * just one item instead of one item per string.
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotInStringList internal constructor(
                    val value: List<String>
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class InStringList internal constructor(
                    val value: List<String>
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                /**
                 * Boolean rules take a non-null Kotlin Boolean, so a rule value can never be
                 * missing once an instance exists.
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToBoolean internal constructor(
                    val value: Boolean
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToBoolean internal constructor(
                    val value: Boolean
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                /**
                 * Integer-list rules hold List<Int>, the integer counterpart of the string-list
                 * pair above.
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotInIntegerList internal constructor(
                    val value: List<Int>
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class InIntegerList internal constructor(
                    val value: List<Int>
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToInteger internal constructor(
                    val value: Int
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToInteger internal constructor(
                    val value: Int
                ) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1L
                    }
                }
            }

            /**
             * These constants are field path strings for building items. EVENT_TYPE is a bare
             * top-level name with no prefix.
             */
            object CommonField {
                const val EVENT_TYPE: String = "eventType"

                object AnyEvent {
                    /**
                     * The "*." prefix is joined at compile time, so DEVICE_ID is the string
                     * "*.deviceId".
                     */
                    const val ROOT_PATTERN = "*."

                    const val DEVICE_ID: String = ROOT_PATTERN + "deviceId"
                    const val INSTALLED_APP_ID: String = ROOT_PATTERN + "installedAppId"
                    const val LOCATION_ID: String = ROOT_PATTERN + "locationId"
                }

                object DeviceEvent {
                    /**
                     * Device-event paths spell out the "deviceEvent." prefix literally instead of
                     * using ROOT_PATTERN.
                     */
                    const val COMPONENT_ID: String = "deviceEvent.componentId"
                    const val CAPABILITY_ID: String = "deviceEvent.capabilityId"
                    const val ATTRIBUTE_NAME: String = "deviceEvent.attribute"
                }
            }
        }
    }
}

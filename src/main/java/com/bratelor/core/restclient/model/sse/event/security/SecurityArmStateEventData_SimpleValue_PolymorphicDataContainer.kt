package com.bratelor.core.restclient.model.sse.event.security

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Parent container class for polymorphic class SecurityArmStateEventData.SimpleValue
 */
open class SecurityArmStateEventData_SimpleValue_PolymorphicDataContainer: PolymorphicDataContainer<com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue<*>> {
    /**
     *
     * Getter for the java.lang.Class object of the parent class
     *
     * @return Class of parent SimpleValue class
     */
    override val parentClass: Class<com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue<*>> = com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue::class.java

    /**
     *
     * Getter for the PolymorphicData of the parent class
     *
     * @return PolymorphicData of the parent class
     */
    override val polymorphic = PolymorphicData(
                    typeKey = "valueType",
                    defaultType = "unknown"
            )

    /**
     *
     * A map of child classes mapped by their java.lang.Class object.
     * Each value is the respective PolymorphicChildData, which provides the String value
     * of the serialized value, an annotated String value and a nesting strategy
     *
     * @map of children mapped by their java.lang.Class object
     */
    override val childAnnotationMap = mapOf<Class<out com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue<*>>, PolymorphicChildData>(
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.BooleanValue::class.java to
                PolymorphicChildData(
                                type = "BOOLEAN_VALUE",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        ),
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.DoubleValue::class.java to
                PolymorphicChildData(
                                type = "DOUBLE_VALUE",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        ),
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.IntValue::class.java to
                PolymorphicChildData(
                                type = "INT_VALUE",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        ),
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.NullValue::class.java to
                PolymorphicChildData(
                                type = "NULL_VALUE",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        ),
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.StringValue::class.java to
                PolymorphicChildData(
                                type = "STRING_VALUE",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        ),
                com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.UnknownValue::class.java to
                PolymorphicChildData(
                                type = "unknown",
                                nestedDataKey = "",
                                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
                        )
            )


    /**
     * A map of the child value mapped by their java.lang.Class object. Classes which are
     * objects map to their instance, all other classes map to null.
     *
     * @map of children mapped by their java.lang.Class object
     */
    override val childObjectMap = mapOf<Class<out com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue<*>>, com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue<*>?>(
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.BooleanValue::class.java to
                            null,
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.DoubleValue::class.java to
                            null,
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.IntValue::class.java to
                            null,
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.NullValue::class.java to
                            com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.NullValue,
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.StringValue::class.java to
                            null,
                    com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.UnknownValue::class.java to
                            com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.UnknownValue
                )
}

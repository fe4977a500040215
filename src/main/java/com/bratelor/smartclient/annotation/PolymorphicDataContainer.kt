package com.bratelor.smartclient.annotation

/**
 * Generated beside each polymorphic base class; read by the Gson polymorphic type adapter factory.
 */
interface PolymorphicDataContainer<T> {
    val polymorphic: PolymorphicData
    val parentClass: Class<T>
    val childAnnotationMap: Map<Class<out T>, PolymorphicChildData>
    val childObjectMap: Map<Class<out T>, T?>
}

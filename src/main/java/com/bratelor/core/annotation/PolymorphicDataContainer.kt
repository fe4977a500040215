/*
 * Groups a parent class's shared polymorphic settings with per-subclass child data and optional
 * instances, keyed by subclass.
 */
package com.bratelor.core.annotation

interface PolymorphicDataContainer<T> {
    val polymorphic: PolymorphicData
    val parentClass: Class<T>
    val childAnnotationMap: Map<Class<out T>, PolymorphicChildData>
    val childObjectMap: Map<Class<out T>, T?>
}

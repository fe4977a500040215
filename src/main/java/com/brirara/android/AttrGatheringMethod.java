/*
 * Runtime-retained method annotation holding per-method metadata: an index, an attribute name, a
 * return kind (string by default), permission strings, OS version bounds and a protocol version.
 */
package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface AttrGatheringMethod {

    String NO_PERMISSION = "NP";

    /**
     * A value of -1 means no upper OS bound.
     */
    int NO_MAX_SDK_VERSION = -1;

    String DEFAULT_VALUE = "<n/a>";

    String threeDsIndex();

    String attrName();

    Attribute.ReturnType returnType() default Attribute.ReturnType.STRING;

    String[] permission() default NO_PERMISSION;

    int minOSVersion() default 8;

    int maxOSVersion() default NO_MAX_SDK_VERSION;

    String sinceProtocolVersion() default "2.1.0";

}

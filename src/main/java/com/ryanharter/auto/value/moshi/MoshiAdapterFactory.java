package com.ryanharter.auto.value.moshi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class for which a Moshi JsonAdapter factory is generated. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MoshiAdapterFactory {
    /**
     * Off by default. The annotation is kept in class files but cannot be seen by reflection at
     * runtime.
     */
    boolean nullSafe() default false;
}

package com.brirara.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Validation rules for an annotated field.
 */
@Retention(RetentionPolicy.RUNTIME)
@interface FormatValidation {

    /**
     * Describes the overall inclusion requirement for the field.
     */
    InclusionType inclusionType() default InclusionType.OPTIONAL;

    /**
     * The regular expression with which the field must comply.
     */
    public String regexp() default "";

    /**
     * The minimum length allowed
     */
    public int minLength() default -1;

    /**
     * The maximum length allowed.
     */
    public int maxLength() default Integer.MAX_VALUE;

    /**
     * What the recipient of the field value should interpret it as containing.
     */
    ResponseFieldType type() default ResponseFieldType.STRING;

    /**
     * In what units {@link #regexp()}, {@link #minLength()}, and {@link #maxLength()} apply.
     */
    Units units() default Units.symbols;

    /**
     * Describes whether the field has to be present.
     */
    public enum InclusionType {
        /** The field is always required */
        REQUIRED,
        /** The field is required only under certain conditions */
        CONDITIONAL,
        /** The field is optional */
        OPTIONAL;
    }

    /**
     * Describes whether {@link #minLength()} and {@link #maxLength()} are counted in characters
     * or in bytes.
     */
    enum Units {
        /**
         * The length of the field is its character count.
         */
        @SuppressWarnings("unused")
        symbols,
        /**
         * The length of the field is its byte count.
         */
        bytes;
    }
}

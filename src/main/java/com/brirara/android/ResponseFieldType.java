package com.brirara.android;

/** JSON type a FormatValidation field must have; UUID is a string in 8-4-4-4-12 hex form. */
enum ResponseFieldType {
    STRING,
    BOOLEAN,
    OBJECT,
    UUID
}

/*
 * Outcome of a validation: an error and an optional set of values, or, from the no-argument
 * constructor, a skipped result whose error and values are null.
 */
package com.brirara.android;

import java.util.Set;

final class ValidationResult {

    private Error error;
    private Set values;
    private boolean skipped;

    ValidationResult(Error error) {
        this.error = error;
        this.skipped = false;
    }

    Error getError() {
        return error;
    }

    Set getValues() {
        return values;
    }

    boolean isSkipped() {
        return skipped;
    }

    ValidationResult(Error error, Set<String> values) {
        this.error = error;
        this.values = values;
        this.skipped = false;
    }

    ValidationResult() {
        skipped = true;
    }

}

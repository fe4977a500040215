package com.brirara;

/**
 * A binary value kept in its text encoding; subclasses define the alphabet.
 */
public abstract class EncodedValue {
    private final String value;

    protected EncodedValue(final String value) {
        if (value == null) {
            throw new IllegalArgumentException("The encoded value must not be null");
        }
        this.value = value;
    }

    /** Returns the decoded bytes. */
    public abstract byte[] decode();

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o.getClass() == getClass() && value.equals(o.toString());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

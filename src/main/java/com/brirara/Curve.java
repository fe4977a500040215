package com.brirara;

/**
 * A JOSE curve name ("crv"), e.g. "P-256". Curves are equal when their names are.
 */
public class Curve {
    private final String name;

    public Curve(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("The curve name must not be null");
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Curve && name.equals(((Curve) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

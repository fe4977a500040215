package org.garmeza.threeds.core.ui;

/**
 * Specifies different UI customization presets.
 */
public enum UICustomizationType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    DEFAULT,
    DARK,
    MONOCHROME,
}

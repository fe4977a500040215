package com.brirara;

import org.garmeza.threeds.core.ui.TextBoxCustomization;

/**
 * TextBoxCustomization with a background drawable. A drawable id of 0 means none, and the
 * customization's own colours apply.
 */
public class UsdkTextBoxCustomization extends TextBoxCustomization {
    private int backgroundDrawableId;

    public int getBackgroundDrawableId() {
        return backgroundDrawableId;
    }

    public void setBackgroundDrawableId(int backgroundDrawableId) {
        this.backgroundDrawableId = backgroundDrawableId;
    }
}

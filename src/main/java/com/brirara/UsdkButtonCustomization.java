package com.brirara;

import org.garmeza.threeds.core.ui.ButtonCustomization;

/**
 * ButtonCustomization with a background drawable. A drawable id of 0 means none, and the
 * customization's own colours apply.
 */
public class UsdkButtonCustomization extends ButtonCustomization {
    private int backgroundDrawableId;

    public int getBackgroundDrawableId() {
        return backgroundDrawableId;
    }

    public void setBackgroundDrawableId(int backgroundDrawableId) {
        this.backgroundDrawableId = backgroundDrawableId;
    }
}

package com.brirara;

/**
 * Plain data form of UsdkTextBoxCustomization. UiCustomizationCloner copies it as this class, so a
 * copy keeps the drawable id and is still a UsdkTextBoxCustomization.
 */
public class TextBoxCustomizationData extends UsdkTextBoxCustomization {
}

package com.brirara;

/**
 * Plain data form of UsdkButtonCustomization. UiCustomizationCloner copies it as this class, so a
 * copy keeps the drawable id and is still a UsdkButtonCustomization.
 */
public class ButtonCustomizationData extends UsdkButtonCustomization {
}

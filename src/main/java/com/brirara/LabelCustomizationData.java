package com.brirara;

/**
 * Plain data form of UsdkLabelCustomization. UiCustomizationCloner copies it as this class, so a
 * copy keeps the drawable id and is still a UsdkLabelCustomization.
 */
public class LabelCustomizationData extends UsdkLabelCustomization {
}

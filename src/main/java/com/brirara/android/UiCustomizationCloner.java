/*
 * Deep-copies a UiCustomization. The label, text box, button and toolbar parts are each serialized
 * to JSON with the shared Gson and parsed back into new objects, so the copy holds its own part
 * objects. The theme is assigned directly instead. Any part that is null in the source stays unset
 * in the copy.
 */
package com.brirara.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brirara.ButtonCustomizationData;
import com.brirara.LabelCustomizationData;
import com.brirara.TextBoxCustomizationData;

import java.lang.reflect.Type;

import org.garmeza.threeds.core.ui.ButtonCustomization;
import org.garmeza.threeds.core.ui.ButtonType;
import org.garmeza.threeds.core.ui.LabelCustomization;
import org.garmeza.threeds.core.ui.TextBoxCustomization;
import org.garmeza.threeds.core.ui.ToolbarCustomization;
import org.garmeza.threeds.core.ui.UiCustomization;

final class UiCustomizationCloner {

    /**
     * The source must not be null. Every ButtonType is checked, so the copy contains exactly the
     * button types that are set on the source.
     */
    static UiCustomization cloneUiCustomization(UiCustomization source) {
        final UiCustomization target = new UiCustomization();
        LabelCustomization labelCustomizationSource = source.getLabelCustomization();
        if (labelCustomizationSource != null) {
            target.setLabelCustomization(cloneLabelCustomization(labelCustomizationSource));
        }

        TextBoxCustomization textBoxCustomizationSource = source.getTextBoxCustomization();
        if (textBoxCustomizationSource != null) {
            target.setTextBoxCustomization(cloneTextBoxCustomization(textBoxCustomizationSource));
        }

        for (ButtonType buttonType : ButtonType.values()) {
            if (source.getButtonCustomization(buttonType) != null) {
                target.setButtonCustomization(cloneButtonCustomization(source.getButtonCustomization(buttonType)), buttonType);
            }
        }

        if (source.getToolbarCustomization() != null) {
            target.setToolbarCustomization(cloneToolbarCustomization(source.getToolbarCustomization()));
        }

        if (source.getTheme() != null) {
            target.setTheme(source.getTheme());
        }

        return target;
    }

    /**
     * The target type is chosen from the runtime class because Gson builds whatever type it is
     * given. Without this check, a LabelCustomizationData would come back as a plain
     * LabelCustomization and lose its extra fields.
     */
    private static LabelCustomization cloneLabelCustomization(LabelCustomization source) {

        Gson gson = UsdkUtils.getGson();
        String json = GsonInstrumentation.toJson(gson, source);
        Type clazz = (source instanceof LabelCustomizationData
                ? new TypeToken<LabelCustomizationData>(){}.getType()
                : new TypeToken<LabelCustomization>(){}.getType());
        return GsonInstrumentation.fromJson(gson, json, clazz);
    }

    /**
     * Same subclass check as for labels, here for TextBoxCustomizationData.
     */
    private static TextBoxCustomization cloneTextBoxCustomization(TextBoxCustomization source) {

        Gson gson = UsdkUtils.getGson();
        String json = GsonInstrumentation.toJson(gson, source);
        Type clazz = (source instanceof TextBoxCustomizationData
                ? new TypeToken<TextBoxCustomizationData>(){}.getType()
                : new TypeToken<TextBoxCustomization>(){}.getType());
        return GsonInstrumentation.fromJson(gson, json, clazz);
    }

    /**
     * Same subclass check, here for ButtonCustomizationData.
     */
    private static ButtonCustomization cloneButtonCustomization(ButtonCustomization source) {

        Gson gson = UsdkUtils.getGson();
        String json = GsonInstrumentation.toJson(gson, source);
        Type clazz;
        if (source instanceof ButtonCustomizationData) {
            clazz = new TypeToken<ButtonCustomizationData>(){}.getType();
        } else {
            clazz = new TypeToken<ButtonCustomization>(){}.getType();
        }
        return GsonInstrumentation.fromJson(gson, json, clazz);
    }

    /**
     * There is no subclass check here, so the copy is always a plain ToolbarCustomization.
     */
    private static ToolbarCustomization cloneToolbarCustomization(ToolbarCustomization source) {

        Gson gson = UsdkUtils.getGson();
        String json = GsonInstrumentation.toJson(gson, source);
        Type clazz = new TypeToken<ToolbarCustomization>(){}.getType();
        return GsonInstrumentation.fromJson(gson, json, clazz);
    }
}

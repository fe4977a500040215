package org.garmeza.threeds.core.ui;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.garmeza.threeds.core.exceptions.InvalidInputException;

/**
 * UI customization is used to customize look and feel of different Screens and Widgets of UI.
 * 
 * UI customization includes customization of label, text box, buttons and tool bar.
 *
 */
public class UiCustomization implements Serializable {

    /**
     * These fields stay null until set. The setters reject null, so once set they cannot be
     * cleared again.
     */
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    /**
     * An Integer rather than an int, so null means no theme was set. setTheme still refuses null.
     */
    private Integer theme;
    private ToolbarCustomization toolbarCustomization;
    private String templateId;

    /**
     * Holds one customization per button type. Setting a type again replaces the earlier value.
     */
    private Map<ButtonType, ButtonCustomization> buttonCustomizations = 
                    new HashMap<ButtonType, ButtonCustomization>();

    /**
     * Retrieves ButtonCustomization for specified button type
     * @param buttonType the button type
     * @return the customization, or null if none is set
     */
    public ButtonCustomization getButtonCustomization(ButtonType buttonType) {

        if (buttonType == null) 
            throw new InvalidInputException("'buttonType' can not be null!", null);

        return buttonCustomizations.get(buttonType);
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public Integer getTheme() {
        return theme;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    /**
     * Adds ButtonCustomization for specified button type
     * @param buttonCustomization the customization
     * @param buttonType the button type
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, 
            ButtonType buttonType) {

        if (buttonCustomization == null) {
            throw new InvalidInputException("'buttonCustomization' can not be null!", null);
        }

        if (buttonType == null) {
            throw new InvalidInputException("'buttonType' can not be null!", null);
        }

        this.buttonCustomizations.put(buttonType, buttonCustomization);
    }

    /**
     * Sets LabelCustomization
     * @param labelCustomization the customization
     */
    public void setLabelCustomization(LabelCustomization labelCustomization) {

        if (labelCustomization == null) {
            throw new InvalidInputException("'labelCustomization' can not be null!", null);
        }

        this.labelCustomization = labelCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {

        if (textBoxCustomization == null) {
            throw new InvalidInputException("'textBoxCustomization' can not be null!", null);
        }

        this.textBoxCustomization = textBoxCustomization;
    }

    /**
     * Sets theme Id
     * @param themeId the theme id
     */
    public void setTheme(Integer themeId) {

        if (themeId == null) {
            throw new InvalidInputException("'themeId' can not be null!", null);
        }

        this.theme = themeId;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {

        if (toolbarCustomization == null) {
            throw new InvalidInputException("'toolbarCustomization' can not be null!", null);
        }

        this.toolbarCustomization = toolbarCustomization;
    }

    /**
     * Retrieves ButtonCustomization for specified button type
     * @param buttonTypeName the button type name, case-insensitive
     * @return the customization, or null if none is set
     */
    public ButtonCustomization getButtonCustomization(String buttonTypeName) {
        // Names match case-insensitively. A null name matches no type, because
        // equalsIgnoreCase(null) is false, and so it throws.
        for (ButtonType t: ButtonType.values()) {
            if (t.name().equalsIgnoreCase(buttonTypeName)) {
                return getButtonCustomization(t);
            }
        }

        // An unknown name throws, while a known type with nothing set returns null.
        throw new InvalidInputException("Such button type is not supported", null);
    }

    /**
     * Adds ButtonCustomization for specified button type
     * @param buttonCustomization the customization
     * @param buttonTypeName the button type name, case-insensitive
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, 
            String buttonTypeName) {

        // Null or empty names are rejected before the loop, so they get this message instead of
        // "not supported".
        if (TextUtils.isEmpty(buttonTypeName)) {
            throw new InvalidInputException("'buttonType' can not be null or empty!", null);
        }

        for (ButtonType t: ButtonType.values()) {
            if (t.name().equalsIgnoreCase(buttonTypeName)) {
                // Delegation applies the null check on buttonCustomization only after the name
                // matched. A null customization with an unknown name therefore reports the name.
                setButtonCustomization(buttonCustomization, t);

                return;
            }
        }

        throw new InvalidInputException("Such button type is not supported", null);
    }
}

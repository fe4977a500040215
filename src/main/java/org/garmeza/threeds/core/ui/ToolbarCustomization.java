/*
 * Adds a background colour and the toolbar's header and button text to the shared settings. Both
 * texts must hold a non-blank character and are stored untrimmed; the colour must be #RRGGBB or
 * #AARRGGBB.
 */
package org.garmeza.threeds.core.ui;

public class ToolbarCustomization extends Customization {

    private String backgroundColor;
    private String headerText;
    private String buttonText;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String hexColorCode) {
        this.backgroundColor = checkColor(hexColorCode);
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = checkText(headerText, "headerText");
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = checkText(buttonText, "buttonText");
    }
}

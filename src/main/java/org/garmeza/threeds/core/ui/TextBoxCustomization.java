/*
 * Adds border width, border colour and corner radius to the text settings. Width and radius go
 * through the positive check, so neither can be set to 0; they read 0 only while never set.
 */
package org.garmeza.threeds.core.ui;

public class TextBoxCustomization extends Customization {

    private int borderWidth;
    private String borderColor;
    private int cornerRadius;

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = checkPositive(borderWidth, "borderWidth");
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String hexColorCode) {
        this.borderColor = checkColor(hexColorCode);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = checkPositive(cornerRadius, "cornerRadius");
    }
}

/*
 * Adds a button background colour and corner radius to the shared text settings; the setters throw
 * on a bad colour or a radius below 1, keeping the old value.
 */
package org.garmeza.threeds.core.ui;

public class ButtonCustomization extends Customization {

    private String backgroundColor;
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String hexColorCode) {
        this.backgroundColor = checkColor(hexColorCode);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = checkPositive(cornerRadius, "cornerRadius");
    }
}

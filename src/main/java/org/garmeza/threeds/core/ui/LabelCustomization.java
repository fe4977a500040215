/*
 * Adds a heading colour, font name and size on top of the body text settings, each validated by
 * the shared checks. The heading font name check reports its failure under 'fontName', the same
 * name the body font setter uses.
 */
package org.garmeza.threeds.core.ui;

public class LabelCustomization extends Customization {

    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String hexColorCode) {
        this.headingTextColor = checkColor(hexColorCode);
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontName(String fontName) {
        this.headingTextFontName = checkText(fontName, "fontName");
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int fontSize) {
        this.headingTextFontSize = checkPositive(fontSize, "fontSize");
    }
}

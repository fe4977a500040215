/*
 * Holds the text font name, colour and size that every UI customization inherits, plus the static
 * checks its subclasses' setters reuse. Each setter validates before it assigns, so a rejected
 * value throws InvalidInputException and the field keeps its previous content. Fields never set
 * stay null or 0.
 */
package org.garmeza.threeds.core.ui;

import java.io.Serializable;

import org.garmeza.threeds.core.exceptions.InvalidInputException;

/**
 * Text settings shared by every customization: font name, colour (#RRGGBB or #AARRGGBB) and size.
 */
public class Customization implements Serializable {

    private String textFontName;
    private String textColor;
    private int textFontSize;

    /**
     * The whole string must match: '#1A2B3C' and '#801A2B3C' pass, while '#FFF', '1A2B3C' and null
     * throw.
     */
    static String checkColor(String hexColorCode) {
        if (hexColorCode == null || !hexColorCode.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) {
            throw new InvalidInputException("Invalid color code: " + hexColorCode);
        }
        return hexColorCode;
    }

    /**
     * Rejects null and whitespace-only text such as '  ', but returns the text as given, without
     * trimming.
     */
    static String checkText(String text, String name) {
        if (text == null || text.trim().isEmpty()) {
            throw new InvalidInputException("'" + name + "' can not be null or empty!");
        }
        return text;
    }

    /**
     * Zero counts as invalid: 0 and -3 throw, 1 is returned.
     */
    static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new InvalidInputException("'" + name + "' must be greater than 0");
        }
        return value;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String fontName) {
        this.textFontName = checkText(fontName, "fontName");
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String hexColorCode) {
        this.textColor = checkColor(hexColorCode);
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int fontSize) {
        this.textFontSize = checkPositive(fontSize, "fontSize");
    }
}

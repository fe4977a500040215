/*
 * Checks that the UI customization setters store good values and reject bad ones with
 * InvalidInputException, using color codes on a button and a font size and header text on a
 * toolbar.
 */
package org.garmeza.threeds.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.garmeza.threeds.core.exceptions.InvalidInputException;
import org.junit.Test;

public class CustomizationTest {

    @Test
    public void colorsMustBeHexCodes() {
        ButtonCustomization button = new ButtonCustomization();
        button.setBackgroundColor("#1A2B3C");
        // Eight hex digits must be accepted as well as six: if this call threw, the test would
        // fail before any assertion.
        button.setTextColor("#801A2B3C");
        assertEquals("#1A2B3C", button.getBackgroundColor());
        assertThrows(InvalidInputException.class, () -> button.setBackgroundColor("blue"));
        // Five digits fits neither accepted length, so it is rejected.
        assertThrows(InvalidInputException.class, () -> button.setTextColor("#12345"));
    }

    @Test
    public void sizesMustBePositiveAndTextsPresent() {
        ToolbarCustomization toolbar = new ToolbarCustomization();
        // Zero is rejected, so the size must be strictly above zero.
        assertThrows(InvalidInputException.class, () -> toolbar.setTextFontSize(0));
        // A string of only whitespace counts as missing text.
        assertThrows(InvalidInputException.class, () -> toolbar.setHeaderText(" "));
        toolbar.setHeaderText("Secure checkout");
        assertEquals("Secure checkout", toolbar.getHeaderText());
    }
}

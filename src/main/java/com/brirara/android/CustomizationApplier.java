/*
 * Applies a UiCustomization to challenge-screen views. The constructor caches the label, text box
 * and toolbar customizations and the theme, and each apply method sets only the properties that
 * are present, treating a null string or a zero size as unset. A null UiCustomization leaves every
 * cached field null, so every apply method then does nothing. Fonts go through applyFontByName,
 * which prefers a system font and falls back to an asset file. Colors go through Color.parseColor,
 * which throws IllegalArgumentException on a malformed string, and that exception is not caught
 * here.
 */
package com.brirara.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brirara.UsdkButtonCustomization;
import com.brirara.UsdkLabelCustomization;
import com.brirara.UsdkTextBoxCustomization;

import java.lang.reflect.Field;
import java.util.Map;

import org.garmeza.threeds.core.ui.ButtonCustomization;
import org.garmeza.threeds.core.ui.ButtonType;
import org.garmeza.threeds.core.ui.LabelCustomization;
import org.garmeza.threeds.core.ui.TextBoxCustomization;
import org.garmeza.threeds.core.ui.ToolbarCustomization;
import org.garmeza.threeds.core.ui.UiCustomization;

final class CustomizationApplier {

    private static final String TAG = "X";

    private Context context;
    private UiCustomization uiCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private ToolbarCustomization toolbarCustomization;
    private Integer theme;

    CustomizationApplier(Context context, UiCustomization uiCustomization) {
        this.context = context;
        if (uiCustomization != null) {
            this.uiCustomization = uiCustomization;

            labelCustomization = uiCustomization.getLabelCustomization();
            textBoxCustomization = uiCustomization.getTextBoxCustomization();
            toolbarCustomization = uiCustomization.getToolbarCustomization();

            theme = uiCustomization.getTheme();
        }
    }

    /**
     * Loads the font from the app's assets by path. A missing or unreadable asset throws inside
     * createFromAsset and is only logged, leaving the view's typeface unchanged.
     */
    private void setFontFromAssets(String name, TextView view) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), name);

            if (typeface != null) {
                view.setTypeface(typeface);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Invalid path to font in assets was given", e);
        }
    }

    /**
     * Applies font, color and size, then the background drawable. The background exists only on
     * the UsdkLabelCustomization subtype, and a drawable id of 0 means none.
     */
    void applyHeadingStyle(TextView view) {
        if (labelCustomization != null) {
            if (labelCustomization.getHeadingTextFontName() != null) {
                applyFontByName(labelCustomization.getHeadingTextFontName(), view);
            }

            if (labelCustomization.getHeadingTextColor() != null) {
                applyTextColor(labelCustomization.getHeadingTextColor(), view);
            }

            if (labelCustomization.getHeadingTextFontSize() != 0) {
                // TextView.setTextSize(float) reads the value in scaled pixels, so a heading size
                // of 18 gives 18sp.
                view.setTextSize(labelCustomization.getHeadingTextFontSize());
            }

            if (labelCustomization instanceof UsdkLabelCustomization) {
                UsdkLabelCustomization labelCustomization2 = (UsdkLabelCustomization) labelCustomization;
                if (labelCustomization2.getBackgroundDrawableId() != 0) {
                    view.setBackground(loadDrawable(labelCustomization2.getBackgroundDrawableId()));
                }
            }
        }
    }

    /**
     * Follows the same steps as applyHeadingStyle but uses the body-text properties; both methods
     * read the same background drawable id.
     */
    void applyTextStyle(TextView view) {
        if (labelCustomization != null) {
            if (labelCustomization.getTextFontName() != null) {
                applyFontByName(labelCustomization.getTextFontName(), view);
            }

            if (labelCustomization.getTextColor() != null) {
                applyTextColor(labelCustomization.getTextColor(), view);
            }

            if (labelCustomization.getTextFontSize() != 0) {
                view.setTextSize(labelCustomization.getTextFontSize());
            }

            if (labelCustomization instanceof UsdkLabelCustomization) {
                UsdkLabelCustomization labelCustomization2 = (UsdkLabelCustomization) labelCustomization;
                if (labelCustomization2.getBackgroundDrawableId() != 0) {
                    view.setBackground(loadDrawable(labelCustomization2.getBackgroundDrawableId()));
                }
            }
        }
    }

    /**
     * Reads Typeface's private static sSystemFontMap by reflection to decide whether the name is a
     * system font family; the instance passed to field.get is ignored for a static field.
     */
    private void applyFontByName(String fontName, TextView textView) {
        try {
            Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            Map systemFonts = (Map) field.get(tf);

            if (systemFonts != null && systemFonts.keySet().contains(fontName)) {
                // A name found in the system map is created directly as a family; any other name
                // is treated as an asset path.
                textView.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
            } else {
                setFontFromAssets(fontName, textView);
            }
        } catch (NoSuchFieldException e) {
            LogInstrumentation.e(TAG, "Looks like android implementation was changed", e);
        } catch (Exception e) {
            setFontFromAssets(fontName, textView);
        }
    }

    /**
     * Text size, color and font are applied first, so they still take effect when a background
     * drawable ends the method early.
     */
    void applyTextBoxStyle(EditText textView) {
        if (textBoxCustomization != null) {
            if (textBoxCustomization.getTextFontSize() != 0) {
                textView.setTextSize(textBoxCustomization.getTextFontSize());
            }

            if (textBoxCustomization.getTextColor() != null) {
                applyTextColor(textBoxCustomization.getTextColor(), textView);
            }

            if (textBoxCustomization.getTextFontName() != null) {
                applyFontByName(textBoxCustomization.getTextFontName(), textView);
            }

            if (textBoxCustomization instanceof UsdkTextBoxCustomization) {
                if (((UsdkTextBoxCustomization) textBoxCustomization).getBackgroundDrawableId() != 0) {
                    textView.setBackground(loadDrawable(((UsdkTextBoxCustomization) textBoxCustomization).getBackgroundDrawableId()));

                    // Returning here skips the border drawable, so a background drawable id takes
                    // precedence over corner radius, border width and border color.
                    return;
                }
            }

            // A border is built when any one of radius, width or color is set. For example, width
            // 2, radius 8 and no color gives a 2px black stroke with 8px corners over a
            // transparent fill.
            if (textBoxCustomization.getCornerRadius() != 0 || textBoxCustomization.getBorderWidth() != 0 ||
                    textBoxCustomization.getBorderColor() != null) {

                GradientDrawable gradientDrawable = new GradientDrawable();

                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(android.graphics.Color.TRANSPARENT);

                String borderColor = "#000000";
                if (textBoxCustomization.getBorderColor() != null) {
                    borderColor = textBoxCustomization.getBorderColor();
                }

                gradientDrawable.setStroke(textBoxCustomization.getBorderWidth(), Color.parseColor(borderColor));
                if (textBoxCustomization.getCornerRadius() != 0) {
                    gradientDrawable.setCornerRadius(textBoxCustomization.getCornerRadius());
                }

                textView.setBackground(gradientDrawable);
            }
        }
    }

    /**
     * Styles the support action bar background, the title TextView from findToolbarTextView and,
     * when the activity has one, the cancel button text. Text color, font and size apply to the
     * title only.
     */
    void applyToolbarStyle(ChallengeActivity activity) {
        if (toolbarCustomization != null) {
            TextView toolbar = activity.findToolbarTextView();
            TextView cancelButton = activity.cancelButton;

            if (toolbarCustomization.getBackgroundColor() != null) {
                activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarCustomization.getBackgroundColor())));
            }

            if (toolbarCustomization.getHeaderText() != null) {
                toolbar.setText(toolbarCustomization.getHeaderText());
            }

            if (cancelButton != null && toolbarCustomization.getButtonText() != null) {
                cancelButton.setText(toolbarCustomization.getButtonText());
            }

            if (toolbarCustomization.getTextColor() != null) {
                applyTextColor(toolbarCustomization.getTextColor(), toolbar);
            }

            if (toolbarCustomization.getTextFontName() != null) {
                applyFontByName(toolbarCustomization.getTextFontName(), toolbar);
            }

            if (toolbarCustomization.getTextFontSize() != 0) {
                toolbar.setTextSize(toolbarCustomization.getTextFontSize());
            }
        }
    }

    /**
     * The background follows one of two paths. A nonzero drawable id on a UsdkButtonCustomization
     * replaces the background outright; otherwise a rounded rectangle is built when a corner
     * radius or background color is set. Font, text color and size are applied after either path.
     */
    void applyButtonStyle(Button button, ButtonType buttonType) {
        if (uiCustomization != null) {
            ButtonCustomization buttonCustomization = uiCustomization.getButtonCustomization(buttonType);

            if (buttonCustomization != null) {
                if (buttonCustomization instanceof UsdkButtonCustomization
                        && ((UsdkButtonCustomization) buttonCustomization).getBackgroundDrawableId() != 0) {
                    UsdkButtonCustomization buttonCustomization2 = (UsdkButtonCustomization) buttonCustomization;
                    button.setBackground(loadDrawable(buttonCustomization2.getBackgroundDrawableId()));
                } else if (buttonCustomization.getCornerRadius() != 0 || buttonCustomization.getBackgroundColor() != null) {

                    GradientDrawable gradientDrawable = new GradientDrawable();

                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // Starts transparent so that a button with only a corner radius gets a clear
                    // rounded shape; a set background color then overwrites this fill.
                    gradientDrawable.setColor(android.graphics.Color.TRANSPARENT);

                    if (buttonCustomization.getBackgroundColor() != null) {
                        applyBackgroundColor(buttonCustomization.getBackgroundColor(), gradientDrawable);
                    }

                    if (buttonCustomization.getCornerRadius() != 0) {
                        gradientDrawable.setCornerRadius(buttonCustomization.getCornerRadius());
                    }

                    button.setBackground(gradientDrawable);
                }

                if (buttonCustomization.getTextFontName() != null) {
                    applyFontByName(buttonCustomization.getTextFontName(), button);
                }

                if (buttonCustomization.getTextColor() != null) {
                    applyTextColor(buttonCustomization.getTextColor(), button);
                }

                if (buttonCustomization.getTextFontSize() != 0) {
                    button.setTextSize(buttonCustomization.getTextFontSize());
                }
            }
        }
    }

    /**
     * applyStyle with force set to true overrides attributes the theme already defines. Theme
     * attributes are read when views are inflated, so views created before this call keep their
     * old styling.
     */
    void applyTheme(final AppCompatActivity activity) {
        if (theme != null) {
            activity.getTheme().applyStyle(theme, true);
        }
    }

    /**
     * context.getDrawable throws Resources.NotFoundException for an id that does not exist.
     */
    private Drawable loadDrawable(int resId) {
        return context.getDrawable(resId);
    }

    private void applyTextColor(String hexColor, TextView textView) {
        textView.setTextColor(Color.parseColor(hexColor));
    }

    private void applyBackgroundColor(String hexColor, GradientDrawable drawable) {
        drawable.setColor(Color.parseColor(hexColor));
    }
}

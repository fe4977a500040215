/*
 * Wraps a JSON object whose string values TaskRunner turns into bitmaps, and loads one bitmap
 * asynchronously with fallbacks. Callers create it with fromJson, may check hasImageFor, then
 * start either loadExtraHighImage (extraHigh, then high, then medium) or loadForUiType (dark or
 * monochrome, then default). A step moves on to the next key when its key is missing or not a
 * primitive, when the fetched bitmap is null, or when starting the fetch throws. The result is
 * kept in a field that getBitmap reads once the listener's onDone has fired.
 */
package com.brirara.android;

import android.graphics.Bitmap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.garmeza.threeds.core.ui.UICustomizationType;

final class ImageSelector {
    private static final String TAG = "w";
    /**
     * Set only by fromJson. The methods read it without a null check, and the private constructor
     * means instances come only from that factory.
     */
    private JsonObject imageJson;
    /**
     * Shared by both load chains, so a later load overwrites it; the last step of each chain may
     * leave it null.
     */
    private Bitmap bitmap;

    private ImageSelector() {
    }

    void loadExtraHighImage(final ImageDoneListener listener) {
        try {
            if (imageJson.has("extraHigh") && imageJson.get("extraHigh").isJsonPrimitive()) {
                TaskRunner.execute(imageJson.get("extraHigh").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            ImageSelector.this.bitmap = bitmap;
                            listener.onDone();
                        } else {
                            loadHighImage(listener);
                        }
                    }
                });
            } else {
                loadHighImage(listener);
            }
        } catch (Exception ignored) {
            // Any exception while starting the fetch falls through to the high image, just as a
            // missing key does.
            LogInstrumentation.d(TAG, "Can't get extra high image", ignored);
            loadHighImage(listener);
        }
    }

    private void loadMediumImage(final ImageDoneListener listener) {
        try {
            // Fetches only while no bitmap is held. If one is already set, for example by an
            // earlier load on this instance, onDone fires at once and that bitmap is kept.
            if (bitmap == null && imageJson.has("medium") && imageJson.get("medium").isJsonPrimitive()) {
                TaskRunner.execute(imageJson.get("medium").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // Last step of the size chain: the result is stored even when null, so
                        // getBitmap may return null after onDone.
                        ImageSelector.this.bitmap = bitmap;
                        listener.onDone();
                    }
                });
            } else {
                listener.onDone();
            }
        } catch (Exception ignored) {
            LogInstrumentation.d(TAG, "Can't get medium image", ignored);
            listener.onDone();
        }
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    private void loadHighImage(final ImageDoneListener listener) {
        try {
            if (imageJson.has("high") && imageJson.get("high").isJsonPrimitive()) {
                TaskRunner.execute(imageJson.get("high").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            ImageSelector.this.bitmap = bitmap;
                            listener.onDone();
                        } else {
                            loadMediumImage(listener);
                        }
                    }
                });
            } else {
                loadMediumImage(listener);
            }
        } catch (Exception ignored) {
            LogInstrumentation.d(TAG, "Can't get high image", ignored);
            loadMediumImage(listener);
        }
    }

    static ImageSelector fromJson(JsonElement jsonElement) {
        // Anything other than a JSON object, such as a string or an array, yields null instead of
        // an instance.
        if (jsonElement.isJsonObject()) {
            ImageSelector imageSelector = new ImageSelector();
            imageSelector.imageJson = jsonElement.getAsJsonObject();
            return imageSelector;
        }
        return null;
    }

    boolean hasImageFor(MessageVersion messageVersion) {
        // Versions below V2_3_1 look for any size key, while V2_3_1 and later look only for
        // default. Presence alone counts, even for a non-primitive value that the load methods
        // would skip.
        if (messageVersion.compareTo(MessageVersion.V2_3_1) < 0) {
            return imageJson.has("extraHigh") || imageJson.has("high") || imageJson.has("medium");
        } else {
            return imageJson.has("default");
        }
    }

    interface ImageDoneListener {
        void onDone();
    }

    void loadForUiType(final UICustomizationType uiType, final ImageDoneListener listener) {
        try {
            // The dark key is tried only for DARK and the monochrome key only for MONOCHROME. Any
            // other UI type, or a missing or non-primitive value, goes straight to default.
            if (uiType == UICustomizationType.DARK && imageJson.has("dark") && imageJson.get("dark").isJsonPrimitive()) {
                LogInstrumentation.d(TAG, "Attempt to get image for dark UI type");
                TaskRunner.execute(imageJson.get("dark").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            ImageSelector.this.bitmap = bitmap;
                            listener.onDone();
                        } else {
                            LogInstrumentation.d(TAG, "Can't get image for dark UI type");
                            loadDefaultImage(listener);
                        }
                    }
                });
            } else if (uiType == UICustomizationType.MONOCHROME && imageJson.has("monochrome") && imageJson.get("monochrome").isJsonPrimitive()) {
                LogInstrumentation.d(TAG, "Attempt to get image for monochrome UI type");
                TaskRunner.execute(imageJson.get("monochrome").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            ImageSelector.this.bitmap = bitmap;
                            listener.onDone();
                        } else {
                            LogInstrumentation.d(TAG, "Can't get image for monochrome UI type");
                            loadDefaultImage(listener);
                        }
                    }
                });
            } else {
                LogInstrumentation.d(TAG, "Attempt to get image for default UI type");
                loadDefaultImage(listener);
            }
        } catch (Exception ignored) {
            LogInstrumentation.d(TAG, "Can't get image for requested UI type", ignored);
            loadDefaultImage(listener);
        }
    }

    private void loadDefaultImage(final ImageDoneListener listener) {
        try {
            if (imageJson.has("default") && imageJson.get("default").isJsonPrimitive()) {
                TaskRunner.execute(imageJson.get("default").getAsString(), new TaskRunner.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // Last step of the theme chain: stored even when null, so callers must
                        // check getBitmap.
                        ImageSelector.this.bitmap = bitmap;
                        listener.onDone();
                    }
                });
            } else {
                listener.onDone();
            }
        } catch (Exception ignored) {
            LogInstrumentation.d(TAG, "Can't get default image", ignored);
            listener.onDone();
        }
    }
}

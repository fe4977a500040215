/*
 * Fetches an image URL on a background thread and decodes it into a Bitmap. It then hands the
 * result, or null, to the callback on the UI thread.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads and decodes an image. The callback gets null when the download or decoding fails.
 */
final class BitmapTask extends AsyncTask<Void, Void, Bitmap> {
    private final String url;
    private final TaskRunner.BitmapCallback callback;

    BitmapTask(String url, TaskRunner.BitmapCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both the connect and the read timeout reuse ResultTask.TIMEOUT_MILLIS.
            connection.setConnectTimeout(ResultTask.TIMEOUT_MILLIS);
            connection.setReadTimeout(ResultTask.TIMEOUT_MILLIS);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, so the callback cannot tell
                // that case from a failed download.
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL, an HTTP error or a timeout, is logged with the URL
            // and yields null.
            LogInstrumentation.e(TaskRunner.TAG, "Image download failed: " + url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // AsyncTask runs onPostExecute on the main thread, so the callback may touch views
        // directly.
        callback.onBitmap(bitmap);
    }
}

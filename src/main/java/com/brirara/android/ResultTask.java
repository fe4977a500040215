package com.brirara.android;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Encrypts a ChallengeRequest, posts it to the ACS URL the request carries and hands the reply
 * body and content type to the callback on the UI thread. A timeout goes to onError, any other
 * failure (including a non-2xx status) to onFailure. A null callback drops the outcome.
 */
final class ResultTask extends AsyncTask<Void, Void, Object> {
    static final int TIMEOUT_MILLIS = 10000;

    private final ResultTaskParams params;
    private final TaskRunner.TaskCallback callback;

    ResultTask(ResultTaskParams params, TaskRunner.TaskCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            ChallengeRequest request = (ChallengeRequest) params;
            // transactionData holds the ACS URL taken from the transaction.
            return post(request.transactionData, request.encrypt(), ChallengeController.ResponseCallback.CONTENT_TYPE);
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callback == null) {
            return;
        }
        if (result instanceof SocketTimeoutException) {
            callback.onError((Exception) result);
        } else if (result instanceof Exception) {
            callback.onFailure((Exception) result);
        } else {
            String[] reply = (String[]) result;
            callback.onResult(reply[0], reply[1]);
        }
    }

    /**
     * Posts body with the given content type and returns the reply body and its content type.
     */
    static String[] post(String url, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("ACS replied with HTTP " + status);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return new String[]{new String(reply.toByteArray(), StandardCharsets.UTF_8), connection.getContentType()};
        } finally {
            connection.disconnect();
        }
    }
}

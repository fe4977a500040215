package com.brirara.android;

import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Posts an ErrorMessage2 as JSON to the ACS URL it carries. The reply is not read; the callback,
 * when given, is told on the UI thread once the attempt is over, whether it worked or not.
 */
final class SimpleTask extends AsyncTask<Void, Void, Void> {
    private final SimpleTaskParams params;
    private final TaskRunner.SimpleCallback callback;

    SimpleTask(SimpleTaskParams params, TaskRunner.SimpleCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            ErrorMessage2 message = (ErrorMessage2) params;
            // rawJson holds the ACS URL taken from the transaction.
            ResultTask.post(message.rawJson, message.serialize(), "application/json; charset=UTF-8");
        } catch (Exception e) {
            LogInstrumentation.e(TaskRunner.TAG, "Sending the error message failed", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (callback != null) {
            callback.onDone();
        }
    }
}

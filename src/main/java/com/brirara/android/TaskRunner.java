/*
 * Starts AsyncTasks for three kinds of work through an instrumentation wrapper, each paired with
 * its own callback interface. A result task reports a nonce and digital signature, or a failure or
 * error. A simple task only signals completion. A bitmap task fetches for a certificate URL. Each
 * call creates and starts a new task with an empty argument array.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

/**
 * Wrapper of {@link AsyncTask} for a simpler call syntax.
 */
final class TaskRunner
{
    static final String TAG = "com.brirara.android.H";

    static void execute(final ResultTaskParams contextInfo, final TaskCallback callback)
    {
        AsyncTask task = new ResultTask(contextInfo, callback);
        AsyncTaskInstrumentation.execute(task, new Void[0]);
    }

    static void execute(final SimpleTaskParams contextInfo, final SimpleCallback callback) {
        AsyncTask task = new SimpleTask(contextInfo, callback);
        AsyncTaskInstrumentation.execute(task, new Void[0]);
    }

    static void execute(final String certificateUrl, final BitmapCallback callback)
    {
        AsyncTask task = new BitmapTask(certificateUrl, callback);
        AsyncTaskInstrumentation.execute(task, new Void[0]);
    }

    /**
     * The private constructor means only the static execute methods are used.
     */
    private TaskRunner()
    {
    }

    /**
     * Callback for the result task: onResult carries the nonce and signature, while onFailure and
     * onError each receive an exception.
     */
    interface TaskCallback
    {
        void onResult(final String nonce, final String digitalSignature);

        void onFailure(final Exception exception);

        void onError(final Exception exception);
    }

    interface SimpleCallback
    {
        void onDone();
    }

    interface BitmapCallback
    {
        void onBitmap(final Bitmap bitmap);
    }
}

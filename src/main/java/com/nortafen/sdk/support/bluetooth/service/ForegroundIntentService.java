/*
 * Runs each intent delivered through onStartCommand on one background thread, one at a time and in
 * arrival order, and hands it to the subclass's onHandleIntent. The thread and its handler are
 * created in onCreate, and the looper is quit in onDestroy. Unlike the platform IntentService, the
 * service does not stop after each intent; it keeps running until shutdown() or an outside stop.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

public abstract class ForegroundIntentService extends Service {
    private String mName;
    private volatile Looper mServiceLooper;
    private volatile Handler mHandler;

    public ForegroundIntentService(String name) {
        mName = name;
    }

    protected abstract void onHandleIntent(Intent intent);

    protected void shutdown() {
        stopSelf();
    }

    /**
     * Drops null intents, which a sticky restart delivers, and intents with no action, so
     * subclasses can assume both are present.
     */
    protected void handleIntent(Intent intent) {
        if (intent == null) return;
        if (!Assert.notNull(intent.getAction())) return;
        onHandleIntent(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (Exception ex) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, ex, "error: ");
        }

        // corresponding call to looper.quit() is in onDestroy()
        HandlerThread thread = new HandlerThread(mName);
        thread.start();
        mServiceLooper = thread.getLooper();

        mHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception ex) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, ex, "error: ");
        }

        if (mServiceLooper != null) {
            // quit() discards messages still queued, so intents not yet handled are lost when the
            // service is destroyed.
            mServiceLooper.quit();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // mHandler already exists here because the platform calls onCreate before any
        // onStartCommand.
        Message msg = mHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        mHandler.sendMessage(msg);
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    private final class ServiceHandler extends Handler {
        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Catching here keeps one failing intent from ending the thread, so later intents
            // still run.
            try {
                handleIntent((Intent) msg.obj);
            } catch (Exception ex) {
                Unilog.e(ex);
            }
        }
    }
}

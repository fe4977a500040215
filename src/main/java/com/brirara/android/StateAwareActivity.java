/*
 * Base activity that reports its start and stop to the application state monitor. It can also send
 * a lost-state broadcast restricted to this app's package, then finish.
 */
package com.brirara.android;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.background.ApplicationStateMonitor;

class StateAwareActivity extends AppCompatActivity {
    /**
     * Static, so one flag is shared by every instance and stays set for the life of the process
     * once any activity has sent the broadcast.
     */
    private static boolean lostStateSent;

    // broadcasts the lost state only once, later calls just finish the activity
    void broadcastLostState(String transId) {
        if (lostStateSent) {
            finish();
            return;
        }

        Intent intent = new Intent("usdk_lost_state_action");
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(getApplicationContext().getPackageName());
        if (transId != null) {
            intent.putExtra("three_ds_server_trans_id", transId);
        }

        getApplicationContext().sendBroadcast(intent);
        finish();

        lostStateSent = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}

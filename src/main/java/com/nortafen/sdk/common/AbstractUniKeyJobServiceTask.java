package com.nortafen.sdk.common;

import android.os.AsyncTask;

/**
 * The background work of one job of an AbstractUniKeyJobService.
 */
public abstract class AbstractUniKeyJobServiceTask extends AsyncTask<Void, Void, Void> {
}

package com.nortafen.sdk.residential.persistence;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import javax.inject.Inject;

/**
 * A convenience class for executing asynchronous database requests outside of the main thread.
 *
 * A Loader makes the query in the background; the resulting cursor is handed to a Processor.
 */
public class AsyncDatabaseRequest implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The processor receives every non-null cursor this request loads.
     */
    private final Processor processor;
    private final Loader loader;
    private boolean loaderStarted = false;

    // Generate unique loader ids starting at 5.
    private static int nextLoaderId = 5;

    @Inject
    public AsyncDatabaseRequest(Processor processor, Loader loader) {
        this.processor = processor;
        this.loader = loader;
    }

    /**
     * Ids come from one static counter shared by all requests, so each request registers with the
     * LoaderManager under its own id: 5, 6, 7 and so on.
     */
    private static int allocateLoaderId() {
        return nextLoaderId++;
    }

    /**
     * The first call with a non-null activity registers this request and starts a load. Later
     * calls, or calls with a null activity, only force another load on the same loader.
     */
    public synchronized void execute(Activity activity) {
        if (activity != null && !loaderStarted) {
            int uniqueId = allocateLoaderId();
            // initLoader takes its loader from onCreateLoader and sends the results back to this
            // object's callbacks.
            activity.getLoaderManager().initLoader(uniqueId, null, this);
            loader.forceLoad();
            // Set only after registering, so later calls take the reload-only branch.
            loaderStarted = true;
        } else {
            // The loader has already been started (or there is no activity), so just reload.
            loader.forceLoad();
        }
    }

    @Override
    public android.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returns the injected loader whatever the id or args.
        return loader != null ? loader : null;
    }

    @Override
    public void onLoadFinished(android.content.Loader<Cursor> loader, Cursor cursor) {
        // A null cursor, including one returned when loading fails, is logged and never reaches
        // the processor.
        if (cursor == null) {
            Unilog.w(UnikeyLogTags.DATA_STATE, "Got a null cursor! Can't process anything with this...");
        } else {
            if (processor != null) {
                processor.process(cursor);
            }
        }
    }

    @Override
    public void onLoaderReset(android.content.Loader<Cursor> loader) {
        // Unused.
    }

    /**
     * A processor for query result data.
     */
    public interface Processor {
        void process(Cursor cursor);
    }

    /**
     * A loader (in the loadInBackground sense) for data.
     */
    public static abstract class Loader extends AsyncTaskLoader<Cursor> {
        private final Database database;

        protected Loader(Context context, Database database) {
            super(context);
            this.database = database;
        }

        /**
         * Responsible for performing the loading.
         */
        public abstract Cursor load(Database database);

        /**
         * Runs off the main thread. A missing context or database yields null, which
         * onLoadFinished logs and skips.
         */
        @Override
        public Cursor loadInBackground() {
            if (getContext() == null) {
                Unilog.w(UnikeyLogTags.DATA_FAILURE, "Got a null context: could not load data!");
                return null;
            }

            if (database != null) {
                return load(database);
            } else {
                Unilog.w(UnikeyLogTags.DATA_FAILURE, "Could not get an instance of the database!");
                return null;
            }
        }
    }

}

package com.drasalin.email.util;

import android.os.AsyncTask;

/**
 * Background task in the KJFrame style: doInBackground runs on a worker thread, onPreExecute,
 * onProgressUpdate and onPostExecute on the UI thread. Tasks run one after another.
 */
public abstract class KJAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * It adds no behaviour; thread rules are AsyncTask's, whose execute() runs tasks serially.
     */
    public KJAsyncTask() {
        super();
    }
}

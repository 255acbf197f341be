package app.resources.tasks;

import android.os.AsyncTask;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

/**
 * Background task the landing screen starts on the thread pool. The code names no work for it
 * and reads no result, so it does nothing.
 */
public class HomeBackgroundTask extends AsyncTask<String, Void, Void> {
    public final HomeActivity activity;

    public HomeBackgroundTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}

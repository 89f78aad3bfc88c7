/*
 * Runnable that reads the activity's first-start state and passes it to openTargetOf when run.
 */
package app.launch;

import com.fenvatra.g.a.MainActivity;

public class LaunchRunnable implements Runnable {

    public final MainActivity activity;

    public LaunchRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean firstStart = MainActivity.isFirstStart(activity);
        MainActivity.openTargetOf(activity, firstStart);
    }

}

/*
 * Keeps a static list of activities, which each activity adds itself to and removes itself from,
 * and closes them by finishing each entry.
 */
package core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that the app can close them all.
 */
public class AppExitHelper {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static void finishAllActivities() {
        // Iterating over a copy means an activity that removes itself during finish cannot disturb
        // the loop.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }

    /** Closes every activity: the app ends. */
    public static void exitApp() {
        finishAllActivities();
    }

    /** Closes every activity but the one on top, before it goes on to a fresh start. */
    public static void reset() {
        // Stops before size - 1, leaving the last added entry open; with three entries, indexes 0
        // and 1 are finished.
        for (int i = 0; i < ACTIVITIES.size() - 1; i++) {
            ACTIVITIES.get(i).finish();
        }
    }
}

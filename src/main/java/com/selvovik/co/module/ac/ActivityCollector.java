package com.selvovik.co.module.ac;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens (BaseActivity adds and removes itself), so that "exit" can close them all.
 */
public class ActivityCollector {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}

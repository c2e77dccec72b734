/*
 * Keeps the process-wide Application in a static field and tracks live activities so they can all
 * be closed at once. Lifecycle callbacks registered in onCreate add each activity when it is
 * created and remove it when it is destroyed, and finishActivity finishes every tracked one.
 */
package com.galbevex.xtsj.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate, so before that getInstance returns null and getAppContext throws
     * NullPointerException.
     */
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * 退出应用：关闭所有打开的页面
     */
    public void finishActivity() {
        // Loops over a copy, so a removal by onActivityDestroyed never changes the list being
        // iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}

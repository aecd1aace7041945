package com.lormeno.mandalaybusinessdirectory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v4.widget.DrawerLayout;
import android.widget.AdapterView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part: starts the app from the launcher activity that the manifest names. */
class AppRun {
    static Activity splash;

    static MainActivity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return (MainActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that another thread hands back. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Taps a row of a list or grid as a finger would: the row's own view is handed to the listener. */
    static void tap(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle(0);
    }

    /** Lets an animated drawer open or close settle. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }
}

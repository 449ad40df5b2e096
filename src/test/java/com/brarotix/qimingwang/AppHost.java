/*
 * Static helpers the Robolectric tests share to set up and tear down the app's surroundings.
 * prepare and eachTest reset shared state around every test, and launch records each started
 * activity. idle and waitFor advance the main looper in small steps and sleep real time between
 * them. Every step also closes the screens that have finished.
 */
package com.brarotix.qimingwang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.KeyEvent;

import com.syrozo.wm.commcon.utils.download.DownloadApkUtil;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * What the host does around the app in the tests and the runner: the stand-in server, the
 * manifest's content providers (Android creates them at process start, Robolectric does not),
 * running the main looper while the app's background work goes on, and destroying the screens
 * that finish, as Android does.
 */
public final class AppHost {

    /**
     * The screens that launch started and that are not destroyed yet.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private AppHost() {
    }

    /**
     * Before each test: starts the stand-in server once, clears the switches earlier tests set
     * (the stand-in's and the install permission), and makes DownloadApkUtil (a process-wide
     * singleton that outlives each test's application here) forget the screen of an earlier test.
     */
    public static void prepare() {
        // The port comes from the standin.port system property and defaults to 18089.
        StandInServer.start(Integer.getInteger("standin.port", 18089));
        // stringPropertyNames returns a set not backed by the properties, so clearing them while
        // streaming over it leaves the iteration intact.
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("standin.config.")).forEach(System::clearProperty);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        DownloadApkUtil.getInstance(RuntimeEnvironment.getApplication()).onDestroy();
    }

    /**
     * Around each test: prepare before it, and destroy the screens it left after it, so that none
     * stays registered for a later test's events.
     */
    public static TestRule eachTest() {
        return new ExternalResource() {
            @Override
            protected void before() {
                prepare();
            }

            @Override
            protected void after() {
                destroyScreens(true);
            }
        };
    }

    public static void installProviders() throws Exception {
        for (ProviderInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Creates each provider by its manifest class name and attaches its ProviderInfo,
            // which carries its authority. Call this before code that queries those providers.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * Runs the main looper, with its clock, for about that long.
     */
    public static void idle(long millis) {
        // Runs in 50 ms steps, so the span rounds up: idle(120) runs three steps, 150 ms of looper
        // time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            destroyScreens(false);
            // Real 10 ms pauses let the app's background threads progress between looper steps.
            sleep(10);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            // Checked before each step, so a condition that already holds returns at once with no
            // idling.
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            destroyScreens(false);
            // 400 rounds of 25 ms real sleep make the ten seconds; the looper clock moves 8 s in
            // that time.
            sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible; the 100 ms idle
        // then runs work it posted on the way.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        SCREENS.add(screen);
        idle(100);
        return screen.get();
    }

    /**
     * Destroys the finished screens, or all of them.
     */
    private static void destroyScreens(boolean all) {
        SCREENS.removeIf(screen -> {
            if (all || screen.get().isFinishing()) {
                // close takes the activity through the rest of its lifecycle to destroy, and
                // removing it here keeps it from being closed twice.
                screen.close();
                return true;
            }
            return false;
        });
    }

    public static void pressBack(Activity activity) {
        // Down then up, as a key press arrives; an Activity acts on back at the key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Waits for the activity to start another screen and returns its intent.
     */
    public static Intent nextStarted(Activity activity) {
        // A one-element array is used because the lambda cannot assign a local.
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through
        // later starts.
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}

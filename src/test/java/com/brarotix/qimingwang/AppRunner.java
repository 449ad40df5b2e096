/*
 * Boots the app as a device would and asserts nothing: after AppHost prepares and installs
 * providers, it resolves the package's launcher activity from the manifest, drives it through
 * Robolectric's full lifecycle, waits with AppHost.idle, then draws the decor view into a bitmap
 * and writes it out as a PNG.
 */
package com.brarotix.qimingwang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part only: starts the stand-in server and the manifest's providers, launches the
 * manifest's launcher activity under Robolectric, lets it load and saves a screenshot (system
 * property "screenshot").
 * Run it with: mvn -B test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        AppHost.prepare();
        AppHost.installProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Requires the manifest to declare a launcher activity, and asSubclass fails the run if
        // that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        AppHost.idle(3000);
        View root = activity.getWindow().getDecorView().getRootView();
        // The decor view must be laid out by now, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("screenshot", "target/home.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screenshot: " + path);
    }
}

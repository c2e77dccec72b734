// Stand-in for an Android device: Robolectric hosts the app the way Android starts it. It runs the
// server replacement on a free port of 127.0.0.1, points the app's "api_base_url" setting at it,
// sends the launcher intent of the manifest (or, with -Dactivity=class, starts that activity as
// `am start -n` would, with string extras -Dextra.NAME=value), with -Duser=id logs in that user of
// the server's seed first, lets the app run for -Dseconds (default 5) following each activity it
// starts, and writes a PNG of the screen shown, dialogs included, to -Dpng (default target/screen.png).
// Run: mvn -q test -Dtest=StartApp [-Dactivity=com.galbevex.xtsj.ui.mian.MainActivity] [-Duser=1]
package com.galbevex.xtsj.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(0);
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs.putString("api_base_url", server.baseUrl());
        if (System.getProperty("user") != null) {
            Host.login(server, Integer.getInteger("user"));
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring(6), System.getProperty(key));
            }
        }
        Activity top = launch(intent);
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 5);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = launch(next);
            }
        }
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            snapshot(top).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + top.getClass().getName() + " written to " + png);
        server.stop();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Bitmap snapshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        return bitmap;
    }
}

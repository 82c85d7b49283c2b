package com.dalnotra.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.ui.widget.BottomBar;
import com.dalnotra.stub.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README), run only by name: starts the server stand-ins, launches the
 * app's launcher activity as the launcher would, lets the splash hand over, then opens the tab
 * (by its title) or the screen (by its action) that -Dopen names, prints the texts the screen shows
 * and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServers.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        runStartedServices(app);
        settle(1500);
        activity = launch(shadowOf(app).getNextStartedActivity());
        settle(3000);
        // the storage permission request that MainActivity makes is the device's own screen
        shadowOf(app).clearNextStartedActivities();
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            BottomBar bar = activity.findViewById(com.dalnotra.mall.libs.R.id.bottomBar);
            for (int i = 0; bar != null && i < bar.getChildCount(); i++) {
                if (bar.getItem(i).getTitle().equals(open)) bar.getItem(i).performClick();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && (bar == null || !open.equals(selectedTitle(bar)))) next = new Intent(open);
            if (next != null) activity = launch(next);
            settle(3000);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/screen.png");
    }

    private static String selectedTitle(BottomBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getItem(i).isSelected()) return bar.getItem(i).getTitle();
        }
        return null;
    }

    /** Starts the activity that the intent resolves to, as the system would. */
    private static Activity launch(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalArgumentException("no screen answers " + intent);
        Class<? extends Activity> c = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().visible().get();
    }

    /** Runs the services that the app started, as the system would. */
    private static void runStartedServices(Application app) throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(c, intent).create().startCommand(0, 1);
        }
    }

    /** Lets the clock run on while the background work's results reach the main thread. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

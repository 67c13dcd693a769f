// Stands in for the phone: Robolectric (SDK 35) starts the app as a launcher would, from the
// manifest's application class (WLTAApplication) and launcher activity (MainActivity), creates the
// manifest's content providers (the system does so at the process's start, Robolectric doesn't), gives
// the phone a back camera (a camera stand-in that Robolectric's camera manager lists; it delivers no
// frames), takes the activity through create, start and resume, lets the main looper run until the first screens have
// passed, and prints what the current screen shows (its texts and buttons). With the native graphics
// mode it also saves a screenshot, target/app-start.png. It holds no app logic.
//
// Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** How long the start may take to leave its first screens (the splash reads the profiles). */
    private static final long SETTLE_MILLIS = 20_000;

    @Test
    public void start() throws Exception {
        // The launcher activity, as the manifest names it.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        System.out.println("application: " + context.getClass().getName());
        System.out.println("launcher: " + launcherClass.getName());
        // Providers are created here only after the application's onCreate has run, unlike
        // Android, which creates them before it, so that onCreate runs while no provider exists
        // yet.
        installProviders(context);
        installCamera(context);
        try (ActivityController<? extends Activity> controller =
                     Robolectric.buildActivity(launcherClass, launch.setClassName(context, launcherClass.getName()))) {
            controller.create().start().resume().visible();
            Activity activity = controller.get();
            settle(activity);
            System.out.println("screen: " + destination(activity));
            print(activity.getWindow().getDecorView(), "  ");
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog:");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
            screenshot(activity.getWindow().getDecorView(), new File("target/app-start.png"));
        }
    }

    /** Creates each content provider that the manifest declares, as the system does at the process's start. */
    private static void installProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The phone's back camera: listed by the camera manager, it opens and delivers no frames. */
    private static void installCamera(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        ShadowCameraManager cameras = Shadow.extract(context.getSystemService(CameraManager.class));
        cameras.addCamera("0", characteristics);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /**
     * Runs the main looper until the current destination has stayed the same for a second (the
     * services answer on their own threads), or the time is up.
     */
    private static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        String last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // The main looper runs only when it is idled here, every 50 ms, unlike a phone, where
            // it runs all the time; work posted from other threads waits for the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            String now = destination(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!now.contains("Splash") && System.currentTimeMillis() - stableSince > 1000) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String destination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return activity.getClass().getSimpleName();
        }
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(
                com.talnora.ta.whitelabel.v2.R.id.nav_host_fragment_container);
        if (!(host instanceof NavHostFragment)) {
            return "(no navigation host)";
        }
        NavDestination current = ((NavHostFragment) host).getNavController().getCurrentDestination();
        return current == null ? "(none)" : String.valueOf(current.getLabel());
    }

    /** The visible texts and buttons under view, one a line. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        } else if (view instanceof ImageButton && view.getContentDescription() != null) {
            System.out.println(indent + "[button] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(View root, File file) {
        try {
            // The view is laid out at a fixed 480 by 800 pixels rather than at the phone's screen
            // size.
            int width = 480;
            int height = 800;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getPath());
        } catch (Throwable e) {
            System.out.println("screenshot not saved: " + e);
        }
    }
}

/*
 * Starts the app the way a home screen would, by resolving the package's launch intent to an
 * activity class and driving it to resumed under Robolectric. It also finds the game view as the
 * content frame's first child. LaunchTest reuses both static helpers; start only prints what was
 * launched.
 */
package evtavo.onet.animal.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a home screen does, under Robolectric: {@code mvn -q test -Dtest=Launcher}. */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
    /** Starts the activity that the app's launch intent names, through its lifecycle to resumed. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible in turn, so the content view
        // exists on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view on screen: the one child of the activity's content. */
    static View gameView(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()));
        System.out.println(activity.getClass().getName());
        System.out.println(gameView(activity).getContentDescription());
    }
}

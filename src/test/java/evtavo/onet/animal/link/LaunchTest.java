/*
 * Checks under Robolectric that launching the app opens the Unity player activity full screen and
 * without an action bar, titled with the app name, showing a game view described by the app's
 * string; Launcher supplies both the activity and that view.
 */
package evtavo.onet.animal.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void launchOpensTheFullScreenGameViewTitledWithTheAppName() throws Exception {
        Activity activity = Launcher.launch();
        assertTrue(activity instanceof UnityPlayerActivity);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertNull(activity.getActionBar());
        // Other window flags may be set as well, so only this bit is tested.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(activity.getString(R.string.game_view_content_description),
                Launcher.gameView(activity).getContentDescription().toString());
    }
}

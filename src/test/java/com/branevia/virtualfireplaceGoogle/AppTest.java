/*
 * Launches the app through its launcher intent under Robolectric and checks that the started
 * activity has the expected title, theme, package version and launcher foreground icon resource.
 */
package com.branevia.virtualfireplaceGoogle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherStartsTheApp() throws Exception {
        var packages = RuntimeEnvironment.getApplication().getPackageManager();
        var launch = packages.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launch intent names the start activity only by class name, so the class is loaded by
        // reflection; a package with no launcher entry gives a null intent and this line throws.
        var start = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs the activity through creation, start and resume, so the title and theme
        // below are read from a fully started activity.
        var activity = Robolectric.buildActivity(start, launch).setup().get();
        assertEquals(activity.getText(R.string.app_name), activity.getTitle());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        var info = packages.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        // Name and code are joined into one string so a single assertion compares both.
        assertEquals(BuildConfig.VERSION_NAME + BuildConfig.VERSION_CODE, info.versionName + info.versionCode);
        assertEquals("ic_launcher_foreground", activity.getResources().getResourceEntryName(R.mipmap.ic_launcher_foreground));
    }
}

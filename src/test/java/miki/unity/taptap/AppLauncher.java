/*
 * Starts MikiTaptapActivity through its full lifecycle, prints the alert texts the player would
 * see, then calls QueryPurchase and StartTaptapPurchase with "14" as the Unity side would, prints
 * every message logged under the Unity tag, and destroys the activity.
 */
package miki.unity.taptap;

import com.view.TapAlertDialogTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, under Robolectric, and plays the Unity script's part:
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        ActivityController<MikiTaptapActivity> controller =
                Robolectric.buildActivity(MikiTaptapActivity.class).setup();
        System.out.println("The player sees the alert: " + TapAlertDialogTest.texts());
        MikiTaptapActivity activity = controller.get();
        activity.QueryPurchase("14");
        activity.StartTaptapPurchase("14");
        for (String message : MikiTaptapActivityTest.unityReceived()) {
            System.out.println("Unity receives: " + message);
        }
        controller.destroy();
    }
}

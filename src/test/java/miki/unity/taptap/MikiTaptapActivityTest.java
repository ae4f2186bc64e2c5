/*
 * Tests MikiTaptapActivity's bridge to Unity and its alert. Messages the activity sends are logged
 * under the "Unity" tag and read back in order, each a call to
 * MikiTapController.MikiTapPurchaseCallback with a result word. Ownership of product 14 is
 * switched by adding it to the TapIabHelper's inventory directly. Each test gets a freshly set-up
 * activity, which is already showing the no-licence alert.
 */
package miki.unity.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.RaldaTec.PushPop.TapTap.R;
import com.taptap.iab.util.TapIabHelper;
import com.view.TapAlertDialogTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MikiTaptapActivityTest {

    private ActivityController<MikiTaptapActivity> controller;
    private MikiTaptapActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MikiTaptapActivity.class).setup();
        activity = controller.get();
    }

    /** What the Unity object has received, in order. */
    static List<String> unityReceived() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The exact log text expected for one result word.
     */
    private static String sent(String result) {
        return "MikiTapController.MikiTapPurchaseCallback(\"" + result + "\")";
    }

    @Test
    public void startShowsTheNoLicenceAlertAndAnyAnswerFinishes() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.taptap_alert_license_no), TapAlertDialogTest.texts().get(0));
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The action button, and on a second activity the cancel icon, each finish the activity.
        TapAlertDialogTest.views(decor, Button.class).get(0).performClick();
        assertTrue(activity.isFinishing());

        // A new activity is needed since the first is finishing; its dialog becomes the latest.
        activity = Robolectric.buildActivity(MikiTaptapActivity.class).setup().get();
        decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TapAlertDialogTest.views(decor, ImageView.class).get(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queryAnswersWhetherTheProductIsOwned() {
        // The id passed does not decide the answer: the same call turns from Failed to Success
        // once product 14 is owned.
        activity.QueryPurchase("any");
        activity.mTapIabHelper.getInventory().addPurchase("14");
        activity.QueryPurchase("any");
        assertEquals(List.of(sent("Failed"), sent("Success")), unityReceived());
    }

    @Test
    public void otherCodesSendTheirResults() {
        // Codes 1 and 2 map to NoInstall and Error; an unknown code such as 7 sends an empty
        // result.
        activity.purchaseCallback.onInventoryCallback(1);
        activity.purchaseCallback.onInventoryCallback(2);
        activity.purchaseCallback.onInventoryCallback(7);
        assertEquals(List.of(sent("NoInstall"), sent("Error"), sent("")), unityReceived());
    }

    @Test
    public void purchaseStartsOnlyWhenNotOwned() {
        // While 14 is not owned the call starts a purchase, which here reports Failed; once owned,
        // it sends nothing.
        activity.StartTaptapPurchase("any");
        assertEquals(List.of(sent("Failed")), unityReceived());
        activity.mTapIabHelper.getInventory().addPurchase("14");
        activity.StartTaptapPurchase("any");
        assertEquals(1, unityReceived().size());
    }

    @Test
    public void destroyUnregistersTheHelper() {
        TapIabHelper helper = activity.mTapIabHelper;
        controller.destroy();
        // A query through the kept helper after destroy reaches Unity with nothing, so the
        // activity's callback is no longer registered.
        helper.queryPurchaeBySKU("14");
        assertEquals(List.of(), unityReceived());
    }
}

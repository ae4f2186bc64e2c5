/*
 * Checks TapAlertDialog through its builder: the texts each type shows, the window width, what an
 * unknown type or unusable context does, which answer each control reports, and how the back key
 * is treated. Views are found by walking the latest dialog's decor view depth first, so an index
 * such as the second ImageView depends on TapAlertView adding the logo before the cancel icon.
 * views and texts are public and static so other tests reuse them.
 */
package com.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.RaldaTec.PushPop.TapTap.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TapAlertDialogTest {

  private Activity activity;
  /**
   * Answers reported through the listener, in order, across every dialog a test opens.
   */
  private final List<String> answers = new ArrayList<String>();

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** The views of a type under root, in layout order. */
  public static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> found = new ArrayList<T>();
    // Root first, then its children in index order, recursively: a pre-order walk.
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(views(((ViewGroup) root).getChildAt(i), type));
      }
    }
    return found;
  }

  /** The texts that the player sees on the latest dialog: message, then button. */
  public static List<String> texts() {
    List<String> texts = new ArrayList<String>();
    // Button extends TextView, so the message comes first and the button's label second; logo and
    // cancel are ImageViews and are left out.
    for (TextView view : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
      texts.add(view.getText().toString());
    }
    return texts;
  }

  private TapAlertDialog show(int type, boolean keyListenerDisabled) {
    TapAlertDialog dialog = new TapAlertDialog.Builder().setContext(activity).setType2(type)
        .setKeyListenerDisabled(keyListenerDisabled).setListener(new TapAlertDialog.AlertListener() {
          public void onCancel() {
            answers.add("cancel");
          }

          public void onOpen() {
            answers.add("open");
          }

          public void onDownload() {
            answers.add("download");
          }
        }).build();
    dialog.show();
    return dialog;
  }

  private View shown(Class<? extends View> type, int index) {
    // Index into the pre-order list of views of that type in the latest dialog.
    return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type).get(index);
  }

  @Test
  public void eachTypeShowsItsMessageAndButton() {
    // Type 0 asks to open, 1 to download, and 2 reports no licence yet reuses the open button's
    // text.
    int[][] expected = {
        {R.string.taptap_alert_open_taptap, R.string.taptap_string_open_taptap},
        {R.string.taptap_alert_download_taptap, R.string.taptap_string_download_taptap},
        {R.string.taptap_alert_license_no, R.string.taptap_string_open_taptap}};
    for (int type = 0; type < 3; type++) {
      assertTrue(show(type, false).isShowing());
      assertEquals(List.of(activity.getString(expected[type][0]), activity.getString(expected[type][1])),
          texts());
    }
    // The window is 300 dp wide, converted with the same rounding as TapAlertView.
    assertEquals(TapAlertView.dpToPx(activity, 300f),
        ShadowDialog.getLatestDialog().getWindow().getAttributes().width);
  }

  @Test
  public void otherTypeOrUnusableContextShowsNothing() {
    // Type -1 is outside 0..2 and shows nothing; a builder without a context and a finishing
    // activity likewise show nothing, and no dialog is ever recorded.
    assertFalse(show(-1, false).isShowing());
    TapAlertDialog noContext = new TapAlertDialog.Builder().setType2(0).build();
    noContext.show();
    assertFalse(noContext.isShowing());
    activity.finish();
    assertFalse(show(0, false).isShowing());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void buttonAndCancelReportAndDismiss() {
    for (int type = 0; type < 3; type++) {
      TapAlertDialog dialog = show(type, false);
      // The only Button is the action: type 0 answers open, 1 download, 2 open, and each click
      // dismisses.
      shown(Button.class, 0).performClick();
      assertFalse(dialog.isShowing());
    }
    TapAlertDialog dialog = show(0, false);
    // ImageView 0 is the logo, 1 the cancel icon.
    shown(ImageView.class, 1).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(List.of("open", "download", "open", "cancel"), answers);
  }

  @Test
  public void backIsConsumedUnlessDisabled() {
    for (boolean disabled : new boolean[] {false, true}) {
      TapAlertDialog dialog = show(2, disabled);
      Dialog shown = ShadowDialog.getLatestDialog();
      // Runs pending main-looper work so the dialog is fully shown before the keys arrive.
      shadowOf(Looper.getMainLooper()).idle();
      // With key handling on, the dialog consumes back and stays; with it disabled, back dismisses
      // it as on a plain dialog.
      shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertEquals(!disabled, dialog.isShowing());
    }
  }
}

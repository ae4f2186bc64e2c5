/*
 * Builds and shows a fixed-size dialog that hosts a TapAlertView, choosing its texts by an integer
 * alert type, and passes the view's cancel and confirm clicks on to an AlertListener. Callers fill
 * a Builder, call build(), then call show(). show() does nothing when the context is null, the
 * Activity is finishing, or the type is not 0, 1 or 2. The Dialog is created only inside show(),
 * so isShowing() and dismiss() do nothing before that.
 */
package com.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class TapAlertDialog implements TapAlertView.OnAlertClickListener {

  private Dialog dialog;
  private TapAlertView alertView;
  private Context context;
  private AlertListener listener;
  /**
   * Sets the texts and the confirm action: type 1 confirms with onDownload, while types 0 and 2
   * confirm with onOpen. Any other value makes show() return early.
   */
  private int alertType = -1;
  private boolean cancelOnTouchOutside = false;
  /**
   * When false, show() installs a key listener that consumes Escape and Back, so those keys cannot
   * close the dialog.
   */
  private boolean keyListenerDisabled = false;
  private boolean systemWindow = false;

  public TapAlertDialog(Builder builder) {
    context = builder.context;
    alertType = builder.alertType;
    cancelOnTouchOutside = builder.cancelOnTouchOutside;
    keyListenerDisabled = builder.keyListenerDisabled;
    listener = builder.listener;
  }

  public void show() {
    if (context == null
        || context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    // Rejects any type outside 0 to 2, such as the Builder default of -1, before any Dialog is
    // created.
    if (!(alertType == 0 || alertType == 1 || alertType == 2)) {
      return;
    }
    dialog = new Dialog(context, 0) {

      @Override
      protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before content is set, and setContentView runs
        // only after show() has triggered onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (systemWindow) {
          getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
      }
    };
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    if (!keyListenerDisabled) {
      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Returning true marks Escape and Back as handled, so the dialog's default cancel on
          // those keys never runs. Other keys return false and keep their normal behaviour.
          switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
              return true;

            case KeyEvent.KEYCODE_BACK:
              return true;
          }

          return false;
        }
      });
    }

    // The content view and window layout are applied after show(). The window is sized to 300 by
    // 180 dp, converted to pixels by TapAlertView.dpToPx.
    dialog.show();
    alertView = new TapAlertView(context);
    alertView.setOnAlertClickListener(this);
    dialog.setContentView(alertView);
    // A transparent window background leaves only the alert view's own drawing visible.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.getWindow().setLayout(
        TapAlertView.dpToPx(context, 300f), TapAlertView.dpToPx(context, 180f));

    if (alertType == 0) {
      alertView.setOptText("taptap_string_open_taptap");
      alertView.setAlertText("taptap_alert_open_taptap");
    } else if (alertType == 1) {
      alertView.setOptText("taptap_string_download_taptap");
      alertView.setAlertText("taptap_alert_download_taptap");
    } else {
      alertView.setOptText("taptap_string_open_taptap");
      alertView.setAlertText("taptap_alert_license_no");
    }
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public static class Builder {

    public Context context;
    public int alertType = -1;
    public boolean cancelOnTouchOutside = false;
    public boolean keyListenerDisabled = false;
    public TapAlertDialog.AlertListener listener;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setType2(int alertType) {
      this.alertType = alertType;
      return this;
    }

    public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
      this.cancelOnTouchOutside = cancelOnTouchOutside;
      return this;
    }

    public Builder setKeyListenerDisabled(boolean keyListenerDisabled) {
      this.keyListenerDisabled = keyListenerDisabled;
      return this;
    }

    public Builder setListener(AlertListener listener) {
      this.listener = listener;
      return this;
    }

    public TapAlertDialog build() {
      return new TapAlertDialog(this);
    }
  }

  @Override
  public void onAlertCancel() {
    if (listener != null) {
      listener.onCancel();
    }
    // The listener is called before dismiss(), so it runs while the dialog is still showing.
    dismiss();
  }

  @Override
  public void onAlertConfirm() {
    if (listener != null) {
      // Confirm maps to onDownload only for type 1; types 0 and 2 both map to onOpen.
      if (alertType == 1) {
        listener.onDownload();
      } else {
        listener.onOpen();
      }
    }
    dismiss();
  }

  public static interface AlertListener {

    public void onCancel();

    public void onOpen();

    public void onDownload();
  }
}

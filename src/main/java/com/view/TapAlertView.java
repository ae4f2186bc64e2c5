/*
 * Builds a white card in code: a vertical column of a 40 dp logo, the centred message and the
 * action button, with a 24 dp cancel icon laid over the top right corner. Images and texts are
 * found by resource name at run time in the app's own package. Both clicks go to the listener
 * given through setOnAlertClickListener.
 */
package com.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The alert's content: logo, message, one action button and a cancel icon. */
public class TapAlertView extends RelativeLayout {

  private OnAlertClickListener listener;
  private final TextView alertText;
  private final Button optButton;

  public TapAlertView(Context context) {
    super(context);
    setBackgroundColor(Color.WHITE);
    // 12 dp converted once and reused for the column padding, the message's vertical padding and
    // the cancel icon's margins.
    int padding = dpToPx(context, 12f);

    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setPadding(padding, padding, padding, padding);

    ImageView logo = new ImageView(context);
    logo.setImageResource(resourceId("taptap_alert_logo", "drawable"));
    content.addView(logo, new LinearLayout.LayoutParams(dpToPx(context, 40f), dpToPx(context, 40f)));

    alertText = new TextView(context);
    alertText.setTextColor(Color.BLACK);
    alertText.setGravity(Gravity.CENTER);
    alertText.setPadding(0, padding, 0, padding);
    content.addView(alertText);

    optButton = new Button(context);
    optButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onAlertConfirm();
      }
    });
    content.addView(optButton);
    addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    // Added after the column, so it is drawn above it where the two overlap.
    ImageView cancel = new ImageView(context);
    cancel.setImageResource(resourceId("taptap_alert_canel", "drawable"));
    cancel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onAlertCancel();
      }
    });
    LayoutParams cancelParams = new LayoutParams(dpToPx(context, 24f), dpToPx(context, 24f));
    cancelParams.addRule(ALIGN_PARENT_TOP);
    cancelParams.addRule(ALIGN_PARENT_RIGHT);
    // Keeps the icon 12 dp in from the top and right edges.
    cancelParams.setMargins(0, padding, padding, 0);
    addView(cancel, cancelParams);
  }

  public void setOnAlertClickListener(OnAlertClickListener listener) {
    this.listener = listener;
  }

  /** Shows the string resource of the given name on the action button. */
  public void setOptText(String name) {
    // The argument is a resource name, not text; an unknown name resolves to 0, which Resources
    // cannot look up, so setText throws.
    optButton.setText(resourceId(name, "string"));
  }

  /** Shows the string resource of the given name as the message. */
  public void setAlertText(String name) {
    alertText.setText(resourceId(name, "string"));
  }

  private int resourceId(String name, String type) {
    // getIdentifier returns 0 when no resource of that name and type exists in the app's package.
    return getResources().getIdentifier(name, type, getContext().getPackageName());
  }

  public static int dpToPx(Context context, float dp) {
    // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 1.75 is 17.5 +
    // 0.5 = 18.0, giving 18.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Confirm comes from the action button, cancel from the corner icon.
   */
  public interface OnAlertClickListener {

    void onAlertCancel();

    void onAlertConfirm();
  }
}

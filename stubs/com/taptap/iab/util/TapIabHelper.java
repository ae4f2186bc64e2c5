// Stand-in for TapTap's billing and licence service. The licence always refuses; the store
// answers unpaid, with an inventory that holds nothing unless a test adds a purchase.
package com.taptap.iab.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.view.TapAlertDialog;

public class TapIabHelper {

    public interface OnInventoryCallback {
        boolean onInventoryCallback(int requestCode);
    }

    public interface OnLicenseCallback {
    }

    private static TapIabHelper instance;

    private final Context context;
    private final Inventory inventory = new Inventory();
    private OnInventoryCallback purchaseListener;

    private TapIabHelper(Context context) {
        this.context = context;
    }

    /** One helper per context, so the activity that registers it also unregisters it. */
    public static TapIabHelper getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new TapIabHelper(context);
        }
        return instance;
    }

    public void setCheckOnce(boolean checkOnce) {
        // The licence is refused at every check, so how often it is checked changes nothing.
    }

    public void setupPurchaseListener(OnInventoryCallback listener) {
        purchaseListener = listener;
    }

    public void setupLicenseListener(OnLicenseCallback listener) {
        // No listener can take the refusal's place: register() always shows it.
    }

    /** Checks the licence, which is always refused: the alert shows, and any answer ends the game. */
    public void register(String licenseKey) {
        TapAlertDialog.AlertListener refused = new TapAlertDialog.AlertListener() {
            public void onCancel() {
                ((Activity) context).finish();
            }

            public void onOpen() {
                ((Activity) context).finish();
            }

            public void onDownload() {
                ((Activity) context).finish();
            }
        };
        new TapAlertDialog.Builder().setContext(context).setType2(2).setListener(refused).build().show();
    }

    public void unregister() {
        purchaseListener = null;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void queryPurchaeBySKU(String sku) {
        answer();
    }

    public void purchase(String sku) {
        answer();
    }

    /** The store stand-in starts no activity, so no result is its own. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Code 0: the store answered; the inventory tells whether the product is owned. */
    private void answer() {
        if (purchaseListener != null) {
            purchaseListener.onInventoryCallback(0);
        }
    }
}

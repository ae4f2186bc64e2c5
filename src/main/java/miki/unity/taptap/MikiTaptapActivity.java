/*
 * Activity that connects a TapIabHelper purchase helper to one hard-coded product and reports
 * purchase outcomes to Unity. onCreate has to run before the public methods, because it obtains
 * and registers the helper they use. QueryPurchase and StartTaptapPurchase ignore their argument
 * and always act on product. Results arrive through purchaseCallback, which turns the request code
 * into a status word and sends it to the MikiTapController object.
 */
package miki.unity.taptap;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.taptap.iab.util.TapIabHelper;
import com.unity3d.player.UnityPlayer;
import com.zplay.adsyumi.unity.plugin.AdsPluginActivity;

public class MikiTaptapActivity extends AdsPluginActivity {
    // TapTap in-app billing helper
    TapIabHelper mTapIabHelper;
    //product Id
    String product = "14";
    
    /**
     * Maps the request code to a result string: 0 gives Success or Failed depending on whether the
     * inventory holds product, 1 gives NoInstall, and 2 gives Error. Any other code leaves the
     * string empty, but it is still sent to MikiTapPurchaseCallback.
     */
    TapIabHelper.OnInventoryCallback purchaseCallback = new TapIabHelper.OnInventoryCallback() {
        @Override
        public boolean onInventoryCallback(int requestCode) {
            String resultStr="";
            
            switch (requestCode) {
                case 0:
                    if (mTapIabHelper.getInventory().hasPurchase(product)) {
                        //Success
                        resultStr = "Success";
                        Log.d("purchase callbeak", resultStr);
                    } else {
                        //Failed
                        resultStr = "Failed";
                        Log.d("purchase callbeak", resultStr);
                    }
                    break;
                case 1:
                    //NoInstall
                    resultStr = "NoInstall";
                    Log.d("purchase callbeak", resultStr);
                    break;
                case 2:
                    //Error
                    resultStr = "Error";
                    Log.d("purchase callbeak", resultStr);
                    break;
            }
            
            Log.d("purchase callbeak", "Send Message");
            UnityPlayer.UnitySendMessage("MikiTapController","MikiTapPurchaseCallback", resultStr);
            return false;
        }
        
    };
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /// TapTap Initialization
        mTapIabHelper = TapIabHelper.getInstance(this);
        mTapIabHelper.setCheckOnce(true);//只验证一次许可证
        mTapIabHelper.setupPurchaseListener(purchaseCallback);
        mTapIabHelper.setupLicenseListener(null);
        mTapIabHelper.register(null);

    }





    ///TapTap Methods

    /** Queries the purchase of the configured product; the argument is not used.*/
    public void QueryPurchase(String productSKU) {
        mTapIabHelper.queryPurchaeBySKU(product);
    }
    
    /** Starts the purchase of the configured product unless it is already owned.*/
    public void StartTaptapPurchase(String productSKU) {
        Log.d("purchase","StartTaptapPurchase");      
        // Skips the purchase when the inventory already reports product as owned, so no second
        // purchase flow starts.
        if (!mTapIabHelper.getInventory().hasPurchase(product)) {
            Log.d("purchase","in if");       
            mTapIabHelper.purchase(product);
        }
    }
    
    /** Unregister the TapTap purchase helper. */
    @Override
    protected void onDestroy() {
        // Gets the helper through getInstance instead of the field, and unregisters it before the
        // base class tears down.
        TapIabHelper.getInstance(this).unregister();
        super.onDestroy();
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper receives every activity result, whatever its request code, after the base
        // class has handled it.
        mTapIabHelper.onActivityResult(requestCode, resultCode, data);
    }
    
}

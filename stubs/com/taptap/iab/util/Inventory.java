// Stand-in for TapTap's billing inventory: the products that the player owns.
package com.taptap.iab.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {

    private final Set<String> purchases = new HashSet<String>();

    public boolean hasPurchase(String sku) {
        return purchases.contains(sku);
    }

    /** The store stand-in answers unpaid: only a test's own call adds a purchase. */
    public void addPurchase(String sku) {
        purchases.add(sku);
    }
}

/*
 * Exposes a custom permission name as a compile-time string constant.
 */
package com.RaldaTec.PushPop.TapTap;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.RaldaTec.PushPop.TapTap.permission.C2D_MESSAGE";
    }
}

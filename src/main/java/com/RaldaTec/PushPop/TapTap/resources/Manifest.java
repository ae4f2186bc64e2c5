/*
 * Declares the same permission string constant, here under the resources package.
 */
package com.RaldaTec.PushPop.TapTap.resources;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.RaldaTec.PushPop.TapTap.permission.C2D_MESSAGE";
    }
}

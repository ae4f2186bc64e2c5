/*
 * Holds a custom permission name as a compile-time string constant.
 */
package miki.unity.taptap;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.examplestudio.PushPop.TapTap.permission.C2D_MESSAGE";
  }
}

/*
 * Holds one permission name string, TT_PANGOLIN, under this app's package.
 */
package com.vallelia.ruler;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.vallelia.ruler.openadsdk.permission.TT_PANGOLIN";
  }
}

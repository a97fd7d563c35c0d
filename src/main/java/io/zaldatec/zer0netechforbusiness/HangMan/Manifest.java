/*
 * Exposes a permission name string as a constant, referenced as Manifest.permission.C2D_MESSAGE.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE ="io.zaldatec.examplemaker.HangMan.permission.C2D_MESSAGE";
  }
}

/*
 * Holds the IDs of five raw resources, numbered 0x7f0f0000 through 0x7f0f0004 in sorted name
 * order.
 */
package com.mibelor.gocnvnp;

public final class R$raw {
  public static final int wbcf_blinking = 0x7f0f0000;
  public static final int wbcf_good = 0x7f0f0001;
  public static final int wbcf_keep_face_in = 0x7f0f0002;
  public static final int wbcf_open_mouth = 0x7f0f0003;
  public static final int wbcf_shake_head = 0x7f0f0004;

  private R$raw() {
  }
}

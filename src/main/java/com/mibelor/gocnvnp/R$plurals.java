/*
 * Holds the single plurals resource ID, 0x7f0e0000, which differs from every layout, mipmap and
 * raw ID.
 */
package com.mibelor.gocnvnp;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {
  }
}

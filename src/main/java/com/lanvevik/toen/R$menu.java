/*
 * Two menu resource IDs, 0x7f0e0000 and 0x7f0e0001, numbered in name sort order.
 */
package com.lanvevik.toen;

public final class R$menu {
  public static final int example_menu = 0x7f0e0000;

  public static final int example_menu2 = 0x7f0e0001;

  private R$menu() {
  }
}

/*
 * Entry of the wifi list: type 0 wraps a network, type 1 is a section header holding only its
 * title.
 */
package com.ralbenex.auto.ui.adapter;

import com.ralbenex.auto.model.Wifi;

public final class WifiItem {
  public int type;
  public String sectionTitle;
  public Wifi wifi;

  public WifiItem(Wifi wifi) {
    this.wifi = wifi;
    type = 0;
  }

  public WifiItem(String sectionTitle) {
    this.sectionTitle = sectionTitle;
    type = 1;
  }
}

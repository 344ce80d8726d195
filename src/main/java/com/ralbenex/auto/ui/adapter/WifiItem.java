package com.ralbenex.auto.ui.adapter;

import com.ralbenex.auto.model.Wifi;

/**
 * type 0 marks a wifi row and type 1 a section header. WifiListAdapter uses it as the view type.
 */
public final class WifiItem {
  final WifiListAdapter owner;
  public int type;
  public String sectionTitle;
  public Wifi wifi;

  public WifiItem(WifiListAdapter wifiListAdapter, Wifi wifi1) {
    owner = wifiListAdapter;
    wifi = wifi1;
    type = 0;
  }

  public WifiItem(WifiListAdapter wifiListAdapter, String msg) {
    owner = wifiListAdapter;
    sectionTitle = msg;
    type = 1;
  }
}

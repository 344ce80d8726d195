package com.ralbenex.auto.utils.glide;

import com.bumptech.glide.load.a.c;
import com.bumptech.glide.load.c.b.g;

public final class StringFetcherFactory implements g {

  @Override
  public final c a(Object model, int width, int height) {
    // The model must be a String; any other type throws ClassCastException. Width and height are
    // ignored.
    String resourceName = (String)model;
    return new BitmapDataFetcher(resourceName);
  }
}

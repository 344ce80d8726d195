package com.ralbenex.auto.utils.glide;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

public final class StringFetcherFactory implements StreamModelLoader<String> {

  @Override
  public final DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
    // The model must be a String; any other type throws ClassCastException. Width and height are
    // ignored.
    String resourceName = (String)model;
    return new BitmapDataFetcher(resourceName);
  }
}

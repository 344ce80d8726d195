/*
 * Tells Glide how to load a String model: every request gets a new BitmapDataFetcher that treats
 * the string as a package name, whatever size is requested.
 */
package com.ralbenex.auto.utils.glide;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

public final class StringFetcherFactory implements StreamModelLoader<String> {

  @Override
  public final DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
    // Width and height are ignored.
    return new BitmapDataFetcher(model);
  }
}

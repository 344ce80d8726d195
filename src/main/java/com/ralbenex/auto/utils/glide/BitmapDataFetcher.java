/*
 * Gives Glide an image for a package name. loadData gets a drawable from Broadcasts.loadDrawable,
 * encodes its bitmap as PNG in memory and returns a stream over those bytes. Glide later calls
 * cleanup to close that stream, and getId returns the package name, so the same name maps to the
 * same cache entry.
 */
package com.ralbenex.auto.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.ralbenex.auto.utils.Broadcasts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapDataFetcher implements DataFetcher<InputStream> {
  private String packageName;
  private InputStream stream;

  @Override
  public final InputStream loadData(Priority priority) {
    Drawable drawable = Broadcasts.loadDrawable(packageName);
    // The cast expects a BitmapDrawable; any other drawable type throws ClassCastException here.
    Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value 100 does not change the output; the image is held
    // twice in memory, once in the buffer and once in the copied array.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    byte[] bitmapdata = outputStream.toByteArray();
    // The stream is kept in a field so that cleanup() can close it later.
    stream = new ByteArrayInputStream(bitmapdata);
    return this.stream;
  }

  @Override
  public final void cleanup() {
    // The stream stays null until loadData has created it.
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException ignored) {
        // Ignored.
      }
    }
  }

  @Override
  public final void cancel() {
    // Do nothing.
  }

  /**
   * The package name serves as both the lookup for the drawable and the id returned by getId.
   */
  public BitmapDataFetcher(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public final String getId() {
    return packageName;
  }
}

/*
 * Marker interface that declares no methods and is set on a VolumeSeekBar.
 */
package com.ralbenex.auto.widget;

public interface VolumeEnableChangeListener {
}

package com.ralbenex.auto;

import com.ralbenex.volume.free.R;

/**
 * Attribute arrays for obtainStyledAttributes. Index 0 of each is the title that the view reads.
 */
public final class Styleable {

    /** widget.SwitchPreference: app:pref_title. */
    public static final int[] switch_preference = {R.attr.pref_title};

    /** widget.VolumeSeekBar: app:seek_title. */
    public static final int[] volume_seek_bar = {R.attr.seek_title};
}

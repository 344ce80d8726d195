/*
 * Labelled volume slider that inflates a layout holding a title, a percentage label, a seek bar
 * and an on/off switch, and binds them to fields through ButterKnife. The switch gates the seek
 * bar through VolumeControlSwitchListener, and getProgress reports -1 while it is off. Drags are
 * handled by VolumeSeekBarChangeListener, which reads volumeProgressListener. The view fields are
 * nulled on detach and bound again on attach.
 */
package com.ralbenex.auto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbenex.auto.Styleable;
import com.ralbenex.volume.free.R;

/**
 * description:
 *      音量控制进度条
 */

public class VolumeSeekBar extends FrameLayout {

    /**
     * Filled by ButterKnife.bind from these ids, and null while the view is detached.
     */
    @Bind(R.id.volume_title) TextView titleView;
    @Bind(R.id.volume_title_progress) TextView progressView;
    @Bind(R.id.volume_seek_bar) AppCompatSeekBar seekBar;
    @Bind(R.id.volume_mute_switch) SwitchCompat controlSwitch;
    private VolumeEnableChangeListener enableChangeListener;
    VolumeProgressChangeListener volumeProgressListener;

    public VolumeSeekBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_volume_seekbar, this, true);
        ButterKnife.bind(this);
        // Index 0 of Styleable.volume_seek_bar gives the title; the array is recycled right after,
        // so no value may be read from it past that point.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleable.volume_seek_bar, 0, 0);
        String title = a.getString(0);
        a.recycle();
        titleView.setText(title);

        seekBar.setOnSeekBarChangeListener(new VolumeSeekBarChangeListener(this));

        controlSwitch.setOnCheckedChangeListener(new VolumeControlSwitchListener(this));
    }

    public void setProgress(int progress) {
        // Updates both the label (40 shows "40%") and the slider, whether or not the switch is
        // checked.
        progressView.setText(progress + "%");
        seekBar.setProgress(progress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        controlSwitch.setEnabled(enabled);
        // Enabling re-enables the seek bar only while the switch is checked, since its state
        // follows the switch.
        seekBar.setEnabled(enabled && controlSwitch.isChecked());
    }

    /**
     * 设置当前是控制中
     */
    public void setControlled(boolean controlled) {
        // setChecked notifies VolumeControlSwitchListener only when the state actually changes, so
        // the seek bar is also set directly here.
        controlSwitch.setChecked(controlled);
        seekBar.setEnabled(controlled);
    }

    /**
     * 获取当前进度，未受控状态返回-1
     */
    public int getProgress() {
        if (controlSwitch.isChecked()) {
            return seekBar.getProgress();
        }
        return -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again the view fields that a detach has nulled.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding nulls the bound view fields until the view is attached again.
        ButterKnife.unbind(this);
        super.onDetachedFromWindow();
    }

    public void setOnVolumeProgressChangeListener(VolumeProgressChangeListener listener) {
        this.volumeProgressListener = listener;
    }

    public void setOnVolumeEnableChangeListener(VolumeEnableChangeListener listener) {
        this.enableChangeListener = listener;
    }

}

package com.ralbenex.auto.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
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
 * A clickable row whose title comes from the first attribute in Styleable.switch_preference.
 */
public class SwitchPreference extends FrameLayout {
  @Bind(R.id.preference_title) TextView titleView;
  @Bind(R.id.preference_switch) public SwitchCompat switchView;
  SwitchPreferenceChangeListener switchListener;
  /**
   * Cleared only while a setCheckedNotify call that does not notify sets the switch.
   */
  boolean notifyOnCheck = true;
  private String settingName;

  public SwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
    LayoutInflater.from(context).inflate(R.layout.item_switch_preference, this, true);
    ButterKnife.bind(this);

    Resources.Theme theme = context.getTheme();
    TypedArray a = theme.obtainStyledAttributes(attrs, Styleable.switch_preference, 0, 0);
    // This is null when the layout gives no title.
    String title = a.getString(0);
    a.recycle();

    titleView.setText(title);
    switchView.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
    setOnClickListener(new SwitchPreferenceClickListener(this));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Binds again the view fields that a detach has nulled.
    ButterKnife.bind(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Unbinding sets titleView and switchView to null until the row is attached again.
    ButterKnife.unbind(this);
    super.onDetachedFromWindow();
  }

  public String getSettingName() {
    return settingName;
  }

  public void setSettingName(String settingName) {
    this.settingName = settingName;
  }

  public void setChecked(boolean checked) {
    setCheckedNotify(checked, true);
  }

  public final void setCheckedNotify(boolean checked, boolean notify) {
    // The flag is set before setChecked because any change event fires during that call. An
    // unchanged state fires none.
    notifyOnCheck = notify;
    switchView.setChecked(checked);
    notifyOnCheck = true;
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Disables the switch along with the row, so both take the same state.
    switchView.setEnabled(enabled);
  }

  /**
   * Marks the row selected while its switch is on, so the row and its children show that state.
   */
  final void updateState() {
    setSelected(switchView.isChecked());
  }

  public void setOnSwitchCheckedChangeListener(SwitchPreferenceChangeListener listener) {
    switchListener = listener;
  }

}

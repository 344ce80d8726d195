/*
 * A full-screen editor page for one item's volume levels and system sounds, which slides in and
 * out horizontally on a rebound spring. open gives the item to the presenter, starts the slide-in
 * and posts UpdateRunnable to fill the controls, and fillItem later copies the controls back into
 * an item. The edit toggle enables the volume controls, and the tone switches are enabled only
 * while the other-volume switch is both enabled and checked. hide slides the page out and asks the
 * presenter to refresh when the toggle is on.
 */
package com.ralbenex.auto.ui.page;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.ItemEditorPresenter;
import com.ralbenex.auto.contract.ItemEditorView;
import com.ralbenex.auto.presenter.ItemEditorPresenterImpl;
import com.ralbenex.auto.ui.activity.CommonFragmentActivity;
import com.ralbenex.auto.ui.fragment.WifiGuideFragment;
import com.ralbenex.auto.utils.Analytics;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.utils.glide.StringFetcherFactory;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.VolumeSeekBar;
import com.ralbenex.volume.free.R;

public class PageEdit extends BasePageView implements SpringListener, ItemEditorView {

  /**
   * A spring value of 0 means fully on screen and 1 means shifted right by the page width, with
   * values in between moving it in proportion.
   */
  public final Spring spring;

  /**
   * ButterKnife.bind fills these fields inside the superclass constructor, so they are already set
   * when this constructor body starts.
   */
  @Bind(R.id.frag_edit_title)          TextView        titleView;
  @Bind(R.id.media_seek_bar)           VolumeSeekBar   mediaSeekBar;
  @Bind(R.id.alarm_seek_bar)           VolumeSeekBar   alarmSeekBar;
  @Bind(R.id.ring_seek_bar)            VolumeSeekBar   ringSeekBar;
  @Bind(R.id.dialPadTones)             SwitchPreference  dialPadTones;
  @Bind(R.id.screenLockingSounds)      SwitchPreference  screenLockingSounds;
  @Bind(R.id.chargingSounds)           SwitchPreference  chargingSounds;
  @Bind(R.id.touchSounds)              SwitchPreference  touchSounds;
  @Bind(R.id.edit_content_container)   ScrollView      contentContainer;
  @Bind(R.id.notify_seek_bar)          VolumeSeekBar   notifySeekBar;

  @Bind(R.id.intro_icon)      ImageView introIcon;
  @Bind(R.id.intro_title)     TextView  introTitle;
  @Bind(R.id.intro_summary)   TextView   introSummary;

  @Bind(R.id.frag_edit_toggle)         SwitchCompat editToggle;
  @Bind(R.id.otherVolumeControlSwitch) SwitchCompat otherVolumeControlSwitch;

  private UpdateRunnable updateRunnable;

  private VolumeProgressListener volumeProgressListener;

  private SpringProgressListener springProgressListener;

  private VolumeEnableListener volumeEnableListener;

  /**
   * Called from BasePageView's constructor before this class's constructor body runs, so it can
   * pass only this and nothing it has initialized.
   */
  @Override public final BasePresenter getPresenter() {
    return new ItemEditorPresenterImpl(this);
  }

  public PageEdit(Context context) {
    super(context);
    // Assigned only after super returns, so context is still null while createView and
    // getPresenter run.
    this.context            = context;
    this.updateRunnable     = new UpdateRunnable(this);

    springSystem = SpringSystem.create();
    spring = springSystem.createSpring();
    // A clickable view consumes the touches it receives, so taps on empty parts of the page do not
    // reach views behind it.
    setClickable(true);
    setBackgroundResource(R.color.white);
    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    getViewTreeObserver().addOnGlobalLayoutListener(new InitialSpringListener(this));

    volumeProgressListener = new VolumeProgressListener(this);
    volumeEnableListener   = new VolumeEnableListener(this);

    // All four bars share a single listener instance of each kind, and the tag holds each bar's
    // AudioManager stream type.
    mediaSeekBar.setTag(AudioManager.STREAM_MUSIC);
    alarmSeekBar.setTag(AudioManager.STREAM_ALARM);
    ringSeekBar.setTag(AudioManager.STREAM_RING);
    notifySeekBar.setTag(AudioManager.STREAM_NOTIFICATION);

    mediaSeekBar.setOnVolumeProgressChangeListener(volumeProgressListener);
    alarmSeekBar.setOnVolumeProgressChangeListener(volumeProgressListener);
    ringSeekBar.setOnVolumeProgressChangeListener(volumeProgressListener);
    notifySeekBar.setOnVolumeProgressChangeListener(volumeProgressListener);

    mediaSeekBar.setOnVolumeEnableChangeListener(volumeEnableListener);
    alarmSeekBar.setOnVolumeEnableChangeListener(volumeEnableListener);
    ringSeekBar.setOnVolumeEnableChangeListener(volumeEnableListener);
    notifySeekBar.setOnVolumeEnableChangeListener(volumeEnableListener);

    // The tone switches get distinct tags 1 to 4 and share one SwitchEnableListener.
    dialPadTones.setTag(1);
    screenLockingSounds.setTag(2);
    chargingSounds.setTag(3);
    touchSounds.setTag(4);

    switchListener = new SwitchEnableListener(this);

    dialPadTones.setOnSwitchCheckedChangeListener(switchListener);
    screenLockingSounds.setOnSwitchCheckedChangeListener(switchListener);
    chargingSounds.setOnSwitchCheckedChangeListener(switchListener);
    touchSounds.setOnSwitchCheckedChangeListener(switchListener);

    // Controls start disabled until UpdateRunnable or the edit toggle enables them.
    setVolumeControlsEnabled(false);

    editToggle.setOnCheckedChangeListener(new EditToggleListener(this));
    otherVolumeControlSwitch.setOnCheckedChangeListener(new OtherVolumeListener(this));
  }

  private SwitchEnableListener switchListener;

  final private SpringSystem springSystem;

  Context context;

  @Nullable
  @Override
  public final View createView(
          LayoutInflater layoutInflater,
          @Nullable ViewGroup parent) {
    // attachToRoot is false because BasePageView adds the returned root itself; with true, inflate
    // would return the parent, and addView would add the page to itself.
    return layoutInflater.inflate(R.layout.frag_edit, parent, false);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // super starts the presenter first, and the spring listener is held only while attached.
    spring.addListener(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Drops a pending UpdateRunnable so it cannot touch views after super's ButterKnife.unbind has
    // nulled them.
    removeCallbacks(updateRunnable);
    spring.removeListener(this);
  }

  public final void open(EditableItem editableItem) {
    // A null item is ignored, so nothing is shown and the presenter is left unchanged.
    if (editableItem == null) {
      return;
    }
    ((ItemEditorPresenter) presenter).setItem(editableItem);
    setVisibility(VISIBLE);
    // Animates from the current value toward 0, sliding the page in from the right.
    spring.setEndValue(0);
    // UpdateRunnable fills the controls 300 ms later, not during this call, and detaching cancels
    // it.
    postDelayed(updateRunnable, 300);

    EditableItem item = ((ItemEditorPresenter) presenter).getItem();
    if (item instanceof InstalledApp) {
      InstalledApp app = (InstalledApp) item;
      Glide.with(getContext())
              .using(new StringFetcherFactory())
              .from(String.class)
              .load(app.packageId)
              .into(introIcon);
      introTitle.setText(app.name);
      introSummary.setText(app.packageId);

    } else {
      // Any item that is not an installed app shows a fixed icon and explanatory text.
      introIcon.setImageResource(R.drawable.ic_wifi);

      introTitle.setText(R.string.how_it_work);
      introSummary.setText(R.string.how_it_work_summary);
    }

    Analytics.logEvent("page_edit");
  }

  @OnClick(R.id.frag_edit_close) public void hide() {
    // Slides toward 1, off to the right, and resets the scroll so the next open starts at the top.
    spring.setEndValue(1);
    contentContainer.scrollTo(0, 0);
    if (editToggle.isChecked()) {
      ((ItemEditorPresenter) presenter).refresh();
    }
  }

  @OnClick(R.id.frag_edit_header_wrapper) void headerClick() {
    // An installed app opens its system app-details screen through a package: URI, and anything
    // else opens the guide fragment in CommonFragmentActivity.
    if (((ItemEditorPresenter) presenter).getItem() instanceof InstalledApp) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.parse("package:" + ((InstalledApp) ((ItemEditorPresenter) presenter)
              .getItem()).packageId));
      getContext().startActivity(intent);
    } else {
      context.startActivity(CommonFragmentActivity.newIntent(
              context, null, WifiGuideFragment.class, 3));
    }
  }

  @Override public void onSpringUpdate(Spring spring) {
    // The mapping is linear and unclamped: with a width of 1080, a value of 0.25 gives
    // translationX 270, and an overshoot to 1.1 gives 1188.
    setTranslationX((float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0,
            1, 0, getWidth()));
    if (springProgressListener != null) {
      // The listener receives the raw spring value, not the pixel offset.
      springProgressListener.onProgress(spring.getCurrentValue());
    }
  }

  @Override public void onSpringAtRest(Spring spring) {
  }

  @Override public void onSpringActivate(Spring spring) {
  }

  @Override public void onSpringEndStateChange(Spring spring) {
  }

  @Override public void setTitle(String title) {
    titleView.setText(title);
  }

  @Override public final void fillItem(EditableItem item) {
    // Volumes are copied from every bar whether or not the bars are enabled.
    item.media_volume = mediaSeekBar.getProgress();
    item.alarm_volume = alarmSeekBar.getProgress();
    item.ring_volume = ringSeekBar.getProgress();
    item.notify_volume = notifySeekBar.getProgress();

    // Sound flags are written as 1 or 0 only when the other-volume switch is enabled and checked;
    // otherwise all five fields become -1, for example while the edit toggle is off.
    if (otherVolumeControlSwitch.isEnabled() && otherVolumeControlSwitch.isChecked()) {
      item.dialPadTones = dialPadTones.switchView.isChecked() ? 1 : 0;
      item.screenLockSounds = screenLockingSounds.switchView.isChecked() ? 1 : 0;
      item.chargingSounds = chargingSounds.switchView.isChecked() ? 1 : 0;
      item.touchSounds = touchSounds.switchView.isChecked() ? 1 : 0;
      item.otherSoundEnabled = 1;
    } else {
      item.dialPadTones =
              item.screenLockSounds =
                      item.chargingSounds =
                              item.touchSounds =
                                      item.otherSoundEnabled = -1;
    }
  }

  public void setOnSpringProgressUpdateListener(SpringProgressListener listener) {
    // Holds one listener: a new call replaces it, and null stops the forwarding.
    this.springProgressListener = listener;
  }

  @OnClick(R.id.foot_share) void share() {
    // Sends plain text built from R.string.share_content through a system chooser.
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT,
            context.getString(R.string.share_content,
                    "https://play.google.com/store/apps/details?id=com.ralbenex.volume.free"));
    context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.share_to)));
  }

  @OnClick(R.id.feedback) void feedback() {
    context.startActivity(Broadcasts.createFeedbackIntent());
  }

  @OnClick(R.id.rate) void toRate() {
    context.startActivity(Broadcasts.rateIntent());
  }

  void setVolumeControlsEnabled(boolean enabled) {
    mediaSeekBar.setEnabled(enabled);
    alarmSeekBar.setEnabled(enabled);
    ringSeekBar.setEnabled(enabled);
    notifySeekBar.setEnabled(enabled);

    otherVolumeControlSwitch.setEnabled(enabled);
    // The tone switches follow the other-volume switch, so turning the controls off always
    // disables them, and turning them on enables them only if that switch is checked.
    setToneSwitchesEnabled(otherVolumeControlSwitch.isEnabled()
            && otherVolumeControlSwitch.isChecked());
  }

  void setToneSwitchesEnabled(boolean enabled) {
    dialPadTones.setEnabled(enabled);
    screenLockingSounds.setEnabled(enabled);
    chargingSounds.setEnabled(enabled);
    touchSounds.setEnabled(enabled);
  }

}

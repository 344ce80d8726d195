/*
 * Connects PageEdit to its inflated layout: bind looks up each required view by id, casts it into
 * the matching page field and installs click listeners that call the page's action methods; unbind
 * clears the fields again.
 */
package com.ralbenex.auto.ui.page;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

/**
 * ButterKnife finds this class by its name, PageEdit plus $$ViewBinder, so renaming either class
 * breaks binding.
 */
public class PageEdit$$ViewBinder implements ButterKnife.ViewBinder<PageEdit> {
  /**
   * Reached through ButterKnife.bind in BasePageView's constructor, with the page as both target
   * and source, so lookups search the page's own children.
   */
  public void bind(ButterKnife.Finder finder, final PageEdit target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when an id is absent, so every id here
    // must exist under the page.
    view = finder.findRequiredView(source, R.id.frag_edit_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.frag_edit_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.media_seek_bar, "field 'mediaSeekBar'");
    target.mediaSeekBar = finder.castView(view, R.id.media_seek_bar, "field 'mediaSeekBar'");
    view = finder.findRequiredView(source, R.id.alarm_seek_bar, "field 'alarmSeekBar'");
    target.alarmSeekBar = finder.castView(view, R.id.alarm_seek_bar, "field 'alarmSeekBar'");
    view = finder.findRequiredView(source, R.id.ring_seek_bar, "field 'ringSeekBar'");
    target.ringSeekBar = finder.castView(view, R.id.ring_seek_bar, "field 'ringSeekBar'");
    // The four tone switches are SwitchPreference widgets; fillItem reads their inner switchView
    // rather than the preference itself.
    view = finder.findRequiredView(source, R.id.dialPadTones, "field 'dialPadTones'");
    target.dialPadTones = finder.castView(view, R.id.dialPadTones, "field 'dialPadTones'");
    view = finder.findRequiredView(source, R.id.screenLockingSounds, "field 'screenLockingSounds'");
    target.screenLockingSounds = finder.castView(view, R.id.screenLockingSounds, "field 'screenLockingSounds'");
    view = finder.findRequiredView(source, R.id.chargingSounds, "field 'chargingSounds'");
    target.chargingSounds = finder.castView(view, R.id.chargingSounds, "field 'chargingSounds'");
    view = finder.findRequiredView(source, R.id.touchSounds, "field 'touchSounds'");
    target.touchSounds = finder.castView(view, R.id.touchSounds, "field 'touchSounds'");
    view = finder.findRequiredView(source, R.id.edit_content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.edit_content_container, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.notify_seek_bar, "field 'notifySeekBar'");
    target.notifySeekBar = finder.castView(view, R.id.notify_seek_bar, "field 'notifySeekBar'");
    view = finder.findRequiredView(source, R.id.intro_icon, "field 'introIcon'");
    target.introIcon = finder.castView(view, R.id.intro_icon, "field 'introIcon'");
    view = finder.findRequiredView(source, R.id.intro_title, "field 'introTitle'");
    target.introTitle = finder.castView(view, R.id.intro_title, "field 'introTitle'");
    view = finder.findRequiredView(source, R.id.intro_summary, "field 'introSummary'");
    target.introSummary = finder.castView(view, R.id.intro_summary, "field 'introSummary'");
    // editToggle and otherVolumeControlSwitch get their change listeners in the PageEdit
    // constructor, after this binding has run.
    view = finder.findRequiredView(source, R.id.frag_edit_toggle, "field 'editToggle'");
    target.editToggle = finder.castView(view, R.id.frag_edit_toggle, "field 'editToggle'");
    view = finder.findRequiredView(source, R.id.otherVolumeControlSwitch, "field 'otherVolumeControlSwitch'");
    target.otherVolumeControlSwitch = finder.castView(view, R.id.otherVolumeControlSwitch, "field 'otherVolumeControlSwitch'");
    // Five click bindings follow, and each listener sends its click to one page method: hide,
    // headerClick, share, feedback or toRate.
    view = finder.findRequiredView(source, R.id.frag_edit_close, "method 'hide'");
    view.setOnClickListener(new HideClickListener(this, target));
    view = finder.findRequiredView(source, R.id.frag_edit_header_wrapper, "method 'headerClick'");
    view.setOnClickListener(new HeaderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.foot_share, "method 'share'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedback, "method 'feedback'");
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rate, "method 'toRate'");
    view.setOnClickListener(new RateClickListener(this, target));
  }

  /**
   * Nulls the fifteen bound fields but leaves the five click listeners on their views;
   * BasePageView reaches this through ButterKnife.unbind when the page detaches.
   */
  public void unbind(PageEdit target) {
    target.titleView = null;
    target.mediaSeekBar = null;
    target.alarmSeekBar = null;
    target.ringSeekBar = null;
    target.dialPadTones = null;
    target.screenLockingSounds = null;
    target.chargingSounds = null;
    target.touchSounds = null;
    target.contentContainer = null;
    target.notifySeekBar = null;
    target.introIcon = null;
    target.introTitle = null;
    target.introSummary = null;
    target.editToggle = null;
    target.otherVolumeControlSwitch = null;
  }
}

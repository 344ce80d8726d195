/*
 * Presenter for the editor of one EditableItem, which is a Wifi network, the default Volume or an
 * InstalledApp. setItem should come first: it stores the item and a snapshot that refresh later
 * compares volumes against. Seek-bar and switch changes go to the saved database row matching the
 * item, or to the item itself when no row exists. The change is copied onto the in-memory item,
 * and the saved object then becomes the current item. refresh reads the controls into the item
 * and, unless the volumes match the snapshot, saves it in the background through SaveItemTask.
 */
package com.ralbenex.auto.presenter;

import android.content.Intent;
import android.media.AudioManager;

import com.activeandroid.query.Select;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.contract.ItemEditorView;
import com.ralbenex.auto.core.BackgroundExecutor;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Volume;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.VolumeSeekBar;
import com.ralbenex.volume.free.R;

public final class ItemEditorPresenterImpl implements com.ralbenex.auto.contract.ItemEditorPresenter {

  private ItemEditorView view;
  /**
   * Package-private so SaveItemTask reads the current item at the moment it runs.
   */
  EditableItem item;
  /**
   * Snapshot taken in setItem and used only by refresh to decide whether a save is needed.
   */
  private EditableItem originalItem;

  public ItemEditorPresenterImpl(ItemEditorView view) {
    this.view = view;
  }

  /**
   * With no item set, the title is left unchanged.
   */
  @Override public void start() {
    updateTitle(item);
  }

  @Override public void stop() {

  }

  @Override public void destroy() {
    // After this, getItem returns null, setVolumeSeekBar and setSwitchPreference return early, and
    // refresh no longer skips the save.
    item = null;
  }

  private void updateTitle(EditableItem item) {
    if (item != null) {
      if (item instanceof Wifi) {
        view.setTitle(((Wifi) item).ssid);
      } else if (item instanceof Volume) {
        view.setTitle(AutoApplication.getApp().getString(R.string.header_current_volume));
      } else if (item instanceof InstalledApp) {
        view.setTitle(((InstalledApp) item).name);
      }
    }
  }
  
  @Override public void setItem(EditableItem item) {
    // A null argument keeps the previous item and snapshot.
    if (item != null) {
      this.item = item;
      originalItem = new EditableItem().copy(item);
    }
    updateTitle(item);
  }

  @Override public EditableItem getItem() {
    return item;
  }

  /**
   * When controlled is true, the item is filled from the controls and saved. When false, its row is
   * deleted and Wifi or InstalledApp items become new copies; Volume items stay as they are.
   */
  @Override public EditableItem setControlled(boolean controlled) {
    try {
      if (controlled) {
        // Controls are read into the item before it is written, so the save holds what the user
        // sees.
        view.fillItem(item);
        item.save();
      } else {
        item.safeDelete();
        if (item instanceof Wifi) {
          // Wifi and InstalledApp items are swapped for new instances carrying the same fields, so
          // the caller receives an object other than the one just deleted.
          item = new Wifi().copy((Wifi) item);
        } else if (item instanceof InstalledApp) {
          item = new InstalledApp().copy((InstalledApp) item);
        }
      }
      // The broadcast matches the item's type, so only the affected list reloads.
      if (item instanceof Wifi) {
        Broadcasts.send(new Intent("com.ralbenex.volume.free.wifi_list_refresh"));
      } else if (item instanceof Volume) {
        Broadcasts.send(new Intent("com.ralbenex.volume.free.default_volume_refresh"));
      } else if (item instanceof InstalledApp) {
        Broadcasts.send(new Intent("com.ralbenex.volume.free.app_list_refresh"));
      }
    } catch (Exception e) {
      
    }
    // Any exception from filling, saving, deleting or broadcasting is dropped, and the current
    // item is still returned. Callers should keep this return value, because it may be a new
    // instance.
    return item;
  }

  @Override public void setVolumeSeekBar(VolumeSeekBar seekBar) {
    if (item == null) {
      return;
    }
    if (item instanceof Wifi) {
      Wifi wifi = (Wifi) item;
      // A Wifi row is identified by both ssid and capabilities.
      Wifi existing = new Select().from(Wifi.class).where("ssid = ? and capabilities = ?",
          wifi.ssid, wifi.capabilities).executeSingle();
      setVolume(seekBar, wifi, existing == null ? wifi : existing);
    } else if (item instanceof Volume) {
      Volume volume = (Volume) item;
      // Takes the first Volume row, if any, with no filter.
      Volume existing = new Select().from(Volume.class).executeSingle();
      setVolume(seekBar, volume, existing == null ? volume : existing);
    } else if (item instanceof InstalledApp) {
      InstalledApp app = (InstalledApp) item;
      InstalledApp existing = new Select().from(InstalledApp.class).where("package_id" +
          " = ?", app.packageId).executeSingle();
      setVolume(seekBar, app, existing == null ? app : existing);
    }
  }

  @Override public void setSwitchPreference(SwitchPreference preference) {
    if (item == null) {
      return;
    }
    if (item instanceof Wifi) {
      Wifi wifi = (Wifi) item;
      Wifi existing = new Select().from(Wifi.class).where("ssid = ? and capabilities = ?",
          wifi.ssid, wifi.capabilities).executeSingle();
      setToggle(preference, wifi, existing == null ? wifi : existing);
    } else if (item instanceof Volume) {
      Volume volume = (Volume) item;
      Volume existing = new Select().from(Volume.class).executeSingle();
      setToggle(preference, volume, existing == null ? volume : existing);
      // Only Volume toggles send a refresh broadcast here; volume changes from the seek bar send
      // none.
      Broadcasts.send(new Intent("com.ralbenex.volume.free.default_volume_refresh"));
    } else if (item instanceof InstalledApp) {
      InstalledApp app = (InstalledApp) item;
      InstalledApp existing = new Select().from(InstalledApp.class).where("package_id" +
          " = ?", app.packageId).executeSingle();
      setToggle(preference, app, existing == null ? app : existing);
    }
  }

  @Override public void refresh() {
    try {
      view.fillItem(item);
      // An exception here, for example a null item, skips this early return and still schedules
      // the save.
      if (item.isSameVolume(originalItem)) {
        return;
      }
    } catch (Exception e) {
    }
    BackgroundExecutor.runInBackground(new SaveItemTask(this));
  }

  // The seek bar's tag holds the audio stream type it controls
  private void setVolume(VolumeSeekBar seekBar, EditableItem proxy, EditableItem item) {
    // The tag must be an Integer; unboxing a null tag throws.
    int type = (Integer) seekBar.getTag();
    int level = seekBar.getProgress();
    // For example, a STREAM_MUSIC tag with progress 7 sets media_volume to 7 on both objects. An
    // unknown stream type changes nothing, but the item is still saved.
    switch (type) {
      case AudioManager.STREAM_ALARM:
        item.alarm_volume = level;
        proxy.alarm_volume = level;
        break;

      case AudioManager.STREAM_MUSIC:
        item.media_volume = level;
        proxy.media_volume = level;
        break;

      case AudioManager.STREAM_RING:
        item.ring_volume = level;
        proxy.ring_volume = level;
        break;

      case AudioManager.STREAM_NOTIFICATION:
        item.notify_volume = level;
        proxy.notify_volume = level;
        break;

      default:
        break;
    }
    item.save();
    // When no row existed, item and proxy are the same object, so the current item stays the same.
    this.item = item;
  }

  // The preference's tag identifies which system sound the switch controls
  private void setToggle(SwitchPreference preference, EditableItem proxy, EditableItem saved) {
    int type = (Integer) preference.getTag();
    // The switch state is stored as 1 for on and 0 for off.
    int checked = preference.switchView.isChecked() ? 1 : 0;
    // Tag 1 maps to dial pad tones, 2 to screen lock sounds, 3 to charging sounds and 4 to touch
    // sounds. Other tags save the row unchanged.
    switch (type) {
      case 1:
        saved.dialPadTones = checked;
        proxy.dialPadTones = checked;
        break;

      case 4:
        saved.touchSounds = checked;
        proxy.touchSounds = checked;
        break;

      case 2:
        saved.screenLockSounds = checked;
        proxy.screenLockSounds = checked;
        break;

      case 3:
        saved.chargingSounds = checked;
        proxy.chargingSounds = checked;
        break;
      default:
        break;
    }
    saved.save();
    this.item = saved;
  }
}

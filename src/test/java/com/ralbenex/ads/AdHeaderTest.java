package com.ralbenex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home header's ad view runs on the no-fill stand-ins and leaves the screen usable. */
@RunWith(RobolectricTestRunner.class)
public class AdHeaderTest {

    /** startAds and its refresh fall back to a hidden Google ad; the header shows and the empty view's buttons work. */
    @Test
    public void noFillLeavesHomeUsable() {
        RemoteConfigTest.awaitFetch();
        MainActivity activity = AppRun.openMain();
        ListView list = (ListView) activity.findViewById(R.id.mute_list);
        View header = list.getAdapter().getView(0, null, list);
        SSAdView ad = (SSAdView) header.findViewById(R.id.adView);
        assertNotNull(ad.adSource);
        assertEquals(1, ad.getChildCount());
        assertTrue(ad.getChildAt(0) instanceof GoogleAdContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ad.refreshGap + 1));
        assertEquals(1, ad.getChildCount());
        assertEquals(View.GONE, ad.getChildAt(0).getVisibility());

        assertTrue(((TextView) header.findViewById(R.id.header_media_volume)).getText().length() > 0);
        activity.findViewById(R.id.toConfigWifi).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.home_viewpager)).getCurrentItem());
    }
}

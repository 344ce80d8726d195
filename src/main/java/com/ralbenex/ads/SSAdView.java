/*
 * Hosts one ad slot that shows either a Facebook native ad from the shared AdCache or, when none
 * is available, a Google Native Express ad. startAds picks the source. A Facebook request goes
 * through AdSource, which calls showAd at once, or later through the cache listener list if a load
 * is running. showAd with null builds the Google container, while a real ad removes that container
 * and fills an inflated layout. pauseAds, resumeAds and destroyAds pass lifecycle events to the
 * Google view and cancel or post the RefreshTask.
 */
package com.ralbenex.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.ralbenex.ads.util.IconTransform;
import com.ralbenex.ads.util.SocialContextChecker;

public class SSAdView extends FrameLayout implements AdHolder {

    /**
     * The Ad Unit ID for Google Native Ad.
     */
    private String googleAdUnitId;

    /**
     * The Google Native Express ad view.
     */
    private GoogleAdContainer googleAdView;

    /**
     * Additional view to hold native facebook ad.
     */
    private View facebookAdView;

    /**
     * Ad view model.
     */
    private NativeAd nativeAd;

    /**
     * The ad index in the ad cache.
     */
    private int adIndex = 0;

    /**
     * How often to refresh the ad, units are seconds. 0 means do not refresh.
     * Max allowed is 120 seconds.
     */
    int refreshGap = 120;

    /**
     * Whether to show Google ad or not.
     */
    private boolean adsEnabled = true;

    /**
     * The Context.
     */
    private Context context;

    /**
     * AdSource for the view.
     */
    AdSource adSource;

    /**
     * Task to refresh ads at scheduled interval.
     */
    RefreshTask refreshTask;

    /**
     * Whether the view is resumed or not.
     */
    private boolean resumed = false;

    private final String TAG = "SSAdView";

    public SSAdView(Context context) {
        this(context, null);
    }

    public SSAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes absent from XML keep the field defaults: index 0, gap 120, Google enabled.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AdAttrs.SSAdView, 0, 0);
        googleAdUnitId = a.getString(AdAttrs.SSAdView_google_unit_id);
        adIndex = a.getInt(AdAttrs.SSAdView_ad_index, adIndex);
        refreshGap = a.getInt(AdAttrs.SSAdView_refresh_gap, refreshGap);
        adsEnabled = a.getBoolean(AdAttrs.SSAdView_google_ad_enable, adsEnabled);
        a.recycle();
        // The XML value goes through the same clamp as callers, so 300 becomes 120 and -5 becomes
        // 0, which turns refreshing off.
        setRefreshGap(refreshGap);
        // A missing unit id attribute is stored as an empty string rather than null.
        if (googleAdUnitId == null) {
            googleAdUnitId = "";
        }
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    /**
     * Change google Ad unit ID.
     */
    public void setGoogleAdUnitId(String googleAdUnitId) {
        this.googleAdUnitId = googleAdUnitId;
    }

    /**
     * Clamps into 0..120 seconds; it does not reschedule a refresh that is already posted.
     */
    public void setRefreshGap(int refreshGap) {
        if (refreshGap < 0) {
            refreshGap = 0;
        }
        if (refreshGap > 120) {
            refreshGap = 120;
        }
        this.refreshGap = refreshGap;
    }

    /**
     * Enqueue the Google/Facebook ad for loading ads.
     */
    public final void startAds() {
        // When getAdType returns 0, the Facebook path is used. Otherwise a Google ad loads
        // directly, but only if the google_ad_enable attribute left adsEnabled true.
        if (AdSettings.getAdType() == 0) {
            this.adSource = new AdSource(context);
            this.adSource.view = this;
            // false asks AdSource for the ad at adIndex, falling back to the first cached ad when
            // the index is past the end.
            this.adSource.pushAd(false);
            if (hasRefreshGap()) {
                this.refreshTask = new RefreshTask(this);
                // If resumeAds ran first, it found no task to post, so the delayed post happens
                // here. Otherwise resumeAds will post it immediately later.
                if (this.resumed) {
                    scheduleRefresh(false);
                }
            }
        } else if (adsEnabled) {
            loadGoogleAd();
        }
    }

    public final void pauseAds() {
        this.resumed = false;
        if (googleAdView != null) {
            this.googleAdView.adView.pause();
        }
        // Cancels any pending refresh so no ad is pushed while paused.
        removeCallbacks(refreshTask);
    }

    private boolean hasRefreshGap() {
        return this.refreshGap != 0;
    }

    /**
     * Re-enabled the Google/Facebook ad view.
     */
    public final void resumeAds() {
        this.resumed = true;
        if (googleAdView != null) {
            this.googleAdView.adView.resume();
        }
        // Posts the refresh task with no delay. With a refresh gap of 0, this instead pushes the
        // ad again through AdSource.
        scheduleRefresh(true);
    }

    private void scheduleRefresh(boolean immediate) {
        if (hasRefreshGap()) {
            if (refreshTask != null) {
                removeCallbacks(refreshTask);
                // Any pending post is removed first, so only one refresh is ever queued. For
                // example, a gap of 120 gives a delay of 120000 ms.
                postDelayed(refreshTask, immediate ? 0 : refreshGap * 1000);
            }
        } else if (adSource != null) {
            adSource.pushAd(false);
        }
    }

    public final void destroyAds() {
        if (googleAdView != null) {
            this.googleAdView.adView.destroy();
        }
        // Unregisters the source so a cache load that finishes later does not call showAd on this
        // view.
        if (adSource != null) {
            AdCache.removeListener(adSource);
        }
    }

    private void loadGoogleAd() {
        if (AdSettings.isGoogleAdAvailable()) {
            // The container is created and loaded only once per view, so repeated null ads do not
            // stack Google views.
            if (googleAdView == null) {
                AdConfig config = AdSettings.getGoogleAdConfig();
                this.googleAdView = new GoogleAdContainer(this.context, config.height);
                googleAdView.adView.setAdUnitId(googleAdUnitId);
                // The test device id from AdSettings is added to every request built here.
                googleAdView.adRequestBuilder.addTestDevice(AdSettings.getTestDeviceId());
                googleAdView.adView.loadAd(googleAdView.adRequestBuilder.build());
                addView(googleAdView);
            }
        }
    }

    @Override
    public final void showAd(NativeAd ad) {
        // A null ad comes from AdSource when the cache is empty, including after a load error.
        if (ad == null) { // Ad is null, let's use Google Ad instead.
            loadGoogleAd();
        } else {
            this.nativeAd = ad;
            // The Google container is destroyed and removed before the Facebook layout goes in,
            // which can bring the child count back to zero.
            if (googleAdView != null) {
                this.googleAdView.adView.destroy();
                removeView(googleAdView);
                googleAdView = null;
            }

            // The layout is inflated only when there are no children, so later ads reuse the same
            // views. A facebook layout value of 0 means the default banner layout is used.
            if (getChildCount() == 0) {
                int layout = AdSettings.getFacebookLayout() == 0 ? AdLayouts.view_facebook_banner_ad : AdSettings.getFacebookLayout();
                // With attachToRoot set to true, inflate returns the parent, so facebookAdView is
                // this SSAdView itself.
                this.facebookAdView = LayoutInflater.from(context).inflate(layout, this, true);
            }

            try {
                if (ad != null && ad instanceof NativeAd) {
                    NativeAd nativeAd = ad;

                    RatingBar ratingBar = findViewById(AdViewIds.ratingBar);
                    ImageView icon = findViewById(AdViewIds.icon);
                    TextView name = findViewById(AdViewIds.name);
                    TextView intro = findViewById(AdViewIds.intro);
                    TextView download = findViewById(AdViewIds.download);
                    View googlePlayLine = findViewById(AdViewIds.google_play_line);
                    View textPlaceholder = findViewById(AdViewIds.text_placeholder);

                    String title = nativeAd.getAdTitle();
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.Rating starRating = nativeAd.getAdStarRating();
                    // 4.5 stars is shown when the ad carries no star rating.
                    float rating = 4.5f;
                    if (starRating != null) {
                        rating = (float) starRating.getValue();
                    }
                    ratingBar.setRating(rating);
                    download.setText(nativeAd.getAdCallToAction());

                    String socialContext = nativeAd.getAdSocialContext();
                    // Without a social context, the rating and store line are hidden and the intro
                    // text is kept to one line, with a placeholder taking the freed space.
                    if (SocialContextChecker.isMissing(socialContext)) {
                        ratingBar.setVisibility(GONE);
                        intro.setSingleLine(true);
                        googlePlayLine.setVisibility(GONE);
                        textPlaceholder.setVisibility(VISIBLE);
                    } else {
                        ratingBar.setVisibility(VISIBLE);
                        intro.setSingleLine(false);
                        googlePlayLine.setVisibility(VISIBLE);
                        textPlaceholder.setVisibility(GONE);
                    }

                    // Glide loads the icon asynchronously into the ImageView, showing white until
                    // it arrives and applying IconTransform.
                    Glide.with(getContext())
                            .load(adIcon.getUrl())
                            .transform(new IconTransform(getContext()))
                            .placeholder(android.R.color.white)
                            .into(icon);
                    name.setText(title);
                    // The ad body is preferred, and the subtitle is used only when the body is
                    // null or empty.
                    if (TextUtils.isEmpty(nativeAd.getAdBody())) {
                        intro.setText(nativeAd.getAdSubtitle());
                    } else {
                        intro.setText(nativeAd.getAdBody());
                    }

                    // Unregistering first drops any earlier binding of this ad before the whole
                    // view is registered for clicks and impressions.
                    nativeAd.unregisterView();
                    nativeAd.registerViewForInteraction(this.facebookAdView);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getAdIndex() {
        return this.adIndex;
    }
}

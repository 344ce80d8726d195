/*
 * Shows a splash screen, then opens MainActivity, starts MainService and finishes itself, either
 * at once or after a 2000 ms delay through launchTask.
 */
package com.ralbenex.auto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.MainService;
import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.widget.animation.loading.LoadingIndicatorView;
import com.ralbenex.volume.free.R;

public class SplashActivity extends BaseActivity {

    SplashCheckTask launchTask = new SplashCheckTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_splash, 2);

        final LoadingIndicatorView loadingView = findViewById(R.id.loadingView);
        // Once initialized, the activity waits 2000 ms only when nextCounter returns 1 and
        // launches at once otherwise. Before initialization it hides the icon and shows the
        // loading indicator while launchTask is posted.
        if (AutoApplication.isInitialized()) {

            loadingView.setVisibility(View.GONE);
            if (AutoApplication.nextCounter() == 1) {
                handler.postDelayed(launchTask, 2000);
            } else {
                launchMain();
            }

        } else {
            findViewById(R.id.icon).setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            handler.postDelayed(launchTask, 2000);
        }
    }

    final void launchMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        Intent serviceIntent = new Intent(this, MainService.class);
        startService(serviceIntent);

        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();
    }


    @Override
    public final BasePresenter getPresenter() {
        return null;
    }
}

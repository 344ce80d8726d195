/*
 * Builds the About screen with the AboutPage library: a version row, a contact group with email,
 * social and store links, and a description replaced by the app name over a small credit line.
 * getPresenter returns null, so BaseFragment skips its presenter start, stop and destroy calls.
 */
package com.ralbenex.auto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.volume.free.R;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

public class AboutFragment extends BaseFragment {

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Element element = new Element();
        // The version row's text is the about_version string formatted with a fixed literal.
        element.setTitle(getString(R.string.about_version, "1.2.3"));

        String name = getString(R.string.connect_with_us);
        View v = new AboutPage(activity)
            .isRTL(false)
            .setImage(R.drawable.ic_big)
            .addItem(element)
            .addGroup(name)
            .addEmail("support@example.com")
            .addFacebook("example.profile")
            .addTwitter("example_account")
            .addPlayStore("com.ralbenex.volume.free")
            .create();
        // Overwrites the library's description view. Html.fromHtml turns the br tag into a line
        // break and the small tag into reduced text.
        TextView powered = v.findViewById(R.id.description);
        powered.setText(Html.fromHtml(getString(R.string.app_name) + "<br/>" +
            "<small>Powered by Example Studio</small>"));
        return v;
    }

    @Override public final BasePresenter getPresenter() {
        return null;
    }
}

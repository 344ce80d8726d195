package com.ralbenex.auto.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.volume.free.R;

public class AboutFragment extends BaseFragment {

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a.a.a.a_2 builder = new a.a.a.a_2(activity);
        builder.e = false;
        builder.d = R.drawable.ic_big;
        a.a.a.d element = new a.a.a.d();
        element.a = getString(R.string.about_version, "1.2.3");
        a.a.a.a_2 page = builder.a(element);

        String name = getString(R.string.connect_with_us);
        TextView textView = new TextView(page.a_3);
        textView.setText(name);
        // The setTextAppearance(int) overload exists only from API 23; earlier levels need the
        // form that takes a context.
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(page.a_3, a.a.a.m.about_groupTextAppearance);
        } else {
            textView.setTextAppearance(a.a.a.m.about_groupTextAppearance);
        }
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        if (page.f_3 != null) {
            textView.setTypeface(page.f_3);
        }
        int padding = page.a_3.getResources().getDimensionPixelSize(a.a.a.h.about_group_text_padding);
        textView.setPadding(padding, padding, padding, padding);
        if (page.e) {
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        } else {
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }
        textView.setLayoutParams(params);
        LinearLayout group = (LinearLayout) page.g_3.findViewById(a.a.a.j.about_providers);
        group.addView(textView);

        a.a.a.d contact = new a.a.a.d();
        contact.a = page.a_3.getString(a.a.a.l.about_contact_us);
        contact.b = a.a.a.i.about_icon_email;
        contact.c = ContextCompat.getColor(page.a_3, a.a.a.g.about_item_icon_color);
        // The message/rfc822 type limits the chooser to email clients.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example.com"});
        contact.e = i;
        page.a(contact);

        a.a.a.a_2 links = page.a("example.profile");
        a.a.a.d twitter = new a.a.a.d();
        twitter.a = links.a_3.getString(a.a.a.l.about_twitter);
        twitter.b = a.a.a.i.about_icon_twitter;
        twitter.c = ContextCompat.getColor(links.a_3, a.a.a.g.about_twitter_color);
        twitter.d = "example_account";
        Intent twitterIntent = new Intent();
        twitterIntent.setAction(Intent.ACTION_VIEW);
        twitterIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (a.a.a.c.a(links.a_3, "com.twitter.android")) {
            twitterIntent.setPackage("com.twitter.android");
            twitterIntent.setData(Uri.parse(String.format("twitter://user?screen_name=%s", "example_account")));
        } else {
            twitterIntent.setData(Uri.parse(String.format("http://twitter.com/intent/user?screen_name=%s", "example_account")));
        }
        twitter.e = twitterIntent;
        links.a(twitter);

        a.a.a.d playStore = new a.a.a.d();
        playStore.a = links.a_3.getString(a.a.a.l.about_play_store);
        playStore.b = a.a.a.i.about_icon_google_play;
        playStore.c = ContextCompat.getColor(links.a_3, a.a.a.g.about_play_store_color);
        playStore.d = "com.ralbenex.volume.free";
        Uri uri = Uri.parse(new StringBuilder("market://details?id=").append("com.ralbenex.volume.free").toString());
        playStore.e = new Intent(Intent.ACTION_VIEW, uri);
        links.a(playStore);

        TextView description = (TextView) links.g_3.findViewById(a.a.a.j.description);
        ImageView imageView = (ImageView) links.g_3.findViewById(a.a.a.j.image);
        // Android resource ids are never 0, so a value of 0 or less leaves the image as inflated.
        if (links.d > 0) {
            imageView.setImageResource(links.d);
        }
        if (!TextUtils.isEmpty(links.c_3)) {
            description.setText(links.c_3);
        }
        description.setGravity(Gravity.CENTER);
        if (links.f_3 != null) {
            description.setTypeface(links.f_3);
        }

        View v = links.g_3;
        TextView powered = (TextView) v.findViewById(R.id.description);
        // Html.fromHtml turns the <br/> into a line break and renders the second line smaller.
        powered.setText(Html.fromHtml(getString(R.string.app_name) + "<br/>" +
            "<small>Powered by Example Studio</small>"));
        return v;
    }

    /**
     * A null presenter makes BaseFragment skip its presenter lifecycle calls.
     */
    @Override public final BasePresenter getPresenter() {
        return null;
    }
}

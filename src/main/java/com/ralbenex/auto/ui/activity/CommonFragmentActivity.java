package com.ralbenex.auto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.volume.free.R;

/**
 * Shows one fragment, named in its intent, through setContentLayout with the intent's type.
 */
public class CommonFragmentActivity extends BaseActivity {

    /**
     * @param type 0 shows the fragment under the toolbar with the title, 3 bare with the status bar
     *             colour left to the fragment
     */
    public static Intent newIntent(Context context, String title, Class fragmentClass, int type) {
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("fragment", fragmentClass.getName());
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        setContentLayout(R.layout.activity_common_fragment, type);
        // Only type 0 has the toolbar; its up button goes back through onOptionsItemSelected.
        if (type == 0) {
            setTitle(intent.getStringExtra("title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra("fragment"));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        // The fragment owns any presenter.
        return null;
    }
}

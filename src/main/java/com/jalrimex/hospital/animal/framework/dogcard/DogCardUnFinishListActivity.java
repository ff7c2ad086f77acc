/*
 * Hosts the dog-card list fragment in pending mode. It sets a default toolbar title and replaces
 * it with the "title" extra when that extra is non-empty. It then reuses or adds the list
 * fragment, marks it not completed, and attaches a DogCardListPresenter with the completed flag
 * set to false.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

public class DogCardUnFinishListActivity extends BaseActivity {
    DogCardListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_base_fragmment);
        MyApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        setToolbarTitle("狗牌补办");
        // Extras are optional: with no extras, or with an empty title, the default title stays.
        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            if (!StringUtils.isEmpty(title)) {
                setToolbarTitle(title);
            }
        }
        DogCardCustomListFrament customListFrament = (DogCardCustomListFrament)
                getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment already in the content container, such as one restored after recreation, is
        // reused rather than adding a second one.
        if (customListFrament == null) {
            customListFrament = DogCardCustomListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), customListFrament, R.id.content);
        }
        customListFrament.setCompleted(false);
        // The false flag matches setCompleted(false), so tapping a row takes
        // DogCardListItemClickListener's branch to the reissue detail screen.
        presenter = new DogCardListPresenter(RetrofitClient.getInstance(this).createOrderApi(), customListFrament,false);
    }
}

/*
 * On click, the list fragment opens DogCardFinishListActivity with an "isfinish" extra set to
 * true.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DogCardFinishClickListener implements View.OnClickListener {
     final DogCardCustomListFrament fragment;

    DogCardFinishClickListener(DogCardCustomListFrament target) {
        this.fragment = target;
    }

    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isfinish", true);
        fragment.startActivity(new Intent(fragment.getActivity(), DogCardFinishListActivity.class).putExtras(bundle));
    }
}

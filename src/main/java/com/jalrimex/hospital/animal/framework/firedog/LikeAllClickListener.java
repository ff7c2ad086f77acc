/*
 * Opens a new list screen showing the opposite list to the current one.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class LikeAllClickListener implements View.OnClickListener {
    final FireOrderListFrament fragment;

    LikeAllClickListener(FireOrderListFrament fireOrderListFrament) {
        fragment = fireOrderListFrament;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Status 1 switches to 2 and any other status switches to 1, so a list launched with 2
        // links back to 1.
        if (fragment.presenter.getStatus() == 1) {
            bundle.putInt("status", 2);
        } else {
            bundle.putInt("status", 1);
        }
        fragment.startActivity(new Intent(fragment.getActivity(), FireOrderListActivity.class).putExtras(bundle));
    }
}

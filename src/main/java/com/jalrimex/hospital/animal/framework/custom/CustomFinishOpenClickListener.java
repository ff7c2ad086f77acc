/*
 * Opens CustomFinishListActivity with isfinish set to true, the same launch that
 * CustomListFinishClickListener performs.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CustomFinishOpenClickListener implements View.OnClickListener {
    final CustomFinishListFrament fragment;

    CustomFinishOpenClickListener(CustomFinishListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only the isfinish flag is passed; no date or order goes along with it.
        bundle.putBoolean("isfinish", true);
        fragment.startActivity(new Intent(fragment.getActivity(), CustomFinishListActivity.class)
                .putExtras(bundle));
    }
}

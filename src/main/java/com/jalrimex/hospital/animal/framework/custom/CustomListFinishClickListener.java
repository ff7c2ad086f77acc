/*
 * Launches CustomFinishListActivity from the open list with the isfinish extra set to true.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CustomListFinishClickListener implements View.OnClickListener {
    final CustomListFrament fragment;

    CustomListFinishClickListener(CustomListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only this boolean is passed; the open list's current date is not carried over.
        bundle.putBoolean("isfinish", true);
        fragment.startActivity(new Intent(fragment.getActivity(), CustomFinishListActivity.class)
                .putExtras(bundle));
    }
}

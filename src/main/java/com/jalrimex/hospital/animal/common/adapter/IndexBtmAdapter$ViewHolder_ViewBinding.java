/*
 * Connects an IndexBtmAdapter row holder's icon, name text and background container to views found
 * by id, and clears all three on unbind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class IndexBtmAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IndexBtmAdapter.ViewHolder target;

    public IndexBtmAdapter$ViewHolder_ViewBinding(IndexBtmAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgaeIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgaeIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // relGround must be a RelativeLayout in item_index_btm, because any other view type makes
        // this lookup throw.
        target.relGround = Utils.findRequiredViewAsType(source, R.id.rel_ground, "field 'relGround'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IndexBtmAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After the first unbind target is null, so calling unbind again throws.
        this.target = null;

        target.imgaeIcon = null;
        target.tvName = null;
        target.relGround = null;
    }
}

package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;

import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;

/**
 * A tapped photo of the upload grid, reported to the adapter's OnBtnClick.
 */
class ImageClickListener implements View.OnClickListener {
    final ProcessgridAdapter adapter;
    final AnimalPhoto item;

    ImageClickListener(ProcessgridAdapter adapter, AnimalPhoto item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // onBtnClick is read at tap time; with none set the tap is dropped.
        if (adapter.onBtnClick != null) {
            adapter.onBtnClick.imageClick(item);
        }
    }
}

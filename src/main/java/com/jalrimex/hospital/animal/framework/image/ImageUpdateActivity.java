/*
 * Shows the single image given by the "path" extra in a PhotoView. When "isPetEdit" is nonzero, it
 * reveals a header button that opens a delete confirmation through DeleteImageClickListener.
 * Confirming there finishes this activity with result 500, while cancelling the dialog finishes it
 * without one. Paths starting with http load through Picasso with its memory cache skipped. Other
 * paths are decoded locally by BitmapLoader.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.photoview.PhotoView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.BitmapLoader;

public class ImageUpdateActivity extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadImage(String path) {
        if (path.startsWith("http")) {
            RequestCreator request = Picasso.get().load(path);
            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            request.into(photoview);
        } else {
            Bitmap bitmap = BitmapLoader.loadBitmap(path);
            photoview.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_update);
        ButterKnife.bind(this);
        setToolbarTitle("照片");

        String path = getIntent().getExtras().getString("path");

        int isPetEdit = getIntent().getExtras().getInt("isPetEdit");
        // An absent "isPetEdit" reads as 0, so by default the delete button stays hidden.
        if (isPetEdit != 0) {
            toolHolder.headDeal.setVisibility(View.VISIBLE);
            toolHolder.headDeal.setOnClickListener(new DeleteImageClickListener(this));
        }

        loadImage(path);
    }
}

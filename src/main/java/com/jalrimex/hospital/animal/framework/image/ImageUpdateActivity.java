package com.jalrimex.hospital.animal.framework.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import b.c.a.C;
import b.c.a.J;
import b.c.a.x;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.photoview.PhotoView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.BitmapLoader;

/**
 * Shows one photo from the "path" extra; when "isPetEdit" is non-zero it also offers deletion
 * through a header button.
 */
public class ImageUpdateActivity extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadImage(String path) {
        // Paths starting with "http" are loaded from the network with caching off; any other path
        // is read as a local file.
        if (path.startsWith("http")) {
            J request = C.a(this).a(path);
            request.a(x.NO_CACHE, x.NO_STORE);
            request.a(photoview);
        } else {
            Bitmap bitmap = BitmapLoader.load(path);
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
        // Any non-zero value turns on the delete action; zero leaves the screen view-only.
        if (isPetEdit != 0) {
            header.headDeal.setVisibility(View.VISIBLE);
            header.headDeal.setOnClickListener(new DeleteImageClickListener(this));
        }

        loadImage(path);
    }
}

/*
 * Shows a swipeable pager over the image paths passed in under "items" and lets the user delete
 * the current image. A ViewPagerAdapter is built over imageList itself, and removals made in
 * onClick are followed by a notifyDataSetChanged call. Confirm, deleting the last image and the
 * back key each end in returnResult. It sends back the remaining list as "list" and the removed
 * paths as "dellist" with result code 501.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class ImageDelActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.position)
    TextView positionTv;
    /**
     * Zero-based index of the shown image. DelPageChangeListener updates it, and a delete reads
     * it.
     */
    int position;
    ViewPagerAdapter adapter;
    ArrayList<String> imageList;
    /**
     * Paths removed in this session, in deletion order.
     */
    ArrayList<String> deletedList;
    private int flag = 0;

    @OnClick({R.id.confirm, R.id.delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm://确认
                returnResult();
                break;
            case R.id.delete://删除
                // Removes the image at the current index. For example, deleting index 1 of [a, b,
                // c] leaves [a, c] and records b.
                String item = imageList.remove(position);
                deletedList.add(item);
                if (imageList.size() != 0) {
                    // refreshPosition replaces this 0 with the pager's current item once the
                    // adapter has been refreshed.
                    position = 0;
                    refreshPosition();
                } else {
                    returnResult();
                }
                break;
        }
    }

    private void returnResult() {
        // Reuses the launching intent as the result data, so its original extras travel back too.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("list", imageList);
        intent.putStringArrayListExtra("dellist", deletedList);
        setResult(501, intent);
        finish();
    }

    private void refreshPosition() {
        adapter.notifyDataSetChanged();
        // Reads the index back from the pager so the field and the label match the page it now
        // shows.
        position = mPager.getCurrentItem();
        positionTv.setText((position + 1) + "/" + imageList.size());
    }

    private void init() {
        float pageMargin = (getResources().getDisplayMetrics().density * 15);
        mPager.setPageMargin((int) pageMargin);
        mPager.setCurrentItem(position);
        mPager.addOnPageChangeListener(new DelPageChangeListener(this));
        adapter = new ViewPagerAdapter(this, imageList);
        mPager.setAdapter(adapter);
        // Called again after setAdapter so the pager opens at the requested image.
        mPager.setCurrentItem(position);

        positionTv.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_del);
        setTitle("照片");
        ButterKnife.bind(this);
        imageList = getIntent().getExtras().getStringArrayList("items");
        // A trailing null entry is dropped. The list must hold at least one element, or this
        // lookup throws.
        if (imageList.get(imageList.size() - 1) == null) {
            imageList.remove(imageList.size() - 1);
        }
        deletedList = new ArrayList<>();
        position = getIntent().getExtras().getInt("position");
        flag = getIntent().getExtras().getInt("isflag");
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK，返回结果
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is routed through returnResult so the caller still receives both edited
            // lists.
            returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

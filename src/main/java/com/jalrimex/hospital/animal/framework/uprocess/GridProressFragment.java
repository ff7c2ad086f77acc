/*
 * Shows one list of animal photos in a sticky-header grid, picked by the "position" argument: 0
 * calls listPendingPhotos, 1 lists status-1 photos inside a one-day window, 2 calls
 * listFailedPhotos. onCreateView binds the views, reads the argument and runs initData, which
 * builds the shared photos list and its adapter, then does the first load. The refresh,
 * date-picker and photo-tap listeners in this package call back into loadData or openImages, and
 * they read or write startTime, endTime and likeAll. updateCount shows how many distinct animals
 * the loaded photos cover.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.ProcessgridAdapter;
import com.jalrimex.hospital.animal.common.view.stickgrid.StickyGridHeadersGridView;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;
import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridProressFragment extends Fragment {
    User user; // 登录用户
    /**
     * Chooses the query that loadData runs; only the values 0, 1 and 2 load anything.
     */
    private int position; // 定义标记
    AnimalPhotoManager dataService;
    ProcessgridAdapter adapter;
    /**
     * Backing list shared with the adapter, so loadData refills it in place instead of replacing
     * it.
     */
    List<AnimalPhoto> photos;
    /**
     * Start of the time window in milliseconds, used only for position 1; initData sets it to
     * today and GridDateSetListener sets it to the picked day.
     */
    long startTime;
    long endTime;

    @BindView(R.id.asset_grid)
    StickyGridHeadersGridView assetGrid; // gridview

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipe_refresh_layout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.like_all)
    TextView likeAll;
    @BindView(R.id.like_all_find)
    RelativeLayout likeAllFind;

    /**
     * Runs after ButterKnife binding because it uses assetGrid. The adapter must be created and
     * attached before loadData, which fills photos and notifies the adapter.
     */
    private void initData() {
        user = MyApplication.getInstance().getLoginUser();
        dataService = AnimalPhotoManager.getInstance();
        startTime = DateUtils.getTodayStartMillis();
        // One day in milliseconds, so the first window covers today.
        endTime = startTime + 1000L * 3600 * 24;
        photos = new ArrayList<>();
        adapter = new ProcessgridAdapter(getActivity(), photos);
        assetGrid.setAdapter(adapter);
        adapter.setOnBtnClick(new GridPhotoClickListener(this));
        loadData();
    }

    /**
     * Counts distinct animal ids (getAId), not photos: photos with ids 7, 7 and 9 show "2条". Only
     * the map's keys are used, so a repeated id simply overwrites the title.
     */
    private void updateCount() {
        // An empty list shows 0, not the count of the previous load.
        if (photos.size() > 0) {
            Map<Integer, String> petMap = new HashMap<Integer, String>();
            for (int i = 0; i < photos.size(); i++) {
                AnimalPhoto photo = photos.get(i);
                petMap.put(photo.getAId(), photo.getTitle());
            }
            int size = petMap.keySet().size();
            tvCount.setText(size + "条");
        } else {
            tvCount.setText("0条");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh listener is attached here, after onCreateView has bound swipeRefreshLayout.
        swipeRefreshLayout.setOnRefreshListener(new GridRefreshListener(this));
    }

    /**
     * Opens a date picker preset to today; GridDateSetListener receives the choice. loadData shows
     * this view only for position 1.
     */
    @OnClick(R.id.like_all_find)
    public void onClick() {
        Calendar now =   Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog( this.getActivity(), new GridDateSetListener(this), now.get(Calendar.YEAR), now
                .get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploading, null);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);
        // Needs the "position" argument that newInstance stores, so fragments should be created
        // through newInstance.
        position = getArguments().getInt("position");
        top.setVisibility(View.VISIBLE);
        initData();
        return view;
    }

    /**
     * The argument Bundle is kept by the fragment system when the fragment is re-created, so
     * position survives that.
     */
    public static GridProressFragment newInstance(int position) {
        GridProressFragment fragment = new GridProressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the date filter first. Then, for the current position, it clears photos and refills
     * them from the query; a null result leaves the list empty. It notifies the adapter, stops the
     * refresh spinner and updates the count. An exception is printed, and the steps after it are
     * skipped.
     */
    void loadData() {
        try {
            likeAllFind.setVisibility(View.GONE);
            if (position == 0) {
                List<AnimalPhoto> list = dataService.listPendingPhotos();
                photos.clear();
                if (list != null) {
                    photos.addAll(list);
                }
                adapter.notifyDataSetChanged();
            } else if (position == 1) {
                // Only the window-based list offers the date filter.
                likeAllFind.setVisibility(View.VISIBLE);
                // Photos with status 1 whose time lies between startTime and endTime.
                List<AnimalPhoto> list = dataService.listPhotosByStatusAndTime(1, startTime, endTime);
                photos.clear();
                if (list != null) {
                    photos.addAll(list);
                }
                adapter.notifyDataSetChanged();
            } else if (position == 2) {
                List<AnimalPhoto> list = dataService.listFailedPhotos();
                photos.clear();
                if (list != null) {
                    photos.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(false);
            updateCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the photos of one animal and opens ImageScanActivity at the tapped one. With
     * isFromDataService it uses every stored photo of aId; otherwise it filters the photos
     * currently loaded. If none match, nothing opens.
     */
    void openImages(int aId, long localId, boolean isFromDataService) {
        // This local shadows the position field. It stays 0 when no photo has the given localId.
        int position = 0;
        List<AnimalPhoto> beans = new ArrayList<>();
        if (isFromDataService) {
            beans = dataService.listPhotosByAnimalId(aId);
        } else {
            for (int i = 0; i < photos.size(); i++) {
                AnimalPhoto bean = photos.get(i);
                if (bean.getAId() == aId) {
                    beans.add(bean);
                }
            }
        }
        if (beans.size() > 0) {
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // If several photos share localId, the last one wins.
                if (beans.get(i).getLocalid() == localId) {
                    position = i;
                }
                paths.add(beans.get(i).getLocalPath());
            }
            // The start index and the paths are given in the same order as beans.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putStringArrayList("items", paths);
            bundle.putInt("isflag", 0);
            startActivity(new Intent(getActivity(), ImageScanActivity.class).putExtras(bundle));
        }
    }
}

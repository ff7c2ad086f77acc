/*
 * Shows a paged list of unfinished entries. onResume loads page 1, and the load-more,
 * pull-to-refresh and item-click listeners each receive this activity, which gives them its
 * package-visible fields and load(). Each load's reply goes to an UnFinishListObserver together
 * with the page number it was asked for.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.os.Bundle;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.adapter.EnterVannceAdapter;
import com.jalrimex.hospital.animal.data.entity.EnterPetVancce;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.network.VaccineApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;
import com.paging.listview.PagingListView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The unfinished entries (status 0 of api/getImmunePageList), 15 a page, reloaded on resume and
 * on pull; a tapped entry opens its vaccination record.
 */
public class EnterCustomerUnFinishListActivity extends BaseActivity {
    static final int PAGE_SIZE = 15;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapter is built over this same list instance, not a copy made here.
     */
    final List<EnterPetVancce> items = new ArrayList<>();
    EnterVannceAdapter adapter;
    private VaccineApi api;
    PagingListView list;
    PullRefreshLayout refresh;
    TextView tvCount;
    int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_unfinish_list);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("未完成列表");
        showBackButton();
        api = RetrofitClient.getInstance(this).createVaccineApi();
        tvCount = findViewById(R.id.tv_count);
        list = findViewById(R.id.pull_list);
        refresh = findViewById(R.id.swipe_refresh_layout);
        adapter = new EnterVannceAdapter(this, items);
        list.setAdapter(adapter);
        // Load-more starts disabled and is only offered once something turns it back on.
        list.setHasMoreItems(false);
        list.setPagingableListener(new UnFinishLoadMoreListener(this));
        refresh.setOnRefreshListener(new UnFinishRefreshListener(this));
        list.setOnItemClickListener(new UnFinishItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from a record reloads from page
        // 1.
        load(1);
    }

    void load(int page) {
        // Each call adds its own subscription, sending the page and PAGE_SIZE first, and the reply
        // is observed on the UI scheduler.
        disposables.add(api.getImmunePageList(page, PAGE_SIZE, "", 0, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(AppSchedulers.getInstance().io()).observeOn(AppSchedulers.getInstance().ui())
                .subscribeWith(new UnFinishListObserver(this, page)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending page loads so their observers do not update a destroyed
        // screen.
        disposables.clear();
    }
}

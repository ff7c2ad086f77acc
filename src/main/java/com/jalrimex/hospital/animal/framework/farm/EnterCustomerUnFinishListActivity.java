package com.jalrimex.hospital.animal.framework.farm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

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
    private final List<EnterPetVancce> items = new ArrayList<>();
    private EnterVannceAdapter adapter;
    private VaccineApi api;
    private PagingListView list;
    private PullRefreshLayout refresh;
    private TextView tvCount;
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_unfinish_list);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("未完成列表");
        showBackButton();
        api = RetrofitClient.getInstance(this).createPetApi();
        tvCount = findViewById(R.id.tv_count);
        list = findViewById(R.id.pull_list);
        refresh = findViewById(R.id.swipe_refresh_layout);
        adapter = new EnterVannceAdapter(this, items);
        list.setAdapter(adapter);
        list.setHasMoreItems(false);
        list.setPagingableListener(() -> load(pageNo + 1));
        refresh.setOnRefreshListener(() -> load(1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            EnterPetVancce entry = (EnterPetVancce) parent.getItemAtPosition(position);
            startActivity(new Intent(this, VanceDetailActivity.class).putExtra("id", entry.getRecordId()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(1);
    }

    private void load(int page) {
        disposables.add(api.getImmunePageList(page, PAGE_SIZE, "", 0, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(AppSchedulers.getInstance().io()).observeOn(AppSchedulers.getInstance().ui())
                .subscribe(gson -> {
                    refresh.setRefreshing(false);
                    if (gson.getStatus() != 1) {
                        Toast.makeText(this, gson.getMsg(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (page == 1) items.clear();
                    items.addAll(gson.getResult());
                    pageNo = page;
                    list.setHasMoreItems(page < gson.getPageTotal());
                    adapter.notifyDataSetChanged();
                    tvCount.setText(gson.getTotalCount() + "条未完成");
                }, e -> {
                    refresh.setRefreshing(false);
                    Toast.makeText(this, "网络错误,请稍后重试", Toast.LENGTH_LONG).show();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}

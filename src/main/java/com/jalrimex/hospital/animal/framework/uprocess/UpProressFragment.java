/*
 * Lists the logged-in user's PetInfo records in a paging list, newest local id first, picked by
 * the "position" argument: 0 shows status neither 2 nor -1, 1 shows status 2, 2 shows status -1.
 * onCreateView binds the views and calls initData. initData attaches the adapter and the refresh,
 * item-click and paging listeners before the first loadData. Those listeners call back into
 * loadData or read pets.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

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
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.AnProcessAdapter;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.PetInfoDao;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class UpProressFragment extends Fragment {
    User user; // 登录用户
    private int position; // 定义标记

    AnProcessAdapter adapter;
    /**
     * Reassigned to a new query result on each load and passed to the adapter through setItems.
     */
    List<PetInfo> pets;
    /**
     * Set to today's window in initData; loadData only shows startTime, formatted in likeAll.
     */
    long startTime;
    long endTime;

    @BindView(R.id.pull_list)
    PagingListView pullList;
    @BindView(R.id.swipe_refresh_layout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.like_all)
    TextView likeAll;
    @BindView(R.id.like_all_find)
    RelativeLayout likeAllFind;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private void initData() {
        user = MyApplication.getInstance().getLoginUser();
        startTime = DateUtils.getTodayStartMillis();
        endTime = startTime + 1000L * 3600 * 24;
        pets = new ArrayList<>();
        adapter = new AnProcessAdapter(getActivity(), pets);
        pullList.setAdapter(adapter);
        // No further pages are announced, because each load fetches the full result in one query.
        pullList.setHasMoreItems(false);
        // The spinner shows during the first load; loadData turns it off at its end.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new UpRefreshListener(this));
        pullList.setOnItemClickListener(new UpItemClickListener(this));
        pullList.setPagingableListener(new UpPagingListener(this));
        loadData();
    }

    @OnClick(R.id.like_all_find)
    public void onClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guprogress_item, null);
        ButterKnife.bind(this, view);
        position = getArguments().getInt("position");
        top.setVisibility(View.VISIBLE);
        initData();
        return view;
    }

    void loadData() {
        try {
            // detachAll empties the DAO's identity cache. The queries below then build entities
            // from current rows instead of returning objects loaded earlier.
            AbstractDao petDao = MyApplication.getInstance().getDaoSession().getPetInfoDao();
            petDao.detachAll();
            if (position == 0) {
                pets.clear();
                // greenDAO joins the where conditions with AND, so only records created by the
                // logged-in user match.
                pets = petDao.queryBuilder().where(
                        PetInfoDao.Properties.Status.notEq(2),
                        PetInfoDao.Properties.Status.notEq(-1),
                        PetInfoDao.Properties.CreateId.eq(user.getId())
                ).orderDesc(PetInfoDao.Properties.LocalId).list();
                adapter.setItems(pets);
                adapter.notifyDataSetChanged();
                tvCount.setText(pets.size() + "条记录");
                // The date row is hidden for positions 0 and 2 and left as laid out for position
                // 1.
                likeAllFind.setVisibility(View.GONE);
                likeAll.setText(DateUtils.formatDate(startTime));
            } else if (position == 1) {
                pets.clear();
                pets = petDao.queryBuilder().where(
                        PetInfoDao.Properties.Status.eq(2),
                        PetInfoDao.Properties.CreateId.eq(user.getId())
                ).orderDesc(PetInfoDao.Properties.LocalId).list();
                adapter.setItems(pets);
                adapter.notifyDataSetChanged();
                tvCount.setText(pets.size() + "条记录");
                likeAll.setText(DateUtils.formatDate(startTime));
            } else if (position == 2) {
                pets.clear();
                pets = petDao.queryBuilder().where(
                        PetInfoDao.Properties.Status.eq(-1),
                        PetInfoDao.Properties.CreateId.eq(user.getId())
                ).orderDesc(PetInfoDao.Properties.LocalId).list();
                adapter.setItems(pets);
                adapter.notifyDataSetChanged();
                tvCount.setText(pets.size() + "条记录");
                likeAllFind.setVisibility(View.GONE);
            }
            // Reached only when no earlier step threw; an exception is printed and the spinner is
            // left as it was.
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

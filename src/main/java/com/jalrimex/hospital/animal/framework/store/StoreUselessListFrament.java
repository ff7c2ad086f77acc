/*
 * Shows the scrap history: a header with the total scrapped count and a paged pull-to-refresh list
 * of scrapped entries. An UselessListPresenter, set through setPresenter, is asked to refresh once
 * the view is ready, and showItems is the entry point for each page of results. Listener classes
 * built around this fragment handle row photo buttons, refresh, item clicks and paging. The page
 * field decides whether results replace or extend the list.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.StoreUselessListAdapter;
import com.jalrimex.hospital.animal.data.entity.UseLessItem;

import java.util.ArrayList;
import java.util.List;

public class StoreUselessListFrament extends BaseFragment implements BaseView2<UselessListPresenter> {
    @BindView(R.id.rel_pro)
    RelativeLayout relPro;
    @BindView(R.id.tv_rfid_balance)
    TextView tvRfidBalance;
    @BindView(R.id.line_cate)
    LinearLayout lineCate;
    @BindView(R.id.pull_list)
    PagingListView pullList;
    @BindView(R.id.swipe_refresh_layout)
    PullRefreshLayout swipeRefreshLayout;

    UselessListPresenter presenter;
    StoreUselessListAdapter adapter;
    /**
     * A value of 1 marks the next showItems result as a first page: the list is replaced and the
     * header count is updated.
     */
    int page = 1;

    /**
     * The same list object the adapter was given, so it is changed in place.
     */
    List<UseLessItem> items;

    public static StoreUselessListFrament newInstance() {
        StoreUselessListFrament fragment = new StoreUselessListFrament();
        return fragment;
    }

    @Override
    public void hideLoading(String s) {
        relPro.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Views are bound by now. Paging stays off until showItems reports more pages. The only
        // load for this screen is requested here, because onResume does not refresh.
        super.onActivityCreated(savedInstanceState);
        items = new ArrayList<>();
        adapter = new StoreUselessListAdapter(getActivity(), items);
        adapter.setBtnClick(new UselessPhotoClickListener(this));
        pullList.setAdapter(adapter);
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new UselessRefreshListener(this));
        pullList.setOnItemClickListener(new UselessItemClickListener(this));
        pullList.setPagingableListener(new UselessLoadMoreListener(this));
        presenter.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields; they cannot be used before this returns.
        View view = inflater.inflate(R.layout.fragment_act_stroe_useless, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released with the fragment, not with its view.
        presenter.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * count is shown only when items is non-null and page is 1, so later pages and null results
     * leave the header untouched. total is compared with page: total 2 on page 2 turns load-more
     * off.
     */
    public void showItems(List<UseLessItem> items, int total, int count) {
        relPro.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (items != null) {
            if (page == 1) {
                ForegroundColorSpan colorspan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                String str = "累计报废 " + count + " 个";
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                // "累计报废 " is 5 chars, so for count 35 the colour covers chars 5 to 7.
                builder.setSpan(colorspan, 5, (5 + String.valueOf(count).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRfidBalance.setText(builder);
                // The list is cleared after the header update, and then the new rows are appended.
                this.items.clear();


            }
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
        if (total <= page) {
            pullList.setHasMoreItems(false);
        } else {
            pullList.setHasMoreItems(true);
        }
    }

    @Override
    public void setPresenter(UselessListPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows the searchable region list with its filter box and letter side bar, and returns the picked
 * region's address to the calling activity. onResume asks the presenter for a full reload, which
 * rebuilds the adapter, decorations and layout manager. Typing updates that same list in place.
 * Clicks go to the presenter, whose background lookup ends in finishWithResult. The presenter
 * arrives through setPresenter and must be set before onResume and onDestroy run.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.ClearEditText;
import com.jalrimex.hospital.animal.data.entity.Region;
import com.xp.wavesidebar.WaveSideBar;

import java.util.List;

/*
 * 搜索区域
 */
public class SearchFragment extends BaseFragment implements SearchViewContract {

    @BindView(R.id.edit_text)
    ClearEditText filterEdit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;

    /**
     * Package-private so that LetterTouchListener can ask it for letter positions.
     */
    RegionAdapter adapter;

    private List<Region> regions;
    RegionItemDecoration itemDecoration;
    /**
     * Replaced on each reload; LetterTouchListener reads this field at touch time, so it always
     * scrolls the current manager.
     */
    LinearLayoutManager layoutManager;
    SearchPresenter presenter;

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here, after onCreateView has bound filterEdit.
        filterEdit.addTextChangedListener(new FilterTextWatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenter's subscriptions stops a pending address lookup from calling back
        // into this fragment.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from the top-level regions.
        presenter.reloadRegions();
    }

    /**
     * With reload true, the list object is replaced and everything is rebuilt. With false, the new
     * items are copied into the existing list, which the adapter, RegionClickListener and
     * RegionItemDecoration all share, so each sees them. A false call therefore needs an earlier
     * reload, or regions and adapter are still null.
     */
    public void showRegions(List<Region> regions, boolean reload) {
        if (reload) {
            this.regions = regions;
            adapter = new RegionAdapter(getActivity(), this.regions);
            adapter.setOnItemClickListener(new RegionClickListener(this,regions));
            rv.setAdapter(adapter);
            itemDecoration = new RegionItemDecoration(getActivity(), regions);
            // The decorations of an earlier reload go first, so they do not pile up.
            while (rv.getItemDecorationCount() > 0) {
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(itemDecoration);
            rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(layoutManager);
            sideBar.setOnTouchLetterChangeListener(new LetterTouchListener(this));
        } else {
            this.regions.clear();
            this.regions.addAll(regions);
            adapter.notifyDataSetChanged();
        }
    }

    public void finishWithResult(Intent intent) {
        // Hands the address Intent back with result code 101 and closes the screen.
        getActivity().setResult(101, intent);
        getActivity().finish();
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows a list of dog-card orders in one of two modes, pending or completed, chosen by a flag that
 * must be set before the fragment's activity is created. DogCardListPresenter loads cards on each
 * resume and pushes them into showCards, which refills the shared items list, refreshes the
 * adapter and updates the count label. A progress dialog shown during setup is dismissed when
 * cards arrive, or turned into an error dialog by showError. The roll-call button asks for camera
 * and storage permissions. A scan result under request code 400 is split into card, customer and
 * pet ids and opens DogCardCustomerDetailActivity.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.DogCardOrderListAdapter;
import com.jalrimex.hospital.animal.common.view.CircleButton;
import com.jalrimex.hospital.animal.data.entity.DogCardItem;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class DogCardCustomListFrament extends BaseFragment implements BaseView2<DogCardListPresenter> {
    @BindView(R.id.list)
    PagingListView pullList;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.roll_call)
    CircleButton rollCall;
    @BindView(R.id.like_all)
    TextView likeAll;
    @BindView(R.id.line_cate)
    RelativeLayout lineCate;

    /**
     * Set through setPresenter; onResume and onDestroy call it directly, so it must be set before
     * the fragment resumes.
     */
    DogCardListPresenter presenter;

    public DogCardCustomListFrament() {

    }

    public static DogCardCustomListFrament newInstance() {
        return new DogCardCustomListFrament();
    }

    @BindView(R.id.tv_count)
    TextView tvCount;

    DogCardOrderListAdapter adapter;

    SweetAlertDialog loadingDialog;

    /**
     * Read in onActivityCreated and refreshList; setCompleted has to run before onActivityCreated
     * for the mode to take effect.
     */
    boolean completed;
    /**
     * In completed mode, onActivityCreated sets this to today's formatted date.
     */
    String date = "";

    /**
     * A null list only stops the spinner and dialog and keeps the old rows. A non-null list
     * replaces the contents of the existing items list rather than swapping the reference.
     */
    public void showCards(List<DogCardItem> items) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            refreshList();
        }
    }

    /**
     * The label is the row count plus a mode suffix; for example, 3 items in completed mode shows
     * "3条已完成".
     */
    private void refreshList() {
        if (items != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

            if (completed) {
                tvCount.setText(items.size() + "条已完成");
            } else {
                tvCount.setText(items.size() + "条未完成");
            }
        }
    }

    /**
     * Created in onActivityCreated; showCards and refreshList assume it is non-null from then on.
     */
    List<DogCardItem> items;

    /**
     * Reuses the loading dialog as an error dialog, re-showing it if it was dismissed. Before
     * onActivityCreated the dialog is null, so only the toast appears.
     */
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        if (loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(message);
            loadingDialog.setContentText("确定");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the completed view filters by a date, which starts at today; the scan button is
        // hidden there. The pending view's label opens the completed list.
        if (completed) {
            date = DateUtils.formatDate(System.currentTimeMillis());
            likeAll.setText(DateUtils.formatDate(System.currentTimeMillis()));
            likeAll.setOnClickListener(new DogCardDatePickClickListener(this));
            rollCall.setVisibility(View.GONE);
        } else {
            likeAll.setOnClickListener(new DogCardFinishClickListener(this));
        }

        this.items = new ArrayList<>();
        adapter = new DogCardOrderListAdapter(getActivity(), items);
        pullList.setAdapter(adapter);
        // Paging is turned off, so the list never asks for more rows; each load replaces the whole
        // list.
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new DogCardRefreshListener(this));
        pullList.setOnItemClickListener(new DogCardListItemClickListener(this));

        // A fresh empty list goes to the adapter, so the label reads "0条…" until the first load
        // returns.
        items = new ArrayList<>();
        if (this.items != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            if (completed) {
                tvCount.setText(items.size() + "条已完成");
            } else {
                tvCount.setText(items.size() + "条未完成");
            }
        }
        // Stays up until showCards dismisses it or showError turns it into an error dialog.
        this.loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在加载");

        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");

                    com.orhanobut.logger.Logger.d("扫描的结果:" + content);

                    if (StringUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "验证码不匹配", Toast.LENGTH_LONG).show();
                    } else {
                        // 内容按 & 分段, 依次为 id, cusId, petId 的键值对
                        String[] contents = content.split("&");
                        // The segments are read by position, not by key; anything past the third
                        // is ignored. For example, "id=A1&cusId=12&petId=7" gives id "A1", cusId
                        // 12 and petId 7.
                        if (contents.length >= 3) {
                            Bundle b = new Bundle();

                            // A segment without "=" throws ArrayIndexOutOfBoundsException, and a
                            // non-numeric cusId or petId throws NumberFormatException. Both land
                            // in the catch and show the mismatch toast.
                            try {
                                String[] cardIds = contents[0].split("=");
                                String[] cusIds = contents[1].split("=");
                                String[] petIds = contents[2].split("=");
                                // These keys and types match what
                                // DogCardCustomerDetailActivity.onCreate reads from its extras.
                                b.putInt("cusId", Integer.parseInt(cusIds[1]));
                                b.putString("id", cardIds[1]);
                                b.putInt("petId", Integer.parseInt(petIds[1]));
                                Intent i = new Intent(getActivity(), DogCardCustomerDetailActivity.class);

                                i.putExtras(b);

                                startActivity(i);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Permission results go to DogCardCapturePermissionConsumer, which holds this fragment.
     */
    @OnClick(R.id.roll_call)
    public void onClick() {
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new DogCardCapturePermissionConsumer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_card_order_list_prodcut, container, false);

        // Binding here fills every @BindView field before onActivityCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the presenter's subscriptions, so no load result arrives after destruction.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because loading starts on every resume, returning from the detail screen reloads the
        // list.
        presenter.start();
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setPresenter(DogCardListPresenter presenter) {
        this.presenter = presenter;
    }
}

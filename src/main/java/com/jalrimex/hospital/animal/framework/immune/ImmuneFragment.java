/*
 * Drives the vaccination form through ImmunePresenter. Clicks come in through onClick: the date
 * opens a picker, the three vaccine rows ask the presenter for base data, and the three scan
 * buttons ask for the camera first. Scan results return through onActivityResult under request
 * codes 400 to 402, and each code goes to its own presenter lookup. The presenter calls back into
 * the show methods, which hide the loading indicator and show the result. showSuccess closes the
 * form, and showSessionExpired sends the user back to login. The presenter is started when the
 * activity is created and stopped in onDestroy.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.VaccineType;
import com.jalrimex.hospital.animal.data.entity.VancceFactory;
import com.jalrimex.hospital.animal.data.entity.VanceDetail;
import com.jalrimex.hospital.animal.data.entity.VanceSource;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceBase;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The vaccination form: finds the pet (appointment code, chip, or customer and pet), takes the
 * vaccine's source, factory, type, date, batch, dose and duration, and submits them.
 */
public class ImmuneFragment extends BaseFragment implements VanceOrderPresenterView {
    TextView tvPetInfo;
    TextView tvCurrentTime;
    TextView tvVanceFactory;
    TextView tvCuurentFrom;
    TextView tvCurrentType;
    EditText editCustomerName;
    EditText editVanceAmount;
    EditText editVanceEffectiveTime;
    Button btnSubmit;

    /**
     * showFactoryDialog refills this field and the three below on every call, whichever list was
     * asked for.
     */
    List<VaccineType> vaccineTypes;
    List<VanceSource> sources;
    List<String> sourceNames;
    List<String> vaccineNames;
    /**
     * These are the indexes of the chosen source and type within the lists above.
     */
    int sourceIndex;
    int typeIndex;
    ImmunePresenter presenter;

    public static ImmuneFragment newInstance() {
        return new ImmuneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_immune, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date defaults to today and is kept as text. The picker and submit read it back from
        // this text.
        tvCurrentTime.setText(DateUtils.formatDate(System.currentTimeMillis()));
        btnSubmit.setOnClickListener(new SubmitVanceClickListener(this));
        // The presenter must already be set through setPresenter, because both calls here use it.
        presenter.start();
        // An appointment code passed by ImmuneActivity is looked up as soon as the form opens.
        if (!StringUtils.isEmpty(presenter.queryCode)) {
            presenter.loadByCode(presenter.queryCode);
        }
    }

    @Override
    public void setPresenter(ImmunePresenter presenter) {
        this.presenter = presenter;
    }

    /** The seven clicks of the form (CurrentTimeClickListener to ScanPetClickListener). */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_current_time) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            // The picker opens at the date now shown, not at today. Calendar's month counts from
            // 0, and the dialog expects the same, so it is passed through unchanged.
            c.setTimeInMillis(DateUtils.parseDate(tvCurrentTime.getText().toString().trim()));
            new DatePickerDialog(getActivity(), new DateSetListener(this), c.get(java.util.Calendar.YEAR),
                    c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tv_vance_factory) {
            // The number given to loadVance comes back as the position in showFactoryDialog and
            // chooses the list to show.
            presenter.loadVance(1);
        } else if (id == R.id.tv_cuurent_from) {
            presenter.loadVance(2);
        } else if (id == R.id.tv_current_type) {
            presenter.loadVance(3);
        } else if (id == R.id.btn_scan_code) {
            // Each scan button asks for the camera, and its own consumer starts the matching scan
            // when permission is granted.
            new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new ScanCodePermissionConsumer(this));
        } else if (id == R.id.btn_scan_rfid) {
            new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new ScanRfidPermissionConsumer(this));
        } else if (id == R.id.btn_scan_pet) {
            new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new ScanPetPermissionConsumer(this));
        }
    }

    /**
     * Fills the choices from the cached base data, then opens the list the click asked for:
     * 1 factories, 2 sources, 3 vaccine types.
     */
    public void showFactoryDialog(int position, VanceBase vance) {
        // The source and type choices are rebuilt from the base data each time. Their select
        // listeners are given only this fragment, while the factory listener is handed its list
        // directly.
        sources = vance.getSourceList();
        sourceNames = new ArrayList<>();
        for (VanceSource s : sources) sourceNames.add(s.getName());
        vaccineTypes = vance.getTypeList();
        vaccineNames = new ArrayList<>();
        for (VaccineType t : vaccineTypes) vaccineNames.add(t.getName());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        // Position 1 shows factories and 2 shows sources. Any other value, including 3, falls
        // through to vaccine types.
        if (position == 1) {
            List<String> names = new ArrayList<>();
            for (VancceFactory f : vance.getFactoryList()) names.add(f.getName());
            builder.title("疫苗厂家").items(names).itemsCallback(new VanceFactorySelectListener(this, vance.getFactoryList()));
        } else if (position == 2) {
            builder.title("疫苗来源").items(sourceNames).itemsCallback(new VanceSourceSelectListener(this));
        } else {
            builder.title("疫苗类型").items(vaccineNames).itemsCallback(new VaccineTypeSelectListener(this));
        }
        builder.show();
    }

    /** The pet found by appointment code or chip. */
    public void showVanceResult(VanceDetail detail) {
        hideLoading();
        // The first line shows the owner and phone and the second the pet and chip, with a null
        // chip shown as empty.
        tvPetInfo.setText(detail.getCusName() + "  " + detail.getMobile() + "\n" + detail.getPetName()
                + "  芯片:" + StringUtils.nullToEmpty(detail.getRfid()));
    }

    /** The pet found by customer and pet. */
    public void showNewVanceResult(VanceDetail detail) {
        // A lookup by customer and pet is shown the same way as one by code or chip.
        showVanceResult(detail);
    }

    public void showError(String msg) {
        hideLoading();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /** The vaccination was recorded: the form closes. */
    public void showSuccess(String msg) {
        hideLoading();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    public void showSessionExpired() {
        hideLoading();
        Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        // The stored user is cleared before login opens, then every tracked activity is finished.
        MyApplication.getInstance().setUser(null);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        MyApplication.getInstance().finishAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or other screen returns silently.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // With no data the content is null, and it is rejected below together with empty content.
        String content = data == null ? null : data.getStringExtra("codedContent");
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
        } else if (requestCode == 400) {
            presenter.loadByCode(content);
        } else if (requestCode == 401) {
            presenter.queryByCode(content);
        } else if (requestCode == 402) {
            // The customer's pet code carries cusId=..&petId=..
            Uri uri = Uri.parse("?" + content.substring(content.indexOf('?') + 1));
            // Everything after the first '?' is parsed as a query. If there is no '?', indexOf
            // gives -1, so the whole text is used. For example, "x?cusId=3&petId=7" gives 3 and 7,
            // and a missing parameter is null before parseIntOrZero.
            presenter.loadPetVances(StringUtils.parseIntOrZero(uri.getQueryParameter("cusId")),
                    StringUtils.parseIntOrZero(uri.getQueryParameter("petId")));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter together with the fragment, so its work does not continue after the
        // form is gone.
        presenter.stop();
    }
}

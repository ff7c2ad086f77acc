/*
 * Runs the new-owner form: it wires the form's click listeners, fills fields from an ID-card read
 * or an address pick returned through onActivityResult, and shows the submit outcome that
 * CustomPresenter reports. Address picks build a SelectRegion and store it in the MyApplication
 * singleton, which submitCustomer later copies into the customer before upload. A successful
 * submit opens ScanActivity and finishes the host activity; a failed one turns the loading dialog
 * into an error.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.SelectRegion;
import com.jalrimex.hospital.animal.framework.scancode.ScanActivity;
import com.yunmai.cc.idcard.vo.IdCardInfo;

import org.json.JSONObject;

public class CustomFragment extends BaseFragment implements CustomFinishPresenterContract {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.scan_card)
    RelativeLayout scanCard;
    @BindView(R.id.code_select)
    RelativeLayout codeSelect;
    @BindView(R.id.edit_cardNum)
    EditText editCardNum;
    @BindView(R.id.edit_home_address)
    EditText editHomeAddress;
    @BindView(R.id.edit_location_address)
    TextView editLocationAddress;
    @BindView(R.id.edit_animal_address)
    TextView editAnimalAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_emergency_name)
    EditText editEmergencyName;
    @BindView(R.id.edit_emergency_phone)
    EditText editEmergencyPhone;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.edit_sex)
    TextView editSex;
    /**
     * Set only by setPresenter, which CustomPresenter's constructor calls on the fragment it is
     * given.
     */
    CustomPresenter presenter;
    /**
     * The picked sex (index in the sex list), sent with the form.
     */
    int sex = 0;
    /**
     * Starts as the app-wide region read in onActivityCreated, possibly null, and is replaced and
     * written back to MyApplication whenever an address pick changes it.
     */
    SelectRegion region;
    /**
     * Set by fillIdCardInfo before the card JSON is parsed, so it keeps the photo path even when
     * parsing fails.
     */
    String imgPath;

    public static CustomFragment newInstance() {
        return new CustomFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        region = MyApplication.getInstance().getSelectRegion();
        button.setOnClickListener(new CustomSubmitClickListener(this));
        scanCard.setOnClickListener(new CustomCameraClickListener(this));
        editLocationAddress.setOnClickListener(new CustomSearchClickListener(this));
        editAnimalAddress.setOnClickListener(new CustomSearchRequestClickListener(this));
    }

    /**
     * Not assigned anywhere in this class; every use checks for null, so with no dialog the
     * success and error callbacks skip it.
     */
    SweetAlertDialog loadingDialog;

    @Override
    public void onSubmitSuccess(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
        // Finishing the host activity after starting the scan screen means back does not return to
        // the submitted form.
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showErrorDialog(String message) {
        if (loadingDialog != null) {
            // The progress dialog is changed in place into an error, with the message as its title
            // and an OK (确定) cancel button handled by CustomSweetDismissListener.
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(message);
            loadingDialog.setCancelText("确定")
                    .setCancelClickListener(new CustomSweetDismissListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the card scan; only result code 200 is handled, and null data or a null
        // card object writes a marker text into the name field instead.
        if (requestCode == 200) {
            if (resultCode == 200) {
                if (data != null) {
                    IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("idcardinfo");
                    if (idCardInfo != null) {
                        try {
                            // The card's raw characters are decoded as GBK into the JSON string
                            // that fillIdCardInfo parses.
                            fillIdCardInfo(new String(idCardInfo.getCharInfo(), "gbk"), idCardInfo.getImgPath());
                        } catch (Exception e) {
                            // an undecodable card read is ignored
                        }
                    } else {
                        editName.setText("idCardInfo is null");
                    }
                } else {
                    editName.setText("data is null");
                }
            }
        } else if (requestCode == 100) {
            // Request 100 picks the location address. The animal address and region follow it only
            // when no region exists or its status is 0, so a farm address chosen through request
            // 102 (status 1) is kept: after a 102 pick, a later 100 pick changes only the location
            // text.
            if (resultCode == 101) {
                editLocationAddress.setText(data.getExtras().getString("address"));
                if (region == null || region.getStatus() == 0) {
                    editAnimalAddress.setText(data.getExtras().getString("address"));
                    region = new SelectRegion();
                    region.setAddress(data.getExtras().getString("address"));
                    region.setProvinceId(data.getExtras().getInt("pid"));
                    region.setCid(data.getExtras().getInt("cid"));
                    region.setDid(data.getExtras().getInt("did"));
                    region.setTid(data.getExtras().getInt("tid"));
                    region.setSid(data.getExtras().getInt("sid"));
                    region.setLastId(data.getExtras().getInt("lastId"));
                    // Status 0 marks a region copied from the location address, which the next
                    // location pick may replace.
                    region.setStatus(0);
                    MyApplication.getInstance().setSelectRegion(region);
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == 101) {//选择养殖地

                editAnimalAddress.setText(data.getExtras().getString("address"));
                region = new SelectRegion();
                region.setAddress(data.getExtras().getString("address"));
                region.setProvinceId(data.getExtras().getInt("pid"));
                region.setCid(data.getExtras().getInt("cid"));
                region.setTid(data.getExtras().getInt("tid"));
                region.setSid(data.getExtras().getInt("sid"));
                region.setDid(data.getExtras().getInt("did"));
                region.setLastId(data.getExtras().getInt("lastId"));
                // Status 1 marks an explicit farm pick, which later location picks leave alone.
                region.setStatus(1);
                MyApplication.getInstance().setSelectRegion(region);
            }
        }
    }

    @OnClick(R.id.rel_sex)
    public void onClick() {
        MaterialDialog.Builder mAlterDialog = new MaterialDialog.Builder(getActivity());
        mAlterDialog.items(R.array.sex);
        // Items come from R.array.sex; the chosen item goes to CustomSexSelectListener.
        mAlterDialog.itemsCallback(new CustomSexSelectListener(this));

        mAlterDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish, container, false);
        // Binding here fills the @BindView fields that onActivityCreated and the callbacks use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setPresenter must run before the first resume, otherwise these calls throw on a null
        // presenter. A submit still pending is dropped only when the screen goes, not on a pause.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void setPresenter(CustomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Expects JSON with Name, Addr and Num objects, each holding a value string. Fields are set in
     * that order, so if Addr is missing the name is already filled while address and number keep
     * their old text; the exception is only logged.
     */
    private void fillIdCardInfo(String json, String imgPath) {
        try {
            this.imgPath = imgPath;
            JSONObject object = new JSONObject(json);
            JSONObject name = object.getJSONObject("Name");
            editName.setText(name.getString("value"));
            JSONObject addr = object.getJSONObject("Addr");
            editHomeAddress.setText(addr.getString("value"));
            JSONObject num = object.getJSONObject("Num");
            editCardNum.setText(num.getString("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

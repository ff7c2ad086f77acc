/*
 * Shows one pet's registration record and lets staff finish binding it to a tag, either read-only
 * (mode 0) or editable (mode 1). The host calls setPresenter and setMode before the fragment is
 * attached. onActivityCreated then asks the presenter to refresh. The presenter answers through
 * the PetDetailCallback methods (showPetDetail, showOwnerChange, showColor, onRegisterSuccess,
 * showBindSuccess, updateLoadingTitle), which fill the views and chain follow-up dialogs. Photo
 * slots, picker choices and scan results come back through onActivityResult, which stores them in
 * fields such as the three photo URLs, smallId/bigId and sex, sterilization and working.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.AnimalPhotoNetItemAdapter;
import com.jalrimex.hospital.animal.common.adapter.ImageUpdateAdapter;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.common.view.ShoppingdetailListView;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.AnimalUpJson;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.data.entity.CustomerAndPet;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.data.entity.reponse.PetDetailGson;
import com.jalrimex.hospital.animal.framework.animalsearch.AnimalSearchActivity;
import com.jalrimex.hospital.animal.framework.farm.EnterBindDogcardActivity;
import com.jalrimex.hospital.animal.framework.image.ImageUpdateActivity;
import com.jalrimex.hospital.animal.util.ActivityUtils;
import com.jalrimex.hospital.animal.util.CodeUtils;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.IdCardUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

public class PetDetailFragment extends BaseFragment implements PetDetailCallback {

    /**
     * Request codes for the three photo slots. onViewClicked passes them when opening a photo, and
     * onActivityResult uses them to tell which slot came back.
     */
    private static final int REQUEST_TOGETHERPHOTO_CODE = 415;
    private static final int REQUEST_FRONTPHOTO_CODE = 416;
    private static final int REQUEST_LEFTPHOTO_CODE = 417;
    /**
     * Supplied through setPresenter before the fragment is attached; every lifecycle and click
     * path below calls it without a null check.
     */
    PetDetailPresenter presenter;

    /**
     * Holds the request code of the slot last tapped in onViewClicked, so it is still set after
     * that method returns and the permission request completes.
     */
    int requestCode;
    /**
     * Created only by showLoading; every callback that dismisses or retitles it checks for null,
     * so nothing happens if no load was started.
     */
    SweetAlertDialog loadingDialog;

    EditText rfidInput;
    EditText codeInput;
    @BindView(R.id.edit_farmname)
    TextView editFarmname;
    @BindView(R.id.edit_petname)
    EditText editPetname;
    @BindView(R.id.lin_scan)
    RelativeLayout linScan;
    @BindView(R.id.edit_sex)
    TextView editSex;
    /**
     * Local copies of the sex, sterilization and working codes. showPetInfo overwrites them from
     * the loaded record, and the picker listeners change them.
     */
    int sex = 0;
    @BindView(R.id.edit_animaltype)
    TextView editAnimaltype;
    @BindView(R.id.edit_is_iswork)
    TextView editIsIswork;
    @BindView(R.id.edit_is_nochild)
    TextView editIsNochild;
    int sterilization = 0;
    int working = 1;
    @BindView(R.id.edit_height)
    TextView editHeight;
    @BindView(R.id.edit_vance_code)
    TextView editVanceCode;
    @BindView(R.id.lin_vance_code)
    LinearLayout linVanceCode;
    @BindView(R.id.edit_fytime)
    TextView editFytime;
    @BindView(R.id.edit_animalage)
    TextView editAnimalage;
    @BindView(R.id.edit_weight)
    TextView editWeight;
    @BindView(R.id.image_list)
    HorizontalListView imageList;
    @BindView(R.id.list_one)
    ShoppingdetailListView listOne;
    @BindView(R.id.list_two)
    ShoppingdetailListView listTwo;
    @BindView(R.id.image_together)
    ImageView imageTogether;
    @BindView(R.id.image_front)
    ImageView imageFront;
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.btn_again)
    Button btnAgain;
    @BindView(R.id.pack_image_list)
    HorizontalListView packImageList;
    ImageUpdateAdapter packAdapter;
    /**
     * Items of the vaccine-book strip. It starts with one null entry, which showPhotos removes
     * once the list grows past four or in read-only mode.
     */
    ArrayList<String> photoUrls;

    @BindView(R.id.tv_olddog)
    TextView tvOlddog;
    int petId;
    ColorResult colorResult;
    @BindView(R.id.lin_together)
    RelativeLayout linTogether;
    @BindView(R.id.rel_vance_source)
    RelativeLayout relVanceSource;
    @BindView(R.id.tv_vance_source)
    TextView tvVanceSource;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    List<AnimalPhoto> photoList;
    /**
     * Animal type and class ids, filled either from showPetInfo or from the AnimalSearchActivity
     * result (request 103, result 104).
     */
    long smallId;
    long bigId;
    String vaccineDate;
    boolean rfidBound = false;
    AnimalUpJson animalUpJson;
    /** The old owner's text of the owner-change dialog; cleared before each one. */
    StringBuffer ownerInfo = new StringBuffer();
    /**
     * Tag number shown in editFarmname. It is filled from presenter.getAnimalLabel when the
     * logged-in user needs no tag scan.
     */
    String rfidCode = "";
    List<String> photoPathList;
    /**
     * Full URLs of the three single-photo slots. An empty string means the slot has no photo, so
     * tapping it takes a new one instead of opening the existing image.
     */
    String togetherPhotoUrl = "";
    String leftPhotoUrl = "";
    String frontPhotoUrl = "";
    /**
     * 0 means read-only: onClick ignores every editable row and showPetInfo shows the stored tag.
     * 1 enables scanning, binding and editing.
     */
    private int mode;

    public static PetDetailFragment newInstance() {
        return new PetDetailFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.refresh();
        photoUrls = new ArrayList<>();
        // The leading null item is kept until showPhotos decides, from the photo count and the
        // mode, whether to drop it.
        photoUrls.add(null);
        packImageList.setVisibility(View.GONE);
        packAdapter = new ImageUpdateAdapter(getActivity(), photoUrls);
        packImageList.setAdapter(packAdapter);
        relVanceSource.setVisibility(View.GONE);
        // For this city the owner-together slot is hidden, the vaccine-source row is shown, and
        // the notice asks for only two photos: front and side.
        if ((presenter.isCityTwo())) {
            linTogether.setVisibility(View.GONE);
            relVanceSource.setVisibility(View.VISIBLE);
            tvNotice.setText("请拍摄两张爱宠照片，爱宠正面照、爱宠侧面照");
        }
        packImageList.setOnItemClickListener(new ImageItemClickListener(this));
        // Only editable mode shows the vaccine-book strip and the bind button, and wires the tag
        // field to open the scan dialog.
        if (mode == 1) {
            packImageList.setVisibility(View.VISIBLE);
            btnAgain.setVisibility(View.VISIBLE);
            editFarmname.setOnClickListener(new ScanDialogClickListener(this));
            btnAgain.setOnClickListener(new BindClickListener(this));
        }
        imageList.setOnItemClickListener(new PhotoItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 500 from ImageUpdateActivity empties the slot: the URL is cleared and the
        // placeholder image comes back, so the next tap takes a new photo. The method then returns
        // without checking any other request.
        if (resultCode == 500) {
            switch (requestCode) {
                case REQUEST_TOGETHERPHOTO_CODE:
                    togetherPhotoUrl = "";
                    imageTogether.setImageResource(R.mipmap.ic_together);
                    break;
                case REQUEST_FRONTPHOTO_CODE:
                    frontPhotoUrl = "";
                    imageFront.setImageResource(R.mipmap.ic_front);
                    break;
                case REQUEST_LEFTPHOTO_CODE:
                    leftPhotoUrl = "";
                    imageLeft.setImageResource(R.mipmap.ic_left);
                    break;
            }
            return;
        }
        // The search screen returns the type and class ids plus the display text. These ids
        // replace the ones taken from the loaded record.
        if ((requestCode == 103) && (resultCode == 104)) {
            smallId = data.getExtras().getLong("smallId");
            bigId = data.getExtras().getLong("bigId");
            editAnimaltype.setText(data.getExtras().getString("address"));
        }

        if (requestCode == 400) {//扫描二维码/条码回传
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (!StringUtils.isEmpty(content) && content.startsWith("http")) {
                        content = content.substring(content.indexOf("no=") + 3);
                    }
                    // An empty result after trimming is reported, and no bind request is sent.
                    if (content == null || content.equals("")) {
                        Toast.makeText(getActivity(), "扫描错误", Toast.LENGTH_LONG).show();
                        return;
                    }
                    presenter.bindDogTag(content);

                }
            } else {
                // If the scan is cancelled, the user is asked again whether to bind a tag. "Yes"
                // requests the camera again, and "No" leaves through DismissAndFinishListener.
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .title("登记狗牌")
                        .content("是否绑定狗牌")
                        .positiveText("是")
                        .cancelable(false)
                        .onPositive(new ScanPermissionDialogListener(this))
                        .negativeText("否")
                        .onNegative(new DismissAndFinishListener(this))
                        .show();
            }
        }
    }

    @OnClick({R.id.rel_vance_source, R.id.lin_animaltype, R.id.tv_olddog, R.id.tv_again, R.id.lin_is_iswork, R.id.btn_anquan_again, R.id.btn_anquan_back,
            R.id.rel_sex, R.id.rel_samlesex, R.id.tv_vance})
    public void onClick(View view) {
        if (mode == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.rel_vance_source:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.vaccine_source)
                        .itemsCallback(new SourceSelectListener(this))
                        .show();
                break;
            case R.id.lin_animaltype:
                startActivityForResult(new Intent(getActivity(), AnimalSearchActivity.class), 103);
                break;
            case R.id.tv_olddog:
                //自动生成耳标号
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .title("自动生成耳标号")
                        .content("适用于过龄老狗(无法注射耳标)")
                        .positiveText("确定")
                        .onPositive(new FarmNameConfirmListener(this))
                        .negativeText("取消")
                        .onNegative(new DismissDialogCallback(this))
                        .show();
                break;
            case R.id.rel_samlesex:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.yes_no)
                        .itemsCallback(new NoChildChoiceListener(this))
                        .show();
                break;
            case R.id.lin_is_iswork:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.yes_no)
                        .itemsCallback(new WorkStatusSelectListener(this))
                        .show();
                break;
            case R.id.btn_anquan_again:
                // The birthday picker opens on the date already shown, parsed back from its text.
                // If the field is empty it opens on today.
                Calendar calendar = Calendar.getInstance();
                String age = editAnimalage.getText().toString();
                if (age != null && !age.equals("")) {
                    calendar.setTimeInMillis(DateUtils.parseDate(age));
                }
                new DatePickerDialog(getActivity(), new AnimalAgeDateSetListener(this),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_vance:
                // The vaccination date picker always opens on today, whatever date is already
                // shown.
                Calendar calendar2 = Calendar.getInstance();
                new DatePickerDialog(getActivity(), new DatePickListener(this),
                        calendar2.get(Calendar.YEAR),
                        calendar2.get(Calendar.MONTH),
                        calendar2.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_anquan_back:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.weight)
                        .itemsCallback(new WeightSelectListener(this))
                        .show();
                break;
            case R.id.tv_again:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.height)
                        .itemsCallback(new HeightSelectListener(this))
                        .show();
                break;
            case R.id.rel_sex:
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                        .items(R.array.sex)
                        .itemsCallback(new SexSelectListener(this))
                        .show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_remote, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops outstanding presenter work so that no callback reaches a fragment whose views are
        // gone.
        presenter.cancelRequests();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.image_together, R.id.image_front, R.id.image_left})
    public void onViewClicked(View view) {
        String imageUrl = "";
        switch (view.getId()) {
            case R.id.image_together:
                imageUrl = togetherPhotoUrl;
                requestCode = REQUEST_TOGETHERPHOTO_CODE;
                break;
            case R.id.image_front:
                imageUrl = frontPhotoUrl;
                requestCode = REQUEST_FRONTPHOTO_CODE;
                break;
            case R.id.image_left:
                imageUrl = leftPhotoUrl;
                requestCode = REQUEST_LEFTPHOTO_CODE;
                break;
        }
        if (!StringUtils.isEmpty(imageUrl)) {
            Bundle bundleAdd = new Bundle();
            bundleAdd.putString("path", imageUrl);
            // Passes the mode so the image screen knows whether editing is allowed. A clear there
            // returns result code 500, handled in onActivityResult.
            bundleAdd.putInt("isPetEdit", mode);
            Intent intentAnimalTake = new Intent(getActivity(), ImageUpdateActivity.class).putExtras(bundleAdd);
            startActivityForResult(intentAnimalTake, requestCode);
        } else {
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).
                    subscribe(new GalleryPermissionCallback(this));

        }
    }

    /**
     * Called after a tag is bound. It closes the loading dialog and closes the customer detail
     * screen through the application's activity registry. It also starts the photo upload service
     * unless it is already running. Confirming or cancelling the final dialog finishes this
     * screen.
     */
    public void showBindSuccess(String rfid) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(getActivity(), "绑定成功", Toast.LENGTH_LONG).show();
        MyApplication.getInstance().finishActivity(CustomerDetailActivity.class.getName());
        ActivityUtils.startServiceIfNotRunning(getActivity(), UpPetPhoto.class);
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).
                title("绑定成功").
                content("狗牌号:" + rfid).
                positiveText("确定").
                cancelable(false).
                cancelListener(new ActivityFinishCancelListener(this)).
                onPositive(new DismissAndFinishListener(this)).show();
    }

    /**
     * Shows the presenter's message in a dialog that cannot be dismissed by touch. Both confirming
     * and cancelling leave the screen.
     */
    public void showNotice(String notice) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).
                title("提示").
                content(notice).
                cancelable(false).
                positiveText("确定").
                cancelListener(new ActivityFinishCancelListener(this)).
                onPositive(new DismissAndFinishListener(this)).show();
    }

    @Override
    public void updateLoadingTitle(String message) {
        if (loadingDialog != null) {
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(message);
        }
    }


    /**
     * Reuses the loading dialog as an error with two buttons. "Rescan" asks for the camera again;
     * "cancel binding" leaves through ExitOnSweetConfirmListener.
     */
    void showRescanDialog(String message) {
        if (loadingDialog != null) {
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(message);
            loadingDialog.setConfirmText("重新扫描");
            loadingDialog.setCancelText("取消绑定");
            loadingDialog.setConfirmClickListener(new CameraPermissionSweetClickListener(this));
            loadingDialog.setCancelClickListener(new ExitOnSweetConfirmListener(this));
        }
    }


    /**
     * Replaces any earlier loadingDialog reference. Only the newest dialog can later be dismissed
     * or retitled by the callbacks.
     */
    public void showLoading() {
        loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).
                setTitleText("正在加载");
        loadingDialog.show();
    }

    @Override
    public void onRegisterSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_LONG).show();
        MyApplication.getInstance().finishActivity(CustomerDetailActivity.class.getName());
        if (presenter.requiresVaccineCode()) {
            Bundle bundleDog = new Bundle();
            bundleDog.putString("title", "绑定狗牌");
            bundleDog.putInt("petId", presenter.animalId);
            startActivity(new Intent(getActivity(), EnterBindDogcardActivity.class).putExtras(bundleDog));
            getActivity().finish();
        } else {
            new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).
                    title("登记狗牌").
                    content("是否绑定狗牌").
                    positiveText("是").
                    cancelable(false).
                    cancelListener(new ActivityFinishCancelListener(this)).
                    onPositive(new CameraPermissionDialogListener(this)).
                    negativeText("否").
                    onNegative(new DismissDialogListener(this)).
                    show();
        }
    }

    @SuppressLint("SetTextI18n")
    public void showPetInfo(PetInfo petInfo) {
        if (petInfo == null) {
            return;
        }
        final User user = MyApplication.getInstance().getLoginUser();
        // Read-only mode shows the stored tag. In edit mode, a user who needs no scan gets the
        // presenter's label as the tag; it is written into petInfo, marked bound and locked.
        if (mode == 0) {
            packImageList.setVisibility(View.VISIBLE);
            editFarmname.setText(petInfo.getRfid());
        } else {
            if (user != null && user.getNeedRfid() == 0) {
                linScan.setVisibility(View.GONE);
                rfidCode = presenter.getAnimalLabel();
                rfidBound = true;
                petInfo.setRfid(rfidCode);
                editFarmname.setText(rfidCode);
                editFarmname.setEnabled(false);
            }
        }
        // Applies to both modes: a user who needs no tag scan never sees the scan row.
        if (user != null && user.getNeedRfid() == 0) {
            linScan.setVisibility(View.GONE);
        }
        if (presenter.requiresVaccineCode()) {
            linVanceCode.setVisibility(View.VISIBLE);
            editVanceCode.setText(StringUtils.nullToEmpty(petInfo.getVaccCode()));
        }
        sex = petInfo.getSex();
        editPetname.setText(petInfo.getPetName());
        // The pet name is always locked here, in both modes.
        editPetname.setEnabled(false);
        sterilization = petInfo.getIsSterilization();
        working = petInfo.getIsWorking();
        smallId = petInfo.getAnimalType();
        bigId = petInfo.getAnimalClass();
        editAnimalage.setText(DateUtils.formatDate(petInfo.getBirthday()));
        editAnimaltype.setText(petInfo.getTypeName());
        editSex.setText(CodeUtils.getAnimalSexText(petInfo.getSex()));
        editIsIswork.setText(CodeUtils.getYesNoText(petInfo.getIsWorking()));
        editIsNochild.setText(CodeUtils.getYesNoText(petInfo.getIsSterilization()));
        editHeight.setText(petInfo.getShoulderHeight());
        // The vaccination time arrives as a string of epoch milliseconds. A value that is not a
        // number makes Long.parseLong throw.
        if (petInfo.getVaccineTime() != null && !petInfo.getVaccineTime().equals("")) {
            vaccineDate = DateUtils.formatDate(Long.parseLong(petInfo.getVaccineTime()));
            editFytime.setText(vaccineDate);
        }
        editWeight.setText(petInfo.getWeight());
        // For this city only, a known birthday ten or more years back shows a notice that no chip
        // is needed. A birthday of 0 counts as unknown, so no notice is shown.
        if (presenter.isCityOne()) {
            if (petInfo.getBirthday() == 0) {
                return;
            }
            if (DateUtils.yearsBetween(petInfo.getBirthday()) >= 10) {
                //超过10岁提醒
                new MyNoticeDialogView.Builder(getActivity())
                        .setTitle("提示").
                        setCancelRelShow(false).
                        setMessage("该犬只超过10岁，可不注射芯片").
                        setCancelable(true).
                        setCancelOutside(true).
                        setSureTitle("确定").
                        setOnsureClick(dialog -> {
                            dialog.dismiss();
                        }).
                        create().show();
            }
        }
    }

    /**
     * Called when the load finishes. It closes the progress dialog and shows the record, and gives
     * the photo list to showPhotos only when the server sent one.
     */
    public void showPetDetail(PetDetailGson petDetailGson) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (petDetailGson != null) {
            PetInfo petInfo = petDetailGson.getPetInfo();
            showPetInfo(petInfo);
            // Reset so that a reload does not keep the extra photos of a previous call, even when
            // no photo list arrives.
            this.photoList = new ArrayList<>();
            if (petDetailGson.getPhotoList() != null) {
                showPhotos(petDetailGson.getPhotoList());
            }

        }
    }

    @Override
    public void showOwnerChange(CustomerAndPet customerAndPet) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (customerAndPet != null) {
            CustomerInfo customerInfo = customerAndPet.getCustomer();
            PetInfo petInfo = customerAndPet.getPetInfo();
            if (customerInfo != null && petInfo != null) {
                if (customerInfo != null) {
                    ownerInfo.setLength(0);
                    ownerInfo.append("姓名:").append(customerInfo.getName());
                    ownerInfo.append("\n身份证号:").append(IdCardUtils.maskIdCard(customerInfo.getIdentification()));
                    ownerInfo.append("\n饲养地址:").append(customerInfo.getCommonAddress()).append(" ");
                }
                new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).
                        title("主人信息更换(显示的是原主人信息)").
                        content(ownerInfo.toString()).
                        positiveText("确定").
                        negativeText("取消").
                        cancelable(false).
                        onPositive(new PetIdSelectCallback(this, petInfo)).
                        onNegative(new FinishActivityCallback(this)).
                        show();
            }
        }

    }

    public void setPresenter(PetDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the tag colour message, or a fallback text when the result is null, in which case the
     * stored colorResult keeps its earlier value. "Bind" asks for camera permission to scan;
     * "cancel" closes and finishes.
     */
    public void showColor(ColorResult colorResult) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        String message = "未知颜色";
        if (colorResult != null) {
            this.colorResult = colorResult;
            message = colorResult.getMsg();
        }
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                .title("狗牌颜色")
                .content(message)
                .cancelable(false)
                .positiveText("绑定")
                .cancelListener(new DialogFinishCancelListener(this))
                .onPositive(new ScanPermissionDialogListener(this))
                .negativeText("取消")
                .onNegative(new DismissAndFinishListener(this))
                .show();
    }

    /**
     * Must be called before onActivityCreated, which reads mode to decide which controls to show
     * and wire.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Sorts the server photos by title into the three fixed slots, the vaccine-book strip, and a
     * list of other photos. It then loads the slot images and refreshes the strip.
     */
    private void showPhotos(List<AnimalPhoto> animalPhotos) {
        String togetherPath = "";
        String leftPath = "";
        String frontPath = "";
        int order;
        if (animalPhotos != null && animalPhotos.size() >0) {
            photoList = new ArrayList<>();
            for (AnimalPhoto animalPhoto : animalPhotos) {
                // Photos with an empty title are skipped entirely. Unknown titles keep order -1
                // and end up in the other-photos list.
                if (!StringUtils.isEmpty(animalPhoto.getTitle())) {
                    String title = animalPhoto.getTitle();
                    order = -1;
                    switch (title) {
                        case "爱犬与主人合照":
                            order = 0;
                            break;
                        case "爱犬正面照":
                            order = 1;
                            break;
                        case "爱犬左侧面照":
                            order = 2;
                            break;
                        case "疫苗本照片":
                            order = 3;
                            break;
                        default:
                            break;
                    }
                    switch (order) {
                        case 0:
                            // Only the first photo of each slot title is used. A later photo with
                            // the same title falls through and is dropped, not added to photoList.
                            if (togetherPath.equals("")) {
                                togetherPath = animalPhoto.getPhotoPath();
                                togetherPhotoUrl = AppConfig.registryPhotoUrl + togetherPath;
                            }
                            break;
                        case 1:
                            if (frontPath.equals("")) {
                                frontPath = animalPhoto.getPhotoPath();
                                frontPhotoUrl = AppConfig.registryPhotoUrl + frontPath;
                            }
                            break;
                        case 2:
                            if (leftPath.equals("")) {
                                leftPath = animalPhoto.getPhotoPath();
                                leftPhotoUrl = AppConfig.registryPhotoUrl + leftPath;
                            }
                            break;
                        case 3:
                            // Every vaccine-book photo is appended after the leading null entry of
                            // photoUrls. For example, with three such photos the list is [null, a,
                            // b, c].
                            photoUrls.add(AppConfig.registryPhotoUrl + animalPhoto.getPhotoPath());
                            break;
                        default:
                            photoList.add(animalPhoto);
                            break;
                    }
                }

            }
            // With no other photos the strip is hidden. When animalPhotos is null or empty this
            // block is skipped, and the strip's visibility stays as it was.
            if (photoList.size() == 0) {
                imageList.setVisibility(View.GONE);
            } else {
                AnimalPhotoNetItemAdapter animalPhotoNetItemAdapter = new AnimalPhotoNetItemAdapter(getActivity(), photoList);
                imageList.setAdapter(animalPhotoNetItemAdapter);
                imageList.setVisibility(View.VISIBLE);
            }
        }
        if (!StringUtils.isEmpty(togetherPath)) {
            Picasso.get()
                    .load(AppConfig.registryPhotoUrl + togetherPath)
                    .into(imageTogether);
        }
        if (!StringUtils.isEmpty(frontPath)) {
            Picasso.get()
                    .load(AppConfig.registryPhotoUrl + frontPath)
                    .into(imageFront);
        }
        if (!StringUtils.isEmpty(leftPath)) {
            Picasso.get()
                    .load(AppConfig.registryPhotoUrl + leftPath)
                    .into(imageLeft);
        }
        // Drops the leading null when there are already four vaccine photos, or in read-only mode.
        // For example, [null, a, b, c, d] has size 5 and becomes [a, b, c, d], while [null, a]
        // stays as it is in edit mode.
        if (photoUrls.size() > 4 || mode == 0) {
            photoUrls.remove(0);
        }
        packAdapter.setItems(photoUrls);
        packAdapter.notifyDataSetChanged();
    }

    /**
     * May be called from a worker thread. The update is posted to the UI thread, because views may
     * only be changed there.
     */
    public void showCompressedPhoto(String path, int requestCode) {
        getActivity().runOnUiThread(new ImageUpdateTask(this, requestCode, path));
    }

}

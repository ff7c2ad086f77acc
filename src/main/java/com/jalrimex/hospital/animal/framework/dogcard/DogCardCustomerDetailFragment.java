/*
 * Shows one customer's masked personal details, their pets and card photos, and drives dog-tag
 * registration and replacement. The presenter pushes data in through showCustomer, showPets,
 * showPhotos, showColorResult and onReplaceSuccess. User actions go out through small listener
 * classes holding this fragment. Activity results come back: request 300 hands pendingId to
 * presenter.compressImage, and request 400 hands a scanned tag to presenter.replaceTag.
 * presenter.refresh runs once per onActivityCreated, and subscriptions are cleared on pause.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.CustomerPetAdapter;
import com.jalrimex.hospital.animal.common.adapter.NetLocalPhoto;
import com.jalrimex.hospital.animal.common.adapter.PhotoNetLocalItemAdapter;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.common.view.ShoppingdetailListView;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.util.CodeUtils;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.IdCardUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DogCardCustomerDetailFragment extends BaseFragment implements BaseView2<DogCardCustomerDetailPresenter> {

    DogCardCustomerDetailPresenter presenter;

    User user;
    @BindView(R.id.cusromer_name)
    TextView cusromerName;
    @BindView(R.id.customer_sex)
    TextView customerSex;
    @BindView(R.id.customer_idcardnum)
    TextView customerIdcardnum;
    @BindView(R.id.customer_phone)
    TextView customerPhone;

    @BindView(R.id.customer_emger_name)
    TextView customerEmgerName;
    @BindView(R.id.customer_emger_phone)
    TextView customerEmgerPhone;
    @BindView(R.id.customer_address)
    TextView customerAddress;
    @BindView(R.id.customer_common_address)
    TextView customerCommonAddress;

    @BindView(R.id.customer_pet_address)
    TextView customerPetAddress;
    @BindView(R.id.customer_create_time)
    TextView customerCreateTime;

    @BindView(R.id.to_up_detail)
    LinearLayout toUpDetail;
    @BindView(R.id.animal_list)
    ShoppingdetailListView animalList;

    @BindView(R.id.btn_add_car)
    Button btnAddCar;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.image_list)
    HorizontalListView imageList;

    @BindView(R.id.lin_card_image)
    LinearLayout linCardImage;


    /**
     * When true, onActivityCreated leaves btnBuy without a click listener; showPets still sets one
     * when pets arrive.
     */
    private boolean readOnly;
    CustomerPetAdapter petAdapter;
    CustomerInfo customer;

    /**
     * Passed to presenter.compressImage when a request-300 result returns OK.
     */
    private String pendingId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent is not read here; only pendingId is passed on.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {

                presenter.compressImage(pendingId);
            }
        }

        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");


                    // 链接形式的内容只取 no= 之后的部分
                    if (!StringUtils.isEmpty(content)) {
                        // If the scan is a link, only the text after "no=" is kept; a link without
                        // "no=" leaves nothing, a scan error.
                        if (content.startsWith("http")) {
                            int i = content.indexOf("no=");
                            // Adding 3 skips the characters of "no=", so a match at index 20 keeps
                            // the text from index 23 onward.
                            content = i < 0 ? "" : content.substring(i + 3);
                        }
                    }

                    // A null content means the intent carried no "codedContent" extra; an empty
                    // one means nothing was scanned, or a link had no "no=".
                    if (null == content || content.equals("")) {
                        Toast.makeText(getActivity(), "扫描错误", Toast.LENGTH_LONG).show();
                    } else {
                        presenter.replaceTag(content);
                    }
                }
            }
        }
    }

    List<PetInfo> pets;

    public DogCardCustomerDetailFragment() {

    }

    public static DogCardCustomerDetailFragment newInstance() {
        return new DogCardCustomerDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_customer_detail, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        animalList.setDivider(null);
        pets = new ArrayList<>();
        user = MyApplication.getInstance().getLoginUser();

        // The card image row starts hidden.
        linCardImage.setVisibility(View.GONE);


        petAdapter = new CustomerPetAdapter(getActivity(), pets);
        animalList.setAdapter(petAdapter);

        photoUrls = new ArrayList<>();

        // This listener is replaced by DogCardCameraClickListener once showPets receives at least
        // one pet.
        if (!readOnly) {
            btnBuy.setOnClickListener(new DogCardDetailClickListener(this));
        }

        photos = new ArrayList<>();

        // Local photos added by addPhoto and network photos from showPhotos share this one list.
        photoAdapter = new PhotoNetLocalItemAdapter(getActivity(), photos);
        imageList.setAdapter(photoAdapter);

        imageList.setOnItemClickListener(new DogCardPhotoItemClickListener(this));
        animalList.setOnItemClickListener(new DogCardPetItemClickListener(this));

        // Runs after both adapters exist, because the presenter's callbacks write into them.
        presenter.refresh();
    }

    ArrayList<NetLocalPhoto> photos;
    PhotoNetLocalItemAdapter photoAdapter;
    List<String> photoUrls;

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();

        // Nothing reloads on resume, so data dropped by this clear comes back only through another
        // onActivityCreated.
        presenter.clearSubscriptions();
    }

    /**
     * Type 0 marks a local file path, while showPhotos uses type 1 for network URLs. A null path
     * is ignored.
     */
    public void addPhoto(String path) {
        if (path != null) {
            NetLocalPhoto photo = new NetLocalPhoto();
            photo.setType(0);
            photo.setUrl(path);
            photos.add(photo);
            photoAdapter.setItems(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * customer must be non-null. Name, phone, id number, both addresses and the emergency contact
     * are masked through IdCardUtils. The feeding address goes through StringUtils.nonNullOrDash.
     */
    public void showCustomer(CustomerInfo customer) {
        this.customer = customer;
        cusromerName.setText(IdCardUtils.maskName(customer.getName()));
        customerPhone.setText(IdCardUtils.maskPhone(customer.getMobile()));
        customerIdcardnum.setText(IdCardUtils.maskIdCard(customer.getIdentification()));
        customerAddress.setText(IdCardUtils.maskName(customer.getResidenceAddress()));
        customerCommonAddress.setText(IdCardUtils.maskName(customer.getCommonAddress()));
        customerPetAddress.setText(StringUtils.nonNullOrDash(customer.getFeedingAddress()));

        customerEmgerName.setText(IdCardUtils.maskName(customer.getEmergencyContact()));
        customerEmgerPhone.setText(IdCardUtils.maskPhone(customer.getContactMobile()));


        customerSex.setText(CodeUtils.getGenderText(customer.getSex()));
        customerCreateTime.setText(DateUtils.formatDateTime(customer.getCreateTime()));

    }

    /**
     * An empty list shows an error toast and leaves the button as it was. Otherwise the button
     * acts on the first pet only; with three pets, only pets.get(0) is passed to the camera
     * listener.
     */
    public void showPets(List<PetInfo> pets) {
        hideLoading();

        if (pets.size() == 0) {
            Toast.makeText(getActivity(), "信息错误", Toast.LENGTH_LONG).show();
        } else {
            this.pets = pets;
            petAdapter.setItems(pets);
            petAdapter.notifyDataSetChanged();
            PetInfo pet = pets.get(0);

            btnBuy.setText("登记上牌");
            btnBuy.setEnabled(true);
            btnBuy.setOnClickListener(new DogCardCameraClickListener(this, pet));
        }
    }

    /**
     * Closes the hosting activity, so the flow returns to the previous screen.
     */
    void onReplaceSuccess() {
        hideLoading();
        Toast.makeText(getActivity(), "狗牌替换成功", Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    /**
     * Replaces every entry, including local ones added by addPhoto, with type-1 network entries. A
     * null list leaves the photos unchanged.
     */
    public void showPhotos(List<String> photos) {

    
        if (photos != null) {
            this.photoUrls = photos;
            this.photos.clear();
            for (int i = 0; i < photos.size(); i++) {
                NetLocalPhoto photo = new NetLocalPhoto();
                photo.setType(1);
                photo.setUrl(photos.get(i));
                this.photos.add(photo);
            }

            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog cannot be cancelled by touch or back; its positive button and cancel listener
     * both route back to this fragment.
     */
    public void showConfirmDialog(String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("提示");
        builder.content(msg);
        builder.cancelable(false);
        builder.positiveText("确定");
        builder.cancelListener(new DogCardCancelListener(this));
        builder.onPositive(new DogCardDismissCallback(this));
        builder.show();
    }

    /**
     * A null result shows "未知颜色". The positive button leads to DogCardScanDialogCallback and the
     * negative one to DogCardFinishConfirmCallback.
     */
    public void showColorResult(ColorResult result) {
        hideLoading();
        String message = "未知颜色";
        if (result != null) {
            message = result.getMsg();
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("狗牌颜色");
        builder.content(message);
        builder.positiveText("替换狗牌");
        builder.onPositive(new DogCardScanDialogCallback(this));
        builder.negativeText("取消");
        builder.onNegative(new DogCardFinishConfirmCallback(this));
        builder.show();
    }

    @Override
    public void setPresenter(DogCardCustomerDetailPresenter presenter) {
        this.presenter = presenter;
    }
}

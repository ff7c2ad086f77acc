/*
 * Shows one customer's details, pets and proof photos, and turns user actions into presenter
 * calls. The activity injects the presenter and the read-only flag. onActivityCreated then builds
 * the adapters and list listeners and calls loadData; the presenter answers through
 * showCustomerInfo, showPets and showImages. The listener classes in this package read the
 * fragment's package-private fields (presenter, user, photos, customerInfo), so those fields are
 * shared state. Scan and capture results come back through onActivityResult, and pending requests
 * are disposed of in onPause.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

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
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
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
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客详情
 */

public class CustomerDetailFragment extends BaseFragment implements CustomerDetailView{

    /**
     * Assigned only through setPresenter. onActivityCreated calls loadData on it, so it has to be
     * set before then.
     */
    CustomerDetailPresenter mPresenter;


    @BindView(R.id.cus_name)
    TextView cusromerName;
    @BindView(R.id.cus_sex)
    TextView customerSex;
    @BindView(R.id.cus_code)
    TextView customerIdcardnum;
    @BindView(R.id.cus_phone)
    TextView customerPhone;
    @BindView(R.id.cus_co)
    TextView customerEmgerName;
    @BindView(R.id.cus_p)
    TextView customerEmgerPhone;
    @BindView(R.id.cus_address)
    TextView customerAddress;
    @BindView(R.id.cus_common_address)
    TextView customerCommonAddress;
    @BindView(R.id.cus_pet_address)
    TextView customerPetAddress;
    @BindView(R.id.cus_create)
    TextView customerCreateTime;

    @BindView(R.id.to_up_detail)
    LinearLayout toUpDetail;


    @BindView(R.id.list_animal)
    ShoppingdetailListView animalList;
    @BindView(R.id.btn_add_car)
    Button btnAddCar;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.list_image)
    HorizontalListView imageList;
    @BindView(R.id.lin_card)
    LinearLayout linCardImage;

    /**
     * Holds the last URL list passed to showImages; photos is what the image strip actually
     * displays.
     */
    List<String> imageUrls;
    User user;
    CustomerPetAdapter petAdapter;
    PhotoNetLocalItemAdapter photoAdapter;
    /**
     * Null until onActivityCreated; the buy and registration paths treat null or empty as having
     * no proof photo.
     */
    ArrayList<NetLocalPhoto> photos;

    List<PetInfo> pets;
    /**
     * Comes from the activity's isfinish extra; true disables buying and skips the purchase
     * listener.
     */
    boolean isReadOnly;
    String photoPath;
    CustomerInfo customerInfo;


    public static CustomerDetailFragment newInstance() {
        CustomerDetailFragment fragment=new CustomerDetailFragment();

        return fragment;
    }



    /**
     * Appends one entry of type 0 and refreshes the strip. It must run after onActivityCreated has
     * created photos and photoAdapter; a null url is ignored.
     */
    public void addPhoto(String url){
        if(url!=null)
        {
            NetLocalPhoto photo=new NetLocalPhoto();
            photo.setType(0);
            photo.setUrl(url);
            photos.add(photo);
            photoAdapter.setItems(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        animalList.setDivider(null);

        // Starts empty so the adapter always has a list; showPets later replaces it.
        pets = new ArrayList<>();
        //判断城市，图片的呈现形式有所区别
        user = MyApplication.getInstance().getLoginUser();
        // Users in city one see the card image area unless the page is read-only. In other
        // cities it is shown only when the user needs an RFID.
        if(user.getCityId()==AppConfig.cityOneId){
            if(isReadOnly)
            {
                linCardImage.setVisibility(View.GONE);
            }else
            {
                linCardImage.setVisibility(View.VISIBLE);
            }
        }else
        {
            if(user.getNeedRfid()==0)
            {
                linCardImage.setVisibility(View.GONE);
            }else
            {
                linCardImage.setVisibility(View.VISIBLE);
            }
        }
        petAdapter=new CustomerPetAdapter(getActivity(),pets);
        //pets不可能为null
        animalList.setAdapter(petAdapter);
        //读取不可购买
        if (isReadOnly) {
            btnBuy.setEnabled(false);
        }
        imageUrls=new ArrayList<>();
        // In read-only mode no listener is attached here, so the disabled button has no action
        // unless showPets installs one.
        if(!isReadOnly) {
            //Button bind
            btnBuy.setOnClickListener(new BuyButtonClickListener(this));
        }

        photos = new ArrayList<>();
        photoAdapter=new PhotoNetLocalItemAdapter(getActivity(),photos);
        imageList.setAdapter(photoAdapter);
        imageList.setOnItemClickListener(new ImageItemClickListener(this));
        animalList.setOnItemClickListener(new PetItemClickListener(this));

        //Load data
        mPresenter.loadData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 300 the returned intent is ignored and the stored photoPath is what gets
        // compressed.
        if(requestCode==300&&resultCode==Activity.RESULT_OK)
        {
            mPresenter.compressIdPhoto(photoPath);
        }
        //扫码返回
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String code = data.getStringExtra("codedContent");
                    if(!StringUtils.isEmpty(code)) {
                        // A scanned link is cut to the text after "no=": a code starting with http
                        // and containing "no=A12" becomes "A12", and one without "no=" becomes
                        // empty. Codes not starting with http are kept as scanned.
                        if(code.startsWith("http"))
                        {
                            int index=code.indexOf("no=");
                            code=index<0?"":code.substring(index+3);
                        }
                    }
                    // Null, empty or emptied codes end in an error toast; anything else goes to
                    // saveColor.
                    if (code == null || code.equals("")) {
                        Toast.makeText(getActivity(), "扫描错误", Toast.LENGTH_LONG).show();
                    } else {
                        //绑定狗牌
                        mPresenter.saveColor(code);
                    }
                }
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cust_detail_content,container,false);

        ButterKnife.bind(this, view);

        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending requests are dropped whenever the page pauses; onResume does not reload, so data
        // only comes back through a later loadData call.
        mPresenter.disposeRequests();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Lists the photo_options entries and passes the choice to CameraOptionListener;
     * CameraPermissionObserver calls this once permissions are granted.
     */
    final void showPhotoDialog() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.items(R.array.photo_options);
        builder.itemsCallback(new CameraOptionListener(this));
        builder.show();
    }


    /**
     * Sets the bottom button from the pet count and, in read-only mode, from the single pet's
     * registration fields.
     */
    public void showPets(List<PetInfo> pets) {
        hideLoading();
        // An empty result keeps the previous list and button state; only the loading indicator is
        // hidden.
        if(pets.size()==0)
        {
            return;
        }
        this.pets= pets;
        petAdapter.setItems(pets);
        petAdapter.notifyDataSetChanged();
        // With several pets the button is disabled and its text points to the list, where
        // PetItemClickListener handles each pet.
        if(pets.size()>1){
            btnBuy.setEnabled(false);
            btnBuy.setText("请点击宠物列表进行相关操作");
        }
        else{
            PetInfo petInfo = pets.get(0);
            // An editable page with exactly one pet leaves the button unchanged.
            if(isReadOnly)
            {
                btnBuy.setEnabled(false);

                if(petInfo.getRfid()==null||petInfo.getRfid().equals(""))
                {
                    btnBuy.setText("宠物信息未完善");
                }
                else
                {
                    // The RFID must be exactly 15 characters to reach the tag checks; a
                    // 14-character value, for example, shows the unregistered text.
                    if(petInfo.getRfid().length()!=15)
                    {
                        btnBuy.setText("该宠物未登记信息");
                    }else
                    {
                        // A qrId of 0 is the only read-only case that re-enables the button, with
                        // PermissionClickListener wired to this pet. Otherwise the stored qrcode
                        // is shown, with null shown as empty text.
                        if(petInfo.getQrId()==0)
                        {
                            btnBuy.setText("登记上牌");
                            btnBuy.setEnabled(true);
                            btnBuy.setOnClickListener(new PermissionClickListener(this,petInfo));
                        }else
                        {
                            //已登记信息
                            String qrCode = petInfo.getQrcode();
                            String qrShowCode = StringUtils.nullToEmpty(qrCode);
                            btnBuy.setText("已登记信息:" + qrShowCode);

                        }
                    }
                }

            }
        }
    }

    /**
     * Reloads everything after the toast, so showPets recomputes the button from fresh pet fields.
     */
    void onBindSuccess() {
        hideLoading();
        Toast.makeText(getActivity(),"绑定成功",Toast.LENGTH_LONG).show();
        mPresenter.loadData();

    }


    /**
     * 展示顾客信息
     * @param cusInfo
     */
    public void showCustomerInfo(CustomerInfo cusInfo) {
        // Kept so that ImageItemClickListener can tell loading has finished before it allows new
        // photos.
        this.customerInfo=cusInfo;
        cusromerName.setText(cusInfo.getName());
        customerPhone.setText(cusInfo.getMobile());
        customerIdcardnum.setText(cusInfo.getIdentification());
        customerAddress.setText(cusInfo.getResidenceAddress());
        customerCommonAddress.setText(cusInfo.getCommonAddress());
        // Only the feeding address goes through nullToEmpty; CodeUtils maps the gender and
        // DateUtils formats the creation time.
        customerPetAddress.setText(StringUtils.nullToEmpty(cusInfo.getFeedingAddress()));
        customerEmgerName.setText(cusInfo.getEmergencyContact());
        customerEmgerPhone.setText(cusInfo.getContactMobile());
        customerSex.setText(CodeUtils.getGenderText(cusInfo.getSex()));
        customerCreateTime.setText(DateUtils.formatDate(cusInfo.getCreateTime()));

    }

    /**
     * 绘制图片集
     * @param imageUrls
     */
    public void showImages(List<String> imageUrls) {
        // A null list leaves the strip untouched. Otherwise the strip is rebuilt from scratch with
        // type 1 entries, which discards photos added through addPhoto.
        if(imageUrls!=null)
        {
            this.imageUrls=imageUrls;
            photos.clear();
            for (int i = 0; i < imageUrls.size(); i++) {
                NetLocalPhoto photo=new NetLocalPhoto();
                photo.setType(1);
                photo.setUrl(imageUrls.get(i));
                photos.add(photo);
            }
            photoAdapter.notifyDataSetChanged();
        }

    }

    public void setPresenter(CustomerDetailPresenter presenter) {
        mPresenter=presenter;
    }


    /**
     * Only stores the flag. onActivityCreated and showPets read it later, so a call made after
     * setup does not change views that are already configured.
     */
    public void setReadOnly(boolean isFinish) {
        this.isReadOnly=isFinish;
    }

    /**
     * 显示狗牌颜色
     * @param result
     */
    public void showDogTagColor(ColorResult result) {
        hideLoading();
        // A null result still opens the dialog, with the default unknown-colour text.
        String msg="未知颜色";
        if(result!=null){
            msg=result.getMsg();
        }
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
        dialog.title("狗牌颜色");
        dialog.content(msg);
        dialog.positiveText("绑定");
        // Confirming goes to ScanOptionListener and cancelling goes to DialogFinishListener, each
        // given this fragment.
        dialog.onPositive(new ScanOptionListener(this));
        dialog.negativeText("取消");
        dialog.onNegative(new DialogFinishListener(this));
        dialog.show();
    }
}

package com.jalrimex.hospital.animal.framework.store;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The scrap form: a photo of the damaged item (taken with the camera, request 416), the chip
 * number (type 0) or the vaccine batch (type 3), and submit.
 */
public class StoreAddUseLessFragment extends BaseFragment implements BaseView2<AddUselessPresenter> {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    AddUselessPresenter presenter;
    /** The compressed photo to send; null until one is taken. */
    String photoPath;

    public static StoreAddUseLessFragment newInstance() {
        return new StoreAddUseLessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_add_useless, container, false);
        ButterKnife.bind(this, view);
        // setPresenter must have run before the view is created, since type is read from the
        // presenter here.
        if (presenter.type == 0) {
            editCode.setHint("请输入芯片号");
        } else if (presenter.type == 3) {
            editCode.setHint("请输入疫苗批号");
        } else {
            // Other types need only the photo. The hidden field then submits an empty string.
            editCode.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick({R.id.image, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Both camera and storage must be granted before PermissionConsumer opens the
                // camera.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new PermissionConsumer(this));
                break;
            case R.id.btn_submit:
                // photoPath is still null if no photo was taken; it is passed to the presenter as
                // is.
                presenter.uploadPhoto(photoPath, editCode.getText().toString().trim());
                break;
        }
    }

    /** A compressed photo is ready: show it and keep its path for the upload. */
    public void onPhotoCompressed(String path, int requestCode) {
        // This may arrive off the main thread, so the view update is posted to it. requestCode is
        // ignored because the form has one photo.
        getActivity().runOnUiThread(new SetPhotoRunnable(this, path));
    }

    /** The scrap was recorded: empty the form for the next one. */
    public void resetForm() {
        hideLoading();
        // Cleared so a second submit without a new photo does not send the last one again.
        photoPath = null;
        image.setImageDrawable(null);
        editCode.setText("");
    }

    @Override
    public void setPresenter(AddUselessPresenter presenter) {
        this.presenter = presenter;
    }
}

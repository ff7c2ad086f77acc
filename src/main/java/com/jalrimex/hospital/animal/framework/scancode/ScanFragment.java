/*
 * Screen body for chip scanning. It shows a name field and reports through toasts, hands a scanned
 * chip id on to AddPetActivity, and can take a camera photo that ScanPresenter later compresses
 * and watermarks. ScanPresenter registers itself through setPresenter. takePhoto stores the pet
 * name and target path in fields, and onActivityResult passes both to the presenter, so a photo
 * result relies on the same fragment instance that started the capture.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.framework.animal.AddPetActivity;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.FileStorage;

import java.io.File;

public class ScanFragment extends BaseFragment implements ScanViewContract {
    ScanPresenter presenter;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.image_clean)
    ImageView imagePack;
    int requestMode;
    private String petName;
    private String photoPath;
    public ScanFragment() {
        requestMode = 1;
    }

    /**
     * Builds policyPet/petphoto/<date>/<petName> under the storage directory and names the file
     * <petName><millis>.jpg. It records the absolute path and asks a camera app to write there
     * with request code 300. If any step throws, the stack trace is printed and no camera is
     * started.
     */
    final void takePhoto(String petName) {
        try {
            this.petName = petName;
            File directory = new File(FileStorage.getDiskDirectory(getActivity(), (new StringBuilder()).append("policyPet/petphoto/").append(DateUtils.formatDate(System.currentTimeMillis())).append("/").append(petName).toString()).getPath());
            String fileName = (new StringBuilder()).append(petName).append(System.currentTimeMillis()).append(".jpg").toString();
            File file = new File(directory, fileName);
            photoPath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    /**
     * Passes the chip id under the key "rfid" and finishes the host activity, so going back from
     * the add-pet screen does not return here.
     */
    public void openAddPetPage(String rfid) {
        Bundle bundle = new Bundle();
        bundle.putString("rfid", rfid);
        Intent intent = new Intent(getActivity(), AddPetActivity.class);
                                               startActivity(intent.putExtras(bundle));
                                               getActivity().finish();
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Added here rather than in the constructor because editName is only bound once
        // onCreateView has run.
        editName.addTextChangedListener(new ScanTextWatcher(this));

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with code 300 is passed on; a cancelled capture sends nothing
        // to the presenter.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.savePetPhoto(petName, photoPath);
            }
        }
    }
    @OnClick({R.id.button_scan})
    public void onClick() {
        // The scan button only clears the name field; typing in it is observed by the
        // ScanTextWatcher added in onActivityCreated.
        editName.setText("");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_scan_pet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    public void setPresenter(ScanPresenter presenter) {
        this.presenter = presenter;
    }
}

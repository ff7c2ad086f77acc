/*
 * Form for registering a pet. The rfid is shown read-only, list dialogs and a date picker fill the
 * weight, height, age, sex, working, nochild and vaccine-date fields, and a search screen returns
 * the animal type with its two ids. The selection listeners write straight into the
 * package-visible fields (sexIndex, workIndex, noChildIndex, smallId, bigId), which
 * SubmitClickListener then reads to build the PetInfo. Tapping the first tile of the image strip
 * opens the camera, and a successful capture is passed to the presenter for compression;
 * addImagePath appends a path to the strip.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.framework.animalsearch.AnimalSearchActivity;
import com.jalrimex.hospital.animal.util.ActivityUtils;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.FileStorage;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class AddPetFragment extends BaseFragment implements AddPetView {

    @BindView(R.id.image_list)
    HorizontalListView imageList;
    @BindView(R.id.edit_farmname)
    EditText editFarmname;
    @BindView(R.id.edit_petname)
    EditText editPetmname;
    @BindView(R.id.edit_animaltype)
    TextView editAnimaltype;
    @BindView(R.id.edit_weight)
    TextView editAnimalweight;
    @BindView(R.id.edit_height)
    TextView editAnimalHeight;
    @BindView(R.id.edit_animalage)
    TextView editAnimalAge;
    @BindView(R.id.edit_sex)
    TextView editSex;
    @BindView(R.id.edit_is_iswork)
    TextView editIsWork;
    @BindView(R.id.edit_is_nochild)
    TextView editIsNochild;
    @BindView(R.id.edit_fytime)
    TextView editFytime;

    @BindView(R.id.btn_again)
    Button btnAgain;
    AddPetPresenter presenter;


    /**
     * Paths of the photos shown after the add tile; this same list object is given to
     * ImageItemAdapter and, on a tap, to ImageScanActivity.
     */
    ArrayList<String> imagePaths;
    ImageItemAdapter imageAdapter;
    /**
     * Ids returned with the animal type from AnimalSearchActivity: on submit smallId becomes the
     * animal type and bigId the animal class, and a smallId of 0 is refused as no type chosen.
     */
    long smallId;
    long bigId;
    /**
     * Positions picked in the sex and nochild dialogs; both stay 0 if the dialog is never used.
     */
    int sexIndex = 0;
    int noChildIndex = 0;
    /**
     * Defaults to 1, so an untouched work field still sends 1 on submit.
     */
    int workIndex = 1;
    /**
     * Set by takePhoto before the camera opens and read back when the camera result arrives, so it
     * must survive until then, a recreation of this screen meanwhile included (onSaveInstanceState).
     */
    private String photoPath;
    /**
     * Built on submit by SubmitClickListener and then handed to presenter.savePet.
     */
    PetInfo pet;
    /**
     * Set by the activity through setRfid; shown in the farm name field and used as the prefix of
     * each photo file name.
     */
    String rfid;

    public static AddPetFragment newInstance() {
        return new AddPetFragment();
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    /**
     * Calls the base prepareUpload with the pet id, then starts the customer-photo and pet-photo
     * upload services unless they are already running.
     */
    public void startUploadServices(String petId) {
        super.prepareUpload(petId);
        ActivityUtils.startServiceIfNotRunning(getActivity(), UpCustomerPhoto.class);
        ActivityUtils.startServiceIfNotRunning(getActivity(), UpPetPhoto.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Same key as written in onSaveInstanceState.
            photoPath = savedInstanceState.getString("photoPath");
        }
        // The rfid is display-only here: it is shown (empty if null) and the field is disabled.
        editFarmname.setText(StringUtils.nullToEmpty(rfid));
        editFarmname.setEnabled(false);
        // A fresh empty list is created each time, so the strip starts with just the add tile
        // (adapter count 1).
        imagePaths = new ArrayList<>();
        imageAdapter = new ImageItemAdapter(getActivity(), imagePaths);
        imageList.setAdapter(imageAdapter);
        imageList.setOnItemClickListener(new ImageItemClickListener(this));
        // btnAgain submits the form; validation and the building of PetInfo are in
        // SubmitClickListener.
        btnAgain.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code onClick uses for AnimalSearchActivity, and its data is used only
        // when that screen answers with result code 104, carrying smallId, bigId and the type text
        // under address.
        if (requestCode == 103 && resultCode == 104) {
            smallId = data.getExtras().getLong("smallId");
            bigId = data.getExtras().getLong("bigId");
            editAnimaltype.setText(data.getExtras().getString("address"));
        }
        Logger.d("回来的参数"+resultCode);
        // A cancelled capture leaves photoPath pointing at a file that
        // was never written, so nothing is compressed.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            presenter.compressPhoto(photoPath);
        }
    }

    /**
     * Handles each tappable row: list dialogs take their items from string arrays and write back
     * through a per-field listener, tv_vance opens a date picker, and lin_animaltype launches the
     * search screen with request 103. The clicks reach this method through
     * AddPetFragment_ViewBinding, so these ids must match the ones bound there.
     */
    @OnClick({R.id.lin_animaltype, R.id.tv_again, R.id.lin_is_iswork, R.id.btn_anquan_again, R.id.btn_anquan_back, R.id.rel_sex, R.id.rel_samlesex, R.id.tv_vance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_anquan_back:
                MaterialDialog.Builder weight_dialog = new MaterialDialog.Builder(getActivity());
                weight_dialog.items(R.array.weight);
                weight_dialog.itemsCallback(new WeightSelectListener(this));
                weight_dialog.show();
                break;
            case R.id.tv_again:
                MaterialDialog.Builder height_dialog = new MaterialDialog.Builder(getActivity());
                height_dialog.items(R.array.height);
                height_dialog.itemsCallback(new HeightSelectListener(this));
                height_dialog.show();
                break;
            case R.id.btn_anquan_again:
                MaterialDialog.Builder age_dialog = new MaterialDialog.Builder(getActivity());
                age_dialog.items(R.array.age);
                age_dialog.itemsCallback(new AgeSelectListener(this));
                age_dialog.show();
                break;
            case R.id.lin_is_iswork:
                MaterialDialog.Builder iswork_dialog = new MaterialDialog.Builder(getActivity());
                iswork_dialog.items(R.array.yes_no);
                iswork_dialog.itemsCallback(new IsWorkSelectListener(this));
                iswork_dialog.show();
                break;
            case R.id.rel_samlesex:
                MaterialDialog.Builder nochild_dialog = new MaterialDialog.Builder(getActivity());
                nochild_dialog.items(R.array.yes_no);
                nochild_dialog.itemsCallback(new NoChildSelectListener(this));
                nochild_dialog.show();
                break;
            case R.id.rel_sex:
                MaterialDialog.Builder sex_dialog = new MaterialDialog.Builder(getActivity());
                sex_dialog.items(R.array.sex);
                sex_dialog.itemsCallback(new SexSelectListener(this));
                sex_dialog.show();
                break;
            case R.id.tv_vance:
                // The picker opens on today's date, and DateSetListener writes the chosen date
                // into editFytime.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DateSetListener(this),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
            case R.id.lin_animaltype:
                startActivityForResult(new Intent(getActivity(), AnimalSearchActivity.class), 103);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and the click wiring; those fields are null
        // until this runs, which is why onActivityCreated uses them only afterwards.
        View view = inflater.inflate(R.layout.fragment_add_pet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending subscriptions so that no results are delivered to this
        // fragment after it is destroyed.
        presenter.clearSubscriptions();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera target across recreation; it is read back in onActivityCreated.
        outState.putString("photoPath", photoPath);
    }

    /**
     * The presenter must be set before any submit, camera result or onDestroy, because all of them
     * call it.
     */
    public void setPresenter(AddPetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Appends a photo and redraws the strip; the new path appears at adapter position equal to the
     * list size, so the first photo lands at position 1, after the add tile.
     */
    public void addImagePath(String targetPath) {
        imagePaths.add(targetPath);
        imageAdapter.setImagePaths(imagePaths);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a target file under policyPet/petphoto/ plus the formatted current date, named as
     * rfid followed by the current millis and .jpg. It saves that path in photoPath and starts the
     * camera with request 300, so onActivityResult can compress the file. Any exception while
     * preparing or launching is only printed, and then no camera opens.
     */
    final void takePhoto() {
        try {
            File file;
            String targetDirectory = FileStorage.getDiskDirectory(getActivity(), "policyPet/petphoto/" + DateUtils.formatDate(System.currentTimeMillis())).getPath();
            file = new File(targetDirectory, rfid + System.currentTimeMillis() + ".jpg");
            photoPath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

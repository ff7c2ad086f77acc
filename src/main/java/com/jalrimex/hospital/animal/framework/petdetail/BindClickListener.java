/*
 * Validates the pet registration form when clicked, then builds the upload request on the
 * fragment. Fields are read from the fragment's inputs and checked in a fixed order. The first
 * failing check shows a toast and stops. On success, local photo paths go to the presenter. The
 * request is then submitted at once for a bound tag, or after a confirming second scan otherwise.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalUpJson;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class BindClickListener implements View.OnClickListener {
    /**
     * The fragment whose views and fields are read and written; the dialog listeners created below
     * reach the fragment through this field.
     */
    final PetDetailFragment fragment;

    BindClickListener(PetDetailFragment petDetailFragment) {
        this.fragment = petDetailFragment;
    }

    @Override
    public void onClick(View v) {
        // Every input is trimmed, so whitespace-only entries count as empty in the checks below.
        String animalAgeStr = this.fragment.editAnimalage.getText().toString().trim();
        String weightString = this.fragment.editWeight.getText().toString().trim();
        String animaltypeStr = this.fragment.editAnimaltype.getText().toString().trim();
        // vaccineDate and rfidCode are written to the fragment before any check, so they keep the
        // trimmed text even when validation fails and returns.
        this.fragment.vaccineDate = this.fragment.editFytime.getText().toString().trim();
        this.fragment.rfidCode = this.fragment.editFarmname.getText().toString().trim();
        String heightString = this.fragment.editHeight.getText().toString().trim();
        // A result of 0 counts as no vaccine source chosen in the check further down.
        int vanceSourceId = StringUtils.parseIntOrZero(this.fragment.tvVanceSource.getTag());
        String vaccineCode = this.fragment.editVanceCode.getText().toString().trim();
        // Each failing check shows one toast and returns without touching animalUpJson or the
        // presenter.
        if (this.fragment.rfidCode == null || this.fragment.rfidCode.equals("")) {
            Toast.makeText(this.fragment.getActivity(), "请注射耳标", Toast.LENGTH_LONG).show();
            return;
        }
        if (animalAgeStr.equals("")) {
            Toast.makeText(this.fragment.getContext(), "请选择出生日期", Toast.LENGTH_LONG).show();
            return;
        }
        // The birthday in epoch milliseconds is compared with now against a limit of 25 × 365 ×
        // 86,400,000 ms, which ignores leap days, so a pet about six days short of its 25th
        // birthday is already refused.
        long birthday = DateUtils.parseDate(animalAgeStr);
        // 25 years in milliseconds
        if (System.currentTimeMillis() - birthday > 788400000000L) {
            Toast.makeText(this.fragment.getContext(), "请选择正确的出生日期,该生物最大年龄为25周岁", Toast.LENGTH_LONG).show();
            return;
        } else if (weightString.equals("")) {
            Toast.makeText(this.fragment.getContext(), "请选择体重", Toast.LENGTH_LONG).show();
            return;
        } else if (heightString.equals("")) {
            Toast.makeText(this.fragment.getContext(), "请选择肩高", Toast.LENGTH_LONG).show();
            return;
        } else if (animaltypeStr.equals("")) {
            Toast.makeText(this.fragment.getContext(), "请选择种类", Toast.LENGTH_LONG).show();
            return;
        } else if (this.fragment.smallId == 0) {
            Toast.makeText(this.fragment.getContext(), "请选择种类", Toast.LENGTH_LONG).show();
            return;
        } else if (vanceSourceId == 0 && this.fragment.presenter.isCityTwo()) {
            Toast.makeText(this.fragment.getContext(), "请选择疫苗来源", Toast.LENGTH_LONG).show();
            return;
        } else if (this.fragment.photoUrls.size() < 2) {
            Toast.makeText(this.fragment.getContext(), "请拍摄疫苗照片", Toast.LENGTH_LONG).show();
            return;
        } else if (StringUtils.isEmpty(this.fragment.togetherPhotoUrl) && !this.fragment.presenter.isCityTwo()) {
            Toast.makeText(this.fragment.getContext(), "请拍摄爱宠与主人合照", Toast.LENGTH_LONG).show();
            return;
        } else if (StringUtils.isEmpty(this.fragment.frontPhotoUrl)) {
            Toast.makeText(this.fragment.getContext(), "请拍摄爱宠正面照片", Toast.LENGTH_LONG).show();
            return;
        } else if (StringUtils.isEmpty(this.fragment.leftPhotoUrl)) {
            Toast.makeText(this.fragment.getContext(), "请拍摄爱宠侧面照片", Toast.LENGTH_LONG).show();
            return;
        } else if (StringUtils.isEmpty(this.fragment.vaccineDate) && !this.fragment.rfidBound) {
            Toast.makeText(this.fragment.getActivity(), "请选择防疫时间", Toast.LENGTH_LONG).show();
            return;
        } else if (!StringUtils.isEmpty(vaccineCode) || !this.fragment.presenter.requiresVaccineCode()) {
            User user = MyApplication.getInstance().getLoginUser();
            // The login user's needRfid value also decides the date: with 0, a missing date is
            // refused even for a bound tag.
            if (StringUtils.isEmpty(this.fragment.vaccineDate) && user.getNeedRfid() == 0) {
                Toast.makeText(this.fragment.getActivity(), "请选择防疫时间", Toast.LENGTH_LONG).show();
                return;
            }
            // Only a bound tag can reach here with an empty date, since the earlier check returns
            // for unbound ones, so the default is set only for bound tags.
            if (this.fragment.vaccineDate == null || this.fragment.vaccineDate.equals("")) {
                if (this.fragment.rfidBound) {
                    this.fragment.vaccineDate = "2010-01-01";
                }
            }
            // only local files are uploaded, remote photos are already stored
            this.fragment.photoPathList = new ArrayList<>();
            // Null entries and anything starting with "http" are skipped; for example a remote
            // "http…" entry and a local "/sdcard/b.png" yield only the second path.
            for (String filePath : this.fragment.photoUrls) {
                if (filePath != null && !filePath.startsWith("http")) {
                    this.fragment.photoPathList.add(filePath);
                }
            }
            // The three single photos are appended after the vaccine photos, each only when set
            // and local.
            if (!StringUtils.isEmpty(this.fragment.togetherPhotoUrl) && !this.fragment.togetherPhotoUrl.startsWith("http")) {
                this.fragment.photoPathList.add(this.fragment.togetherPhotoUrl);
            }
            if (!StringUtils.isEmpty(this.fragment.frontPhotoUrl) && !this.fragment.frontPhotoUrl.startsWith("http")) {
                this.fragment.photoPathList.add(this.fragment.frontPhotoUrl);
            }
            if (!StringUtils.isEmpty(this.fragment.leftPhotoUrl) && !this.fragment.leftPhotoUrl.startsWith("http")) {
                this.fragment.photoPathList.add(this.fragment.leftPhotoUrl);
            }
            // A fresh request is built on each valid click and kept on the fragment, where
            // ScanVerifyWatcher reads it after the confirming scan.
            this.fragment.animalUpJson = new AnimalUpJson();
            this.fragment.animalUpJson.setAnimalType((int) this.fragment.smallId);
            this.fragment.animalUpJson.setAnimalClass((int) this.fragment.bigId);
            this.fragment.animalUpJson.setIsWorking(this.fragment.working);
            this.fragment.animalUpJson.setIsSterilization(this.fragment.sterilization);
            this.fragment.animalUpJson.setRfid(this.fragment.rfidCode);
            this.fragment.animalUpJson.setSex(this.fragment.sex);
            this.fragment.animalUpJson.setBirthday(birthday);
            this.fragment.animalUpJson.setVaccineTime(this.fragment.vaccineDate);
            this.fragment.animalUpJson.setShoulderHeight(heightString);
            this.fragment.animalUpJson.setWeight(weightString);
            this.fragment.animalUpJson.setVanceSourceId(vanceSourceId);
            // vaccCode is set only when the city requires it, matching the condition under which
            // the presenter uploads that field.
            if (this.fragment.presenter.requiresVaccineCode()) {
                this.fragment.animalUpJson.setVaccCode(vaccineCode);
            }
            // setPhotos is skipped for an empty list, so paths from an earlier call stay in the
            // presenter and are uploaded again.
            if (this.fragment.photoPathList.size() != 0) {
                this.fragment.presenter.setPhotos(this.fragment.photoPathList);
            }
            // For an unbound tag the submit is deferred: the scan dialog opens again, and
            // ScanVerifyWatcher sends the request only when the new scan equals rfidCode.
            if (!this.fragment.rfidBound) {
                com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.fragment.getActivity());
                builder.customView(R.layout.ui_scan_dialog, false);
                com.afollestad.materialdialogs.MaterialDialog dialog = builder.show();
                View customView = dialog.getCustomView();
                this.fragment.codeInput = customView.findViewById(R.id.scan_editText);
                customView.findViewById(R.id.clear_farmname).setOnClickListener(new ClearVaccineCodeListener(this));
                // TYPE_NULL keeps the soft keyboard away, so the field is filled by the scanner
                // and emptied through the clear button.
                this.fragment.codeInput.setInputType(InputType.TYPE_NULL);
                this.fragment.codeInput.addTextChangedListener(new ScanVerifyWatcher(this, dialog));
            } else if (this.fragment.petId > 0) {
                this.fragment.animalUpJson.setId(this.fragment.petId);
                this.fragment.presenter.submitExchange(this.fragment.animalUpJson);
            } else {
                this.fragment.presenter.submitBooking(this.fragment.animalUpJson);
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), "请输入防疫编号", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Validates the vaccination form held by ImmuneFragment and, if every check passes, builds an
 * AddVanceRequest and hands it to the fragment's presenter through submitVance. The vaccine source
 * and vaccine type are taken from the fragment's lists at sourceIndex and typeIndex. The factory
 * comes from the factory TextView's text and tag, and the rest comes from the form's text fields.
 * Each failed check shows a long toast and returns, so nothing is sent.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.data.entity.AddVanceRequest;
import com.jalrimex.hospital.animal.data.entity.VaccineType;
import com.jalrimex.hospital.animal.data.entity.VanceSource;
import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.ArrayList;

class SubmitVanceClickListener implements View.OnClickListener {
  final ImmuneFragment fragment;

  SubmitVanceClickListener(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    long time = DateUtils.parseDate(fragment.tvCurrentTime.getText().toString().trim());
    // Both lists must be loaded before they are indexed; a null or empty list shows a
    // not-yet-loaded toast.
    if (fragment.vaccineTypes == null || fragment.vaccineTypes.size() == 0) {
      Toast.makeText(fragment.getActivity(), "未加载完成", Toast.LENGTH_LONG).show();
      return;
    }

    if (fragment.sources == null || fragment.sources.size() == 0) {
      Toast.makeText(fragment.getActivity(), "未加载完成", Toast.LENGTH_LONG).show();
      return;
    }
    // The indices must be in range for their lists, or get throws IndexOutOfBoundsException.
    VanceSource source = fragment.sources.get(fragment.sourceIndex);
    VaccineType vaccineType = fragment.vaccineTypes.get(fragment.typeIndex);

    String  factoryName = fragment.tvVanceFactory.getText().toString();
    String batchNumber = fragment.editCustomerName.getText().toString().trim();
    String amount = fragment.editVanceAmount.getText().toString().trim();
    String effectiveTime = fragment.editVanceEffectiveTime.getText().toString().trim();
    if (factoryName.equals("")) {
      Toast.makeText(fragment.getActivity(), "请选择疫苗厂家", Toast.LENGTH_LONG).show();
      return;
    }
    if (batchNumber.equals("")) {
      Toast.makeText(fragment.getActivity(), "请填写批次号", Toast.LENGTH_LONG).show();
      return;
    }
    if (amount.equals("")) {
      Toast.makeText(fragment.getActivity(), "请填写防疫计量", Toast.LENGTH_LONG).show();
      return;
    }
    if (effectiveTime.equals("")) {
      Toast.makeText(fragment.getActivity(), "请填写疫苗有效时长", Toast.LENGTH_LONG).show();
      return;
    }
    ArrayList<String> petIds = new ArrayList<>();
    // If the factory view carries no tag, the id sent is the string 0.
    String factoryId = fragment.tvVanceFactory.getTag() == null ? "0" : fragment.tvVanceFactory.getTag().toString();
    AddVanceRequest request = new AddVanceRequest();
    request.setBatchNumber(batchNumber);
    request.setIsRabies(vaccineType.getIsRabies());
    request.setIsFree(source.getIsFree());
    request.setVaccineFactoryId(factoryId);
    // Both must be whole numbers; other text (a decimal dose, say) is pointed out.
    try {
      // A bad number stops the submit after the request is partly filled, and that request is
      // dropped; for example, a duration of 12 and a dose of 0.5 set the duration, then throw on
      // the dose and show the integer toast.
      request.setVaccineDuration(Integer.parseInt(effectiveTime));
      request.setVaccineDose(Integer.parseInt(amount));
    } catch (NumberFormatException e) {
      Toast.makeText(fragment.getActivity(), "防疫计量和疫苗有效时长须为整数", Toast.LENGTH_LONG).show();
      return;
    }
    request.setVaccineSourceId(source.getId());
    request.setFactoryName(factoryName);
    request.setVaccineTypeId(vaccineType.getId());
    request.setVaccineTime(time);
    fragment.presenter.submitVance(request,petIds);

  }
}

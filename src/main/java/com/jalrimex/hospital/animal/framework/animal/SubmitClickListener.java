/*
 * Submit handler for the add-pet form. It checks the required fields in a fixed order and stops at
 * the first gap with a long toast. When all checks pass, it fills a PetInfo obtained from the
 * presenter and hands it to savePet behind a loading indicator.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
    final AddPetFragment fragment;

    SubmitClickListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String age = fragment.editAnimalAge.getText().toString().trim();
        String weight = fragment.editAnimalweight.getText().toString().trim();
        String type = fragment.editAnimaltype.getText().toString().trim();
        String time = fragment.editFytime.getText().toString().trim();
        String shoulder = fragment.editAnimalHeight.getText().toString().trim();

        String petName=fragment.editPetmname.getText().toString().trim();

        // Checks run in the order age, weight, shoulder height, type text, smallId and vaccine
        // time; the pet name may stay empty.
        if(age.equals("")) {
            Toast.makeText(fragment.getContext(),"请选择年龄",Toast.LENGTH_LONG).show();
            return;
        }
        if(weight.equals("")) {
            Toast.makeText(fragment.getContext(),"请选择体重",Toast.LENGTH_LONG).show();
            return;
        }
        if(shoulder.equals("")) {
            Toast.makeText(fragment.getContext(),"请选择肩高",Toast.LENGTH_LONG).show();
            return;
        }
        if(type.equals("")) {
            Toast.makeText(fragment.getContext(),"请选择种类",Toast.LENGTH_LONG).show();
            return;
        }
        // Type text alone does not pass: a type without a nonzero smallId is refused with the same
        // message.
        if(fragment.smallId == 0) {
            Toast.makeText(fragment.getContext(),"请选择种类",Toast.LENGTH_LONG).show();
            return;
        }

        if("".equals(time)) {
            Toast.makeText(fragment.getContext(),"请选择免疫时间",Toast.LENGTH_LONG).show();
            return;
        }
        // The presenter supplies the base PetInfo for this rfid, and the form values below
        // overwrite its fields.
        fragment.pet = fragment.presenter.createPetInfo(fragment.rfid);
        fragment.pet.setWeight(weight);
        fragment.pet.setStatus(0);
        // Integer.parseInt throws NumberFormatException if the age text is not a whole number.
        fragment.pet.setAge(Integer.parseInt(age));
        // The ids arrive as longs from the search result and are narrowed to int here.
        fragment.pet.setAnimalType((int) fragment.smallId);
        fragment.pet.setAnimalClass((int) fragment.bigId);
        fragment.pet.setTypeName(type);
        // realTime records the moment of submit in epoch milliseconds.
        fragment.pet.setRealTime(System.currentTimeMillis());
        fragment.pet.setVaccineTime(time);
        fragment.pet.setPetName(petName);
        fragment.pet.setIsWorking(fragment.workIndex);
        fragment.pet.setSex(fragment.sexIndex);
        fragment.pet.setIsSterilization(fragment.noChildIndex);
        fragment.pet.setShoulderHeight(shoulder);

        fragment.showLoading("正在上传");
        fragment.presenter.savePet(fragment.pet);
    }
}

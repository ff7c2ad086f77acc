/*
 * Builds the action dialog for a tapped pet from its RFID, booking code, tag id and the fragment's
 * read-only flag, then hands the chosen item and the pet to PetActionDialogCallback.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class PetItemClickListener implements AdapterView.OnItemClickListener
{
   final CustomerDetailFragment fragment;
    PetItemClickListener(CustomerDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PetInfo petInfo= fragment.pets.get(position);
        List<String> data=new ArrayList<>();
        String rfid=petInfo.getRfid();
        // A null or empty RFID gives a single details item.
        if(rfid==null || rfid.equals(""))
        {
            data.add("宠物信息未完善(点击查看详情)");
        }else if(rfid.length()!=15)
        {
            // Any RFID length other than 15 counts as unregistered. With a booking code, the list
            // ends with a view item, e.g. RFID 12345 with a code, when not read-only, gives the
            // registration item then the view item.
            if(petInfo.getBookingCode()!=null&&!petInfo.getBookingCode().equals(""))
            {
                if(fragment.isReadOnly)
                {
                    data.add("动物未登记(点击查看详情)");
                }
                else
                data.add("登记上牌");
                data.add("查看动物信息");
            }else data.add("宠物未登记信息(点击查看详情)");
        }else
        {
            // A 15-character RFID with qrId 0 has no tag yet, and read-only adds an item before
            // the view item; otherwise the tag number is shown, with null printed as empty.
            if(petInfo.getQrId()==0){
                if(fragment.isReadOnly)
                {
                    data.add("登记狗牌");
                }
                data.add("查看动物信息");
            }
            else
                data.add("狗牌号:"+ StringUtils.nullToEmpty(petInfo.getQrcode()));
        }
        MaterialDialog.Builder builder=new MaterialDialog.Builder(fragment.getActivity());
        builder.items(data);
        builder.itemsCallback(new PetActionDialogCallback(this, petInfo));
        builder.show();
    }


}

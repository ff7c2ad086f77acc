/*
 * Acts on the photo-source dialog. The first item starts the camera writing to a new file under a
 * folder named from the formatted current time. Any other item opens the image picker, and the
 * dialog is dismissed either way.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.common.ImagePicker;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.FileStorage;

import java.io.File;

class CameraOptionListener implements MaterialDialog.ListCallback
{
    final CustomerDetailFragment fragment;
    CameraOptionListener(CustomerDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        if(position==0)
        {
            try{
                String dir=FileStorage.getDiskDirectory(fragment.getActivity(),"policyPet/idphoto/"+ DateUtils.formatDate(System.currentTimeMillis())).getPath();
                // The name joins the customer's identification and the current millis, e.g.
                // identification X at time 1000 gives X_1000.jpg.
                String fileName=fragment.customerInfo.getIdentification()+"_"+System.currentTimeMillis()+".jpg";
                File file=new File(dir,fileName);
                // The path is stored on the fragment before launching because, with EXTRA_OUTPUT,
                // the camera writes the image to that file rather than returning it with the
                // request-code 300 result.
                fragment.photoPath=file.getAbsolutePath();
                Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                fragment.startActivityForResult(intent,300);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else
        {
            ImagePicker.pick(fragment.getActivity(), 4);
        }
        dialog.dismiss();
    }
}

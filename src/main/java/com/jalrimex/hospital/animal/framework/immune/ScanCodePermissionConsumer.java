/*
 * Receives the result of a camera permission request. When it is granted, it starts the zxing
 * CaptureActivity for a result tagged with request code 400. When it is denied, it shows a long
 * toast with the denied-camera string resource instead.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

class ScanCodePermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final ImmuneFragment fragment;

  ScanCodePermissionConsumer(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {  //权限允许
      Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
      fragment.startActivityForResult(intent, 400);
    } else {          //权限禁止
      Toast.makeText(fragment.getActivity(), R.string.permission_camera_request_denied, Toast.LENGTH_LONG)
          .show();
    }
  }
}

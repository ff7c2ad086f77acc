/*
 * Handles a camera permission result like the code-scan consumer: if granted, it starts
 * CaptureActivity with request code 402, and Android returns that code to onActivityResult, which
 * keeps this scan apart from the 400 and 401 scans. A denial shows the long toast for a denied
 * camera.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * Same as ScanCodePermissionConsumer but tags the scan with request code 402.
 */
class ScanPetPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final ImmuneFragment fragment;

  ScanPetPermissionConsumer(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {  //权限允许
      Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
      fragment.startActivityForResult(intent, 402);
    } else {          //权限禁止
      Toast.makeText(fragment.getActivity(), R.string.permission_camera_request_denied, Toast.LENGTH_LONG)
          .show();
    }
  }
}

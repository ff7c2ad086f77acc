/*
 * Groups three dialog callbacks: the confirm and cancel button callbacks receive the Dialog
 * itself, while the cancel listener receives a DialogInterface.
 */
package com.jalrimex.hospital.animal.common.view;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * description: 构建dialog接口
 */
public class MyDialogClick {
    public interface OnsureClick {
        void onClick(Dialog dialog);
    }

    public interface OnCanceClick {
        void onCancelClick(Dialog dialog);
    }

    public interface OnCanceListener {
        void onCancelListner(DialogInterface dialog);
    }

}

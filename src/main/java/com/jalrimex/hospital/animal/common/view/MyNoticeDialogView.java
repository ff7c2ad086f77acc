/*
 * Notice dialog put together by its nested Builder. Callers chain setters to record title,
 * message, an optional second title, button texts and callbacks, then call create(), which
 * inflates dialog_notice, binds its views through ViewHolder and shows or hides parts according to
 * what was set. The dialog class itself adds only constructors; all behaviour lives in create().
 * Button callbacks receive the dialog being built and do not close it on their own.
 */
package com.jalrimex.hospital.animal.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.util.StringUtils;

/**
 * description: 提示对话框
 */
public class MyNoticeDialogView extends Dialog {

    public MyNoticeDialogView(Context context) {
        super(context);
    }

    public MyNoticeDialogView(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects the options and builds the dialog in create(). Each call to create() inflates a new
     * view and replaces noticeDialog.
     */
    public static class Builder {
        private Context context;
        /**
         * Listeners set up in create() read this field at click time to pass or dismiss the
         * dialog.
         */
        MyNoticeDialogView noticeDialog;
        private String title;
        private String sureTitle;
        private String cancelTitle;
        private String message;
        private String secTitle;
        /**
         * Defaults: no close area, and the dialog is not closed by the back key or by touching
         * outside unless the setters change them.
         */
        private boolean showCancel = false;
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        /**
         * Each callback is optional: a null sure or cancel click keeps its button hidden, and a
         * null cancel listener makes dismissal do nothing extra.
         */
        private MyDialogClick.OnsureClick onsureClick;
        private MyDialogClick.OnCanceListener onCanceListener;
        private MyDialogClick.OnCanceClick onCanceClick;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSureTitle(String sureTitle) {
            this.sureTitle = sureTitle;
            return this;
        }

        public Builder setCancelTitle(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * When true, create() shows relClose and makes a tap on it dismiss the dialog, which in
         * turn runs the cancel listener.
         */
        public Builder setCancelRelShow(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setOnsureClick(MyDialogClick.OnsureClick onsureClick) {
            this.onsureClick = onsureClick;
            return this;
        }

        /**
         * The listener is called from the dismiss listener, so it runs on every dismissal,
         * including dismiss() from the close area or a button callback, not only on cancel.
         */
        public Builder setOnCancelListener(MyDialogClick.OnCanceListener onCanceListener) {
            this.onCanceListener = onCanceListener;
            return this;
        }

        public Builder setOnCanceClick(MyDialogClick.OnCanceClick onCanceClick) {
            this.onCanceClick = onCanceClick;
            return this;
        }

        /**
         * A non-empty second title makes create() put the message into tvBz under tvSecTitle
         * instead of into tvContent.
         */
        public Builder setSecTitle(String secTitle) {
            this.secTitle = secTitle;
            return this;
        }

        public MyNoticeDialogView create() {
            // A fresh view and dialog are made on every call, so settings changed between calls
            // only affect the next dialog built.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);

            noticeDialog = new MyNoticeDialogView(context, R.style.NoticeDialog);

            ViewHolder viewHolder = new ViewHolder(view);
            // Picks the text layout: with an empty secTitle, message goes to tvContent and
            // tvSecTitle and tvBz are hidden; with secTitle "Note", tvSecTitle shows "Note", tvBz
            // shows message, and tvContent is hidden.
            if (StringUtils.isEmpty(secTitle)) {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(message);
                viewHolder.tvSecTitle.setVisibility(View.GONE);
                viewHolder.tvBz.setVisibility(View.GONE);
            } else {
                viewHolder.tvSecTitle.setVisibility(View.VISIBLE);
                viewHolder.tvBz.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setVisibility(View.GONE);
                viewHolder.tvSecTitle.setText(secTitle);
                viewHolder.tvBz.setText(message);
            }

            // Title is set even when never given; TextView shows null as empty text.
            viewHolder.tvTitle.setText(title);

            if (showCancel) {
                viewHolder.relClose.setVisibility(View.VISIBLE);
                viewHolder.relClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                    }
                });
            } else {
                viewHolder.relClose.setVisibility(View.GONE);
            }

            // All three start hidden; each non-null click callback below re-shows the row and its
            // own button, so the row appears when either callback is set and stays gone when
            // neither is.
            viewHolder.linBtnCancelandsure.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.btnCancel.setVisibility(View.GONE);

            if (onsureClick != null) {
                viewHolder.linBtnCancelandsure.setVisibility(View.VISIBLE);
                viewHolder.btnSure.setVisibility(View.VISIBLE);
                viewHolder.btnSure.setText(sureTitle);
                viewHolder.btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing dismisses the dialog here; the callback must call dismiss on it
                        // if the dialog should close.
                        onsureClick.onClick(noticeDialog);
                    }
                });
            }

            if (onCanceClick != null) {
                viewHolder.linBtnCancelandsure.setVisibility(View.VISIBLE);
                viewHolder.btnCancel.setVisibility(View.VISIBLE);
                viewHolder.btnCancel.setText(cancelTitle);
                viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCanceClick.onCancelClick(noticeDialog);
                    }
                });
            }


            // Registered on each build so the cancel listener fires for every way the dialog
            // closes: close area, back key or outside touch when enabled, or a callback's dismiss.
            noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (onCanceListener != null) {
                        onCanceListener.onCancelListner(dialog);
                    }
                }
            });

            // create() only builds the dialog; the caller still has to call show() on the result.
            noticeDialog.setContentView(view);

            // With the defaults both are false, so neither the back key nor an outside touch
            // closes the dialog.
            noticeDialog.setCancelable(isCancelable);
            noticeDialog.setCanceledOnTouchOutside(isCancelOutside);

            return noticeDialog;
        }

        /**
         * Fields stay non-private so the generated
         * MyNoticeDialogView$Builder$ViewHolder_ViewBinding can assign them directly.
         */
        static class ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.image_close)
            ImageView imageClose;
            @BindView(R.id.rel_close)
            RelativeLayout relClose;
            @BindView(R.id.image_erCode)
            ImageView imageErCode;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.tv_sectitle)
            TextView tvSecTitle;
            @BindView(R.id.tv_bz)
            TextView tvBz;
            @BindView(R.id.btn_cancel)
            Button btnCancel;
            @BindView(R.id.btn_sure)
            Button btnSure;
            @BindView(R.id.lin_btn_cancelandsure)
            LinearLayout linBtnCancelandsure;

            ViewHolder(View view) {
                // Binding runs in the constructor, so every field is set once construction
                // returns, or ButterKnife throws for a missing or mistyped view.
                ButterKnife.bind(this, view);
            }
        }
    }
}

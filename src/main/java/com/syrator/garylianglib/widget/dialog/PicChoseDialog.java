/*
 * A bottom sheet with camera, photo and cancel rows. initView wires the camera and photo rows to
 * OnClickListener callbacks and the cancel row to dismiss.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * 底部选择图片对话框
 */
public class PicChoseDialog extends BaseBottomDialog {
    public OnClickListener onClickListener;

    public PicChoseDialog(Context context) {
       super(context, R.style.MyFullDialogStyle2);
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_pictures_dialog;
    }

    @Override
    public void initView() {
        TextView tvCancel=(TextView)findViewById(R.id.tv_cancel);
        TextView tvCamera=(TextView)findViewById(R.id.camera_tv);
        TextView tvPhoto=(TextView)findViewById(R.id.photo_tv);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera and photo clicks only call the listener and leave the dialog open, so
                // closing it is up to the listener. With no listener set they do nothing.
                if (onClickListener != null) {
                    onClickListener.onCamera();
                }
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onPhoto();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Cancel just closes the dialog and tells the listener nothing, since
                 // OnClickListener has no cancel callback.
                 dismiss();
            }
        });
    }


    /**
     * Nothing to refresh on show, because the rows are fixed and wired once in initView.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static interface OnClickListener {
        public void onCamera();
        public void onPhoto();
    }



    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


}

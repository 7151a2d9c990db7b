/*
 * Shows the image whose path arrives in the "imgpath" extra inside a custom TouchImageView, lets
 * the user turn it by 90 degrees either way, and on save writes the view's new bitmap under
 * ConstantConfig.savePath with the "VIN_C" prefix. The saved path goes back to the caller under
 * the same "imgpath" key with RESULT_OK. The image is first decoded at a reduced power-of-two
 * sample size sized to the screen, and the tip text and rotation bar are placed at fixed fractions
 * of the screen height.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.utils.ConstantConfig;
import com.selrolin.goodmett.module_order.utils.StreamUtil;
import com.selrolin.goodmett.module_order.widget.view.TouchImageView;

/**
 * 车架号裁剪页
 *
 */
public class CropActivity extends Activity implements View.OnClickListener {

    /**
     * The field has the same name as its class, so calls such as TouchImageView.drawRotation in
     * onClick go to this instance, not to a static method.
     */
    public TouchImageView TouchImageView;
    public RelativeLayout tipLayout;

    public final void initViews() {
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // The screen size is the decode target, so a large photo is sampled down before it is held
        // in memory.
        Bitmap bitmap=decodeSampledBitmap(getIntent().getStringExtra("imgpath"),screenWidth,screenHeight);
        RelativeLayout rl_VINLayout = (RelativeLayout) findViewById(R.id.vin_crop_image);
        FrameLayout.LayoutParams lp= new FrameLayout.LayoutParams(screenWidth, screenHeight);
        TouchImageView =new TouchImageView(CropActivity.this,bitmap);
        rl_VINLayout.addView(TouchImageView,lp);



        ImageButton crop =(ImageButton) findViewById(R.id.cri_crop_save);//保存VIN码图片
        TextView crop_left=(TextView) findViewById(R.id.vin_crop_left);//左旋转
        TextView crop_right=(TextView) findViewById(R.id.vin_crop_right);//右旋转
        TextView vin_crop_tip_tv=(TextView) findViewById(R.id.vin_crop_tip_tv);
        RelativeLayout vin_crop_ration_layout=(RelativeLayout) findViewById(R.id.vin_crop_ration_layout);
        ImageButton   vin_crop_title_ib_left=(ImageButton)findViewById(R.id.vin_crop_title_ib_left);//返回
        ImageButton vin_crop_cancletip=(ImageButton) findViewById(R.id.vin_crop_cancletip); //取消提示按钮
        tipLayout=(RelativeLayout) findViewById(R.id.vin_crop_tip_layout); //提示布局
        crop.setOnClickListener(this);
        crop_left.setOnClickListener(this);
        crop_right.setOnClickListener(this);
        vin_crop_title_ib_left.setOnClickListener(this);
        vin_crop_cancletip.setOnClickListener(this);
        // Both the tip text and the rotation bar sit at 51% of the screen height, e.g. 1280 px
        // high gives a top margin of 652.
        int tip_top=(int)(0.51*screenHeight);
        RelativeLayout.LayoutParams relLp1=(RelativeLayout.LayoutParams)vin_crop_tip_tv.getLayoutParams();
        relLp1.topMargin=tip_top;
        vin_crop_tip_tv.setLayoutParams(relLp1);
        vin_crop_tip_tv.setRotation(0);

        RelativeLayout.LayoutParams relLp2=(RelativeLayout.LayoutParams)vin_crop_ration_layout.getLayoutParams();
        relLp2.topMargin=tip_top;
        vin_crop_ration_layout.setLayoutParams(relLp2);
        FrameLayout.LayoutParams frameLayoutParams=(FrameLayout.LayoutParams) tipLayout.getLayoutParams();
        // The dismissable tip layout is pushed down 10% of the screen height, e.g. 128 px on a
        // 1280 px screen.
        frameLayoutParams.topMargin=(int)(0.1*screenHeight);
        tipLayout.setLayoutParams(frameLayoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        initViews();

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i ==R.id.cri_crop_save) {
            // The bitmap built by the view is saved and the path returned by saveBitmap is handed
            // back to the caller, which then ends this screen.
            String imgPath = new StreamUtil().saveBitmap(TouchImageView.CreatNewPhoto(), ConstantConfig.savePath, "VIN_C");
            Intent intent = new Intent();
            intent.putExtra("imgpath", imgPath);
            setResult(RESULT_OK, intent);
            finish();
        } else if (i ==R.id.vin_crop_left) {
            TouchImageView.drawRotation(-90);
        } else if (i ==R.id.vin_crop_right) {
            TouchImageView.drawRotation(90);
        } else if (i ==R.id.vin_crop_title_ib_left) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no path.
            finish();

        } else if (i ==R.id.vin_crop_cancletip) {
            tipLayout.setVisibility(View.GONE);

        }
    }


    /**
     * The first decode only reads the image bounds and allocates no pixels. The sample size
     * depends on the image bounds and the requested width and height.
     */
    public Bitmap decodeSampledBitmap(String pathName, int width, int height) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // returned to the caller.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        options.inSampleSize =calculateSampleSize(options, width, height);

        // Bounds decoding must be turned off again, or the second decode would also return no
        // pixels.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        return bitmap;
    }

    /**
     * Returns the largest power of two that keeps both decoded sides at least the requested size;
     * if either side is already within the request the loop never runs and 1 is returned. Example:
     * a 1500 wide by 4000 high image with a 720 by 1280 request gives halves 750 and 2000; 2000/1
     * and 750/1 pass, so the size becomes 2; 2000/2 = 1000 is below 1280, so 2 is returned and the
     * image decodes at 750 by 2000.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

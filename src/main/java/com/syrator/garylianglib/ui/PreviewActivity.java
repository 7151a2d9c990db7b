/*
 * Full-screen image viewer: startPreviewActivity routes here with a start index and a copy of the
 * URL list. onCreate builds a ViewPager whose pages are ImageViews loaded through Glide, and a
 * page listener keeps the counter title in step with the current page. The back button only
 * finishes the activity.
 */
package com.syrator.garylianglib.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.databinding.ActivityPreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：左右滑动查看，标题显示 当前/总数
 */
@Route(path = "/ui/PreviewActivity")
public class PreviewActivity extends AppCompatActivity {
    public ActivityPreviewBinding binding;
    public List<String> urls;

    public static void startPreviewActivity(int index, List<String> urls) {
        // urls must not be null; it is copied into an ArrayList because the extra needs that type.
        ARouter.getInstance().build("/ui/PreviewActivity")
                .withInt("index", index)
                .withStringArrayList("urls", new ArrayList<>(urls))
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        urls = getIntent().getStringArrayListExtra("urls");
        // Without the extra, the pager shows no pages.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page gets a fresh ImageView that shows the goods drawable until the image
                // loads.
                GlideApp.with(imageView).load(urls.get(position)).placeholder(R.drawable.img_goods).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The view itself is the page key, which is why isViewFromObject compares by
                // identity and destroyItem removes it.
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(index, false);
        // Set directly because no page change is reported when the start index is already current,
        // as with 0.
        showPage(index);
    }

    public void showPage(int position) {
        // Position is zero-based: page 0 of 5 URLs reads 1/5.
        binding.pageTv.setText((position + 1) + "/" + urls.size());
    }
}

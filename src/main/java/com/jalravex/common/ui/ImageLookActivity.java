/*
 * A full-screen image preview built on GPreviewActivity. It supplies its own layout through
 * setContentLayout and makes the back arrow close the screen.
 */
package com.jalravex.common.ui;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;

import com.jalravex.common.R;
import com.previewlibrary.GPreviewActivity;

/**
 * 全屏预览图片界面
 */
public class ImageLookActivity extends GPreviewActivity {
    ImageView ivBack;

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The iv_back view must exist in activity_image_look; its click handler calls finish to
        // return to the previous screen.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

// Stand-in for previewlibrary's com.previewlibrary.GPreviewActivity (not served by the registry):
// a full-screen preview activity whose subclass names its layout in setContentLayout.
package com.previewlibrary;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class GPreviewActivity extends FragmentActivity {
    public abstract int setContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
    }
}

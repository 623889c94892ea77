// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which the registry
// doesn't serve: one wheel (options1 in the layout) of the items given to setPicker, and a second
// (options2) that follows the first when setPicker is given the second level too.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mOptions1;
    private final WheelView mOptions2;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOptions1 = wheel(R.id.options1);
        mOptions2 = wheel(R.id.options2);
        // the second wheel shows once setPicker has a second level; the third is never used
        for (View wheel : new View[]{mOptions2, mContentView.findViewById(R.id.options3)}) {
            if (wheel != null) wheel.setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> optionsItems) {
        mOptions1.setItems(optionsItems);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        mOptions1.setItems(options1Items);
        mOptions2.setVisibility(View.VISIBLE);
        showSecond(0, 0);
        mOptions1.setOnItemSelectedListener(index -> showSecond(index, 0));
    }

    public void setSelectOptions(int option1) {
        mOptions1.setCurrentItem(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        mOptions1.setCurrentItem(option1);
        if (mOptions2Items != null) showSecond(option1, option2);
    }

    private void showSecond(int option1, int option2) {
        mOptions2.setItems(option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null);
        mOptions2.setCurrentItem(option2);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = mOptions2Items == null ? 0 : mOptions2.getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOptions1.getCurrentItem(), option2, 0, null);
        }
    }
}

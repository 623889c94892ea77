// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which the registry
// doesn't serve: one wheel (options1 in the layout) of the items given to setPicker.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mOptions1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOptions1 = wheel(R.id.options1);
        // setPicker takes one list, so the second and third wheels stay hidden
        for (int id : new int[]{R.id.options2, R.id.options3}) {
            View wheel = mContentView.findViewById(id);
            if (wheel != null) wheel.setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> optionsItems) {
        mOptions1.setItems(optionsItems);
    }

    public void setSelectOptions(int option1) {
        mOptions1.setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOptions1.getCurrentItem(), 0, 0, null);
        }
    }
}

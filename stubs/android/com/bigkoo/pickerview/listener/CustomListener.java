// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), which the
// registry doesn't serve: called once with the picker's inflated custom layout, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

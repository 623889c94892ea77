// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (not served by the
// registry): fragment navigation within the container this fragment sits in; only the members
// the app calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {
    private static final String ARG_REQUEST_CODE = "fragmentation_request_code";
    private int mResultCode;
    private Bundle mResultData;

    /**
     * Shows to in this fragment's container, above this one; back returns here.
     */
    public void start(SupportFragment to) {
        getParentFragmentManager().beginTransaction().hide(this).add(getId(), to)
                .addToBackStack(to.getClass().getName()).commit();
    }

    /**
     * Shows to in place of this fragment, which closes.
     */
    public void startWithPop(SupportFragment to) {
        getParentFragmentManager().beginTransaction().remove(this).add(getId(), to).commit();
    }

    /**
     * Like start; when to closes, the result it set comes to onFragmentResult here.
     */
    public void startForResult(SupportFragment to, int requestCode) {
        Bundle args = to.getArguments() == null ? new Bundle() : to.getArguments();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        to.setArguments(args);
        to.setTargetFragment(this, requestCode);
        start(to);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        Fragment target = getTargetFragment();
        if (target instanceof SupportFragment && getArguments() != null && getArguments().containsKey(ARG_REQUEST_CODE)) {
            ((SupportFragment) target).onFragmentResult(getArguments().getInt(ARG_REQUEST_CODE), mResultCode, mResultData);
        }
        super.onDestroy();
    }

    /**
     * Closes the fragments above targetFragmentClass (and it too when includeTargetFragment).
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getParentFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void hideSoftInput() {
        View view = getView();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isSupportVisible() {
        return isResumed() && !isHidden();
    }

    /**
     * Closes this fragment when it was started on the back stack; false when there was nothing to close.
     */
    public boolean onBackPressedSupport() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() == 0) return false;
        fm.popBackStack();
        return true;
    }
}

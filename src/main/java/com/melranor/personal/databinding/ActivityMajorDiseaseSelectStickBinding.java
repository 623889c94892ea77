/*
 * Binds the activity_major_disease_select_stick layout, whose root is a LinearLayout with a search
 * EditText, a RoundView, a TagFlowLayout, a TextView and a plain View beneath it. inflate and bind
 * follow the same path as the other bindings: detached inflation, an optional manual attach, then
 * one required lookup per field. If any view is missing, a NullPointerException names the first
 * missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMajorDiseaseSelectStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RoundView rvSearch;

  @NonNull
  public final TagFlowLayout tflDisease;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed only as View, so the layout may use any view class for v_line.
   */
  @NonNull
  public final View vLine;

  private ActivityMajorDiseaseSelectStickBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull RoundView rvSearch, @NonNull TagFlowLayout tflDisease,
      @NonNull TextView tvSave, @NonNull View vLine) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.rvSearch = rvSearch;
    this.tflDisease = tflDisease;
    this.tvSave = tvSave;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorDiseaseSelectStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorDiseaseSelectStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_major_disease_select_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorDiseaseSelectStickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RoundView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tfl_disease;
      TagFlowLayout tflDisease = ViewBindings.findChildViewById(rootView, id);
      if (tflDisease == null) {
        break missingId;
      }

      // The id comes from another module's R class, so the layout must declare this view with that
      // module's id.
      id = com.chat.uikit.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityMajorDiseaseSelectStickBinding((LinearLayout) rootView, edSearch, rvSearch,
          tflDisease, tvSave, vLine);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

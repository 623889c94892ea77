/*
 * Binds the activity_my_focus_list layout, whose LinearLayout root contains one required
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which either
 * returns the binding or throws naming the missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityMyFocusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFocus;

  private ActivityMyFocusListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvFocus) {
    this.rootView = rootView;
    this.rcvFocus = rcvFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_focus_list, parent, false);
    // Attaching is done only through addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFocusListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break here always means rcv_focus was not found.
    missingId: {
      id = R.id.rcv_focus;
      RecyclerView rcvFocus = ViewBindings.findChildViewById(rootView, id);
      if (rcvFocus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ActivityMyFocusListBinding((LinearLayout) rootView, rcvFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_single_select layout. It has a LinearLayout root holding three WheelView
 * widgets from com.contrarywind.view, a LinearLayout named optionspicker, and cancel, done and
 * title text views. inflate builds the tree and calls bind. bind finds the seven children in
 * declared order and throws on the first one that is absent, so all three wheels and the
 * surrounding views are non-null in any instance.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

public final class DialogSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvMailCancel;

  @NonNull
  public final TextView tvMailDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private DialogSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvMailCancel,
      @NonNull TextView tvMailDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvMailCancel = tvMailCancel;
    this.tvMailDone = tvMailDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The manual addView below keeps the returned view equal to
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_single_select, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break reports exactly the view that was missing.
    missingId: {
      // options1 is searched first, so a layout missing several views reports options1 before any
      // later one.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_mail_cancel;
      TextView tvMailCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMailCancel == null) {
        break missingId;
      }

      id = R.id.tv_mail_done;
      TextView tvMailDone = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDone == null) {
        break missingId;
      }

      // tv_title is taken from com.chat.uikit's R class, not this package's. The layout still has
      // to contain a view carrying that id.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if all seven lookups returned views and the root is a LinearLayout;
      // otherwise the cast throws ClassCastException.
      return new DialogSingleSelectBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvMailCancel, tvMailDone, tvTitle);
    }
    // Example: with options1 and options2 present but options3 missing, id ends at R.id.options3.
    // The exception names it, and optionspicker and the text views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

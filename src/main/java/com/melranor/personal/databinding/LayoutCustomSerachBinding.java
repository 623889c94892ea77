/*
 * Binds the layout_custom_serach layout, whose root is an InnerCustomSearchRoundView holding an
 * EditText, a constraint Group, an ImageView and two TextViews. inflate produces the tree and
 * passes it to bind. bind checks the children in declaration order, stops at the first one missing
 * and reports its id. The root is exposed twice, through getRoot and through containerSearch, and
 * both refer to the same object.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.InnerCustomSearchRoundView;

public final class LayoutCustomSerachBinding implements ViewBinding {
  @NonNull
  private final InnerCustomSearchRoundView rootView;

  /**
   * This is the same instance as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final InnerCustomSearchRoundView containerSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Binding it lets
   * callers toggle those views together through one field.
   */
  @NonNull
  public final Group groupClickSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSearch;

  private LayoutCustomSerachBinding(@NonNull InnerCustomSearchRoundView rootView,
      @NonNull InnerCustomSearchRoundView containerSearch, @NonNull EditText etSearch,
      @NonNull Group groupClickSearch, @NonNull ImageView ivSearch, @NonNull TextView tvLine,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.groupClickSearch = groupClickSearch;
    this.ivSearch = ivSearch;
    this.tvLine = tvLine;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public InnerCustomSearchRoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSerachBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error. It needs no null check because it is not looked up by
      // id.
      InnerCustomSearchRoundView containerSearch = (InnerCustomSearchRoundView) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_click_search;
      Group groupClickSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupClickSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If tv_line and tv_search were both
      // absent, only tv_line would appear in the message.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutCustomSerachBinding((InnerCustomSearchRoundView) rootView, containerSearch,
          etSearch, groupClickSearch, ivSearch, tvLine, tvSearch);
    }
    // This line is reached only from a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_device_calendar layout: a RoundConstraintLayout root holding a CalendarView,
 * three ImageViews, a RoundTextView and two TextViews. inflate builds the tree and bind looks up
 * all seven children in a fixed order. bind throws on the first child missing, naming it by
 * resource name. The resulting holder is immutable, and callers reach each view through its public
 * final field.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class LayoutDeviceCalendarBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This view is bound by the camel-cased id calendarView, unlike the snake_case ids used for the
   * other children, so a rename in the layout must keep that exact id.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final RoundTextView rtvSee;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance only comes from bind, after all seven lookups have succeeded.
   */
  private LayoutDeviceCalendarBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivClose, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull RoundTextView rtvSee, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.rtvSee = rtvSee;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so that a break reports the view that actually failed
      // rather than an earlier one.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.rtv_see;
      RoundTextView rtvSee = ViewBindings.findChildViewById(rootView, id);
      if (rtvSee == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The title id comes from another module's R class, so the layout must use that shared id.
      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout, otherwise
      // ClassCastException is thrown after all the lookups pass.
      return new LayoutDeviceCalendarBinding((RoundConstraintLayout) rootView, calendarView,
          ivClose, ivNext, ivPre, rtvSee, tvDate, tvTitle);
    }
    // If both iv_next and iv_pre were absent, id would hold iv_next at the break, so only that
    // name would appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

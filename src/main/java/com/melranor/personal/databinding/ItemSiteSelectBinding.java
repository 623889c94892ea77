/*
 * Binds a site selection row to typed references for its nine child views: five ImageViews, three
 * TextViews and a divider typed only as View. Both inflate overloads end in bind, which walks the
 * ids in a fixed order. bind either builds the binding through the private constructor or throws
 * for the first id it cannot find. Because bind is the only caller of that constructor, every
 * binding holds non-null, final references.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemSiteSelectBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout by the cast in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteSite;

  @NonNull
  public final ImageView ivEditSite;

  @NonNull
  public final ImageView ivItemSiteBg;

  @NonNull
  public final ImageView ivSelectDefultSite;

  @NonNull
  public final ImageView ivSiteOutRangeIcon;

  @NonNull
  public final TextView tvDefultServerSite;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Typed as plain View, so the layout may use any view class for this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after every one of the nine lookups has returned a view.
   */
  private ItemSiteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteSite, @NonNull ImageView ivEditSite,
      @NonNull ImageView ivItemSiteBg, @NonNull ImageView ivSelectDefultSite,
      @NonNull ImageView ivSiteOutRangeIcon, @NonNull TextView tvDefultServerSite,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSiteName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDeleteSite = ivDeleteSite;
    this.ivEditSite = ivEditSite;
    this.ivItemSiteBg = ivItemSiteBg;
    this.ivSelectDefultSite = ivSelectDefultSite;
    this.ivSiteOutRangeIcon = ivSiteOutRangeIcon;
    this.tvDefultServerSite = tvDefultServerSite;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSiteName = tvSiteName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params only, with attachToRoot false. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is recorded before its search, so a break leaves id on the absent view. For example,
    // if iv_edit_site is missing, id equals R.id.iv_edit_site and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.iv_delete_site;
      ImageView ivDeleteSite = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSite == null) {
        break missingId;
      }

      id = R.id.iv_edit_site;
      ImageView ivEditSite = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSite == null) {
        break missingId;
      }

      id = R.id.iv_item_site_bg;
      ImageView ivItemSiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSiteBg == null) {
        break missingId;
      }

      id = R.id.iv_select_defult_site;
      ImageView ivSelectDefultSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDefultSite == null) {
        break missingId;
      }

      id = R.id.iv_site_out_range_icon;
      ImageView ivSiteOutRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteOutRangeIcon == null) {
        break missingId;
      }

      id = R.id.tv_defult_server_site;
      TextView tvDefultServerSite = ViewBindings.findChildViewById(rootView, id);
      if (tvDefultServerSite == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The last check. Because its result is typed as View, a matching id is enough for this
      // lookup to pass, whatever class the view is.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemSiteSelectBinding((ConstraintLayout) rootView, ivDeleteSite, ivEditSite,
          ivItemSiteBg, ivSelectDefultSite, ivSiteOutRangeIcon, tvDefultServerSite, tvPhoneNum,
          tvSiteName, vLine);
    }
    // Reports the absent view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

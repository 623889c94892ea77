/*
 * View binding for the add-site layout, whose LinearLayout root wraps seven required children, one
 * of them a ConstraintLayout kept as a plain field. inflate creates the layout, and bind finds
 * every child by id in field order and builds a holder of final fields. A missing child throws a
 * NullPointerException naming the first absent id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * @Xml_name activity_add_site
 */
public final class ActivityAddSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so this layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a container handle; bind looks up the other views by id from the root, not through this
   * layout.
   */
  @NonNull
  public final ConstraintLayout clAddSite;

  @NonNull
  public final EditText edContactNumber;

  @NonNull
  public final EditText edDefultHouseNum;

  @NonNull
  public final ImageView ivChooseRegion;

  @NonNull
  public final ImageView ivSiteInfo;

  @NonNull
  public final TextView tvChooseRegion;

  @NonNull
  public final TextView tvSiteInfo;

  private ActivityAddSiteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddSite, @NonNull EditText edContactNumber,
      @NonNull EditText edDefultHouseNum, @NonNull ImageView ivChooseRegion,
      @NonNull ImageView ivSiteInfo, @NonNull TextView tvChooseRegion,
      @NonNull TextView tvSiteInfo) {
    this.rootView = rootView;
    this.clAddSite = clAddSite;
    this.edContactNumber = edContactNumber;
    this.edDefultHouseNum = edDefultHouseNum;
    this.ivChooseRegion = ivChooseRegion;
    this.ivSiteInfo = ivSiteInfo;
    this.tvChooseRegion = tvChooseRegion;
    this.tvSiteInfo = tvSiteInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false and addView below does the attach, so bind always
    // gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break keeps id on the absent view. For example, a
    // missing iv_choose_region is reported by name and the last three lookups are skipped.
    missingId: {
      id = R.id.cl_add_site;
      ConstraintLayout clAddSite = ViewBindings.findChildViewById(rootView, id);
      if (clAddSite == null) {
        break missingId;
      }

      id = R.id.ed_contact_number;
      EditText edContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (edContactNumber == null) {
        break missingId;
      }

      id = R.id.ed_defult_house_num;
      EditText edDefultHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (edDefultHouseNum == null) {
        break missingId;
      }

      id = R.id.iv_choose_region;
      ImageView ivChooseRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseRegion == null) {
        break missingId;
      }

      id = R.id.iv_site_info;
      ImageView ivSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteInfo == null) {
        break missingId;
      }

      id = R.id.tv_choose_region;
      TextView tvChooseRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRegion == null) {
        break missingId;
      }

      id = R.id.tv_site_info;
      TextView tvSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityAddSiteBinding((LinearLayout) rootView, clAddSite, edContactNumber,
          edDefultHouseNum, ivChooseRegion, ivSiteInfo, tvChooseRegion, tvSiteInfo);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

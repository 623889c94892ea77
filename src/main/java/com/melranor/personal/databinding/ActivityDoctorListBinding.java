/*
 * Binds the doctor-list layout's views to typed final fields, so screen code can reach the
 * CustomSearchView, the filter LinearLayout, the RecyclerView, the SmartRefreshLayout and the text
 * and image views directly. inflate builds the layout from resources and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind looks up fifteen child views in order
 * and throws a NullPointerException naming the first one that is missing. clContent is the root
 * itself and needs no lookup.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root into both; the two fields are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomSearchView csvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDepartmentName;

  @NonNull
  public final ImageView ivHospitalName;

  @NonNull
  public final ImageView ivPraiseFirstStat;

  @NonNull
  public final ImageView ivPriceRankingStat;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rcvDoctorList;

  @NonNull
  public final Space space;

  /**
   * Found by id like the other children; the binding itself attaches no listeners or settings to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout srlDoctor;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPraiseFirst;

  @NonNull
  public final TextView tvPriceRanking;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private; bind passes the root twice, once as rootView and once as clContent.
   */
  private ActivityDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CustomSearchView csvSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDepartmentName,
      @NonNull ImageView ivHospitalName, @NonNull ImageView ivPraiseFirstStat,
      @NonNull ImageView ivPriceRankingStat, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rcvDoctorList, @NonNull Space space,
      @NonNull SmartRefreshLayout srlDoctor, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvHospitalName, @NonNull TextView tvPraiseFirst,
      @NonNull TextView tvPriceRanking, @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.csvSearch = csvSearch;
    this.ivBack = ivBack;
    this.ivDepartmentName = ivDepartmentName;
    this.ivHospitalName = ivHospitalName;
    this.ivPraiseFirstStat = ivPraiseFirstStat;
    this.ivPriceRankingStat = ivPriceRankingStat;
    this.llFilter = llFilter;
    this.rcvDoctorList = rcvDoctorList;
    this.space = space;
    this.srlDoctor = srlDoctor;
    this.tvDepartmentName = tvDepartmentName;
    this.tvHospitalName = tvHospitalName;
    this.tvPraiseFirst = tvPraiseFirst;
    this.tvPriceRanking = tvPriceRanking;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects rather
    // than the parent; attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-id check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups stop at the first null: if csv_search and srl_doctor were both absent, id would
      // still hold csv_search when the block exits, and only that id would be named.
      id = R.id.csv_search;
      CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
      if (csvSearch == null) {
        break missingId;
      }

      // iv_back resolves through a different package's R class, the same source the evaluate and
      // search bindings use.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_department_name;
      ImageView ivDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartmentName == null) {
        break missingId;
      }

      id = R.id.iv_hospital_name;
      ImageView ivHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalName == null) {
        break missingId;
      }

      id = R.id.iv_praise_first_stat;
      ImageView ivPraiseFirstStat = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseFirstStat == null) {
        break missingId;
      }

      id = R.id.iv_price_ranking_stat;
      ImageView ivPriceRankingStat = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRankingStat == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rcv_doctor_list;
      RecyclerView rcvDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctorList == null) {
        break missingId;
      }

      // The id comes from this package's R, and the view must be the androidx.legacy Space
      // imported here.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.srl_doctor;
      SmartRefreshLayout srlDoctor = ViewBindings.findChildViewById(rootView, id);
      if (srlDoctor == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_praise_first;
      TextView tvPraiseFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseFirst == null) {
        break missingId;
      }

      id = R.id.tv_price_ranking;
      TextView tvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRanking == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; it is the same object already held as
      // clContent.
      return new ActivityDoctorListBinding((ConstraintLayout) rootView, clContent, csvSearch, ivBack,
          ivDepartmentName, ivHospitalName, ivPraiseFirstStat, ivPriceRankingStat, llFilter,
          rcvDoctorList, space, srlDoctor, tvDepartmentName, tvHospitalName, tvPraiseFirst,
          tvPriceRanking, tvTitleBack);
    }
    // The message names the missing view in "package:type/entry" form, e.g. "Missing required view
    // with ID: com.melranor.personal:id/srl_doctor".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after which no binding exists, so callers get an exception
    // instead of an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

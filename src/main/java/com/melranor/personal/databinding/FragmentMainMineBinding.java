/*
 * Wraps the inflated fragment_main_mine layout, whose root is a NestedScrollView, and keeps typed
 * references to its 33 named child views so callers need not look them up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id in a fixed
 * order and hands all of them to the private constructor. If any lookup comes back null, bind
 * turns that id into its resource name and throws a NullPointerException. A returned instance
 * therefore always has every field set, and getRoot gives callers the view to display.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.melranor.personal.R;

/**
 * Instances never change after construction: every field is final and is assigned once in the
 * private constructor, which only bind calls.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * The layout root is kept private and is reached through getRoot, which returns the concrete
   * NestedScrollView type instead of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds a view found under the root, and its name matches the layout id
   * in snake case, e.g. civUserPhoto comes from R.id.civ_user_photo.
   */
  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivTimeCard;

  @NonNull
  public final ImageView ivUserPhotoBg;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final RecyclerView rcvFinancial;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RecyclerView rcvMyInfo;

  @NonNull
  public final RecyclerView rcvOrderItem;

  @NonNull
  public final RecyclerView rcvServerItem;

  @NonNull
  public final RecyclerView rlvMall;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBuyVipTip;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvLoginMoreConcessions;

  @NonNull
  public final TextView tvLoginOrRegister;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvModeSwitch;

  @NonNull
  public final TextView tvMyGoods;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyServer;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSignIn;

  /**
   * vMsg and vSignIn are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vMsg;

  @NonNull
  public final View vSignIn;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * constructor stores its arguments without checking them and relies on bind's null tests.
   */
  private FragmentMainMineBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull ConstraintLayout clVip,
      @NonNull ImageView ivId, @NonNull ImageView ivTimeCard, @NonNull ImageView ivUserPhotoBg,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipIcon, @NonNull LinearLayout llMall,
      @NonNull LinearLayout llMyInfo, @NonNull LinearLayout llOrder, @NonNull LinearLayout llServer,
      @NonNull RecyclerView rcvFinancial, @NonNull RecyclerView rcvItem,
      @NonNull RecyclerView rcvMyInfo, @NonNull RecyclerView rcvOrderItem,
      @NonNull RecyclerView rcvServerItem, @NonNull RecyclerView rlvMall, @NonNull TextView tvAge,
      @NonNull TextView tvBuyVipTip, @NonNull TextView tvCopyOrderNum,
      @NonNull TextView tvEditInfo, @NonNull TextView tvLoginMoreConcessions,
      @NonNull TextView tvLoginOrRegister, @NonNull TextView tvMessage,
      @NonNull TextView tvModeSwitch, @NonNull TextView tvMyGoods, @NonNull TextView tvMyOrder,
      @NonNull TextView tvMyServer, @NonNull TextView tvScan, @NonNull TextView tvSet,
      @NonNull TextView tvSignIn, @NonNull View vMsg, @NonNull View vSignIn) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.clVip = clVip;
    this.ivId = ivId;
    this.ivTimeCard = ivTimeCard;
    this.ivUserPhotoBg = ivUserPhotoBg;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.llMall = llMall;
    this.llMyInfo = llMyInfo;
    this.llOrder = llOrder;
    this.llServer = llServer;
    this.rcvFinancial = rcvFinancial;
    this.rcvItem = rcvItem;
    this.rcvMyInfo = rcvMyInfo;
    this.rcvOrderItem = rcvOrderItem;
    this.rcvServerItem = rcvServerItem;
    this.rlvMall = rlvMall;
    this.tvAge = tvAge;
    this.tvBuyVipTip = tvBuyVipTip;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvEditInfo = tvEditInfo;
    this.tvLoginMoreConcessions = tvLoginMoreConcessions;
    this.tvLoginOrRegister = tvLoginOrRegister;
    this.tvMessage = tvMessage;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMyGoods = tvMyGoods;
    this.tvMyOrder = tvMyOrder;
    this.tvMyServer = tvMyServer;
    this.tvScan = tvScan;
    this.tvSet = tvSet;
    this.tvSignIn = tvSignIn;
    this.vMsg = vMsg;
    this.vSignIn = vSignIn;
  }

  /**
   * Returns the same view that bind received, cast to NestedScrollView once at construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    // The root is attached by hand only after inflation; this path needs a non-null parent,
    // because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root can already be inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the expected ids. The root must also be a
   * NestedScrollView, or the cast at the end throws ClassCastException, but only after all lookups
   * pass.
   */
  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, where id still
    // holds the id that failed. Success returns from inside the block, so reaching the end always
    // means a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported; e.g. if both cl_vip and tv_age are absent, the message names cl_vip.
      id = R.id.civ_user_photo;
      // The generic result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_time_card;
      ImageView ivTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCard == null) {
        break missingId;
      }

      id = R.id.iv_user_photo_bg;
      ImageView ivUserPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.rcv_financial;
      RecyclerView rcvFinancial = ViewBindings.findChildViewById(rootView, id);
      if (rcvFinancial == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.rcv_my_info;
      RecyclerView rcvMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyInfo == null) {
        break missingId;
      }

      id = R.id.rcv_order_item;
      RecyclerView rcvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderItem == null) {
        break missingId;
      }

      id = R.id.rcv_server_item;
      RecyclerView rcvServerItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvServerItem == null) {
        break missingId;
      }

      id = R.id.rlv_mall;
      RecyclerView rlvMall = ViewBindings.findChildViewById(rootView, id);
      if (rlvMall == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip_tip;
      TextView tvBuyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipTip == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_more_concessions;
      TextView tvLoginMoreConcessions = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMoreConcessions == null) {
        break missingId;
      }

      id = R.id.tv_login_or_register;
      TextView tvLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mode_switch;
      TextView tvModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_my_goods;
      TextView tvMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_server;
      TextView tvMyServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServer == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.v_msg;
      // Looked up as plain View, so any view class carrying v_msg is accepted.
      View vMsg = ViewBindings.findChildViewById(rootView, id);
      if (vMsg == null) {
        break missingId;
      }

      id = R.id.v_sign_in;
      View vSignIn = ViewBindings.findChildViewById(rootView, id);
      if (vSignIn == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views.
      return new FragmentMainMineBinding((NestedScrollView) rootView, civUserPhoto, clVip, ivId,
          ivTimeCard, ivUserPhotoBg, ivVipBg, ivVipIcon, llMall, llMyInfo, llOrder, llServer,
          rcvFinancial, rcvItem, rcvMyInfo, rcvOrderItem, rcvServerItem, rlvMall, tvAge, tvBuyVipTip,
          tvCopyOrderNum, tvEditInfo, tvLoginMoreConcessions, tvLoginOrRegister, tvMessage,
          tvModeSwitch, tvMyGoods, tvMyOrder, tvMyServer, tvScan, tvSet, tvSignIn, vMsg, vSignIn);
    }
    // id is always assigned here, since every break follows an assignment. getResourceName gives
    // the "package:type/entry" form, e.g. ending in ":id/cl_vip", and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true; the message reads
    // "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

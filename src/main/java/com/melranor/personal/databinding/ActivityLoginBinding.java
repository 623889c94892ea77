/*
 * Binds the activity_login layout: its edit texts, icons, rounded containers and text views become
 * typed fields of one immutable holder. inflate builds the view tree detached, optionally adds it
 * to a parent, and passes it to bind. bind looks up each required child in turn and throws a
 * NullPointerException naming the first one absent. One field, clvLogin, is not looked up at all
 * but is the root view itself, so it and getRoot return the same object.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

/**
 * Every field is final and set only by the private constructor, so a binding can be obtained only
 * through inflate or bind, and it keeps the views referenced for as long as the caller keeps the
 * binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * The same object as rootView, assigned in bind without any search.
   */
  @NonNull
  public final ConstraintLayout clvLogin;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg03;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RoundConstraintLayout rclMobile;

  @NonNull
  public final RoundConstraintLayout rclPwd;

  @NonNull
  public final RoundConstraintLayout rclVerification;

  @NonNull
  public final RoundTextView rtvCode;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPattern;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvWechatOneClickLogin;

  /**
   * Takes rootView and clvLogin as two parameters even though bind passes the same view for both.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clvLogin,
      @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull EditText etVerification,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivBg03,
      @NonNull ImageView ivClear, @NonNull ImageView ivMobile, @NonNull ImageView ivPolicy,
      @NonNull ImageView ivSee, @NonNull RoundConstraintLayout rclMobile,
      @NonNull RoundConstraintLayout rclPwd, @NonNull RoundConstraintLayout rclVerification,
      @NonNull RoundTextView rtvCode, @NonNull Space space, @NonNull TextView tvBg,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvHello, @NonNull TextView tvLine,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginPattern, @NonNull TextView tvOr,
      @NonNull TextView tvPolicy, @NonNull TextView tvWechatOneClickLogin) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.clvLogin = clvLogin;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etVerification = etVerification;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBg03 = ivBg03;
    this.ivClear = ivClear;
    this.ivMobile = ivMobile;
    this.ivPolicy = ivPolicy;
    this.ivSee = ivSee;
    this.rclMobile = rclMobile;
    this.rclPwd = rclPwd;
    this.rclVerification = rclVerification;
    this.rtvCode = rtvCode;
    this.space = space;
    this.tvBg = tvBg;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHello = tvHello;
    this.tvLine = tvLine;
    this.tvLogin = tvLogin;
    this.tvLoginPattern = tvLoginPattern;
    this.tvOr = tvOr;
    this.tvPolicy = tvPolicy;
    this.tvWechatOneClickLogin = tvWechatOneClickLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned View is the layout root, not parent; parent
    // still supplies layout params when non-null. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup: each step writes id first, so
    // after a break id still holds the view that was not found. Example: if et_pwd is absent, id
    // equals R.id.et_pwd and the exception names that resource.
    missingId: {
      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      // No lookup here: clvLogin is taken as the root itself, so this step can never break out,
      // and the cast throws ClassCastException if the root is another type.
      ConstraintLayout clvLogin = (ConstraintLayout) rootView;

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      // Resolved from another module's R class; the layout must reference that module's id for
      // this lookup to succeed.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_03;
      ImageView ivBg03 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg03 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.rcl_mobile;
      RoundConstraintLayout rclMobile = ViewBindings.findChildViewById(rootView, id);
      if (rclMobile == null) {
        break missingId;
      }

      id = R.id.rcl_pwd;
      RoundConstraintLayout rclPwd = ViewBindings.findChildViewById(rootView, id);
      if (rclPwd == null) {
        break missingId;
      }

      id = R.id.rcl_verification;
      RoundConstraintLayout rclVerification = ViewBindings.findChildViewById(rootView, id);
      if (rclVerification == null) {
        break missingId;
      }

      id = R.id.rtv_code;
      RoundTextView rtvCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvCode == null) {
        break missingId;
      }

      // Found by id like the other views, so the Space must carry this id in the layout even
      // though it draws nothing.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_pattern;
      TextView tvLoginPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPattern == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_wechat_one_click_login;
      TextView tvWechatOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatOneClickLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout for the
      // first argument, as it already was for clvLogin.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clLogin, clvLogin, etMobile,
          etPwd, etVerification, ivBack, ivBg, ivBg03, ivClear, ivMobile, ivPolicy, ivSee,
          rclMobile, rclPwd, rclVerification, rtvCode, space, tvBg, tvForgetPwd, tvHello, tvLine,
          tvLogin, tvLoginPattern, tvOr, tvPolicy, tvWechatOneClickLogin);
    }
    // getResourceName turns the numeric id into its full resource name for the message, reading it
    // from the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a more specific type is thrown, so callers that want to
    // catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_chat_conv_layout resource to fifteen typed child fields plus its LinearLayout
 * root. inflate builds the tree and hands its root to bind, and bind may also be called directly
 * on a view that is already inflated. Every field is set once in the constructor and never
 * reassigned, so a binding stays tied to the views it was built from. Lookups run in a fixed
 * order, and the first id with no matching descendant aborts the whole bind, so a partly filled
 * binding is never returned.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jalravex.common.widgets.round.RoundTextView;

public final class ItemChatConvLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. The public fields are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView forbiddenIv;

  @NonNull
  public final AppCompatImageView groupIV;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RoundTextView tvDoctorOccupationalName;

  @NonNull
  public final AppCompatImageView unremindIv;

  /**
   * Arguments arrive in the same order as the lookups in bind. The constructor is private, so a
   * binding can only come from bind, after every view was found.
   */
  private ItemChatConvLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout categoryLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentTv, @NonNull AppCompatImageView forbiddenIv,
      @NonNull AppCompatImageView groupIV, @NonNull TextView msgCountTv, @NonNull TextView nameTv,
      @NonNull FrameLayout otherLayout, @NonNull LinearLayout remindLayout,
      @NonNull SpinKitView spinKit, @NonNull ImageView statusIV, @NonNull TextView timeTv,
      @NonNull RoundTextView tvDoctorOccupationalName, @NonNull AppCompatImageView unremindIv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.categoryLayout = categoryLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.forbiddenIv = forbiddenIv;
    this.groupIV = groupIV;
    this.msgCountTv = msgCountTv;
    this.nameTv = nameTv;
    this.otherLayout = otherLayout;
    this.remindLayout = remindLayout;
    this.spinKit = spinKit;
    this.statusIV = statusIV;
    this.timeTv = timeTv;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.unremindIv = unremindIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container here. Callers that need
    // parent-derived layout params must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the parent-derived layout params while
    // letting this method control attachment. If attachToParent is true and parent is null, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.item_chat_conv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConvLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step first stores the id it is about to seek. When a lookup returns null, the shared
      // variable therefore still names that view for the message below.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.forbiddenIv;
      AppCompatImageView forbiddenIv = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenIv == null) {
        break missingId;
      }

      id = R.id.groupIV;
      AppCompatImageView groupIV = ViewBindings.findChildViewById(rootView, id);
      if (groupIV == null) {
        break missingId;
      }

      id = R.id.msgCountTv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This is the only snake-case id in the lookup chain; the field uses the camel-case form.
      // Renaming the id in the layout means changing this constant too.
      id = R.id.tv_doctor_occupational_name;
      RoundTextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.unremindIv;
      AppCompatImageView unremindIv = ViewBindings.findChildViewById(rootView, id);
      if (unremindIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // That check happens only after all fifteen lookups have succeeded.
      return new ItemChatConvLayoutBinding((LinearLayout) rootView, avatarView, categoryLayout,
          contentLayout, contentTv, forbiddenIv, groupIV, msgCountTv, nameTv, otherLayout,
          remindLayout, spinKit, statusIV, timeTv, tvDoctorOccupationalName, unremindIv);
    }
    // Worked case: contentTv is absent, but avatarView, categoryLayout and contentLayout were
    // found. Here id still holds R.id.contentTv, so the message ends in id/contentTv, and no later
    // views are sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

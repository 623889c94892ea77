/*
 * Binds the chat screen layout to typed fields. `inflate` loads the layout resource and hands its
 * root to `bind`. `bind` looks up each required child by id, wraps each included sub-layout in its
 * own binding class, and passes everything to the private constructor. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by its resource name in a
 * NullPointerException. Every field is final and set once, so a binding reflects the view tree as
 * it was when bound.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.RecyclerListView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.R;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.ChatMorePanel;
import com.chat.uikit.view.OrderTipLayout;

/**
 * Holds one reference per required view of the chat layout. Instances come only from `bind`,
 * directly or through `inflate`, because the constructor is private.
 */
public final class ActChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ChatInputPanel chatInputPanel;

  /**
   * This field and `icVoiceTip` and `topLayout` hold nested bindings for included layouts rather
   * than plain Views, so their children are reached through those bindings' own fields.
   */
  @NonNull
  public final ChatUnreadLayoutBinding chatUnreadLayout;

  @NonNull
  public final IncludeVoiceTipBinding icVoiceTip;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ChatMorePanel morePanel;

  @NonNull
  public final OrderTipLayout otlDetail;

  @NonNull
  public final RecyclerListView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewContentLayout;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ChatTitleLayoutBinding topLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final RelativeLayout viewGroupLayout;

  /**
   * Stores its arguments unchanged and performs no checks of its own; `bind` has already verified
   * that every argument is non-null.
   */
  private ActChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBlurView blurView,
      @NonNull ChatInputPanel chatInputPanel, @NonNull ChatUnreadLayoutBinding chatUnreadLayout,
      @NonNull IncludeVoiceTipBinding icVoiceTip, @NonNull AppCompatImageView imageView,
      @NonNull ChatMorePanel morePanel, @NonNull OrderTipLayout otlDetail,
      @NonNull RecyclerListView recyclerView, @NonNull FrameLayout recyclerViewContentLayout,
      @NonNull RelativeLayout recyclerViewLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView timeTv, @NonNull ChatTitleLayoutBinding topLayout,
      @NonNull LinearLayout topView, @NonNull RelativeLayout viewGroupLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.chatInputPanel = chatInputPanel;
    this.chatUnreadLayout = chatUnreadLayout;
    this.icVoiceTip = icVoiceTip;
    this.imageView = imageView;
    this.morePanel = morePanel;
    this.otlDetail = otlDetail;
    this.recyclerView = recyclerView;
    this.recyclerViewContentLayout = recyclerViewContentLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
    this.topView = topView;
    this.viewGroupLayout = viewGroupLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to `bind`, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root;
    // attaching here would make `inflate` return the parent instead. When `attachToParent` is
    // true, `parent` must be non-null, or `addView` throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is shared with `bind`, so a layout missing a required view fails here the same way.
    return bind(root);
  }

  @NonNull
  public static ActChatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blurView;
      // Each lookup searches by id under `rootView`. A null result means the layout lacks that
      // view, and the method jumps straight to the error path.
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.chat_input_panel;
      ChatInputPanel chatInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanel == null) {
        break missingId;
      }

      id = R.id.chatUnreadLayout;
      View chatUnreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately after its include is found. A view missing inside
      // the included layout therefore fails in the nested `bind` before later ids in this list are
      // checked.
      ChatUnreadLayoutBinding binding_chatUnreadLayout = ChatUnreadLayoutBinding.bind(chatUnreadLayout);

      id = R.id.ic_voice_tip;
      View icVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceTip == null) {
        break missingId;
      }
      IncludeVoiceTipBinding binding_icVoiceTip = IncludeVoiceTipBinding.bind(icVoiceTip);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_panel;
      ChatMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.otl_detail;
      OrderTipLayout otlDetail = ViewBindings.findChildViewById(rootView, id);
      if (otlDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentLayout;
      FrameLayout recyclerViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      RelativeLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The title bar is bound the same way as the other includes. Its own missing-view error
      // surfaces from `ChatTitleLayoutBinding` rather than from this class.
      ChatTitleLayoutBinding binding_topLayout = ChatTitleLayoutBinding.bind(topLayout);

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewGroupLayout;
      RelativeLayout viewGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException.
      return new ActChatLayoutBinding((RelativeLayout) rootView, blurView, chatInputPanel,
          binding_chatUnreadLayout, binding_icVoiceTip, imageView, morePanel, otlDetail,
          recyclerView, recyclerViewContentLayout, recyclerViewLayout, rootLayout, timeTv,
          binding_topLayout, topView, viewGroupLayout);
    }
    // `id` still holds the last id assigned before the break. For example, if `recyclerView` is
    // null, `id` equals `R.id.recyclerView`, and the message carries that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

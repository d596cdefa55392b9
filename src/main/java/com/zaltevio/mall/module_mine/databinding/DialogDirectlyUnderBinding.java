/*
 * Holds direct references to the views of the dialog_directly_under layout, so callers can read
 * and fill them without looking each one up again. Either inflate overload builds the layout and
 * passes its root to bind. bind finds all nineteen child views by id, throws a
 * NullPointerException naming the first one it cannot find, and otherwise hands every view to the
 * private constructor. An instance keeps no state beyond these final references. getRoot returns
 * the root, which bind requires to be a ConstraintLayout.
 */
package com.zaltevio.mall.module_mine.databinding;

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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogDirectlyUnderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeve;

  /**
   * One of two OfferTextView fields: the lookup result is assigned to that type, so the view at
   * tv_copy_invite must be an OfferTextView or bind fails with a ClassCastException.
   */
  @NonNull
  public final OfferTextView tvCopyInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitePeopleTip;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalFans;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWechatCode;

  @NonNull
  public final OfferTextView tvWechatCopy;

  @NonNull
  public final TextView tvWechatTip;

  /**
   * Private so that instances come only from bind, which passes a non-null view, found in the same
   * root, for every argument.
   */
  private DialogDirectlyUnderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeve, @NonNull OfferTextView tvCopyInvite, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInvitePeopleTip,
      @NonNull TextView tvLastLogin, @NonNull TextView tvLastTime, @NonNull TextView tvMonthMoney,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvRemarkTip, @NonNull TextView tvToday, @NonNull TextView tvTotalFans,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWechatCode,
      @NonNull OfferTextView tvWechatCopy, @NonNull TextView tvWechatTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeve = ivLeve;
    this.tvCopyInvite = tvCopyInvite;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitePeopleTip = tvInvitePeopleTip;
    this.tvLastLogin = tvLastLogin;
    this.tvLastTime = tvLastTime;
    this.tvMonthMoney = tvMonthMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRemarkTip = tvRemarkTip;
    this.tvToday = tvToday;
    this.tvTotalFans = tvTotalFans;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWechatCode = tvWechatCode;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatTip = tvWechatTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater has no container to build
   * layout params for the root.
   */
  @NonNull
  public static DialogDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static DialogDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout root, and bind would search and cast the wrong view. Passing parent still lets the
    // inflater make matching layout params.
    View root = inflater.inflate(R.layout.dialog_directly_under, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater so that root stays the layout's own root when it
      // reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a copy of the layout that something else has already inflated. rootView must be
   * a ConstraintLayout, or the cast before the constructor throws a ClassCastException.
   */
  @NonNull
  public static DialogDirectlyUnderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the first view that came
    // back null. Views later in the list are then never looked up.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_leve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      OfferTextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_tip;
      TextView tvInvitePeopleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeopleTip == null) {
        break missingId;
      }

      id = R.id.tv_last_login;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView tvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total_fans;
      TextView tvTotalFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFans == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_wechat_code;
      TextView tvWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCode == null) {
        break missingId;
      }

      id = R.id.tv_wechat_copy;
      OfferTextView tvWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tip;
      TextView tvWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so none of the public fields is ever
      // null.
      return new DialogDirectlyUnderBinding((ConstraintLayout) rootView, ivIcon, ivLeve,
          tvCopyInvite, tvInvite, tvInviteCode, tvInvitePeopleTip, tvLastLogin, tvLastTime,
          tvMonthMoney, tvName, tvPhone, tvRegisterTime, tvRemarkTip, tvToday, tvTotalFans,
          tvTotalMoney, tvWechatCode, tvWechatCopy, tvWechatTip);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. For example,
    // a layout without tv_phone stops here with a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException carrying that name, so a layout that drops or renames any
    // of these ids fails when bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

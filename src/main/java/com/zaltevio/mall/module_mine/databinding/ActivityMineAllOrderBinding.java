/*
 * Holds the views of the activity_mine_all_order layout: a title area, three LinearLayout rows
 * each with a TextView and a plain View, a MagicIndicator and a ViewPager. inflate creates the
 * tree and hands the root to bind. bind resolves all fifteen child ids in a fixed order and builds
 * the instance through the private constructor only when every view is present. The first missing
 * id ends bind with a NullPointerException carrying its resource name. Nothing here links the
 * indicator to the pager; the fields are exposed for other code to wire up.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 全部订单界面 Binding类
 */
public final class ActivityMineAllOrderBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; bind casts the view it is given, so the layout's top
   * element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clOrder;

  public final ImageView ivBack;

  public final LinearLayout llAllOrder;

  public final LinearLayout llFansOrder;

  public final LinearLayout llMyOrder;

  public final MagicIndicator tabOrder;

  public final ConstraintLayout titleBar;

  public final TextView tvAllOrder;

  public final TextView tvFansOrder;

  public final TextView tvMyOrder;

  public final TextView tvTitle;

  public final View viewAllOrder;

  public final View viewFansOrder;

  public final View viewMyOrder;

  public final ViewPager vpOrder;

  /**
   * Stores references only and checks nothing, because bind already ensures every argument is
   * non-null before calling it.
   */
  private ActivityMineAllOrderBinding(LinearLayout rootView,
      ConstraintLayout clOrder, ImageView ivBack,
      LinearLayout llAllOrder, LinearLayout llFansOrder,
      LinearLayout llMyOrder, MagicIndicator tabOrder,
      ConstraintLayout titleBar, TextView tvAllOrder,
      TextView tvFansOrder, TextView tvMyOrder, TextView tvTitle,
      View viewAllOrder, View viewFansOrder, View viewMyOrder,
      ViewPager vpOrder) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivBack = ivBack;
    this.llAllOrder = llAllOrder;
    this.llFansOrder = llFansOrder;
    this.llMyOrder = llMyOrder;
    this.tabOrder = tabOrder;
    this.titleBar = titleBar;
    this.tvAllOrder = tvAllOrder;
    this.tvFansOrder = tvFansOrder;
    this.tvMyOrder = tvMyOrder;
    this.tvTitle = tvTitle;
    this.viewAllOrder = viewAllOrder;
    this.viewFansOrder = viewFansOrder;
    this.viewMyOrder = viewMyOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineAllOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater; attaching is done separately so the inflated
   * root, not parent, reaches bind.
   */
  public static ActivityMineAllOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_all_order, parent, false);
    // With attachToParent true, parent must be non-null or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineAllOrderBinding bind(View rootView) {
    int id;
    // The lookups below follow the field order; the first null breaks out with id set to that
    // view, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_fans_order;
      LinearLayout llFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFansOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.tab_order;
      // MagicIndicator comes from the imported net.lucode.hackware library; this lookup only
      // requires that a view of that type with this id exists under the root.
      MagicIndicator tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Here titleBar is a ConstraintLayout, so a layout that puts a different class under the
      // titleBar id fails on the type, not on a null lookup.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_fans_order;
      TextView tvFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFansOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_all_order;
      // Declared as plain View, so any element with this id is accepted; only its absence fails
      // the lookup.
      View viewAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrder == null) {
        break missingId;
      }

      id = R.id.view_fans_order;
      View viewFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewFansOrder == null) {
        break missingId;
      }

      id = R.id.view_my_order;
      View viewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      // Last lookup; reaching the null check means the other fourteen views were all found.
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; because there are three
      // LinearLayouts, four TextViews and three plain Views, swapping two of the same type still
      // compiles but binds the wrong views.
      return new ActivityMineAllOrderBinding((LinearLayout) rootView, clOrder, ivBack, llAllOrder,
          llFansOrder, llMyOrder, tabOrder, titleBar, tvAllOrder, tvFansOrder, tvMyOrder, tvTitle,
          viewAllOrder, viewFansOrder, viewMyOrder, vpOrder);
    }
    // The throw is reached only through a break, so id is always one of the fifteen ids tried
    // above, and getResourceName can turn it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

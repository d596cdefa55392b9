/*
 * Wraps the fragment_mine layout in an object whose final fields hold its root LinearLayout and
 * nineteen child views, so callers reach each view without doing their own id lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind resolves
 * every child by id in a fixed order and hands them all to the private constructor. It either
 * returns a fully filled binding or throws, so no field of an instance is ever null.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its static type is LinearLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerMemberCenter;

  @NonNull
  public final RecyclerView recyclerMyServe;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final OfferTextView tvCommand;

  @NonNull
  public final OfferTextView tvCopy;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvMyServe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineMember;

  @NonNull
  public final View viewLineServe;

  /**
   * Private, so the only way to get an instance is through bind, which cannot skip its null
   * checks; the argument order here must match the call at the end of bind.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerMemberCenter, @NonNull RecyclerView recyclerMyServe,
      @NonNull RecyclerView recyclerOrder, @NonNull SwipeRefreshLayout refresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllOrder, @NonNull OfferTextView tvCommand,
      @NonNull OfferTextView tvCopy, @NonNull TextView tvMemberCenter,
      @NonNull TextView tvMyServe, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull View viewLine, @NonNull View viewLineMember, @NonNull View viewLineServe) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.recyclerMemberCenter = recyclerMemberCenter;
    this.recyclerMyServe = recyclerMyServe;
    this.recyclerOrder = recyclerOrder;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvAllOrder = tvAllOrder;
    this.tvCommand = tvCommand;
    this.tvCopy = tvCopy;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMyServe = tvMyServe;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.viewLine = viewLine;
    this.viewLineMember = viewLineMember;
    this.viewLineServe = viewLineServe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view to attach to a container or
    // hand to a host.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent, when given, still supplies LayoutParams for that root. Passing true would make
    // inflate return the parent, and bind would then wrap the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment is done by hand after inflation, which requires a non-null parent: attachToParent
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate; each
   * call builds a new binding object over the same views.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in field order and the first missing one decides the message, so with both
      // cl_top and tv_name absent the error names cl_top.
      id = R.id.cl_top;
      // The lookup searches the views below rootView; assigning to a typed local inserts a cast,
      // so a view with this id but another class fails here with ClassCastException instead of
      // yielding null.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_member_center;
      RecyclerView recyclerMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberCenter == null) {
        break missingId;
      }

      id = R.id.recycler_my_serve;
      RecyclerView recyclerMyServe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyServe == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_command;
      OfferTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_member_center;
      TextView tvMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_serve;
      TextView tvMyServe = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_member;
      View viewLineMember = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMember == null) {
        break missingId;
      }

      id = R.id.view_line_serve;
      View viewLineServe = ViewBindings.findChildViewById(rootView, id);
      if (viewLineServe == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is cast to LinearLayout last, so
      // a root of another class fails with ClassCastException rather than the missing-view error.
      return new FragmentMineBinding((LinearLayout) rootView, clTop, flIcon, ivIcon, ivTop,
          recyclerMemberCenter, recyclerMyServe, recyclerOrder, refresh, titleBar, tvAllOrder,
          tvCommand, tvCopy, tvMemberCenter, tvMyServe, tvName, tvOrder, viewLine, viewLineMember,
          viewLineServe);
    }
    // Turns the numeric id into its "package:id/name" form; for example, if every view up to
    // tv_name is found but tv_name is not, id still holds R.id.tv_name and the message ends in
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so callers never see a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

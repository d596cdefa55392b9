/*
 * Binds the fragment_home layout, with a ConstraintLayout root and ten required children, to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds each child by
 * ID in a fixed order and throws on the first absent one, so a caller either gets a fully
 * populated binding or an exception. The private constructor stores every reference once, and all
 * access afterwards goes through getRoot and the public final fields.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * OfferConstraintLayout and OfferImageView are the declared types, so a view with the same ID
   * but a different class would fail at the generic assignment in bind.
   */
  @NonNull
  public final OfferConstraintLayout clLive;

  @NonNull
  public final OfferConstraintLayout clMeiTuan;

  @NonNull
  public final OfferConstraintLayout clShopping;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final OfferImageView ivLive;

  @NonNull
  public final OfferImageView ivMeiTuan;

  @NonNull
  public final OfferImageView ivShopping;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only bind calls this, and only after all ten lookups have succeeded, so no field is ever null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull OfferConstraintLayout clLive, @NonNull OfferConstraintLayout clMeiTuan,
      @NonNull OfferConstraintLayout clShopping, @NonNull MaterialHeader header,
      @NonNull OfferImageView ivLive, @NonNull OfferImageView ivMeiTuan,
      @NonNull OfferImageView ivShopping, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.clLive = clLive;
    this.clMeiTuan = clMeiTuan;
    this.clShopping = clShopping;
    this.header = header;
    this.ivLive = ivLive;
    this.ivMeiTuan = ivMeiTuan;
    this.ivShopping = ivShopping;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // it while the add is kept under the caller's flag. A null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block knows which view
    // was missing.
    int id;
    // Any null result breaks out of this labeled block and skips the return at its end, so
    // execution falls through to the throw.
    missingId: {
      id = R.id.banner;
      // The cast to ImageView happens through the generic return type of findChildViewById; a view
      // of another class under this ID throws ClassCastException instead of returning null.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_live;
      OfferConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cl_mei_tuan;
      OfferConstraintLayout clMeiTuan = ViewBindings.findChildViewById(rootView, id);
      if (clMeiTuan == null) {
        break missingId;
      }

      id = R.id.cl_shopping;
      OfferConstraintLayout clShopping = ViewBindings.findChildViewById(rootView, id);
      if (clShopping == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_live;
      OfferImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_mei_tuan;
      OfferImageView ivMeiTuan = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiTuan == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      OfferImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after all children are found, so a wrong root
      // type shows up only when every ID is present.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, clLive, clMeiTuan,
          clShopping, header, ivLive, ivMeiTuan, ivShopping, recycler, refresh);
    }
    // For example, if cl_mei_tuan and iv_live are both missing, cl_mei_tuan is reported because it
    // is checked first; the message has the form "Missing required view with ID:
    // package:id/cl_mei_tuan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

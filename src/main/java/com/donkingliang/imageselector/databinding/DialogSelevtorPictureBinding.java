/*
 * View binding for the picture dialog layout. inflate builds the view tree from XML and hands its
 * root to bind, which looks up the four TextViews by id. bind passes them, with the root, to the
 * private constructor. The fields then hold those views for the binding's lifetime, and getRoot
 * returns the root.
 */
package com.donkingliang.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;

/**
 * Binds R.layout.dialog_selevtor_picture, the bottom picker: gallery, camera, manual entry and
 * cancel.
 */
public final class DialogSelevtorPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvText;

  private DialogSelevtorPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoto, @NonNull TextView tvShoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvShoot = tvShoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelevtorPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static DialogSelevtorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selevtor_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static DialogSelevtorPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run tv_cancel, tv_photo, tv_shoot, tv_text; if tv_photo and tv_text are both
    // missing, the message names tv_photo.
    missingId: {
      id = R.id.tv_cancel;
      // The lookup is generic, so its result is cast to the declared type at this assignment; a
      // view with this id of another type throws ClassCastException.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_shoot;
      TextView tvShoot = ViewBindings.findChildViewById(rootView, id);
      if (tvShoot == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new DialogSelevtorPictureBinding((LinearLayout) rootView, tvCancel, tvPhoto, tvShoot,
          tvText);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form, so the message ends like :id/tv_photo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small item layout's image and its surrounding LinearLayout under a ConstraintLayout
 * root. Inflation runs through bind, which resolves the image first and the border second and
 * throws naming whichever is missing first. The public final fields are the only way the binding
 * exposes these views.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutItemFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout layoutBorder;

  /**
   * Private, so bind is the only caller and its arguments are never null.
   */
  private LayoutItemFireBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItem,
      @NonNull LinearLayout layoutBorder) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutBorder = layoutBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFireBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item's own root here because attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_item_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing the image is checked first, so its id is the one reported.
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.layout_border;
      LinearLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws on this cast.
      return new LayoutItemFireBinding((ConstraintLayout) rootView, imgItem, layoutBorder);
    }
    // Looks up the resource name of the failing id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

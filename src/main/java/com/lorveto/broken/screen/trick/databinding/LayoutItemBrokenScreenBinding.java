/*
 * Gives typed access to a list item layout: a card, an image and the frame around it, under a
 * ConstraintLayout root. The inflate overloads inflate the item detached, optionally add it to the
 * parent, and then call bind. bind looks up each child under the given root and returns a binding
 * only when all three exist. When a child is missing it throws an exception naming the missing id.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutItemBrokenScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout layoutRootImage;

  /**
   * Reached only through bind, which passes views it has already null-checked.
   */
  private LayoutItemBrokenScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgItem,
      @NonNull FrameLayout layoutRootImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgItem = imgItem;
    this.layoutRootImage = layoutRootImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBrokenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item's root has no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBrokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the item root; addView then attaches it
    // only on request.
    View root = inflater.inflate(R.layout.layout_item_broken_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBrokenScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is limited to this root's subtree, so ids that other layouts also use, such as
      // the image id, resolve to this item's own views.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.layout_root_image;
      FrameLayout layoutRootImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootImage == null) {
        break missingId;
      }

      // The item root must be a ConstraintLayout, or the cast throws.
      return new LayoutItemBrokenScreenBinding((ConstraintLayout) rootView, cardView, imgItem,
          layoutRootImage);
    }
    // Replaces the numeric id with its resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a home list item: a card, an image inside a frame, and a name text view,
 * all under a ConstraintLayout root. Both inflate overloads inflate the item, attach it only when
 * asked, and end in bind. bind resolves the four children in field order, returns a binding only
 * when all four are found, and otherwise throws with the name of the first missing id. It shares
 * the card, image and frame ids with the broken-screen item binding, but every lookup searches
 * only the root it is given.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout layoutRootImage;

  @NonNull
  public final TextView tvNameBroken;

  /**
   * Only bind calls this, with every view already checked for null and the root already cast.
   */
  private LayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgItem, @NonNull FrameLayout layoutRootImage,
      @NonNull TextView tvNameBroken) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgItem = imgItem;
    this.layoutRootImage = layoutRootImage;
    this.tvNameBroken = tvNameBroken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached with no parent, so no container supplies layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach, so it returns the item root, which bind needs; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.layout_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run card, image, frame, name; for an item lacking both the frame and the name,
      // only the frame id is reported.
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

      id = R.id.tv_name_broken;
      TextView tvNameBroken = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBroken == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the item root, or it throws ClassCastException.
      return new LayoutItemHomeBinding((ConstraintLayout) rootView, cardView, imgItem,
          layoutRootImage, tvNameBroken);
    }
    // Turns the id that failed into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

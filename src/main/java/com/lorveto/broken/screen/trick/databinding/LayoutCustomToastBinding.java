/*
 * Gives typed access to the toast layout's root and its three child views, so callers never look
 * them up by id themselves. Both inflate overloads inflate the layout detached, attach it to the
 * parent only if asked, and then pass the root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when every child was found. If any child is missing it throws
 * an exception naming that id, so a binding never holds a null field.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final LinearLayout toastType;

  /**
   * Only bind calls this, after it has null-checked every child, so the fields can be assigned
   * without further checks.
   */
  private LayoutCustomToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastIcon,
      @NonNull TextView toastText, @NonNull LinearLayout toastType) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
    this.toastType = toastType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.toast_type;
      LinearLayout toastType = ViewBindings.findChildViewById(rootView, id);
      if (toastType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutCustomToastBinding((RelativeLayout) rootView, toastIcon, toastText,
          toastType);
    }
    // Turns the numeric id into its resource name so the message says which view is absent rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

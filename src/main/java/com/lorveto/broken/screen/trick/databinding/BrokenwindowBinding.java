/*
 * Gives typed access to the brokenwindow layout, a RelativeLayout root with one ImageView child of
 * the same name. inflate creates the tree and can add it to a parent. bind resolves the image or
 * throws with the resource name of the missing id.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class BrokenwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brokenwindow;

  private BrokenwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brokenwindow) {
    this.rootView = rootView;
    this.brokenwindow = brokenwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokenwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokenwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brokenwindow, parent, false);
    // Attaching here rather than inside inflate means bind always gets the inflated root itself,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokenwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView brokenwindow = ViewBindings.findChildViewById(rootView, R.id.brokenwindow);
      if (brokenwindow == null) {
        id = R.id.brokenwindow;
        break missingId;
      }

      return new BrokenwindowBinding((RelativeLayout) rootView, brokenwindow);
    }
    // Reached only when the image view is absent. The message then reads like "Missing required
    // view with ID: <package>:id/brokenwindow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

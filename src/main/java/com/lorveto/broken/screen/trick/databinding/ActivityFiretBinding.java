/*
 * Binds the activity_firet layout to a typed holder whose one child field, layoutFire, is found
 * once, so callers skip repeated findViewById calls. Callers either inflate a fresh tree, which
 * then goes through bind, or pass an existing root straight to bind.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class ActivityFiretBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFire;

  private ActivityFiretBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFire) {
    this.rootView = rootView;
    this.layoutFire = layoutFire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView below. Calling with attachToParent true and a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_firet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiretBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RelativeLayout layoutFire = ViewBindings.findChildViewById(rootView, R.id.layoutFire);
      if (layoutFire == null) {
        id = R.id.layoutFire;
        break missingId;
      }

      // The root of activity_firet must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityFiretBinding((RelativeLayout) rootView, layoutFire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_button_custom, a RelativeLayout holding one Button btn_custom. Both screen bindings
 * reuse this bind on the view they find under btn_play. Only one id is looked up, since the second
 * field is the root itself.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutButtonCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCustom;

  /**
   * The same object as rootView under its own name: getRoot() and layoutButton return one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutButton;

  private LayoutButtonCustomBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCustom,
      @NonNull RelativeLayout layoutButton) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only lookup that can fail. When this binding wraps an include, a missing btn_custom
      // makes the outer screen's bind throw with this id.
      Button btnCustom = ViewBindings.findChildViewById(rootView, R.id.btn_custom);
      if (btnCustom == null) {
        id = R.id.btn_custom;
        break missingId;
      }

      // layoutButton is the root itself, so it is taken by casting rootView instead of searched
      // for; a root of another type throws ClassCastException.
      RelativeLayout layoutButton = (RelativeLayout) rootView;

      return new LayoutButtonCustomBinding((RelativeLayout) rootView, btnCustom, layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

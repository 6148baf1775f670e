/*
 * Binds layout_crack, whose only exposed view, wwcontainer, is the RelativeLayout root itself. So
 * bind does no child lookup and never reports a missing id.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveto.broken.screen.trick.R;

public final class LayoutCrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wwcontainer;

  private LayoutCrackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wwcontainer) {
    this.rootView = rootView;
    this.wwcontainer = wwcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrackBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException whose message is
    // "rootView", before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout wwcontainer = (RelativeLayout) rootView;

    return new LayoutCrackBinding((RelativeLayout) rootView, wwcontainer);
  }
}

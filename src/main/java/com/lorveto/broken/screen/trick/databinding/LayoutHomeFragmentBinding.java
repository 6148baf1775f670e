/*
 * Binds the home fragment layout's root to a RecyclerView and to the binding of an included button
 * layout. Inflation passes through bind, which finds the included view, binds it by calling the
 * included layout's own bind, and then finds the list. The first id that cannot be found is
 * reported in a thrown exception, so a returned binding always has both fields set.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object of the included layout rather than a plain view; its views are
   * reached through that object.
   */
  @NonNull
  public final LayoutButtonCustomBinding btnContinue;

  @NonNull
  public final RecyclerView rcvBroken;

  private LayoutHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonCustomBinding btnContinue, @NonNull RecyclerView rcvBroken) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rcvBroken = rcvBroken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this layout's root; attaching, if requested, is
    // done by the next step.
    View root = inflater.inflate(R.layout.layout_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // Fetched as a plain View because it is only handed to the included layout's bind and never
      // used directly.
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // Runs before the list is looked up, so anything thrown by the nested bind surfaces before a
      // missing RecyclerView would be reported; it is not caught here.
      LayoutButtonCustomBinding binding_btnContinue = LayoutButtonCustomBinding.bind(btnContinue);

      id = R.id.rcv_broken;
      RecyclerView rcvBroken = ViewBindings.findChildViewById(rootView, id);
      if (rcvBroken == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutHomeFragmentBinding((LinearLayout) rootView, binding_btnContinue, rcvBroken);
    }
    // Names the missing id by its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

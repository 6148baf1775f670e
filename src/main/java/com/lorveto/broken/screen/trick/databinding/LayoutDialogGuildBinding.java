/*
 * Exposes a dialog layout's root and five child views as typed final fields: a button, a checkbox,
 * an image and two text views. Inflation follows one path through bind. bind resolves each id in
 * turn and returns a binding only if every field can be set, and otherwise throws naming the first
 * id it could not find. The binding keeps no state beyond these view references.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class LayoutDialogGuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to obtain an instance and every view passed here has already
   * been checked for null.
   */
  private LayoutDialogGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnderstand, @NonNull CheckBox checkbox, @NonNull ImageView imgItem,
      @NonNull TextView textView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.checkbox = checkbox;
    this.imgItem = imgItem;
    this.textView = textView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by inflate, so that inflate returns the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both the checkbox and the
      // message view are absent, the exception reports only the checkbox id.
      id = R.id.btn_understand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogGuildBinding((ConstraintLayout) rootView, btnUnderstand, checkbox,
          imgItem, textView, tvMessage);
    }
    // Resolves the failing id to its resource name to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

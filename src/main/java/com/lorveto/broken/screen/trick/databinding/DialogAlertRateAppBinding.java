/*
 * Binds the rate-app dialog layout. It has a LinearLayout root, a CardView close control, an
 * AppCompatButton rate button, title and message texts, and five star ImageViews held as separate
 * fields star1 to star5. inflate produces the tree and passes it to bind. bind resolves all nine
 * children one by one and returns only when every one exists, so every public field of a returned
 * binding is non-null. A dialog view inflated elsewhere can be bound by calling bind directly.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

/**
 * Instances do not change once built: all fields are final and are set only by the private
 * constructor, which only bind calls.
 */
public final class DialogAlertRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnClose;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private DialogAlertRateAppBinding(@NonNull LinearLayout rootView, @NonNull CardView btnClose,
      @NonNull AppCompatButton btnRate, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order: btnClose, btn_rate, dialog_msg, dialog_title, then star1 to
    // star5. With nine required ids, a layout missing star2 and star4 reports only star2, because
    // the first break ends the search.
    missingId: {
      // btnClose is typed CardView, so the view with id btnClose must be a CardView or a subclass
      // of it; otherwise the inferred cast throws ClassCastException.
      CardView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        id = R.id.btnClose;
        break missingId;
      }

      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, R.id.btn_rate);
      if (btnRate == null) {
        id = R.id.btn_rate;
        break missingId;
      }

      TextView dialogMsg = ViewBindings.findChildViewById(rootView, R.id.dialog_msg);
      if (dialogMsg == null) {
        id = R.id.dialog_msg;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      // The stars use five distinct ids and are checked one at a time with no loop, so each star
      // must be present in the layout; the binding cannot hold fewer than five.
      ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star1);
      if (star1 == null) {
        id = R.id.star1;
        break missingId;
      }

      ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star2);
      if (star2 == null) {
        id = R.id.star2;
        break missingId;
      }

      ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star3);
      if (star3 == null) {
        id = R.id.star3;
        break missingId;
      }

      ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star4);
      if (star4 == null) {
        id = R.id.star4;
        break missingId;
      }

      ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star5);
      if (star5 == null) {
        id = R.id.star5;
        break missingId;
      }

      return new DialogAlertRateAppBinding((LinearLayout) rootView, btnClose, btnRate, dialogMsg,
          dialogTitle, star1, star2, star3, star4, star5);
    }
    // The numeric id is turned into its resource name so the exception names the view; in the case
    // above the name ends in id/star2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

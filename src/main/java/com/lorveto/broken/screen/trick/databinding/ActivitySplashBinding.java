/*
 * Holds the splash screen's views, resolved from the activity_splash layout: a play button, a
 * progress bar and a downloading text. Both inflate overloads end in bind, which looks up the
 * three children in order and fails on the first one that is absent. The single-argument overload
 * inflates detached and with no parent.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView txtDownloading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlay,
      @NonNull ProgressBar progressLoading, @NonNull TextView txtDownloading) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.progressLoading = progressLoading;
    this.txtDownloading = txtDownloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup sets id before breaking out, so id is always assigned once control passes
    // the block. A successful pass returns from inside the block and never gets there.
    missingId: {
      Button btnPlay = ViewBindings.findChildViewById(rootView, R.id.btn_play);
      if (btnPlay == null) {
        id = R.id.btn_play;
        break missingId;
      }

      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, R.id.progress_loading);
      if (progressLoading == null) {
        id = R.id.progress_loading;
        break missingId;
      }

      TextView txtDownloading = ViewBindings.findChildViewById(rootView, R.id.txt_downloading);
      if (txtDownloading == null) {
        id = R.id.txt_downloading;
        break missingId;
      }

      // The cast requires the root of activity_splash to be a RelativeLayout; any other root
      // throws ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnPlay, progressLoading,
          txtDownloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_main layout: a LinearLayout root holding an AppLovin MaxAdView banner, the
 * RelativeLayout around it and a FragmentContainerView. inflate creates the view tree and hands it
 * to bind. bind resolves the three children in a fixed order and either returns a fully populated
 * binding or throws.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.lorveto.broken.screen.trick.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxAdView adBanner;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MaxAdView adBanner,
      @NonNull RelativeLayout layoutBanner, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.layoutBanner = layoutBanner;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that parent, while
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The ids are checked in the order ad_banner, layout_banner, nav_host_fragment, so when
    // several are absent the exception names only the first. For example, a layout lacking both
    // ad_banner and nav_host_fragment reports ad_banner.
    missingId: {
      // The result type is inferred from the assignment, so a view that has this id but is not a
      // MaxAdView fails with ClassCastException instead of yielding null.
      MaxAdView adBanner = ViewBindings.findChildViewById(rootView, R.id.ad_banner);
      if (adBanner == null) {
        id = R.id.ad_banner;
        break missingId;
      }

      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, R.id.layout_banner);
      if (layoutBanner == null) {
        id = R.id.layout_banner;
        break missingId;
      }

      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
      if (navHostFragment == null) {
        id = R.id.nav_host_fragment;
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, adBanner, layoutBanner,
          navHostFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

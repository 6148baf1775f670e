/*
 * Binds the fragment_choose_fire screen. It holds two image views btnBack and btnGuild, a title
 * area with an outlined title text, a first-open title block, a loading spinner, a RecyclerView
 * and a play button that is itself an included layout. bind walks eight ids in order. The btn_play
 * view goes to LayoutButtonCustomBinding.bind, so this binding exposes a nested binding for it
 * instead of a raw view. Any missing id, or a failure inside the nested bind, stops construction
 * with an exception.
 */
package com.lorveto.broken.screen.trick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorveto.broken.screen.trick.R;
import com.lorveto.broken.screen.trick.base.TextViewOutline;

public final class FragmentChooseFireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGuild;

  /**
   * Holds the nested binding for the included play button. Reach the actual Button through
   * btnPlay.btnCustom and the include's root through btnPlay.getRoot().
   */
  @NonNull
  public final LayoutButtonCustomBinding btnPlay;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleFirstOpen;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rcvBrokenScreen;

  @NonNull
  public final TextViewOutline tvTitle;

  private FragmentChooseFireBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnGuild, @NonNull LayoutButtonCustomBinding btnPlay,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTitleFirstOpen,
      @NonNull ProgressBar loading, @NonNull RecyclerView rcvBrokenScreen,
      @NonNull TextViewOutline tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGuild = btnGuild;
    this.btnPlay = btnPlay;
    this.layoutTitle = layoutTitle;
    this.layoutTitleFirstOpen = layoutTitleFirstOpen;
    this.loading = loading;
    this.rcvBrokenScreen = rcvBrokenScreen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFireBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }

      ImageView btnGuild = ViewBindings.findChildViewById(rootView, R.id.btn_guild);
      if (btnGuild == null) {
        id = R.id.btn_guild;
        break missingId;
      }

      // btn_play is fetched as a plain View because its concrete type is settled by the included
      // layout. LayoutButtonCustomBinding.bind then casts it to RelativeLayout and looks for
      // btn_custom inside it.
      View btnPlay = ViewBindings.findChildViewById(rootView, R.id.btn_play);
      if (btnPlay == null) {
        id = R.id.btn_play;
        break missingId;
      }
      // The nested bind runs before layout_title is checked and throws on its own. So a play
      // button missing btn_custom is reported even when later ids such as tv_title are also
      // absent.
      LayoutButtonCustomBinding binding_btnPlay = LayoutButtonCustomBinding.bind(btnPlay);

      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }

      LinearLayout layoutTitleFirstOpen = ViewBindings.findChildViewById(rootView, R.id.layout_title_first_open);
      if (layoutTitleFirstOpen == null) {
        id = R.id.layout_title_first_open;
        break missingId;
      }

      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      RecyclerView rcvBrokenScreen = ViewBindings.findChildViewById(rootView, R.id.rcv_broken_screen);
      if (rcvBrokenScreen == null) {
        id = R.id.rcv_broken_screen;
        break missingId;
      }

      // TextViewOutline is the project's own view class; the view found must be of that type, or
      // the inferred cast throws ClassCastException.
      TextViewOutline tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeed. The root must also be a
      // LinearLayout for this cast.
      return new FragmentChooseFireBinding((LinearLayout) rootView, btnBack, btnGuild,
          binding_btnPlay, layoutTitle, layoutTitleFirstOpen, loading, rcvBrokenScreen, tvTitle);
    }
    // The id is turned into its package:type/entry name so the message names the first missing
    // view, for example one ending in id/layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to every view in the user-profile layout, so callers reach them without
 * repeated lookups. Instances come only from bind, which each inflate overload calls after
 * inflating R.layout.activity_user_profile. bind checks each required ID in a fixed order and
 * either builds the object or throws, naming the first ID it could not find. Once an instance
 * exists, every field holds a non-null view, and getRoot returns the RelativeLayout those views
 * live under.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.RoundedImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points at.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivuserProfile;

  @NonNull
  public final LinearLayout llBannerAds;

  /**
   * Bound from R.id.progress_bar, so the field name does not match the ID string; search by the ID
   * when editing the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout releAboveHalf;

  @NonNull
  public final RelativeLayout releBellowHalf;

  @NonNull
  public final RelativeLayout releEtc;

  @NonNull
  public final RelativeLayout releFollowers;

  @NonNull
  public final RelativeLayout releFollowing;

  @NonNull
  public final RelativeLayout releHeader;

  @NonNull
  public final RelativeLayout releProfil;

  @NonNull
  public final RelativeLayout releQuotes;

  @NonNull
  public final RecyclerView rvUserQuotes;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ReadMoreTextView tvBio;

  @NonNull
  public final TextView tvEtc;

  @NonNull
  public final TextView tvEtc1;

  @NonNull
  public final TextView tvEtc2;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class declared under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so every instance has passed bind's null checks. Many parameters
   * share a type, and a swapped argument in bind's call would still compile, so keep both lists in
   * the same order.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnFollow, @NonNull ImageView ivCoverImage,
      @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivuserProfile,
      @NonNull LinearLayout llBannerAds, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout releAboveHalf, @NonNull RelativeLayout releBellowHalf,
      @NonNull RelativeLayout releEtc, @NonNull RelativeLayout releFollowers,
      @NonNull RelativeLayout releFollowing, @NonNull RelativeLayout releHeader,
      @NonNull RelativeLayout releProfil, @NonNull RelativeLayout releQuotes,
      @NonNull RecyclerView rvUserQuotes, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ReadMoreTextView tvBio, @NonNull TextView tvEtc, @NonNull TextView tvEtc1,
      @NonNull TextView tvEtc2, @NonNull TextView tvFollowers, @NonNull TextView tvFollowing,
      @NonNull TextView tvQuotes, @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFollow = btnFollow;
    this.ivCoverImage = ivCoverImage;
    this.ivProfilePic = ivProfilePic;
    this.ivuserProfile = ivuserProfile;
    this.llBannerAds = llBannerAds;
    this.progressBar = progressBar;
    this.releAboveHalf = releAboveHalf;
    this.releBellowHalf = releBellowHalf;
    this.releEtc = releEtc;
    this.releFollowers = releFollowers;
    this.releFollowing = releFollowing;
    this.releHeader = releHeader;
    this.releProfil = releProfil;
    this.releQuotes = releQuotes;
    this.rvUserQuotes = rvUserQuotes;
    this.swipeToRefresh = swipeToRefresh;
    this.tvBio = tvBio;
    this.tvEtc = tvEtc;
    this.tvEtc1 = tvEtc1;
    this.tvEtc2 = tvEtc2;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvQuotes = tvQuotes;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, without any new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root-level layout attributes get no container to apply
    // to, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params. The call then returns the layout's own root rather than parent, which is what
    // bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException, so
      // parent is optional only when attachToParent is false.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so at a break id holds exactly the failing ID. Lookups
    // stop at the first miss, so only one ID is reported even if several are absent. For example,
    // if btnBack is found but btnFollow is not, id is R.id.btnFollow at the break.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches inside rootView's children and returns null when nothing
      // matches. A view of another class under this ID fails with ClassCastException at this
      // assignment, not with the missing-ID message.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivCoverImage;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // RoundedImageView is a project class, so the layout must declare that class or a subclass
      // under R.id.ivProfilePic.
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivuserProfile;
      ImageView ivuserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivuserProfile == null) {
        break missingId;
      }

      id = R.id.llBannerAds;
      LinearLayout llBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAds == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.releAboveHalf;
      RelativeLayout releAboveHalf = ViewBindings.findChildViewById(rootView, id);
      if (releAboveHalf == null) {
        break missingId;
      }

      id = R.id.releBellowHalf;
      RelativeLayout releBellowHalf = ViewBindings.findChildViewById(rootView, id);
      if (releBellowHalf == null) {
        break missingId;
      }

      id = R.id.releEtc;
      RelativeLayout releEtc = ViewBindings.findChildViewById(rootView, id);
      if (releEtc == null) {
        break missingId;
      }

      id = R.id.releFollowers;
      RelativeLayout releFollowers = ViewBindings.findChildViewById(rootView, id);
      if (releFollowers == null) {
        break missingId;
      }

      id = R.id.releFollowing;
      RelativeLayout releFollowing = ViewBindings.findChildViewById(rootView, id);
      if (releFollowing == null) {
        break missingId;
      }

      id = R.id.releHeader;
      RelativeLayout releHeader = ViewBindings.findChildViewById(rootView, id);
      if (releHeader == null) {
        break missingId;
      }

      id = R.id.releProfil;
      RelativeLayout releProfil = ViewBindings.findChildViewById(rootView, id);
      if (releProfil == null) {
        break missingId;
      }

      id = R.id.releQuotes;
      RelativeLayout releQuotes = ViewBindings.findChildViewById(rootView, id);
      if (releQuotes == null) {
        break missingId;
      }

      id = R.id.rvUserQuotes;
      RecyclerView rvUserQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvUserQuotes == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvBio;
      // The layout must declare a ReadMoreTextView, or a subclass of it, under R.id.tvBio.
      ReadMoreTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvEtc;
      TextView tvEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc == null) {
        break missingId;
      }

      id = R.id.tvEtc1;
      TextView tvEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc1 == null) {
        break missingId;
      }

      id = R.id.tvEtc2;
      TextView tvEtc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc2 == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // every lookup succeeds, so missing views are reported before a wrong root type.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, btnBack, btnFollow,
          ivCoverImage, ivProfilePic, ivuserProfile, llBannerAds, progressBar, releAboveHalf,
          releBellowHalf, releEtc, releFollowers, releFollowing, releHeader, releProfil, releQuotes,
          rvUserQuotes, swipeToRefresh, tvBio, tvEtc, tvEtc1, tvEtc2, tvFollowers, tvFollowing,
          tvQuotes, tvUserName, view);
    }
    // Turns the int into the package:type/entry form; in the btnFollow case above this gives
    // "com.lanlenor.quotemaker:id/btnFollow".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top_user_design layout, a RelativeLayout root with ten required children of five view
 * types. Both inflate overloads create the tree and pass it to bind. bind checks the ids one by
 * one in a fixed order, leaves the labelled block at the first null, and turns that id into a
 * resource name for the thrown NullPointerException. On success the private constructor stores all
 * ten views plus the root, which getRoot returns.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopUserDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type, not the name, decides the cast in bind, so the view with id imgfollows must be
   * a Button or a subclass.
   */
  @NonNull
  public final Button imgfollows;

  /**
   * Bound to id ly_all_tops_user: snake-case ids become camel-case fields, so ly_topuser gives
   * lyTopuser and txt_top_index gives txtTopIndex.
   */
  @NonNull
  public final LinearLayout lyAllTopsUser;

  @NonNull
  public final RelativeLayout lyTopuser;

  @NonNull
  public final RelativeLayout lyUserProfile;

  @NonNull
  public final CircleImageView topivUserImage;

  @NonNull
  public final TextView topstvName;

  @NonNull
  public final TextView topstvusername;

  /**
   * Looked up as a LinearLayout; if the view with this id is of another class, bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout tvFname;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtTopIndex;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private TopUserDesignBinding(@NonNull RelativeLayout rootView, @NonNull Button imgfollows,
      @NonNull LinearLayout lyAllTopsUser, @NonNull RelativeLayout lyTopuser,
      @NonNull RelativeLayout lyUserProfile, @NonNull CircleImageView topivUserImage,
      @NonNull TextView topstvName, @NonNull TextView topstvusername, @NonNull LinearLayout tvFname,
      @NonNull TextView txtPoints, @NonNull TextView txtTopIndex) {
    this.rootView = rootView;
    this.imgfollows = imgfollows;
    this.lyAllTopsUser = lyAllTopsUser;
    this.lyTopuser = lyTopuser;
    this.lyUserProfile = lyUserProfile;
    this.topivUserImage = topivUserImage;
    this.topstvName = topstvName;
    this.topstvusername = topstvusername;
    this.tvFname = tvFname;
    this.txtPoints = txtPoints;
    this.txtTopIndex = txtTopIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUserDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUserDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's LayoutParams here; attaching happens afterwards
    // through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.top_user_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUserDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids are checked in field order, so if the layout lacked both tvFname and txt_points, the
    // error would name tvFname because it is checked first.
    missingId: {
      id = R.id.imgfollows;
      Button imgfollows = ViewBindings.findChildViewById(rootView, id);
      if (imgfollows == null) {
        break missingId;
      }

      id = R.id.ly_all_tops_user;
      LinearLayout lyAllTopsUser = ViewBindings.findChildViewById(rootView, id);
      if (lyAllTopsUser == null) {
        break missingId;
      }

      id = R.id.ly_topuser;
      RelativeLayout lyTopuser = ViewBindings.findChildViewById(rootView, id);
      if (lyTopuser == null) {
        break missingId;
      }

      id = R.id.ly_user_profile;
      RelativeLayout lyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyUserProfile == null) {
        break missingId;
      }

      id = R.id.topivUserImage;
      CircleImageView topivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (topivUserImage == null) {
        break missingId;
      }

      id = R.id.topstvName;
      TextView topstvName = ViewBindings.findChildViewById(rootView, id);
      if (topstvName == null) {
        break missingId;
      }

      id = R.id.topstvusername;
      TextView topstvusername = ViewBindings.findChildViewById(rootView, id);
      if (topstvusername == null) {
        break missingId;
      }

      id = R.id.tvFname;
      LinearLayout tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_top_index;
      TextView txtTopIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtTopIndex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only once every child has been found.
      return new TopUserDesignBinding((RelativeLayout) rootView, imgfollows, lyAllTopsUser,
          lyTopuser, lyUserProfile, topivUserImage, topstvName, topstvusername, tvFname, txtPoints,
          txtTopIndex);
    }
    // getResourceName turns the stored integer id into a name such as
    // com.lanlenor.quotemaker:id/txt_points for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

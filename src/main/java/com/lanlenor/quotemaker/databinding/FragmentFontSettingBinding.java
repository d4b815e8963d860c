/*
 * Binds the font-setting layout: inflate builds the view tree from the layout resource, and bind
 * looks up each required child by ID and keeps every match in a final public field. Both inflate
 * overloads end in bind, and the private constructor is reached only from bind, so a binding
 * exists only once every lookup has succeeded. bind stops at the first ID it cannot find and
 * throws with that view's resource name. The root must be a ScrollView, and getRoot returns it for
 * use as the content view.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentFontSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root with its declared
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardviewImagePicker;

  @NonNull
  public final CardView cardviewTvBgcolor;

  @NonNull
  public final RelativeLayout imgColorPiker;

  @NonNull
  public final ImageView imgColorPikers;

  @NonNull
  public final ImageView imgEtc;

  @NonNull
  public final ImageView imgTvColor;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUderLine;

  @NonNull
  public final LinearLayout liner;

  /**
   * Despite its name this holds the IndicatorSeekBar from the imported widget library; it is bound
   * like any other child, and this class attaches no listener to it.
   */
  @NonNull
  public final IndicatorSeekBar listener;

  @NonNull
  public final RelativeLayout releBold;

  @NonNull
  public final RelativeLayout releCase;

  @NonNull
  public final RelativeLayout releFontStyle;

  @NonNull
  public final RelativeLayout releItalic;

  @NonNull
  public final RelativeLayout releTextSize;

  @NonNull
  public final RelativeLayout releUderline;

  @NonNull
  public final RelativeLayout relealignLeft;

  @NonNull
  public final RelativeLayout relealignRignt;

  @NonNull
  public final RelativeLayout relealigncenter;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtFontStyle;

  /**
   * Private, so that instances come only from bind, after every lookup has returned a view; the
   * arguments are stored with no further checks.
   */
  private FragmentFontSettingBinding(@NonNull ScrollView rootView, @NonNull CardView cardviewImagePicker,
      @NonNull CardView cardviewTvBgcolor, @NonNull RelativeLayout imgColorPiker,
      @NonNull ImageView imgColorPikers, @NonNull ImageView imgEtc, @NonNull ImageView imgTvColor,
      @NonNull ImageView ivBold, @NonNull ImageView ivCase, @NonNull ImageView ivCenter,
      @NonNull ImageView ivItalic, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivUderLine, @NonNull LinearLayout liner,
      @NonNull IndicatorSeekBar listener, @NonNull RelativeLayout releBold,
      @NonNull RelativeLayout releCase, @NonNull RelativeLayout releFontStyle,
      @NonNull RelativeLayout releItalic, @NonNull RelativeLayout releTextSize,
      @NonNull RelativeLayout releUderline, @NonNull RelativeLayout relealignLeft,
      @NonNull RelativeLayout relealignRignt, @NonNull RelativeLayout relealigncenter,
      @NonNull ScrollView scrollView, @NonNull TextView txtFontStyle) {
    this.rootView = rootView;
    this.cardviewImagePicker = cardviewImagePicker;
    this.cardviewTvBgcolor = cardviewTvBgcolor;
    this.imgColorPiker = imgColorPiker;
    this.imgColorPikers = imgColorPikers;
    this.imgEtc = imgEtc;
    this.imgTvColor = imgTvColor;
    this.ivBold = ivBold;
    this.ivCase = ivCase;
    this.ivCenter = ivCenter;
    this.ivItalic = ivItalic;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUderLine = ivUderLine;
    this.liner = liner;
    this.listener = listener;
    this.releBold = releBold;
    this.releCase = releCase;
    this.releFontStyle = releFontStyle;
    this.releItalic = releItalic;
    this.releTextSize = releTextSize;
    this.releUderline = releUderline;
    this.relealignLeft = relealignLeft;
    this.relealignRignt = relealignRignt;
    this.relealigncenter = relealigncenter;
    this.scrollView = scrollView;
    this.txtFontStyle = txtFontStyle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this suits a view
   * that is set as content directly.
   */
  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true returns
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // that parent generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_font_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup leaves the labelled block
    // it still names the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the return and falls
    // through to the throw below; the block returns a binding only when every child is found.
    missingId: {
      id = R.id.cardview_image_picker;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and it returns null instead of throwing when nothing matches. The lookups run in this
      // order, so when several IDs are absent the first one is reported.
      CardView cardviewImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImagePicker == null) {
        break missingId;
      }

      id = R.id.cardviewTvBgcolor;
      CardView cardviewTvBgcolor = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTvBgcolor == null) {
        break missingId;
      }

      id = R.id.img_color_piker;
      RelativeLayout imgColorPiker = ViewBindings.findChildViewById(rootView, id);
      if (imgColorPiker == null) {
        break missingId;
      }

      id = R.id.img_color_pikers;
      ImageView imgColorPikers = ViewBindings.findChildViewById(rootView, id);
      if (imgColorPikers == null) {
        break missingId;
      }

      id = R.id.img_etc;
      ImageView imgEtc = ViewBindings.findChildViewById(rootView, id);
      if (imgEtc == null) {
        break missingId;
      }

      id = R.id.img_tv_color;
      ImageView imgTvColor = ViewBindings.findChildViewById(rootView, id);
      if (imgTvColor == null) {
        break missingId;
      }

      id = R.id.ivBold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivCase;
      ImageView ivCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivUderLine;
      ImageView ivUderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUderLine == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.listener;
      IndicatorSeekBar listener = ViewBindings.findChildViewById(rootView, id);
      if (listener == null) {
        break missingId;
      }

      id = R.id.releBold;
      RelativeLayout releBold = ViewBindings.findChildViewById(rootView, id);
      if (releBold == null) {
        break missingId;
      }

      id = R.id.releCase;
      RelativeLayout releCase = ViewBindings.findChildViewById(rootView, id);
      if (releCase == null) {
        break missingId;
      }

      id = R.id.rele_font_style;
      RelativeLayout releFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (releFontStyle == null) {
        break missingId;
      }

      id = R.id.releItalic;
      RelativeLayout releItalic = ViewBindings.findChildViewById(rootView, id);
      if (releItalic == null) {
        break missingId;
      }

      id = R.id.rele_text_size;
      RelativeLayout releTextSize = ViewBindings.findChildViewById(rootView, id);
      if (releTextSize == null) {
        break missingId;
      }

      id = R.id.releUderline;
      RelativeLayout releUderline = ViewBindings.findChildViewById(rootView, id);
      if (releUderline == null) {
        break missingId;
      }

      id = R.id.relealignLeft;
      RelativeLayout relealignLeft = ViewBindings.findChildViewById(rootView, id);
      if (relealignLeft == null) {
        break missingId;
      }

      id = R.id.relealignRignt;
      RelativeLayout relealignRignt = ViewBindings.findChildViewById(rootView, id);
      if (relealignRignt == null) {
        break missingId;
      }

      id = R.id.relealigncenter;
      RelativeLayout relealigncenter = ViewBindings.findChildViewById(rootView, id);
      if (relealigncenter == null) {
        break missingId;
      }

      // The root is itself the scroll view, so it is cast instead of looked up. A root of any
      // other type fails here with a ClassCastException, not with the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txt_font_style;
      TextView txtFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtFontStyle == null) {
        break missingId;
      }

      return new FragmentFontSettingBinding((ScrollView) rootView, cardviewImagePicker,
          cardviewTvBgcolor, imgColorPiker, imgColorPikers, imgEtc, imgTvColor, ivBold,
          ivCase, ivCenter, ivItalic, ivLeft, ivRight, ivUderLine, liner, listener, releBold,
          releCase, releFontStyle, releItalic, releTextSize, releUderline, relealignLeft,
          relealignRignt, relealigncenter, scrollView, txtFontStyle);
    }
    // Example: if the ivBold lookup returns null, id still holds R.id.ivBold, and getResourceName
    // turns it into its full package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_shadow layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * twenty-four child ids one by one in a fixed order and casts the root to ScrollView. Only when
 * every lookup succeeds does it call the private constructor, which stores each view in a final
 * field. The first id that cannot be found ends binding with an exception naming that id, so a
 * half-filled binding is never returned.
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

public final class FragmentShadowBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fills it with the same object as the
   * public scrollView field, so both references point at one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardviewImagePicker;

  @NonNull
  public final CardView cardviewStrokePicker;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final RelativeLayout imgShadowColorPiker;

  @NonNull
  public final ImageView imgShadowColorPikers;

  @NonNull
  public final ImageView imgShadowColorStrokePikers;

  @NonNull
  public final RelativeLayout imgShadowStrokeColorPiker;

  @NonNull
  public final LinearLayout linerEtc;

  @NonNull
  public final RelativeLayout releBlur;

  @NonNull
  public final LinearLayout releStroke;

  @NonNull
  public final RelativeLayout releTextSize;

  @NonNull
  public final RelativeLayout releTextStroke;

  @NonNull
  public final RelativeLayout releTextX;

  @NonNull
  public final RelativeLayout releTextY;

  @NonNull
  public final RelativeLayout releX;

  @NonNull
  public final RelativeLayout releY;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IndicatorSeekBar seekbarStroke;

  @NonNull
  public final IndicatorSeekBar seekbarTxtBlur;

  @NonNull
  public final IndicatorSeekBar seekbarTxtX;

  @NonNull
  public final IndicatorSeekBar seekbarTxtY;

  @NonNull
  public final TextView txtBlur;

  @NonNull
  public final TextView txtStoke;

  @NonNull
  public final TextView txtX;

  @NonNull
  public final TextView txtY;

  /**
   * Private, so bind is the only way to build an instance; it runs only after every required view
   * has been found, which is why every field can be final and marked non-null.
   */
  private FragmentShadowBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardviewImagePicker, @NonNull CardView cardviewStrokePicker,
      @NonNull ImageView imgReset, @NonNull RelativeLayout imgShadowColorPiker,
      @NonNull ImageView imgShadowColorPikers, @NonNull ImageView imgShadowColorStrokePikers,
      @NonNull RelativeLayout imgShadowStrokeColorPiker, @NonNull LinearLayout linerEtc,
      @NonNull RelativeLayout releBlur, @NonNull LinearLayout releStroke,
      @NonNull RelativeLayout releTextSize, @NonNull RelativeLayout releTextStroke,
      @NonNull RelativeLayout releTextX, @NonNull RelativeLayout releTextY,
      @NonNull RelativeLayout releX, @NonNull RelativeLayout releY, @NonNull ScrollView scrollView,
      @NonNull IndicatorSeekBar seekbarStroke, @NonNull IndicatorSeekBar seekbarTxtBlur,
      @NonNull IndicatorSeekBar seekbarTxtX, @NonNull IndicatorSeekBar seekbarTxtY,
      @NonNull TextView txtBlur, @NonNull TextView txtStoke, @NonNull TextView txtX,
      @NonNull TextView txtY) {
    this.rootView = rootView;
    this.cardviewImagePicker = cardviewImagePicker;
    this.cardviewStrokePicker = cardviewStrokePicker;
    this.imgReset = imgReset;
    this.imgShadowColorPiker = imgShadowColorPiker;
    this.imgShadowColorPikers = imgShadowColorPikers;
    this.imgShadowColorStrokePikers = imgShadowColorStrokePikers;
    this.imgShadowStrokeColorPiker = imgShadowStrokeColorPiker;
    this.linerEtc = linerEtc;
    this.releBlur = releBlur;
    this.releStroke = releStroke;
    this.releTextSize = releTextSize;
    this.releTextStroke = releTextStroke;
    this.releTextX = releTextX;
    this.releTextY = releTextY;
    this.releX = releX;
    this.releY = releY;
    this.scrollView = scrollView;
    this.seekbarStroke = seekbarStroke;
    this.seekbarTxtBlur = seekbarTxtBlur;
    this.seekbarTxtX = seekbarTxtX;
    this.seekbarTxtY = seekbarTxtY;
    this.txtBlur = txtBlur;
    this.txtStoke = txtStoke;
    this.txtX = txtX;
    this.txtY = txtY;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use the root as a ScrollView
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached layout: with a null parent and no attaching, the root gets no
   * layout parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout parameters
    // for that parent while still returning the layout's own root rather than the parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_shadow, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated ScrollView in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate; lookups run in the order below,
   * so when several views are absent the exception names the first of them.
   */
  @NonNull
  public static FragmentShadowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, with its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, and that assignment is what lets the code after the
      // block report which lookup failed; for example, if the two card views exist but imgReset is
      // absent, id still holds R.id.imgReset at the break.
      id = R.id.cardview_image_picker;
      CardView cardviewImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImagePicker == null) {
        break missingId;
      }

      id = R.id.cardview_Stroke_picker;
      CardView cardviewStrokePicker = ViewBindings.findChildViewById(rootView, id);
      if (cardviewStrokePicker == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.imgShadowColorPiker;
      RelativeLayout imgShadowColorPiker = ViewBindings.findChildViewById(rootView, id);
      if (imgShadowColorPiker == null) {
        break missingId;
      }

      id = R.id.img_shadow_color_pikers;
      ImageView imgShadowColorPikers = ViewBindings.findChildViewById(rootView, id);
      if (imgShadowColorPikers == null) {
        break missingId;
      }

      id = R.id.img_shadow_color_stroke_pikers;
      ImageView imgShadowColorStrokePikers = ViewBindings.findChildViewById(rootView, id);
      if (imgShadowColorStrokePikers == null) {
        break missingId;
      }

      id = R.id.imgShadowStrokeColorPiker;
      RelativeLayout imgShadowStrokeColorPiker = ViewBindings.findChildViewById(rootView, id);
      if (imgShadowStrokeColorPiker == null) {
        break missingId;
      }

      id = R.id.liner_etc;
      LinearLayout linerEtc = ViewBindings.findChildViewById(rootView, id);
      if (linerEtc == null) {
        break missingId;
      }

      id = R.id.rele_blur;
      RelativeLayout releBlur = ViewBindings.findChildViewById(rootView, id);
      if (releBlur == null) {
        break missingId;
      }

      id = R.id.releStroke;
      LinearLayout releStroke = ViewBindings.findChildViewById(rootView, id);
      if (releStroke == null) {
        break missingId;
      }

      id = R.id.rele_text_size;
      RelativeLayout releTextSize = ViewBindings.findChildViewById(rootView, id);
      if (releTextSize == null) {
        break missingId;
      }

      id = R.id.rele_text_stroke;
      RelativeLayout releTextStroke = ViewBindings.findChildViewById(rootView, id);
      if (releTextStroke == null) {
        break missingId;
      }

      id = R.id.rele_text_x;
      RelativeLayout releTextX = ViewBindings.findChildViewById(rootView, id);
      if (releTextX == null) {
        break missingId;
      }

      id = R.id.rele_text_y;
      RelativeLayout releTextY = ViewBindings.findChildViewById(rootView, id);
      if (releTextY == null) {
        break missingId;
      }

      id = R.id.rele_x;
      RelativeLayout releX = ViewBindings.findChildViewById(rootView, id);
      if (releX == null) {
        break missingId;
      }

      id = R.id.rele_y;
      RelativeLayout releY = ViewBindings.findChildViewById(rootView, id);
      if (releY == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ScrollView throws
      // ClassCastException here, before the remaining lookups run, instead of the missing-view
      // exception.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.seekbarStroke;
      IndicatorSeekBar seekbarStroke = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStroke == null) {
        break missingId;
      }

      id = R.id.seekbarTxtBlur;
      IndicatorSeekBar seekbarTxtBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTxtBlur == null) {
        break missingId;
      }

      id = R.id.seekbarTxtX;
      IndicatorSeekBar seekbarTxtX = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTxtX == null) {
        break missingId;
      }

      id = R.id.seekbarTxtY;
      IndicatorSeekBar seekbarTxtY = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTxtY == null) {
        break missingId;
      }

      id = R.id.txt_blur;
      TextView txtBlur = ViewBindings.findChildViewById(rootView, id);
      if (txtBlur == null) {
        break missingId;
      }

      id = R.id.txtStoke;
      TextView txtStoke = ViewBindings.findChildViewById(rootView, id);
      if (txtStoke == null) {
        break missingId;
      }

      id = R.id.txt_x;
      TextView txtX = ViewBindings.findChildViewById(rootView, id);
      if (txtX == null) {
        break missingId;
      }

      id = R.id.txt_y;
      TextView txtY = ViewBindings.findChildViewById(rootView, id);
      if (txtY == null) {
        break missingId;
      }

      // Reached only when none of the checks above broke out; the root is cast to ScrollView once
      // more for the private rootView field.
      return new FragmentShadowBinding((ScrollView) rootView, cardviewImagePicker,
          cardviewStrokePicker, imgReset, imgShadowColorPiker, imgShadowColorPikers,
          imgShadowColorStrokePikers, imgShadowStrokeColorPiker, linerEtc, releBlur, releStroke,
          releTextSize, releTextStroke, releTextX, releTextY, releX, releY, scrollView,
          seekbarStroke, seekbarTxtBlur, seekbarTxtX, seekbarTxtY, txtBlur, txtStoke, txtX, txtY);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry, so the message ends in something like id/imgReset rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no partial binding
    // escapes, because construction happens only inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

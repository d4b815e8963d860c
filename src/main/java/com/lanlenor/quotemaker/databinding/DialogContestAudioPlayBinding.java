/*
 * Wraps the contest audio-play dialog layout. It exposes the root LinearLayout, a line-bar
 * visualizer, a card, the close and play images, a circular profile image, a seek bar, a nested
 * user-info layout and four text views. inflate builds the view tree and passes it to bind. bind
 * resolves eleven child ids in a fixed order and returns a binding only if all of them exist;
 * otherwise it throws, naming the first missing one. Every field is then a fixed reference into
 * that single tree, so code holding the binding shares these views with whatever displays getRoot.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.chibde.visualizer.LineBarVisualizer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogContestAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the visualizer library's own class, so callers reach its methods without casting.
   */
  @NonNull
  public final LineBarVisualizer audioPlayVisualizer;

  @NonNull
  public final CardView cvPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivParticipateUserProfile;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAudioSeconds;

  @NonNull
  public final TextView tvParticipateName;

  @NonNull
  public final TextView tvParticipateUserName;

  @NonNull
  public final TextView tvseekbar;

  /**
   * A nested LinearLayout found by id among the root's descendants, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout viewUserinfo;

  /**
   * Private, so it runs only from bind after all eleven lookups have succeeded.
   */
  private DialogContestAudioPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LineBarVisualizer audioPlayVisualizer, @NonNull CardView cvPlayer,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivParticipateUserProfile,
      @NonNull ImageView ivPlayAudio, @NonNull SeekBar seekbar, @NonNull TextView tvAudioSeconds,
      @NonNull TextView tvParticipateName, @NonNull TextView tvParticipateUserName,
      @NonNull TextView tvseekbar, @NonNull LinearLayout viewUserinfo) {
    this.rootView = rootView;
    this.audioPlayVisualizer = audioPlayVisualizer;
    this.cvPlayer = cvPlayer;
    this.ivClose = ivClose;
    this.ivParticipateUserProfile = ivParticipateUserProfile;
    this.ivPlayAudio = ivPlayAudio;
    this.seekbar = seekbar;
    this.tvAudioSeconds = tvAudioSeconds;
    this.tvParticipateName = tvParticipateName;
    this.tvParticipateUserName = tvParticipateUserName;
    this.tvseekbar = tvseekbar;
    this.viewUserinfo = viewUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; every public field refers to a view inside
    // it.
    return rootView;
  }

  @NonNull
  public static DialogContestAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent, and false
    // keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root rather than the
    // parent. Attaching happens manually below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contest_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestAudioPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if both seekbar and tvseekbar are missing, the block exits at the seekbar check
    // with id still holding R.id.seekbar. Only that view is reported, and the views already found
    // are discarded.
    missingId: {
      id = R.id.audioPlayVisualizer;
      // findChildViewById returns the view already typed to the assignment. A widget of a
      // different class under this id therefore fails with ClassCastException here rather than
      // yielding null.
      LineBarVisualizer audioPlayVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayVisualizer == null) {
        break missingId;
      }

      id = R.id.cvPlayer;
      CardView cvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivParticipateUserProfile;
      CircleImageView ivParticipateUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateUserProfile == null) {
        break missingId;
      }

      id = R.id.ivPlayAudio;
      ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvAudioSeconds;
      TextView tvAudioSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSeconds == null) {
        break missingId;
      }

      id = R.id.tvParticipateName;
      TextView tvParticipateName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateName == null) {
        break missingId;
      }

      id = R.id.tvParticipateUserName;
      TextView tvParticipateUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateUserName == null) {
        break missingId;
      }

      id = R.id.tvseekbar;
      TextView tvseekbar = ViewBindings.findChildViewById(rootView, id);
      if (tvseekbar == null) {
        break missingId;
      }

      // The lookup uses the id view_userinfo, and the result is stored as viewUserinfo.
      id = R.id.view_userinfo;
      LinearLayout viewUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserinfo == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list. Casting the root
      // throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogContestAudioPlayBinding((LinearLayout) rootView, audioPlayVisualizer,
          cvPlayer, ivClose, ivParticipateUserProfile, ivPlayAudio, seekbar, tvAudioSeconds,
          tvParticipateName, tvParticipateUserName, tvseekbar, viewUserinfo);
    }
    // Converts the int id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

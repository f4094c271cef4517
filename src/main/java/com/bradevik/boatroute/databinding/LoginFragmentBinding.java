/*
 * Binds the login_fragment layout, under a ConstraintLayout root, to seven typed child views: a
 * VideoView, a TextInputLayout with a TextInputEditText, a MaterialButton and three TextViews.
 * inflate builds the tree from the layout resource and always passes it to bind. bind checks each
 * required id in turn and calls the private constructor only when all of them are found. A missing
 * id ends the search and raises a NullPointerException that names it.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradevik.boatroute.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView boatVideoView;

  /**
   * The text field container and the edit text inside it are bound as separate fields, each looked
   * up by its own id, comment_input_layout and validation_code_input.
   */
  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final TextView termsAndConditionsLabel;

  @NonNull
  public final TextInputEditText validationCodeInput;

  /**
   * Private; bind is the only caller and passes each view only after its null check, so the fields
   * are never null.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView boatVideoView, @NonNull TextInputLayout commentInputLayout,
      @NonNull TextView header, @NonNull MaterialButton login, @NonNull TextView loginDescription,
      @NonNull TextView termsAndConditionsLabel,
      @NonNull TextInputEditText validationCodeInput) {
    this.rootView = rootView;
    this.boatVideoView = boatVideoView;
    this.commentInputLayout = commentInputLayout;
    this.header = header;
    this.login = login;
    this.loginDescription = loginDescription;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.validationCodeInput = validationCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below does the attaching,
    // and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it names the one that failed; if header
    // and login are both absent, the message names header and login is not searched.
    missingId: {
      id = R.id.boat_video_view;
      VideoView boatVideoView = ViewBindings.findChildViewById(rootView, id);
      if (boatVideoView == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_label;
      TextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLabel == null) {
        break missingId;
      }

      id = R.id.validation_code_input;
      TextInputEditText validationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (validationCodeInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, boatVideoView,
          commentInputLayout, header, login, loginDescription, termsAndConditionsLabel,
          validationCodeInput);
    }
    // Converts the integer id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

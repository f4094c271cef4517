/*
 * Binds the fragment_boat layout to typed fields for its two buttons, logo, two labels and two
 * guidelines. bind requires five of these children and raises NullPointerException naming the
 * first one missing. The two guideline lookups may come back null, so those fields can hold null.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bradevik.boatroute.R;

public final class FragmentBoatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton callMeAction;

  public final ImageView companyLogo;

  /**
   * This and the next divider field can be null, so code using them checks first.
   */
  public final Guideline horizontalMiddleDivider;

  public final Guideline horizontalVerticalDivider;

  public final TextView needAssistanceLabel;

  public final TextView needAssistanceSubtextLabel;

  public final MaterialButton websiteAction;

  private FragmentBoatBinding(ConstraintLayout rootView,
      MaterialButton callMeAction, ImageView companyLogo,
      Guideline horizontalMiddleDivider, Guideline horizontalVerticalDivider,
      TextView needAssistanceLabel, TextView needAssistanceSubtextLabel,
      MaterialButton websiteAction) {
    this.rootView = rootView;
    this.callMeAction = callMeAction;
    this.companyLogo = companyLogo;
    this.horizontalMiddleDivider = horizontalMiddleDivider;
    this.horizontalVerticalDivider = horizontalVerticalDivider;
    this.needAssistanceLabel = needAssistanceLabel;
    this.needAssistanceSubtextLabel = needAssistanceSubtextLabel;
    this.websiteAction = websiteAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBoatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBoatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent true triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBoatBinding bind(View rootView) {
    int id;
    // Required lookups follow a fixed order: call_me_action, company_logo, need_assistance_label,
    // need_assistance_subtext_label, website_action. The first one that returns null ends the
    // block.
    missingId: {
      id = R.id.call_me_action;
      MaterialButton callMeAction = ViewBindings.findChildViewById(rootView, id);
      if (callMeAction == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      // The divider guidelines are optional and may be null
      Guideline horizontalMiddleDivider = ViewBindings.findChildViewById(rootView,
          R.id.horizontal_middle_divider);

      // Neither divider lookup touches id or breaks, so an absent divider never reaches the
      // exception below.
      Guideline horizontalVerticalDivider = ViewBindings.findChildViewById(rootView,
          R.id.horizontal_vertical_divider);

      // id must be reset here, because it still holds R.id.company_logo from the last required
      // lookup.
      id = R.id.need_assistance_label;
      TextView needAssistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceLabel == null) {
        break missingId;
      }

      id = R.id.need_assistance_subtext_label;
      TextView needAssistanceSubtextLabel = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceSubtextLabel == null) {
        break missingId;
      }

      id = R.id.website_action;
      MaterialButton websiteAction = ViewBindings.findChildViewById(rootView, id);
      if (websiteAction == null) {
        break missingId;
      }

      return new FragmentBoatBinding((ConstraintLayout) rootView, callMeAction, companyLogo,
          horizontalMiddleDivider, horizontalVerticalDivider, needAssistanceLabel,
          needAssistanceSubtextLabel, websiteAction);
    }
    // For example, if only website_action is absent, every earlier check passes, id holds
    // R.id.website_action, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

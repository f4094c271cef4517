/*
 * Binds the activity_splash_screen layout, exposing its two Guideline children and the root
 * ConstraintLayout. inflate produces the view tree and hands it to bind, which requires both
 * guidelines and throws NullPointerException if either is absent.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.boatroute.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Unlike the main and landing bindings there is no public root alias, so getRoot is the only way
   * to reach the root view.
   */
  private final ConstraintLayout rootView;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  private ActivitySplashScreenBinding(ConstraintLayout rootView,
      Guideline leftGuideline, Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashScreenBinding bind(View rootView) {
    int id;
    // id is set before each lookup. If only right_guideline is missing, id equals
    // R.id.right_guideline at the break, and the message names that resource.
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

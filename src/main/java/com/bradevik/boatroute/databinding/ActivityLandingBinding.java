/*
 * Wraps the activity_landing layout. It inflates or adopts a view tree, looks up the one required
 * FrameLayout child, and keeps references to it and the root ConstraintLayout. A failed lookup
 * throws rather than returning a partial binding.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.boatroute.R;

public final class ActivityLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout landingNavigationFragment;

  /**
   * Same object as rootView; bind casts the same root twice.
   */
  public final ConstraintLayout root;

  private ActivityLandingBinding(ConstraintLayout rootView,
      FrameLayout landingNavigationFragment, ConstraintLayout root) {
    this.rootView = rootView;
    this.landingNavigationFragment = landingNavigationFragment;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the addView below is the only attach step. A null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLandingBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.landing_navigation_fragment;
      FrameLayout landingNavigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (landingNavigationFragment == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityLandingBinding((ConstraintLayout) rootView, landingNavigationFragment,
          root);
    }
    // Reached only through the break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up six required children by id. bind fails fast on the first absent child,
 * otherwise returning an object that holds them all together with the root ConstraintLayout.
 * getRoot returns the same root the fields were found under.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bradevik.boatroute.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button allowLocationPermissions;

  public final BottomNavigationView bottomNavigation;

  public final MaterialButton cancelDemo;

  public final FrameLayout container;

  public final FloatingActionButton locationFab;

  public final FrameLayout navigationFragment;

  /**
   * Alias of rootView; both hold the same ConstraintLayout.
   */
  public final ConstraintLayout root;

  private ActivityMainBinding(ConstraintLayout rootView,
      Button allowLocationPermissions, BottomNavigationView bottomNavigation,
      MaterialButton cancelDemo, FrameLayout container,
      FloatingActionButton locationFab, FrameLayout navigationFragment,
      ConstraintLayout root) {
    this.rootView = rootView;
    this.allowLocationPermissions = allowLocationPermissions;
    this.bottomNavigation = bottomNavigation;
    this.cancelDemo = cancelDemo;
    this.container = container;
    this.locationFab = locationFab;
    this.navigationFragment = navigationFragment;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the explicit addView below is the only attach step. A
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if bottom_navigation is
    // absent, id still holds R.id.bottom_navigation when the break jumps out, and cancel_demo and
    // later ids are never checked.
    missingId: {
      id = R.id.allow_location_permissions;
      Button allowLocationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationPermissions == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cancel_demo;
      MaterialButton cancelDemo = ViewBindings.findChildViewById(rootView, id);
      if (cancelDemo == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.location_fab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      id = R.id.navigation_fragment;
      FrameLayout navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, allowLocationPermissions,
          bottomNavigation, cancelDemo, container, locationFab, navigationFragment, root);
    }
    // Reached only through a break, with id naming the first missing child; the numeric id becomes
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_map layout to typed references to its views. inflate builds the view tree
 * from the layout resource and always passes it to bind. bind looks up three required child views
 * under the root, casts the root to ConstraintLayout and hands all four to the private
 * constructor. No field of a built instance is null, and a missing id stops construction with an
 * exception naming that id.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.boatroute.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given, so a root of any
   * other type fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView alertLabel;

  @NonNull
  public final CardView alertNotification;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull TextView alertLabel, @NonNull CardView alertNotification) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alertLabel = alertLabel;
    this.alertNotification = alertNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the root is
    // not attached here; addView attaches it below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, so if alert_label and alert_notification are both absent,
    // the message names alert_label and alert_notification is never searched.
    missingId: {
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alert_label;
      TextView alertLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.alert_notification;
      CardView alertNotification = ViewBindings.findChildViewById(rootView, id);
      if (alertNotification == null) {
        break missingId;
      }

      return new FragmentMapBinding((ConstraintLayout) rootView, alarmIcon, alertLabel,
          alertNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

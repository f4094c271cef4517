/*
 * Binds the fragment_settings layout, whose root is a ScrollView, to thirty typed child
 * references. inflate creates the tree from the layout resource and always passes it to bind. bind
 * looks up every required id below the root in a fixed order and calls the private constructor
 * only after all of them are found, so no field of a built instance is null. The first id that is
 * not found ends the lookup, and its resource name is reported in a NullPointerException, so no
 * instance is ever partly built.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bradevik.boatroute.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the tree, typed ScrollView; bind casts the view it is given, so a layout whose root is
   * any other type fails there with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Most entries come as an image, a description text and a divider; for example
   * boat_rental_point, boat_rental_point_description and boat_rental_point_divider bind to this
   * field and the two that follow.
   */
  @NonNull
  public final ImageView boatRentalPoint;

  @NonNull
  public final TextView boatRentalPointDescription;

  /**
   * Dividers are held as plain View, so only View members are reachable on them without a cast,
   * and a view of any class under that id satisfies bind.
   */
  @NonNull
  public final View boatRentalPointDivider;

  /**
   * cave_point has an image and a description but no divider field, so bind checks two ids for it
   * rather than three.
   */
  @NonNull
  public final ImageView cavePoint;

  @NonNull
  public final TextView cavePointDescription;

  @NonNull
  public final ImageView dangerArea;

  @NonNull
  public final TextView dangerAreaDescription;

  @NonNull
  public final View dangerAreaDivider;

  /**
   * demo_action and logout_action are the two MaterialButton fields; bind assigns each found view
   * to that type, so a view of another class under either id fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton demoAction;

  @NonNull
  public final TextView demoHeader;

  @NonNull
  public final TextView demoLabel;

  @NonNull
  public final ImageView goldenBeach;

  @NonNull
  public final TextView goldenBeachDescription;

  @NonNull
  public final View goldenBeachDivider;

  @NonNull
  public final TextView legendHeader;

  /**
   * legend_label is bound as View, not TextView, so a caller needs a cast to use text methods on
   * it.
   */
  @NonNull
  public final View legendLabel;

  @NonNull
  public final MaterialButton logoutAction;

  @NonNull
  public final ImageView natureArea;

  @NonNull
  public final TextView natureAreaDescription;

  @NonNull
  public final View natureAreaDivider;

  @NonNull
  public final ImageView normalBeach;

  @NonNull
  public final TextView normalBeachDescription;

  @NonNull
  public final View normalBeachDivider;

  @NonNull
  public final ImageView portPoint;

  @NonNull
  public final TextView portPointDescription;

  @NonNull
  public final View portPointDivider;

  @NonNull
  public final ImageView restaurantPoint;

  @NonNull
  public final TextView restaurantPointDescription;

  @NonNull
  public final View restaurantPointDivider;

  /**
   * settings_header is the last id bind checks, reached only after all twenty-nine before it were
   * found.
   */
  @NonNull
  public final TextView settingsHeader;

  /**
   * Private, so instances come only from bind, which supplies all thirty children already checked
   * non-null; the parameter order follows the field order and must match the argument list in
   * bind.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView boatRentalPoint, @NonNull TextView boatRentalPointDescription,
      @NonNull View boatRentalPointDivider, @NonNull ImageView cavePoint,
      @NonNull TextView cavePointDescription, @NonNull ImageView dangerArea,
      @NonNull TextView dangerAreaDescription, @NonNull View dangerAreaDivider,
      @NonNull MaterialButton demoAction, @NonNull TextView demoHeader, @NonNull TextView demoLabel,
      @NonNull ImageView goldenBeach, @NonNull TextView goldenBeachDescription,
      @NonNull View goldenBeachDivider, @NonNull TextView legendHeader, @NonNull View legendLabel,
      @NonNull MaterialButton logoutAction, @NonNull ImageView natureArea,
      @NonNull TextView natureAreaDescription, @NonNull View natureAreaDivider,
      @NonNull ImageView normalBeach, @NonNull TextView normalBeachDescription,
      @NonNull View normalBeachDivider, @NonNull ImageView portPoint,
      @NonNull TextView portPointDescription, @NonNull View portPointDivider,
      @NonNull ImageView restaurantPoint, @NonNull TextView restaurantPointDescription,
      @NonNull View restaurantPointDivider, @NonNull TextView settingsHeader) {
    this.rootView = rootView;
    this.boatRentalPoint = boatRentalPoint;
    this.boatRentalPointDescription = boatRentalPointDescription;
    this.boatRentalPointDivider = boatRentalPointDivider;
    this.cavePoint = cavePoint;
    this.cavePointDescription = cavePointDescription;
    this.dangerArea = dangerArea;
    this.dangerAreaDescription = dangerAreaDescription;
    this.dangerAreaDivider = dangerAreaDivider;
    this.demoAction = demoAction;
    this.demoHeader = demoHeader;
    this.demoLabel = demoLabel;
    this.goldenBeach = goldenBeach;
    this.goldenBeachDescription = goldenBeachDescription;
    this.goldenBeachDivider = goldenBeachDivider;
    this.legendHeader = legendHeader;
    this.legendLabel = legendLabel;
    this.logoutAction = logoutAction;
    this.natureArea = natureArea;
    this.natureAreaDescription = natureAreaDescription;
    this.natureAreaDivider = natureAreaDivider;
    this.normalBeach = normalBeach;
    this.normalBeachDescription = normalBeachDescription;
    this.normalBeachDivider = normalBeachDivider;
    this.portPoint = portPoint;
    this.portPointDescription = portPointDescription;
    this.portPointDivider = portPointDivider;
    this.restaurantPoint = restaurantPoint;
    this.restaurantPointDescription = restaurantPointDescription;
    this.restaurantPointDivider = restaurantPointDivider;
    this.settingsHeader = settingsHeader;
  }

  /**
   * Returns the same ScrollView that was given to bind, so changes made through it show in the
   * bound tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ends in bind, so inflation fails with the same missing-id exception as a direct call to
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so that, when a break leaves the block, id still holds
    // the one that failed; the return inside the block is the only exit when all thirty are
    // present.
    missingId: {
      id = R.id.boat_rental_point;
      ImageView boatRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (boatRentalPoint == null) {
        break missingId;
      }

      id = R.id.boat_rental_point_description;
      TextView boatRentalPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (boatRentalPointDescription == null) {
        break missingId;
      }

      id = R.id.boat_rental_point_divider;
      View boatRentalPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (boatRentalPointDivider == null) {
        break missingId;
      }

      id = R.id.cave_point;
      ImageView cavePoint = ViewBindings.findChildViewById(rootView, id);
      if (cavePoint == null) {
        break missingId;
      }

      id = R.id.cave_point_description;
      TextView cavePointDescription = ViewBindings.findChildViewById(rootView, id);
      if (cavePointDescription == null) {
        break missingId;
      }

      id = R.id.danger_area;
      ImageView dangerArea = ViewBindings.findChildViewById(rootView, id);
      if (dangerArea == null) {
        break missingId;
      }

      id = R.id.danger_area_description;
      TextView dangerAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (dangerAreaDescription == null) {
        break missingId;
      }

      id = R.id.danger_area_divider;
      View dangerAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (dangerAreaDivider == null) {
        break missingId;
      }

      // Lookups run in field order; for a layout lacking both demo_header and golden_beach, the
      // break comes at demo_header, the message names it, and golden_beach is never searched.
      id = R.id.demo_action;
      MaterialButton demoAction = ViewBindings.findChildViewById(rootView, id);
      if (demoAction == null) {
        break missingId;
      }

      id = R.id.demo_header;
      TextView demoHeader = ViewBindings.findChildViewById(rootView, id);
      if (demoHeader == null) {
        break missingId;
      }

      id = R.id.demo_label;
      TextView demoLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoLabel == null) {
        break missingId;
      }

      id = R.id.golden_beach;
      ImageView goldenBeach = ViewBindings.findChildViewById(rootView, id);
      if (goldenBeach == null) {
        break missingId;
      }

      id = R.id.golden_beach_description;
      TextView goldenBeachDescription = ViewBindings.findChildViewById(rootView, id);
      if (goldenBeachDescription == null) {
        break missingId;
      }

      id = R.id.golden_beach_divider;
      View goldenBeachDivider = ViewBindings.findChildViewById(rootView, id);
      if (goldenBeachDivider == null) {
        break missingId;
      }

      id = R.id.legend_header;
      TextView legendHeader = ViewBindings.findChildViewById(rootView, id);
      if (legendHeader == null) {
        break missingId;
      }

      id = R.id.legend_label;
      View legendLabel = ViewBindings.findChildViewById(rootView, id);
      if (legendLabel == null) {
        break missingId;
      }

      // logout_action is looked up after legend_label and before nature_area, so its absence is
      // reported only when every earlier id was found.
      id = R.id.logout_action;
      MaterialButton logoutAction = ViewBindings.findChildViewById(rootView, id);
      if (logoutAction == null) {
        break missingId;
      }

      id = R.id.nature_area;
      ImageView natureArea = ViewBindings.findChildViewById(rootView, id);
      if (natureArea == null) {
        break missingId;
      }

      id = R.id.nature_area_description;
      TextView natureAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (natureAreaDescription == null) {
        break missingId;
      }

      id = R.id.nature_area_divider;
      View natureAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (natureAreaDivider == null) {
        break missingId;
      }

      id = R.id.normal_beach;
      ImageView normalBeach = ViewBindings.findChildViewById(rootView, id);
      if (normalBeach == null) {
        break missingId;
      }

      id = R.id.normal_beach_description;
      TextView normalBeachDescription = ViewBindings.findChildViewById(rootView, id);
      if (normalBeachDescription == null) {
        break missingId;
      }

      id = R.id.normal_beach_divider;
      View normalBeachDivider = ViewBindings.findChildViewById(rootView, id);
      if (normalBeachDivider == null) {
        break missingId;
      }

      id = R.id.port_point;
      ImageView portPoint = ViewBindings.findChildViewById(rootView, id);
      if (portPoint == null) {
        break missingId;
      }

      id = R.id.port_point_description;
      TextView portPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (portPointDescription == null) {
        break missingId;
      }

      id = R.id.port_point_divider;
      View portPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (portPointDivider == null) {
        break missingId;
      }

      id = R.id.restaurant_point;
      ImageView restaurantPoint = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPoint == null) {
        break missingId;
      }

      id = R.id.restaurant_point_description;
      TextView restaurantPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPointDescription == null) {
        break missingId;
      }

      id = R.id.restaurant_point_divider;
      View restaurantPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPointDivider == null) {
        break missingId;
      }

      id = R.id.settings_header;
      TextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the argument order mirrors the constructor's
      // parameters, and swapping two of the same type, such as two TextViews, would still compile
      // but bind the wrong views.
      return new FragmentSettingsBinding((ScrollView) rootView, boatRentalPoint,
          boatRentalPointDescription, boatRentalPointDivider, cavePoint, cavePointDescription,
          dangerArea, dangerAreaDescription, dangerAreaDivider, demoAction, demoHeader, demoLabel,
          goldenBeach, goldenBeachDescription, goldenBeachDivider, legendHeader, legendLabel,
          logoutAction, natureArea, natureAreaDescription, natureAreaDivider, normalBeach,
          normalBeachDescription, normalBeachDivider, portPoint, portPointDescription,
          portPointDivider, restaurantPoint, restaurantPointDescription, restaurantPointDivider,
          settingsHeader);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

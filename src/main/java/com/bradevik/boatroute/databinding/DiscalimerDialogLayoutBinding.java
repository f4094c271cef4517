/*
 * Binds the discalimer_dialog_layout layout, exposing a TextView child, a ScrollView child and the
 * root ConstraintLayout. inflate builds the tree unattached and bind resolves both children. If
 * either is missing, bind throws NullPointerException naming the resource of the first one not
 * found.
 */
package com.bradevik.boatroute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.boatroute.R;

public final class DiscalimerDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView disclaimerContent;

  public final ScrollView disclaimerMessageContent;

  private DiscalimerDialogLayoutBinding(ConstraintLayout rootView,
      TextView disclaimerContent, ScrollView disclaimerMessageContent) {
    this.rootView = rootView;
    this.disclaimerContent = disclaimerContent;
    this.disclaimerMessageContent = disclaimerMessageContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscalimerDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscalimerDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters, but attaching happens only through addView below.
    View root = inflater.inflate(R.layout.discalimer_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscalimerDialogLayoutBinding bind(View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. disclaimer_content is checked
    // before disclaimer_message_content, so when both are absent the message names
    // disclaimer_content.
    missingId: {
      id = R.id.disclaimer_content;
      TextView disclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.disclaimer_message_content;
      ScrollView disclaimerMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessageContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated or passed root is not a
      // ConstraintLayout.
      return new DiscalimerDialogLayoutBinding((ConstraintLayout) rootView, disclaimerContent,
          disclaimerMessageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

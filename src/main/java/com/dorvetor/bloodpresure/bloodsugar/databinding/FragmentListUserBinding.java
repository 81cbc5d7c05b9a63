/*
 * Binds fragment_list_user but exposes only its ConstraintLayout root, while still insisting that
 * five children exist. inflate builds the tree and passes the root to bind. bind checks each child
 * through ViewFinder, casts the root and returns a binding, or throws NullPointerException naming
 * the first child not found.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentListUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentListUserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(LayoutIds.fragment_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listProfileExit, listProfileTitle, listUser, profileOke and tvEmptyProfile are looked up
      // only to enforce their presence. None is stored, so callers that need them must find them
      // under getRoot themselves.
      id = ResourceIds.listProfileExit;
      AppCompatImageView listProfileExit = ViewFinder.findViewById(id, rootView);
      if (listProfileExit == null) {
        break missingId;
      }

      id = ResourceIds.listProfileTitle;
      AppCompatTextView listProfileTitle = ViewFinder.findViewById(id, rootView);
      if (listProfileTitle == null) {
        break missingId;
      }

      id = ResourceIds.listUser;
      EmptyRecyclerView listUser = ViewFinder.findViewById(id, rootView);
      if (listUser == null) {
        break missingId;
      }

      id = ResourceIds.profileOke;
      AppCompatTextView profileOke = ViewFinder.findViewById(id, rootView);
      if (profileOke == null) {
        break missingId;
      }

      id = ResourceIds.tvEmptyProfile;
      AppCompatTextView tvEmptyProfile = ViewFinder.findViewById(id, rootView);
      if (tvEmptyProfile == null) {
        break missingId;
      }

      // The cast comes after all five lookups. A missing child is therefore reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentListUserBinding(root);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

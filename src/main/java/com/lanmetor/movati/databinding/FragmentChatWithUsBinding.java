/*
 * Binds the chat-with-us layout, which has a ConstraintLayout root holding a progress bar, a
 * WebView and an included larger toolbar. Both inflate overloads end in bind, which looks up the
 * three views in a fixed order. The toolbar view is wrapped in its own LargeSubToolbarBinding, and
 * the first missing id stops the work with a NullPointerException naming that resource.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentChatWithUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chatWithUsPB;

  @NonNull
  public final WebView chatWithUsWV;

  /**
   * The nested binding for the included toolbar rather than the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  private FragmentChatWithUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chatWithUsPB, @NonNull WebView chatWithUsWV,
      @NonNull LargeSubToolbarBinding include) {
    this.rootView = rootView;
    this.chatWithUsPB = chatWithUsPB;
    this.chatWithUsWV = chatWithUsWV;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout parameters; attachToRoot is false so the returned
    // view is this layout's own root, attached separately below when requested.
    View root = inflater.inflate(R.layout.fragment_chat_with_us, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatWithUsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Order decides the report: the progress bar, then the web view, then the include; with both
    // chatWithUsWV and include absent, the message names chatWithUsWV.
    missingId: {
      id = R.id.chatWithUsPB;
      ProgressBar chatWithUsPB = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsPB == null) {
        break missingId;
      }

      id = R.id.chatWithUsWV;
      WebView chatWithUsWV = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsWV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is found, and it is the last step
      // before construction.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even when
      // all three views were found.
      return new FragmentChatWithUsBinding((ConstraintLayout) rootView, chatWithUsPB, chatWithUsWV,
          binding_include);
    }
    // Converts the id left by the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

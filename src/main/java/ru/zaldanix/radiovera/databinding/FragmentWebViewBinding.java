/*
 * Binds fragment_web_view: a LinearLayout root holding a back text view, progress bar, title,
 * toolbar and WebView. Both inflate variants inflate the layout detached, optionally attach it,
 * then call bind, which resolves the five children by ID in declaration order. A binding is built
 * only when all five exist. The first missing child aborts with a NullPointerException carrying
 * its resource name.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_web_view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnBack, @NonNull ProgressBar progress, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the inflated layout; letting the inflater attach would
    // return parent, and bind would receive the container instead.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // A null parent combined with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, breaking out leaves it on the failing view. For
    // example, a layout lacking the toolbar leaves id at R.id.toolbar, and webView is never
    // searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when bind gets a view that is not a
      // LinearLayout.
      return new FragmentWebViewBinding((LinearLayout) rootView, btnBack, progress, title, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

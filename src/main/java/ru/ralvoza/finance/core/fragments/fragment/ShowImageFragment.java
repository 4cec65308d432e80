/*
 * Shows a dialog with an image loaded from the "url" argument into a zoomable PhotoView. Glide
 * fetches it and sends any name/value pairs from the "authHeaders" argument as request headers.
 * While the view exists, the activity follows the sensor for orientation. On destroy, the
 * orientation is reset from the "orientation" argument, which defaults to portrait. A close image
 * view receives a ClickRouter listener tied to this fragment.
 */
package ru.ralvoza.finance.core.fragments.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.Serializable;
import java.util.List;

import unnamed.AuthHeadersHolder;
import unnamed.ClickRouter;
import unnamed.LayoutIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Orientation;
import unnamed.ShowImageBinding;
import unnamed.StyleIds;
import unnamed.KeyValuePair;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ShowImageFragment extends DialogFragment {

  /**
   * This field stays null until onCreateView has found both child views.
   */
  public ShowImageBinding viewBinding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Without an attached activity, the orientation is left unchanged and the view is still built.
    Activity activity = getActivity();
    if (activity != null) {
      // The sensor decides the orientation, letting the screen rotate freely while viewing.
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
    View inflate = inflater.inflate(LayoutIds.fragment_show_image, container, false);
    // The close view is looked up before the image. idx is updated before each lookup so that the
    // error at the end names the view that was not found.
    int idx = ViewIds.close;
    ImageView leftIconBtn = (ImageView) ViewBindings.findChildViewById(inflate, idx);
    if (leftIconBtn != null) {
      idx = ViewIds.image;
      PhotoView leftIcon = (PhotoView) ViewBindings.findChildViewById(inflate, idx);
      if (leftIcon != null) {
        this.viewBinding = new ShowImageBinding((FrameLayout) inflate, leftIconBtn, leftIcon);

        leftIconBtn.setOnClickListener(new ClickRouter(23, this));

        ShowImageBinding showImageBinding = this.viewBinding;
        Intrinsics.checkNotNull(showImageBinding);
        FrameLayout root = (FrameLayout) showImageBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding!!.root");

        // This is the binding assigned just above, read again, so this branch always runs after a
        // successful lookup.
        ShowImageBinding vb = this.viewBinding;
        if (vb != null) {

          PhotoView photoView = (PhotoView) vb.image;

          if (photoView != null) {
            Bundle arguments = getArguments();
            // With no arguments or no "url" entry, nothing is loaded, but the root view is still
            // returned with an empty image.
            String url = null;
            if (arguments != null) {
              url = arguments.getString("url");
            }

            AuthHeadersHolder headers;
            // On API 33+ headers come through the typed getSerializable; older releases read "authHeaders"
            // directly and keep it only if it is an AuthHeadersHolder, otherwise null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              headers = null;
              Bundle arguments3 = getArguments();
              if (arguments3 != null) {
                headers = arguments3.getSerializable("authHeaders", AuthHeadersHolder.class);
              }
            } else {
              headers = null;
              Bundle arguments2 = getArguments();
              Serializable serializable = null;
              if (arguments2 != null) {
                serializable = arguments2.getSerializable("authHeaders");
              }
              if (serializable instanceof AuthHeadersHolder) {
                headers = (AuthHeadersHolder) serializable;
              }
            }

            if (url != null) {
              LazyHeaders.Builder hb = new LazyHeaders.Builder();
              if (headers != null) {
                // A holder whose list is null contributes no headers, the same as a missing
                // holder.
                List<KeyValuePair> authHeaders = headers.getAuthHeaders();
                if (authHeaders != null) {
                  for (KeyValuePair valuePair : authHeaders) {
                    String name = (String) valuePair.component1();
                    String value = (String) valuePair.component2();
                    // Pairs are added in list order, and each pair's first component is used as
                    // the header name.
                    hb.addHeader(name, value);
                  }
                }
              }

              // With no holder, the builder has no headers and the URL is requested plainly. Glide
              // uses the URL string as the cache key, so the headers do not change caching.
              GlideUrl request = new GlideUrl(url, hb.build());

              // Glide.with on the view's context ties the request to that context's lifecycle.
              RequestBuilder photoViewRequest = Glide.with(photoView.getContext()).asDrawable().load(request);
              Intrinsics.checkNotNullExpressionValue(photoViewRequest, "with(it.context).run {\n \u2026ideUrl)\n                }");
              // The empty RequestOptions adds no transformations or placeholders.
              photoViewRequest.apply(new RequestOptions()).into(photoView);
            }
          }
        }
        return root;
      }
    }

    // This point is reached only when the close view or the image view is missing.
    String str = inflate.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A missing argument, or a value that is not an Orientation, falls through to the portrait
    // default below.
    Bundle arguments = getArguments();
    Orientation orientation = null;
    Serializable serializable;
    if (arguments != null) {
      serializable = arguments.getSerializable("orientation");
    } else {
      serializable = null;
    }

    if (serializable instanceof Orientation) {
      orientation = (Orientation) serializable;
    }
    if (orientation == null) {
      orientation = Orientation.PORTRAIT;
    }
    Activity fragmentActivity = getActivity();
    if (fragmentActivity != null) {
      Intrinsics.checkNotNullParameter(orientation, "orientation");
      int i;
      // ANY lets the sensor decide; any value but these three leaves the
      // orientation unchanged.
      switch (orientation) {
        case ANY:
          i = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
          break;
        // Portrait applies the request directly and returns, instead of going through i.
        case PORTRAIT:
          fragmentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          return;
        case LANDSCAPE:
          i = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        // This is reached only by an Orientation constant other than ANY, PORTRAIT or LANDSCAPE,
        // and it leaves the orientation as the sensor set it.
        default:
          return;
      }

      // This line runs only for ANY and LANDSCAPE, which set i in the switch.
      fragmentActivity.setRequestedOrientation(i);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // This runs before onCreateView, so the dialog theme is set before the view is inflated.
    super.onCreate(savedInstanceState);
    // Only the theme is replaced.
    setStyle(STYLE_NORMAL, StyleIds.DialogTheme);
  }
}

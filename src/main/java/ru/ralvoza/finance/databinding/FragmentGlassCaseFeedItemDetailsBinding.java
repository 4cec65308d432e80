/*
 * Binds the views of a feed-item details layout: a fragment container, two placeholder blocks held
 * as nested bindings, a toolbar, a shadow view, a web view and a progress bar. bind finds each
 * child by id in a fixed order. It passes the two placeholder views to their own binding classes'
 * bind, and returns the filled holder or throws on the first id that finds nothing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarProgressView;
import ru.ralvoza.finance.widgets.WebViewScrollCheck;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseFeedItemDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout glassCaseIdeaDetailsFragmentContainer;

  /**
   * The two shimmer fields hold nested binding objects, not views, so their parts are reached
   * through those objects.
   */
  @NonNull
  public final ViewShimmerIdeaBinding glassCaseIdeaDetailsShimmerIdea;

  @NonNull
  public final ViewShimmerNewsBinding glassCaseIdeaDetailsShimmerNews;

  @NonNull
  public final ToolbarProgressView glassCaseIdeaDetailsToolbar;

  /**
   * Kept as a plain View because bind fetches it without a cast, so a view of any class with this
   * id is accepted.
   */
  @NonNull
  public final View glassCaseIdeaDetailsVideoShadow;

  @NonNull
  public final WebViewScrollCheck glassCaseIdeaDetailsWebView;

  @NonNull
  public final ProgressBar glassCaseProgressbar;

  public FragmentGlassCaseFeedItemDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout glassCaseIdeaDetailsFragmentContainer,
      @NonNull ViewShimmerIdeaBinding glassCaseIdeaDetailsShimmerIdea,
      @NonNull ViewShimmerNewsBinding glassCaseIdeaDetailsShimmerNews,
      @NonNull ToolbarProgressView glassCaseIdeaDetailsToolbar,
      @NonNull View glassCaseIdeaDetailsVideoShadow,
      @NonNull WebViewScrollCheck glassCaseIdeaDetailsWebView,
      @NonNull ProgressBar glassCaseProgressbar) {
    this.rootView = rootView;
    this.glassCaseIdeaDetailsFragmentContainer = glassCaseIdeaDetailsFragmentContainer;
    this.glassCaseIdeaDetailsShimmerIdea = glassCaseIdeaDetailsShimmerIdea;
    this.glassCaseIdeaDetailsShimmerNews = glassCaseIdeaDetailsShimmerNews;
    this.glassCaseIdeaDetailsToolbar = glassCaseIdeaDetailsToolbar;
    this.glassCaseIdeaDetailsVideoShadow = glassCaseIdeaDetailsVideoShadow;
    this.glassCaseIdeaDetailsWebView = glassCaseIdeaDetailsWebView;
    this.glassCaseProgressbar = glassCaseProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassCaseFeedItemDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.glass_case_idea_details_fragment_container;
      FrameLayout glassCaseIdeaDetailsFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (glassCaseIdeaDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.glass_case_idea_details_shimmer_idea;
      // Fetched as plain View with no cast, so this check only requires that a view with the id
      // exists; its inside is left to the nested bind call.
      View glassCaseIdeaDetailsShimmerIdea = rootView.findViewById(id);
      if (glassCaseIdeaDetailsShimmerIdea == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewShimmerIdeaBinding.bind never receives null; it
      // also runs before later ids are checked, so it has already run even if a later lookup
      // fails.
      ViewShimmerIdeaBinding binding_glassCaseIdeaDetailsShimmerIdea = ViewShimmerIdeaBinding.bind(glassCaseIdeaDetailsShimmerIdea);

      id = R.id.glass_case_idea_details_shimmer_news;
      View glassCaseIdeaDetailsShimmerNews = rootView.findViewById(id);
      if (glassCaseIdeaDetailsShimmerNews == null) {
        break missingId;
      }
      ViewShimmerNewsBinding binding_glassCaseIdeaDetailsShimmerNews = ViewShimmerNewsBinding.bind(glassCaseIdeaDetailsShimmerNews);

      id = R.id.glass_case_idea_details_toolbar;
      ToolbarProgressView glassCaseIdeaDetailsToolbar = (ToolbarProgressView) rootView.findViewById(id);
      if (glassCaseIdeaDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.glass_case_idea_details_video_shadow;
      View glassCaseIdeaDetailsVideoShadow = rootView.findViewById(id);
      if (glassCaseIdeaDetailsVideoShadow == null) {
        break missingId;
      }

      id = R.id.glass_case_idea_details_web_view;
      WebViewScrollCheck glassCaseIdeaDetailsWebView = (WebViewScrollCheck) rootView.findViewById(id);
      if (glassCaseIdeaDetailsWebView == null) {
        break missingId;
      }

      // This id uses camel case while the others use underscores; the lookup relies on the exact
      // generated name.
      id = R.id.glassCaseProgressbar;
      ProgressBar glassCaseProgressbar = (ProgressBar) rootView.findViewById(id);
      if (glassCaseProgressbar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens last, after both nested binds, so a root of
      // another class fails here with ClassCastException.
      return new FragmentGlassCaseFeedItemDetailsBinding((FrameLayout) rootView,
          glassCaseIdeaDetailsFragmentContainer, binding_glassCaseIdeaDetailsShimmerIdea,
          binding_glassCaseIdeaDetailsShimmerNews, glassCaseIdeaDetailsToolbar,
          glassCaseIdeaDetailsVideoShadow, glassCaseIdeaDetailsWebView, glassCaseProgressbar);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

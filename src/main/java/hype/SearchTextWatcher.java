/*
 * Drives a launcher app search box by reacting to text edits, the keyboard search action, focus
 * loss and back presses. Each non-empty edit stores the query and posts a SearchRequest to the
 * controller's handler, while empty text marks the query empty and clears results. The search
 * action opens the first app result when one is ready, or otherwise hands ThemeState's search
 * intent to the activity. All four view and controller fields must be set before any callback
 * runs.
 */
package hype;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherUtilities;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

public final class SearchTextWatcher
    implements TextWatcher,
        TextView.OnEditorActionListener,
        BackPressHandler,
        View.OnFocusChangeListener {
  public LauncherActivityBase handler;
  public FallbackAppsSearchView inputView;
  public FallbackAppsSearchView searchView;
  public SearchController controller;
  public String query;

  @Override
  public final void afterTextChanged(Editable editable) {
    query = editable.toString();
    if (query.isEmpty()) {
      controller.setQueryEmpty(true);
      searchView.clearSearch();
      return;
    }
    controller.setQueryEmpty(false);
    Handler searchHandler = controller.handler;
    // Dropping any pending message 100 first means only the latest text is searched when typing is
    // fast.
    searchHandler.removeMessages(100);
    Message.obtain(searchHandler, 100, new SearchRequest(query, searchView)).sendToTarget();
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {}

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String query = view.getText().toString();
      if (!query.isEmpty()) {
        FallbackAppsSearchView searchView = this.searchView;
        // The first result is used only when the list has finished updating and has at least one
        // entry. Otherwise the query goes to the activity as a search intent.
        if (!searchView.appsList.isUpdating() && searchView.appsList.results.size() != 0) {
          FallbackAppsSearchView searchView2 = this.searchView;
          searchView2.getContext().startActivity(((AppInfo)searchView2.appsList.results.get(0)).intent);
          return true;
        }
        LauncherActivityBase starter = this.handler;
        // Whatever handleStartFailure returns is reported as whether the action was handled.
        return starter.handleStartFailure(view, ThemeState.buildSearchIntent(starter, query), null);
      }
    }
    // Other actions, and empty text, return false so the default editor handling still runs.
    return false;
  }

  @Override
  public final void onFocusChange(View view, boolean focus) {
    // The keyboard is hidden only when focus is lost.
    if(focus == false) {
      FallbackAppsSearchView focusedView = inputView;
      SuspendJoiner.hideKeyboard(focusedView.getContext(), focusedView.getWindowToken());
    }
  }

  @Override
  public final boolean handleBackPress() {
    // Text that is only whitespace counts as empty, so back clears the search and consumes the
    // press. Any other text returns false and leaves the back press to other handlers.
    String query = LauncherUtilities.trimWhitespace(inputView.getEditableText().toString());
    if (query.isEmpty()) {
      searchView.clearSearch();
      FallbackAppsSearchView input = inputView;
      if (!TextUtils.isEmpty(input.getText())) {
        // The text is set to empty only when some is present, which avoids firing afterTextChanged
        // for no change.
        input.setText("");
      }
      if(input.isFocused()) {
        // Focus moves to the next view below before the keyboard is hidden.
        View next = input.focusSearch(View.FOCUS_DOWN);
        if (next != null) {
          next.requestFocus();
        }
      }
      SuspendJoiner.hideKeyboard(input.getContext(), input.getWindowToken());
      this.query = null;
      return true;
    }
    return false;
  }
}

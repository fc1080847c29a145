/*
 * Finds the launchable apps whose title contains the query at the start of a word, and returns
 * them sorted. dispatch must hand over the theme model, gate, cache and task runner first, because
 * call reads them. run then drives the wrapped FutureTask, which invokes call, and callers read
 * the list through that future. Matching uses a Collator, so case and accents are ignored.
 * Positions where a match may start are limited to word starts: after a space, at a camel-case
 * capital, or at the first digit of a number.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Asynchronous task which searches the installed apps by title
 *
 */
public final class AppSearchTask implements Callable, Dispatchable {

    /**
     * Stored lowercased; only its length and its collation against slices of each title matter to
     * the search.
     */
    public final String query;
    /**
     * Wraps this task so that run and getFuture share one result, either the sorted list or an
     * empty list.
     */
    public final FutureTask future;

    /**
     * These stay null until dispatch sets them, and call dereferences model and gate, so dispatch
     * must come first.
     */
    public ThemeManager model;
    public AppListener gate;
    public WorkspaceItemCache cache;
    public TaskRunner taskRunner;

    /**
     * Constructor
     * @param query A query string with which to search
     */
    public AppSearchTask(String query) {
        // A null query throws here from toLowerCase.
        this.query = query.toLowerCase();
        this.future = new FutureTask(this);
    }

    /**
     * Returns the FutureTask wrapping the search task
     * @param self self
     * @return The FutureTask wrapping the search task
     */
    public static FutureTask getFuture(AppSearchTask self) {
        return self.future;
    }

    @Override
    public final Object call() {
        // Submit a check while the gate is still closed.
        if (!gate.isOpen()) {
            // The check is passed zero and null as arguments; the gate alone decides whether
            // submitting it opens the gate.
            gate.submit(new GateCheck(model, cache, taskRunner, 0, null));
        }
        // Check again in case the above submission didn't open the gate.
        if (!gate.isOpen()) {
            // A closed gate yields an empty result rather than a partial one.
            return Collections.EMPTY_LIST;
        }
        // Perform the search.
        ArrayList<AppInfo> searchResults  = new ArrayList<>();
        Context context = model.context;
        // Collect each launchable activity of every user profile once.
        Collection<AppInfo> searchFodder = new ArrayList<>();
        final CustomIconDatabase iconDatabase = ThemeManager.getInstance(context).iconDatabase;
        for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
            // Reset for each profile, so one component under two users gives two entries, while
            // repeats within one profile are skipped.
            Collection<ComponentName> activities = new ArrayList<>();
            List<LauncherActivityInfo> tmpActList = LauncherAppsCompat.getInstance(context).getActivityList(null, user);
            for (LauncherActivityInfo info : tmpActList) {
                if (activities.contains(info.getComponentName())) {
                    continue;
                }
                activities.add(info.getComponentName());
                final AppInfo appInfo = new AppInfo(context, info, user);
                iconDatabase.update(appInfo, false);
                searchFodder.add(appInfo);
            }
        }
        
        // The collator ignores case and accents.
        Collator coll = Collator.getInstance();
        coll.setStrength(Collator.PRIMARY);
        coll.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        
        for (AppInfo appInfo : searchFodder) {
            String input = query, target = appInfo.title.toString();
            
            boolean validCompare = false;
            int inputLength = input.length();
            int targetLength = target.length();
            // An empty query or a title shorter than the query cannot match, and an empty title
            // never reaches codePointAt(0) below.
            if (targetLength < inputLength || inputLength <= 0) {
                continue;
            }
            // Last index where a query-length slice still fits: a title of 11 chars and a query of
            // 2 give 9.
            int lastStart = targetLength - inputLength;
            // current, last and next hold the Character.getType of the chars at index, index - 1
            // and index + 1; last starting at 0 makes index 0 a word start.
            int current = Character.getType(target.codePointAt(0));
            int last = 0;
            int next;
            for (int index = 0; index <= lastStart; ++index) {
                if (index < targetLength - 1) {
                    next = Character.getType(target.codePointAt(index + 1));
                } else {
                    // Reached only when a one-char query is tested at the title's final char.
                    next = 0;
                }
                
                // Only compare where a word may start in the title.
                validStart: {
                    if (last != 0) {
                        switch (last) {
                            case Character.SPACE_SEPARATOR:
                            case Character.LINE_SEPARATOR:
                            case Character.PARAGRAPH_SEPARATOR:
                                break;
                            
                            default:
                                // A capital after a capital starts a word only if another capital
                                // follows. In YouTube the T follows a lowercase letter, so it
                                // starts a word; in ABc the B does not.
                                if (current == Character.UPPERCASE_LETTER) {
                                    if ((next != Character.UPPERCASE_LETTER) && (last == Character.UPPERCASE_LETTER)) {
                                        break validStart;
                                    }
                                } else if (current == Character.LOWERCASE_LETTER) {
                                    // Letter types run from UPPERCASE_LETTER to OTHER_LETTER, so a
                                    // lowercase letter after any letter is mid-word: the b in
                                    // Robot is skipped.
                                    if (last <= Character.OTHER_LETTER && last > 0) {
                                        break validStart;
                                    }
                                } else if (current == Character.TITLECASE_LETTER) {
                                    if (last == Character.UPPERCASE_LETTER) {
                                        break validStart;
                                    }
                                } else if (current != Character.DASH_PUNCTUATION) {
                                    switch (current) {
                                        case Character.DECIMAL_DIGIT_NUMBER:
                                        case Character.LETTER_NUMBER:
                                        case Character.OTHER_NUMBER:
                                            // A digit after another number is inside that number,
                                            // so 10 can match at 1 but not at 0.
                                            if ((last == Character.DECIMAL_DIGIT_NUMBER) || (last == Character.LETTER_NUMBER) || (last == Character.OTHER_NUMBER)) {
                                                break validStart;
                                            }
                                            break;
                                        
                                        case Character.OTHER_PUNCTUATION:
                                        case Character.MATH_SYMBOL:
                                        case Character.CURRENCY_SYMBOL:
                                            break;
                                        
                                        // Other types, such as spaces themselves, never begin a
                                        // match.
                                        default:
                                            break validStart;
                                    }
                                }
                                break;
                        }
                    }
                    
                    // Example: query bo against Photo Booth reaches index 6, the B after the
                    // space, and its slice Bo is equal at PRIMARY strength.
                    final String targetPart = target.substring(index, index + inputLength);
                    int result = coll.compare(input, targetPart);
                    // Equal collation is a match. When compare returns exactly -1, the query is
                    // retried with U+FFFF appended and matches if that does not sort below the
                    // slice.
                    if (result != -1 ? result == 0 : coll.compare(input + "\uFFFF", targetPart) > -1) {
                        validCompare = true;
                        // Leaves the index loop, not just the block; one hit is enough.
                        break;
                    }
                }
                // The type window shifts even after a skipped position, so the next index sees the
                // right neighbours.
                last = current;
                current = next;
            }
            if (!validCompare) continue;
            searchResults.add(appInfo);
            // Low-resolution icons are refreshed through the model's database, and only for
            // matched apps.
            if (appInfo.usingLowResIcon) {
                model.iconDatabase.update(appInfo, false);
            }
        }
        
        Collections.sort(searchResults, new ItemComparator(model.context));
        return searchResults;
    }

    @Override
    public final void dispatch(ThemeManager model, AppListener gate, WorkspaceItemCache cache, TaskRunner taskRunner,
                               Executor executor) {

        this.model = model;
        this.gate = gate;
        this.cache = cache;
        this.taskRunner = taskRunner;
    }

    /**
     * Runs call on the current thread and stores its result or exception in the future.
     */
    @Override
    public final void run() {
        future.run();
    }
}

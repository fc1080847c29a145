package hype;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the job that computes the app suggestions now; a new computation swaps it out. */
public final class SuggestionsHolder {
    public final AtomicReference job = new AtomicReference();
}

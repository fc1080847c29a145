package hype;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed by the code that owns it (Guava's AbstractFuture under another name). */
public abstract class FutureImpl extends AbstractFuture {
}

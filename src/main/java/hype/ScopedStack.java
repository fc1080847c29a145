/*
 * Answers flag and top queries through whichever ScopedStack the atomic reference holds. When it
 * holds none, the answers are false and the shared EMPTY request. The constructor registers a
 * tagged callback with the parent.
 */
package hype;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedStack {
	public final AtomicReference current;
	public final ScopeParent parent;

	static public final AsyncRequest EMPTY;



	// Each query delegates to the instance held in the reference; with none held,
	// a default answer is returned.
	public final boolean hasFlagA() {
		ScopedStack current = (ScopedStack)this.current.get();
		return current == null? false : current.hasFlagA();
	}

	public final boolean hasFlagB() {
		ScopedStack current = (ScopedStack)this.current.get();
		return current == null? false : current.hasFlagB();
	}

	public final AsyncRequest top() {
		ScopedStack current = (ScopedStack)this.current.get();
		return current == null? EMPTY : current.top();
	}


	public ScopedStack(ScopeParent parent) {
		// The reference starts empty, so every query returns its default until something stores an
		// instance.
		this.current = new AtomicReference((Object)null);

		this.parent = parent;
		parent.addListener(
			new TaggedCallback(
				this,
				(byte)2
			)
		);
	}





	static {
		// Shared fallback that top() returns when no instance is held.
		EMPTY = new AsyncRequest((byte)3);
	}
}

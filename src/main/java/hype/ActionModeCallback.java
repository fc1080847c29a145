/*
 * Runs session blocks one at a time through a SessionLock and builds three ModeListener objects
 * that point back to this instance, tagged 0, 1 and 2. The listener tagged 0 is wrapped in a
 * ModeMenuCallback. The started callback, the current ActionMode and the pending runnable are
 * mutable fields that the constructor leaves unset.
 */
package hype;

import android.view.ActionMode;
import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionModeCallback implements SessionRunner {
	public final View view;
	public final ActionModeHost host;
	public final ForegroundInfoProvider scope;
	public final SessionLock state;
	public final ModeMenuCallback menuHolder;
	public final ModeListener startListener;
	public final ModeListener endListener;

	public ModeCallback startedCallback;
	public ActionMode actionMode;
	public Runnable pendingRunnable;



	@Override
	public final Object runSession(SessionBlock block, ResumeFrame frame) {
		SessionTask runner = new SessionTask(
			this,
			block,
			null,
			(byte)0
		);
		// When the locked run suspends, the suspension marker is passed up so that the caller
		// suspends too. Otherwise the block's own result is dropped and Unit is returned.
		Object result = SessionLock.runExclusive(
			this.state,
			runner,
			frame
		);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		} else {
			return Unit.INSTANCE;
		}
	}



	public ActionModeCallback(View view, ActionModeHost host, ForegroundInfoProvider scope) {
		this.view = view;
		this.host = host;
		this.scope = scope;
		this.state = new SessionLock();
		this.menuHolder = new ModeMenuCallback(
			new ModeListener(
				this,
				(byte)0
			)
		);
		this.startListener = new ModeListener(
			this,
			(byte)1
		);
		this.endListener = new ModeListener(
			this,
			(byte)2
		);
	}


}

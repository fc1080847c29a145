/*
 * On call, wraps the command and timeout in a TimedCommand and submits it to the context owner's
 * executor, returning submit's result.
 */
package hype;

import java.util.concurrent.Callable;

public final class CommandTask implements Callable {
	public final long timeout;
	public final ExecContext context;

	public CommandTask(ExecContext context, long timeout, String fullCommand) {
		this.context = context;
		this.timeout = timeout;
		this.command = fullCommand;
	}

	public final String command;
	@Override
	public Object call() {
		ExecContext ctx = this.context;
		return ((Executor2)ctx.owner.executor).submit(new TimedCommand(ctx, this.timeout, this.command));
	}
}

/*
 * Runs queued commands through an open shell: readers for stdout and stderr run on a thread pool
 * while each sink writes its command to stdin, then a marker command follows. execute blocks until
 * both readers finish, taking the stdout reader's result as the exit code. cancel runs the pending
 * action if one is set.
 */
package hype;



import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class ShellCommandRunner implements ShellRunner {
    public static final ArrayList EMPTY = new ArrayList(0);
    /**
     * Random per class load, so command output is unlikely to match the marker line by chance.
     */
    public static final String MARKER = UUID.randomUUID().toString();
    // Echoes the marker on stdout and stderr, then the exit code of the last command
    public static final byte[] MARKER_COMMAND = String
            .format("__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n", MARKER)
            .getBytes(StandardCharsets.UTF_8);

    /**
     * execute compares these lists by identity with EMPTY to decide whether to make its own
     * collections.
     */
    public final List noSinks = EMPTY;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList noSinksList = (ArrayList) this.noSinks;

    public StreamHandler handler;

    public PendingAction pending;

    @Override
    public void cancel() {
        final PendingAction killswitch = this.pending;
        if (killswitch != null) {
            // Cleared before running, so a second cancel cannot run the same action again.
            this.pending = null;
            killswitch.run();
        } else {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                StreamSink sink = (StreamSink) iterator.next();
                sink.getClass();
            }
        }
    }

    @Override
    public void execute(OutputStream stdin, InputStream stdout, InputStream stderr) {
        Collection collectedErrors = this.listeners;
        List collectedInput = this.noSinks;
        List collectedOutput = this.noSinksList;
        Executor executor = null;
        // Both fields are final and equal EMPTY, so both flags are true: stdout gets a new list
        // only when a handler is set, otherwise null.
        boolean useInputCollection = collectedInput == EMPTY;
        boolean useOutputCollection = collectedOutput == EMPTY;

        if (useInputCollection) {
            if (this.handler != null) {
                collectedInput = new ArrayList();
            } else {
                collectedInput = null;
            }
        }

        if (useOutputCollection) {
            executor = ThreadPool.EXECUTOR;
            collectedOutput = null;
        }

        // A list shared by both readers would be appended to from two threads, so it is wrapped
        // unless already synchronized; the wrapper class is found once and cached.
        if (collectedInput != null && collectedInput == collectedOutput) {
            Class cls = ShellLog.synchronizedCollectionClass;
            if (cls == null) {
                cls = Collections.synchronizedCollection(Collections.EMPTY_LIST).getClass();
                ShellLog.synchronizedCollectionClass = cls;
            }
            if (!cls.isInstance(collectedInput)) {
                collectedInput = Collections.synchronizedList(collectedInput);
                collectedOutput = collectedInput;
            }
        }

        FutureTask inputTask = new FutureTask(new StreamReader(stdout, collectedInput, (byte) 1));
        FutureTask errorTask = new FutureTask(new StreamReader(stderr, collectedOutput, (byte) 0));
        
        Executor runner = executor == null ? ThreadPool.EXECUTOR : executor;
        runner.execute(inputTask);
        runner.execute(errorTask);

        try {
            Iterator iterator = collectedErrors.iterator();
            while (iterator.hasNext()) {
                StreamSink sink = (StreamSink) iterator.next();
                sink.writeTo(stdin);
            }
            // Sent after every command, so $? holds the last command's status.
            stdin.write(MARKER_COMMAND);
            stdin.flush();
            
            // Waits for the stdout reader, whose result is the exit code.
            Integer exitCode = (Integer) inputTask.get();
            exitCode.getClass();
            errorTask.get();
        } catch (IOException | ExecutionException | InterruptedException e) {
            // Restores the interrupt flag that catching cleared; failures are only logged.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ShellLog.logDebug("LIBSU", e);
        }

        Iterator iterator = collectedErrors.iterator();
        while (iterator.hasNext()) {
            StreamSink sink = (StreamSink) iterator.next();
            sink.getClass();
        }
    }
}

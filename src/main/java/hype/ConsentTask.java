/*
 * Runs one store operation chosen by kind and hands its outcome back through a shared
 * AtomicReference whose monitor a caller can wait on. Kinds 0 to 2 run a tertiary entry check, a
 * secondary fetch or a primary fetch, each keyed by the holder's configured key, while holding
 * that monitor. Any other kind opens and connects the client and posts a PostTask that carries the
 * same reference. Because notify wakes only threads already waiting, the caller must be waiting on
 * the monitor before the task notifies.
 */
package hype;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentTask implements Runnable {
    // Synchronized reference for passing results back to the caller:
    public final AtomicReference result;
    public final ConsentPreferenceHandler handler;
    public final byte kind;

    /**
     * Kind 3 stores the handler without a null check; every other kind, including unknown values
     * routed through default, rejects a null handler with NullPointerException.
     */
    public ConsentTask(ConsentPreferenceHandler handler, AtomicReference result, byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 2:
                this.result = result;
                Objects.requireNonNull(handler);
                this.handler = handler;
                break;
            default:
            case 0:
                this.result = result;
                Objects.requireNonNull(handler);
                this.handler = handler;
                break;
            case 1:
                this.result = result;
                Objects.requireNonNull(handler);
                this.handler = handler;
                break;
            case 3:
                this.handler = handler;
                this.result = result;
                break;
        }
    }

    private void fetchPrimary() {
        // Primary-mode lookup; wakes the waiting caller when done:
        synchronized (result) {
            try {
                result.set(((SesameServiceHolder) handler.kind).store.fetchWithMode(((SesameServiceHolder) handler.kind).getConfig().getKey(), Modes.PRIMARY));
            } finally {
                // Notifying in finally wakes the waiting caller even when the store call throws,
                // in which case the reference keeps its previous value.
                result.notify();
            }
        }
    }

    private void fetchSecondary() {
        // Secondary-mode lookup; wakes the waiting caller when done:
        synchronized (result) {
            try {
                result.set(((SesameServiceHolder) handler.kind).store.fetchAlt(((SesameServiceHolder) handler.kind).getConfig().getKey(), Modes.SECONDARY));
            } finally {
                result.notify();
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Tertiary-mode entry check:
                synchronized (result) {
                    try {
                        // The reference receives the value that hasEntry returns for the tertiary
                        // mode, not fetched data.
                        result.set(((SesameServiceHolder) handler.kind).store.hasEntry(((SesameServiceHolder) handler.kind).getConfig().getKey(), Modes.TERTIARY));
                    } finally {
                        result.notify();
                    }
                }
                break;
            case 1:
                fetchSecondary();
                break;
            case 2:
                fetchPrimary();
                break;
            default:
                // Kinds other than 0 to 2 set nothing here and notify only if posting fails; the
                // result reference is passed on to the posted SetupTask.
                boolean posted = false;
                try {
                    final ContextHolder holder = ((SesameServiceHolder) handler.kind).getClient();
                    final ClientDescriptor client = ClientDescriptor.of(ClientSource.SGTM_CLIENT);
                    holder.open();
                    holder.connect();
                    final AppMetadata session = holder.session(false);
                    holder.post(new PostTask(holder, result, session, client, (byte) 11));
                    // The flag is set only after post returns, so a throw from open, connect,
                    // session or post leaves it false and the finally block wakes the caller; the
                    // exception still propagates.
                    posted = true;
                } finally {
                    if (!posted) {
                        synchronized (result) {
                            result.notify();
                        }
                    }
                }
                break;
        }
    }
}

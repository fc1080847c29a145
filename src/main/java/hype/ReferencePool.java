/*
 * Declares how LinkedValue instances are acquired, recycled and merged.
 */
package hype;

public interface ReferencePool {
    LinkedValue merge(LinkedValue parts, LinkedValue target, LinkedValue merged);

    void recycle(LinkedValue head);

    LinkedValue acquire();
}

/*
 * Yields exactly one value: hasNext is true until next returns that value. A later call to next
 * goes to AnimationLogger.throwNoSuchElement.
 */
package hype;

public final class SingleValueIterator extends BaseIterator {

        public final Object value;
        public boolean consumed;

        public SingleValueIterator(Object value) {
            super((byte) 0);
            this.value = value;
        }

        @Override
        public final boolean hasNext() {
            return !consumed;
        }

        @Override
        public final Object next() {
            if (!consumed) {
                consumed = true;
                return value;
            }
            AnimationLogger.throwNoSuchElement();
            // Reached only if throwNoSuchElement returns instead of throwing.
            return null;
        }
    }

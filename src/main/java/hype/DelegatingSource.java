/*
 * Base for sources that wrap another ByteSource2: timeout and close go straight to the delegate,
 * and subclasses supply the rest; toString prints the subclass's simple name with the delegate in
 * parentheses.
 */
package hype;

import java.io.IOException;

public abstract class DelegatingSource implements ByteSource2 {
    public final ByteSource2 delegate;

    public DelegatingSource(ByteSource2 source) {
        this.delegate = source;
    }

    @Override
    public final SourceResult timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.getClass().getSimpleName())
                .append('(').append(this.delegate).append(')').toString();
    }
}

// Stand-in for Compose runtime's derived State (renamed into hype): a value computed by its provider on each read.
package hype;

public class ValueSource implements ReadableValue {
    public final Action2 provider;

    public ValueSource(Action2 provider) {
        this.provider = provider;
    }

    @Override
    public Object getValue() {
        return provider.execute();
    }
}

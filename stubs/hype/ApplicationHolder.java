// Stand-in for a library's start-up lambda capture (renamed into hype): the Application it holds.
package hype;

public final class ApplicationHolder {
    public final Object payload;

    public ApplicationHolder(Object payload) {
        this.payload = payload;
    }
}

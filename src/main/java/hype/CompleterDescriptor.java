/*
 * Builds a status string from the completer held by the holder: its tag when the reference still
 * resolves, otherwise a notice that the completer was garbage collected.
 */
package hype;

public final class CompleterDescriptor extends Completer {

    public final CompleterHolder completerRef;

    public CompleterDescriptor(CompleterHolder completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String describe() {
        CompleterGuard completer = (CompleterGuard) this.completerRef.reference.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
    }

}

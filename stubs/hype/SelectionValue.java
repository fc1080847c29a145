// Stand-in for Compose UI's TextFieldValue (renamed into hype): only its selection, a range packed start high, end low.
package hype;

public class SelectionValue {
    public long offset;
}

// Stand-in for androidx.activity.result.contract.ActivityResultContract (renamed into hype): only the members the launcher calls.
package hype;

public final class ResultContract {
    // Which contract this is (4: open a document).
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}

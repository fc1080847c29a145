// Stand-in for androidx.activity.result.ActivityResultLauncher (renamed into hype): only the members the launcher calls.
package hype;

public final class ResultLauncher {
    public final ResultContract contract;
    public final ContentBlock callback;

    public ResultLauncher(ResultContract contract, ContentBlock callback) {
        this.contract = contract;
        this.callback = callback;
    }

    // No activity registry in the stand-in: nothing is launched, no result arrives.
    public void launch(Object input) {
    }

    // launch(input, options): the options are not used by the stand-in.
    public void launch(Object input, Object options) {
        launch(input);
    }
}

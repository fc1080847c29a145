// Stand-in for androidx.activity.result.ActivityResultLauncher (renamed into hype): only the members the launcher calls.
package hype;

public final class ResultLauncher {
    public final ResultContract contract;
    public final ContentBlock callback;
    // The activity whose registry starts the request and hands its result back.
    public BaseActivity host;

    public ResultLauncher(ResultContract contract, ContentBlock callback) {
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        host.resultRegistry.launch(host, this, input);
    }

    // launch(input, options): the options are not used by the stand-in.
    public void launch(Object input, Object options) {
        launch(input);
    }
}

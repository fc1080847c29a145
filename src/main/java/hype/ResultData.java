package hype;

import android.os.Bundle;

/** A result handed back by a remote call: a status code and its extras. */
public class ResultData {
    public final int status;
    public final Bundle extras;

    public ResultData(int status, Bundle extras) {
        this.status = status;
        this.extras = extras;
    }
}

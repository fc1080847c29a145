// Stand-in for androidx.activity.result.contract.ActivityResultContract (renamed into hype): only the members the launcher calls.
package hype;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class ResultContract {
    // Which contract this is (1: create a document, named by the input; 2: start the input intent for its result; 4: open a document;
    // others: get content of the input's type).
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    // The picker's intent for the input, as CreateDocument and GetContent make it.
    public Intent createIntent(Object input) {
        if (kind == 2) {
            return (Intent) input;
        }
        if (kind == 1) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(kind == 4 ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    // The picked document (kind 2: the result's intent), or null when the picker was left without one.
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 2) {
            return resultCode == Activity.RESULT_OK ? data : null;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}

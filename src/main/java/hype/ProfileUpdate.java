package hype;

import android.os.UserHandle;

import java.util.Set;

/** An update of some packages' items for one user; op 1 is "icons changed". */
public final class ProfileUpdate {
    public final int op;
    public final UserHandle user;
    public final Set packages;

    public ProfileUpdate(int op, UserHandle user, Set packages) {
        this.op = op;
        this.user = user;
        this.packages = packages;
    }
}

// Stand-in for Firebase Crashlytics' user-metadata JSON (an anonymous JSONObject subclass): a plain JSONObject.
package hype;

import org.json.JSONObject;

public class UserJson extends JSONObject {
    public UserJson() {
    }
}

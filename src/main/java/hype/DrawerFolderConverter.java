/*
 * Maps a drawer folder to a JSON object and back. convert writes the title, tabId, tabIdForFolder
 * and position, plus an apps array of flattened component strings. fromMap starts from a fresh
 * folder with the current user, item type 2, an empty contents list and a mask. It then reads each
 * field leniently, using a default when a value is missing, null or not an int. Component strings
 * from apps and from contents are merged without duplicates, and each one that parses as a
 * ComponentName becomes a launchable shortcut in contents.
 */
package hype;

import android.content.ComponentName;
import android.text.TextUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import projekt.launcher.providers.DrawerFolderInfo;

public class DrawerFolderConverter implements Converter, JsonAdapterFactory {
    /**
     * The int argument is ignored, so both constructors give the same stateless converter.
     */
    public DrawerFolderConverter(int i) {
        this();
    }

    private DrawerFolderConverter() {
    }

    @Override
    public final JsonAdapterFunctions convert(final Object obj) {
        final DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) obj;
        final JsonObjectValue jsonObjectValue = new JsonObjectValue();
        CharSequence charSequence = drawerFolderInfo.title;
        // A null title is written as an empty string, not as JSON null.
        String charSequence2 = charSequence != null ? charSequence.toString() : "";
        final JsonAdapterFunctions j = charSequence2 == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(charSequence2);
        jsonObjectValue.map.put("title", j);
        final Integer n = drawerFolderInfo.tabId;
        final JsonAdapterFunctions j2 = new JsonPrimitiveValue(n);
        jsonObjectValue.map.put("tabId", j2);
        final Integer n2 = drawerFolderInfo.tabIdForFolder;
        final JsonAdapterFunctions j3 = new JsonPrimitiveValue(n2);
        jsonObjectValue.map.put("tabIdForFolder", j3);
        final Integer n3 = drawerFolderInfo.position;
        final JsonAdapterFunctions j4 = new JsonPrimitiveValue(n3);
        jsonObjectValue.map.put("position", j4);
        final JsonArrayValue jsonArrayValue = new JsonArrayValue();
        final Collection contents = drawerFolderInfo.contents;
        if (contents != null) {
            // Null entries are skipped, and each other entry adds at most one string to apps.
            for (final ShortcutInfo shortcutInfo : (Collection<ShortcutInfo>) contents) {
                if (shortcutInfo != null) {
                    String packageItemString = shortcutInfo.componentName;
                    // An empty componentName falls back to the target component's short flattened
                    // form, for example com.example/.Main.
                    if (TextUtils.isEmpty((CharSequence) packageItemString) && shortcutInfo.getTargetComponent() != null) {
                        packageItemString = shortcutInfo.getTargetComponent().flattenToShortString();
                    }
                    // A shortcut with neither value is left out, so apps can be shorter than
                    // contents.
                    if (!TextUtils.isEmpty((CharSequence) packageItemString)) {
                        final JsonAdapterFunctions j5 = (packageItemString != null) ? new JsonPrimitiveValue(packageItemString) : JsonNullValue.INSTANCE;
                        jsonArrayValue.items.add(j5);
                    }
                }
            }
        }
        jsonObjectValue.map.put("apps", jsonArrayValue);
        return jsonObjectValue;
    }

    @Override
    public final Object fromMap(final JsonAdapterFunctions j) {
        final DrawerFolderInfo drawerFolderInfo = new DrawerFolderInfo();
        drawerFolderInfo.user = android.os.Process.myUserHandle();
        // These defaults are set before the input is examined, so they hold even when the input is
        // null or not a JSON object.
        drawerFolderInfo.itemType = 2;
        // This makes sure a list exists for the shortcut adds below.
        if (drawerFolderInfo.contents == null) {
            drawerFolderInfo.contents = new ArrayList<>();
        }
        if (drawerFolderInfo.maskInfo == null) {
            drawerFolderInfo.maskInfo = new FolderMaskInfo(drawerFolderInfo);
        }
        // Any other input returns the folder with an empty title and no shortcuts.
        if (j != null && j instanceof JsonObjectValue) {
            final JsonObjectValue jsonObjectValue = (JsonObjectValue)j;
            final JsonMemberMap map = jsonObjectValue.map;
            // A missing title and a JSON-null title both become an empty title.
            if (map.containsKey("title")) {
                if (!(jsonObjectValue.get("title") instanceof JsonNullValue)) {
                    drawerFolderInfo.setTitle(jsonObjectValue.get("title").getAsString());
                }
                else {
                    drawerFolderInfo.setTitle("");
                }
            }
            else {
                drawerFolderInfo.setTitle("");
            }
            // A missing or null tabId leaves the field as the folder was built; a value that
            // getAsInt throws on becomes -1.
            if (map.containsKey("tabId")) {
                if (!(jsonObjectValue.get("tabId") instanceof JsonNullValue)) {
                    try {
                        drawerFolderInfo.tabId = jsonObjectValue.get("tabId").getAsInt();
                    }
                    catch (Exception ex) {
                        drawerFolderInfo.tabId = -1;
                    }
                }
            }
            // Same rule as tabId, with -1 as the fallback.
            if (map.containsKey("tabIdForFolder")) {
                if (!(jsonObjectValue.get("tabIdForFolder") instanceof JsonNullValue)) {
                    try {
                        drawerFolderInfo.tabIdForFolder = jsonObjectValue.get("tabIdForFolder").getAsInt();
                    }
                    catch (Exception ex2) {
                        drawerFolderInfo.tabIdForFolder = -1;
                    }
                }
            }
            // Unlike the two tab ids, a position that cannot be read as an int falls back to 0.
            if (map.containsKey("position")) {
                if (!(jsonObjectValue.get("position") instanceof JsonNullValue)) {
                    try {
                        drawerFolderInfo.position = jsonObjectValue.get("position").getAsInt();
                    }
                    catch (Exception ex3) {
                        drawerFolderInfo.position = 0;
                    }
                }
            }
            // A LinkedHashSet keeps first-seen order and drops repeats: apps [a/.A, b/.B] plus
            // contents [{componentName: a/.A}] gives a/.A, then b/.B.
            final Collection<String> list = (Collection<String>)new LinkedHashSet();
            if (map.containsKey("apps")) {
                if (jsonObjectValue.get("apps") instanceof JsonArrayValue) {
                    for (final JsonAdapterFunctions j2 : (ArrayList<JsonAdapterFunctions>) ((JsonArrayValue)map.get("apps")).items) {
                        if (j2 == null) {
                            continue;
                        }
                        // Only primitive entries are read here; arrays, objects and empty strings
                        // are ignored.
                        if (!(j2 instanceof JsonPrimitiveValue)) {
                            continue;
                        }
                        final String asString = j2.getAsString();
                        if (TextUtils.isEmpty((CharSequence)asString)) {
                            continue;
                        }
                        list.add(asString);
                    }
                }
            }
            // contents accepts both objects that carry componentName and bare strings; any other
            // element kind is ignored.
            if (map.containsKey("contents")) {
                if (jsonObjectValue.get("contents") instanceof JsonArrayValue) {
                    for (final JsonAdapterFunctions j3 : (ArrayList<JsonAdapterFunctions>) ((JsonArrayValue)map.get("contents")).items) {
                        if (j3 == null) {
                            continue;
                        }
                        if (j3 instanceof JsonObjectValue) {
                            final JsonObjectValue jsonObjectValue2 = (JsonObjectValue)j3;
                            if (!jsonObjectValue2.map.containsKey("componentName")) {
                                continue;
                            }
                            if (jsonObjectValue2.get("componentName") instanceof JsonNullValue) {
                                continue;
                            }
                            final String asString2 = jsonObjectValue2.get("componentName").getAsString();
                            if (TextUtils.isEmpty((CharSequence)asString2)) {
                                continue;
                            }
                            list.add(asString2);
                        }
                        else if (j3 instanceof JsonPrimitiveValue) {
                            final String asString3 = j3.getAsString();
                            if (TextUtils.isEmpty((CharSequence)asString3)) {
                                continue;
                            }
                            list.add(asString3);
                        }
                    }
                }
            }
            for (final String s : list) {
                // unflattenFromString returns null when the string has no slash, so a value such
                // as com.example is silently dropped.
                final ComponentName componentName = ComponentName.unflattenFromString(s);
                if (componentName != null) {
                    final ShortcutInfo shortcutInfo = new ShortcutInfo();
                    shortcutInfo.user = android.os.Process.myUserHandle();
                    shortcutInfo.itemType = 1;
                    // The original string is stored, not a re-flattened copy of the parsed
                    // component.
                    shortcutInfo.componentName = s;
                    shortcutInfo.title = "";
                    shortcutInfo.isDrawerFolder = true;
                    // Each shortcut gets a launch intent for the parsed component and is flagged
                    // as belonging to a drawer folder.
                    shortcutInfo.intent = AppInfo.makeLaunchIntent(componentName);
                    drawerFolderInfo.contents.add(shortcutInfo);
                }
            }
            return drawerFolderInfo;
        }
        drawerFolderInfo.setTitle("");
        return drawerFolderInfo;
    }
}

/*
 * Gathers static helpers of three kinds: thin wrappers over Android framework calls, plain logic
 * such as root probing, the word-start matcher fuzzyMatches and conversion of a LocaleSpec into a
 * LocaleList, and UI functions that drive an ActionRequest composer (cR). The UI functions share
 * one protocol: open a group with a fixed key, fold change bits for their arguments into an int,
 * then either run the body or skip to the group end, cache lambdas and state through
 * rememberedValue/updateRememberedValue where needed, and finally give the scope from
 * endRestartGroup a restart lambda. Nested calls pass their arguments' change bits on by shifting
 * them into the callee's slots. Two static fields carry shared state: appContext, filled lazily by
 * getCurrentApplication and read through getProtectedContext, and rootState, written by
 * setRootOverride and isRooted under the class lock.
 */
package hype;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;
import java.util.stream.IntStream;

import java.io.File;
import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import projekt.launcher.R;

public abstract class DeviceUtils {

    /**
     * rootState codes: -1 means not yet probed. isRooted also stores 1, which has no named
     * constant, when an su binary is found but the uid is not 0.
     */
    private static final int ROOT_UNKNOWN = -1;
    private static final int ROOT_NOT_AVAILABLE = 0;
    private static final int ROOT_AVAILABLE = 2;
    /**
     * Cached base context from getCurrentApplication. It stays null until a reflective lookup
     * succeeds, so a failed lookup is retried on the next call.
     */
    public static Context appContext;
    /**
     * Starts unprobed (-1). In this file it is read and written only while holding the DeviceUtils
     * class lock, by isRooted and the synchronized setRootOverride.
     */
    public static int rootState = ROOT_UNKNOWN;
    public static Class cachedClass;

    /**
     * A null array passed to the builder clears any remote input history set earlier on it.
     */
    public static void clearRemoteInputHistory(Notification.Builder notificationBuilder) {
        notificationBuilder.setRemoteInputHistory((CharSequence[]) null);
    }

    /**
     * Logs the exception with its stack trace at debug level and an empty message.
     * getCurrentApplication uses it to record a failed reflective lookup.
     */
    public static void logDebug(String tag, Exception e) {
        Log.d(tag, "", e);
    }

    /**
     * Shows the list of shortcut actions. It builds a fixed "nothing" entry and the value/label
     * list from resources, wraps them with the caller's arguments in a remembered ShortcutLambda1,
     * and renders that lambda as content. Change bits per argument are value 2/4, modifier 16/32,
     * users 128/256 and isGroupMode 1024/2048, where the higher bit means changed. onRowAdded gets
     * no bits of its own.
     */
    public static final void ShortcutActionPicker(ContentBlock value, Action2 modifier, Set users,
            boolean isGroupMode, Action2 onRowAdded, ActionRequest cR, int i) {
        cR.startReplaceableGroup(-39423746);
        int ri = i | (cR.changedInstance(value) ? 4 : 2) | (cR.changedInstance(modifier) ? 32 : 16)
                | (cR.changed(users) ? 256 : 128) | (cR.changed(isGroupMode) ? 2048 : 1024);
        // The body is skipped only when (ri & 0x2493) equals 0x2492: bit 0 clear and the low
        // "unchanged" bit set in bits 1, 4, 7, 10 and 13. Bit 13 (8192) is never added here, so a
        // skip needs it already set in i.
        if (cR.shouldExecute(ri & 1, (ri & 0x2493) != 9362)) {
            final Context c = (Context) cR.consume(ShortcutItem.KEY);

            final String nothingLabel = FormattedText.resourceString(R.string.gesture_action_nothing, cR);
            // One fixed entry pairs the empty value with the "nothing" label. It is handed to
            // ShortcutLambda1 separately from the resource list.
            final List nativeActionFixedItems = Collections.singletonList(new BundlePair("", nothingLabel));
            final ArrayList allActions = ActionsCatalog.zipValuesAndEntries(
                    c.getResources().getStringArray(R.array.shortcut_actions_values),
                    c.getResources().getStringArray(R.array.shortcut_actions_entries));

            // The cached lambda is rebuilt when value (4), modifier (32), users (256) or
            // isGroupMode (2048) is flagged changed, or when either freshly built list differs
            // from what the composer last saw. The non-short-circuit | makes both changed calls
            // run on every pass, so the sequence of calls against cR stays the same.
            boolean b = (ri & 0xe) == 4
                    | ((ri & 0x380) == 256 | (cR.changed(nativeActionFixedItems) | cR.changedInstance(allActions))
                    | (ri & 0x1c00) == 2048)
                    | (ri & 0x70) == 32;
            // On the first pass the slot holds EmptyMarker3.emptyValue, which forces creation even
            // when nothing is flagged changed.
            Object lg = cR.rememberedValue();
            if (b || lg == EmptyMarker3.emptyValue) {
                lg = new ShortcutLambda1(nativeActionFixedItems, allActions, users, isGroupMode, onRowAdded, value, modifier);
                cR.updateRememberedValue(lg);
            }

            ComposeRenderer.render(null, null, null, null,
                    null, null, false, null, (ContentBlock) lg, cR, 0, 511);
        } else {
            cR.skipToGroupEnd();
        }
        // A non-null scope is given a ShortcutLambda2 built from the original arguments and the
        // caller's i rather than the computed ri.
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ShortcutLambda2(value, modifier, users, isGroupMode, onRowAdded, i);
        }
    }

    public static boolean notificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * The API is called unconditionally, so, unlike getProtectedContext, callers must already be
     * on API 24 or newer.
     */
    public static Context deviceProtectedContext(Context parent) {
        return parent.createDeviceProtectedStorageContext();
    }

    public static IntStream codePoints(CharSequence cs) {
        return CharSequenceStreams.codePoints(cs);
    }

    /**
     * Renders one gesture action row. It resolves a display title for the stored action string s5,
     * renders it through ActionRowSection with a remembered callback, and, while a remembered
     * Boolean state is true, also renders ViewModelScreen. The state starts false, and its current
     * value z and modifier onToggle feed both callbacks.
     */
    public static final void GestureActionTitle(ActionItem actionItem, String s5, ContentBlock onAction,
            ActionRequest cR, int i) {
        cR.startReplaceableGroup(2066834285);
        // Bits are actionItem 2/4, s5 16/32 and onAction 128/256. The skip test below compares
        // against 0x92, so it needs bit 0 clear and bits 1, 4 and 7 set.
        int ri = i | (cR.changed(actionItem) ? 4 : 2) | (cR.changed(s5) ? 32 : 16)
                | (cR.changedInstance(onAction) ? 256 : 128);
        if (cR.shouldExecute(ri & 1, (ri & 0x93) != 146)) {
            // The state is created only when the slot is empty, so later passes keep the same
            // state object.
            Object state = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (state == empty) {
                state = ActionGroupKeys.createState(Boolean.FALSE);
                cR.updateRememberedValue(state);
            }
            final StructEvent eo = (StructEvent) state;
            boolean z = (Boolean) eo.currentValue();
            ContentBlock onToggle = eo.getModifier();

            String key = actionItem.title;

            // Title resolution sits in its own keyed group, which is closed by the endGroup after
            // the three-way branch.
            cR.offsetLowBits(1952867944);
            // Unresolvable actions are shown with a "null" title
            String string = "null";
            final Context c = (Context) cR.consume(ShortcutItem.KEY);
            // Example: s5 = "custom_app;com.example.app" yields packageName "com.example.app" and
            // a title formatted from that app's label.
            if (s5.startsWith("custom_app;")) {
                final String packageName = StringUtils2.substringAfter(s5, "custom_app;", s5);
                final PackageManager pm = c.getPackageManager();
                // The label starts as "null", so an uninstalled package still produces a formatted
                // title.
                CharSequence appLabel = string;
                try {
                    appLabel = pm.getApplicationInfo(packageName, 0).loadLabel(pm);
                } catch (PackageManager.NameNotFoundException e) {
                    // Keep the placeholder label for uninstalled apps
                }
                string = c.getString(R.string.gesture_action_custom_app_dynamic, appLabel);
            } else if (s5.startsWith("custom_shortcut;")) {
                final String shortcutIntent = StringUtils2.substringAfter(s5, "custom_shortcut;", s5);
                try {
                    // The text after the prefix must be an intent URI. A URISyntaxException leaves
                    // string as "null".
                    final Intent intent = Intent.parseUri(shortcutIntent, 0);
                    String shortcutName = intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
                    // When the intent has no shortcut name extra, the label of the activity it
                    // resolves to is used. If nothing resolves, String.valueOf turns the null
                    // label into the text "null".
                    if (shortcutName == null) {
                        final ResolveInfo resolved = c.getPackageManager().resolveActivity(intent, 0);
                        shortcutName = String.valueOf(resolved != null ? resolved.loadLabel(c.getPackageManager()) : null);
                    }
                    string = c.getString(R.string.gesture_action_custom_app_dynamic, shortcutName);
                } catch (URISyntaxException ex) {
                    // Keep the placeholder title for malformed shortcut intents
                }
            } else {
                // Built-in actions: the values and entries arrays become a map, and an unknown
                // value falls back to s5 itself, so an unlisted "foo" shows as "foo".
                string = (String) PairLists.toMap(ActionsCatalog.zipValuesAndEntries(
                        c.getResources().getStringArray(R.array.gesture_actions_values),
                        c.getResources().getStringArray(R.array.gesture_actions_entries))).getOrDefault(s5, s5);
            }
            cR.endGroup(false);

            final ActionTitle data = actionItem.decoration;
            // The callback is rebuilt when the state's modifier or the current flag changes, so it
            // never holds an outdated z.
            boolean b = cR.changed(onToggle) | cR.changed(z);
            Object yz = cR.rememberedValue();
            if (b || yz == empty) {
                yz = new ActionCallback(onToggle, z, (byte) 2);
                cR.updateRememberedValue(yz);
            }

            ActionRowSection.render(key, string, data,
                    (Action2) yz, cR, 0);
            // While the flag is true, ViewModelScreen is shown inside a keyed group. The else
            // branch opens and closes an empty group with a different key, which keeps the two
            // branches distinct.
            if (z) {
                cR.offsetLowBits(409550959);
                String key2 = actionItem.title;

                boolean b2 = cR.changed(onToggle) | cR.changed(z);
                Object obj2 = cR.rememberedValue();
                if (b2 || obj2 == empty) {
                    obj2 = new ActionCallback(onToggle, z, (byte) 3);
                    cR.updateRememberedValue(obj2);
                }

                // ri >> 3 & 0x70 moves onAction's bits from 128/256 to 16/32, the content slot of
                // ViewModelScreen. Its other slots start at zero, so ViewModelScreen checks them
                // itself. i2 = 8 selects the default for isEnabled, which becomes false.
                ViewModelScreen(key2, onAction,
                        (Action2) obj2, false, actionItem.uids,
                        cR, ri >> 3 & 0x70, 8);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(409802741);
                cR.endGroup(false);
            }
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ActionLambda(actionItem, s5, onAction, i, (byte) 7);
        }
    }

    /**
     * Returns true when str matches, under the provider's collator, a window of src of the same
     * char length that starts at a word start. An empty str, or a src shorter than str, returns
     * false.
     */
    public static boolean fuzzyMatches(String str, String src, CollatorProvider collatorProvider) {
        int n = str.length();
        int srcLength = src.length();
        if (srcLength >= n && n > 0) {
            // Any Han code point in the query switches to a plain contains on the lowercased src.
            // str itself is not lowercased, so it needs to be lowercase already to match cased
            // text.
            for (int i = 0; i < str.length(); ) {
                final int codePoint = str.codePointAt(i);
                i += Character.charCount(codePoint);
                final Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
                switch (script) {
                    case HAN:
                        // Han text has no word boundaries: fall back to a plain substring search
                        return src.toLowerCase().contains(str);
                    default:
                }
            }

            // Three char types slide along src: prevTypeValue for the char before start,
            // startTypeValue at start and endTypeValue after it. Indices are char positions, and
            // codePointAt reads a whole surrogate pair when it lands on a high surrogate.
            int startTypeValue = Character.getType(src.codePointAt(0));
            int maxStart = srcLength - n;
            int prevTypeValue = 0;
            // maxStart keeps the window inside src. For example, n = 3 and srcLength = 6 give
            // starts 0 to 3.
            for (int start = 0; start <= maxStart; start++) {
                // At the last char there is no follower, so 0 is used, which no uppercase test
                // matches.
                int endTypeValue = start < srcLength - 1 ? Character.getType(src.codePointAt(start + 1)) : 0;
                // Only compare at positions where a word begins, judged by the character type transitions
                boundary:
                {
                    // prevTypeValue 0 covers start 0, so the first window is always compared. A
                    // preceding unassigned char (type 0) also counts as a word start.
                    if (prevTypeValue != 0) {
                        wordStart:
                        switch (prevTypeValue) {
                            // After a space, line or paragraph separator, any char starts a word.
                            case Character.SPACE_SEPARATOR:
                            case Character.LINE_SEPARATOR:
                            case Character.PARAGRAPH_SEPARATOR:
                                break;
                            default:
                                // An uppercase start counts if the next char is also uppercase or
                                // the previous one is not uppercase. In "fooBar" the B counts,
                                // while in "ABc" the B does not.
                                if (startTypeValue != Character.UPPERCASE_LETTER) {
                                    // A lowercase start counts only when the previous char is not
                                    // a letter (types 1 to 5). The b in "a-b" counts, but the b in
                                    // "ab" does not.
                                    if (startTypeValue == Character.LOWERCASE_LETTER) {
                                        if (prevTypeValue <= Character.OTHER_LETTER && prevTypeValue > 0) {
                                            break boundary;
                                        }
                                        break;
                                    }
                                    // A titlecase start goes to the check below and counts unless
                                    // the previous char is uppercase.
                                    if (startTypeValue != Character.TITLECASE_LETTER) {
                                        // A dash always counts as a word start.
                                        if (startTypeValue != Character.DASH_PUNCTUATION) {
                                            switch (startTypeValue) {
                                                // Digits and other numbers count only after a
                                                // non-number. In "v12" the 1 counts and the 2 does
                                                // not.
                                                case Character.DECIMAL_DIGIT_NUMBER:
                                                case Character.LETTER_NUMBER:
                                                case Character.OTHER_NUMBER:
                                                    if (prevTypeValue != Character.DECIMAL_DIGIT_NUMBER
                                                            && prevTypeValue != Character.LETTER_NUMBER
                                                            && prevTypeValue != Character.OTHER_NUMBER) {
                                                        break;
                                                    }
                                                    break boundary;
                                                default:
                                                    // Other punctuation, math symbols and currency
                                                    // symbols count. Any other type is skipped.
                                                    switch (startTypeValue) {
                                                        case Character.OTHER_PUNCTUATION:
                                                        case Character.MATH_SYMBOL:
                                                        case Character.CURRENCY_SYMBOL:
                                                            break wordStart;
                                                        default:
                                                            break boundary;
                                                    }
                                            }
                                        }
                                        break;
                                    }
                                } else if (endTypeValue == Character.UPPERCASE_LETTER) {
                                    break;
                                }
                                if (prevTypeValue != Character.UPPERCASE_LETTER) {
                                    break;
                                }
                                break boundary;
                        }
                    }
                    // The window has the query's char length, and there is no check that a word
                    // ends there.
                    final String substring = src.substring(start, start + n);
                    Collator collator = collatorProvider.collator;
                    int cmp = collator.compare(str, substring);
                    // An exact collator match wins. When compare returns exactly -1, the query
                    // with U+FFFF appended is compared again, and any non-negative result counts.
                    // A first result of 1, or any other negative value, never matches.
                    if ((cmp != -1 ? cmp == 0 : collator.compare(str.concat("\uffff"), substring) > -1)) {
                        return true;
                    }
                }
                // The types are shifted even for skipped positions, so prevTypeValue always
                // describes the char before the next start.
                prevTypeValue = startTypeValue;
                startTypeValue = endTypeValue;
            }
        }
        return false;
    }

    /**
     * Shares the class lock with isRooted, so an override never interleaves with a probe. It
     * replaces any probed value, including the unnamed state 1.
     */
    public static synchronized void setRootOverride(boolean available) {
        rootState = available ? ROOT_AVAILABLE : ROOT_NOT_AVAILABLE;
    }

    /**
     * Renders a full-width row: a switch followed by the label text, with the row modifier from
     * ActionGroupR.createHandle. The row and the switch each get their own remembered ValueLambda
     * (tags 1 and 2) built from hasAction and onClick. Each is rebuilt when either argument is
     * flagged changed (bits 32 and 256).
     */
    public static final void SettingsItemRow(String label, boolean hasAction,
            Action2 onClick, ActionRequest cR, int i) {
        cR.startReplaceableGroup(450033687);
        int ri = i | (cR.changed(label) ? 4 : 2) | (cR.changed(hasAction) ? 32 : 16)
                | (cR.changedInstance(onClick) ? 256 : 128);
        if (cR.shouldExecute(ri & 1, (ri & 0x93) != 146)) {
            RowAlignment alignment = NodeProps.rowAlignment;
            ModifierElement fillWidth = Modifiers.fillWidth;
            int hasActionBits = ri & 0x70;
            int onClickBits = ri & 0x380;
            int invalid = (hasActionBits == 32 ? 1 : 0) | (onClickBits == 256 ? 1 : 0);
            Object toggle = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (invalid != 0 || toggle == empty) {
                toggle = new ValueLambda(hasAction, onClick, (byte) 1);
                cR.updateRememberedValue(toggle);
            }
            ExecutorHandle handle = ActionGroupR.createHandle(fillWidth, hasAction,
                    false, (Action2) toggle, 14);
            final SlotKey key = SlotFactory.create(ActionGroupF.rowArrangement, alignment, cR, 48);
            final long subject = cR.compositionKeyHash;
            // Folds the 64-bit composition hash into an int by xoring its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (subject ^ subject >>> 32);
            final StateHolder stateHolder = cR.currentStateHolder();
            ExecutorHandle content = ComposerOps.materialize(cR, handle);
            cR.startReusableNode();
            // While inserting, a new node is created. Otherwise the node from the previous pass is
            // reused, and the setters below update it.
            if (cR.inserting) {
                cR.createNode(NodeFactories.layoutNode);
            } else {
                cR.useNode();
            }
            // The node is set up in a fixed order: measure policy, locals, key hash, attachNode,
            // then the materialized modifier. Nested nodes in this file use KeyHashes.apply in
            // place of the key hash and attach steps.
            ActionGroupKeys.updateNode(NodeProps.measurePolicySetter, cR, key);
            ActionGroupKeys.updateNode(NodeProps.localsSetter, cR, stateHolder);
            ActionGroupKeys.updateNode(NodeProps.keyHashSetter, cR, compositeKey);
            ActionGroupKeys.attachNode(cR);
            ActionGroupKeys.updateNode(NodeProps.modifierSetter, cR, content);
            int invalid2 = (hasActionBits == 32 ? 1 : 0) | (onClickBits == 256 ? 1 : 0);
            Object switchToggle = cR.rememberedValue();
            if (invalid2 != 0 || switchToggle == empty) {
                switchToggle = new ValueLambda(hasAction, onClick, (byte) 2);
                cR.updateRememberedValue(switchToggle);
            }
            // ri >> 3 & 0xe moves hasAction's bits 16/32 to 2/4, the first slot of toggleSwitch.
            Controls.toggleSwitch(hasAction, (Action2) switchToggle, null, false, null, cR,
                    ri >> 3 & 0xe);
            TextStyleSpec textStyle = ((TextStyles) cR.consume(TextStyleKeys.local)).bodyStyle;
            // ri & 0xe keeps the label's bits in the first slot, and 0x30 fills both bits of the
            // second slot.
            TextRenderer.render(label, Paddings.padding(ShapeKind.DEFAULT, 12.0f, 0.0f, 0.0f,
                    0.0f, 14), 0L, 0L, null,
                    null, 0L, null,
                    0L, 0, false, 0, 0, textStyle, cR, ri & 0xe | 0x30, 0, 131068);
            // Closes the row node opened by startReusableNode.
            cR.endGroup(true);
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ValueLambda2(label, hasAction, onClick, i);
        }
    }

    // Returns true only when root is known to be unavailable
    public static boolean isRooted() {
        // null means undecided. It stays null for state 1, so callers get false.
        Boolean known = null;
        // The probe runs inside the lock, so concurrent first calls see one result and the PATH
        // scan runs only while the state is unprobed.
        synchronized (DeviceUtils.class) {
            int state = rootState;
            if (state < 0) {
                // uid 0 means the process already runs as root. This is recorded as ROOT_AVAILABLE
                // without any scan.
                if (android.os.Process.myUid() != 0) {
                    boolean suFound = false;
                    // Each PATH entry is checked for an executable su. For example, PATH
                    // "/system/bin:/system/xbin" tests /system/bin/su and then /system/xbin/su,
                    // and the first hit stops the scan.
                    for (String folder : System.getenv("PATH").split(":")) {
                        if (new File(folder, "su").canExecute()) {
                            suFound = true;
                            break;
                        }
                    }
                    if (suFound) {
                        // An su binary exists, but root access is not confirmed
                        rootState = 1;
                    } else {
                        rootState = ROOT_NOT_AVAILABLE;
                        known = Boolean.FALSE;
                    }
                } else {
                    rootState = ROOT_AVAILABLE;
                    known = Boolean.TRUE;
                }
            } else if (state == ROOT_NOT_AVAILABLE) {
                known = Boolean.FALSE;
            } else if (state == ROOT_AVAILABLE) {
                known = Boolean.TRUE;
            }
        }
        // Maps the three outcomes: FALSE gives true, while TRUE and null give false.
        return Objects.equals(known, Boolean.FALSE);
    }

    /**
     * Sets the editor's hint locales from spec. A spec that TextLocaleUtils.isEmpty reports empty
     * against LocaleSpec.EMPTY clears them to null instead.
     */
    public static void applyHintLocales(EditorInfo info, LocaleSpec spec) {
        if (TextLocaleUtils.isEmpty(spec, LocaleSpec.EMPTY)) {
            info.hintLocales = null;
            return;
        }
        // Collect the spec's locales into a framework LocaleList
        Collection<Locale>
                mats = new ArrayList<>(LocaleSpecUtils.sizedList(spec, 10));
        for (LocaleItem lsl : spec.locales) {
            // Each item's tag must be a java.util.Locale, or the cast throws ClassCastException.
            mats.add((Locale) lsl.tag);
        }
        final Locale[] matKeys = mats.toArray(new Locale[0]);

        // LocaleList rejects null and duplicate locales with an exception, so spec must hold
        // distinct, non-null tags.
        info.hintLocales = new LocaleList(Arrays.copyOf(matKeys, matKeys.length));
    }

    /**
     * Renders a screen around a ViewModelHolder. It requires a ViewModelStoreOwner, collects
     * events from EventSource.instance, keeps a remembered Boolean that shows a LoadingDialog
     * while true, and hands everything to ViewModelScreenContent inside an ActionGroupD container.
     * Bits the caller already set in i for a slot suppress that slot's changed check. i2 marks
     * defaulted arguments: 8 for isEnabled and 0x10 for uids.
     */
    public static final void ViewModelScreen(String labelRes,
            ContentBlock content,
            Action2 onToggle, boolean isEnabled, Set uids,
            ActionRequest cR, int i, int i2) {
        cR.startReplaceableGroup(1069584742);
        int ri;
        // labelRes is checked only when the caller left bits 1 and 2 clear. A caller that already
        // set them keeps its own value.
        if ((i & 6) == 0) {
            ri = (cR.changed(labelRes) ? 4 : 2) | i;
        } else {
            ri = i;
        }
        if ((i & 0x30) == 0) {
            ri |= cR.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            ri |= cR.changedInstance(onToggle) ? 256 : 128;
        }
        // A defaulted argument gets both bits (0xc00 or 0x6000). This still sets the low bit the
        // skip test checks, so a default never forces execution.
        int enabledDefault = i2 & 8;
        if (enabledDefault != 0) {
            ri |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            ri |= cR.changed(isEnabled) ? 2048 : 1024;
        }
        int uidsDefault = i2 & 0x10;
        if (uidsDefault != 0) {
            ri |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            // Caller bit 0x8000 picks identity comparison (changedInstance) over changed for uids.
            ri |= ((0x8000 & i) == 0 ? cR.changed(uids) : cR.changedInstance(uids)) ? 16384 : 8192;
        }
        // The body is skipped only with bit 0 clear and the low bit set in all five slots (0x2493
        // against 0x2492).
        if (cR.shouldExecute(ri & 1, (ri & 0x2493) != 9362)) {
            // Defaults are applied only on the executing path. The restart lambda below still gets
            // the original arguments plus i and i2.
            if (enabledDefault != 0) {
                isEnabled = false;
            }
            if (uidsDefault != 0) {
                uids = null;
            }
            // Without a store owner, an error is raised through ArgError and the function returns
            // before any content is built.
            StateProvider current = ViewModelHelper.current(cR);
            if (current == null) {
                ArgError.shouldNotBeNull("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelStoreHolder store = ViewModelStoreUtils.getStore(current);

            ViewModelHolder vm = (ViewModelHolder) ViewModelProviders.get(
                    ViewModelKeys.of(ViewModelHolder.class), current,
                    null, store,
                    cR);

            // The collected events go to ViewModelScreenContent together with the view model and
            // the loading flag.
            StructEvent events = StateCollector.collect(EventSource.instance, cR);

            Object eo = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (eo == empty) {
                eo = ActionGroupKeys.createState(Boolean.FALSE);
                cR.updateRememberedValue(eo);
            }
            StructEvent eo2 = (StructEvent) eo;
            // While the remembered flag is true, a LoadingDialog is shown with a ScreenLambda over
            // the flag. That lambda is created once, because the flag object never changes.
            if ((Boolean) eo2.getValue()) {
                cR.offsetLowBits(-362907955);
                Object eo3 = cR.rememberedValue();
                if (eo3 == empty) {
                    eo3 = new ScreenLambda(eo2, (byte) 9);
                    cR.updateRememberedValue(eo3);
                }

                LoadingDialog.show(false, (Action2) eo3, cR, 48, 1);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(-362832036);
                cR.endGroup(false);
            }

            // ri >> 6 & 0xe moves onToggle's bits from 128/256 to 2/4 for the first slot, and
            // 0x1b0 sets both bits of the next two slots.
            ActionGroupD.create(
                    onToggle, new ActionFlags(3, false),
                    ActionGroupR.startGroup(
                            1083688381,
                            new ViewModelScreenContent(
                                    labelRes, onToggle, isEnabled, content, uids, events, eo2, vm), cR),
                    cR, ri >> 6 & 0xe | 0x1b0);
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScreenLambda2(labelRes, content, onToggle, isEnabled, uids, i, i2);
        }
    }

    /**
     * Lists locales through a remembered ListLambda, or shows EmptyStatePlaceholder while locales
     * is null.
     */
    public static final void LocaleListSection(List locales,
            ContentBlock dispatcher,
            Action2 onRowClick, Set users, boolean isGroupMode,
            Action2 modifier, ActionRequest cR, int i) {
        cR.startReplaceableGroup(-1423945291);
        int ri = i | (cR.changed(locales) ? 4 : 2) | (cR.changedInstance(dispatcher) ? 32 : 16)
                | (cR.changedInstance(onRowClick) ? 256 : 128) | (cR.changed(users) ? 2048 : 1024)
                | (cR.changed(isGroupMode) ? 16384 : 8192);
        // 0x12493 against 0x12492 checks bit 0 and the five "unchanged" bits. Bit 16 must come
        // from i, because it is never added here.
        if (cR.shouldExecute(ri & 1, (0x12493 & ri) != 74898)) {
            if (locales != null) {
                cR.offsetLowBits(638103954);
                // users and isGroupMode reach the lambda only through b. For example, swapping one
                // non-null users set for another outside group mode keeps the cached ListLambda.
                boolean b = users != null && !isGroupMode;
                boolean invalid = (ri & 0xe) == 4 | cR.changed(b) | (ri & 0x70) == 32 | (ri & 0x380) == 256;

                Object eo = cR.rememberedValue();
                if (invalid || eo == EmptyMarker3.emptyValue) {
                    ListLambda list = new ListLambda(locales, b, modifier, dispatcher, onRowClick);
                    cR.updateRememberedValue(list);
                    eo = list;
                }

                ComposeRenderer.render(null, null, null, null, null, null, false, null, (ContentBlock) eo, cR, 0, 511);
                cR.endGroup(false);
            } else {
                // The null branch uses its own group key. EmptyStatePlaceholder gets i = 0, so its
                // skip test passes false as the change flag.
                cR.offsetLowBits(638936304);
                EmptyStatePlaceholder(0, cR);
                cR.endGroup(false);
            }
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ListLambda2(locales, dispatcher, onRowClick, users, isGroupMode, modifier, i, (byte) 1);
        }
    }

    /**
     * Prefers device-protected storage on API 24 and newer. Older versions get the cached base
     * context itself.
     */
    public static Context getProtectedContext() {
        Context context = getCurrentApplication();
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }

    /**
     * Performs the same conversion as applyHintLocales but without its empty check, so an empty
     * spec yields an empty LocaleList. LocaleList still rejects null or duplicate tags.
     */
    public static void applyTextLocales(LocaleTextView view, LocaleSpec spec) {
        // Collect the spec's locales into a framework LocaleList
        Collection<Locale>
                mats = new ArrayList<>(LocaleSpecUtils.sizedList(spec, 10));
        for (LocaleItem lsl : spec.locales) {
            mats.add((Locale) lsl.tag);
        }
        final Locale[] matKeys = mats.toArray(new Locale[0]);

        view.setTextLocales(new LocaleList(Arrays.copyOf(matKeys, matKeys.length)));
    }

    /**
     * Renders a full-width row: an icon box drawn by the SectionDef, the title, and a switch bound
     * to checked. Bits are title 2/4, s 16/32, checked 128/256 and onSelect 1024/2048. The skip
     * test covers bit 0 and the four low bits (0x493 against 0x492).
     */
    public static final void ShortcutRow(String title, SectionDef s,
            boolean checked,
            Action2 onSelect, ActionRequest cR, int i) {
        cR.startReplaceableGroup(-1098161269);
        final int i2 = i | (cR.changed(title) ? 4 : 2) | (cR.changedInstance(s) ? 32 : 16)
                | (cR.changed(checked) ? 256 : 128) | (cR.changedInstance(onSelect) ? 2048 : 1024);
        if (cR.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            RowAlignment alignment = NodeProps.rowAlignment;
            ModifierElement fillWidth = Modifiers.fillWidth;
            int checkedBits = i2 & 0x380;
            int onSelectBits = i2 & 0x1c00;
            // The row callback and the switch callback are separate ValueLambdas (tags 3 and 4).
            // Each is rebuilt when checked (256) or onSelect (2048) is flagged changed.
            int invalid = (checkedBits == 256 ? 1 : 0) | (onSelectBits == 2048 ? 1 : 0);
            Object toggle = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (invalid != 0 || toggle == empty) {
                toggle = new ValueLambda(checked, onSelect, (byte) 3);
                cR.updateRememberedValue(toggle);
            }
            final ExecutorHandle em = ActionGroupR.createHandle(fillWidth, checked,
                    false, (Action2) toggle, 14);

            final SlotKey key = SlotFactory.create(ActionGroupF.rowArrangement, alignment, cR, 48);
            final long subject = cR.compositionKeyHash;
            int compositeKey = (int) (subject ^ subject >>> 32);
            final StateHolder stateHolder = cR.currentStateHolder();
            ExecutorHandle content2 = ComposerOps.materialize(cR, em);
            cR.startReusableNode();
            NodeFactory layoutNode = NodeFactories.layoutNode;
            if (cR.inserting) {
                cR.createNode(layoutNode);
            } else {
                cR.useNode();
            }
            NodeSetter measurePolicySetter = NodeProps.measurePolicySetter;
            ActionGroupKeys.updateNode(measurePolicySetter, cR, key);
            NodeSetter localsSetter = NodeProps.localsSetter;
            ActionGroupKeys.updateNode(localsSetter, cR, stateHolder);
            PlaceholderLambda keyHashSetter = NodeProps.keyHashSetter;
            ActionGroupKeys.updateNode(keyHashSetter, cR, compositeKey);
            ActionGroupKeys.attachNode(cR);
            NodeSetter modifierSetter = NodeProps.modifierSetter;
            ActionGroupKeys.updateNode(modifierSetter, cR, content2);

            // An inner box node holds the icon. It reuses the row's layout factory and setters and
            // is closed by the endGroup(true) after s.render.
            BoxPolicy boxPolicy = BoxPolicies.create(NodeProps.boxAlignment, false);
            final long boxSubject = cR.compositionKeyHash;
            int boxCompositeKey = (int) (boxSubject ^ boxSubject >>> 32);
            final StateHolder boxStateHolder = cR.currentStateHolder();
            ShapeKind plain = ShapeKind.DEFAULT;
            ExecutorHandle content3 = ComposerOps.materialize(cR, plain);
            cR.startReusableNode();
            if (cR.inserting) {
                cR.createNode(layoutNode);
            } else {
                cR.useNode();
            }
            ActionGroupKeys.updateNode(measurePolicySetter, cR, boxPolicy);
            ActionGroupKeys.updateNode(localsSetter, cR, boxStateHolder);
            KeyHashes.apply(boxCompositeKey, cR, keyHashSetter, cR);
            ActionGroupKeys.updateNode(modifierSetter, cR, content3);

            // 6 sets both bits of the first slot for the constant ICON argument, and i2 & 0x70
            // passes s's own bits in the second slot.
            s.render(ShortcutRowIcon.ICON, cR, 6 | i2 & 0x70);
            cR.endGroup(true);
            TextStyleSpec textStyle = ((TextStyles) cR.consume(TextStyleKeys.local)).bodyStyle;
            TextRenderer.render(title,
                    Paddings.padding(plain, 12.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightModifier(1.0f, true)),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, textStyle, cR, i2 & 0xe, 0, 131068);
            int invalid2 = (checkedBits == 256 ? 1 : 0) | (onSelectBits == 2048 ? 1 : 0);
            Object assign = cR.rememberedValue();
            if (invalid2 != 0 || assign == empty) {
                assign = new ValueLambda(checked, onSelect, (byte) 4);
                cR.updateRememberedValue(assign);
            }
            // i2 >> 6 & 0xe moves checked's bits from 128/256 to 2/4.
            Controls.toggleSwitch(checked, (Action2) assign, null, false, null, cR,
                    i2 >> 6 & 0xe);
            // Closes the row node. The earlier endGroup(true) already closed the icon box.
            cR.endGroup(true);
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SectionLambda(title, s, checked, onSelect, i);
        }
    }

    /**
     * Renders a row whose text is label formatted with the value stored under itemKey, plus a
     * dialog while a remembered Boolean flag is true. For example, label "Size: %s" with value
     * text "Large" shows "Size: Large". A missing key formats null, which shows as "null".
     */
    public static final void FormattedTextRow(FormatHolder actionItemFixedItems, String itemKey,
            ContentBlock onValueChange, ActionRequest cR, int i) {
        cR.startReplaceableGroup(835082330);
        int ri = i | (cR.changed(actionItemFixedItems) ? 4 : 2) | (cR.changed(itemKey) ? 32 : 16)
                | (cR.changedInstance(onValueChange) ? 256 : 128);
        if (cR.shouldExecute(ri & 1, (ri & 0x93) != 146)) {
            // The state is created once, when the slot is empty. z is its current value and
            // onToggle its modifier, and both are read on every pass.
            Object state = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (state == empty) {
                state = ActionGroupKeys.createState(Boolean.FALSE);
                cR.updateRememberedValue(state);
            }
            final StructEvent ed = (StructEvent) state;
            boolean z = (Boolean) ed.currentValue();
            ContentBlock onToggle = ed.getModifier();

            String key = actionItemFixedItems.title;
            String labelRes = actionItemFixedItems.label;

            FormatValue itemValue = (FormatValue) actionItemFixedItems.values.getOrDefault(itemKey, null);
            String string = String.format(labelRes, itemValue != null ? itemValue.getText() : null);

            // The row callback depends only on onToggle, so it is rebuilt only when onToggle
            // changes.
            boolean changed = cR.changed(onToggle);
            Object assign = cR.rememberedValue();
            if (changed || assign == empty) {
                assign = new FlagResetCallable(onToggle, (byte) 7);
                cR.updateRememberedValue(assign);
            }

            ActionRowSection.render(key, string, null,
                    (Action2) assign, cR, 0);
            // While the flag is set, the dialog gets its own FlagResetCallable (tag 8) as first
            // argument, plus three keyed content groups. These are built from onToggle, from
            // actionItemFixedItems, and from the item key, onValueChange and the flag.
            if (z) {
                cR.offsetLowBits(1487653690);
                boolean b = cR.changed(onToggle);
                Object assign2 = cR.rememberedValue();
                if (b || assign2 == empty) {
                    assign2 = new FlagResetCallable(onToggle, (byte) 8);
                    cR.updateRememberedValue(assign2);
                }

                ActionGroupF.showDialog(
                        (Action2) assign2, ActionGroupR.startGroup(491079213,
                                new ActionLambda2(onToggle, (byte) 0), cR), null,
                        null, null,
                        ActionGroupR.startGroup(-1080916567, new ActionLambda3(actionItemFixedItems, (byte) 14), cR),
                        ActionGroupR.startGroup(-1473915512,
                                new ShortcutLambda2(actionItemFixedItems, itemKey, onValueChange, onToggle, z), cR),
                        null, 0L, 0L, 0L, 0L, null, cR, 1769520, 0, 16284);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(1489358504);
                cR.endGroup(false);
            }
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ActionLambda(actionItemFixedItems, itemKey,
                    onValueChange, i, (byte) 8);
        }
    }

    /**
     * Requires API 24 or newer.
     */
    public static final void registerDefaultNetwork(ConnectivityManager connectivityManager,
            ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    /**
     * Finds the running application through the static ActivityThread.currentApplication via
     * reflection and caches its base context. Application is itself a ContextWrapper, so the loop
     * unwraps it too, and the cached value is the innermost base context rather than the
     * Application object. A failure is logged under the tag "LIBSU" and null is returned.
     * appContext then stays null, as it also does for a null result, so the next call tries again.
     */
    public static Context getCurrentApplication() {
        if (appContext == null) {
            try {
                Context cx = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[]) new Class[0]).invoke(null, new Object[0]);
                // Unwrap context wrappers down to the base context
                while (cx instanceof ContextWrapper) {
                    cx = ((ContextWrapper) cx).getBaseContext();
                }
                appContext = cx;
            } catch (Exception e) {
                logDebug("LIBSU", e);
            }
        }
        return appContext;
    }

    /**
     * Renders a box sized with Modifiers.fillSize that holds a ProgressIndicators indicator with
     * default arguments. LocaleListSection and LocalePreferenceList show it while their list is
     * null. Any non-zero i is passed as changed.
     */
    public static final void EmptyStatePlaceholder(int i, ActionRequest cR) {
        cR.startReplaceableGroup(-100656848);
        if (cR.shouldExecute(i & 1, i != 0)) {
            ModifierElement fillSize = Modifiers.fillSize;
            BoxPolicy boxPolicy = BoxPolicies.create(NodeProps.placeholderAlignment, false);
            final long subject = cR.compositionKeyHash;
            int compositeKey = (int) (subject ^ subject >>> 32);
            final StateHolder stateHolder = cR.currentStateHolder();
            ExecutorHandle content = ComposerOps.materialize(cR, fillSize);
            cR.startReusableNode();
            if (cR.inserting) {
                cR.createNode(NodeFactories.layoutNode);
            } else {
                cR.useNode();
            }
            ActionGroupKeys.updateNode(NodeProps.measurePolicySetter, cR, boxPolicy);
            ActionGroupKeys.updateNode(NodeProps.localsSetter, cR, stateHolder);
            ActionGroupKeys.updateNode(NodeProps.keyHashSetter, cR, compositeKey);
            ActionGroupKeys.attachNode(cR);
            ActionGroupKeys.updateNode(NodeProps.modifierSetter, cR, content);
            ProgressIndicators.render(null, 0L, 0.0f, 0L, 0, 0.0f, cR, 0, 63);
            cR.endGroup(true);
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PlaceholderLambda(i, (byte) 4);
        }
    }

    /**
     * Requires API 24 or newer.
     */
    public static boolean isInMultiWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static IntStream chars(CharSequence cs) {
        return CharSequenceStreams.chars(cs);
    }

    /**
     * Renders a clickable card row: an optional icon, then a column holding a title row and an
     * optional muted supporting line. The title row has the headline and, when isEnabled,
     * LayoutHelpers.render fed with the headline's text layout. defaults bit 2 sets icon to null,
     * and bit 8 sets supportingText to the empty string.
     */
    public static final void ConfigItemCard(ExecutorHandle modifier,
            BitmapHandle icon,
            String headline, String supportingText, boolean isEnabled,
            Action2 modifierLoading,
            ActionRequest cR, int i, int defaults) {
        cR.startReplaceableGroup(-628819533);
        // The modifier slot is always marked with both bits (6), so it never forces execution. The
        // other slots are icon 16/32, headline 128/256, supportingText 1024/2048, isEnabled
        // 8192/16384 and modifierLoading 65536/131072.
        int ri = i | 6;
        int iconDefault = defaults & 2;
        if (iconDefault != 0) {
            // A defaulted icon gets 0x36, which sets both bits of slots 0 and 1.
            ri = i | 0x36;
        } else {
            ri |= cR.changed(icon) ? 32 : 16;
        }
        ri |= cR.changed(headline) ? 256 : 128;
        int supportingDefault = defaults & 8;
        if (supportingDefault != 0) {
            ri |= 0xc00;
        } else {
            ri |= cR.changed(supportingText) ? 2048 : 1024;
        }
        ri |= (cR.changed(isEnabled) ? 16384 : 8192) | (cR.changedInstance(modifierLoading) ? 131072 : 65536);
        ExecutorHandle usedModifier;
        // The body is skipped only when bit 0 is clear and the low bit of all six slots is set
        // (0x12493 against 0x12492).
        if (cR.shouldExecute(ri & 1, (0x12493 & ri) != 74898)) {
            if (iconDefault != 0) {
                icon = null;
            }
            if (supportingDefault != 0) {
                supportingText = "";
            }
            ShapeKind plain = ShapeKind.DEFAULT;
            // modifierLoading is the click handler. The clickable result is padded and then
            // combined with Modifiers.fillWidth.
            final ExecutorHandle constrained = Paddings.paddingSymmetric(
                    Clickables.clickable(plain, false, null, modifierLoading, 15), 12.0f, 14.0f)
                    .then(Modifiers.fillWidth);

            RowAlignment alignment = NodeProps.rowAlignment;
            Spacing rowArrangement = ActionGroupF.rowArrangement;
            final SlotKey key = SlotFactory.create(rowArrangement, alignment, cR, 48);
            final long subject = cR.compositionKeyHash;
            int compositeKey = (int) (subject ^ subject >>> 32);
            final StateHolder stateHolder = cR.currentStateHolder();
            ExecutorHandle content = ComposerOps.materialize(cR, constrained);
            cR.startReusableNode();
            NodeFactory layoutNode = NodeFactories.layoutNode;
            if (cR.inserting) {
                cR.createNode(layoutNode);
            } else {
                cR.useNode();
            }
            NodeSetter measurePolicySetter = NodeProps.measurePolicySetter;
            ActionGroupKeys.updateNode(measurePolicySetter, cR, key);
            NodeSetter localsSetter = NodeProps.localsSetter;
            ActionGroupKeys.updateNode(localsSetter, cR, stateHolder);
            PlaceholderLambda keyHashSetter = NodeProps.keyHashSetter;
            ActionGroupKeys.updateNode(keyHashSetter, cR, compositeKey);
            ActionGroupKeys.attachNode(cR);
            NodeSetter modifierSetter = NodeProps.modifierSetter;
            ActionGroupKeys.updateNode(modifierSetter, cR, content);
            // A present icon is drawn in its own keyed group. An absent icon leaves an empty group
            // with another key.
            if (icon != null) {
                cR.offsetLowBits(-1959366202);
                // ri >> 3 & 0xe moves icon's bits from 16/32 to 2/4, and 0x1b0 fills the next two
                // slots.
                Controls.icon(icon, null,
                        Modifiers.size(Paddings.padding(plain, 0.0f, 0.0f, 24.0f, 0.0f, 11), 36.0f),
                        cR, ri >> 3 & 0xe | 0x1b0);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(-1959146133);
                cR.endGroup(false);
            }

            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ActionGroupF.columnArrangement,
                    NodeProps.columnAlignment, cR, 0);
            final long columnSubject = cR.compositionKeyHash;
            int columnCompositeKey = (int) (columnSubject ^ columnSubject >>> 32);
            final StateHolder columnStateHolder = cR.currentStateHolder();
            ExecutorHandle content2 = ComposerOps.materialize(cR, weight);
            cR.startReusableNode();
            if (cR.inserting) {
                cR.createNode(layoutNode);
            } else {
                cR.useNode();
            }
            ActionGroupKeys.updateNode(measurePolicySetter, cR, columnPolicy);
            ActionGroupKeys.updateNode(localsSetter, cR, columnStateHolder);
            KeyHashes.apply(columnCompositeKey, cR, keyHashSetter, cR);
            ActionGroupKeys.updateNode(modifierSetter, cR, content2);

            final SlotKey titleKey = SlotFactory.create(rowArrangement, alignment, cR, 48);
            final long titleSubject = cR.compositionKeyHash;
            int titleCompositeKey = (int) (titleSubject ^ titleSubject >>> 32);
            final StateHolder titleStateHolder = cR.currentStateHolder();
            ExecutorHandle content3 = ComposerOps.materialize(cR, plain);
            cR.startReusableNode();
            if (cR.inserting) {
                cR.createNode(layoutNode);
            } else {
                cR.useNode();
            }
            ActionGroupKeys.updateNode(measurePolicySetter, cR, titleKey);
            ActionGroupKeys.updateNode(localsSetter, cR, titleStateHolder);
            KeyHashes.apply(titleCompositeKey, cR, keyHashSetter, cR);
            ActionGroupKeys.updateNode(modifierSetter, cR, content3);

            // TextLayoutState and its LayoutListener are each remembered once. The listener is
            // attached to the headline through observeLayout, and textLayout.current() is read
            // below only when isEnabled.
            Object layoutState = cR.rememberedValue();
            EmptyMarker empty = EmptyMarker3.emptyValue;
            if (layoutState == empty) {
                layoutState = new TextLayoutState(0);
                cR.updateRememberedValue(layoutState);
            }
            TextLayoutState textLayout = (TextLayoutState) layoutState;
            LocalKey textStylesKey = TextStyleKeys.local;
            TextStyleSpec titleStyle = ((TextStyles) cR.consume(textStylesKey)).titleStyle;
            Object listener = cR.rememberedValue();
            if (listener == empty) {
                listener = new LayoutListener(textLayout, (byte) 0);
                cR.updateRememberedValue(listener);
            }
            // ri >> 6 & 0xe moves headline's bits from 128/256 to 2/4, and 0x30 fills the modifier
            // slot.
            TextRenderer.render(headline,
                    LayoutHelpers.observeLayout(plain, (ContentBlock) listener), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, cR, ri >> 6 & 0xe | 0x30, 0, 131068);
            if (isEnabled) {
                cR.offsetLowBits(-1784761871);
                LayoutHelpers.render(textLayout.current(), cR, 0);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(-1784700367);
                cR.endGroup(false);
            }
            // Closes the title row node. The two endGroup(true) calls after the supporting text
            // close the column and then the outer row.
            cR.endGroup(true);
            // Blank supporting text, including the "" default, draws nothing.
            if (!StringUtils2.isBlank(supportingText)) {
                cR.offsetLowBits(1152668050);
                // ri >> 9 & 0xe moves supportingText's bits from 1024/2048 to the first slot.
                TextRenderer.render(supportingText, null,
                        ((Palette) cR.consume(PaletteKeys.local)).mutedColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TextStyles) cR.consume(textStylesKey)).captionStyle, cR,
                        ri >> 9 & 0xe, 0, 131066);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(1152886197);
                cR.endGroup(false);
            }
            cR.endGroup(true);
            cR.endGroup(true);
            usedModifier = plain;
        } else {
            cR.skipToGroupEnd();
            usedModifier = modifier;
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ConfigLambda(usedModifier, icon, headline, supportingText, isEnabled,
                    modifierLoading, i, defaults);
        }
    }

    /**
     * FROM_HTML_MODE_COMPACT needs API 24. Compact mode separates block-level elements with single
     * line breaks.
     */
    public static Spanned fromHtmlText(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Works like LocaleListSection, but also creates a result launcher from a ResultContract and a
     * remembered PickerResultCallback over onAvailabilityCheck and onSearch. That launcher is then
     * passed into the remembered PreferenceListLambda.
     */
    public static final void LocalePreferenceList(List prefList,
            ContentBlock onAvailabilityCheck,
            Action2 onSearch, Set users, boolean isGroupMode,
            Action2 onRowClick, ActionRequest cR, int i) {
        cR.startReplaceableGroup(2016581693);
        int ri = i | (cR.changed(prefList) ? 4 : 2) | (cR.changedInstance(onAvailabilityCheck) ? 32 : 16)
                | (cR.changedInstance(onSearch) ? 256 : 128) | (cR.changed(users) ? 2048 : 1024)
                | (cR.changed(isGroupMode) ? 16384 : 8192);
        if (cR.shouldExecute(ri & 1, (0x12493 & ri) != 74898)) {
            if (prefList != null) {
                cR.offsetLowBits(-2017003308);
                boolean b = users != null && !isGroupMode;

                ResultContract contract = new ResultContract((byte) 4);
                int invalid = ((ri & 0x70) == 32 ? 1 : 0) | ((ri & 0x380) == 256 ? 1 : 0);
                Object eo2 = cR.rememberedValue();
                EmptyMarker empty = EmptyMarker3.emptyValue;
                // The callback is rebuilt when onAvailabilityCheck (32) or onSearch (256) is
                // flagged changed.
                if (invalid != 0 || eo2 == empty) {
                    eo2 = new PickerResultCallback(onAvailabilityCheck, onSearch, (byte) 17);
                    cR.updateRememberedValue(eo2);
                }
                ResultLauncher dispatcher = ComposerOps.createDispatcher(contract, (ContentBlock) eo2, cR, 0);
                boolean listChanged = (ri & 0xe) == 4;
                // The list lambda is rebuilt when b changes, when prefList is flagged changed (4),
                // or when createDispatcher returns a different launcher instance. users and
                // isGroupMode count only through b.
                boolean invalid2 = cR.changed(b) | listChanged | cR.changedInstance(dispatcher);
                Object eo4 = cR.rememberedValue();
                if (invalid2 || eo4 == empty) {
                    eo4 = new PreferenceListLambda(prefList, b, onRowClick, dispatcher);
                    cR.updateRememberedValue(eo4);
                }

                ComposeRenderer.render(null, null, null, null, null, null, false, null, (ContentBlock) eo4, cR, 0, 511);
                cR.endGroup(false);
            } else {
                cR.offsetLowBits(-2015657784);
                EmptyStatePlaceholder(0, cR);
                cR.endGroup(false);
            }
        } else {
            cR.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = cR.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ListLambda2(prefList, onAvailabilityCheck, onSearch, users, isGroupMode, onRowClick, i, (byte) 0);
        }
    }

    /**
     * Controls whether the system may offer generated replies for this action.
     */
    public static void setGeneratedRepliesAllowed(Notification.Action.Builder actionBuilder, boolean enabled) {
        actionBuilder.setAllowGeneratedReplies(enabled);
    }
}

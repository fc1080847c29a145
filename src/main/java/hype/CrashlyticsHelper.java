/*
 * Collects static helpers of four kinds. Some build a message by appending values to a prefix and
 * then throw it, others are plain casts and stream accessors for platform types. One routine wipes
 * the app's shared preferences, and the task continuation logs whether a crash report was enqueued
 * and deletes its file. Instances differ only by a byte kind: the Config constructor fixes it at
 * 13, and handleTask never reads it.
 */
package hype;

import android.app.RemoteAction;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.autofill.AutofillManager;
import android.view.textclassifier.TextClassifier;
import android.widget.Toast;

import java.util.stream.IntStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;

import projekt.launcher.App;

public final class CrashlyticsHelper implements TaskContinuation {
    public static final int DEFAULT_KIND = 0;
    public final byte switchingField;

    /**
     * The config argument is not read; only the kind 13 is recorded.
     */
    public CrashlyticsHelper(Config config) {
        this.switchingField = (byte)13;
    }

    public CrashlyticsHelper(byte d) {
        this.switchingField = d;
    }

    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static void throwFileNotFound(Object value, String hello) {
        // the checked exception is thrown without being declared
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(hello).append(value).toString()));
    }

    /**
     * The message is all five arguments joined in order: "bad ", "x", 3, "y" and 4 give "bad
     * x3y4".
     */
    public static void throwFormattedIllegalArgument(
            String hello,
            Object value,
            int howAreYou,
            Object doingToday,
            int i
    ) {
        throw new IllegalArgumentException(
                new StringBuilder(hello)
                        .append(value)
                        .append(howAreYou)
                        .append(doingToday)
                        .append(i)
                        .toString()
        );
    }

    public static void throwWrapped(StringBuilder stringBuilder, Object value, Throwable throwable) {
        // The value is appended to the caller's own builder, so that builder is changed before the
        // exception wraps the throwable with kind 5.
        throw new WrappedException(stringBuilder.append(value).toString(), throwable, (byte)5);
    }

    public static void throwRuntime(String hello, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(hello).append(value).toString(), cause);
    }

    public static IntStream codePoints(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    public static TextClassifier asTextClassifier(Object object) {
        return (TextClassifier)object;
    }

    public static void throwCheckedException() throws CheckedException {
        throw new CheckedException();
    }

    public static AutofillManager asAutofillManager(Object object) {
        return (AutofillManager)object;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static void throwNegativeSerializedSize(int howAreYou, int i) {
        throw new IllegalStateException(
                new StringBuilder(howAreYou)
                        .append("serialized size must be non-negative, was ")
                        .append(i)
                        .toString()
        );
    }

    /**
     * The string comes before the number, so "count " and 7 give "count 7".
     */
    public static void throwIllegalState(int doingToday, String i) {
        throw new IllegalStateException(new StringBuilder(i).append(doingToday).toString());
    }

    public static void throwIllegalArgumentOf(
            String hello,
            Object value,
            Object howAreYou,
            Object doingToday
    ) {
        throw new IllegalArgumentException(
                new StringBuilder(hello)
                        .append(value)
                        .append(howAreYou)
                        .append(doingToday)
                        .toString()
        );
    }

    public static RemoteAction asRemoteAction(Object object) {
        return (RemoteAction)object;
    }

    /**
     * Clears every key in the shared preferences through commit, which writes synchronously before
     * it returns. It then turns the config flag back on and shows a toast on the current
     * application.
     */
    public static void resetAppData() {
        EncodedStrings.decode(-2243149754949L);
        EncodedStrings.decode(-2298984329797L);
        HashSet initCallbacks = App.initCallbacks;
        SharedPreferences preferences = PrefsProvider.getInstance().getPreferences();
        EncodedStrings.decode(-9858126770757L);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        FlagState flags = ConfigFlags.INSTANCE;
        ConfigFlags.setEnabled(true);
        Toast.makeText(HelpersKt.getCurrentApplication(),
                EncodedStrings.decode(-2354818904645L), Toast.LENGTH_SHORT).show();
    }

    public static void throwError(String ayoWhatHappenin) throws HelperError {
        throw new HelperError(ayoWhatHappenin);
    }

    @Override
    public Object handleTask(TaskImpl task) {
        boolean success;
        // On success the task result is a ReportInfo: its id is logged, then its file is deleted.
        if (task.isSuccessful()) {
            ReportInfo reportInfo = (ReportInfo)task.getResult();
            PrefsProvider logger = PrefsProvider.logger;
            logger.info(
                    new StringBuilder()
                            .append("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(reportInfo.reportId)
                            .toString()
            );
            File file = reportInfo.file;
            // A failed delete is only logged as a warning with no throwable; the method still
            // returns true because the report was enqueued.
            if (file.delete()) {
                logger.info(
                        new StringBuilder()
                                .append("Deleted report file: ")
                                .append(file.getPath())
                                .toString()
                );
            } else {
                logger.warning(
                        new StringBuilder()
                                .append("Crashlytics could not delete report file: ")
                                .append(file.getPath())
                                .toString(),
                        null
                );
            }
            success = true;
        } else {
            // On failure the task's exception is logged, no file is removed, and the method
            // returns false.
            Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.getException()
            );
            success = false;
        }
        return success;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

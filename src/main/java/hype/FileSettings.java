package hype;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;

import projekt.launcher.R;

/**
 * The settings screens that work with files, which the tree holds as their parts only: at the
 * root, rows that open "backup" (the backup options, backup and restore buttons) and "fonts" (the
 * font previews; primary and secondary font, reset); "restore/{uri}" restores the picked backup
 * with its button. Each button that picks a file is a FilePickerTask on a launcher whose result
 * goes to PickedFileHandler.
 */
public final class FileSettings {
    // The backup screen's options (what a backup holds), kept while the process runs.
    static final DataScope BACKUP = new DataScope(StateFactory.mutableStateOf(new BackupOptions(null, false, true, true)));

    private FileSettings() {
    }

    /** The root rows: a screen with no route of its own, so it shows at the root only. */
    public static SettingsScreenData entries(Activity activity) {
        String backup = activity.getString(R.string.backup_restore_title);
        String fonts = activity.getString(R.string.fonts_title);
        return new SettingsScreenData(null, Collections.singletonList(backup), Arrays.asList(
                new NavigationItem(backup, null, null, false, "backup", 6),
                new NavigationItem(fonts, null, null, false, "fonts", 6)), false);
    }

    /** Composes the screen of the settings' route, if it is one of these. */
    public static void compose(SettingsContent settings, ActionRequest request) {
        String route = settings.route;
        if ("backup".equals(route)) {
            new ComposeLambdaFunction(settings.activity, BACKUP, BACKUP.options, (byte) 2).invoke(null, request, 0);
            button(picker(settings, request, (byte) 1), request);
            button(picker(settings, request, (byte) 2), request);
        } else if ("fonts".equals(route)) {
            // The previews of the primary, secondary and smartspace fonts, each once its loader has it.
            PreferenceState[] fonts = new PreferenceState[3];
            FontLoader.loadPrimaryTypeface(settings.activity, typeface -> fonts[0] = family(typeface));
            FontLoader.loadSecondaryTypeface(settings.activity, typeface -> fonts[1] = family(typeface));
            FontLoader.loadSmartspaceTypeface(settings.activity, typeface -> fonts[2] = family(typeface));
            ObservableState primary = () -> fonts[0];
            ObservableState secondary = () -> fonts[1];
            ObservableState smartspace = () -> fonts[2];
            new ComposeLambdaFunction(primary, secondary, smartspace, (byte) 1).invoke(null, request, 0);
            button(picker(settings, request, (byte) 3), request);
            button(picker(settings, request, (byte) 4), request);
            ForegroundInfoProvider reset = () -> {
                try {
                    FontLoader.installCustomFont(settings.activity, null);
                } catch (java.io.IOException e) {
                    // Removing the file can't fail on reading.
                }
                return UnitValue.INSTANCE;
            };
            button(reset, request);
        } else if (route != null && route.startsWith("restore/")) {
            Uri uri = Uri.parse(Uri.decode(route.substring("restore/".length())));
            ForegroundInfoProvider restore = () -> new BackupRestoreCallback(settings.activity, settings.navigation,
                    (byte) 0).invoke(SettingsBackup.read(settings.activity, uri));
            button(restore, request);
        }
    }

    private static PreferenceState family(Object typeface) {
        return new LoadedFontFamily((android.graphics.Typeface) typeface);
    }

    private static ForegroundInfoProvider picker(SettingsContent settings, ActionRequest request, byte type) {
        ResultContract contract = new ResultContract(type == 1 ? (byte) 1 : (byte) 4);
        ResultLauncher launcher = ComposerOps.createDispatcher(contract,
                new PickedFileHandler(settings.activity, settings.navigation, type), request, 0);
        return new FilePickerTask(launcher, type);
    }

    static void button(ForegroundInfoProvider onClick, ActionRequest request) {
        ActionRunner.render(onClick, null, true, null, null, null, null, request, 0, 0);
    }
}

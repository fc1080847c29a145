package hype;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;

import projekt.launcher.R;

/**
 * Takes the document a settings picker (FilePickerTask of the same type) hands back: 1 the created
 * backup, which gets the settings written; 2 a backup to restore, checked and opened by
 * BackupRestoreCallback; 3, 4 and others a font, installed as the primary, secondary or smartspace
 * font, or refused when it is not one. No document (the picker was left) changes nothing.
 */
public final class PickedFileHandler implements ContentBlock {
    public final Context context;
    public final PageController navigator;
    public final byte type;

    public PickedFileHandler(Context context, PageController navigator, byte type) {
        this.context = context;
        this.navigator = navigator;
        this.type = type;
    }

    @Override
    public Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return UnitValue.INSTANCE;
        }
        switch (type) {
            case 1 -> new BackupRestoreCallback(context, navigator, (byte) 0).invoke(SettingsBackup.write(context, uri));
            case 2 -> new BackupRestoreCallback(context, navigator, (byte) 1).invoke(uri);
            default -> {
                boolean installed;
                try (InputStream font = context.getContentResolver().openInputStream(uri)) {
                    installed = type == 3 ? FontLoader.installCustomFont(context, font)
                            : type == 4 ? FontLoader.installSecondaryFont(context, font)
                            : FontLoader.installSmartspaceFont(context, font);
                } catch (Exception e) {
                    installed = false;
                }
                if (!installed) {
                    Toast.makeText(context, R.string.font_invalid, Toast.LENGTH_LONG).show();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Builds cache key strings for ImageUri models, with the type byte choosing the rule. Type 0 keys
 * android.resource URIs with the configuration's night-mode bits, so one resource gets separate
 * keys in light and dark mode. Type 1 keys file or scheme-less URIs with a last-modified time from
 * the request's file store, but only when the appendLastModified option is on. Any other type
 * returns the uri string unchanged, and types 0 and 1 return null when their rule does not apply.
 */
package hype;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.graphics.Bitmap;

public final class ModelCacheKeyFactory implements LabelFormatter {
  public final byte type;

  public ModelCacheKeyFactory(byte type) {
    this.type = type;
  }

  @Override
  public final String format(Object model, LabelSource requestData) {
    switch (type) {
      case 0:
        ImageUri data = (ImageUri) model;

        if (Closer.sameString(data.scheme, ContentResolver.SCHEME_ANDROID_RESOURCE)) {
          // Example: with UI_MODE_NIGHT_YES set, the masked value is 32, so the key is the model's
          // string form followed by ":32".
          Configuration configuration =
              requestData.context.getResources().getConfiguration();
          Bitmap.Config[] configs = BitmapUtils.bitmapConfigs;
          // resource keys carry the night-mode bits of the current configuration
          return data + ":" + (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        }
        return null;

      case 1:
        ImageUri fetchData = (ImageUri) model;

        // A missing scheme is treated the same as a file scheme.
        if (fetchData.scheme == null
            || fetchData.scheme.equals(ContentResolver.SCHEME_FILE)) {
          if (fetchData.path != null) {
            Bitmap.Config[] configs = BitmapUtils.bitmapConfigs;

            // assets are skipped; other files get their last-modified time when enabled
            if ((!Closer.sameString(fetchData.scheme, ContentResolver.SCHEME_FILE)
                    || !Closer.sameString(
                        CollectionHelpers.firstOrNull(UriPaths.segments(fetchData)),
                        "android_asset"))
                && (Boolean)
                    Conversions.readOption(requestData, ImageLoaderInstaller.appendLastModified)) {
              // A null path from UriPaths gives no key, and the method falls through to null.
              String iconPath = UriPaths.filePath(fetchData);
              if (iconPath != null) {
                FileStore fileCache = requestData.fileStore;
                String separator = ObjectCreator.separator;
                ObjectCreator iconFile = OS2CloseableBitmap.fromString(iconPath);
                FileMetadata cacheEntry = fileCache.findMetadata(iconFile);
                if (cacheEntry != null) {
                  Long modified = (Long) cacheEntry.lastModified;
                  // Example: a modified value of 12345 yields the model's string form followed by
                  // "-12345", so an edited file gets a new key.
                  return fetchData + "-" + modified;
                } else {
                  // The file and a "no such file" message go to throwFileNotFound, and if that
                  // call returns, the method returns null.
                  CrashlyticsHelper.throwFileNotFound(iconFile, "no such file: ");
                }
              }
            }
          }
        }
        return null;

      default:
        // Any other type keys the image by its raw uri string alone.
        return ((ImageUri) model).uriString;
    }
  }
}

/*
 * Shadows the platform ContextImpl so that createPackageContext, for a package set up through
 * install, returns a context whose resources answer for that pack's appfilter and its one
 * drawable. install registers the package with the shadow package manager, gives it an activity
 * filtered on the icon-pack action, stores a PackResources under the package name in PACKS and
 * broadcasts the package-added intent. createPackageContext then wraps the real context only for
 * names found in PACKS.
 */
package projekt.launcher;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * A host fix for the tests: the host gives a made-up package's context empty resources, so the
 * icon packs installed here get a context whose resources hold their appfilter and drawables.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class IconPackHost extends ShadowContextImpl {
  /**
   * Keyed by package name; installing the same name again replaces its entry.
   */
  private static final Map<String, Resources> PACKS = new HashMap<>();

  @RealObject private Context real;

  /** Installs a pack (an app declaring the icon-pack intent) that draws the app in one colour. */
  public static void install(String pack, String label, ComponentName app, int color) {
    Context context = RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = pack;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pack;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(context.getPackageManager()).installPackage(info);
    ComponentName main = new ComponentName(pack, pack + ".Main");
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
    // Icon-pack lookups find the pack by an activity answering the action
    // "org.adw.launcher.THEMES".
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, new IntentFilter("org.adw.launcher.THEMES"));
    // The appfilter maps the app's flattened component, wrapped in ComponentInfo{...}, to a
    // drawable named icon_ plus the colour in hex: colour 0xff00ff00 gives icon_ff00ff00.
    PACKS.put(pack, new PackResources(context.getResources(), "<resources><item component=\"ComponentInfo{"
        + app.flattenToString() + "}\" drawable=\"icon_" + Integer.toHexString(color) + "\"/></resources>", color));
    // The system tells the apps of the new package.
    context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", pack, null)));
    // Idles the main looper so receivers of the broadcast have run before install returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Implementation
  protected Context createPackageContext(String packageName, int flags) {
    // The reflector's direct call reaches the real ContextImpl method, not this shadow, so the
    // call does not loop back into itself.
    Context context = reflector(Real.class, real).createPackageContext(packageName, flags);
    Resources resources = PACKS.get(packageName);
    // Packages not in PACKS get the plain context; known ones get a wrapper that overrides only
    // getResources.
    return resources == null ? context : new ContextWrapper(context) {
      @Override
      public Resources getResources() {
        return resources;
      }
    };
  }

  @ForType(className = "android.app.ContextImpl")
  interface Real {
    @Direct
    Context createPackageContext(String packageName, int flags);
  }

  /** A pack's resources: its appfilter (id 1) and its one drawable (id 2). */
  private static final class PackResources extends Resources {
    private final String appfilter;
    private final int color;

    PackResources(Resources base, String appfilter, int color) {
      // Built on the app's own assets, metrics and configuration, so any method not overridden
      // answers as the app's resources do.
      super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
      this.appfilter = appfilter;
      this.color = color;
    }

    @Override
    public int getIdentifier(String name, String type, String pack) {
      // Any other name or type gives 0, the platform's no-resource id; the package argument is
      // ignored. With colour 0xff0000ff, ("icon_ff0000ff", "drawable") gives 2.
      return "xml".equals(type) && "appfilter".equals(name) ? 1
          : "drawable".equals(type) && name.equals("icon_" + Integer.toHexString(color)) ? 2 : 0;
    }

    @Override
    public XmlResourceParser getXml(int id) {
      try {
        // Each call makes a fresh parser over the appfilter text, whatever id is asked for.
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(appfilter));
        // XmlPullParser has no close, so the proxy answers close itself and forwards every other
        // call to the parser.
        return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {XmlResourceParser.class},
            (proxy, method, args) -> method.getName().equals("close") ? null : method.invoke(parser, args));
      } catch (Exception e) {
        // A parser that cannot be made or fed is reported as the NotFoundException the Resources
        // API uses for a missing resource.
        throw new NotFoundException(e.toString());
      }
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
      // Any id and theme give a new 48 by 48 bitmap filled with the pack's colour.
      Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(color);
      return new BitmapDrawable(this, bitmap);
    }
  }
}

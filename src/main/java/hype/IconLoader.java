/*
 * Looks up a package's icons without loading the app. getRoundIcon walks each user profile and
 * each asset cookie of the package's APKs, scanning AndroidManifest.xml for the roundIcon
 * attribute of the application element and resolving it to a drawable. getMonochromeIcon returns
 * null unless themed icons are enabled. When PlatformUtilities.isSdkAtLeast33 holds and no
 * resource id is given, it takes the monochrome layer of the app's adaptive icon. Otherwise it
 * parses the icon XML for a monochrome element. Each found drawable is wrapped by
 * ScaleUtils.create with a MonochromeIconLambda.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.App;

public abstract class IconLoader {

	// The work of a loader on a session it was handed, or on one name.
	public abstract Object process(Session session);

	public abstract Object process(String name);

	/**
	 * Each int produced by IndexRange(0, splitCount + 1) is passed as an asset cookie to
	 * openXmlResourceParser, so one more value is used than there are split source dirs.
	 */
	public static final Drawable getRoundIcon(Context context, String packageName) {
		EmptyListObject emptyList = EmptyListObject.INSTANCE;
		for (UserHandle userHandle : UserManagerCompat.getInstance(context).getUserProfiles()) {
			int resId = 0;
			Context createPackageContextAsUser;
			Resources resources;
			Iterator iterator;
			try {
				createPackageContextAsUser = context.createPackageContextAsUser(packageName, 0, userHandle);
				resources = createPackageContextAsUser.getResources();
				String[] splitSourceDirs = createPackageContextAsUser.getApplicationInfo().splitSourceDirs;
				int splitCount = 0;
				if (splitSourceDirs != null) {
					splitCount = splitSourceDirs.length;
				}
				iterator = new IndexRange(0, splitCount + 1).iterator();
			} catch (Exception unused) {
				// A profile whose package context or resources cannot be obtained is skipped, and
				// the next profile is tried.
				continue;
			}
			while (true) {
				XmlResourceParser parser;
				try {
					if (!((RangeIterator) iterator).hasNext()) {
						break;
					}
					int nextInt = ((IntIteratorBase) iterator).nextInt();
					parser = resources.getAssets().openXmlResourceParser(nextInt, "AndroidManifest.xml");
				} catch (Exception unused) {
					// If the iterator fails or a manifest cannot be opened, the rest of this
					// profile's cookies are abandoned.
					break;
				}
				try {
					Drawable drawable = null;
					boolean found = false;
					try {
						scan:
						while (true) {
							int nextToken = parser.nextToken();
							// 2 is START_TAG
							if (nextToken == 2 && Closer.areEqual(parser.getName(), "application")) {
								int attributeCount = parser.getAttributeCount();
								for (int index = 0; index < attributeCount; index++) {
									if (!Closer.areEqual(parser.getAttributeName(index), "roundIcon")) {
										continue;
									}
									List list;
									try {
										String attributeValue = parser.getAttributeValue(index);
										if (attributeValue != null) {
											// For "@mipmap/ic_round", substring(1) gives
											// "mipmap/ic_round"; get(0) is then passed to
											// getIdentifier as the type and get(1) as the name,
											// with a null package.
											list = StringSplitter.split(attributeValue.substring(1), new char[]{'/'}, 2);
										} else {
											list = emptyList;
										}
									} catch (Exception unused) {
										// Any failure while reading the attribute leaves an empty
										// list, so no identifier lookup happens and resId keeps
										// its value.
										list = emptyList;
									}
									if (!list.isEmpty()) {
										resId = createPackageContextAsUser.getResources()
												.getIdentifier((String) list.get(1), (String) list.get(0), null);
									}
									if (resId != 0) {
										ThreadLocal typedValueCache = ResourcesCompatHelper.typedValueCache;
										drawable = resources.getDrawable(resId, null);
									}
									// The first manifest that has a roundIcon attribute settles
									// the whole result, even when the drawable is null, and no
									// later cookie or profile is tried.
									found = true;
									break scan;
								}
							}
							// 1 is END_DOCUMENT
							if (nextToken == 1) {
								// When a manifest ends without a roundIcon attribute, the scan
								// moves on to the next cookie.
								break;
							}
						}
					} catch (Throwable th) {
						// Closes the parser with the failure attached and rethrows it. An
						// Exception is then caught by the outer handler, while other Throwables
						// propagate.
						try {
							throw th;
						} catch (Throwable th2) {
							ResourcesCache.closeFinally(parser, th);
							throw th2;
						}
					}
					ResourcesCache.closeFinally(parser, null);
					if (found) {
						return drawable;
					}
				} catch (Exception unused) {
					// Any exception while scanning ends the search in this profile.
					break;
				}
			}
		}
		// Null when no profile produced a manifest with a roundIcon attribute.
		return null;
	}

	public static final IconDrawableHolder getMonochromeIcon(
			Context context,
			String packageName,
			Integer num,
			ComponentName component,
			Context context2
	) throws PackageManager.NameNotFoundException {
		HashSet sharedSet = App.initCallbacks;
		if (!((Boolean) IconSettings.getInstance().themedIcons.get())) {
			return null;
		}
		// Without a caller-supplied context a package context is created here, outside the try, so
		// NameNotFoundException reaches the caller.
		if (context2 == null) {
			context2 = context.createPackageContext(packageName, 0);
		}
		boolean useAdaptiveIcon = com.android.launcher3.PlatformUtilities.isSdkAtLeast33 && num == null;
		if (useAdaptiveIcon) {
			Drawable dynamicCalendarIcon;
			if (component != null) {
				ThemeManager themeManager = ThemeManager.getInstance();
				int i = 0;
				// Icon density falls back to 0 when there is no ThemeManager or no profile config.
				if (themeManager != null) {
					ProfileConfig profileConfig = themeManager.getProfileConfig();
					if (profileConfig != null) {
						i = profileConfig.iconDpi;
					}
				}
				Drawable dynamicCalendarIcon2 = LauncherHelpers.getDynamicCalendarIcon(context, component, i);
				// The application's own icon is used when no dynamic calendar icon is returned.
				dynamicCalendarIcon = dynamicCalendarIcon2 == null ? context2.getApplicationInfo().loadIcon(context2.getPackageManager()) : dynamicCalendarIcon2;
			} else {
				dynamicCalendarIcon = context2.getApplicationInfo().loadIcon(context2.getPackageManager());
			}
			// Only an adaptive icon with a non-null monochrome layer produces a holder. Anything
			// else returns null.
			AdaptiveIconDrawable adaptiveIcon = AdaptiveIconUtils.isAdaptive(dynamicCalendarIcon) ? AdaptiveIconUtils.toAdaptive(dynamicCalendarIcon) : null;
			if (adaptiveIcon != null) {
				Drawable monochrome = adaptiveIcon.getMonochrome();
				if (monochrome != null) {
					return (IconDrawableHolder) ScaleUtils.create(LaunchConstants.DEFAULT_MODE, new MonochromeIconLambda(monochrome, null));
				}
			}
			return null;
		}
		try {
			// Parses either the resource id passed in num or the application's icon resource.
			XmlResourceParser xml = context2.getResources().getXml(num != null ? num.intValue() : context2.getApplicationInfo().icon);
			IconDrawableHolder holder = null;
			try {
				scan:
				while (true) {
					int next = xml.nextToken();
					// 2 is START_TAG
					if (next == 2 && Closer.areEqual(xml.getName(), "monochrome")) {
						int attributeCount = xml.getAttributeCount();
						int i2 = 0;
						while (true) {
							// All attributes were checked and none was named drawable. If the next
							// token is a start tag, it is inflated as an inline layer. Otherwise
							// the inner loop ends and scanning continues.
							if (i2 >= attributeCount) {
								// without a drawable attribute the layer is the next element
								if (xml.nextToken() != 2) {
									break;
								}
								Drawable drawableCreateFromXmlInner = Drawable.createFromXmlInner(context2.getResources(), xml, xml);
								if (drawableCreateFromXmlInner != null) {
									holder = (IconDrawableHolder) ScaleUtils.create(LaunchConstants.DEFAULT_MODE, new MonochromeIconLambda(drawableCreateFromXmlInner, null));
								}
								break scan;
							}
							if (Closer.areEqual(xml.getAttributeName(i2), "drawable")) {
								// Compiled XML gives a reference as "@" plus its decimal id, so
								// "@123" becomes id 123.
								Drawable drawable = context2.getDrawable(Integer.parseInt(xml.getAttributeValue(i2).substring(1)));
								if (drawable != null) {
									holder = (IconDrawableHolder) ScaleUtils.create(LaunchConstants.DEFAULT_MODE, new MonochromeIconLambda(drawable, null));
								}
								// Scanning stops at the first drawable attribute, even if the
								// drawable is null.
								break scan;
							}
							i2++;
						}
					}
					// 1 is END_DOCUMENT
					if (next == 1) {
						break;
					}
				}
			} catch (Throwable th) {
				try {
					throw th;
				} catch (Throwable th2) {
					ResourcesCache.closeFinally(xml, th);
					throw th2;
				}
			}
			ResourcesCache.closeFinally(xml, null);
			return holder;
		} catch (Exception unused) {
			// Any exception, including a bad integer in the attribute, yields null.
			return null;
		}
	}
}

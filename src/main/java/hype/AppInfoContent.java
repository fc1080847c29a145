/*
 * Builds an app-info sheet through calls on an ActionRequest, with one object acting as a
 * two-argument function whose behaviour the variant byte picks. Variant 1 hands every field to
 * ActionGroupD.appInfoSheet. Variant 0 provides the theme text colour as a local and nests a copy
 * of itself with variant 2. Variant 2 emits the column itself: the icon, the name, the package
 * name and preference rows wired to the three click actions. The fields are final and are copied
 * unchanged into the nested instance.
 */
package hype;

import android.content.Context;
import android.graphics.Bitmap;

import projekt.launcher.R;

public final class AppInfoContent
  implements TwoArgFunction
{
  public final Bitmap icon;
  public final String appName;
  public final String packageName;
  public final String version;
  public final String fingerprint;
  public final String installerPackage;
  public final boolean isUpdated;
  public final boolean isSystemApp;
  public final Action2 onInstallerClick;
  public final Action2 onSettingsClick;
  public final Action2 onUninstallClick;
  /**
   * Picks the invoke branch; the first constructor always stores 1, and the colour wrapper creates
   * its copy with 2.
   */
  public final byte variant;
  
  /**
   * The trailing int is never read; every instance built here starts at variant 1.
   */
  public AppInfoContent(Bitmap icon, String appName, String packageName, String version, String fingerprint, boolean isUpdated, boolean isSystemApp, String installerPackage, Action2 onInstallerClick, Action2 onSettingsClick, Action2 onUninstallClick, int ignored)
  {
    variant = 1;
    this.icon = icon;
    this.appName = appName;
    this.packageName = packageName;
    this.version = version;
    this.fingerprint = fingerprint;
    this.isUpdated = isUpdated;
    this.isSystemApp = isSystemApp;
    this.installerPackage = installerPackage;
    this.onInstallerClick = onInstallerClick;
    this.onSettingsClick = onSettingsClick;
    this.onUninstallClick = onUninstallClick;
  }
  
  @Override
  public final Object invoke(Object arg, Object flagsArg)
  {
    byte variant = this.variant;
    VoidResult result = VoidResult.UNSAFE;
    // 0: wraps the content in the themed text colour, 1: restarts the sheet, otherwise: lays out the sheet body
    switch (variant)
    {
    case 0: 
    {
      ActionRequest request = (ActionRequest)arg;
      int flags = (Integer)flagsArg;
      // The low flag bits decide whether to run: flags 2 passes (0, false) and flags 3 passes (1,
      // true); when the call returns false the branch falls through to skipToEnd instead.
      if (request.shouldExecute(flags & 0x1, (flags & 0x3) != 2))
      {
        LocalKey colorKey = ViewDefaults.defaultSpec;
        long textColor = ((ThemeColors)request.readLocal(ThemeLocals.COLORS)).textColor;
        // The nested copy goes through the second constructor, whose parameter order differs, and
        // carries variant 2 so that invoking it lays out the body under the provided colour.
        ActionGroupD.provideLocal(colorKey.provide(new ColorValue(textColor)), ActionGroupG.composableLambda(522378107, 
          new AppInfoContent(icon, appName, packageName, version, fingerprint, installerPackage, isUpdated, onInstallerClick, onSettingsClick, isSystemApp, onUninstallClick, (byte)2), request), request, 56);
      }
      else
      {
        request.skipToEnd();
      }
      break;
    }
    case 1: 
    {
      ActionRequest request = (ActionRequest)arg;
      // flagsArg is not read here; only the request and the flags from updateFlags(1) are passed
      // on.
      int updatedFlags = FlagUtils.updateFlags(1);
      ActionGroupD.appInfoSheet(icon, appName, packageName, version, fingerprint, isUpdated, isSystemApp, installerPackage, onInstallerClick, onSettingsClick, onUninstallClick, request, updatedFlags);
      break;
    }
    default: 
    {
      ActionRequest request = (ActionRequest)arg;
      int flags = (Integer)flagsArg;
      if (request.shouldExecute(flags & 0x1, (flags & 0x3) != 2))
      {
        MeasureRule measureRule = ColumnLayouts.measurePolicy(Arrangements.TOP, LayoutKeys.START, request, 0);
        long keyHash = request.keyHash;
        // Folds the 64-bit key hash into an int
        int hash = (int)(keyHash ^ keyHash >>> 32);
        LocalValues locals = request.currentLocals();
        ModifierChain modifier = ModifierChain.EMPTY;
        UiModifier materialized = Modifiers.materialize(request, modifier);
        request.startNode();
        // A fresh node is created only while inserting; otherwise the existing node is reused, and
        // the setters below update it.
        if (request.isInserting) {
          request.createNode(NodeFactory.CONSTRUCTOR);
        } else {
          request.reuseNode();
        }
        // The measure policy, locals, key hash and modifier are written to the node in this order,
        // with updateKeyHash run between the hash and the modifier.
        NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, request, measureRule);
        NodeUpdater.set(LayoutKeys.SET_LOCALS, request, locals);
        Integer hashValue = hash;
        NodeUpdater.set(LayoutKeys.SET_KEY_HASH, request, hashValue);
        NodeUpdater.updateKeyHash(request);
        NodeUpdater.set(LayoutKeys.SET_MODIFIER, request, materialized);
        // The bitmap becomes the request data and is loaded with the context read from the locals,
        // then drawn at size 64 and centred horizontally.
        IconRequestBuilder builder = new IconRequestBuilder((Context)request.readLocal(AndroidLocals.CONTEXT));
        builder.data = icon;
        IconRequest iconRequest = builder.build();
        UiModifier iconSize = SizeModifiers.size(modifier, 64.0F);
        HorizontalAlign center = LayoutKeys.CENTER_HORIZONTALLY;
        UiModifier iconModifier = iconSize.then(new AlignElement(center));
        String name = appName;
        AsyncIcons.image(iconRequest, name, iconModifier, request, 0);
        Spacers.spacer(request, SizeModifiers.height(modifier, 8.0F));
        LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
        TextStyleSpec titleStyle = ((TypeScale)request.readLocal(typographyKey)).titleStyle;
        // The app name is centred and padded, and it uses the typography title style.
        TextViews.text(name, Paddings.padding(new AlignElement(center), 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, request, 0, 24576, 114684);
        Spacers.spacer(request, SizeModifiers.height(modifier, 4.0F));
        // The package name colour is the theme text colour at 0.78 alpha, so it reads lighter than
        // the title.
        long secondaryColor = ColorValue.withAlpha(((ThemeColors)request.readLocal(ThemeLocals.COLORS)).textColor, 0.78F, 0.0F, 0.0F, 0.0F, 14);
        TextStyleSpec bodyStyle = ((TypeScale)request.readLocal(typographyKey)).bodyStyle;
        UiModifier packageModifier = Paddings.padding(new AlignElement(center), 16.0F, 0.0F, 2);
        TextViews.text(packageName, packageModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, request, 0, 24576, 114680);
        Spacers.spacer(request, SizeModifiers.height(modifier, 20.0F));
        ActionGroupD.preferenceRow(IconResources.painter(R.drawable.ic_version, request), StringResources.string(R.string.version_preference_title, request), version, null, request, 8, 8);
        // String.valueOf turns a null fingerprint into the text "null" rather than throwing.
        ActionGroupD.preferenceRow(IconResources.painter(R.drawable.ic_fingerprint, request), StringResources.string(R.string.fingerprint_preference_title, request), String.valueOf(fingerprint), null, request, 8, 8);
        String installer = installerPackage;
        boolean updated = isUpdated;
        // The installer row appears only when the installer package is known; for example,
        // isUpdated true picks group key -1519094464 and the updated-by title, while false picks
        // -1518976354 and the installed-by title.
        if (installer != null)
        {
          request.startGroup(-1519234460);
          IconPainter installerIcon = IconResources.painter(R.drawable.ic_installed_by, request);
          int groupKey;
          int titleRes;
          if (updated)
          {
            groupKey = -1519094464;
            titleRes = R.string.updated_by_preference_title;
          }
          else
          {
            groupKey = -1518976354;
            titleRes = R.string.installed_by_preference_title;
          }
          // Only this row and the settings and uninstall rows receive click actions; the version
          // and fingerprint rows get null.
          ActionGroupD.preferenceRow(installerIcon, CoreUtils.withCallbackState(request, groupKey, titleRes, request, false), installer, onInstallerClick, request, 8, 0);
          request.kind(false);
        }
        else
        {
          // The empty branch still opens and closes its own keyed group, so the group sequence
          // stays balanced for either outcome.
          request.startGroup(-1518729935);
          request.kind(false);
        }
        ActionGroupD.preferenceRow(IconResources.painter(R.drawable.ic_system_settings_app_info, request), StringResources.string(R.string.open_in_system_settings_preference_title, request), StringResources.string(R.string.open_in_system_settings_preference_message, request), onSettingsClick, request, 8, 0);
        // System apps can only be uninstalled when an update is installed
        if (!isSystemApp || updated)
        {
          request.startGroup(-1518297361);
          // The uninstall row uses onUninstallClick and has no message text.
          ActionGroupD.preferenceRow(IconResources.painter(R.drawable.ic_uninstall_no_shadow, request), StringResources.string(R.string.uninstall_drop_target_label, request), null, onUninstallClick, request, 8, 4);
          request.kind(false);
        }
        else
        {
          request.startGroup(-1518018671);
          request.kind(false);
        }
        request.kind(true);
      }
      else
      {
        request.skipToEnd();
      }
      break;
    }
    }
    // Every branch returns VoidResult.UNSAFE, so the caller gets no value from the content.
    return result;
  }
  
  /**
   * The parameter order differs from the first constructor: installerPackage comes before
   * isUpdated, and isSystemApp follows onSettingsClick, so positional calls must match this order.
   */
  public AppInfoContent(Bitmap icon, String appName, String packageName, String version, String fingerprint, String installerPackage, boolean isUpdated, Action2 onInstallerClick, Action2 onSettingsClick, boolean isSystemApp, Action2 onUninstallClick, byte variant)
  {
    this.variant = variant;
    this.icon = icon;
    this.appName = appName;
    this.packageName = packageName;
    this.version = version;
    this.fingerprint = fingerprint;
    this.installerPackage = installerPackage;
    this.isUpdated = isUpdated;
    this.onInstallerClick = onInstallerClick;
    this.onSettingsClick = onSettingsClick;
    this.isSystemApp = isSystemApp;
    this.onUninstallClick = onUninstallClick;
  }
}

/*
 * Key pairing a package name with a user handle, usable in hash-based collections. The hash is
 * computed once in the constructor from both fields, and equality compares the same two fields.
 */
package hype;

import android.os.UserHandle;

import java.util.Arrays;

public final class PackageUser {

  /**
   * The package comes from the item's target component, so two items of one package and user give
   * equal keys.
   */
  public static PackageUser of(LauncherItem activityInfo) {
    return new PackageUser(
        activityInfo.getTargetComponent().getPackageName(), activityInfo.user);
  }

  public String packageName;
  public UserHandle user;
  /**
   * The fields are public and mutable, but this hash is fixed at construction, so they must not
   * change while the key sits in a hash table.
   */
  public int cachedHash;

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof PackageUser)) {
      return false;
    } else {
      PackageUser key = (PackageUser) other;
      return packageName.equals(key.packageName) && user.equals(key.user);
    }
  }

  @Override
  public final int hashCode() {
    return cachedHash;
  }

  public PackageUser(String packageName, UserHandle user) {
    this.packageName = packageName;
    this.user = user;
    this.cachedHash = Arrays.hashCode(new Object[] {packageName, user});
  }
}

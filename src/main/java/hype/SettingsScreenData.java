/*
 * Immutable description of one settings screen: its route, the breadcrumb titles leading to it,
 * its contents and a boolean flag. The title is derived in the constructor from the last
 * breadcrumb, so it is left out of equals, hashCode and toString. Those three use the same four
 * fields, so equal screens hash alike.
 */
package hype;

import java.util.List;

public final class SettingsScreenData {

  public final String route;
  public final List breadcrumbTitles;
  public final List contents;
  public final boolean supreme;
  public final String title;

  public SettingsScreenData(String route, List breadcrumbTitles, List contents, boolean supreme) {
    this.route = route;
    this.breadcrumbTitles = breadcrumbTitles;
    this.contents = contents;
    this.supreme = supreme;
    // The result depends on ListUtils.lastElement; for breadcrumbs ["Settings", "Display"] the
    // title would be "Display".
    this.title = (String) ListUtils.lastElement(breadcrumbTitles);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SettingsScreenData) {
        SettingsScreenData otherScreenData = (SettingsScreenData) other;
        // Intrinsics.areEqual is null-safe equality, so null fields on both sides compare as
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(route, otherScreenData.route)
            && kotlin.jvm.internal.Intrinsics.areEqual(breadcrumbTitles, otherScreenData.breadcrumbTitles)
            && kotlin.jvm.internal.Intrinsics.areEqual(contents, otherScreenData.contents)
            && supreme == otherScreenData.supreme;
      } else return false;
    } else return true;
  }

  @Override
  public final int hashCode() {
    int result = route.hashCode();
    result = 31 * result + breadcrumbTitles.hashCode();
    result = 31 * result + contents.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = 31 * result + (supreme ? 1231 : 1237);
    return result;
  }

  @Override
  public final String toString() {
    return "SettingsScreenData(route="
        + route
        + ", breadcrumbTitles="
        + breadcrumbTitles
        + ", contents="
        + contents
        + ", supreme="
        + supreme
        + ")";
  }
}

/*
 * Keeps one mutable identifier string and uses it in several roles. It wraps the identifier into
 * ContentValue or IdentifierValue objects and uses it as the separator when joining items. It also
 * sends it in a one-way remote request, matches launcher items whose package equals it, and
 * rejects text segments equal to it. Both the no-argument and the int constructor leave the
 * identifier null, so setIdentifier or setContent must run before the builders, matchers or join
 * use it.
 */
package hype;

import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.folder.FolderIcon;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PackageFilter
    implements ValueProvider,
        RemoteCall,
        ItemMatcher,
        SegmentMatcher {
  public static volatile FilterRegistry instance;
  public static final Object lock = new Object();
  public String identifier;

  public PackageFilter(String identifier) {
    this.identifier = identifier;
  }

  public static PackageFilter createPlus() {
    return new PackageFilter("+");
  }

  public void setIdentifier(String identifier) {
    // A null argument leaves the current identifier unchanged and is reported through
    // Preconditions2.fail.
    if (identifier != null) {
      this.identifier = identifier;
    } else {
      Preconditions2.fail("Null identifier");
    }
  }

  public ContentValue buildContent() {
    String identifier = this.identifier;
    if (identifier != null) {
      return new ContentValue(identifier);
    }
    // If fail returns normally, callers receive null.
    Preconditions4.fail("Missing required properties: content");
    return null;
  }

  // Appends the items separated by the identifier.
  public void appendJoined(StringBuilder builder, Iterator iterator) {
    try {
      // For the items a, b and c with identifier "," the builder gets "a,b,c". An empty iterator
      // appends nothing, and a null item throws NullPointerException.
      if (iterator.hasNext()) {
        Object item = iterator.next();
        Objects.requireNonNull(item);
        ((Appendable) builder).append(
            item instanceof CharSequence ? (CharSequence) item : item.toString());
        while (iterator.hasNext()) {
          ((Appendable) builder).append((CharSequence) identifier);
          item = iterator.next();
          Objects.requireNonNull(item);
          ((Appendable) builder).append(
              item instanceof CharSequence ? (CharSequence) item : item.toString());
        }
      }
      return;
    } catch (IOException e) {
      // Appendable.append declares IOException, and StringBuilder never throws it, so this branch
      // should not be reached.
      throw new AssertionError(e);
    }
  }

  public IdentifierValue buildIdentifier() {
    String identifier = this.identifier;
    if (identifier != null) {
      return new IdentifierValue(identifier);
    }
    Preconditions4.fail("Missing required properties: identifier");
    return null;
  }

    @Override
    public Object self() {
        return this;
    }

    @Override
    public void accept(Object client, Object result) {
        final CompletionSource completionSource = (CompletionSource) result;
        final BaseRemoteClient remoteClient = (RemoteClient) client;
        final int features = ClientFeatures.CURRENT;
        // The callback binder written into the parcel carries the completion source passed in as
        // result.
        final ResultCallback callback = new ResultCallback(completionSource);
        final RemoteProxy proxy = (ServiceProxy) remoteClient.getService();
        final String identifier = this.identifier;
        // Request layout: callback binder, identifier, empty string, null; sent as transaction 11.
        final Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(identifier);
        parcel.writeString("");
        parcel.writeString(null);
        proxy.sendOneway(parcel, 11);
    }

    @Override
    public Object fail() {
        // Always throws, tagging the exception with the identifier and code 5.
        throw new CodedException(this.identifier, (byte) 5);
    }

 public  String join(ItemList list){
        // Iteration starts at index 0, so the whole list is joined in list order.
        final ItemListIterator listIterator = list.listIterator(0);
        final StringBuilder sb = new StringBuilder();
        this.appendJoined(sb, listIterator);
        return sb.toString();
    }


  @Override
  public boolean matchesItem(View view, LauncherItem item) {
    boolean matches = false;
    if (item == null) {
      return matches;
    }
    // The identifier must be non-null here, because equals is called on it for every item kind
    // except null items.
    final Object packageName = this.identifier;
    if (item instanceof LauncherAppWidgetInfo) {
      LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) item;
      // A widget matches only when it has a provider whose package equals the identifier.
      if (launcherAppWidgetInfo.providerName != null
          && packageName.equals(launcherAppWidgetInfo.providerName.getPackageName())) {
        matches = true;
      }
    } else if (item instanceof FolderInfo && view instanceof FolderIcon) {
      FolderInfo folderInfo = (FolderInfo) item;
      // A masked folder matches at once if its mask item matches. Otherwise, and for unmasked
      // folders, each child view is checked recursively using the item stored in its tag.
      if (!folderInfo.isMask || !this.matchesItem(view, folderInfo.maskInfo.asItem())) {
        // A folder matches when any of its icons matches.
        Object icons = ((FolderIcon) view).mFolder.getIconsInReadingOrder();
        int count = ((ArrayList) icons).size();
        int index = 0;
        while (index < count) {
          View child = (View) ((ArrayList) icons).get(index);
          if (this.matchesItem(child, (LauncherItem) child.getTag())) {
            matches = true;
            break;
          }
          ++index;
        }
      } else {
        matches = true;
      }
    } else if (item.getTargetComponent() == null || item.itemType != 0) {
      matches = false;
    } else {
      matches = packageName.equals(item.getTargetComponent().getPackageName());
    }


      return matches;
  }

  @Override
  public boolean matchesSegment(CharSequence sequence, int start, int end, MatchState state) {
    boolean result = true;
    // When the segment equals the identifier, the result is false. The two low flag bits are kept,
    // bit 0x4 is set and higher bits are cleared; for example 0xB becomes 0x7. Otherwise true is
    // returned and the state is left untouched.
    if (TextUtils.equals(sequence.subSequence(start, end), identifier)) {
      result = false;
      state.flags = ((state.flags & 0x3) | 0x4);
    }
    return result;
  }

  public void setContent(String content) {
    if (content != null) {
      this.identifier = content;
    } else {
      Preconditions2.fail("Null content");
    }
  }

  public PackageFilter() {}

  public PackageFilter(int variant) {}
}

/*
 * Parcelable value that bundles an IntentSender, a fill-in Intent, a request code and flags so
 * that they can cross process boundaries. CREATOR comes from ParcelCreator variant 10.
 * writeToParcel writes the sender, then the intent, then the request code, then the flags.
 */
package hype;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator((byte)10);
   public final Intent intent;
   public final int flags;
   public final int requestCode;
   public final IntentSender sender;

   public IntentSenderRequest(IntentSender intentSender, Intent intent, int requestCode, int flags) {
      this.sender = intentSender;
      this.intent = intent;
      this.requestCode = requestCode;
      this.flags = flags;
   }

   public final int getFlags() {
      return this.flags;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   public final IntentSender getSender() {
      return this.sender;
   }

   @Override
   public final int describeContents() {
      // Zero declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public final Intent getIntent() {
      return this.intent;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The write order here is the parcel layout; anything reading it must take the sender, the
      // intent and then the two ints in this same order.
      Parcelable senderParcel = (Parcelable)this.sender;
      dest.writeParcelable(senderParcel, flags);
      Parcelable intentParcel = (Parcelable)this.intent;
      dest.writeParcelable(intentParcel, flags);
      dest.writeInt(this.requestCode);
      dest.writeInt(this.flags);
   }
}

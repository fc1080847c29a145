/*
 * Sends calls to a remote binder service. Each method fills a request parcel taken from the base
 * proxy, transacts under its own fixed code and, except for the one-way registerCallback, reads a
 * single Bundle or int back from the reply. Every Bundle argument is preceded by an int 1 and then
 * its own contents, and the remote side must read the fields in exactly the order written here.
 * Several methods write the same layout and differ only in the transaction code, so the code alone
 * selects the remote operation. A reply parcel is recycled once its value has been read.
 */
package hype;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client-side binder proxy: each call writes its arguments to a request parcel
 * and transacts with the remote service under a fixed transaction code.
 */
public final class BundleServiceProxy extends BaseServiceProxy implements IRemoteBundleService {
    /**
     * Writes the caller's int, three strings, a null string and then the marked bundle, under code
     * 8. The bundle must be non-null, because writeToParcel is called on it directly and a null
     * throws NullPointerException before any transaction.
     */
    public Bundle sendBundleWithExtras(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        // Fills an extra string slot with null, which the caller has no way to set.
        obtainRequestParcel.writeString(null);
        int i2 = ParcelHelper.flags;
        // The 1 marks that a bundle follows. It is written unconditionally, so a bundle is never
        // encoded as absent.
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle2;
    }

    /**
     * The leading int is fixed at 3 rather than passed by the caller. The reply bundle is decoded
     * by ParcelHelper.readParcelable, and the reply parcel is recycled before returning.
     */
    public Bundle fetchBundle(String str, String str2, String str3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(3);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle;
    }

    public Bundle fetchBundleWithNullKey(String str, String str2, String str3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(3);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        // Writes the same layout as fetchBundle plus a trailing null string, and is sent under
        // code 3 instead of 4.
        obtainRequestParcel.writeString(null);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle;
    }

    /**
     * Writes a fixed leading int of 9, two strings and the marked bundle, under code 12.
     * sendBundleWithKey writes an identical layout under code 902.
     */
    public Bundle sendBundle(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(9);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        int i = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle2;
    }

    /**
     * Writes the caller's int, two strings and the marked bundle, under code 10. The reply carries
     * an int instead of a bundle and is read with readInt.
     */
    public int sendBundleForResult(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        int i2 = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 10);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    public Bundle sendTwoBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        int i2 = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        // The second bundle gets its own presence marker, so the reader can decode the two bundles
        // one after the other.
        obtainRequestParcel.writeInt(1);
        bundle2.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle3;
    }

    /**
     * Writes a fixed int of 25, a string, the marked bundle and finally the callback's binder, so
     * the remote side gets a handle to call back into this process.
     */
    public void registerCallback(String str, Bundle bundle, ResultCallback2 resultCallback2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(25);
        obtainRequestParcel.writeString(str);
        int i = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(resultCallback2);
        try {
            // One-way call: no reply parcel is read
            this.remote.transact(2101, obtainRequestParcel, null, 1);
        } finally {
            // No reply parcel exists here, so only the request is recycled. The finally block does
            // this even when transact throws RemoteException.
            obtainRequestParcel.recycle();
        }
    }

    /**
     * Writes the caller's int and two strings under code 1. The result is the first int of the
     * reply.
     */
    public int queryInt(int i, String str, String str2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 1);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    /**
     * Differs from sendBundle only in transaction code 902, so a layout change to either method
     * must be made to both.
     */
    public Bundle sendBundleWithKey(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(9);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        int i = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle2;
    }

    /**
     * Like sendBundleWithExtras but without the null string slot, and sent under code 11.
     */
    public Bundle sendBundleWithParams(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        int i2 = ParcelHelper.flags;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        Parcel transactForReply = transactForReply(obtainRequestParcel, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transactForReply);
        transactForReply.recycle();
        return bundle2;
    }

    /**
     * Hands the binder and the other two values to the base proxy unchanged. The base class
     * decides what they mean.
     */
    public BundleServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}

/*
 * Handles incoming binder transactions for one of two listener roles, chosen by the constructor
 * used and kept in kind. Kind 0 reads a Status and a byte array, parses the bytes as StorageInfo
 * and completes the storage-info callback's task. Kind 1 wraps the byte array in a
 * FlagUpdateNotifier and passes it to the holder.
 */
package hype;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class FlagUpdateListenerStub extends BinderStub {
    // 0: storage info callbacks, 1: flag update listener
    public final byte kind;
    /**
     * Holds a StorageInfoCallback when kind is 0 and a FlagListenerHolder when kind is 1;
     * onTransact casts based on kind.
     */
    public final Object listener;

    public FlagUpdateListenerStub(PhenotypeClient client, StorageInfoCallback callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.listener = callback;
    }

    public FlagUpdateListenerStub(PhenotypeClient client, FlagListenerHolder holder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = (byte) 1;
        this.listener = holder;
    }

    @Override // hype.BinderStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        int kind = this.kind;
        boolean z = true;
        if (kind != 0) {
            // Only transaction code 2 is handled; returning false on any other code reports it as
            // not consumed.
            if (code != 2) {
                return false;
            }
            byte[] createByteArray = data.createByteArray();
            ParcelHelper2.enforceNoDataAvail(data);
            FlagUpdateNotifier notifier = new FlagUpdateNotifier(this, createByteArray);
            ((FlagListenerHolder) this.listener).notifyListener(notifier);
            return true;
        } else if (code == 2) {
            Status status = (Status) ParcelHelper2.createTypedObject(data, Status.CREATOR);
            byte[] createByteArray2 = data.createByteArray();
            ParcelHelper2.enforceNoDataAvail(data);
            StorageInfoCallback callback = (StorageInfoCallback) this.listener;
            // The payload is parsed only for a status code of zero or below; a positive code
            // completes the task with a null result.
            if (status.code <= 0) {
                StorageInfo storageInfo;
                try {
                    storageInfo = StorageInfo.parseFrom(createByteArray2, ProtoExtensionRegistry.EMPTY);
                } catch (ProtoParseException e) {
                    // A payload that cannot be parsed fails the task, but the transaction still
                    // counts as handled.
                    callback.taskSource.setException(e);
                    return true;
                }
                CheckUtils.completeTask(status, storageInfo, callback);
            } else {
                CheckUtils.completeTask(status, null, callback);
            }
            return true;
        } else {
            z = false;
            return z;
        }
    }
}

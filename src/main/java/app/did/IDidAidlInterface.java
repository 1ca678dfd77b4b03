/*
 * Binder contract for asking a remote service for four identifier strings and a support flag.
 * Implementations extend the stub, which unpacks numbered transactions and writes each answer into
 * the reply parcel. Clients and the service must agree on both the descriptor string and the code
 * assigned to each query.
 */
package app.did;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDidAidlInterface extends IInterface {
    String getAaid();

    String getOaid();

    String getUdid();

    String getVaid();

    boolean isSupported();

    /**
     * Fallback base with no binder behind it, so asBinder yields null; subclasses still supply the
     * five queries.
     */
    public static abstract class IDidAidlInterfaceDefault implements IDidAidlInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class IDidAidlInterfaceStub extends Binder implements IDidAidlInterface {
        public IDidAidlInterfaceStub() {
            // Registers this object under the descriptor, so local lookups and the interface check
            // in onTransact match the same string.
            attachInterface(this, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes 1 to 5 require the caller to have written the matching descriptor header
            // first.
            if (i >= 1 && i <= 5) {
                parcel.enforceInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            }
            if (i == 1598968902) {
                parcel2.writeString("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                return true;
            } else if (i == 1) {
                boolean isSupported = isSupported();
                parcel2.writeNoException();
                parcel2.writeInt(isSupported ? 1 : 0);
                return true;
            } else if (i == 2) {
                String udid = getUdid();
                parcel2.writeNoException();
                parcel2.writeString(udid);
                return true;
            } else if (i == 3) {
                String oaid = getOaid();
                parcel2.writeNoException();
                parcel2.writeString(oaid);
                return true;
            } else if (i == 4) {
                String vaid = getVaid();
                parcel2.writeNoException();
                parcel2.writeString(vaid);
                return true;
            } else if (i != 5) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                String aaid = getAaid();
                parcel2.writeNoException();
                parcel2.writeString(aaid);
                return true;
            }
        }
    }
}

/*
 * Binder interface to a service that reports support and a tracking-limit flag, returns three
 * strings (Oaid, Vaid, Aaid), and can be shut down. IdServiceStub is the service side: onTransact
 * maps incoming transaction codes onto these methods under one descriptor and writes replies into
 * the reply Parcel. DefaultIdService is a fallback that reports no support and returns no strings.
 */
package app.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {
    String getAaid();

    String getOaid();

    String getVaid();

    boolean isSupported();

    boolean isTrackLimited();

    void shutdown();

    abstract class IdServiceStub extends Binder implements OaidInterface {
        public IdServiceStub() {
            // Registers this object under the descriptor, so queryLocalInterface with that
            // descriptor hands it straight to callers in the same process.
            attachInterface(this, "com.bun.lib.MsaIdInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes are 1 isSupported, 2 isTrackLimited, 3 getOaid, 4 getVaid, 5 getAaid and 6
            // shutdown, and a client must use the same numbering.
            switch (code) {
                case 1: {
                    // enforceInterface throws SecurityException when the caller sent a different
                    // descriptor, before any method runs.
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    boolean result = isSupported();
                    // The no-exception header comes before the result because the caller reads it
                    // first with readException.
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false.
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    boolean result = isTrackLimited();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String result = getOaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String result = getVaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String result = getAaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    shutdown();
                    reply.writeNoException();
                    return true;
                }
                // Replies with the descriptor string alone, without enforcing it or writing an
                // exception header.
                case 1598968902:
                    reply.writeString("com.bun.lib.MsaIdInterface");
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Fallback for when no service is bound: every getter returns null or false, shutdown does
     * nothing, and asBinder returns null because no Binder backs it.
     */
    class DefaultIdService implements OaidInterface {

        @Override
        public String getAaid() {
            return null;
        }

        @Override
        public String getOaid() {
            return null;
        }

        @Override
        public String getVaid() {
            return null;
        }

        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public boolean isTrackLimited() {
            return false;
        }

        @Override
        public void shutdown() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

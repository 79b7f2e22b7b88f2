// Stand-in for the Google Mobile Ads SDK: the ads service; there is no service, so every call does nothing.
package c.c.b.b.g.a;

import android.os.RemoteException;

public class dj2 {
    public void R1(mk2.a_2 listener) throws RemoteException {
    }

    public void b2(ua adapterCreator) throws RemoteException {
    }

    public void K0() throws RemoteException {
    }

    public void h7(String appId, c.c.b.b.e.b_2<?> runnable) throws RemoteException {
    }

    public void M6(hl2 configuration) throws RemoteException {
    }
}

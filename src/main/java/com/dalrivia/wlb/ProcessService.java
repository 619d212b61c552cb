package com.dalrivia.wlb;

import android.os.Binder;
import android.os.RemoteException;

/**
 * What FirstService and SecondService hand each other when they bind (an AIDL interface in the
 * original; written out here, as this build has no aidl tool). Stub is the binder a service
 * returns from onBind.
 */
public interface ProcessService {

    String getServiceName() throws RemoteException;

    abstract class Stub extends Binder implements ProcessService {
    }
}

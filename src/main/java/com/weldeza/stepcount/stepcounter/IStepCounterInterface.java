package com.weldeza.stepcount.stepcounter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The step counter service's binder interface (the form the AIDL tool writes, reduced to the
 * member StepCountManager calls; the service runs in the app's process, so no proxy).
 */
public interface IStepCounterInterface extends IInterface {
    int getStepCount() throws RemoteException;

    abstract class Stub extends Binder implements IStepCounterInterface {
        /**
         * The class name is the descriptor, so attachInterface in the Stub and asInterface always
         * agree.
         */
        private static final String DESCRIPTOR = IStepCounterInterface.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStepCounterInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface finds the stub only in the same process, so any other binder
            // yields null, as does a null one.
            return local instanceof IStepCounterInterface ? (IStepCounterInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

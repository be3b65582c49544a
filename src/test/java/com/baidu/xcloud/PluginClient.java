/*
 * Lets a test act as a calling app toward a plug-in service. bind creates the service as Android
 * would and returns its onBind binder. call writes the arguments into a Parcel in the order the
 * service's stub reads them, then transacts. A callback stub records what it receives with add,
 * and await polls for it.
 */
package com.baidu.xcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A calling app's part: binds a plug-in service as Android would create it, writes each call's
 * parcel as the service's stub reads it, and records what its callbacks receive.
 */
public final class PluginClient {
    /**
     * Synchronized because callbacks may add from binder threads while await reads; await iterates
     * inside synchronized(calls), which such a list requires.
     */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Each call builds a fresh service instance.
     */
    public static IBinder bind(Class<? extends Service> service) {
        return Robolectric.buildService(service).create().get()
                .onBind(new Intent(RuntimeEnvironment.getApplication(), service));
    }

    /** writes the arguments in order: Parcelables as a presence flag and the object, binders, primitives, strings */
    public static void call(IBinder binder, String descriptor, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (Object arg : args) {
                if (arg instanceof Parcelable) {
                    // The 1 is the presence flag a generated stub reads before a Parcelable.
                    data.writeInt(1);
                    ((Parcelable) arg).writeToParcel(data, 0);
                } else if (arg instanceof IInterface) {
                    // IInterface is tested before IBinder so that a callback stub is written as
                    // its binder.
                    data.writeStrongBinder(((IInterface) arg).asBinder());
                } else if (arg instanceof IBinder || arg == null) {
                    data.writeStrongBinder((IBinder) arg);
                } else if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else if (arg instanceof Long) {
                    data.writeLong((Long) arg);
                } else if (arg instanceof Boolean) {
                    // A Boolean is written as the int 1 or 0.
                    data.writeInt((Boolean) arg ? 1 : 0);
                } else if (arg instanceof List) {
                    List<?> list = (List<?>) arg;
                    // The first element decides the kind, so an empty list is written as a string
                    // list of size 0.
                    if (!list.isEmpty() && list.get(0) instanceof Parcelable) {
                        @SuppressWarnings("unchecked")
                        List<Parcelable> parcelables = (List<Parcelable>) list;
                        data.writeTypedList(parcelables);
                    } else {
                        @SuppressWarnings("unchecked")
                        List<String> strings = (List<String>) list;
                        data.writeStringList(strings);
                    }
                } else if (arg instanceof byte[]) {
                    data.writeByteArray((byte[]) arg);
                } else if (arg instanceof String[]) {
                    data.writeStringArray((String[]) arg);
                } else {
                    // Any other type is cast to String and throws ClassCastException.
                    data.writeString((String) arg);
                }
            }
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // Runs whatever the call posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void add(String call) {
        calls.add(call);
    }

    /** waits until a call starting with the prefix has been received; returns it */
    public String await(String prefix) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling on each round lets callbacks posted to the main looper add their entries.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (String call : calls) {
                    if (call.startsWith(prefix)) {
                        return call;
                    }
                }
            }
            Thread.sleep(20);
        }
        // After 20 seconds with no match, the failure message lists every recorded call.
        throw new AssertionError("no " + prefix + " in " + calls);
    }
}

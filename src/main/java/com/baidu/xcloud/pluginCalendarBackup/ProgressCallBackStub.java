/*
 * Receiving side of ProgressCallBack: subclasses implement the five callbacks, and onTransact
 * decodes each incoming parcel by its code and calls the matching method. asInterface gives
 * callers either the local object or a ProgressCallBackProxy.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProgressCallBackStub
  extends Binder
  implements ProgressCallBack
{
  static final String DESCRIPTOR = "com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack";

  /**
   * A null binder gives null. A binder living in the same process yields its own ProgressCallBack
   * directly, so no parceling happens. Any other binder is wrapped in a proxy.
   */
  public static ProgressCallBack asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface type = binder.queryLocalInterface(DESCRIPTOR);
    if ((type != null) && ((type instanceof ProgressCallBack))) {
      return (ProgressCallBack)type;
    }
    return new ProgressCallBackProxy(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      // Any code not listed here falls through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION: 
      reply.writeString(DESCRIPTOR);
      return true;
    case 1: 
      // A parcel whose interface token differs from DESCRIPTOR is rejected before any argument is
      // read.
      data.enforceInterface(DESCRIPTOR);
      onStart();
      reply.writeNoException();
      return true;
    case 2: 
      data.enforceInterface(DESCRIPTOR);
      // A flag of 0 means the sender passed null, so no model is read and the callback gets null.
      onProgress(data.readInt() != 0 ? ProgressModel.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      return true;
    case 3: 
      data.enforceInterface(DESCRIPTOR);
      onError(data.readInt() != 0 ? ErrorModel.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      return true;
    case 4: 
      data.enforceInterface(DESCRIPTOR);
      onEnd();
      reply.writeNoException();
      return true;
    case 5: 
      data.enforceInterface(DESCRIPTOR);
      onXcloudError(data.readInt());
      reply.writeNoException();
      return true;
    }
  }
}

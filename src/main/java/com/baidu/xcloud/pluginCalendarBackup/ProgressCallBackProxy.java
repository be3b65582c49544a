/*
 * Forwards ProgressCallBack events to a remote binder: each event is packed into a parcel headed
 * by ProgressCallBackStub.DESCRIPTOR and sent under codes 1 to 5, which
 * ProgressCallBackStub.onTransact maps back to onStart, onProgress, onError, onEnd and
 * onXcloudError.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ProgressCallBackProxy
  implements ProgressCallBack
{
  private IBinder remote;

  ProgressCallBackProxy(IBinder binder)
  {
    this.remote = binder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  /**
   * The call blocks until the reply arrives, and readException rethrows any exception the stub
   * reported. The data parcel is consumed because both parcels are recycled here.
   */
  private void transact(int code, Parcel data)
    throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  private Parcel obtain()
  {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
    return data;
  }

  @Override
  public void onStart()
    throws RemoteException
  {
    // Start and end events carry nothing beyond the interface token.
    transact(1, obtain());
  }

  @Override
  public void onProgress(ProgressModel progress)
    throws RemoteException
  {
    Parcel data = obtain();
    // A 1/0 presence flag comes before the model so that a null progress arrives as null. The stub
    // reads this flag before it calls ProgressModel.CREATOR.
    if (progress != null) {
      data.writeInt(1);
      progress.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    transact(2, data);
  }

  @Override
  public void onError(ErrorModel error)
    throws RemoteException
  {
    Parcel data = obtain();
    if (error != null) {
      data.writeInt(1);
      error.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    transact(3, data);
  }

  @Override
  public void onEnd()
    throws RemoteException
  {
    transact(4, obtain());
  }

  @Override
  public void onXcloudError(int errorCode)
    throws RemoteException
  {
    Parcel data = obtain();
    data.writeInt(errorCode);
    transact(5, data);
  }
}

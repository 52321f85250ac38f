/*
 * Binder interface for notifications sent across processes. Each notify method carries a call id
 * and a nullable Bundle, and some also carry a notification id. Every method, including
 * getVersion, can fail with RemoteException when the remote side is unreachable.
 */
package app.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface NotificationCallback extends IInterface {

  void onNotifyWithCode(
      String callId,
      @Nullable Bundle notificationBundle,
      int notificationId)
      throws RemoteException;

  void onNotifyResult(
      String callId,
      String notificationId,
      @Nullable Bundle capabilityBundle)
      throws RemoteException;

  void onNotifyMessage(String callId, @Nullable Bundle typeBundle) throws RemoteException;

  void onNotifyStatus(String callId, @Nullable Bundle notificationBundle)
      throws RemoteException;

  void onNotifyEvent(String callId, @Nullable Bundle updateBundle) throws RemoteException;

  void onNotifyUpdate(String callId, @Nullable Bundle eventBundle)
      throws RemoteException;

  int getVersion() throws RemoteException;
}

/*
 * Carries the locals of connectToCamera across suspensions, among them the BLE client, a
 * ConnectivityManager, an E4.a_2 action, and an SSID and password. On resumption, j stores the
 * result, sets the sign bit of label and re-enters connectToCamera on finder, passing null for
 * both ordinary arguments and itself as the continuation.
 */
package app.gopro;

import android.net.ConnectivityManager;

import app.capture.VideoFinder;

// Suspension state of VideoFinder.connectToCamera.
public final class BleConnectContinuation extends x4.c_2 {
   public Object saved;
   public q4.c_2 holder;
   public GoProBleClient client;
   public F4.v_2 ref;
   public ConnectivityManager connectivityManager;
   public E4.a_2 action;
   public String ssid;
   public String password;
   public Object result;
   public int label;
   public final VideoFinder finder;

   public BleConnectContinuation(VideoFinder finder, x4.c_2 completion) {
      super(completion);
      this.finder = finder;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.finder.connectToCamera(null, null, this);
   }
}

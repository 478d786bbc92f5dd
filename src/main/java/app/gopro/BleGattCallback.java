/*
 * Dispatches Android GATT callbacks to one of two owners chosen by mode. For mode 0, it copies
 * notification payloads into GoProBleClient.handleNotification and passes outcomes through W to
 * the client's pending connect, services, write, descriptor-write and read results. Any disconnect
 * or failed connect gives all of those pending results a failure value. For other modes, it runs
 * the setup of a GattClient in order: on connect it requests a 185-byte MTU, then discovers
 * services in onMtuChanged (mode 1 only), picks a notifying and a writable characteristic, enables
 * notifications through the configuration descriptor, and signals connectResult from
 * onDescriptorWrite. Incoming notifications for a GattClient go to its receiveChannel.
 */
package app.gopro;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.bluetooth.ConnectionException;
import app.bluetooth.GattClient;

/**
 * GATT callback shared by two owners: mode 0 reports to a {@link GoProBleClient},
 * the other mode to a {@link GattClient} serial-port connection.
 */
public final class BleGattCallback extends BluetoothGattCallback {
   /**
    * The value 0 casts owner to GoProBleClient in every callback, and any other value casts it to
    * GattClient. The exception is onMtuChanged, which acts only for the value 1.
    */
   public final int mode;
   /**
    * Must have the type that mode expects, because each callback casts it and a mismatch throws
    * ClassCastException.
    */
   public final Object owner;

   public BleGattCallback(int mode, Object owner) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
      if (mode == 0) {
         UUID uuid = characteristic.getUuid();
         // A new array is passed on, so receivers never share the array that was handed to the
         // callback.
         byte[] copy = Arrays.copyOf(value, value.length);
         GoProBleClient.handleNotification((GoProBleClient)this.owner, uuid, copy);
      } else {
         Q4.w_2 channel = ((GattClient)this.owner).receiveChannel;
         byte[] copy = Arrays.copyOf(value, value.length);
         // For a GattClient, the copy is offered to receiveChannel through q instead of going to a
         // handler call.
         channel.q(copy);
      }
   }

   @Override
   public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      if (mode == 0) {
         O4.h0_2 readResult = ((GoProBleClient)this.owner).readResult;
         if (readResult != null) {
            // data stays null on a non-zero status or a null value, so the waiter gets null for
            // any failed read. Reads are ignored when readResult is null.
            byte[] data = null;
            if (status == 0) {
               byte[] value = characteristic.getValue();
               if (value != null) {
                  data = Arrays.copyOf(value, value.length);
               }
            }
            readResult.W(data);
         }
      } else {
         // GattClient does not use read callbacks, so the framework default runs.
         super.onCharacteristicRead(gatt, characteristic, status);
      }
   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      if (mode == 0) {
         // This older overload reads the value from the characteristic itself, and a null value is
         // dropped rather than delivered.
         byte[] value = characteristic.getValue();
         if (value != null) {
            UUID uuid = characteristic.getUuid();
            byte[] copy = Arrays.copyOf(value, value.length);
            GoProBleClient.handleNotification((GoProBleClient)this.owner, uuid, copy);
         }
      } else {
         byte[] value = characteristic.getValue();
         if (value != null) {
            Q4.w_2 channel = ((GattClient)this.owner).receiveChannel;
            byte[] copy = Arrays.copyOf(value, value.length);
            channel.q(copy);
         }
      }
   }

   @Override
   public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
      if (mode == 0) {
         O4.h0_2 readResult = ((GoProBleClient)this.owner).readResult;
         if (readResult != null) {
            byte[] data;
            if (status == 0) {
               // Gives the same outcome as the older overload: a copy on status 0 (GATT_SUCCESS)
               // and null otherwise.
               data = Arrays.copyOf(value, value.length);
            } else {
               data = null;
            }
            readResult.W(data);
         }
      } else {
         super.onCharacteristicRead(gatt, characteristic, value, status);
      }
   }

   @Override
   public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      if (mode == 0) {
         O4.h0_2 writeResult = ((GoProBleClient)this.owner).writeResult;
         if (writeResult != null) {
            // The raw GATT status is passed on, where 0 means success; the disconnect path in
            // onConnectionStateChange sends -1 instead.
            writeResult.W(status);
         }
      } else {
         O4.h0_2 writeAck = ((GattClient)this.owner).writeAck;
         if (writeAck != null) {
            // A GattClient only receives the unit value q4.n_2.a, whatever the write status was.
            writeAck.W(q4.n_2.a);
         }
      }
   }

   @Override
   public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      if (mode == 0) {
         GoProBleClient client = (GoProBleClient)this.owner;
         // 2 == STATE_CONNECTED, 0 == GATT_SUCCESS
         if (newState == 2 && status == 0) {
            O4.h0_2 connectResult = client.connectResult;
            if (connectResult != null) {
               connectResult.W(Boolean.TRUE);
            }
         } else {
            // Fail every pending operation so waiters do not hang.
            O4.h0_2 connectResult = client.connectResult;
            if (connectResult != null) {
               connectResult.W(Boolean.FALSE);
            }
            O4.h0_2 servicesResult = client.servicesResult;
            if (servicesResult != null) {
               servicesResult.W(Boolean.FALSE);
            }
            O4.h0_2 writeResult = client.writeResult;
            if (writeResult != null) {
               writeResult.W(-1);
            }
            O4.h0_2 descriptorWriteResult = client.descriptorWriteResult;
            if (descriptorWriteResult != null) {
               descriptorWriteResult.W(-1);
            }
            O4.h0_2 readResult = client.readResult;
            if (readResult != null) {
               readResult.W(null);
            }
            // Only a disconnect of the client's current gatt sets disconnected. A callback from
            // another BluetoothGatt still fails the pending results but leaves the flag unchanged.
            if (gatt.equals(client.gatt)) {
               client.disconnected = true;
            }
         }
      } else {
         GattClient client = (GattClient)this.owner;
         // Every newState other than 2 is handled as a disconnect, including connecting (1) and
         // disconnecting (3).
         if (newState == 2) {
            client.connected = true;
            // Ask for a larger MTU first; service discovery follows in onMtuChanged.
            if (!gatt.requestMtu(185)) {
               // If the MTU request cannot start, discovery runs at once and mtu keeps its
               // previous value.
               gatt.discoverServices();
            }
         } else {
            client.connected = false;
            // The failure goes to connectResult only while U() returns false, so a result that
            // setup has already given is not replaced.
            if (!client.connectResult.U()) {
               O4.h0_2 connectResult = client.connectResult;
               ConnectionException error = new ConnectionException(A.m_2.e(client.deviceLabel, " desconectou"));
               connectResult.W(new O4.p_2(error, false));
            }
            // receiveChannel.h(null) runs on every disconnect, whether or not connectResult was
            // still pending.
            client.receiveChannel.h(null);
         }
      }
   }

   @Override
   public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      if (mode == 0) {
         O4.h0_2 descriptorWriteResult = ((GoProBleClient)this.owner).descriptorWriteResult;
         if (descriptorWriteResult != null) {
            descriptorWriteResult.W(status);
         }
      } else {
         // This is the last setup step, after the descriptor write in onServicesDiscovered. The
         // write status is not checked, so a failed descriptor write also signals connectResult.
         if (!((GattClient)this.owner).connectResult.U()) {
            ((GattClient)this.owner).connectResult.W(q4.n_2.a);
         }
      }
   }

   @Override
   public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
      // Mode 0 and any mode other than 1 fall through to the framework default, so discovery is
      // never started from here for those modes.
      if (mode == 1) {
         // A failed exchange keeps the old mtu, but discovery still runs so setup continues.
         if (status == 0) {
            ((GattClient)this.owner).mtu = mtu;
         }
         gatt.discoverServices();
      } else {
         super.onMtuChanged(gatt, mtu, status);
      }
   }

   @Override
   public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
      if (mode == 0) {
         O4.h0_2 servicesResult = ((GoProBleClient)this.owner).servicesResult;
         if (servicesResult != null) {
            // Mode 0 only reports whether discovery succeeded (status 0); the characteristic
            // selection below applies only to a GattClient.
            servicesResult.W(status == 0);
         }
         return;
      }

      GattClient client = (GattClient)this.owner;
      UUID requestedService = client.serviceUuid;
      // (notifying characteristic, writable characteristic)
      q4.g_2 endpoints = null;
      if (requestedService == null) {
         // These are ranked fragments for serviceRank. UUID.toString gives lowercase hex, so these
         // lowercase fragments can match; for example, a UUID containing ffe0 gets rank 1.
         List preferred = r4.m_2.j0(new String[]{"fff0", "ffe0", "18f0", "e7810a71"});
         List<BluetoothGattService> services = gatt.getServices();
         ArrayList<BluetoothGattService> filtered = new ArrayList<>();
         for (BluetoothGattService service : services) {
            // Skip the Generic Access, Generic Attribute and Device Information services.
            if (!N4.p_2.F0(service.getUuid().toString(), "00001800", false)
                  && !N4.p_2.F0(service.getUuid().toString(), "00001801", false)
                  && !N4.p_2.F0(service.getUuid().toString(), "0000180a", false)) {
               filtered.add(service);
            }
         }

         // Services are tried in ascending serviceRank, and the first one that yields both a
         // notifying and a writable characteristic wins. For example, when services with ffe0 and
         // fff0 are both present, fff0 (rank 0) is tried first.
         for (BluetoothGattService service : (List<BluetoothGattService>)r4.l_2.T0(filtered, java.util.Comparator.comparingInt((BluetoothGattService s) -> serviceRank(preferred, s)))) {
            // 0x30: NOTIFY or INDICATE
            BluetoothGattCharacteristic notifying = null;
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
               if ((characteristic.getProperties() & 0x30) != 0) {
                  notifying = characteristic;
                  break;
               }
            }
            if (notifying == null) {
               continue;
            }

            // 0xc: WRITE or WRITE_NO_RESPONSE; prefer one other than the notifying characteristic.
            BluetoothGattCharacteristic writable = null;
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
               if ((characteristic.getProperties() & 0xc) != 0 && !characteristic.equals(notifying)) {
                  writable = characteristic;
                  break;
               }
            }
            // As a fallback, a characteristic that both notifies and is writable serves both
            // roles. A service with no writable characteristic at all is skipped.
            if (writable == null) {
               for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                  if ((characteristic.getProperties() & 0xc) != 0) {
                     writable = characteristic;
                     break;
                  }
               }
               if (writable == null) {
                  continue;
               }
            }

            endpoints = new q4.g_2(notifying, writable);
            break;
         }
      } else {
         // With a configured service, only that service is examined. If the device lacks it,
         // endpoints stays null and the connection fails below.
         BluetoothGattService service = gatt.getService(requestedService);
         if (service != null) {
            UUID requestedCharacteristic = client.characteristicUuid;
            BluetoothGattCharacteristic notifying;
            // A configured characteristic that is present in the service is taken as the notifying
            // one without checking its properties. Otherwise the first notify or indicate
            // characteristic is used.
            if (requestedCharacteristic == null || (notifying = service.getCharacteristic(requestedCharacteristic)) == null) {
               notifying = null;
               for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                  if ((characteristic.getProperties() & 0x30) != 0) {
                     notifying = characteristic;
                     break;
                  }
               }
            }

            if (notifying != null) {
               BluetoothGattCharacteristic writable = null;
               for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                  if ((characteristic.getProperties() & 0xc) != 0 && !characteristic.equals(notifying)) {
                     writable = characteristic;
                     break;
                  }
               }
               // When no other writable characteristic exists, the notifying one is used for
               // writing without checking its write properties.
               endpoints = new q4.g_2(notifying, writable == null ? notifying : writable);
            }
         }
      }

      if (endpoints == null) {
         // When no usable pair was found, the error goes to connectResult and setup stops before
         // notifications are enabled.
         O4.h0_2 connectResult = client.connectResult;
         ConnectionException error = new ConnectionException(
            A.m_2.e(client.deviceLabel, " não tem um serviço de porta serial conhecido"));
         connectResult.W(new O4.p_2(error, false));
         return;
      }

      BluetoothGattCharacteristic notifying = (BluetoothGattCharacteristic)endpoints.P;
      BluetoothGattCharacteristic writer = (BluetoothGattCharacteristic)endpoints.Q;
      // Only the writer is kept on the client; the notifying characteristic is used just here, to
      // enable notifications.
      client.characteristic = writer;
      gatt.setCharacteristicNotification(notifying, true);
      BluetoothGattDescriptor cccd = notifying.getDescriptor(GattClient.clientConfigUuid);
      // Without the configuration descriptor, setup completes at once; otherwise connectResult
      // waits for onDescriptorWrite.
      if (cccd == null) {
         client.connectResult.W(q4.n_2.a);
      } else {
         // Prefer NOTIFY when advertised, otherwise INDICATE.
         byte[] value;
         if ((notifying.getProperties() & 0x10) != 0) {
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
         } else {
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
         }
         // API 33 added writeDescriptor(descriptor, value). Older versions store the value on the
         // descriptor and call the single-argument form.
         if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeDescriptor(cccd, value);
         } else {
            cccd.setValue(value);
            gatt.writeDescriptor(cccd);
         }
      }
   }

   /**
    * A service's place in the preferred list (its UUID holding one of the names), services on no
    * place of the list coming after all of them.
    */
   private static int serviceRank(List preferred, BluetoothGattService service) {
      String uuid = service.getUuid().toString();
      for (int i = 0; i < preferred.size(); i++) {
         // This is a substring match anywhere in the UUID string, so when a UUID contains several
         // fragments, the earliest listed fragment wins.
         if (uuid.contains((String) preferred.get(i))) {
            return i;
         }
      }
      // Unmatched services get size(), which is 4 for the list built in onServicesDiscovered, so
      // they sort after every listed fragment.
      return preferred.size();
   }
}

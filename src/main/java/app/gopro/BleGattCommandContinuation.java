package app.gopro;

import com.prilelor.r8logger.gopro.TrabalhoGoPro;

import app.telemetry.GoProImport;

// Suspension state of TrabalhoGoPro.doWork.
public final class BleGattCommandContinuation extends x4.c_2 {
   public TrabalhoGoPro worker;
   public GoProImport goProImport;
   public Object result;
   public int label;
   public final TrabalhoGoPro owner;

   public BleGattCommandContinuation(TrabalhoGoPro owner, x4.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      // The sign bit in label flags a resumed call for doWork.
      this.label |= Integer.MIN_VALUE;
      // doWork restores worker and goProImport from this object.
      return this.owner.doWork(this);
   }
}

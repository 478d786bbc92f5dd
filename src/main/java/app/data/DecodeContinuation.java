/*
 * Keeps the locals of ValueReader2.readRegisters alive across its suspension points, one field per
 * saved value. When resumed, j records the incoming result and re-enters readRegisters, passing
 * this object as the continuation and null or false for the other arguments.
 */
package app.data;

import java.util.LinkedHashMap;

import app.camera.CameraQuirks;
import app.coroutines.CoroutineState;

public final class DecodeContinuation extends x4.c_2 {
  public Object input;
  public int stateBits;
  public ValueReader2 owner;
  public byte[] data;
  public CameraQuirks header;
  public CoroutineState checksum;
  public int offset;
  public int count;
  public boolean done;
  public LinkedHashMap values;
  public final ValueReader2 outer;

  public DecodeContinuation(ValueReader2 owner, x4.c_2 completion) {
    super(completion);
    this.outer = owner;
  }

  @Override
  public final Object j(Object result) {
    this.input = result;
    // The high bit of stateBits tells readRegisters it is being resumed with this object's saved
    // state rather than called afresh.
    this.stateBits |= Integer.MIN_VALUE;
    return this.outer.readRegisters(null, false, null, this);
  }
}

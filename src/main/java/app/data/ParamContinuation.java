/*
 * Keeps the locals of ValueReader2.pollUntilDone alive across suspensions. When resumed, j stores
 * the incoming result and sets the top bit of stateBits to mark a resumption. It then re-enters
 * pollUntilDone with this object as the continuation and placeholder values for the other
 * arguments.
 */
package app.data;

import java.util.List;

import app.device.DeviceState;

public final class ParamContinuation extends x4.c_2 {
  public Object input;
  public int stateBits;
  public ValueReader2 owner;
  public ParameterInfo parameter;
  public List items;
  public long startOffset;
  public long endOffset;
  public DeviceState tableSpec;
  public E4.c_2 reader;
  public final ValueReader2 outer;

  public ParamContinuation(ValueReader2 outer, x4.c_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object j(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    return this.outer.pollUntilDone(null, 0L, null, null, this);
  }
}

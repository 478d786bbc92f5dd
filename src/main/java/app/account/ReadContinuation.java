/*
 * Saved state of a suspended ExternalGpsReceiver.readLoop call: channel, source, timing and loop
 * counters. j stores the resumed value, sets the top bit of label, re-enters readLoop with null
 * arguments and this object, and then returns COROUTINE_SUSPENDED whatever readLoop produced.
 */
package app.account;

import app.bluetooth.ConnectionException;
import app.bluetooth.ObdTransport;

public final class ReadContinuation extends x4.c_2 {
    public ExternalGpsReceiver owner;
    public ObdTransport channel;
    public UbxSource source;
    public F4.u_2 waidt;
    public double lastDataChangeTime;
    public int awaitUpdateCount;
    public int loopCount;
    public Object result;
    public int label;
    public final ExternalGpsReceiver parser;

    public ReadContinuation(ExternalGpsReceiver parser, x4.c_2 completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object j(Object object) {
        result = object;
        this.label |= -2147483648;
        parser.readLoop(null, null, this);
        return w4.a_2.COROUTINE_SUSPENDED;
    }
}

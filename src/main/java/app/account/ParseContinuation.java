/*
 * Holds the saved locals of a suspended ExternalGpsReceiver.runConnection call. j stores the
 * resumed value in result, sets the top bit of label and calls runConnection again with this same
 * object.
 */
package app.account;

import app.bluetooth.ObdTransport;

public final class ParseContinuation extends x4.c_2 {
    public ExternalGpsReceiver owner;
    public Object savedValue;
    public ObdTransport transport;
    public long savedTime;
    public Object result;
    public int label;
    public final ExternalGpsReceiver parser;

    public ParseContinuation(ExternalGpsReceiver parser, x4.c_2 completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object j(Object object) {
        result = object;
        this.label |= -2147483648;
        return ExternalGpsReceiver.runConnection(parser, this);
    }
}

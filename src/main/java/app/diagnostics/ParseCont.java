/*
 * Holds saved state for a suspended ObdSession.readFaults call. The fields include an iterator,
 * the current element, parse results and two int counters that survive between suspensions. j
 * stores the outcome in input, sets the sign bit of label, and calls readFaults on owner with null
 * and this object.
 */
package app.diagnostics;

import java.io.Serializable;
import java.util.Iterator;

public final class ParseCont extends x4.c_2 {
    public ObdSession live;
    public String text;
    public Object state;
    public Serializable data;
    public F4.v_2 parseResult;
    public Object raw;
    public Object key;
    public Object parsed;
    public Object current;
    public Object element;
    public Iterator iterator;
    public String name;
    public int index;
    public int count;
    public Object input;
    public int label;
    public final ObdSession owner;

    public ParseCont(ObdSession liveStatus, x4.c_2 continuation) {
        super(continuation);
        this.owner = liveStatus;
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFaults(null, this);
    }
}

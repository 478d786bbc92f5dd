/*
 * Holds saved state for a suspended static ObdSession.query call. j stores the outcome in input,
 * sets the sign bit of label, and calls query with three nulls, 0L and this object.
 */
package app.diagnostics;

public final class LogCont extends x4.c_2 {
    public StringBuilder builder;
    public String text;
    public long start;
    public long end;
    public Object input;
    public int label;

    public LogCont(v4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object j(Object outcome) {
        this.input = outcome;
        this.label |= Integer.MIN_VALUE;
        return ObdSession.query(null, null, null, 0L, this);
    }
}

/*
 * Resume holder for the static GoProImport.convertClips, with fields for a session, finding, name
 * and source and output files. invokeSuspend stores the result, sets label's sign bit and calls
 * convertClips with the owner, four nulls and itself.
 */
package app.gopro;

import app.session3.SessionSummary;
import app.telemetry.GoProImport;
import java.io.File;
import x4.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public SessionSummary session;
    public Finding finding;
    public String name;
    public File sourceFile;
    public File outputFile;
    public Object result;
    public int label;
    public final GoProImport owner;

    public ScanContinuation(GoProImport owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GoProImport.convertClips(this.owner, null, null, null, null, this);
    }
}

/*
 * Resume holder for the static GoProImport.collectClipUris, with fields for an importer, HTTP
 * client, finding, file list, iterator, current MediaFile and index and total counters.
 * invokeSuspend stores the result, sets label's sign bit and calls collectClipUris with the owner,
 * two nulls and itself.
 */
package app.gopro;

import app.telemetry.GoProImport;
import java.util.ArrayList;
import java.util.Iterator;
import x4.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public GoProImport importer;
    public GoProHttpClient httpClient;
    public Finding finding;
    public ArrayList files;
    public F4.u_2 ref;
    public Iterator iterator;
    public MediaFile file;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final GoProImport owner;

    public ImportContinuation(GoProImport owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GoProImport.collectClipUris(this.owner, null, null, this);
    }
}

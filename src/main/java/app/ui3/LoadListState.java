/*
 * Holds the paused state of BitmapLoader.loadList. Its fields carry the repository, collection,
 * iterator and last result across suspensions, and j() stores the result and calls loadList again
 * with this object so that it continues.
 */
package app.ui3;

import java.util.Collection;
import java.util.Iterator;

import app.capture.SessionRepository;

public final class LoadListState extends x4.c_2 {
    public SessionRepository sessionList;
    public Collection sessionCollection;
    public Iterator sessionIterator;
    public Object result;
    public int signState;
    public final BitmapLoader owner;

    public LoadListState(BitmapLoader owner, x4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.signState |= 0x80000000;
        return owner.loadList(null, null, this);
    }
}

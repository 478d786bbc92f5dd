/*
 * Predicate, called through c, that checks whether an item's number equals id.
 */
package app.diagnostics;

public final class IdMatchPredicate implements E4.c_2 {
    // 0 matches saved reports, any other value matches captures
    public final int variant;
    public final int id;

    /**
     * The id comes first and the variant second, the reverse of the field order.
     */
    public IdMatchPredicate(int i, int i2) {
        this.variant = i2;
        this.id = i;
    }

    @Override
    public final Object c(Object obj) {
        // An item of the wrong type for the variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                SavedReport savedReport = (SavedReport) obj;
                F4.j_2.e(savedReport, "it");
                return savedReport.count == this.id;
            default:
                Capture capture = (Capture) obj;
                F4.j_2.e(capture, "it");
                return capture.n == this.id;
        }
    }
}

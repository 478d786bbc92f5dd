/*
 * Narrows a list of camera infos to those whose camera id equals the id of the option given at
 * construction, keeping their input order.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import r3.L_2;

public final class CameraInfoFilter implements z.n_2 {

    public final CameraOption option;

    public CameraInfoFilter(CameraOption option) {
        this.option = option;
    }

    @Override
    public final ArrayList a(List infos) {
        ArrayList arrayList = new ArrayList();
        Iterator it = infos.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The id is read through the info's L_2.C wrapper; with Objects.equals, a null id
            // matches only a null option id.
            String cameraId = ((s.w_2) L_2.C((B.A_2) next).Q).a_3;
            if (Objects.equals(cameraId, this.option.cameraId)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}

/*
 * Toggles one slot in a shared list of selected slots and keeps a map from slot to assigned value
 * in step with it. Selecting a slot adds it to the list and maps it to a free value taken from
 * RunLogChartKt.palette. Deselecting a slot removes it from the list and drops its map entry. The
 * list and map passed to the constructor are changed in place, so whoever holds them sees the
 * result at once.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ChannelSlotToggle implements E4.a_2 {
    public final boolean wasSelected;
    public final N0.t_2 selectedSlots;
    public final int slotIndex;
    public final N0.w_2 slotAssignments;

    public ChannelSlotToggle(boolean wasSelected, N0.t_2 selectedSlots, int slotIndex, N0.w_2 slotAssignments) {
        this.wasSelected = wasSelected;
        this.selectedSlots = selectedSlots;
        this.slotIndex = slotIndex;
        this.slotAssignments = slotAssignments;
    }

    // Desmarca a posição; ao marcar (com menos de 6 marcadas), dá a ela o primeiro índice da
    // paleta que ainda não esteja em uso.
    @Override
    public final Object a() {
        N0.t_2 currentList = selectedSlots;
        boolean wasSelected = this.wasSelected;
        int idx = slotIndex;
        N0.w_2 speedMap = slotAssignments;
        if (!wasSelected) {
            // With 6 or more slots already selected, a new selection is refused: nothing changes
            // and the method returns normally.
            if (currentList.size() >= 6) {
                return q4.n_2.a;
            }
            ArrayList<Integer> currentSpeedIndexes = new ArrayList<>();
            ListIterator it = currentList.listIterator();
            while (true) {
                N0.z_2 iterator = (N0.z_2) it;
                if (iterator.hasNext()) {
                    // Selected slots that have no entry in the map add nothing to the used set.
                    Integer entry = (Integer) speedMap.get(((Number) iterator.next()).intValue());
                    if (entry != null) {
                        currentSpeedIndexes.add(entry);
                    }
                } else {
                    break;
                }
            }
            // The set only serves membership tests, so repeated values collapse into one.
            Set usedIndexes = r4.l_2.e1(currentSpeedIndexes);
            Iterator it2 = r4.m_2.h0(RunLogChartKt.palette).iterator();
            Object element = null;
            boolean found = false;
            while (true) {
                K4.c_2 indexIterator = (K4.c_2) it2;
                if (!indexIterator.R) {
                    break;
                }
                Object neutral = indexIterator.next();
                if (!usedIndexes.contains(((Number) neutral).intValue())) {
                    element = neutral;
                    found = true;
                    break;
                }
            }
            // If every candidate is already in use, the exception reaches the caller, and neither
            // the map nor the list is changed.
            if (!found) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // The map entry is written before the slot joins the list.
            speedMap.put(idx, element);
            currentList.add(idx);
        } else {
            // Boxing idx selects the remove-by-value overload, so the slot equal to idx is removed
            // rather than the element at position idx.
            currentList.remove(Integer.valueOf(idx));
            speedMap.remove(idx);
        }
        return q4.n_2.a;
    }
}

/*
 * Holds a list of ChecksumEntry objects, a second preferred list, and one entry chosen at
 * construction: the first whose config display name equals the requested name, otherwise whatever
 * r4.l_2.D0 returns for the list. findEntry then searches that entry's config formats for a
 * ChoiceItem with a given value. It returns config and item together in a q4.g_2, or null when
 * nothing was chosen, no item matches or the config has no checksum layout. The class also keeps
 * shared constants built once.
 */
package app.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataDefinitions {
  public static final DeviceHelper DEFAULT_ITEM = new DeviceHelper(0);
  public static final R4.W_2 NULL_VALUE = R4.I_2.b(null);
  public static final R4.W_2 NULL_ALIAS = DataDefinitions.NULL_VALUE;
  public static final R4.W_2 FALSE_VALUE = R4.I_2.b(Boolean.FALSE);
  public final List entries;
  public final ArrayList selectedEntries;
  public final ChecksumEntry selected;

  public DataDefinitions(List lista, ArrayList listaPreferida, String nomeProcurado) {
    ChecksumEntry entradaEncontrada;
    this.entries = lista;
    this.selectedEntries = listaPreferida;

    Iterator iterator = lista.iterator();
    while (true) {
      if (iterator.hasNext()) {
        Object nextEntry = iterator.next();
        // The first match wins; areEqual lets a null requested name match only a config whose
        // display name is null.
        if (Intrinsics.areEqual(((ChecksumEntry)nextEntry).config.displayName(), nomeProcurado)) {
          entradaEncontrada = (ChecksumEntry) nextEntry;
          break;
        }
      } else {
        entradaEncontrada = null;
        break;
      }
    }
    ChecksumEntry match = entradaEncontrada;

    if (match == null) {
      // Reached only when no name matched; findEntry treats a null selection as "no result".
      match = (ChecksumEntry) r4.l_2.D0(this.entries);
    }
    this.selected = match;
  }

  public final q4.g_2 findEntry(long indice) {
    ChecksumEntry entry = this.selected;
    if (entry == null) {
      return null;
    }
    EcuConfig ecuConfiguration = entry.config;
    Object itemEntry;
    Iterator iterator = ecuConfiguration.formats.iterator();
    while (true) {
      if (iterator.hasNext()) {
        Object nextEntry = iterator.next();
        // The int item value is widened to long for the comparison, so an index outside the int
        // range never matches.
        if (((ChoiceItem)nextEntry).value == indice) {
          itemEntry = nextEntry;
          break;
        }
      } else {
        itemEntry = null;
        break;
      }
    }
    ChoiceItem itm = (ChoiceItem) itemEntry;
    if (itm == null) return null;
    // An item found under a config without a checksum layout is dropped, so this case also returns
    // null.
    if (ecuConfiguration.checksum == null) itm = null;
    if (itm != null) {
      return new q4.g_2(ecuConfiguration, itm);
    }
    return null;
  }
}

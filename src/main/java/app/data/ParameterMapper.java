/*
 * Works out which format items map to which parameters, using per-item values held in byEcu under
 * each ChoiceItem's value. bitValues turns the "mapa" long stored for one item into a set of
 * parameter indices. Each set bit, counted from the most significant bit of a width taken from the
 * config footer, gives its position plus config.maxSize. matchingItems keeps the formats whose set
 * contains a parameter's index, and hasMappedItems reports whether any format has a map at all.
 * itemsWithMatches keeps the config's responses that at least one format maps to.
 */
package app.data;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterMapper {
  public final EcuConfig config;
  public final Map byEcu;

  public ParameterMapper(EcuConfig configuration, Map porEcu) {
    Intrinsics.checkNotNullParameter(configuration, "cfg");
    Intrinsics.checkNotNullParameter(porEcu, "porEcu");
    this.config = configuration;
    this.byEcu = porEcu;
  }

  public final ArrayList matchingItems(ParameterInfo o) {
    Object itemObject;
    Intrinsics.checkNotNullParameter(o, "o");
    ArrayList lista = this.config.formats;
    ArrayList listaFiltrada = new ArrayList<>();
    for (int i = 0; i < lista.size(); i++) {
      Object itemResultado = lista.get(i);
      Set set = this.bitValues(((ChoiceItem)itemResultado).value);
      // An item with no map (a null set) is skipped, just like an item whose set lacks the index.
      if (set != null && set.contains(((ParameterInfo)o).index)) {
        itemObject = itemResultado;
      } else {
        itemObject = null;
      }
      if (itemObject != null) listaFiltrada.add(itemObject);
    }
    return listaFiltrada;
  }

  public final boolean hasMappedItems() {
    ArrayList lista = this.config.formats;
    // Returns true as soon as one format item has a "mapa" value, and false for an empty formats
    // list.
    if (!lista.isEmpty()) {
      for (Object itemObject : lista) {
        if (this.bitValues(((ChoiceItem)itemObject).value) != null) {
          return true;
        }
      }
    }
    return false;
  }

  public final ArrayList<ParameterInfo> itemsWithMatches() {
    ArrayList lista = this.config.responses;
    ArrayList listaFiltrada = new ArrayList<>();
    for (int i = 0; i < lista.size(); i++) {
      Object itemResultado = lista.get(i);
      ArrayList list = this.matchingItems((ParameterInfo) itemResultado);
      // A response is kept only when some format item maps to its index, which costs one bitValues
      // call per response and item.
      if (!list.isEmpty()) listaFiltrada.add(itemResultado);
    }
    return listaFiltrada;
  }

  public final Set bitValues(int ecu) {
    Object mapValueObject;
    Integer ecuKey = ecu;
    ParameterMapper mapper = this;

    Object valueFromMap = mapper.byEcu.get(ecuKey);
    // An entry that is not a MapValue counts as absent, so the result is null.
    if (valueFromMap instanceof MapValue) {
      mapValueObject = (MapValue) valueFromMap;
    } else {
      mapValueObject = null;
    }
    MapValue mapValue = (MapValue) mapValueObject;

    if (mapValue == null) return null;

    Long rawValue = (Long) mapValue.values.get("mapa");
    // A MapValue without a "mapa" entry also yields null, which every caller here treats as "no
    // map".
    if (rawValue == null) return null;

    Integer mapBytes = mapper.config.footer.getInt("mapa");
    // The map width in bytes comes from the footer's "mapa" entry and defaults to 4, giving 32
    // bits.
    int byteCountForBitMap = (mapBytes != null ? mapBytes.intValue() : 4) * 8;
    ArrayList itemInIndexRange = new ArrayList<>();

    K4.b_2 indexRange = E.i_2.c0(0, byteCountForBitMap);
    K4.c_2 indexIterator = (K4.c_2) indexRange.iterator();
    while (indexIterator.R) {
      Object bitPosition = indexIterator.next();
      // Positions count from the most significant bit: with width 32 and rawValue 0x80000001,
      // positions 0 and 31 are set.
      boolean isBitSet = (rawValue >>> byteCountForBitMap - 1 - ((Number) bitPosition).intValue() & 1) == 1;
      if (isBitSet) itemInIndexRange.add(bitPosition);
    }

    ArrayList offsetBits = new ArrayList<>(r4.n_2.q0(itemInIndexRange));
    for (int i = 0; i < itemInIndexRange.size(); i++) {
      int currentBit = ((Number) itemInIndexRange.get(i)).intValue();
      // Offsetting by maxSize puts positions on the same scale as ParameterInfo.index: with
      // maxSize 193, positions 0 and 31 become 193 and 224.
      offsetBits.add(currentBit + mapper.config.maxSize);
    }
    return r4.l_2.e1(offsetBits);
  }
}

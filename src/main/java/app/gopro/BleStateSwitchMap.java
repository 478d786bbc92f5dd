package app.gopro;

// Maps BleState ordinals to the case labels of a switch over that enum.
public abstract class BleStateSwitchMap {
   public static final int[] $SwitchMap$app$gopro$BleState;

   static {
      // Ordinals 4 and 5 map to cases 1 and 2. Every other ordinal stays 0, the default branch.
      int[] map = new int[BleState.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[5] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$gopro$BleState = map;
   }
}

package app.ui3;

/**
 * Button contents of ComposeScreenBlock: "Salvar" for the edit field (kind 0), the report's
 * "Mandar para a moderação" (kind 5) and "Abrir no site" for a log (the default kind).
 */
public abstract class ScreenBlockButtons {
    public static final L0.a_2 save = new L0.a_2(-1520409822, DialogButtonLambda.saveButton, false);
    public static final L0.a_2 report = new L0.a_2(1436275107, new ReportLabel(), false);
    public static final L0.a_2 openOnSite = new L0.a_2(-906518233, DialogButtonLambda.openOnSiteButton, false);

    /** The report's confirm label (the text of a TextButton). */
    static final class ReportLabel implements E4.f_2 {
        @Override
        public final Object e(Object p1, Object p2, Object p3) {
            n0.d0_2 $this$TextButton = (n0.d0_2) p1;
            D0.p_2 $composer = (D0.p_2) p2;
            int $changed = ((Number) p3).intValue();
            $this$TextButton.getClass();
            if (($changed & 17) != 16 || !$composer.C()) {
                A0.D1_2.b("Mandar para a moderação", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
            } else {
                $composer.P();
            }
            return q4.n_2.a;
        }
    }
}

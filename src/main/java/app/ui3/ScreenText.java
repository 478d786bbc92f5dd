/*
 * Maps an integer index to one fixed block of content. The index is set when the object is built,
 * and when f is called with a $composer object and a Number, that index picks which switch case
 * runs. Thirty shared instances are made once as static fields, with indices 0 to 29. Most cases
 * pass a single Portuguese string literal to D1_2.b, while index 23 gets an action object and
 * passes it with TimeWindow.CONTENT to N0_2.e. The static updateField method is separate from the
 * instances and only forwards its arguments to SessionContent.updateLapValue.
 */
package app.ui3;

import A0.D1_2;
import A0.N0_2;
import D0.l_2;
import D0.p_2;
import E4.a_2;
import E4.e_2;
import I3.v_2;
import app.telemetry.DefaultValueProvider;
import q4.n_2;
import z1.t_2;

// Composable content blocks; the index picks which one is rendered.
public final class ScreenText implements e_2 {
    /**
     * Each constant below gets a distinct index from 0 to 29, in declaration order. Index 29
     * (videoOverlayLabel) has no case of its own and is served by the default branch of f.
     */
    public static final ScreenText newCarButton = new ScreenText(0);
    public static final ScreenText weightLabel = new ScreenText(1);
    public static final ScreenText kgUnit = new ScreenText(2);
    public static final ScreenText carNameLabel = new ScreenText(3);
    public static final ScreenText pilotNameLabel = new ScreenText(4);
    public static final ScreenText carModelLabel = new ScreenText(5);
    public static final ScreenText numeralLabel = new ScreenText(6);
    public static final ScreenText powerLabel = new ScreenText(7);
    public static final ScreenText cvUnit = new ScreenText(8);
    public static final ScreenText welcomeTitle = new ScreenText(9);
    public static final ScreenText beforeContinueNote = new ScreenText(10);
    public static final ScreenText gpsChronometerNote = new ScreenText(11);
    public static final ScreenText locationPrivacyNote = new ScreenText(12);
    public static final ScreenText discardChangesTitle = new ScreenText(13);
    public static final ScreenText layoutLostNote = new ScreenText(14);
    public static final ScreenText loggerModeNote = new ScreenText(15);
    public static final ScreenText phoneOnlyNote = new ScreenText(16);
    public static final ScreenText telemetrySiteLink = new ScreenText(17);
    public static final ScreenText helpAndSupportLabel = new ScreenText(18);
    public static final ScreenText emptyAction = new ScreenText(19);
    public static final ScreenText denySessionTitle = new ScreenText(20);
    public static final ScreenText referenceLapMissingTitle = new ScreenText(21);
    public static final ScreenText importLapNote = new ScreenText(22);
    public static final ScreenText lapSourcePicker = new ScreenText(23);
    public static final ScreenText cutLapTitle = new ScreenText(24);
    public static final ScreenText excelSpreadsheetLabel = new ScreenText(25);
    public static final ScreenText csvDecimalLabel = new ScreenText(26);
    public static final ScreenText logSpreadsheetLabel = new ScreenText(27);
    public static final ScreenText lapTableExcelLabel = new ScreenText(28);
    public static final ScreenText videoOverlayLabel = new ScreenText(29);
    /**
     * Read on every call to f to choose the switch case. It is final, so an instance always
     * renders the same block. No range check is made: the constructor accepts any int, and a
     * negative value or one above 28 falls through to the default branch.
     */
    public final int index;

    /**
     * Public, so callers can build extra instances. new ScreenText(3) behaves exactly like
     * carNameLabel, and new ScreenText(99) behaves like videoOverlayLabel through the default
     * case.
     */
    public ScreenText(int index) {
        this.index = index;
    }

    /**
     * Every case starts the same way: obj is cast to p_2 and obj2 is read as a Number. Each case
     * then either calls only $composer.P() or emits its content, and it returns n_2.a. The return
     * value never depends on the index, so callers can't use it to tell which case ran.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        // The case numbers line up one-to-one with the static constants above. Adding a constant
        // needs a matching case here, or it silently falls into the default and shows the last
        // string.
        switch (index) {
            case 0: {
                // If obj is not a p_2 this cast throws ClassCastException before anything is
                // emitted. This holds the same way in every case.
                p_2 $composer = (p_2) obj;
                // obj2 must be a Number. A null obj2 fails with NullPointerException on intValue,
                // and any other type fails the cast.
                int $changed = ((Number) obj2).intValue();
                // This test keeps only the low two bits of $changed and continues only when they
                // equal 2. For example, 2 and 6 both give 2, so $composer.C() is consulted. With
                // 3, 3 & 3 gives 3, so the content is always emitted. Only when both conditions
                // hold is P() called instead of the content call.
                if (($changed & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    // The plain pattern used by most cases is a literal string, null or zero for
                    // every optional slot, then $composer, 6, 0 and 131070. Cases that fill
                    // optional slots pass different trailing integers. In each shown case these
                    // integers change together with the arguments supplied, so the two should be
                    // edited as a pair.
                    D1_2.b("+ Novo carro", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                }
                // All thirty branches return this same object, whatever they emitted.
                return n_2.a;
            }
            case 1: {
                p_2 $composer2 = (p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) == 2 && $composer2.C()) {
                    $composer2.P();
                } else {
                    D1_2.b("Peso (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 2: {
                p_2 $composer3 = (p_2) obj;
                int $changed3 = ((Number) obj2).intValue();
                if (($changed3 & 3) == 2 && $composer3.C()) {
                    $composer3.P();
                } else {
                    D1_2.b("kg", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 3: {
                p_2 $composer4 = (p_2) obj;
                int $changed4 = ((Number) obj2).intValue();
                if (($changed4 & 3) == 2 && $composer4.C()) {
                    $composer4.P();
                } else {
                    D1_2.b("Nome do carro", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 4: {
                p_2 $composer5 = (p_2) obj;
                int $changed5 = ((Number) obj2).intValue();
                if (($changed5 & 3) == 2 && $composer5.C()) {
                    $composer5.P();
                } else {
                    D1_2.b("Piloto (o nome no ranking)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 5: {
                p_2 $composer6 = (p_2) obj;
                int $changed6 = ((Number) obj2).intValue();
                if (($changed6 & 3) == 2 && $composer6.C()) {
                    $composer6.P();
                } else {
                    D1_2.b("Modelo do carro", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 6: {
                p_2 $composer7 = (p_2) obj;
                int $changed7 = ((Number) obj2).intValue();
                if (($changed7 & 3) == 2 && $composer7.C()) {
                    $composer7.P();
                } else {
                    D1_2.b("Numeral", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 7: {
                p_2 $composer8 = (p_2) obj;
                int $changed8 = ((Number) obj2).intValue();
                if (($changed8 & 3) == 2 && $composer8.C()) {
                    $composer8.P();
                } else {
                    D1_2.b("Potência", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 8: {
                p_2 $composer9 = (p_2) obj;
                int $changed9 = ((Number) obj2).intValue();
                if (($changed9 & 3) == 2 && $composer9.C()) {
                    $composer9.P();
                } else {
                    D1_2.b("cv", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 9: {
                p_2 $composer10 = (p_2) obj;
                int $changed10 = ((Number) obj2).intValue();
                if (($changed10 & 3) == 2 && $composer10.C()) {
                    $composer10.P();
                } else {
                    D1_2.b("Bem-vindo ao BTT Suite", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 10: {
                p_2 $composer11 = (p_2) obj;
                int $changed11 = ((Number) obj2).intValue();
                if (($changed11 & 3) == 2 && $composer11.C()) {
                    $composer11.P();
                } else {
                    D1_2.b("Antes de continuar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 11: {
                p_2 $composer12 = (p_2) obj;
                int $changed12 = ((Number) obj2).intValue();
                if (($changed12 & 3) == 2 && $composer12.C()) {
                    $composer12.P();
                } else {
                    D1_2.b("O GPS é o cronômetro", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 12: {
                p_2 $composer13 = (p_2) obj;
                int $changed13 = ((Number) obj2).intValue();
                if (($changed13 & 3) == 2 && $composer13.C()) {
                    $composer13.P();
                } else {
                    // Unlike the plain cases, this one and the two later cases that pass v_2.S(15)
                    // or v_2.S(16) fill the fourth argument. They also pass 3078 and 131062 in
                    // place of 6 and 131070. The string here is the longest in the class, and it
                    // holds two embedded newline pairs that split it into paragraphs.
                    D1_2.b("O BTT Suite usa a localização do celular para marcar as voltas e as parciais, medir as arrancadas e desenhar o traçado das pistas. Ela só é lida com o app aberto ou com a notificação dele na tela (sessão gravando ou sessão automática ligada), e só sai do celular nas sessões que você mandar para o site.\n\nNa pergunta a seguir, escolha a localização exata: com a aproximada não dá para cronometrar.", null, 0L, v_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 3078, 0, 131062);
                }
                return n_2.a;
            }
            case 13: {
                p_2 $composer14 = (p_2) obj;
                int $changed14 = ((Number) obj2).intValue();
                if (($changed14 & 3) == 2 && $composer14.C()) {
                    $composer14.P();
                } else {
                    // Cases 13, 21 and 24 share this exact shape: t_2.W in the fifth slot,
                    // v_2.R(0.6d) in the seventh, and trailing integers 12779526 and 130910. Only
                    // the uppercase text differs among the three.
                    D1_2.b("SAIR SEM SALVAR?", null, 0L, 0L, t_2.W, null, v_2.R(0.6d), null, 0L, 0, false, 0, 0, null, $composer14, 12779526, 0, 130910);
                }
                return n_2.a;
            }
            case 14: {
                p_2 $composer15 = (p_2) obj;
                int $changed15 = ((Number) obj2).intValue();
                if (($changed15 & 3) == 2 && $composer15.C()) {
                    $composer15.P();
                } else {
                    D1_2.b("As mudanças no traçado se perdem.", null, 0L, v_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 3078, 0, 131062);
                }
                return n_2.a;
            }
            case 15: {
                p_2 $composer16 = (p_2) obj;
                int $changed16 = ((Number) obj2).intValue();
                if (($changed16 & 3) == 2 && $composer16.C()) {
                    $composer16.P();
                } else {
                    D1_2.b("Trocar a interface para o modo Logger", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 16: {
                p_2 $composer17 = (p_2) obj;
                int $changed17 = ((Number) obj2).intValue();
                if (($changed17 & 3) == 2 && $composer17.C()) {
                    $composer17.P();
                } else {
                    D1_2.b("Usar só o celular (GPS e acelerômetro)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 17: {
                p_2 $composer18 = (p_2) obj;
                int $changed18 = ((Number) obj2).intValue();
                if (($changed18 & 3) == 2 && $composer18.C()) {
                    $composer18.P();
                } else {
                    D1_2.b("Telemetria no site ↗", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 18: {
                p_2 $composer19 = (p_2) obj;
                int $changed19 = ((Number) obj2).intValue();
                if (($changed19 & 3) == 2 && $composer19.C()) {
                    $composer19.P();
                } else {
                    // This is the only text case that passes 0 rather than 6 as the integer after
                    // $composer, while every other argument matches the plain pattern.
                    D1_2.b("Ajuda e suporte", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 0, 0, 131070);
                }
                return n_2.a;
            }
            case 19: {
                p_2 $composer20 = (p_2) obj;
                int $changed20 = ((Number) obj2).intValue();
                // This index has no else branch. When the test fails nothing is emitted at all, so
                // emptyAction produces no content either way and only returns n_2.a.
                if (($changed20 & 3) == 2 && $composer20.C()) {
                    $composer20.P();
                }
                return n_2.a;
            }
            case 20: {
                p_2 $composer21 = (p_2) obj;
                int $changed21 = ((Number) obj2).intValue();
                if (($changed21 & 3) == 2 && $composer21.C()) {
                    $composer21.P();
                } else {
                    // This case supplies t_2.W like cases 13, 21 and 24 but leaves the seventh
                    // slot at 0L. That is why its trailing integers, 196614 and 131038, match
                    // neither of the other groups.
                    D1_2.b("DENUNCIAR A SESSÃO", null, 0L, 0L, t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 196614, 0, 131038);
                }
                return n_2.a;
            }
            case 21: {
                p_2 $composer22 = (p_2) obj;
                int $changed22 = ((Number) obj2).intValue();
                if (($changed22 & 3) == 2 && $composer22.C()) {
                    $composer22.P();
                } else {
                    D1_2.b("VOLTA DE REFERÊNCIA NÃO SELECIONADA", null, 0L, 0L, t_2.W, null, v_2.R(0.6d), null, 0L, 0, false, 0, 0, null, $composer22, 12779526, 0, 130910);
                }
                return n_2.a;
            }
            case 22: {
                p_2 $composer23 = (p_2) obj;
                int $changed23 = ((Number) obj2).intValue();
                if (($changed23 & 3) == 2 && $composer23.C()) {
                    $composer23.P();
                } else {
                    D1_2.b("Importe uma volta do ranking ou, só nesta sessão, use a melhor dela.", null, 0L, v_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 3078, 0, 131062);
                }
                return n_2.a;
            }
            case 23: {
                p_2 $composer24 = (p_2) obj;
                int $changed24 = ((Number) obj2).intValue();
                if (($changed24 & 3) == 2 && $composer24.C()) {
                    $composer24.P();
                } else {
                    // V is called with a fixed number before the lookup, and q(false) is called
                    // after it. Both happen only on this branch, so the pair always brackets the
                    // L()/f0 step together.
                    $composer24.V(1912477145);
                    // The value from L() is used directly unless it equals l_2.a. In that case a
                    // new DefaultValueProvider(6) is built and passed to f0 first, and the new
                    // object becomes the action for this call.
                    Object objL = $composer24.L();
                    // The comparison is by reference against l_2.a, so only that exact object
                    // triggers creating and storing a new provider.
                    if (objL == l_2.a) {
                        objL = new DefaultValueProvider(6);
                        $composer24.f0(objL);
                    }
                    // The cast requires whatever L() returned, or the freshly built
                    // DefaultValueProvider, to be an a_2. A stored value of another type would
                    // throw ClassCastException here.
                    a_2 action = (a_2) objL;
                    // This runs after the action is resolved and before N0_2.e is called. Moving
                    // it below the N0_2.e call would change the order the $composer object sees
                    // these calls in.
                    $composer24.q(false);
                    // This is the only case that does not call D1_2.b. The action object goes in
                    // the first slot and TimeWindow.CONTENT in the seventh, with 805306374 and 510
                    // as the trailing integers.
                    N0_2.e(action, null, false, null, null, null, TimeWindow.CONTENT, $composer24, 805306374, 510);
                }
                return n_2.a;
            }
            case 24: {
                p_2 $composer25 = (p_2) obj;
                int $changed25 = ((Number) obj2).intValue();
                if (($changed25 & 3) == 2 && $composer25.C()) {
                    $composer25.P();
                } else {
                    D1_2.b("VOLTA RECORTADA", null, 0L, 0L, t_2.W, null, v_2.R(0.6d), null, 0L, 0, false, 0, 0, null, $composer25, 12779526, 0, 130910);
                }
                return n_2.a;
            }
            case 25: {
                p_2 $composer26 = (p_2) obj;
                int $changed26 = ((Number) obj2).intValue();
                if (($changed26 & 3) == 2 && $composer26.C()) {
                    $composer26.P();
                } else {
                    D1_2.b("Planilha para o Excel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 26: {
                p_2 $composer27 = (p_2) obj;
                int $changed27 = ((Number) obj2).intValue();
                if (($changed27 & 3) == 2 && $composer27.C()) {
                    $composer27.P();
                } else {
                    D1_2.b("CSV (ponto decimal)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 27: {
                p_2 $composer28 = (p_2) obj;
                int $changed28 = ((Number) obj2).intValue();
                if (($changed28 & 3) == 2 && $composer28.C()) {
                    $composer28.P();
                } else {
                    D1_2.b("Planilha do log (Excel)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer28, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 28: {
                p_2 $composer29 = (p_2) obj;
                int $changed29 = ((Number) obj2).intValue();
                if (($changed29 & 3) == 2 && $composer29.C()) {
                    $composer29.P();
                } else {
                    D1_2.b("Tabela das voltas (Excel)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 6, 0, 131070);
                }
                return n_2.a;
            }
            // Catches index 29 and any out-of-range index, including negatives and values above
            // 29, because the constructor never checks the value. All of them show the same last
            // string.
            default: {
                p_2 $composer30 = (p_2) obj;
                int $changed30 = ((Number) obj2).intValue();
                if (($changed30 & 3) == 2 && $composer30.C()) {
                    $composer30.P();
                } else {
                    D1_2.b("Para programas de vídeo (Telemetry Overlay…)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 6, 0, 131070);
                }
                return n_2.a;
            }
        }
    }

    /** SessionContent.updateLapValue under the name InputChangeHandler (the alarm fields' typing) calls. */
    public static final void updateField(app.telemetry.AppController app, D0.b0_2 allItems, int index, D0.b0_2 snapMin, D0.b0_2 snapMax) {
        // All five arguments pass through unchanged, and the method returns nothing. Any null
        // handling or bounds checks on index belong to SessionContent.updateLapValue, not to this
        // wrapper.
        SessionContent.updateLapValue(app, allItems, index, snapMin, snapMax);
    }
}

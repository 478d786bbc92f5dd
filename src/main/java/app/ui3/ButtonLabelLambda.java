/*
 * Supplies 23 shared three-argument callbacks, each chosen by an integer kind, that hand fixed
 * Portuguese text to A0.D1_2.b or to UiComponents helpers: a single label for text-button slots, a
 * caption plus description pair, an empty-list message, a description line, or, in one case, a
 * call with no text. Method e switches on kind and casts its three Object arguments to a scope
 * type, a D0.p_2 and an int. It then either makes the content call or calls P() on the D0.p_2
 * instead. Every branch ends by returning q4.n_2.a.
 */
package app.ui3;

/**
 * One object per case stands in for a separate class per label; only an instance's kind decides
 * what e produces, so two instances with the same kind behave identically.
 */
public final class ButtonLabelLambda implements E4.f_2 {
    /**
     * Singletons numbered 0 through 22 in order; each constructor argument is the case label it
     * reaches in e, so renumbering changes which text a reference shows. okButton and okButtonAlt
     * both show "Ok", and cancelButton, cancelButtonAlt and cancelButtonDefault all show
     * "Cancelar"; cancelButtonDefault (22) has no case of its own and reaches the default branch.
     */
    public static final ButtonLabelLambda saveDownloadsButton = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda shareButton = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda okButton = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda okButtonAlt = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda spacerItem = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda recordLapHint = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda importTrackHint = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda downloadTrackHint = new ButtonLabelLambda(7);
    public static final ButtonLabelLambda noTracksRanking = new ButtonLabelLambda(8);
    public static final ButtonLabelLambda emailButton = new ButtonLabelLambda(9);
    public static final ButtonLabelLambda enterButton = new ButtonLabelLambda(10);
    public static final ButtonLabelLambda cancelButton = new ButtonLabelLambda(11);
    public static final ButtonLabelLambda noLapsItem = new ButtonLabelLambda(12);
    public static final ButtonLabelLambda pendingLapItem = new ButtonLabelLambda(13);
    public static final ButtonLabelLambda noTimesItem = new ButtonLabelLambda(14);
    public static final ButtonLabelLambda gpsCheckedNote = new ButtonLabelLambda(15);
    public static final ButtonLabelLambda loadingItem = new ButtonLabelLambda(16);
    public static final ButtonLabelLambda closeButton = new ButtonLabelLambda(17);
    public static final ButtonLabelLambda cancelButtonAlt = new ButtonLabelLambda(18);
    public static final ButtonLabelLambda closeButtonAlt = new ButtonLabelLambda(19);
    public static final ButtonLabelLambda viewOnSiteButton = new ButtonLabelLambda(20);
    public static final ButtonLabelLambda markButton = new ButtonLabelLambda(21);
    public static final ButtonLabelLambda cancelButtonDefault = new ButtonLabelLambda(22);
    /**
     * Selector for the switch in e: values 0 to 21 each have a case, and every other value,
     * including 22 and any negative number, falls to the default "Cancelar" branch.
     */
    public final int kind;

    /**
     * The constructor is public and checks no range, so an instance built with any int works and
     * an out-of-range kind simply yields the default branch's output.
     */
    public ButtonLabelLambda(int i) {
        this.kind = i;
    }

    /**
     * obj must be the scope type of the chosen branch: n0.d0_2 for button labels, o0.c_2 for list
     * items and n0.v_2 for the caption boxes. obj2 must be a D0.p_2 and obj3 a Number, or a
     * ClassCastException is thrown before any content call. The else path runs only when
     * (readValue & 17) equals 16 and C() returns true. For example, readValue 16 with C() true
     * calls P() and nothing else, while readValue 17 gives 17 & 17 = 17, not 16, so the content
     * call runs without consulting C(); readValue 0 behaves the same way.
     */
    @Override // E4.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3, 9 to 11 and 17 to 21, plus the default, share this shape and
                // differ only in the label literal; each passes the same argument list to
                // A0.D1_2.b, including 6, 0 and 131070, so changing a label means editing only its
                // string.
                n0.d0_2 rowScope = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                // obj3 only has to be a Number; intValue() converts it, so a Long or Double is
                // narrowed rather than rejected.
                int readValue = ((Number) obj3).intValue();
                F4.j_2.e(rowScope, "$this$TextButton");
                // The ternary reduces to !((readValue & 17) == 16 && composer.C()); because &&
                // short-circuits, C() is evaluated only when the masked value is exactly 16.
                if (((readValue & 17) == 16 && composer.C()) ? false : true) {
                    A0.D1_2.b("Salvar em Downloads", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // P() is called in place of the label call, and the method still returns
                    // q4.n_2.a below.
                    composer.P();
                    break;
                }
            case 1:
                n0.d0_2 rowScope2 = (n0.d0_2) obj;
                D0.p_2 composer2 = (D0.p_2) obj2;
                int readValue2 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope2, "$this$TextButton");
                if (((readValue2 & 17) == 16 && composer2.C()) ? false : true) {
                    A0.D1_2.b("Compartilhar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            // Kinds 2 and 3 produce identical output; the two branches differ only in local
            // variable names.
            case 2:
                n0.d0_2 rowScope3 = (n0.d0_2) obj;
                D0.p_2 composer3 = (D0.p_2) obj2;
                int readValue3 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope3, "$this$TextButton");
                if (((readValue3 & 17) == 16 && composer3.C()) ? false : true) {
                    A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                n0.d0_2 rowScope4 = (n0.d0_2) obj;
                D0.p_2 composer4 = (D0.p_2) obj2;
                int readValue4 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope4, "$this$TextButton");
                if (((readValue4 & 17) == 16 && composer4.C()) ? false : true) {
                    A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            // Only branch that passes no text: it hands n0.c_2.b the D0.p_2 object and the result
            // of androidx.compose.foundation.layout.c_2.d applied to P0.m_2.a and 80.
            case 4:
                o0.c_2 itemScope = (o0.c_2) obj;
                D0.p_2 composer5 = (D0.p_2) obj2;
                int readValue5 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope, "$this$item");
                if (((readValue5 & 17) == 16 && composer5.C()) ? false : true) {
                    n0.c_2.b(composer5, androidx.compose.foundation.layout.c_2.d(P0.m_2.a, 80));
                    break;
                } else {
                    composer5.P();
                    break;
                }
            // Kinds 5, 6 and 7 take an n0.v_2 scope, passed to F4.j_2.e with "$this$Caixa", and
            // make two calls in fixed order, Caption before Description.
            case 5:
                n0.v_2 columnScope = (n0.v_2) obj;
                D0.p_2 composer6 = (D0.p_2) obj2;
                int readValue6 = ((Number) obj3).intValue();
                F4.j_2.e(columnScope, "$this$Caixa");
                if (((readValue6 & 17) == 16 && composer6.C()) ? false : true) {
                    // Both helpers get the same trailing arguments 0L, 6 and 2 here as in every
                    // other Caption and Description call in this method.
                    UiComponents.Caption("Gravar uma volta de reconhecimento", 0L, composer6, 6, 2);
                    UiComponents.Description("Uma volta lenta pelo meio da pista, marcando as parciais.", 0L, composer6, 6, 2);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            case 6:
                n0.v_2 columnScope2 = (n0.v_2) obj;
                D0.p_2 composer7 = (D0.p_2) obj2;
                int readValue7 = ((Number) obj3).intValue();
                F4.j_2.e(columnScope2, "$this$Caixa");
                if (((readValue7 & 17) == 16 && composer7.C()) ? false : true) {
                    UiComponents.Caption("Importar um traçado", 0L, composer7, 6, 2);
                    // The escaped quotes make the quote characters around Chegada part of the
                    // shown text.
                    UiComponents.Description("KML/KMZ (Google Earth ou My Maps), GPX, GeoJSON ou CSV. Um marcador \"Chegada\" vira a linha de chegada; os outros, parciais.", 0L, composer7, 6, 2);
                    break;
                } else {
                    composer7.P();
                    break;
                }
            case 7:
                n0.v_2 columnScope3 = (n0.v_2) obj;
                D0.p_2 composer8 = (D0.p_2) obj2;
                int readValue8 = ((Number) obj3).intValue();
                F4.j_2.e(columnScope3, "$this$Caixa");
                if (((readValue8 & 17) == 16 && composer8.C()) ? false : true) {
                    UiComponents.Caption("Baixar do banco de pistas", 0L, composer8, 6, 2);
                    UiComponents.Description("As pistas do site, das mais perto para as mais longe.", 0L, composer8, 6, 2);
                    break;
                } else {
                    composer8.P();
                    break;
                }
            // Kinds 8, 12 and 14 are list items that pass one message to UiComponents.EmptyMessage
            // with only 6 after it, unlike Caption and Description, which also take 0L and 2.
            case 8:
                o0.c_2 itemScope2 = (o0.c_2) obj;
                D0.p_2 composer9 = (D0.p_2) obj2;
                int readValue9 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope2, "$this$item");
                if (((readValue9 & 17) == 16 && composer9.C()) ? false : true) {
                    UiComponents.EmptyMessage("Nenhum autódromo no ranking ainda.", composer9, 6);
                    break;
                } else {
                    composer9.P();
                    break;
                }
            case 9:
                n0.d0_2 rowScope5 = (n0.d0_2) obj;
                D0.p_2 composer10 = (D0.p_2) obj2;
                int readValue10 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope5, "$this$TextButton");
                if (((readValue10 & 17) == 16 && composer10.C()) ? false : true) {
                    A0.D1_2.b("Mandar por e-mail", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.P();
                    break;
                }
            case 10:
                n0.d0_2 rowScope6 = (n0.d0_2) obj;
                D0.p_2 composer11 = (D0.p_2) obj2;
                int readValue11 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope6, "$this$TextButton");
                if (((readValue11 & 17) == 16 && composer11.C()) ? false : true) {
                    A0.D1_2.b("Entrar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.P();
                    break;
                }
            case 11:
                n0.d0_2 rowScope7 = (n0.d0_2) obj;
                D0.p_2 composer12 = (D0.p_2) obj2;
                int readValue12 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope7, "$this$TextButton");
                if (((readValue12 & 17) == 16 && composer12.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.P();
                    break;
                }
            case 12:
                o0.c_2 itemScope3 = (o0.c_2) obj;
                D0.p_2 composer13 = (D0.p_2) obj2;
                int readValue13 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope3, "$this$item");
                if (((readValue13 & 17) == 16 && composer13.C()) ? false : true) {
                    UiComponents.EmptyMessage("Ninguém tem volta pública nesta pista ainda.", composer13, 6);
                    break;
                } else {
                    composer13.P();
                    break;
                }
            // Kinds 13, 15 and 16 are list items that show only a description line through
            // UiComponents.Description, with no caption.
            case 13:
                o0.c_2 itemScope4 = (o0.c_2) obj;
                D0.p_2 composer14 = (D0.p_2) obj2;
                int readValue14 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope4, "$this$item");
                if (((readValue14 & 17) == 16 && composer14.C()) ? false : true) {
                    UiComponents.Description("Em análise: a volta nova que a moderação do site ainda não aprovou (ela já conta no ranking).", 0L, composer14, 6, 2);
                    break;
                } else {
                    composer14.P();
                    break;
                }
            case 14:
                o0.c_2 itemScope5 = (o0.c_2) obj;
                D0.p_2 composer15 = (D0.p_2) obj2;
                int readValue15 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope5, "$this$item");
                if (((readValue15 & 17) == 16 && composer15.C()) ? false : true) {
                    UiComponents.EmptyMessage("Ninguém tem tempo público nesta prova ainda.", composer15, 6);
                    break;
                } else {
                    composer15.P();
                    break;
                }
            case 15:
                o0.c_2 itemScope6 = (o0.c_2) obj;
                D0.p_2 composer16 = (D0.p_2) obj2;
                int readValue16 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope6, "$this$item");
                if (((readValue16 & 17) == 16 && composer16.C()) ? false : true) {
                    // The literal begins with a non-ASCII check-mark character, so the source must
                    // stay in an encoding that preserves it.
                    UiComponents.Description("✓ = conferida pelo acelerômetro.", 0L, composer16, 6, 2);
                    break;
                } else {
                    composer16.P();
                    break;
                }
            case 16:
                o0.c_2 itemScope7 = (o0.c_2) obj;
                D0.p_2 composer17 = (D0.p_2) obj2;
                int readValue17 = ((Number) obj3).intValue();
                F4.j_2.e(itemScope7, "$this$item");
                if (((readValue17 & 17) == 16 && composer17.C()) ? false : true) {
                    UiComponents.Description("Carregando...", 0L, composer17, 6, 2);
                    break;
                } else {
                    composer17.P();
                    break;
                }
            case 17:
                n0.d0_2 rowScope8 = (n0.d0_2) obj;
                D0.p_2 composer18 = (D0.p_2) obj2;
                int readValue18 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope8, "$this$TextButton");
                if (((readValue18 & 17) == 16 && composer18.C()) ? false : true) {
                    A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.P();
                    break;
                }
            // Kind 18 repeats kind 11's "Cancelar" and kind 19 repeats kind 17's "Fechar"; these
            // pairs differ only by kind.
            case 18:
                n0.d0_2 rowScope9 = (n0.d0_2) obj;
                D0.p_2 composer19 = (D0.p_2) obj2;
                int readValue19 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope9, "$this$TextButton");
                if (((readValue19 & 17) == 16 && composer19.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.P();
                    break;
                }
            case 19:
                n0.d0_2 rowScope10 = (n0.d0_2) obj;
                D0.p_2 composer20 = (D0.p_2) obj2;
                int readValue20 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope10, "$this$TextButton");
                if (((readValue20 & 17) == 16 && composer20.C()) ? false : true) {
                    A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.P();
                    break;
                }
            case 20:
                n0.d0_2 rowScope11 = (n0.d0_2) obj;
                D0.p_2 composer21 = (D0.p_2) obj2;
                int readValue21 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope11, "$this$TextButton");
                if (((readValue21 & 17) == 16 && composer21.C()) ? false : true) {
                    A0.D1_2.b("Ver no site", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.P();
                    break;
                }
            case 21:
                n0.d0_2 rowScope12 = (n0.d0_2) obj;
                D0.p_2 composer22 = (D0.p_2) obj2;
                int readValue22 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope12, "$this$TextButton");
                if (((readValue22 & 17) == 16 && composer22.C()) ? false : true) {
                    A0.D1_2.b("Marcar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.P();
                    break;
                }
            // Reached by cancelButtonDefault (22) and by any kind outside 0 to 21; it still casts
            // obj to n0.d0_2, so such instances need a button-row scope.
            default:
                n0.d0_2 rowScope13 = (n0.d0_2) obj;
                D0.p_2 composer23 = (D0.p_2) obj2;
                int readValue23 = ((Number) obj3).intValue();
                F4.j_2.e(rowScope13, "$this$TextButton");
                if (((readValue23 & 17) == 16 && composer23.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                    break;
                } else {
                    composer23.P();
                    break;
                }
        }
        // Single return for every branch, reached after each break whether the content call or P()
        // ran.
        return q4.n_2.a;
    }
}

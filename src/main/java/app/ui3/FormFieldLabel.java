/*
 * Maps an int index to one fixed Portuguese label and hands that string to D1_2.b, together with
 * the composer received by f. Thirty shared instances are built once in the static block, one for
 * each index from 0 to 29. Every branch first tests the low two bits of p1. If they equal 2 and
 * composer.C() is true, the branch calls composer.P() and returns n_2.a without passing any text.
 * Several indices carry the same string, and index 29 has no case of its own, so it is handled by
 * default.
 */
package app.ui3;

import A0.D1_2;
import D0.p_2;
import E4.e_2;
import q4.n_2;
import z1.t_2;

/**
 * Rótulos fixos dos campos e botões do app; cada instância desenha o texto escolhido pelo índice.
 */
public final class FormFieldLabel implements e_2 {
    /**
     * Index 0, which passes "Endereço". It is assigned near the end of the static block. The order
     * is harmless because each constant depends only on its own index.
     */
    public static final FormFieldLabel ADDRESS;
    /**
     * Index 1, which passes "Porta".
     */
    public static final FormFieldLabel PORT;
    /**
     * Index 2, which passes the optional adapter network label.
     */
    public static final FormFieldLabel WIFI_NETWORK;
    /**
     * Index 3, which passes "Seu nome (aparece no site)". DISPLAY_NAME_ALT at index 7 carries the
     * identical text.
     */
    public static final FormFieldLabel DISPLAY_NAME;
    public static final FormFieldLabel PROFILE_HANDLE;
    /**
     * Index 5, which passes the messaging-number label ending in "(opcional)". Index 17 has the
     * same label without that suffix.
     */
    public static final FormFieldLabel PHONE;
    /**
     * Index 6, which passes a sample phone-number text. That text is repeated word for word by
     * PHONE_ALT at index 18.
     */
    public static final FormFieldLabel PHONE_PLACEHOLDER;
    /**
     * Index 7. Its text is the same as index 3 but is written separately in case 7, so editing one
     * label leaves the other unchanged.
     */
    public static final FormFieldLabel DISPLAY_NAME_ALT;
    /**
     * Index 8, which passes "E-mail (para recuperar a senha)". Index 13 passes the same string.
     */
    public static final FormFieldLabel EMAIL_FIELD;
    /**
     * Index 9, which passes "Sua senha".
     */
    public static final FormFieldLabel PASSWORD_FIELD;
    /**
     * Index 10, which passes "Procurar".
     */
    public static final FormFieldLabel SEARCH_FIELD;
    /**
     * Index 11, which passes "Mandar ao banco de pistas".
     */
    public static final FormFieldLabel TRACK_BANK_ACTION;
    /**
     * Index 12, which passes "Nome da pista".
     */
    public static final FormFieldLabel TRACK_NAME_FIELD;
    /**
     * Index 13, with text identical to EMAIL_FIELD at index 8.
     */
    public static final FormFieldLabel EMAIL_FIELD_RECOVERY;
    /**
     * Index 14, which passes "Cidade / estado (opcional)".
     */
    public static final FormFieldLabel CITY_FIELD;
    /**
     * Index 15, the social-profile label without a suffix. Index 20 is the same label with "
     * (opcional)" appended.
     */
    public static final FormFieldLabel INSTAGRAM_FIELD;
    public static final FormFieldLabel PROFILE_HANDLE_ALT;
    /**
     * Index 17, the messaging label without "(opcional)". Compare PHONE at index 5.
     */
    public static final FormFieldLabel WHATSAPP_FIELD;
    /**
     * Index 18, with the same sample phone-number text as index 6.
     */
    public static final FormFieldLabel PHONE_ALT;
    /**
     * Index 19, which passes "Código de senha nova".
     */
    public static final FormFieldLabel NEW_PASSWORD_CODE;
    /**
     * Index 20, the optional form of the index 15 label.
     */
    public static final FormFieldLabel INSTAGRAM_OPTIONAL;
    /**
     * Index 21, which passes "Nome". This is the same string that default produces for
     * NAME_DEFAULT.
     */
    public static final FormFieldLabel NAME_LABEL;
    /**
     * Index 22, which passes a single dash character. Index 23 passes the identical dash.
     */
    public static final FormFieldLabel DASH_PLACEHOLDER;
    /**
     * Index 23, a second instance that gives the same dash output as index 22.
     */
    public static final FormFieldLabel DASH_PLACEHOLDER_ALT;
    /**
     * Index 24, which passes "PIN (4 dígitos)". Index 27 passes the same text.
     */
    public static final FormFieldLabel PIN_FIELD;
    /**
     * Index 25, which passes "SESSÃO CRIADA". It is one of only two branches that also supply
     * t_2.W.
     */
    public static final FormFieldLabel SESSION_CREATED_BUTTON;
    /**
     * Index 26, which passes a notice text containing a quoted sample phrase.
     */
    public static final FormFieldLabel WARNING_TEXT;
    /**
     * Index 27, with the same text as PIN_FIELD at index 24.
     */
    public static final FormFieldLabel PIN_FIELD_ALT;
    /**
     * Index 28, which passes "CRIAR SESSÃO AO VIVO". Like index 25, it supplies t_2.W.
     */
    public static final FormFieldLabel CREATE_LIVE_SESSION_BUTTON;
    /**
     * Index 29. There is no case 29, so f falls through to default and passes "Nome".
     */
    public static final FormFieldLabel NAME_DEFAULT;

    // índice do rótulo a desenhar
    public final int switching_field;

    /**
     * The index is not range-checked. An instance built with a value outside 0 to 28 produces the
     * same text as NAME_DEFAULT.
     */
    public FormFieldLabel(int i) {
        this.switching_field = i;
    }

    static {
        // Runs once when the class is first initialized. Assignment order does not matter, because
        // each constant depends only on its own index, even though indices 2, 1, 0 and 29 are
        // assigned last.
        DISPLAY_NAME = new FormFieldLabel(3);
        PROFILE_HANDLE = new FormFieldLabel(4);
        PHONE = new FormFieldLabel(5);
        PHONE_PLACEHOLDER = new FormFieldLabel(6);
        DISPLAY_NAME_ALT = new FormFieldLabel(7);
        EMAIL_FIELD = new FormFieldLabel(8);
        PASSWORD_FIELD = new FormFieldLabel(9);
        SEARCH_FIELD = new FormFieldLabel(10);
        TRACK_BANK_ACTION = new FormFieldLabel(11);
        TRACK_NAME_FIELD = new FormFieldLabel(12);
        EMAIL_FIELD_RECOVERY = new FormFieldLabel(13);
        CITY_FIELD = new FormFieldLabel(14);
        INSTAGRAM_FIELD = new FormFieldLabel(15);
        PROFILE_HANDLE_ALT = new FormFieldLabel(16);
        WHATSAPP_FIELD = new FormFieldLabel(17);
        PHONE_ALT = new FormFieldLabel(18);
        NEW_PASSWORD_CODE = new FormFieldLabel(19);
        INSTAGRAM_OPTIONAL = new FormFieldLabel(20);
        NAME_LABEL = new FormFieldLabel(21);
        DASH_PLACEHOLDER = new FormFieldLabel(22);
        DASH_PLACEHOLDER_ALT = new FormFieldLabel(23);
        PIN_FIELD = new FormFieldLabel(24);
        SESSION_CREATED_BUTTON = new FormFieldLabel(25);
        WARNING_TEXT = new FormFieldLabel(26);
        PIN_FIELD_ALT = new FormFieldLabel(27);
        CREATE_LIVE_SESSION_BUTTON = new FormFieldLabel(28);
        WIFI_NETWORK = new FormFieldLabel(2);
        PORT = new FormFieldLabel(1);
        ADDRESS = new FormFieldLabel(0);
        NAME_DEFAULT = new FormFieldLabel(29);
    }

    @Override
    public final Object f(Object p0, Object p1) {
        // default sits between case 1 and case 2 in the source, but Java matches case labels
        // regardless of position. So default runs only for values with no case label of their own.
        switch (this.switching_field) {
            case 0: {
                p_2 composer = (p_2) p0;
                // As an example, p1 = 2 or p1 = 6 leaves 2 after masking, so composer.C() decides
                // whether to return early. Values such as 0, 1 or 3 skip that check.
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // Every plain branch passes its string, then nulls and zeros, then the composer,
                // then 6, 0 and 131070. Only cases 25 and 28 pass different values.
                D1_2.b("Endereço", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 1: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Porta", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            // Reached by index 29 and by any value outside 0 to 28, all of which pass "Nome".
            default: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // The output is the same as case 21, so both places must be edited if this label
                // changes.
                D1_2.b("Nome", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 2: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Rede Wi-Fi do adaptador (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 3: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Seu nome (aparece no site)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 4: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("@seu.perfil", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 5: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("WhatsApp (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 6: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // The sample number passed here is repeated in case 18.
                D1_2.b("(11) 91234-5678", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 7: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Seu nome (aparece no site)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 8: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("E-mail (para recuperar a senha)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 9: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Sua senha", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 10: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Procurar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 11: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Mandar ao banco de pistas", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 12: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Nome da pista", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 13: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("E-mail (para recuperar a senha)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 14: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Cidade / estado (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 15: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Instagram", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 16: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("@seu.perfil", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 17: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("WhatsApp", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 18: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("(11) 91234-5678", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 19: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Código de senha nova", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 20: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Instagram (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 21: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("Nome", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 22: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // Cases 22 and 23 pass the same single dash character.
                D1_2.b("—", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 23: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("—", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 24: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("PIN (4 dígitos)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 25: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // This branch passes t_2.W as the fifth argument, where the plain branches pass
                // null. It also passes 196614 and 131038 where they pass 6 and 131070.
                D1_2.b("SESSÃO CRIADA", null, 0L, 0L, t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                return n_2.a;
            }
            case 26: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // The escaped quotes put literal double quotes around the sample phrase in the
                // text that is passed.
                D1_2.b("Aviso de texto (\"pista aberta em 5 minutos\")", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 27: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                D1_2.b("PIN (4 dígitos)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return n_2.a;
            }
            case 28: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // Uses the same t_2.W argument and the same 196614 and 131038 values as case 25.
                D1_2.b("CRIAR SESSÃO AO VIVO", null, 0L, 0L, t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                return n_2.a;
            }
        }
    }
}

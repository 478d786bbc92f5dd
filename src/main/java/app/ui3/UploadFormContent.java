/*
 * Renders the car-data part of an upload form from a three-argument callback taking a layout
 * scope, a composer and a change mask. Each text field and dropdown shows one held state and sends
 * edits through a SettingWriter built from the shared AppPreferences, that state and a per-field
 * constant. Rows and columns are emitted by hand, each opened, configured and closed with q(true).
 * Two switches cover publishing and public telemetry, a status line lists missing car data, and
 * archived sessions add a warning with a retry button backed by a MultiAction.
 */
package app.ui3;

import app.session3.AppPreferences;
import app.session3.CarData;
import app.telemetry.AppController;
import java.util.List;

public final class UploadFormContent implements E4.f_2 {

    /**
     * Car data whose missingFields list sets the status text, its color and the completeness
     * passed to the retry button; it is also given to MultiAction.
     */
    public final CarData job;

    /**
     * Handler passed to MultiAction and checked for changes when the retry action is remembered.
     */
    public final StatusState onGotMyCar;

    /**
     * Page state used only by the retry action: part of its change check and passed to
     * MultiAction.
     */
    public final D0.b0_2 page;

    /**
     * Boolean state behind the publish switch; it also picks the public-telemetry title color,
     * gates that switch's checked value and fourth argument, and goes to MultiAction.
     */
    public final D0.b0_2 telemetryEnabled;

    /**
     * List state of archived sessions; when non-empty, a warning and the retry button appear, with
     * singular wording for exactly one entry.
     */
    public final D0.b0_2 textFromArchive;

    /**
     * textState to textState5 back the five text fields in order: the top field, the row field,
     * the field sized with c_2.m(110), then the two numeric fields.
     */
    public final D0.b0_2 textState;

    public final D0.b0_2 textState2;

    public final D0.b0_2 textState3;

    public final D0.b0_2 textState4;

    public final D0.b0_2 textState5;

    /**
     * textState6 and textState7 hold the engine and tire dropdown values; user holds the traction
     * value.
     */
    public final D0.b0_2 textState6;

    public final D0.b0_2 textState7;

    public final AppController theUserObject;

    /**
     * Shared preferences holder: every SettingWriter writes through it, it is the change key for
     * each remembered writer, and its prefs give the first value of telemetriaPublica.
     */
    public final AppPreferences trackName;

    public final D0.b0_2 user;

    /**
     * Parameters map by position, not by name: state1 to state7 become textState to textState7,
     * userState becomes user, telemetryState becomes telemetryEnabled and archiveState becomes
     * textFromArchive.
     */
    public UploadFormContent(AppPreferences appPreferences, CarData carData, D0.b0_2 pageState, AppController appController, StatusState handler, D0.b0_2 state1, D0.b0_2 state2, D0.b0_2 state3, D0.b0_2 state4, D0.b0_2 state5, D0.b0_2 state6, D0.b0_2 state7, D0.b0_2 userState, D0.b0_2 telemetryState, D0.b0_2 archiveState) {
        this.trackName = appPreferences;
        this.job = carData;
        this.page = pageState;
        this.theUserObject = appController;
        this.onGotMyCar = handler;
        this.textState = state1;
        this.textState2 = state2;
        this.textState3 = state3;
        this.textState4 = state4;
        this.textState5 = state5;
        this.textState6 = state6;
        this.textState7 = state7;
        this.user = userState;
        this.telemetryEnabled = telemetryState;
        this.textFromArchive = archiveState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        n0.v_2 scope = (n0.v_2) o;
        D0.p_2 composer = (D0.p_2) o1;
        int changed = ((Number) o2).intValue();
        // The scope is only checked here; everything below is laid out through explicitly built
        // rows and columns, not through it.
        F4.j_2.e(scope, "$this$Caixa");
        // Skipping needs bit 0x10 set and bit 0x01 clear in changed, plus composer.C() true:
        // changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always renders.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            UiComponents.h("V\u00e3o com cada sess\u00e3o para o site. Sem eles completos, a sess\u00e3o sobe privada (s\u00f3 voc\u00ea v\u00ea) e fica fora do ranking. O numeral e o peso s\u00e3o opcionais.",
                    0L, composer, 6, 2);
            D0.b0_2 firstState = this.textState;
            String firstValue = (String) firstState.getValue();
            // Remember pattern used by every field: V opens the block and q(false) closes it;
            // inside, L() returns the slot stored last time, D0.l_2.a marks an empty slot, and a
            // new writer is stored with f0 only on first composition or when composer.i reports
            // the preferences changed, so ordinary recompositions reuse the same writer.
            composer.V(1738655753);
            AppPreferences preferences = this.trackName;
            boolean firstChanged = composer.i(preferences);
            Object firstRemembered = composer.L();
            D0.V_2 empty = D0.l_2.a;
            if (firstChanged || firstRemembered == empty) {
                // Each field passes its own third argument (9 here, 11 to 18 and 10 further down)
                // together with its own state, so each state reaches a writer with its own
                // constant.
                firstRemembered = new SettingWriter(preferences, firstState, 9);
                composer.f0(firstRemembered);
            }
            // The cast relies on the slot holding the writer this block stored.
            E4.c_2 onFirstChange = (E4.c_2) firstRemembered;
            composer.q(false);
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float rowGap = 6;
            A0.v0_2.a(firstValue, onFirstChange, androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, rowGap, 0.0F, 0.0F, 13), false, null,
                    UploadFormSlots.topFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);

            // first row: second and narrow third text fields
            P0.p_2 firstRowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, rowGap, 0.0F, 0.0F, 13);
            n0.M_2 startArrangement = n0.j_2.a;
            P0.g_2 topAlignment = P0.b_2.Y;
            // Row setup repeated for every row and column below: compute the policy from
            // arrangement and alignment, read P as the hash, read the locals and build the node
            // modifier before the node is opened.
            n0.c0_2 firstRowPolicy = n0.a0_2.b(startArrangement, topAlignment, composer, 0);
            int firstRowHash = composer.P;
            D0.m0_2 firstRowLocals = composer.n();
            P0.p_2 firstRowNodeModifier = P0.a_2.c(composer, firstRowModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            // When O is set, m builds a new node from nodeFactory; otherwise i0 is called for the
            // node already in place.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, firstRowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, firstRowLocals);
            l1.h_2 setHash = l1.j_2.g;
            // The hash is written only when O is set or the stored value differs from
            // firstRowHash, so an unchanged row skips that update.
            if (composer.O || !F4.j_2.a(composer.L(), firstRowHash)) {
                c.b_2.s(firstRowHash, composer, firstRowHash, setHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, firstRowNodeModifier);
            n0.e0_2 rowScope = n0.e0_2.a;
            D0.b0_2 secondState = this.textState2;
            String secondValue = (String) secondState.getValue();
            composer.V(976049320);
            boolean secondChanged = composer.i(preferences);
            Object secondRemembered = composer.L();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new SettingWriter(preferences, secondState, 11);
                composer.f0(secondRemembered);
            }
            E4.c_2 onSecondChange = (E4.c_2) secondRemembered;
            composer.q(false);
            // Entries inside rows take rowScope.a(modifier, 1.0F, true), except the third field,
            // which uses c_2.m(110); each entry after the first in a row also gets sideGap (8)
            // through a_2.k.
            A0.v0_2.a(secondValue, onSecondChange, rowScope.a(modifier, 1.0F, true), false, null, UploadFormSlots.rowFieldLabel, null, null, false, null, null, null, true,
                    0, 0, null, null, composer, 1572864, 12582912, 8257464);
            D0.b0_2 thirdState = this.textState3;
            String thirdValue = (String) thirdState.getValue();
            composer.V(976054455);
            boolean thirdChanged = composer.i(preferences);
            Object thirdRemembered = composer.L();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new SettingWriter(preferences, thirdState, 12);
                composer.f0(thirdRemembered);
            }
            E4.c_2 onThirdChange = (E4.c_2) thirdRemembered;
            composer.q(false);
            P0.p_2 narrowWidth = androidx.compose.foundation.layout.c_2.m(110);
            float sideGap = 8;
            A0.v0_2.a(thirdValue, onThirdChange, androidx.compose.foundation.layout.a_2.k(narrowWidth, sideGap, 0.0F, 0.0F, 0.0F, 14), false, null,
                    UploadFormSlots.narrowFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            // Closes the first row; rows and columns close with q(true) in reverse order of
            // opening, while remember blocks close with q(false).
            composer.q(true);

            // second row: the two numeric fields
            P0.p_2 secondRowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, rowGap, 0.0F, 0.0F, 13);
            n0.c0_2 secondRowPolicy = n0.a0_2.b(startArrangement, topAlignment, composer, 0);
            int secondRowHash = composer.P;
            D0.m0_2 secondRowLocals = composer.n();
            P0.p_2 secondRowNodeModifier = P0.a_2.c(composer, secondRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, secondRowPolicy);
            D0.d_2.X(composer, setLocals, secondRowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), secondRowHash)) {
                c.b_2.s(secondRowHash, composer, secondRowHash, setHash);
            }
            D0.d_2.X(composer, setModifier, secondRowNodeModifier);
            D0.b0_2 fourthState = this.textState4;
            String fourthValue = (String) fourthState.getValue();
            P0.p_2 fourthModifier = rowScope.a(modifier, 1.0F, true);
            // No V call opens this field's block; the constant 976063394 goes to c.b_2.q with the
            // keyboard arguments, and the q(false) below still closes it, as for the fifth field.
            u0.Z_2 fourthKeyboard = c.b_2.q(3, 123, composer, 976063394);
            boolean fourthChanged = composer.i(preferences);
            Object fourthRemembered = composer.L();
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = new SettingWriter(preferences, fourthState, 13);
                composer.f0(fourthRemembered);
            }
            E4.c_2 onFourthChange = (E4.c_2) fourthRemembered;
            composer.q(false);
            A0.v0_2.a(fourthValue, onFourthChange, fourthModifier, false, null, UploadFormSlots.firstNumberLabel, null, UploadFormSlots.firstNumberTrailing, false, null, fourthKeyboard, null, true, 0, 0, null, null,
                    composer, 1572864, 12779568, 8222648);
            D0.b0_2 fifthState = this.textState5;
            String fifthValue = (String) fifthState.getValue();
            P0.p_2 fifthModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(modifier, 1.0F, true), sideGap, 0.0F, 0.0F, 0.0F, 14);
            u0.Z_2 fifthKeyboard = c.b_2.q(3, 123, composer, 976074134);
            boolean fifthChanged = composer.i(preferences);
            Object fifthRemembered = composer.L();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new SettingWriter(preferences, fifthState, 14);
                composer.f0(fifthRemembered);
            }
            E4.c_2 onFifthChange = (E4.c_2) fifthRemembered;
            composer.q(false);
            A0.v0_2.a(fifthValue, onFifthChange, fifthModifier, false, null, UploadFormSlots.secondNumberLabel, null, UploadFormSlots.secondNumberTrailing, false, null, fifthKeyboard, null, true, 0, 0, null, null,
                    composer, 1572864, 12779568, 8222648);
            composer.q(true);
            // The engine dropdown sits between the second and third rows, outside any row, and
            // passes null as its modifier.
            List engineOptions = CarData.ENGINE_OPTIONS;
            D0.b0_2 engineState = this.textState6;
            String engineValue = (String) engineState.getValue();
            composer.V(1738701280);
            boolean engineChanged = composer.i(preferences);
            Object engineRemembered = composer.L();
            if (engineChanged || engineRemembered == empty) {
                engineRemembered = new SettingWriter(preferences, engineState, 15);
                composer.f0(engineRemembered);
            }
            E4.c_2 onEngineChange = (E4.c_2) engineRemembered;
            composer.q(false);
            CarSessionUi.showDropdown("Motor", engineOptions, engineValue, null, onEngineChange, composer, 6, 8);

            // third row: tire and traction pickers
            n0.c0_2 thirdRowPolicy = n0.a0_2.b(startArrangement, topAlignment, composer, 0);
            int thirdRowHash = composer.P;
            D0.m0_2 thirdRowLocals = composer.n();
            P0.p_2 thirdRowNodeModifier = P0.a_2.c(composer, fillWidth);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, thirdRowPolicy);
            D0.d_2.X(composer, setLocals, thirdRowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), thirdRowHash)) {
                c.b_2.s(thirdRowHash, composer, thirdRowHash, setHash);
            }
            D0.d_2.X(composer, setModifier, thirdRowNodeModifier);
            List tireOptions = CarData.TIRE_OPTIONS;
            D0.b0_2 tireState = this.textState7;
            String tireValue = (String) tireState.getValue();
            P0.p_2 tireModifier = rowScope.a(modifier, 1.0F, true);
            composer.V(976091197);
            boolean tireChanged = composer.i(preferences);
            Object tireRemembered = composer.L();
            if (tireChanged || tireRemembered == empty) {
                tireRemembered = new SettingWriter(preferences, tireState, 16);
                composer.f0(tireRemembered);
            }
            E4.c_2 onTireChange = (E4.c_2) tireRemembered;
            composer.q(false);
            CarSessionUi.showDropdown("Pneu", tireOptions, tireValue, tireModifier, onTireChange, composer, 6, 0);
            List tractionOptions = CarData.tracaoOpts;
            // Traction reads and writes the user state, not a textState field.
            D0.b0_2 tractionState = this.user;
            String tractionValue = (String) tractionState.getValue();
            P0.p_2 tractionModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(modifier, 1.0F, true), sideGap, 0.0F, 0.0F, 0.0F, 14);
            composer.V(976095617);
            boolean tractionChanged = composer.i(preferences);
            Object tractionRemembered = composer.L();
            if (tractionChanged || tractionRemembered == empty) {
                tractionRemembered = new SettingWriter(preferences, tractionState, 17);
                composer.f0(tractionRemembered);
            }
            E4.c_2 onTractionChange = (E4.c_2) tractionRemembered;
            composer.q(false);
            CarSessionUi.showDropdown("Tra\u00e7\u00e3o", tractionOptions, tractionValue, tractionModifier, onTractionChange, composer, 6, 0);
            composer.q(true);

            // publish-to-ranking row with its switch
            float sectionGap = 10;
            // Both switch rows use sectionGap (10) instead of the field rows' rowGap (6), and
            // center alignment with flag 48 instead of top alignment.
            P0.p_2 publishRowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            P0.g_2 centerAlignment = P0.b_2.Z;
            n0.c0_2 publishRowPolicy = n0.a0_2.b(startArrangement, centerAlignment, composer, 48);
            int publishRowHash = composer.P;
            D0.m0_2 publishRowLocals = composer.n();
            P0.p_2 publishRowNodeModifier = P0.a_2.c(composer, publishRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, publishRowPolicy);
            D0.d_2.X(composer, setLocals, publishRowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), publishRowHash)) {
                c.b_2.s(publishRowHash, composer, publishRowHash, setHash);
            }
            D0.d_2.X(composer, setModifier, publishRowNodeModifier);
            P0.p_2 publishTextModifier = rowScope.a(modifier, 1.0F, true);
            n0.d_2 topArrangement = n0.j_2.c;
            P0.f_2 startAlignment = P0.b_2.b0;
            // Inside the row, a column built the same way holds the title and description; it
            // closes at q(true) before the switch is added to the row.
            n0.u_2 publishColumnPolicy = n0.t_2.a(topArrangement, startAlignment, composer, 0);
            int publishColumnHash = composer.P;
            D0.m0_2 publishColumnLocals = composer.n();
            P0.p_2 publishColumnNodeModifier = P0.a_2.c(composer, publishTextModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, publishColumnPolicy);
            D0.d_2.X(composer, setLocals, publishColumnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), publishColumnHash)) {
                c.b_2.s(publishColumnHash, composer, publishColumnHash, setHash);
            }
            D0.d_2.X(composer, setModifier, publishColumnNodeModifier);
            long primaryColor = AppColors.primaryText;
            A0.D1_2.b("Publicar no ranking do site", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    6, 0, 131066);
            long secondaryColor = AppColors.secondaryText;
            A0.D1_2.b("A melhor volta entra no ranking do aut\u00f3dromo. Com v\u00eddeo, a volta com corte de caminho manda um trecho curto dele, sem som, para a modera\u00e7\u00e3o do site.",
                    null, secondaryColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.q(true);
            D0.b0_2 published = this.telemetryEnabled;
            boolean publishedValue = (Boolean) published.getValue();
            composer.V(976113027);
            boolean publishedChanged = composer.i(preferences);
            Object publishedRemembered = composer.L();
            if (publishedChanged || publishedRemembered == empty) {
                publishedRemembered = new SettingWriter(preferences, published, 18);
                composer.f0(publishedRemembered);
            }
            E4.c_2 onPublishedChange = (E4.c_2) publishedRemembered;
            composer.q(false);
            // The publish switch is checked from telemetryEnabled, and its edits go through the
            // writer built with 18.
            androidx.compose.material3.a_2.a(publishedValue, onPublishedChange, null, false, null, composer, 0, 124);
            // c.b_2.g reads the slot for this block; unlike the writers, publicTelemetry is
            // created only when the slot is empty, with no preferences check, so a new preferences
            // object keeps the existing state.
            Object publicRemembered = c.b_2.g(1738730351, composer, true);
            if (publicRemembered == empty) {
                // The initial value comes from the telemetriaPublica preference, true when unset.
                publicRemembered = D0.d_2.M(preferences.prefs.getBoolean("telemetriaPublica", true), D0.V_2.U);
                composer.f0(publicRemembered);
            }
            D0.b0_2 publicTelemetry = (D0.b0_2) publicRemembered;
            composer.q(false);

            // public-telemetry row, only enabled while publishing
            P0.p_2 publicRowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            n0.c0_2 publicRowPolicy = n0.a0_2.b(startArrangement, centerAlignment, composer, 48);
            int publicRowHash = composer.P;
            D0.m0_2 publicRowLocals = composer.n();
            P0.p_2 publicRowNodeModifier = P0.a_2.c(composer, publicRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, publicRowPolicy);
            D0.d_2.X(composer, setLocals, publicRowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), publicRowHash)) {
                c.b_2.s(publicRowHash, composer, publicRowHash, setHash);
            }
            D0.d_2.X(composer, setModifier, publicRowNodeModifier);
            P0.p_2 publicTextModifier = rowScope.a(modifier, 1.0F, true);
            n0.u_2 publicColumnPolicy = n0.t_2.a(topArrangement, startAlignment, composer, 0);
            int publicColumnHash = composer.P;
            D0.m0_2 publicColumnLocals = composer.n();
            P0.p_2 publicColumnNodeModifier = P0.a_2.c(composer, publicTextModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, publicColumnPolicy);
            D0.d_2.X(composer, setLocals, publicColumnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), publicColumnHash)) {
                c.b_2.s(publicColumnHash, composer, publicColumnHash, setHash);
            }
            D0.d_2.X(composer, setModifier, publicColumnNodeModifier);
            // The title follows publishing: primary color while telemetryEnabled is true,
            // secondary otherwise.
            long titleColor = ((Boolean) published.getValue()).booleanValue() ? primaryColor : secondaryColor;
            D0.X0_2 publishState = published;
            A0.D1_2.b("Telemetria p\u00fablica", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131066);
            A0.D1_2.b("Os outros comparam com a sua volta e a usam de refer\u00eancia (nada do motor).", null, secondaryColor,
                    I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.q(true);
            // Shown checked only when both states are true: public true with publishing false
            // shows unchecked while publicTelemetry itself stays true.
            boolean publicChecked = (Boolean) publicTelemetry.getValue() && (Boolean) publishState.getValue();
            composer.V(976130827);
            boolean publicChanged = composer.i(preferences);
            Object publicSwitchRemembered = composer.L();
            if (publicChanged || publicSwitchRemembered == empty) {
                // Writer 10 receives the locally remembered publicTelemetry state rather than one
                // of the fields.
                publicSwitchRemembered = new SettingWriter(preferences, publicTelemetry, 10);
                composer.f0(publicSwitchRemembered);
            }
            E4.c_2 onPublicChange = (E4.c_2) publicSwitchRemembered;
            composer.q(false);
            // The fourth argument is the publish value, where the publish switch above passes
            // false.
            androidx.compose.material3.a_2.a(publicChecked, onPublicChange, null, (Boolean) publishState.getValue(), null, composer, 0, 108);
            composer.q(true);
            CarData carData = this.job;
            // An empty list selects the complete text with successText; otherwise the warning text
            // with warningText.
            s4.b_2 listMissingFields = carData.missingFields();
            String status;
            if (listMissingFields.isEmpty()) {
                status = "\u2713 Completo: as sess\u00f5es deste carro podem entrar no ranking.";
            } else {
                // Missing entries are joined with ", " and end with a period: entries a and b give
                // "Para entrar no ranking, falta: a, b.".
                status = "Para entrar no ranking, falta: " + r4.l_2.I0(listMissingFields, ", ", null, null, null, 62) + ".";
            }
            UiComponents.h(status, listMissingFields.isEmpty() ? AppColors.successText : AppColors.warningText, composer, 0, 0);
            D0.X0_2 archived = this.textFromArchive;
            if (!((List) archived.getValue()).isEmpty()) {
                // Exactly one archived session gives the singular message; any other non-empty
                // size goes through c.b_2.j with the plural text and the size, such as 3.
                UiComponents.h(((List) archived.getValue()).size() == 1
                        ? "1 sess\u00e3o deste carro subiu sem estes dados: est\u00e1 privada, fora do ranking."
                        : c.b_2.j(" sess\u00f5es deste carro subiram sem estes dados: est\u00e3o privadas, fora do ranking.",
                        ((List) archived.getValue()).size()), AppColors.warningText, composer, 0, 0);
                P0.p_2 retryModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, 4, 0.0F, 0.0F, 13);
                // The retry button receives completeness as its fifth argument, so it follows
                // missingFields from this same pass.
                boolean complete = listMissingFields.isEmpty();
                composer.V(1738770318);
                D0.b0_2 pageState = this.page;
                boolean pageChanged = composer.g(pageState);
                AppController controller = this.theUserObject;
                // Bitwise | evaluates every change check (page, controller, car data and handler)
                // on each pass instead of stopping at the first true one; any change rebuilds the
                // MultiAction.
                boolean inputsChanged = pageChanged | composer.i(controller) | composer.g(carData);
                StatusState handler = this.onGotMyCar;
                boolean anyChanged = inputsChanged | composer.g(handler);
                Object retryRemembered = composer.L();
                if (anyChanged || retryRemembered == empty) {
                    // MultiAction also gets telemetryEnabled, which is not among the change
                    // checks.
                    MultiAction multiAction = new MultiAction(controller, carData, handler, pageState, this.telemetryEnabled);
                    composer.f0(multiAction);
                    retryRemembered = multiAction;
                }
                E4.a_2 onRetry = (E4.a_2) retryRemembered;
                composer.q(false);
                UiComponents.actionButton("Completar e mandar de novo", retryModifier, false, true, complete, onRetry, composer, 3126, 4);
            }
        }
        // Both the skipped and the rendered paths return q4.n_2.a.
        return q4.n_2.a;
    }
}

/*
 * Builds the body of the speed box from several pieces of state. The connection source string in
 * connectionSource is "CAN" or "GPS", the measurement phase comes from measurement, and the
 * connection phase from speedState. Together these pick one status line, a large speed row, and an
 * optional measured time. The accelerometer hint appears only for GPS. The fast-channel button
 * appears only for CAN, and it is built once as a MarkFastChannelAction and reused while its
 * inputs stay the same.
 */
package app.ui3;

import app.calibration.AccelerometerStatus;
import app.diagnostics.Channel;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import app.telemetry.Connection;

/** O conteúdo da caixa de velocidade: o aviso de estado, a velocidade, o tempo medido e,
 *  quando falta, o botão que marca a velocidade como canal rápido. */
public final class SpeedPanel implements E4.f_2 {
    public final MeasurementState measurement;
    public final boolean adapterConnected;
    public final boolean gpsEnabled;
    public final AppController sensorState;
    public final Channel channelConfig;
    public final boolean showSpeedReading;
    public final O4.w_2 scope;
    public final D0.b0_2 channelSelected;
    public final StatusState actionHandler;
    public final D0.b0_2 connectionSource;
    public final D0.b0_2 speedState;
    public final D0.g0_2 clock;
    public final D0.g0_2 startTime;
    public final D0.b0_2 accelState;

    public SpeedPanel(MeasurementState measurement, boolean adapterConnected, boolean gpsEnabled, AppController sensorState, Channel channelConfig, boolean showSpeedReading, O4.w_2 scope, D0.b0_2 channelSelected, StatusState actionHandler, D0.b0_2 connectionSource, D0.b0_2 speedState, D0.g0_2 clock, D0.g0_2 startTime, D0.b0_2 accelState) {
        this.measurement = measurement;
        this.adapterConnected = adapterConnected;
        this.gpsEnabled = gpsEnabled;
        this.sensorState = sensorState;
        this.channelConfig = channelConfig;
        this.showSpeedReading = showSpeedReading;
        this.scope = scope;
        this.channelSelected = channelSelected;
        this.actionHandler = actionHandler;
        this.connectionSource = connectionSource;
        this.speedState = speedState;
        this.clock = clock;
        this.startTime = startTime;
        this.accelState = accelState;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        n0.v_2 columnScope = (n0.v_2) o;
        D0.p_2 pular = (D0.p_2) o2;
        int graph = ((Number) o3).intValue();
        F4.j_2.e(columnScope, "$this$Caixa");
        // When the flag bits equal 16 and pular.C() is true, pular.P() is called and nothing is
        // emitted on this pass.
        if ((graph & 17) == 16 && pular.C()) {
            pular.P();
        } else {
            AppController app = sensorState;
            D0.b0_2 parents = connectionSource;
            D0.X0_2 leftTime = speedState;
            Channel intInfo = channelConfig;
            AppPreferences prefs = app.settings;
            MeasurementState p = measurement;
            // The conditions are tried in order, and the first match wins. For example, with
            // source CAN and a measurement in phase 0, the first five tests fail because p exists
            // and no phase matches. The two GPS tests fail too, so the message depends on the
            // connection phase: "not responding" unless it is 1. The adapter text depends only on
            // adapterConnected and appears only when there is no measurement.
            String sourceInfo = p == null && F4.j_2.a((String) parents.getValue(), "CAN")
                    ? (adapterConnected ? "Sem conexão com o adaptador." : "Sem conexão com a interface R8.")
                    : p != null && p.phase == 3 ? "Medindo a largada..."
                    : p != null && p.phase == 4 ? "Medindo a retomada de 100 a 200..."
                    : p != null && p.phase == 2 ? "Parado: pronto. A medição começa quando o carro sair."
                    : p != null && p.phase == 1 ? "Andando. Para o 0–100 e as distâncias, pare e largue; o 100–200 é medido sozinho em qualquer retomada."
                    : F4.j_2.a((String) parents.getValue(), "GPS") && !gpsEnabled && !prefs.isAutoArmado() ? "Sem a localização, o GPS não mede (veja acima)."
                    : F4.j_2.a((String) parents.getValue(), "GPS") ? "Sem leitura de velocidade do GPS (procurando satélites)."
                    : ((Connection) leftTime.getValue()).phase != 1 ? "Sem leitura de velocidade: o carro não está respondendo."
                    : intInfo == null ? "Este carro não informa a velocidade pela OBD; use o GPS."
                    : "Sem leitura de velocidade. Ela precisa estar marcada na aba Canais, como canal rápido.";
            z1.t_2 weight = z1.t_2.V;
            A0.D1_2.b(sourceInfo, null, PanelColors.primaryText, I3.v_2.S(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, pular, 199680, 0, 131026);

            // Linha com a velocidade e a unidade.
            P0.g_2 alignment = P0.b_2.a0;
            P0.m_2 modifier = P0.m_2.a;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, alignment, pular, 48);
            // The steps from here to pular.q(true) open the row node, set its layout policy,
            // locals and modifier, and then close it. The two texts in between become its
            // children, so this order has to be kept.
            int cache0 = pular.P;
            D0.m0_2 locals = pular.n();
            P0.p_2 materialized = P0.a_2.c(pular, modifier);
            l1.k_2.N.getClass();
            l1.i_2 constructor = l1.j_2.b;
            pular.Z();
            if (pular.O) pular.m(constructor);
            else pular.i0();
            D0.d_2.X(pular, l1.j_2.f, rowPolicy);
            D0.d_2.X(pular, l1.j_2.e, locals);
            l1.h_2 cache = l1.j_2.g;
            if (pular.O || !F4.j_2.a(pular.L(), cache0)) c.b_2.s(cache0, pular, cache0, cache);
            D0.d_2.X(pular, l1.j_2.d, materialized);
            String timeInfo;
            // A dash stands in for the speed when there is no measurement or its phase is 0.
            if (p == null || p.phase == 0) timeInfo = "—";
            else timeInfo = UiComponents.v(p.speed, 0);
            A0.D1_2.b(timeInfo, null, PanelColors.primaryText, I3.v_2.S(64), z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, pular, 199680, 0, 131026);
            A0.D1_2.b(" km/h", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, 12, 7), PanelColors.secondaryText, I3.v_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, pular, 3126, 0, 131056);
            pular.q(true);
            // This group is closed by pular.q(false) further down, so whatever is added between
            // them must keep that pairing.
            pular.V(1344584233);
            // p is read here without a null check, so this part assumes a measurement exists
            // whenever showSpeedReading is true.
            if (showSpeedReading) {
                // Tempo medido (na CAN, somado ao atraso desde a última leitura, até 0,5 s) e,
                // na largada, a distância.
                double timer = F4.j_2.a((String) parents.getValue(), "CAN")
                        ? E.i_2.w((clock.k() - startTime.k()) / 1000.0, 0.0, 0.5)
                        : 0.0;
                // Elapsed time is shown with one decimal followed by " s". Only in phase 3 does "
                // · <distance> m" follow it.
                A0.D1_2.b(A.m_2.f(UiComponents.v(p.elapsed + timer, 1), " s",
                        p.phase == 3 ? A.m_2.p(" · ", UiComponents.v(p.distance, 0), " m") : ""), null, PanelColors.highlight, I3.v_2.S(22), weight, null, 0L, null, 0L, 0, false, 0, 0, UiComponents.tabularStyle, pular, 199680, 0, 65490);
            }
            if (F4.j_2.a((String) c.b_2.h(pular, false, 1344597183, parents), "GPS")) {
                // Estado do acelerômetro quando a fonte é o GPS.
                D0.X0_2 ba = accelState;
                // The hint appears only when the device has the sensor and auto-arming is off. The
                // messages are checked in order: switched off, learning the car's front, not
                // calibrated, then ready. The warning colour is used only for the first two.
                if (((AccelerometerStatus) ba.getValue()).hasSensor && !prefs.isAutoArmado()) {
                    UiComponents.HintText(!((AccelerometerStatus) ba.getValue()).on ? "Acelerômetro desligado: a largada sai só do GPS e o tempo não é conferido." : ((AccelerometerStatus) ba.getValue()).frontProvisional ? "Acelerômetro aprendendo a frente do carro (acelerações e freadas em reta): até lá, a largada sai só do GPS." : !((AccelerometerStatus) ba.getValue()).calibrated ? "Acelerômetro pronto. Calibre com o carro parado no plano para medir a rampa." : "Acelerômetro pronto.", ((AccelerometerStatus) ba.getValue()).frontProvisional || !((AccelerometerStatus) ba.getValue()).on ? PanelColors.warning : PanelColors.secondaryText, pular, 0, 0);
                }
            }
            pular.q(false);

            // Com a CAN respondendo e sem medição, oferece marcar a velocidade como canal rápido.
            if (F4.j_2.a((String) parents.getValue(), "CAN") && p != null && p.phase == 0) {
                // The button is offered only while the car responds (connection phase 1) and the
                // speed channel exists but is either unselected or marked slow.
                if (((Connection) leftTime.getValue()).phase == 1 && (intInfo != null && (!intInfo.selected || intInfo.slow))) {
                    P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 8, 0.0F, 0.0F, 13);
                    pular.V(1344625977);
                    boolean cache2 = pular.i(scope) | pular.g(channelSelected) | pular.i(intInfo) | pular.i(app) | pular.g(actionHandler);
                    StatusState graph2 = actionHandler;
                    Object state = pular.L();
                    // The remembered action is rebuilt when any of the five checks reports a
                    // change, or when nothing has been remembered yet. Otherwise the same instance
                    // is reused.
                    if (cache2 || state == D0.l_2.a) {
                        MarkFastChannelAction store1 = new MarkFastChannelAction(scope, app, graph2, channelSelected, channelConfig);
                        // Storing the new action with f0 is what lets later passes find it through
                        // pular.L().
                        pular.f0(store1);
                        state = store1;
                    }
                    E4.a_2 store = (E4.a_2) state;
                    pular.q(false);
                    UiComponents.ActionButton("Marcar Velocidade como canal rápido", buttonModifier, false, false, false, store, pular, 54, 28);
                }
            }
        }
        return q4.n_2.a;
    }
}

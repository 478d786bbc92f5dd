package app.session;

import A.k_2;
import A.m_2;

import A0.D1_2;

import D0.V_2;
import D0.X0_2;
import D0.m0_2;
import D0.p_2;
import D0.r0_2;
import D0.x;

import I3.v_2;

import N0.z_2;

import R4.W_2;

import W0.J_2;
import W0.n_2;
import W0.r_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.A_2;
import androidx.work.impl.WorkDatabase;

import app.telemetry.AppController;
import app.telemetry.CanSession;
import app.telemetry.Connection;
import app.telemetry.DefaultValueProvider;
import app.telemetry.SortComparator;

import app.diagnostics.Channel;


import app.profile.ProfileStore;

import app.race.Conta;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.TelemetryQueue;

import app.racing.DragLaunch;
import app.racing.StartEvent;

import app.gopro.UnitActionWrapper;

import app.session3.AppPreferences;
import app.session3.CarData;
import app.session3.Profile;
import app.session3.SessionSummary;

import app.ui3.ActionDispatcher;
import app.ui3.ActionHandler2;
import app.ui3.ActionDialogLambda;
import app.ui3.DevicesSyncCoroutine;
import app.ui3.ExportDialogLambda;
import app.ui3.SessionActions3;
import app.ui3.StatusState;
import app.ui3.DialogController;
import app.ui3.DialogQueue;
import app.ui3.GridContentBuilder;
import app.ui3.NoSourceScreen;
import app.ui3.PanelColors;
import app.ui3.ContentLambda4;
import app.ui3.PublicToggleAction;
import app.ui3.SessionAction2;
import app.ui3.UiComponents;
import app.ui3.ScaffoldContentLambda;
import app.ui3.UploadStarter;

import app.account.AccountEditor;

import i0.b0_2;
import i0.v0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import n0.a0_2;
import n0.c0_2;
import n0.e0_2;
import n0.u_2;

import org.json.JSONObject;

import q0.w_2;

import r4.l_2;

import s.s_2;

import u1.B_2;
import u1.E_2;
import u1.F_2;
import u1.I_2;

import z1.t_2;

/**
 * Holds static helpers plus nine abstract methods at the end; the statics are called on the class
 * itself, so the abstract members matter only to a subclass that supplies them, and none of the
 * static code here calls them.
 */
public abstract class RankingSupport {
    /**
     * Declared volatile, so a value written on one thread is seen by reads on any other thread
     * without extra locking.
     */
    public static volatile app.diagnostics.CodedException sharedState;
    /**
     * Set by drawDeviceSafe the first time it runs so its sign-in hint appears once; it lives only
     * in memory and starts out false again whenever the class is loaded anew.
     */
    public static boolean toastShown;

    /**
     * Asks for confirmation before a session is completed with a car's data and sent again;
     * confirming runs SessionAction2 with central, the session, completeCar, completePublica and
     * snackbarShow. The body starts with carName, says the upload replaces the site's copy, then
     * adds one of two clauses chosen by completePublica.
     */
    public static final void showCompleteCarDialog(SessionSummary s, DialogController dialogs, AppController central, E4.a_2 snackbarShow, String completeLabel, String carName, CarData completeCar, boolean completePublica) {
        int cutCount;
        // cutCount is read only when the session has both laps and a trackId; otherwise it stays 0
        // and the public clause gets an empty string where the cuts warning would go.
        if (s.laps != null && s.trackId != null) {
            W4.d_2 lock = TelemetryQueue.lock;
            cutCount = D.g_2.v0(s).size();
        } else {
            cutCount = 0;
        }
        // Only the public clause can carry the cuts warning: with completePublica true and
        // cutCount 2 the text ends with the public sentence plus cutsWarning(2); with
        // completePublica false cutCount is ignored and the text says the session stays private.
        dialogs.show(completeLabel, (carName + " A sessão sobe de novo com eles e substitui a do site. ") + (completePublica ? s_2.e("Ela fica pública, no ranking.", cutCount > 0 ? s_2.e(" ", cutsWarning(cutCount)) : "") : "Ela continua privada (este carro não publica no ranking): ligue Pública depois, se quiser."), "Completar", "Cancelar", new SessionAction2(central, s, completeCar, completePublica, snackbarShow));
    }

    /**
     * The singular sentence is used only for exactly 1; every other count, 0 included, goes
     * through s_2.c with the plural pieces. Both callers here, showCompleteCarDialog and
     * drawMotorPanel, call it only with a count above 0. The tail about the roughly 12-second
     * silent clip is added in either case.
     */
    public static final String cutsWarning(int cutCount) {
        return (cutCount == 1 ? "A volta com corte de caminho manda" : s_2.c(cutCount, "As ", " voltas com corte de caminho mandam")) + " para a moderação do site um trecho do vídeo de uns 12 s, sem som.";
    }

    /**
     * Draws the upload buttons under a session: a send, resend or send-to-this-account button, a
     * link to the site once the session is there, and a way to supply missing car data. Nothing is
     * drawn when no account is signed in, the session has no log, cloudAvailable is true, or
     * F4.j_2.a matches the submission's login against "exemplo:".
     */
    public static final void uploadActions(AppController central, SessionSummary s, boolean cloudAvailable, E4.a_2 snackbarShow, E4.a_2 carroHook, p_2 composer, int changed) {
        composer.X(1725229125);
        // Each parameter owns a three-bit field of dirty: central bits 1-3 (4 when composer.g is
        // true, else 2), s bits 4-6 (32/16), cloudAvailable bits 7-9 (256/128), snackbarShow bits
        // 10-12 (2048/1024) and, on the next line, carroHook bits 13-15 (16384/8192). The key
        // checks below treat a field's larger value as a reason to rebuild.
        int dirty = changed | (composer.g(central) ? 4 : 2) | (composer.i(s) ? 32 : 16) | (composer.h(cloudAvailable) ? 256 : 128) | (composer.i(snackbarShow) ? 2048 : 1024);
        dirty = (composer.i(carroHook) ? 16384 : 8192) | dirty;
        // 0x2493 keeps bit 0 plus the bit each field sets when its check was false (2, 16, 128,
        // 1024, 8192); 9362 is the sum of those five, so the body is skipped only when bit 0 is
        // clear, every field holds its false value, and composer.C() holds as well.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            V_2 empty = D0.l_2.a;
            X0_2 statuses = D0.d_2.w(central.telemetryQueue.queueView, composer);
            X0_2 account = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) central.sessionRepository.extra, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            DialogController dialogs = UiComponents.rememberDialogs(composer);
            // Submissions are looked up by sessionId; a session missing from the map gives a null
            // submission, which the branches below treat as never sent.
            Submission submission = (Submission) ((Map) statuses.getValue()).get(s.sessionId);
            Conta conta = (Conta) account.getValue();
            // Even on this early return the scope gets its ScaffoldContentLambda, with final
            // argument 0 instead of the 1 used at the normal end, so every exit path stores one.
            if (conta == null || !s.hasLog || cloudAvailable || F4.j_2.a(submission != null ? submission.login : null, "exemplo:")) {
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ScaffoldContentLambda(central, s, cloudAvailable, snackbarShow, carroHook, changed, 0);
                }
                return;
            }
            // The upload belongs to the signed-in account (or nothing was sent yet).
            boolean ownAccount = submission == null || submission.matchesLogin(conta.login);
            StatusEnvio erro = StatusEnvio.ERRO;
            // A submission made under another login gets only the "send to this account" button;
            // its SessionUploadAction (final argument 0) is rebuilt when central's field reads 4,
            // s's field reads 32 or composer.i(s) is true, and reused otherwise.
            if (!ownAccount) {
                composer.V(70758982);
                composer.V(70759881);
                boolean keys = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 || composer.i(s));
                Object remembered = composer.L();
                if (keys || remembered == empty) {
                    remembered = new app.ui3.SessionUploadAction(central, s, 0);
                    composer.f0(remembered);
                }
                E4.a_2 onClick = (E4.a_2) remembered;
                composer.q(false);
                UiComponents.button("Mandar a esta conta", null, false, false, false, onClick, composer, 6, 30);
                composer.q(false);
            } else if (submission != null && submission.estado != erro) {
                composer.V(-2101215745);
                composer.q(false);
            } else {
                composer.V(70762918);
                // A null submission reads "Mandar ao site", a failed one "Tentar de novo"; both
                // use SessionUploadAction with final argument 1, unlike the other-account button's
                // 0.
                String label = submission == null ? "Mandar ao site" : "Tentar de novo";
                composer.V(70764809);
                boolean keys = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 || composer.i(s));
                Object remembered = composer.L();
                if (keys || remembered == empty) {
                    remembered = new app.ui3.SessionUploadAction(central, s, 1);
                    composer.f0(remembered);
                }
                E4.a_2 onClick = (E4.a_2) remembered;
                composer.q(false);
                UiComponents.button(label, null, false, false, false, onClick, composer, 0, 30);
                composer.q(false);
            }
            composer.V(70766492);
            // "Ver no site" needs own account, state ENVIADA and a non-null idSite; the state is
            // read behind a null test, so a null submission fails the check before
            // submission.idSite is touched.
            if (ownAccount && (submission != null ? submission.estado : null) == StatusEnvio.ENVIADA && submission.idSite != null) {
                composer.V(70769313);
                // The link handler is rebuilt when the context, central's field or the submission
                // changes, so it opens the page for the current idSite.
                boolean keys = composer.i(context) | (dirty & 0xe) == 4 | composer.i(submission);
                Object remembered = composer.L();
                if (keys || remembered == empty) {
                    remembered = new app.gopro.ActionLambda(context, central, submission, 12);
                    composer.f0(remembered);
                }
                E4.a_2 onClick = (E4.a_2) remembered;
                composer.q(false);
                UiComponents.button("Ver no site", null, false, false, false, onClick, composer, 6, 30);
            }
            composer.q(false);
            // Car completion is offered only when a submission exists under the own account, is
            // not in ERRO, and needsCarData(s) reports a missing or incomplete car.
            if (ownAccount && submission != null && submission.estado != erro && needsCarData(s)) {
                ProfileStore profiles = central.profiles;
                Profile selected = (Profile) ((W_2) profiles.selected).getValue();
                String profileId = s.profile;
                F4.j_2.e(profileId, "id");
                // Car data and "publica" flag of the profile that recorded the session.
                q4.g_2 profileCar = null;
                // An empty profile id leaves profileCar null, so the choice falls through to the
                // current car or the car-data hook.
                if (profileId.length() != 0) {
                    Profile loaded = (Profile) ((W_2) profiles.selected).getValue();
                    // When the recording profile is the selected one, its car comes from the live
                    // preferences (getCarConfig and "carroPublica", false when absent) instead of
                    // its saved file.
                    if (profileId.equals(loaded != null ? loaded.id : null)) {
                        AppPreferences preferences = (AppPreferences) profiles.prefs;
                        CarData car = preferences.getCarConfig();
                        Boolean publica = preferences.prefs.getBoolean("carroPublica", false);
                        profileCar = new q4.g_2(car, publica);
                    } else {
                        Iterable list = (Iterable) ((W_2) profiles.profiles).getValue();
                        boolean found = false;
                        // The search runs only for a non-empty list; an empty collection leaves
                        // found false, so no profile file is read.
                        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                            for (Object profile : list) {
                                if (F4.j_2.a(((Profile) profile).id, profileId)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (found) {
                            Object values;
                            try {
                                values = new JSONObject(D.g_2.j0(profiles.fileFor(profileId))).getJSONObject("valores");
                            } catch (Throwable e) {
                                values = D.g_2.O(e);
                            }
                            JSONObject object = (JSONObject) (values instanceof q4.i_2 ? null : values);
                            if (object != null) {
                                String piloto = AccountEditor.fieldValue(object, "carroPiloto");
                                String modelo = AccountEditor.fieldValue(object, "carroModelo");
                                String numeral = AccountEditor.fieldValue(object, "carroNumeral");
                                // Numeric car fields are stored as objects holding "v", e.g.
                                // {"carroPeso":{"v":950}} gives peso 950; a missing potencia or
                                // peso object becomes 0 and a missing carroPublica object becomes
                                // false.
                                JSONObject potencia = object.optJSONObject("carroPotencia");
                                JSONObject peso = object.optJSONObject("carroPeso");
                                CarData car = new CarData(piloto, modelo, numeral, potencia != null ? potencia.optInt("v") : 0, peso != null ? peso.optInt("v") : 0, AccountEditor.fieldValue(object, "carroMotor"), AccountEditor.fieldValue(object, "carroPneu"), AccountEditor.fieldValue(object, "carroTracao"));
                                JSONObject publica = object.optJSONObject("carroPublica");
                                Boolean isPublica = publica != null ? publica.optBoolean("v") : false;
                                profileCar = new q4.g_2(car, isPublica);
                            }
                        }
                    }
                }
                // An incomplete car from either source is dropped here, so partial data is not
                // offered for completing the session.
                if (profileCar == null || !((CarData) profileCar.P).isComplete()) {
                    profileCar = null;
                }
                CarData currentCar = central.settings.getCarConfig();
                String carName = s.car;
                // An empty s.car is shown as "outro carro" in the dialog text.
                if (carName.length() == 0) {
                    carName = "outro carro";
                }
                // Three fallbacks in order: the recording profile's complete car, else the current
                // car when it is complete, else the "Dados do carro" button when carroHook was
                // given; with none of them nothing is drawn.
                if (profileCar != null) {
                    composer.V(-2099872577);
                    boolean selectedProfile = profileId.equals(selected != null ? selected.id : null);
                    String label;
                    if (selectedProfile) {
                        label = "Completar com o carro atual";
                    } else {
                        label = "Completar com o carro dela";
                    }
                    composer.V(70815259);
                    // (dirty & 0x1c00) == 2048 reads snackbarShow's field as holding its true
                    // value; any key change rebuilds SessionActions3 so the dialog gets the
                    // current label, car name, profile flag and car.
                    boolean keys = (dirty & 0xe) == 4 | (((dirty & 0x70) == 32 || composer.i(s)) | composer.g(dialogs))
                            | (dirty & 0x1c00) == 2048 | composer.g(label) | composer.g(carName) | composer.h(selectedProfile) | composer.g(profileCar);
                    Object remembered = composer.L();
                    if (keys || remembered == empty) {
                        SessionActions3 completeAction = new SessionActions3(label, carName, selectedProfile, profileCar, s, dialogs, central, snackbarShow);
                        composer.f0(completeAction);
                        remembered = completeAction;
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    UiComponents.button(label, null, false, false, false, onClick, composer, 0, 30);
                    composer.q(false);
                } else if (currentCar.isComplete()) {
                    composer.V(70824704);
                    composer.V(70825851);
                    // The current-car handler keys on dialogs, s, central, snackbarShow, carName,
                    // the selected profile and the car, so ActionDialogLambda is rebuilt when any
                    // of them changes.
                    boolean sessionChanged = (dirty & 0x70) == 32 || composer.i(s);
                    boolean keys = composer.g(dialogs) | sessionChanged | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | composer.g(carName) | composer.g(selected)
                            | composer.g(currentCar);
                    Object remembered = composer.L();
                    if (keys || remembered == empty) {
                        ActionDialogLambda dispatcher = new ActionDialogLambda(carName, selected, currentCar, central, s, dialogs, snackbarShow);
                        composer.f0(dispatcher);
                        remembered = dispatcher;
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    UiComponents.button("Completar com o carro atual", null, false, false, false, onClick, composer, 6, 30);
                    composer.q(false);
                } else if (carroHook != null) {
                    composer.V(70835691);
                    composer.V(70836435);
                    // Only carroHook's own field (bits 13-15, 16384 for true) decides whether the
                    // UnitActionWrapper around it is rebuilt.
                    boolean keys = (0xe000 & dirty) == 16384;
                    Object remembered = composer.L();
                    if (keys || remembered == empty) {
                        remembered = new UnitActionWrapper(carroHook, 2);
                        composer.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    UiComponents.button("Dados do carro", null, false, false, false, onClick, composer, 6, 30);
                    composer.q(false);
                } else {
                    composer.V(-2099012513);
                    composer.q(false);
                }
            }
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScaffoldContentLambda(central, s, cloudAvailable, snackbarShow, carroHook, changed, 1);
        }
    }

    /**
     * Demo sessions never need car data, whatever their carConfig holds; any other session needs
     * it when carConfig is null or isComplete() is false. A non-demo session with a complete car
     * gives false, so callers show ranking text instead of the missing-data prompt.
     */
    public static final boolean needsCarData(SessionSummary summary) {
        if (summary.isDemo()) {
            return false;
        }
        CarData car = summary.carConfig;
        return car == null || !car.isComplete();
    }

    /**
     * Passes H3.A_2, built from executor, tracer, label, block and a new A_2 seeded with H3.l_2.d,
     * to v_2.Q, then returns a fresh H3.l_2(0).
     */
    public static final H3.l_2 traceAsync(H3.l_2 tracer, String label, Executor executor, E4.a_2 block) {
        F4.j_2.e(tracer, "tracer");
        F4.j_2.e(label, "label");
        F4.j_2.e(executor, "executor");
        A_2 liveData = new A_2(H3.l_2.d);
        v_2.Q(new H3.A_2(executor, tracer, label, block, liveData, 0));
        return new H3.l_2(0);
    }

    /**
     * Draws the public/private controls of a session on the site: nothing unless it was sent under
     * the signed-in account with a site id, a note for demo sessions, a private notice with an
     * unchecked switch when car data is missing, and otherwise a public switch, a telemetry switch
     * with the cuts warning in a branch read through publicState, and any error text.
     */
    public static final void drawMotorPanel(AppController central, SessionSummary s, E4.a_2 snackbarShow, p_2 composer, int changed, int defaults) {
        F4.j_2.e(central, "central");
        F4.j_2.e(s, "s");
        composer.X(-1912481577);
        int dirty;
        // Each set bit of defaults forces its parameter's field (6 for central, 0x30 for s, 0x180
        // for snackbarShow) instead of comparing it; for bit 4 the snackbarShow argument is also
        // replaced below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(central) : composer.i(central)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(s) : composer.i(s)) ? 32 : 16;
        }
        int defaultAction = defaults & 4;
        E4.a_2 action = snackbarShow;
        if (defaultAction != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(snackbarShow) ? 256 : 128;
        }
        // 146 is 2+16+128, the false values of the three fields; the body runs unless all three
        // hold them and composer.C() is true.
        if ((dirty & 0x93) != 146 || !composer.C()) {
            V_2 empty = D0.l_2.a;
            // With defaults bit 4 set, snackbarShow is ignored and a DefaultValueProvider(0) is
            // kept in a slot without keys, so the same instance serves later recompositions of
            // this call.
            if (defaultAction != 0) {
                composer.V(705063773);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new DefaultValueProvider(0);
                    composer.f0(remembered);
                }
                action = (E4.a_2) remembered;
                composer.q(false);
            }
            X0_2 statuses = D0.d_2.w(central.telemetryQueue.queueView, composer);
            X0_2 account = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) central.sessionRepository.extra, composer);
            Map statusMap = (Map) statuses.getValue();
            String sessionId = s.sessionId;
            Submission submission = (Submission) statusMap.get(sessionId);
            String remoteId;
            if (submission != null) {
                remoteId = submission.idSite;
            } else {
                remoteId = null;
            }
            // Only sessions already on the site under the signed-in account get the privacy switches.
            boolean ownUpload = false;
            // ownUpload needs a submission in ENVIADA with a non-null idSite, then matchesLogin
            // against the current login, which is null when signed out.
            if (submission != null && submission.estado == StatusEnvio.ENVIADA && remoteId != null) {
                Conta conta = (Conta) account.getValue();
                ownUpload = submission.matchesLogin(conta != null ? conta.login : null);
            }
            // This early return stores ContentLambda4 with final argument 0; the demo and
            // missing-car returns below use 1 and 2, and the normal end uses 3.
            if (!ownUpload) {
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentLambda4(central, s, action, changed, defaults, 0);
                }
                return;
            }
            composer.V(705073100);
            // s.isDemo() covers both notes: a source equal to "DEMO" gives the demonstration text,
            // any other demo session the simulated-GPS text. No switch is drawn for these
            // sessions.
            if (s.isDemo()) {
                UiComponents.note(F4.j_2.a(s.source, "DEMO")
                        ? "Privada: sessão do modo demonstração não entra no ranking."
                        : "Privada: o GPS estava simulado (localização falsa), e a sessão não entra no ranking.",
                        0L, composer, 0, 2);
                composer.q(false);
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentLambda4(central, s, action, changed, defaults, 1);
                }
                return;
            }
            composer.q(false);
            composer.V(705081233);
            boolean missingCar = needsCarData(s);
            e0_2 rowScope = e0_2.a;
            P0.g_2 centerVertically = P0.b_2.Z;
            P0.m_2 modifier = P0.m_2.a;
            // Missing car data gets one row with the reason and a switch passed checked false, a
            // null handler and enabled false (the argument order of the working switch at 545),
            // then the method returns.
            if (missingCar) {
                P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 0.0F, 0.0F, 13);
                c0_2 measurePolicy = a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                int hash = composer.P;
                m0_2 locals = composer.n();
                P0.p_2 materialized = P0.a_2.c(composer, rowModifier);
                l1.k_2.N.getClass();
                l1.i_2 factory = l1.j_2.b;
                // Row node: created on first composition, reused afterwards.
                composer.Z();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                D0.d_2.X(composer, l1.j_2.e, locals);
                l1.h_2 setHash = l1.j_2.g;
                if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                    c.b_2.s(hash, composer, hash, setHash);
                }
                D0.d_2.X(composer, l1.j_2.d, materialized);
                CarData car = s.carConfig;
                // A null carConfig is replaced by an empty CarData so missingFields() still has an
                // object; describeMissing then prefixes "falta " or "faltam " to the joined field
                // names.
                String text = m_2.p("Privada: sem os dados do carro (",
                        describeMissing((car == null ? new CarData() : car).missingFields()),
                        ") a sessão fica fora do ranking. Complete com o carro dela ou em Meus carros.");
                long color = PanelColors.secondary;
                long fontSize = v_2.S(13);
                D1_2.b(text, rowScope.a(modifier, 1.0F, true), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
                androidx.compose.material3.a_2.a(false, null, null, false, null, composer, 24630, 108);
                composer.q(true);
                composer.q(false);
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentLambda4(central, s, action, changed, defaults, 2);
                }
                return;
            }
            composer.q(false);
            Object remembered = composer.L();
            // The coroutine scope comes from a remembered x, built through c.b_2.f only while the
            // slot is empty; the public and telemetry toggles both receive this scope.
            T4.c_2 coroutineScope = ((x) (remembered == empty ? c.b_2.f(D0.d_2.z(composer), composer) : remembered)).P;
            DialogController dialogs = UiComponents.rememberDialogs(composer);
            composer.V(705100082);
            // publicState is keyed on sessionId and s.isPublic: another session or a changed saved
            // isPublic resets it to the saved value, while a local toggle is kept across other
            // recompositions.
            boolean idChanged = composer.g(sessionId);
            boolean isPublic = s.isPublic;
            boolean publicKeys = idChanged | composer.h(isPublic);
            Object rememberedPublic = composer.L();
            V_2 policy = V_2.U;
            if (publicKeys || rememberedPublic == empty) {
                rememberedPublic = D0.d_2.M(isPublic, policy);
                composer.f0(rememberedPublic);
            }
            D0.b0_2 publicState = (D0.b0_2) rememberedPublic;
            // busy starts false and error starts empty; both are handed to the public and the
            // telemetry toggles, and while busy is true both switches are disabled (enabled is
            // !busy).
            Object rememberedBusy = c.b_2.g(705102461, composer, false);
            if (rememberedBusy == empty) {
                rememberedBusy = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedBusy);
            }
            D0.b0_2 busy = (D0.b0_2) rememberedBusy;
            Object rememberedError = c.b_2.g(705104090, composer, false);
            if (rememberedError == empty) {
                rememberedError = D0.d_2.M("", policy);
                composer.f0(rememberedError);
            }
            D0.b0_2 error = (D0.b0_2) rememberedError;
            composer.q(false);
            int cutCount;
            // Same rule as in showCompleteCarDialog: without laps or a trackId the count is 0 and
            // no cuts warning appears.
            if (s.laps != null && s.trackId != null) {
                W4.d_2 lock = TelemetryQueue.lock;
                cutCount = D.g_2.v0(s).size();
            } else {
                cutCount = 0;
            }
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 4;
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, padding, 0.0F, 0.0F, 13);
            n0.M_2 arrangement = n0.j_2.a;
            c0_2 measurePolicy = a0_2.b(arrangement, centerVertically, composer, 48);
            int hash = composer.P;
            m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, rowModifier);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            D0.d_2.X(composer, setMeasurePolicy, measurePolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                c.b_2.s(hash, composer, hash, setHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, materialized);
            // The label follows publicState, not s.isPublic, so it changes as soon as the switch
            // moves; public drag sessions mention the drag ranking, other public sessions the
            // track ranking.
            String text = ((Boolean) publicState.getValue()).booleanValue()
                    ? s.isDrag() ? "Pública: as arrancadas pelo GPS entram no ranking de drag"
                    : "Pública: a melhor volta entra no ranking do autódromo"
                    : "Privada: só você vê";
            long color = PanelColors.secondary;
            long fontSize = v_2.S(13);
            D1_2.b(text, rowScope.a(modifier, 1.0F, true), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131056);
            boolean checked = (Boolean) publicState.getValue();
            boolean enabled = !(Boolean) busy.getValue();
            composer.V(-1846734119);
            // The toggle is rebuilt when cutCount, dialogs, s, the scope, central, remoteId or
            // publicState changes, or when snackbarShow's field (0x380, bits 7-9) holds 256.
            boolean keys = composer.e(cutCount) | composer.g(dialogs);
            int sessionBits = dirty & 0x70;
            keys = keys | (sessionBits == 32 || (dirty & 0x40) != 0 && composer.i(s)) | composer.i(coroutineScope);
            int centralBits = dirty & 0xe;
            keys = keys | (centralBits == 4 || (dirty & 8) != 0 && composer.i(central)) | composer.g(remoteId) | composer.g(publicState);
            int actionBits = dirty & 0x380;
            keys = keys | actionBits == 256;
            Object rememberedToggle = composer.L();
            if (keys || rememberedToggle == empty) {
                rememberedToggle = new PublicToggleAction(cutCount, dialogs, s, coroutineScope, busy, error, central, remoteId, action, publicState);
                composer.f0(rememberedToggle);
            }
            E4.c_2 onCheckedChange = (E4.c_2) rememberedToggle;
            composer.q(false);
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, enabled, null, composer, 0, 108);
            // The telemetry row and the cuts warning sit in this branch, whose test is read
            // through c.b_2.h with publicState.
            if ((Boolean) c.b_2.h(composer, true, 705143100, publicState)) {
                composer.V(705143494);
                // telemetryState is keyed like publicState, on sessionId and s.telemetryPublic, so
                // it resets to the saved value for another session.
                boolean idChangedTelemetry = composer.g(sessionId);
                boolean telemetryPublic = s.telemetryPublic;
                boolean telemetryKeys = idChangedTelemetry | composer.h(telemetryPublic);
                Object rememberedTelemetry = composer.L();
                if (telemetryKeys || rememberedTelemetry == empty) {
                    rememberedTelemetry = D0.d_2.M(telemetryPublic, policy);
                    composer.f0(rememberedTelemetry);
                }
                D0.b0_2 telemetryState = (D0.b0_2) rememberedTelemetry;
                composer.q(false);
                P0.p_2 telemetryRow = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, padding, 0.0F, 0.0F, 13);
                c0_2 telemetryPolicy = a0_2.b(arrangement, centerVertically, composer, 48);
                int telemetryHash = composer.P;
                m0_2 telemetryLocals = composer.n();
                P0.p_2 telemetryModifier = P0.a_2.c(composer, telemetryRow);
                composer.Z();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setMeasurePolicy, telemetryPolicy);
                D0.d_2.X(composer, setLocals, telemetryLocals);
                if (composer.O || !F4.j_2.a(composer.L(), telemetryHash)) {
                    c.b_2.s(telemetryHash, composer, telemetryHash, setHash);
                }
                D0.d_2.X(composer, setModifier, telemetryModifier);
                String telemetryText = ((Boolean) telemetryState.getValue()).booleanValue()
                        ? "Telemetria pública: o traçado das voltas acompanha o tempo (comparar, referência)"
                        : "Telemetria privada: o tempo está no ranking, sem o traçado";
                long telemetrySize = v_2.S(13);
                D1_2.b(telemetryText, rowScope.a(modifier, 1.0F, true), color, telemetrySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
                boolean telemetryChecked = (Boolean) telemetryState.getValue();
                boolean telemetryEnabled = !(Boolean) busy.getValue();
                composer.V(-1846703672);
                boolean telemetryActionKeys = composer.i(coroutineScope) | (centralBits == 4 || (dirty & 8) != 0 && composer.i(central))
                        | (sessionBits == 32 || (dirty & 0x40) != 0 && composer.i(s)) | composer.g(remoteId) | composer.g(telemetryState) | actionBits == 256;
                Object rememberedTelemetryToggle = composer.L();
                if (telemetryActionKeys || rememberedTelemetryToggle == empty) {
                    // UploadStarter gets the same scope, busy, error, central, session, remoteId
                    // and action as the public toggle, plus telemetryState to change.
                    UploadStarter telemetryToggle = new UploadStarter(coroutineScope, busy, error, central, s, remoteId, action, telemetryState);
                    composer.f0(telemetryToggle);
                    rememberedTelemetryToggle = telemetryToggle;
                }
                E4.c_2 onTelemetryChange = (E4.c_2) rememberedTelemetryToggle;
                composer.q(false);
                androidx.compose.material3.a_2.a(telemetryChecked, onTelemetryChange, null, telemetryEnabled, null, composer, 0, 108);
                composer.q(true);
                // The cuts warning sits under the telemetry switch and appears only when cutCount
                // is above 0.
                if (cutCount > 0) {
                    UiComponents.note(cutsWarning(cutCount), 0L, composer, 0, 2);
                }
            }
            composer.q(false);
            // The error note appears whenever the shared error text is non-empty, drawn in
            // PanelColors.error; an empty string hides it.
            if (((String) error.getValue()).length() > 0) {
                UiComponents.note((String) error.getValue(), PanelColors.error, composer, 0, 0);
            }
        } else {
            composer.P();
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda4(central, s, action, changed, defaults, 3);
        }
    }

    /**
     * An l.a() of 1 picks the singular "falta "; any other value, 0 included, gives "faltam ",
     * followed by UiComponents.joinMissing(l).
     */
    public static final String describeMissing(s4.b_2 l) {
        F4.j_2.e(l, "l");
        return m_2.e(l.a() == 1 ? "falta " : "faltam ", UiComponents.joinMissing(l));
    }

    /**
     * Opens a site page through AccountEditor.openSitePage; the first call after the class is
     * loaded also shows a long toast asking to sign in with the same site account. toastShown is
     * set before the toast, so later calls skip it.
     */
    public static final void drawDeviceSafe(Context context, AppController central, String path) {
        F4.j_2.e(context, "contexto");
        F4.j_2.e(path, "caminho");
        if (!toastShown) {
            toastShown = true;
            Toast.makeText(context, "Se o navegador pedir, entre com a mesma conta do site.", 1).show();
        }
        AccountEditor.openSitePage(context, central, path);
    }

    /**
     * Draws the engine-channel selection: a summary of chosen channels and update rate, a hint, an
     * empty-state message, the channel list and, after changes, a save button. items is a
     * remembered list handed to DevicesSyncCoroutine and ActionHandler2, and the save button's
     * ActionDialogLambda receives the scope, saving flag, central, items, confirm, messages and
     * selectionChanged.
     */
    public static final void drawStatusRow(AppController central, DialogQueue confirm, p_2 composer, int changed) {
        composer.X(-772067673);
        // central owns bits 1-3 and confirm bits 4-6; 18 is 2+16, so the body is skipped only when
        // both fields hold their false values and composer.C() holds.
        int dirty = changed | (composer.g(central) ? 4 : 2) | (composer.g(confirm) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.C()) {
            CanSession channelManager = central.canSession;
            D0.b0_2 channels = D0.d_2.w(channelManager.channels, composer);
            X0_2 connection = D0.d_2.w(channelManager.sessionState, composer);
            Object remembered = composer.L();
            V_2 empty = D0.l_2.a;
            T4.c_2 coroutineScope = ((x) (remembered == empty ? c.b_2.f(D0.d_2.z(composer), composer) : remembered)).P;
            StatusState messages = UiComponents.rememberMessages(composer);
            composer.V(-1427356754);
            Object rememberedItems = composer.L();
            // items is created once for this slot, without keys; the sync, the loader, the counts
            // and the list content all work on this same object.
            if (rememberedItems == empty) {
                rememberedItems = new N0.t_2();
                composer.f0(rememberedItems);
            }
            N0.t_2 items = (N0.t_2) rememberedItems;
            Object rememberedDirty = c.b_2.g(-1427354904, composer, false);
            V_2 policy = V_2.U;
            if (rememberedDirty == empty) {
                rememberedDirty = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedDirty);
            }
            D0.b0_2 selectionChanged = (D0.b0_2) rememberedDirty;
            Object rememberedSaving = c.b_2.g(-1427353144, composer, false);
            if (rememberedSaving == empty) {
                rememberedSaving = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedSaving);
            }
            D0.b0_2 saving = (D0.b0_2) rememberedSaving;
            composer.q(false);
            List channelList = (List) channels.getValue();
            composer.V(-1427350974);
            boolean channelsChanged = composer.g(channels);
            Object rememberedSync = composer.L();
            // The sync coroutine is rebuilt whenever composer.g(channels) is true, and is handed
            // channelList, the list read from channels just above.
            if (channelsChanged || rememberedSync == empty) {
                rememberedSync = new DevicesSyncCoroutine(items, selectionChanged, channels, null);
                composer.f0(rememberedSync);
            }
            E4.e_2 sync = (E4.e_2) rememberedSync;
            composer.q(false);
            D0.d_2.f(composer, sync, channelList);
            P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int hash = composer.P;
            m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, fillMax);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                c.b_2.s(hash, composer, hash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            // Counting works on items, not on channelList: selected keeps the chosen channels,
            // fast drops those marked slow, and keys joins each fast channel's name and unit, e.g.
            // "RPM" with "rpm" gives "RPMrpm"; distinctFast comes from l_2.e1 on those keys.
            ArrayList selected = new ArrayList<>();
            z_2 cursor = (z_2) items.listIterator();
            while (cursor.hasNext()) {
                Object item = cursor.next();
                if (((Channel) item).selected) {
                    selected.add(item);
                }
            }
            ArrayList fast = new ArrayList<>();
            int selectedCount = selected.size();
            for (int i = 0; i < selectedCount; i++) {
                Object item = selected.get(i);
                if (!((Channel) item).slow) {
                    fast.add(item);
                }
            }
            ArrayList keys = new ArrayList<>(r4.n_2.q0(fast));
            int fastCount = fast.size();
            for (int i = 0; i < fastCount; i++) {
                Channel channel = (Channel) fast.get(i);
                keys.add(channel.name + channel.unit);
            }
            int distinctFast = l_2.e1(keys).size();
            Object unit = q4.n_2.a;
            composer.V(581374610);
            int centralBits = dirty & 0xe;
            boolean centralChanged = centralBits == 4;
            Object rememberedLoader = composer.L();
            if (centralChanged || rememberedLoader == empty) {
                rememberedLoader = new ActionHandler2(central, items, selectionChanged, saving);
                composer.f0(rememberedLoader);
            }
            kotlin.jvm.functions.Function1 loader = (kotlin.jvm.functions.Function1) rememberedLoader;
            composer.q(false);
            D0.d_2.c(unit, loader, composer);
            // The rate sentence is added only when distinctFast and the connection's rate are both
            // above 0, which also keeps the division away from 0; the quotient is floored at 1, so
            // rate 30 with 3 fast keys gives 10 and rate 2 with 5 gives 1.
            String summary = selected.size() + " de " + items.size() + " canais escolhidos" + (distinctFast > 0
                    && ((Connection) connection.getValue()).rate > 0
                    ? s_2.c(Math.max(1, ((Connection) connection.getValue()).rate / distinctFast), ". Os rápidos atualizam cerca de ",
                    " vezes por segundo cada.") : "");
            long color = PanelColors.secondary;
            long fontSize = v_2.S(13);
            P0.m_2 modifier = P0.m_2.a;
            float padding = 12;
            D1_2.b(summary, androidx.compose.foundation.layout.a_2.k(modifier, padding, padding, padding, 0.0F, 8), color, fontSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            composer.V(581389200);
            // The hint shows only when items has entries; an empty list gets one of three messages
            // instead: no engine channels with the phone alone, still searching while connected,
            // or no connection to the data source.
            if (!items.isEmpty()) {
                long hintSize = v_2.S(12);
                D1_2.b("Toque em \"rápido\" ou \"1 vez/s\" para trocar: os de 1 vez por segundo (temperaturas, pressões que mudam devagar) deixam mais leituras para os rápidos. A escolha é salva ao voltar.",
                        androidx.compose.foundation.layout.a_2.j(modifier, padding, 4, padding, 8), color, hintSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131056);
            }
            composer.q(false);
            composer.V(581401082);
            if (items.isEmpty()) {
                UiComponents.emptyMessage(central.isNoSource()
                        ? "Só com o celular não há canais do motor. Escolha um adaptador ou a interface R8 em ⋮ › Configurações."
                        : ((Connection) connection.getValue()).connected
                        ? "A lista de canais ainda não foi montada (procurando o carro)."
                        : "Sem conexão com a fonte dos dados do motor.", composer, 0);
            }
            composer.q(false);
            P0.p_2 listModifier = n0.v_2.a();
            float zero = 0;
            n0.W_2 contentPadding = new n0.W_2(padding, zero, padding, zero);
            composer.V(581416876);
            Object rememberedContent = composer.L();
            if (rememberedContent == empty) {
                // The list content lambda is built once for this slot, with items and
                // selectionChanged.
                rememberedContent = new app.ui.ActionLambda(items, 17, selectionChanged);
                composer.f0(rememberedContent);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedContent;
            composer.q(false);
            d1.c_2.j(100663680, 250, composer, listContent, null, listModifier, null, null, contentPadding, null, false);
            composer.V(581487808);
            // The save button appears only once selectionChanged is true; its label reads
            // "Salvando..." while saving is true.
            if ((Boolean) selectionChanged.getValue()) {
                String label = ((Boolean) saving.getValue()).booleanValue() ? "Salvando..." : "Salvar seleção";
                P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, padding);
                composer.V(581492107);
                // Rebuild keys: a change in the scope or messages, central's field at 4, or
                // confirm's field (bits 4-6) at 32.
                boolean saveKeys = composer.i(coroutineScope) | centralBits == 4 | (dirty & 0x70) == 32 | composer.g(messages);
                Object rememberedSave = composer.L();
                if (saveKeys || rememberedSave == empty) {
                    ActionDialogLambda dispatcher = new ActionDialogLambda(coroutineScope, saving, central, items, confirm, messages, selectionChanged);
                    composer.f0(dispatcher);
                    rememberedSave = dispatcher;
                }
                E4.a_2 onSave = (E4.a_2) rememberedSave;
                composer.q(false);
                UiComponents.button(label, buttonModifier, false, true, false, onSave, composer, 3120, 20);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.P();
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // Final argument 18 here; channelList uses 16 for its no-source return and 17 at its
            // end.
            scope.d = new ActionDispatcher(central, confirm, changed, 18);
        }
    }

    /**
     * Draws the channel grid: outside demo mode with the source type "NENHUM" it shows
     * NoSourceScreen and returns; otherwise GridContentBuilder fills a grid with the selected
     * channels, the connection, channels and rates states, context and confirm.
     */
    public static final void channelList(AppController central, DialogQueue confirm, p_2 composer, int changed) {
        composer.X(-828025303);
        // Same two fields as drawStatusRow: central bits 1-3, confirm bits 4-6, and 18 means both
        // hold their false values.
        int dirty = (composer.g(central) ? 4 : 2) | changed | (composer.g(confirm) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            CanSession channelManager = central.canSession;
            D0.b0_2 channels = D0.d_2.w(channelManager.channels, composer);
            D0.b0_2 rates = D0.d_2.w(channelManager.values, composer);
            D0.b0_2 connection = D0.d_2.w(channelManager.sessionState, composer);
            Iterable all = (List) channels.getValue();
            ArrayList selected = new ArrayList<>();
            for (Object item : all) {
                if (((Channel) item).selected) {
                    selected.add(item);
                }
            }
            X0_2 sourceType = D0.d_2.w(central.sourceFlow, composer);
            X0_2 demo = D0.d_2.w(central.demoFlow, composer);
            composer.V(-377122742);
            // The no-source screen needs demo mode off and sourceType equal to "NENHUM"; in demo
            // mode the grid is drawn whatever the source.
            if (!(Boolean) demo.getValue() && F4.j_2.a((String) sourceType.getValue(), "NENHUM")) {
                NoSourceScreen.show(central, composer, 0xe & dirty | 8);
                composer.q(false);
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ActionDispatcher(central, confirm, changed, 16);
                }
                return;
            }
            composer.q(false);
            // elm is true only for the "ELM" source outside demo mode, and is a key of
            // GridContentBuilder, so a change of source or demo mode rebuilds the grid content.
            boolean elm = F4.j_2.a((String) sourceType.getValue(), "ELM") && !(Boolean) demo.getValue();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            p0.a_2 cells = new p0.a_2(150);
            P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            float padding = 12;
            n0.W_2 contentPadding = new n0.W_2(padding, padding, padding, padding);
            n0.M_2 arrangement = n0.j_2.a;
            n0.g_2 verticalSpacing = new n0.g_2(14);
            n0.g_2 horizontalSpacing = new n0.g_2(2);
            composer.V(-377101115);
            // selected is a new list on every run, and composer.i(selected) decides whether that
            // counts as a change.
            boolean keys = (dirty & 0xe) == 4 | (composer.g(connection) | composer.h(elm)) | composer.i(context) | (dirty & 0x70) == 32 | composer.i(selected)
                    | composer.g(channels) | composer.g(rates);
            Object remembered = composer.L();
            if (keys || remembered == D0.l_2.a) {
                GridContentBuilder content = new GridContentBuilder(elm, selected, connection, central, context, confirm, channels, rates);
                composer.f0(content);
                remembered = content;
            }
            E4.c_2 gridContent = (E4.c_2) remembered;
            composer.q(false);
            v_2.o(cells, fillMax, null, contentPadding, horizontalSpacing, verticalSpacing, null, false, gridContent, composer, 1772592);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionDispatcher(central, confirm, changed, 17);
        }
    }

    public static s4.b_2 createBuffer() {
        return new s4.b_2(10);
    }

    /**
     * Strings of up to 127 chars come back as they are; longer ones keep their first 127 UTF-16
     * chars, so 200 chars become 127. A null argument throws from length().
     */
    public static String truncateTo127(String param) {
        if (param.length() <= 127) {
            return param;
        }
        return param.substring(0, 127);
    }

    // Freezes the list; an empty list is replaced by the shared empty instance.
    public static s4.b_2 markReadOnly(s4.b_2 list) {
        list.i();
        list.R = true;
        if (list.Q > 0) {
            return list;
        }
        return s4.b_2.S;
    }

    /**
     * Cancels a work id with everything that depends on it: a list seeded with id is drained one
     * entry at a time, each entry whose stored state is neither 3 nor 4 gets the prepared
     * statement run with it, and each entry's dependents from dependencyDao.e are added to the
     * list. Only the root id then goes to the processor and the schedulers.
     */
    public static final void cancelWorkTree(I3.t_2 workManager, String id) {
        WorkDatabase workDatabase = workManager.c;
        F4.j_2.d(workDatabase, "workManagerImpl.workDatabase");
        Q3.t_2 workSpecDao = workDatabase.t();
        Q3.c_2 dependencyDao = workDatabase.f();
        ArrayList children = r4.m_2.l0(new String[]{id});
        // The loop ends only when the list is empty; r4.r_2.u0 takes the entry handled next, so
        // dependents added along the way are visited in the same loop.
        while (!children.isEmpty()) {
            String it = (String) r4.r_2.u0(children);
            int state = workSpecDao.i(it);
            if (state != 3 && state != 4) {
                WorkDatabase database = workSpecDao.a;
                database.b();
                s2.c0_2 statementCache = workSpecDao.e;
                B3.j_2 statement = statementCache.a();
                statement.x(it, 1);
                // statement.b() runs between database.c() and database.o(); database.k() runs in a
                // finally even when the statement throws, and the statement is handed back to
                // statementCache after that on success or failure alike.
                try {
                    database.c();
                    try {
                        statement.b();
                        database.o();
                    } finally {
                        database.k();
                    }
                } finally {
                    statementCache.o(statement);
                }
            }
            children.addAll(dependencyDao.e(it));
        }
        I3.e_2 processor = workManager.f;
        F4.j_2.d(processor, "workManagerImpl.processor");
        I3.J_2 workerWrapper;
        // id is added to processor.i and its worker wrapper fetched while holding processor.k, so
        // other users of that lock see both steps together; I3.e_2.d is then called outside the
        // lock.
        synchronized (processor.k) {
            H3.w_2.d().a(I3.e_2.l, "Processor cancelling " + id);
            processor.i.add(id);
            workerWrapper = processor.b(id);
        }
        I3.e_2.d(id, workerWrapper, 1);
        // Each scheduler in workManager.e hears only the root id; dependents were handled in the
        // database loop above.
        for (I3.g_2 scheduler : (List<I3.g_2>) workManager.e) {
            scheduler.a(id);
        }
    }

    /**
     * message goes through String.valueOf, so a null message gives the text "null" in the
     * exception.
     */
    public static void checkArgumentWithMessage(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both ends are inclusive: value 10 in [0, 10] passes, 11 throws "x is out of range of [0, 10]
     * (too high)" for valueName "x", and -1 throws the same text ending "(too low)".
     */
    public static void checkInRange(int value, int lower, int upper, String valueName) {
        if (value < lower) {
            Locale locale = Locale.US;
            String str = valueName + " is out of range of [" + lower + ", " + upper + "] (too low)";
            throw new IllegalArgumentException(str);
        }
        if (value > upper) {
            Locale locale2 = Locale.US;
            String str2 = valueName + " is out of range of [" + lower + ", " + upper + "] (too high)";
            throw new IllegalArgumentException(str2);
        }
    }

    /**
     * As in checkArgumentWithMessage, a null str gives the message "null".
     */
    public static void checkNotNull(Object value, String str) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    /**
     * From API 33, and for any permission other than POST_NOTIFICATIONS, the answer comes from
     * context.checkPermission for this process's pid and uid. Below API 33, POST_NOTIFICATIONS is
     * answered from areNotificationsEnabled(): 0 (PackageManager.PERMISSION_GRANTED) when enabled,
     * -1 (PERMISSION_DENIED) otherwise.
     */
    public static int checkSelfPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        return new N1.a_2(context).a.areNotificationsEnabled() ? 0 : -1;
    }

    /**
     * Unlike the argument checks, message is passed as is, so a null message gives an exception
     * whose message is null.
     */
    public static void checkStateWithMessage(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    public static final void clearSelection(j0.m_2 selection) {
        j0.j_2 none = j0.j_2.a;
        selection.a.setValue(none);
    }

    /**
     * index is kept when key is null, when keyIndexMap.a() is 0, or when index is below a() and
     * d(index) equals key; otherwise b(key) is tried and its result used unless it is -1. E.g.
     * index 7 with a() of 5 looks the key up, and a -1 result returns 7 unchanged.
     */
    public static final int findIndex(int index, Object key, w_2 keyIndexMap) {
        if (key != null && keyIndexMap.a() != 0 && (index >= keyIndexMap.a() || !key.equals(keyIndexMap.d(index)))) {
            int found = keyIndexMap.b(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    // Adjusts this range after the text covered by the other range is removed.
    public static final long intersectRanges(long range, long other) {
        int start = I_2.e(range);
        int end = I_2.d(range);
        int removed;
        // The ranges overlap only when each starts before the other ends; touching ranges such as
        // [2,5] and [5,8] do not, and fall to the shift test at the end.
        if (I_2.e(other) < I_2.d(range) && I_2.e(range) < I_2.d(other)) {
            // Removed text covering the whole range collapses it to an empty range at the removal
            // point: range [5,10] with other [2,20] gives [2,2].
            if (I_2.e(other) <= I_2.e(range) && I_2.d(range) <= I_2.d(other)) {
                start = I_2.e(other);
                end = start;
            } else if (I_2.e(range) <= I_2.e(other) && I_2.d(other) <= I_2.d(range)) {
                removed = I_2.c(other);
                end -= removed;
            } else {
                int otherStart = I_2.e(other);
                // Partial overlap: when other starts inside the range and runs past it, the range
                // is cut at other's start, so [5,10] with [8,12] gives [5,8]; when other starts at
                // or before the range, the range starts where other did and its end moves down by
                // I_2.c(other).
                if (start >= I_2.d(other) || otherStart > start) {
                    end = I_2.e(other);
                } else {
                    start = I_2.e(other);
                    removed = I_2.c(other);
                    end -= removed;
                }
            }
        } else if (end > I_2.e(other)) {
            start -= I_2.c(other);
            removed = I_2.c(other);
            end -= removed;
        }
        return H4.a_2.x(start, end);
    }

    public static int relativeRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        // Opposite-facing adds 360 before % 360 so a negative difference stays in range: source 90
        // and dest 270 give 180, while same-facing sums them, giving 0. The opposite-facing result
        // stays non-negative only while dest exceeds source by at most 360.
        int result = isOppositeFacing ? ((sourceRotationDegrees - destRotationDegrees) + 360) % 360 : (sourceRotationDegrees + destRotationDegrees) % 360;
        // The detailed log line is built only when a.a_2.M passes for this tag and level 2, so the
        // string building is skipped otherwise.
        if (a.a_2.M("CameraOrientationUtil", 2)) {
            a.a_2.B("CameraOrientationUtil", s_2.h("getRelativeImageRotation: destRotationDegrees=", destRotationDegrees, ", sourceRotationDegrees=", sourceRotationDegrees, ", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(result).toString());
        }
        return result;
    }

    /**
     * Only 0 to 3 are accepted, mapped to quarter turns; any other value, such as 4 or -1, throws
     * IllegalArgumentException naming the value.
     */
    public static int surfaceRotationDegrees(int rotationConstant) {
        if (rotationConstant == 0) {
            return 0;
        }
        if (rotationConstant == 1) {
            return 90;
        }
        if (rotationConstant == 2) {
            return 180;
        }
        if (rotationConstant == 3) {
            return 270;
        }
        throw new IllegalArgumentException(s_2.d("Unsupported surface rotation: ", rotationConstant));
    }

    public static final q4.g_2 pairOf(Object first, Object second) {
        return new q4.g_2(first, second);
    }

    /**
     * Paints a laid-out paragraph at offset: the canvas is moved by the offset's two coordinates,
     * clipped to the layout's size when layoutResult.d() is true and multiParagraph.f is not 3,
     * and the paragraph painted either with the style's brush or with a solid color.
     */
    public static void drawContent(Y0.d_2 drawScope, F_2 layoutResult, long offset) {
        long color = r_2.g;
        E_2 multiParagraph = layoutResult.a;
        B_2 style = multiParagraph.b.a;
        J_2 shadow = style.n;
        F1.j_2 decoration = style.m;
        Y0.e_2 drawStyle = style.p;
        Q3.m_2 drawContext = drawScope.W();
        // previousSize, read before drawContext.f0().e(), goes back to c.b_2.w in the finally
        // block, so that step runs even when painting throws.
        long previousSize = drawContext.n0();
        drawContext.f0().e();
        try {
            k_2 canvas = (k_2) drawContext.Q_3;
            canvas.z(V0.c_2.e(offset), V0.c_2.f(offset));
            if (layoutResult.d() && multiParagraph.f != 3) {
                // size packs two ints, one in the high 32 bits and one in the low 32; (100L << 32)
                // | 40 clips to 0, 0, 100, 40.
                long size = layoutResult.c_3;
                canvas.n(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
            }
            n_2 brush = multiParagraph.b.a.a.b();
            u1.n_2 paragraph = layoutResult.b;
            float alpha = Float.NaN;
            u1.J_2 input = multiParagraph.b;
            // alpha is fixed at NaN, so the brush path always takes input.a.a.c() as its alpha and
            // the color path hands NaN to v_2.d0; with color the constant r_2.g, the path chosen
            // depends on whether the style has a brush and how r_2.g compares with 16L.
            if (brush != null && color == 16L) {
                paragraph.h(drawScope.W().f0(), brush, Float.isNaN(alpha) ? input.a.a.c() : alpha, shadow, decoration, drawStyle);
            } else {
                paragraph.g(drawScope.W().f0(), v_2.d0(alpha, color == 16L ? input.b() : color), shadow, decoration, drawStyle);
            }
        } finally {
            c.b_2.w(drawContext, previousSize);
        }
    }

    /**
     * Builds the timeline marks of one drag run: the start at tempoLargadaMs, labelled "largada"
     * when d.launched and "lançada" otherwise, then one mark per non-null split placed at
     * tempoLargadaMs plus that split, each tagged with d.number; only the start mark gets true as
     * its last argument.
     */
    public static List buildMilestones(DragLaunch d, double tempoLargadaMs) {
        ArrayList marcos = new ArrayList();
        String largadaLabel = d.launched ? "largada" : "lançada";
        int n = d.number;
        marcos.add(new StartEvent(tempoLargadaMs, n, largadaLabel, true));
        if (d.time60 != null) {
            marcos.add(new StartEvent(tempoLargadaMs + d.time60.doubleValue(), n, "60 pés", false));
        }
        // The 100 km/h mark is added only for launched runs.
        if (d.launched && d.time100 != null) {
            marcos.add(new StartEvent(tempoLargadaMs + d.time100.doubleValue(), n, "100 km/h", false));
        }
        if (d.time100To200 != null) {
            // A run that is not launched adds time100To200 alone; a launched one adds it to
            // time100 and skips the mark when time100 is null. E.g. launched, start 1000, time100
            // 4200 and time100To200 9000 put the 200 km/h mark at 14200.
            Number number = !d.launched ? d.time100To200 : d.time100 != null ? Double.valueOf(d.time100.doubleValue() + d.time100To200.doubleValue()) : null;
            if (number != null) {
                marcos.add(new StartEvent(tempoLargadaMs + number.doubleValue(), n, "200 km/h", false));
            }
        }
        if (d.time201 != null) {
            marcos.add(new StartEvent(tempoLargadaMs + d.time201.doubleValue(), n, "201 m", false));
        }
        if (d.time402 != null) {
            marcos.add(new StartEvent(tempoLargadaMs + d.time402.doubleValue(), n, "402 m", false));
        }
        if (d.time804 != null) {
            marcos.add(new StartEvent(tempoLargadaMs + d.time804.doubleValue(), n, "804 m", false));
        }
        // The list goes through l_2.T0 with SortComparator(13) before it is returned.
        return l_2.T0(marcos, new SortComparator(13));
    }

    public static String colorToRgba(int argbInt) {
        // Only alpha is rescaled, to 0-1, and printed with three decimals; Locale.US keeps "." as
        // the decimal mark. E.g. 0x80FF0000 gives "rgba(255,0,0,0.502)".
        Object[] args = {Color.red(argbInt), Color.green(argbInt), Color.blue(argbInt), Color.alpha(argbInt) / 255.0};
        int ignored = o2.w_2.a;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }

    /**
     * Reads the declared foreground service types of WorkManager's SystemForegroundService, which
     * must share a bit with type. Below API 34 that is enough; from 34 the given permission must
     * also be granted according to checkSelfPermission. Any exception, such as the service not
     * being found, gives false.
     */
    public static final boolean hasForegroundServiceType(int type, Context c, String permission) {
        F4.j_2.e(c, "c");
        try {
            ServiceInfo serviceInfo = c.getPackageManager().getServiceInfo(new ComponentName(c, "androidx.work.impl.foreground.SystemForegroundService"), 512);
            F4.j_2.d(serviceInfo, "getServiceInfo(...)");
            if ((serviceInfo.getForegroundServiceType() & type) != 0) {
                return Build.VERSION.SDK_INT < 34 || checkSelfPermission(c, permission) == 0;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Draws one status line about the session's place on the site, tinted by state, with an
     * "Entrar" link when a sign-in is needed. The text depends on cloudAvailable, on whether a
     * submission exists, whose account it is, its StatusEnvio and erro message, and on the
     * session's demo, car-data and public settings.
     */
    public static final void cloudStatusLine(AppController central, SessionSummary s, boolean cloudAvailable, E4.a_2 onCompleteCar, p_2 composer, int changed) {
        F4.j_2.e(central, "central");
        F4.j_2.e(s, "s");
        composer.X(1573238696);
        // 0x493 keeps bit 0 and each field's false bit; 1170 is 2+16+128+1024, so the body is
        // skipped only when all four parameters hold their false values and composer.C() holds.
        if (((changed | (composer.g(central) ? 4 : 2) | (composer.i(s) ? 32 : 16) | (composer.h(cloudAvailable) ? 256 : 128) | (composer.i(onCompleteCar) ? 2048 : 1024))
                & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            X0_2 statuses = D0.d_2.w(central.telemetryQueue.queueView, composer);
            X0_2 account = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) central.sessionRepository.extra, composer);
            Submission submission = (Submission) ((Map) statuses.getValue()).get(s.sessionId);
            String text;
            // Set when the line offers the "Entrar" link.
            boolean needsLogin = false;
            // With cloudAvailable the line only promises the upload at session end, and only when
            // signed in, isTelemetryAuto() is true and the preferences are not in demo; otherwise
            // the method returns with nothing drawn (final argument 0).
            if (cloudAvailable) {
                AppPreferences preferences;
                if ((Conta) account.getValue() == null || !(preferences = central.settings).isTelemetryAuto() || preferences.isDemo()) {
                    r0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new ExportDialogLambda(central, s, cloudAvailable, onCompleteCar, changed, 0);
                    }
                    return;
                }
                text = "☁ Sobe para o site quando a sessão terminar";
            } else if (F4.j_2.a(submission != null ? submission.login : null, "exemplo:")) {
                text = "Sessão de exemplo: fica só no celular";
            } else if (submission != null) {
                Conta conta = (Conta) account.getValue();
                String none = "";
                StatusEnvio status = submission.estado;
                String accountName = submission.login;
                if (conta != null) {
                    Conta current = (Conta) account.getValue();
                    boolean ownAccount = submission.matchesLogin(current != null ? current.login : null);
                    String message = submission.erro;
                    // Another account's submission is described by ordinal alone: 2 says it is on
                    // the site under that account, 3 that it failed with its erro message, and
                    // every other ordinal that it waits until that account signs in on this phone
                    // again.
                    if (!ownAccount) {
                        int ordinal = status.ordinal();
                        text = ordinal != 2
                                ? ordinal != 3
                                ? m_2.p("☁ Na fila da conta ", accountName,
                                ": sobe quando ela entrar de novo neste celular")
                                : s_2.f("☁ Não subiu para a conta ", accountName, ": ", message)
                                : s_2.e("☁ No site, na conta ", accountName);
                    } else {
                        // Each ordinal of an own submission gets its text; 2 describes the site
                        // state (private for demo, private with the missing fields when
                        // needsCarData, or for public sessions the drag ranking, no track when
                        // trackName is empty, or the track ranking), and any ordinal outside 0 to
                        // 4 throws D3.c_2.
                        switch (status.ordinal()) {
                            case 1:
                                text = "☁ Subindo para o site…";
                                break;
                            case 2:
                                if (s.isDemo()) {
                                    text = "☁ No site, privada";
                                } else if (needsCarData(s)) {
                                    CarData car = s.carConfig;
                                    text = m_2.p("☁ No site, privada: faltam os dados do carro para o ranking (",
                                            UiComponents.joinMissing((car == null ? new CarData() : car).missingFields()), ")");
                                } else {
                                    text = s.isPublic
                                            ? "☁ No site, pública: "
                                            .concat(s.isDrag() ? "as arrancadas no ranking de drag"
                                            : s.trackName.length() == 0 ? "sem pista, fora do ranking"
                                            : "a melhor volta no ranking")
                                            : "☁ No site, privada: só você vê";
                                }
                                break;
                            case 3:
                                text = s_2.e("☁ Não subiu: ", message);
                                break;
                            case 0:
                            case 4:
                                // message must be non-null here, as a switch on a null String
                                // throws NullPointerException. Known queue messages get their own
                                // texts, "entre de novo na conta do site" also sets needsLogin, an
                                // empty message mentions missing car data when needsCarData(s),
                                // and any other message follows "Na fila: ".
                                switch (message) {
                                    case "sem internet agora":
                                        text = "☁ Na fila, sem internet agora: sobe sozinha quando a conexão voltar.";
                                        break;
                                    case "entre de novo na conta do site":
                                        text = "☁ Na fila: entre de novo na conta do site para subir";
                                        needsLogin = true;
                                        break;
                                    case "a conta do site espera a liberação de um admin":
                                        text = "☁ Na fila: a conta do site espera a liberação de um admin";
                                        break;
                                    case "o site não respondeu agora":
                                        text = "☁ Na fila: o site não respondeu agora; o app tenta de novo sozinho.";
                                        break;
                                    case "":
                                        text = "☁ Na fila para o site"
                                                .concat(needsCarData(s) ? " (sobe privada: faltam os dados do carro para o ranking)" : none);
                                        break;
                                    default:
                                        text = "☁ Na fila: ".concat(message);
                                        break;
                                }
                                break;
                            default:
                                throw new D3.c_2();
                        }
                    }
                } else {
                    // Signed out, any state but ENVIADA asks for a sign-in, adding "de novo " only
                    // when the submission has a login name, and sets needsLogin; ENVIADA names the
                    // account when there is one, so login "x" gives "☁ No site, na conta x".
                    if (status != StatusEnvio.ENVIADA) {
                        text = m_2.p("☁ Na fila: entre ", accountName.length() > 0 ? "de novo " : none,
                                "na conta do site para subir");
                        needsLogin = true;
                    } else {
                        text = s_2.e("☁ No site", accountName.length() > 0 ? ", na conta ".concat(accountName) : none);
                    }
                }
            } else {
                // Without a submission the line "Não está no site" shows only for a signed-in user
                // and a session with a log; otherwise the method returns with final argument 1.
                if ((Conta) account.getValue() == null || !s.hasLog) {
                    r0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new ExportDialogLambda(central, s, cloudAvailable, onCompleteCar, changed, 1);
                    }
                    return;
                }
                text = "☁ Não está no site";
            }
            // The text takes the error color when needsLogin is set or the submission is in ERRO;
            // a null submission counts as not in ERRO.
            long color = !needsLogin && (submission != null ? submission.estado : null) != StatusEnvio.ERRO ? PanelColors.secondary : PanelColors.error;
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 2,
                    0.0F, 0.0F, 13);
            P0.g_2 centerVertically = P0.b_2.Z;
            c0_2 measurePolicy = a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, rowModifier);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, measurePolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                c.b_2.s(hash, composer, hash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            long fontSize = v_2.S(13);
            float weight = 1.0F;
            // weight is the constant 1.0, so this check and the Float.MAX_VALUE cap never change
            // the outcome; the text takes the row's free width beside the optional link.
            if (!(weight > 0.0)) {
                String message = c.b_2.i("invalid weight ", weight, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            D1_2.b(text, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), color, fontSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            composer.V(1428738551);
            // The "Entrar" link needs both needsLogin and a non-null onCompleteCar, which is
            // handed to the link's modifier; without a handler the text still asks for a sign-in
            // but no link is drawn.
            if (needsLogin && onCompleteCar != null) {
                long accent = PanelColors.accent;
                long linkSize = v_2.S(14);
                t_2 bold = t_2.W;
                float vertical = 6;
                D1_2.b("Entrar",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifier, false, null, onCompleteCar,
                        7), 10, vertical, 0.0F, vertical, 4), accent, linkSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686,
                        0, 131024);
            }
            composer.q(false);
            composer.q(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ExportDialogLambda(central, s, cloudAvailable, onCompleteCar, changed, 2);
        }
    }

    public static Comparable coerceIn(Float value, K4.a_2 range) {
        // An empty range, as range.a() reports it, throws with the range in the message. Otherwise
        // the start bound is returned when range.b(value, start) holds and range.b(start, value)
        // does not, the end bound in the mirrored case, and value itself in every other case.
        if (range.a()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.a;
        if (range.b(value, start) && !range.b(start, value)) {
            return start;
        }
        float end = range.b;
        return range.b(Float.valueOf(end), value) && !range.b(value, Float.valueOf(end)) ? Float.valueOf(end) : value;
    }

    /**
     * An int[] is widened into a new long[] of the same length; a long[] is returned as the same
     * array; anything else, null included, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * A null object gives null. Missing string keys come back as empty strings and a missing
     * potencia as 0, as org.json's optString and optInt behave; a peso set to JSON null is read as
     * 0 explicitly.
     */
    public static CarData parseCar(JSONObject car) {
        if (car != null) {
            String piloto = car.optString("piloto");
            String modelo = car.optString("modelo");
            String numeral = car.optString("numeral");
            F4.j_2.d(numeral, "optString(...)");
            int potencia = car.optInt("potencia");
            int peso = car.isNull("peso") ? 0 : car.optInt("peso");
            String motor = car.optString("motor");
            String pneu = car.optString("pneu");
            String tracao = car.optString("tracao");
            F4.j_2.d(tracao, "optString(...)");
            return new CarData(piloto, modelo, numeral, potencia, peso, motor, pneu, tracao);
        }
        return null;
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven accepted values are Character's punctuation categories: connector (23), dash
        // (20), end (22), final quote (30), initial quote (29), other (24) and start (21). So '('
        // and '-' pass, while '$' and '+' do not.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static List listOf(Object element) {
        // Collections.singletonList gives a fixed list of one element that rejects changes; a null
        // element is accepted.
        List list = Collections.singletonList(element);
        F4.j_2.d(list, "singletonList(...)");
        return list;
    }

    // The name most callers use for listOf.
    public static <T> List<T> singletonListOf(T element) {
        return listOf(element);
    }

    /**
     * The factory b0_2(0, 2) sits in a slot rebuilt only when composer.e(0) reports a change or
     * the slot is empty; it goes to a4.q_2.w0 with an empty inputs array and the saver v0_2.i, and
     * that result is the returned state.
     */
    public static final v0_2 rememberScrollState(p_2 composer) {
        Object[] inputs = new Object[0];
        Q3.l_2 saver = v0_2.i;
        boolean changed = composer.e(0);
        Object remembered = composer.L();
        if (changed || remembered == D0.l_2.a) {
            remembered = new b0_2(0, 2);
            composer.f0(remembered);
        }
        return (v0_2) a4.q_2.w0(inputs, saver, (E4.a_2) remembered, composer, 0, 4);
    }

    /**
     * With no target, null names give null, one name gives that map entry itself (null when
     * absent), and two or more give a new k3.g_2 with each named entry passed to a() in order; an
     * empty names array returns target, here null. With a target, every named entry is passed to
     * target.a() and target is returned.
     */
    public static k3.g_2 combine(k3.g_2 target, String[] names, Map map) {
        if (target == null) {
            if (names == null) {
                return null;
            }
            if (names.length == 1) {
                return (k3.g_2) map.get(names[0]);
            }
            if (names.length > 1) {
                k3.g_2 combined = new k3.g_2();
                for (int i = 0; i < names.length; i++) {
                    combined.a((k3.g_2) map.get(names[i]));
                }
                return combined;
            }
        } else {
            if (names != null && names.length == 1) {
                target.a((k3.g_2) map.get(names[0]));
                return target;
            }
            if (names != null && names.length > 1) {
                for (int i = 0; i < names.length; i++) {
                    target.a((k3.g_2) map.get(names[i]));
                }
            }
        }
        return target;
    }

    public static final G1.i_2 toIntRect(V0.d_2 rect) {
        // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
        return new G1.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c_3), Math.round(rect.d));
    }

    public static K4.b_2 everyOther(K4.d_2 range) {
        F4.j_2.e(range, "<this>");
        // The sign of range.R alone picks the step, so an R of 0 gets -2; P and Q are copied over
        // as they are.
        int step = range.R > 0 ? 2 : -2;
        return new K4.b_2(range.P, range.Q, step);
    }

    public static final long packFloats(float first, float second) {
        // first's raw bits fill the high 32 bits and second's the low 32; the mask stops a
        // negative int, such as the bits of -1.0f, from sign-extending over the high half. E.g.
        // 1.0f and 2.0f give 0x3F80000040000000, and raw bits keep NaN payloads unchanged.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int ignored = V0.a_2.b;
        return packed;
    }

    public static K4.d_2 until(int start, int endExclusive) {
        // until(3, 7) gives 3..6 with step 1; an endExclusive of Integer.MIN_VALUE returns
        // K4.d_2.S instead, since endExclusive - 1 would wrap to Integer.MAX_VALUE.
        if (endExclusive <= Integer.MIN_VALUE) {
            K4.d_2 empty = K4.d_2.S;
            return empty;
        }
        return new K4.d_2(start, endExclusive - 1, 1);
    }

    /**
     * The input part of Modifier.horizontalScroll(state): the content is clipped to the bounds and
     * drags and flings move the state sideways. The layout part is androidx.compose.foundation.e_2.
     */
    public static P0.p_2 withClickEffect(P0.p_2 modifier, v0_2 scrollState) {
        androidx.compose.ui.Modifier clipped = androidx.compose.foundation.ClipScrollableContainerKt
                .clipScrollableContainer(P0.p_2.unwrap(modifier), androidx.compose.foundation.gestures.Orientation.Horizontal);
        return P0.p_2.of(androidx.compose.foundation.gestures.ScrollableKt.scrollable(clipped, scrollState.real,
                androidx.compose.foundation.gestures.Orientation.Horizontal, true, false, null, null));
    }

    /** rememberScrollState(0): a scroll position kept across recompositions. */
    public static v0_2 rememberCounter(androidx.compose.runtime.Composer composer) {
        return E.i_2.U(composer);
    }

    public static P0.p_2 verticalScroll(P0.p_2 modifier, v0_2 scrollState) {
        return P0.a_2.a(modifier, new androidx.compose.foundation.e_2(scrollState, true));
    }

    public static String toHex(byte[] bytes) {
        // Each byte becomes two lowercase hex digits, negative ones included, because %x prints a
        // Byte as its unsigned value: {10, -1} gives "0aff", and an empty array gives "".
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    public static int atLeast(int value, int minimum) {
        if (value < minimum) {
            return minimum;
        }
        return value;
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        // A minimum above maximum throws; otherwise out-of-range values snap to the nearer bound,
        // so 15 in [0, 10] gives 10. A NaN value fails both comparisons and comes back as NaN.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        // Same rules as the double version, NaN included: it passes through unchanged.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        // Same rules for int: coerceIn(-3, 0, 10) gives 0, and equal bounds such as [5, 5] always
        // give 5.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * The remaining abstract methods are left to subclasses; no static method here calls any of
     * them.
     */
    public abstract o4.c_2 gasListeners(o4.n_2 future);

    public abstract o4.m_2 gasWaiters(o4.n_2 future);

    public abstract void onFailure(Throwable error);

    public abstract void accept(Q3.i_2 item);

    public abstract void putNext(o4.m_2 waiter, o4.m_2 next);

    public abstract void putThread(o4.m_2 waiter, Thread thread);

    public abstract boolean casListeners(o4.n_2 future, o4.c_2 expect, o4.c_2 update);

    public abstract boolean casValue(o4.n_2 future, Object expect, Object update);

    public abstract boolean casWaiters(o4.n_2 future, o4.m_2 expect, o4.m_2 update);

    /**
     * The laps driven on a track, for the own-best search and the track's lap list: every lap of
     * every saved session whose track is this one or an equivalent one (isSameTrack against the
     * other saved tracks, as SessionManager.relatedTracks picks them) and that started once the
     * track's layout was in force (its tracedSince, set when the track's records are reset).
     * Sessions come in the order given, their laps in their own order. hasTrace tells, by session
     * id, whether the session's recorded data is still there.
     */
    public static final ArrayList findLaps(app.lap.Track2 track, List tracks, List sessions,
                                           kotlin.jvm.functions.Function1<String, Boolean> hasTrace) {
        // Equivalence is tested against track itself only, not between the other tracks: when A
        // matches track and B matches only A, B's sessions are left out.
        java.util.HashSet<String> trackIds = new java.util.HashSet<>();
        trackIds.add(track.id);
        for (Object element : tracks) {
            app.lap.Track2 other = (app.lap.Track2) element;
            if (!trackIds.contains(other.id) && isSameTrack(track, other)) {
                trackIds.add(other.id);
            }
        }
        ArrayList laps = new ArrayList<>();
        for (Object element : sessions) {
            SessionSummary session = (SessionSummary) element;
            // Sessions are skipped when they have no trackId or no laps, belong to an unrelated
            // track, or started before track.tracedSince; one starting exactly at tracedSince is
            // kept.
            if (session.trackId == null || !trackIds.contains(session.trackId) || session.startTime < track.tracedSince || session.laps == null) {
                continue;
            }
            boolean traced = hasTrace.invoke(session.sessionId);
            CarData car = session.carConfig;
            // Tyre and pilot become empty strings when the car or the field is missing, so each
            // Lap gets non-null text there, and traced is the same for every lap of a session.
            String tyre = car != null && car.pneu != null ? car.pneu : "";
            String pilot = car != null && car.piloto != null ? car.piloto : "";
            for (app.session3.LapRecord lap : session.laps) {
                // A lap's start is kept in seconds from the session start; the lap list wants epoch
                // seconds.
                long start = session.startTime + (lap.startTime != null ? Math.round(lap.startTime) : 0L);
                // Example: a session start of 1000 and a lap startTime of 83.6 give 1084; a null
                // lap startTime gives the session start itself.
                laps.add(new app.session3.Lap(session.sessionId, lap.number, lap.time, lap.valid, start, lap.cuts.size(),
                        traced, session.car, tyre, session.profile, pilot));
            }
        }
        return laps;
    }

    /**
     * Whether a saved lap trace (a "volta" entry of sessoes/&lt;id&gt;.tracos.json: "passo", and
     * "lat"/"lon" in microdegrees every passo metres from the start) was driven on this track's
     * layout: it starts at the track's start line, ends at its finish, and every point in between
     * lies on the track, each within half the start line's width (the track's "largura").
     */
    public static final boolean matchesTrack(JSONObject lap, app.lap.Track2 track) {
        org.json.JSONArray lat = lap.optJSONArray("lat");
        org.json.JSONArray lon = lap.optJSONArray("lon");
        // A trace is rejected outright when either coordinate array is missing or empty, the two
        // differ in length, or the track has fewer than two points to build a path.
        if (lat == null || lon == null || lat.length() == 0 || lat.length() != lon.length() || track.points.size() < 2) {
            return false;
        }
        // passo defaults to 4 m when absent, and the tolerance is half the track's width, so width
        // 12 gives 6 m.
        double step = lap.optDouble("passo", 4.0);
        double tolerance = track.width / 2.0;
        app.lap.TrackProjection projection = track.getProjection();
        app.lap.TrackPath path = track.getPath();
        int count = lat.length();
        app.lap.Vec2 first = projection.toPlane(lat.optDouble(0) / 1E06, lon.optDouble(0) / 1E06);
        // The first sample must lie within tolerance of the path's position 0.
        if (first.minus(path.pointAt(0.0)).length() > tolerance) {
            return false;
        }
        // The last sample lies at most one step before the finish (the path's end; on a closed
        // track, its start again).
        app.lap.Vec2 last = projection.toPlane(lat.optDouble(count - 1) / 1E06, lon.optDouble(count - 1) / 1E06);
        // The finish test allows one extra step: width 12 and passo 4 accept a last sample up to
        // 10 m from the path's end.
        if (last.minus(path.pointAt(path.length)).length() > tolerance + step) {
            return false;
        }
        // Points about every 20 m are enough to tell another layout.
        int every = Math.max(1, (int) Math.round(20.0 / Math.max(step, 0.1)));
        // every is round(20 / passo), at least 1, with passo floored at 0.1: passo 4 gives 5,
        // passo 0.05 gives 200, passo 30 gives 1. The first and last samples, already checked, are
        // left out, since i runs from every to count - 2.
        for (int i = every; i < count - 1; i += every) {
            app.lap.Vec2 point = projection.toPlane(lat.optDouble(i) / 1E06, lon.optDouble(i) / 1E06);
            app.lap.ClosestHit hit = path.findNearest(point, null, null);
            // A null hit counts as off the track, the same as a distance beyond tolerance.
            if (hit == null || hit.distance > tolerance) {
                return false;
            }
        }
        return true;
    }

    /**
     * A saved lap trace as (step in metres, "passo", 4 m by default; times in seconds at each
     * step, from "t" in milliseconds), the form SessionTrace takes; null when it has no times.
     */
    public static final q4.g_2 parseLap(JSONObject lap) {
        org.json.JSONArray times = lap.optJSONArray("t");
        // A missing or empty "t" array gives null.
        if (times == null || times.length() == 0) {
            return null;
        }
        ArrayList<Double> samples = new ArrayList<>(times.length());
        for (int i = 0; i < times.length(); i++) {
            double value = times.optDouble(i);
            // optDouble returns NaN for a missing or non-numeric entry, and one such entry
            // discards the whole lap; otherwise t [0, 250, 500] becomes 0.0, 0.25 and 0.5 s.
            if (Double.isNaN(value)) {
                return null;
            }
            samples.add(value / 1000.0);
        }
        return new q4.g_2(Double.valueOf(lap.optDouble("passo", 4.0)), samples);
    }

    /**
     * Whether two saved tracks are the same layout (so their records stand for each other): both
     * closed or both open, the same length, start and finish at the same place heading the same
     * way, and each one's path lying on the other's, all within half the wider start line
     * ("largura", 30 m by default) and, for the length, 3% of it.
     */
    public static final boolean isSameTrack(app.lap.Track2 a, app.lap.Track2 b) {
        // A closed track never matches an open one, and each track needs at least two points to
        // form a path.
        if (a.closed != b.closed || a.points.size() < 2 || b.points.size() < 2) {
            return false;
        }
        double tolerance = Math.max(a.width, b.width) / 2.0;
        app.lap.TrackPath pathA = a.getPath();
        app.lap.TrackPath pathB = b.getPath();
        // Lengths may differ by up to twice the tolerance or 3% of the longer path, whichever is
        // larger: widths 12 and 16 give tolerance 8, so 2000 m and 2050 m pass (limit 61.5 m)
        // while 2000 m and 2080 m fail.
        if (Math.abs(pathA.length - pathB.length) > Math.max(2.0 * tolerance, 0.03 * Math.max(pathA.length, pathB.length))) {
            return false;
        }
        app.lap.TrackProjection projectionA = a.getProjection();
        app.lap.TrackProjection projectionB = b.getProjection();
        // B's ends are carried into A's plane through latitude and longitude, since each track has
        // its own projection.
        app.lap.Vec2 startB = projectionA.toPlane(projectionB.toLatLon(pathB.pointAt(0.0)));
        app.lap.Vec2 endB = projectionA.toPlane(projectionB.toLatLon(pathB.pointAt(pathB.length)));
        if (startB.minus(pathA.pointAt(0.0)).length() > tolerance || endB.minus(pathA.pointAt(pathA.length)).length() > tolerance) {
            return false;
        }
        // Both planes point x east and y north, so directions compare as they are.
        if (app.lap.TrackPath.direction(pathA, 0.0).dot(app.lap.TrackPath.direction(pathB, 0.0)) < 0.5) {
            return false;
        }
        // Containment is tested both ways, so a path covering only part of the other still fails
        // on the uncovered side.
        return liesOn(b, a, tolerance) && liesOn(a, b, tolerance);
    }

    /** Whether points about every 20 m along from's path are all within tolerance of onto's path. */
    private static boolean liesOn(app.lap.Track2 from, app.lap.Track2 onto, double tolerance) {
        app.lap.TrackPath path = from.getPath();
        app.lap.TrackProjection projection = from.getProjection();
        app.lap.TrackPath target = onto.getPath();
        app.lap.TrackProjection targetProjection = onto.getProjection();
        // Samples lie at 0, 20, 40 m and on up to path.length; the far end is sampled only when
        // the length is a multiple of 20, so length 55 checks 0, 20 and 40, each carried into
        // onto's plane through latitude and longitude.
        for (double position = 0.0; position <= path.length; position += 20.0) {
            app.lap.Vec2 point = targetProjection.toPlane(projection.toLatLon(path.pointAt(position)));
            app.lap.ClosestHit hit = target.findNearest(point, null, null);
            if (hit == null || hit.distance > tolerance) {
                return false;
            }
        }
        return true;
    }

    /** until(start, endExclusive) as the ranges.IntRange its callers iterate (kotlin.ranges.RangesKt.until). */
    public static ranges.IntRange exclusiveRange(int start, int endExclusive) {
        // Integer.MIN_VALUE as the end leaves nothing below it, so an empty range with first 1
        // above last 0 is returned instead of letting endExclusive - 1 wrap to Integer.MAX_VALUE.
        if (endExclusive <= Integer.MIN_VALUE) {
            return new ranges.IntRange(1, 0, 1);
        }
        return new ranges.IntRange(start, endExclusive - 1, 1);
    }
}

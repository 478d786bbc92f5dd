/*
 * Builds the car-session panels of the app's UI from one AppController: the auto start/stop
 * settings card, a status line for the armed auto start, the car data form, a
 * channel/comparison/threshold selector row, a generic dropdown, a profile message block with its
 * dialog, and a section that stacks the last two panels under headings. Each panel opens a group
 * on the composer and computes a dirty mask from its arguments. It then either skips the body or
 * builds it, creating state holders once per slot and passing them to content objects declared
 * elsewhere. At the end it attaches an object that captures its own arguments to the value
 * returned by $composer.u(). The settings and status panels share the preference key
 * "autoFimSegundos" with default 60, and two panels index comparisonLabels with an AutoCondition's
 * comparison.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race.Conta;
import app.session3.AppPreferences;
import app.session3.CarData;
import app.session3.Profile;
import app.profile.ProfileStore;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.AutoStartController;
import app.telemetry.CarState;
import app.telemetry.ChannelOption;
import app.telemetry.CommandDispatcher;
import app.telemetry.RaceState;
import app.telemetry.SessionActionSource;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and no fields besides comparisonLabels, so the panels share no
 * per-instance state; everything they share lives in the AppController passed in.
 */
public abstract class CarSessionUi {

  /**
   * Three labels, looked up by AutoCondition.comparison after it goes through E.i_2.y with bounds
   * 0 and 2; showSessionStatus and showSelectorRow both index this list, so its order must match
   * the comparison codes those conditions carry.
   */
  public static final List<String> comparisonLabels =
      r4.m_2.j0(new String[] {"acima de", "abaixo de", "igual a"});

  /**
   * Seeds four holders from the AutoStartController and the preferences, and hands them with vm
   * and settings to SessionContent2 inside ActionCard. Each holder is seeded only when its slot
   * reads back as the empty marker D0.l_2.a. A preference changed later by other code therefore
   * does not reseed a holder that is already stored.
   */
  public static final void showAutoSettings(final AppController vm, D0.p_2 $composer, final int $changed) {
    $composer.X(967743755);
    // $composer.g(vm) contributes 4 or 2, OR-ed with $changed; e.g. with $changed 0 and g false
    // the value is 2, (2 & 3) == 2 holds, and the body is skipped only if $composer.C() is also
    // true.
    if (((($composer.g(vm) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
      $composer.P();
    } else {
      AutoStartController autoStart = vm.autoStartController;
      D0.b0_2 autoState = D0.d_2.w(autoStart.autoStateAlias, $composer);
      $composer.V(540441687);
      Object it = $composer.L();
      D0.V_2 empty = D0.l_2.a;
      D0.V_2 policy = D0.V_2.U;
      // The first pass stores a new holder, and later passes get that same holder back, so edits
      // made through it survive rebuilding; all four holders use the same policy D0.V_2.U.
      if (it == empty) {
        it = D0.d_2.M(autoStart.getStartCondition(), policy);
        $composer.f0(it);
      }
      D0.b0_2 startCondition = (D0.b0_2) it;
      // The next slot is read through c.b_2.g under its own key, and the same empty-marker test
      // decides whether to seed it from getFinishCondition().
      Object it2 = c.b_2.g(540443924, $composer, false);
      if (it2 == empty) {
        it2 = D0.d_2.M(autoStart.getFinishCondition(), policy);
        $composer.f0(it2);
      }
      D0.b0_2 finishCondition = (D0.b0_2) it2;
      Object it3 = c.b_2.g(540446187, $composer, false);
      AppPreferences settings = vm.settings;
      if (it3 == empty) {
        // "autoNaPista" defaults to false when the key was never written.
        it3 = D0.d_2.M(settings.prefs.getBoolean("autoNaPista", false), policy);
        $composer.f0(it3);
      }
      D0.b0_2 autoOnTrack = (D0.b0_2) it3;
      Object it4 = c.b_2.g(540448218, $composer, false);
      if (it4 == empty) {
        // The seconds value is kept as text so a text field can edit it; an unset key yields "60",
        // a stored 45 yields "45".
        it4 = D0.d_2.M(String.valueOf(settings.prefs.getInt("autoFimSegundos", 60)), policy);
        $composer.f0(it4);
      }
      D0.b0_2 endSeconds = (D0.b0_2) it4;
      $composer.q(false);
      UiComponents.ActionCard(
          null,
          null,
          null,
          L0.f_2.b(
              1785398261,
              new SessionContent2(
                  vm, settings, autoState, autoOnTrack, startCondition, finishCondition, endSeconds),
              $composer),
          $composer,
          3072,
          7);
    }
    // Captures vm and the original $changed, not dirty, with kind 16; showCarForm uses kind 15 and
    // showCarSection kind 14 of the same CommandDispatcher.
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CommandDispatcher(vm, $changed, 16);
    }
  }

  /**
   * Has three outcomes. Nothing is shown when auto start is not armed or the session state has
   * inSession set. A clickable countdown banner is shown when CarState.startValue is non-null.
   * Otherwise a line describes the finish condition. Each outcome ends by attaching a RetryBlock
   * with its own kind: 6, 4 and 5.
   */
  public static final void showSessionStatus(final AppController vm, D0.p_2 $composer, final int $changed) {
    $composer.X(-2147355808);
    int dirty;
    // The vm bits are computed only when $changed has neither bit 2 nor bit 4 set; bit 8 chooses
    // between $composer.g and $composer.i for the comparison, and the result adds 4 or 2.
    if (($changed & 6) == 0) {
      dirty = $changed | ((($changed & 8) == 0 ? $composer.g(vm) : $composer.i(vm)) ? 4 : 2);
    } else {
      dirty = $changed;
    }
    if ((dirty & 3) == 2 && $composer.C()) {
      $composer.P();
    } else {
      AutoStartController autoStart = vm.autoStartController;
      D0.X0_2 autoState = D0.d_2.w(autoStart.autoStateAlias, $composer);
      // Nothing to show while auto start is not armed or a reading is in progress
      if (!((CarState) autoState.getValue()).armed || ((RaceState) vm.sessionManager.uiStateCopy.getValue()).inSession) {
        // Both early exits attach their RetryBlock before returning, because the return skips the
        // shared assignment at the end of the method.
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
          endRestartGroup.d = new RetryBlock($changed, 6, vm);
        }
        return;
      }
      // A non-null startValue selects the banner path, even when the finish-condition line below
      // could also be built.
      Number countdown = ((CarState) autoState.getValue()).startValue;
      $composer.V(-228561158);
      if (countdown != null) {
        // The count uses intValue(), so a Double of 12.7 is shown as 12, and a negative value is
        // shown as it is.
        String text = s.s_2.c(countdown.intValue(), "Encerrando em ", " s \u00b7 toque para continuar");
        long color = W0.r_2.c;
        long fontSize = I3.v_2.S(18);
        z1.t_2 fontWeight = z1.t_2.W;
        P0.p_2 banner =
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13),
                PanelColors.bannerBackground,
                UiComponents.defaultColors);
        $composer.V(2006722628);
        // The click handler is rebuilt when the vm bits of dirty equal 4, or when bit 8 is set and
        // $composer.i(vm) is true; e.g. dirty 4 gives invalid 1, and dirty 2 without bit 8 gives
        // 0, which reuses the stored handler.
        int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.i(vm)) ? 0 : 1;
        Object it = $composer.L();
        if (invalid != 0 || it == D0.l_2.a) {
          // SessionActionSource kind 23 over vm becomes the banner's onClick through
          // androidx.compose.foundation.a_2.e.
          it = new SessionActionSource(vm, 23);
          $composer.f0(it);
        }
        E4.a_2 onClick = (E4.a_2) it;
        $composer.q(false);
        A0.D1_2.b(
            text,
            androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.e(banner, false, null, onClick, 7), 0.0F, 14, 1),
            color,
            fontSize,
            fontWeight,
            null,
            0L,
            new F1.i_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            $composer,
            200064,
            0,
            130512);
        // Closes the group opened with key -228561158; the handler group was already closed above,
        // and the description path closes the same group just below instead.
        $composer.q(false);
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
          endRestartGroup.d = new RetryBlock($changed, 4, vm);
        }
        return;
      }
      $composer.q(false);
      // The description is rebuilt on every pass from the controller's current finish condition
      // rather than from a stored holder, so it follows changes made in the settings card.
      AutoCondition end = autoStart.getFinishCondition();
      ChannelOption info = autoStart.describeChannel(end.channel);
      int cmpLabel = E.i_2.y(end.comparison, 0, 2);
      String cmp = comparisonLabels.get(cmpLabel);
      String limite = formatThreshold(end.threshold);
      // Same key and default as the settings card, so both show 60 until the user stores another
      // value.
      int seconds = vm.settings.prefs.getInt("autoFimSegundos", 60);
      // The elapsed part is appended only while endValue is above zero, formatted with 0 decimals;
      // at 0.0 or below the line ends after "s".
      String elapsed =
          ((CarState) autoState.getValue()).endValue > 0.0
              ? A.m_2.p(
                  " \u00b7 valendo h\u00e1 ",
                  UiComponents.formatDecimal(((CarState) autoState.getValue()).endValue, 0),
                  " s")
              : "";
      String textStat =
          "Para sozinha com "
              + info.name
              + " "
              + cmp
              + " "
              + limite
              + " "
              + info.unit
              + " por "
              + seconds
              + " s"
              + elapsed;
      // The same endValue > 0.0 test picks the text colour here and the background below, an
      // accent tint at alpha 0.12 against W0.r_2.f, so the colour and the elapsed suffix change
      // together.
      long statColor = ((CarState) autoState.getValue()).endValue > 0.0 ? PanelColors.accent : PanelColors.mutedText;
      long fontSize = I3.v_2.S(12);
      P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
      float spacing = 6;
      A0.D1_2.b(
          textStat,
          androidx.compose.foundation.layout.a_2.g(
              androidx.compose.foundation.a_2.a(
                  androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13),
                  ((CarState) autoState.getValue()).endValue > 0.0
                      ? W0.r_2.c(0.12F, PanelColors.accent)
                      : W0.r_2.f,
                  UiComponents.defaultColors),
              spacing),
          statColor,
          fontSize,
          null,
          null,
          0L,
          new F1.i_2(3),
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          3072,
          0,
          130544);
    }
    // Reached only by the finish-condition path, since the other two paths return earlier.
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new RetryBlock($changed, 5, vm);
    }
  }

  /** The name RetryBlock (kinds 4 to 6) restarts showSessionStatus under. */
  public static final void render(AppController vm, D0.p_2 $composer, int $changed) {
    showSessionStatus(vm, $composer, $changed);
  }

  /**
   * Edits the car data that goes to the site. Nine text or flag holders are seeded once from
   * "carro*" preference keys, and each pass builds a CarData from their current values. A state
   * derived by CarSessionsProducer is keyed on the profile. All of it goes to UploadFormContent,
   * which is where edits are handled.
   */
  public static final void showCarForm(final AppController vm, D0.p_2 $composer, final int $changed) {
    $composer.X(-751778198);
    // Unlike the other panels, $changed is not checked before asking $composer.i(vm); its result
    // is simply OR-ed in.
    int dirty = $changed | ($composer.i(vm) ? 4 : 2);
    if ((dirty & 3) == 2 && $composer.C()) {
      $composer.P();
    } else {
      D0.b0_2 profile = D0.d_2.w((R4.W_2) vm.profiles.selectedFlow, $composer);
      D0.X0_2 savedCars = D0.d_2.w(vm.telemetryQueue.queueView, $composer);
      D0.X0_2 conta = D0.d_2.w((R4.W_2) vm.sessionRepository.extra, $composer);
      $composer.V(-906520248);
      Object it = $composer.L();
      D0.V_2 empty = D0.l_2.a;
      D0.V_2 policy = D0.V_2.U;
      AppPreferences settings = vm.settings;
      if (it == empty) {
        String carroPiloto = settings.prefs.getString("carroPiloto", "");
        // Without a saved driver, fall back to the logged-in account and store it
        if (N4.i_2.U0(carroPiloto)) {
          // The account is read only when the slot is first seeded; if it was null then, the
          // driver stays "" until this slot is created again, even after an account arrives.
          Conta contaAtual = (Conta) conta.getValue();
          if (contaAtual != null) {
            carroPiloto = contaAtual.usuario;
            // The account name is written back under "carroPiloto", so later seeds read it from
            // the preferences instead of using the account again.
            A.m_2.k(settings.prefs, "carroPiloto", carroPiloto);
          } else {
            carroPiloto = "";
          }
        }
        it = D0.d_2.M(carroPiloto, policy);
        $composer.f0(it);
      }
      D0.b0_2 driver = (D0.b0_2) it;
      Object it2 = c.b_2.g(-906516374, $composer, false);
      if (it2 == empty) {
        String carroModelo = settings.prefs.getString("carroModelo", "");
        it2 = D0.d_2.M(carroModelo, policy);
        $composer.f0(it2);
      }
      D0.b0_2 carroModelo2 = (D0.b0_2) it2;
      Object it3 = c.b_2.g(-906514389, $composer, false);
      if (it3 == empty) {
        String carroNumeral = settings.prefs.getString("carroNumeral", "");
        it3 = D0.d_2.M(carroNumeral, policy);
        $composer.f0(it3);
      }
      D0.b0_2 carroNumeral2 = (D0.b0_2) it3;
      Object it4 = c.b_2.g(-906512296, $composer, false);
      if (it4 == empty) {
        // Numbers are stored as ints, and zero or less is shown as an empty field; e.g. 0 gives
        // "", and 150 gives "150".
        it4 =
            D0.d_2.M(
                settings.prefs.getInt("carroPotencia", 0) > 0
                    ? String.valueOf(settings.prefs.getInt("carroPotencia", 0))
                    : "",
                policy);
        $composer.f0(it4);
      }
      D0.b0_2 potencia = (D0.b0_2) it4;
      Object it5 = c.b_2.g(-906508944, $composer, false);
      if (it5 == empty) {
        it5 =
            D0.d_2.M(
                settings.prefs.getInt("carroPeso", 0) > 0
                    ? String.valueOf(settings.prefs.getInt("carroPeso", 0))
                    : "",
                policy);
        $composer.f0(it5);
      }
      D0.b0_2 peso = (D0.b0_2) it5;
      Object it6 = c.b_2.g(-906505847, $composer, false);
      if (it6 == empty) {
        String carroMotor = settings.prefs.getString("carroMotor", "");
        it6 = D0.d_2.M(carroMotor, policy);
        $composer.f0(it6);
      }
      D0.b0_2 carroMotor2 = (D0.b0_2) it6;
      Object it7 = c.b_2.g(-906503992, $composer, false);
      if (it7 == empty) {
        String carroPneu = settings.prefs.getString("carroPneu", "");
        it7 = D0.d_2.M(carroPneu, policy);
        $composer.f0(it7);
      }
      D0.b0_2 carroPneu2 = (D0.b0_2) it7;
      Object it8 = c.b_2.g(-906502102, $composer, false);
      if (it8 == empty) {
        String carroTracao = settings.prefs.getString("carroTracao", "");
        it8 = D0.d_2.M(carroTracao, policy);
        $composer.f0(it8);
      }
      D0.b0_2 carroTracao2 = (D0.b0_2) it8;
      Object it9 = c.b_2.g(-906500117, $composer, false);
      if (it9 == empty) {
        it9 = D0.d_2.M(settings.prefs.getBoolean("carroPublica", false), policy);
        $composer.f0(it9);
      }
      D0.b0_2 publica = (D0.b0_2) it9;
      $composer.q(false);
      StatusState formHelper = UiComponents.rememberMessageHost($composer);
      Integer potenciaValor;
      Integer pesoValor;
      // Built fresh on every pass from the holders' current text; when N4.p_2.H0 returns null for
      // the power or weight text, that field contributes 0.
      CarData carro =
          new CarData(
              (String) driver.getValue(),
              (String) carroModelo2.getValue(),
              (String) carroNumeral2.getValue(),
              (potenciaValor = N4.p_2.H0((String) potencia.getValue())) != null ? potenciaValor.intValue() : 0,
              (pesoValor = N4.p_2.H0((String) peso.getValue())) != null ? pesoValor.intValue() : 0,
              (String) carroMotor2.getValue(),
              (String) carroPneu2.getValue(),
              (String) carroTracao2.getValue());
      r4.t_2 noKeys = r4.t_2.P;
      Map cars = (Map) savedCars.getValue();
      Profile currentProfile = (Profile) profile.getValue();
      $composer.V(-906485277);
      boolean profileChanged = $composer.g(profile);
      // The producer is rebuilt when the vm bits equal 4, when $composer.i(vm) is true, or when
      // the profile holder compares as changed; e.g. from showCarSection dirty carries bit 8, so
      // (dirty & 0xe) is not 4 and the decision rests on i(vm) and the profile check.
      boolean invalid = ((dirty & 0xe) == 4 || $composer.i(vm)) | profileChanged;
      Object it10 = $composer.L();
      if (invalid || it10 == empty) {
        it10 = new CarSessionsProducer(profile, vm);
        $composer.f0(it10);
      }
      E4.e_2 producer = (E4.e_2) it10;
      $composer.q(false);
      // D0.d_2.Q gets the saved cars map and the current profile along with the producer, and its
      // holder is passed into the form content as state.
      D0.b0_2 state = D0.d_2.Q(noKeys, cars, currentProfile, producer, $composer, 6);
      UiComponents.ActionCard(
          null,
          null,
          null,
          L0.f_2.b(
              1071330900,
              new UploadFormContent(
                  settings,
                  carro,
                  profile,
                  vm,
                  formHelper,
                  driver,
                  carroModelo2,
                  carroNumeral2,
                  potencia,
                  peso,
                  carroMotor2,
                  carroPneu2,
                  carroTracao2,
                  publica,
                  state),
              $composer),
          $composer,
          3072,
          7);
    }
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CommandDispatcher(vm, $changed, 15);
    }
  }

  /**
   * Edits one AutoCondition. A menu picks the channel, a second menu picks the comparison, and a
   * text field sets the threshold. Changes go out only through valueCallback, by way of
   * TelemetryContent, ObdScreenLambda and ExportActionHandler; the condition itself is read, never
   * written here.
   */
  public static final void showSelectorRow(
      final AppController vm,
      final AutoCondition fallbackChannel,
      final E4.c_2 valueCallback,
      D0.p_2 $composer,
      final int $changed) {
    $composer.X(-844357402);
    int dirty =
        $changed
            | ($composer.i(vm) ? 4 : 2)
            | ($composer.g(fallbackChannel) ? 32 : 16)
            | ($composer.i(valueCallback) ? 256 : 128);
    // 0x93 keeps bits 1, 2, 16 and 128; e.g. $changed 0 with g and both i calls false gives 2 | 16
    // | 128 = 146, so the body is skipped only if $composer.C() is also true.
    if ((dirty & 0x93) == 146 && $composer.C()) {
      $composer.P();
    } else {
      $composer.V(-673313282);
      Object it = $composer.L();
      D0.V_2 empty = D0.l_2.a;
      D0.V_2 policy = D0.V_2.U;
      if (it == empty) {
        it = D0.d_2.M(Boolean.FALSE, policy);
        $composer.f0(it);
      }
      // Two separate boolean holders, one per menu, so opening the channel menu leaves the
      // comparison menu's state alone.
      D0.b0_2 expandedAlias = (D0.b0_2) it;
      Object it2 = c.b_2.g(-673311554, $composer, false);
      if (it2 == empty) {
        it2 = D0.d_2.M(Boolean.FALSE, policy);
        $composer.f0(it2);
      }
      D0.b0_2 expanded2 = (D0.b0_2) it2;
      $composer.q(false);
      String str = fallbackChannel.channel;
      $composer.V(-673309865);
      boolean channelChanged = $composer.g(str);
      Object it3 = $composer.L();
      // The threshold text is reseeded only when the channel string compares as changed; while the
      // channel stays the same, text the user is typing is kept even if fallbackChannel.threshold
      // differs.
      if (channelChanged || it3 == empty) {
        it3 = D0.d_2.M(formatThreshold(fallbackChannel.threshold), policy);
        $composer.f0(it3);
      }
      D0.b0_2 label = (D0.b0_2) it3;
      $composer.q(false);
      String channel = fallbackChannel.channel;
      ChannelOption info = vm.autoStartController.describeChannel(channel);
      P0.m_2 modifierCompanion = P0.m_2.a;
      P0.h_2 alignment = P0.b_2.P;
      j1.F_2 boxPolicy = n0.p_2.e(alignment, false);
      // Each layout node in this file follows the same sequence: read the key hash and local map,
      // build the modifier, then call $composer.m(factory) when $composer.O is set and i0()
      // otherwise. After that come four setters through D0.d_2.X, and the key hash is set only
      // when $composer.O is set or the stored value differs.
      int compoundKeyHash = $composer.P;
      D0.m0_2 localMap = $composer.n();
      P0.p_2 boxModifier = P0.a_2.c($composer, modifierCompanion);
      l1.k_2.N.getClass();
      l1.i_2 factory = l1.j_2.b;
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      l1.h_2 setMeasurePolicy = l1.j_2.f;
      D0.d_2.X($composer, setMeasurePolicy, boxPolicy);
      l1.h_2 setLocalMap = l1.j_2.e;
      D0.d_2.X($composer, setLocalMap, localMap);
      l1.h_2 setKeyHash = l1.j_2.g;
      if ($composer.O || !F4.j_2.a($composer.L(), compoundKeyHash)) {
        c.b_2.s(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
      }
      l1.h_2 setModifier = l1.j_2.d;
      D0.d_2.X($composer, setModifier, boxModifier);
      String unit = info.unit;
      // An empty unit adds nothing; a unit "V" adds " (V)", so the channel text reads name, unit
      // in brackets, then the arrow.
      String puStr = unit.length() > 0 ? A.m_2.p(" (", unit, ")") : "";
      String opcaoTexto = info.name + puStr + "  \u25be";
      long textColor = PanelColors.valueText;
      P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
      float borderWidth = 1;
      long borderColor = PanelColors.border;
      A.c_2 shape = UiComponents.defaultColors;
      P0.p_2 channelBox = android.support.v4.media.session.b_2.V(fillWidth, borderWidth, borderColor, shape);
      $composer.V(-357323733);
      Object it4 = $composer.L();
      if (it4 == empty) {
        // Kinds 20 and 21 of ToggleStateAction both act on expandedAlias; one is the text's click
        // handler and the other is the dismiss argument of A0.t_2.a.
        it4 = new ToggleStateAction(expandedAlias, 20);
        $composer.f0(it4);
      }
      E4.a_2 openChannelMenu = (E4.a_2) it4;
      $composer.q(false);
      P0.p_2 channelClickable = androidx.compose.foundation.a_2.e(channelBox, false, null, openChannelMenu, 7);
      float textPadding = 12;
      A0.D1_2.b(
          opcaoTexto,
          androidx.compose.foundation.layout.a_2.g(channelClickable, textPadding),
          textColor,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          0,
          0,
          131064);
      boolean channelMenuOpen = (Boolean) expandedAlias.getValue();
      $composer.V(-357321780);
      Object it5 = $composer.L();
      if (it5 == empty) {
        it5 = new ToggleStateAction(expandedAlias, 21);
        $composer.f0(it5);
      }
      E4.a_2 closeChannelMenu = (E4.a_2) it5;
      $composer.q(false);
      // The menu body gets vm, valueCallback, the condition and expandedAlias, so choosing a
      // channel can both report the value and change the menu flag.
      A0.t_2.a(
          channelMenuOpen,
          closeChannelMenu,
          null,
          0L,
          null,
          null,
          null,
          0L,
          0.0F,
          0.0F,
          L0.f_2.b(-727289637, new TelemetryContent(vm, valueCallback, fallbackChannel, expandedAlias), $composer),
          $composer,
          48);
      // Ends the channel box; the comparison row follows as a sibling below it.
      $composer.q(true);
      P0.g_2 verticalAlignment = P0.b_2.Z;
      P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13);
      n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, verticalAlignment, $composer, 48);
      int rowKeyHash = $composer.P;
      D0.m0_2 rowLocalMap = $composer.n();
      P0.p_2 rowMaterialized = P0.a_2.c($composer, rowModifier);
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      D0.d_2.X($composer, setMeasurePolicy, rowPolicy);
      D0.d_2.X($composer, setLocalMap, rowLocalMap);
      if ($composer.O || !F4.j_2.a($composer.L(), rowKeyHash)) {
        c.b_2.s(rowKeyHash, $composer, rowKeyHash, setKeyHash);
      }
      D0.d_2.X($composer, setModifier, rowMaterialized);
      float weight = 1.0F;
      // With the constant weight 1.0 the check passes and the element is built with 1.0 and true.
      if (!(1.0F > 0.0)) {
        String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }
      LayoutWeightElement weightElement =
          new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
      j1.F_2 innerBoxPolicy = n0.p_2.e(alignment, false);
      int innerKeyHash = $composer.P;
      D0.m0_2 innerLocalMap = $composer.n();
      P0.p_2 innerMaterialized = P0.a_2.c($composer, weightElement);
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      D0.d_2.X($composer, setMeasurePolicy, innerBoxPolicy);
      D0.d_2.X($composer, setLocalMap, innerLocalMap);
      if ($composer.O || !F4.j_2.a($composer.L(), innerKeyHash)) {
        c.b_2.s(innerKeyHash, $composer, innerKeyHash, setKeyHash);
      }
      D0.d_2.X($composer, setModifier, innerMaterialized);
      // Uses the same lookup as the status line, so both panels show the same label for a given
      // comparison code.
      int cmpIndex = E.i_2.y(fallbackChannel.comparison, 0, 2);
      String cmpTexto = comparisonLabels.get(cmpIndex) + "  \u25be";
      P0.p_2 cmpBox = android.support.v4.media.session.b_2.V(fillWidth, borderWidth, borderColor, shape);
      $composer.V(-1305847092);
      Object it6 = $composer.L();
      if (it6 == empty) {
        // Kinds 22 and 23 play the same two roles for expanded2 that 20 and 21 play for the
        // channel menu.
        it6 = new ToggleStateAction(expanded2, 22);
        $composer.f0(it6);
      }
      E4.a_2 openCmpMenu = (E4.a_2) it6;
      $composer.q(false);
      A0.D1_2.b(
          cmpTexto,
          androidx.compose.foundation.layout.a_2.g(
              androidx.compose.foundation.a_2.e(cmpBox, false, null, openCmpMenu, 7), textPadding),
          textColor,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          0,
          0,
          131064);
      boolean cmpMenuOpen = (Boolean) expanded2.getValue();
      $composer.V(-1305844883);
      Object it7 = $composer.L();
      if (it7 == empty) {
        it7 = new ToggleStateAction(expanded2, 23);
        $composer.f0(it7);
      }
      E4.a_2 closeCmpMenu = (E4.a_2) it7;
      $composer.q(false);
      A0.t_2.a(
          cmpMenuOpen,
          closeCmpMenu,
          null,
          0L,
          null,
          null,
          null,
          0L,
          0.0F,
          0.0F,
          L0.f_2.b(114169911, new ObdScreenLambda(valueCallback, fallbackChannel, expanded2, 3), $composer),
          $composer,
          48);
      // Ends the weighted box that holds the comparison picker; the threshold field sits after it
      // in the row.
      $composer.q(true);
      String thresholdText = (String) label.getValue();
      P0.p_2 fieldModifier =
          androidx.compose.foundation.layout.a_2.k(
              androidx.compose.foundation.layout.c_2.m(120), 8, 0.0F, 0.0F, 0.0F, 14);
      u0.Z_2 keyboardOptions = c.b_2.q(9, 123, $composer, -357294943);
      // The change handler is rebuilt when the label holder, the callback bits (dirty & 0x380
      // equal to 256) or the condition bits (dirty & 0x70 equal to 32) mark a change; e.g. dirty
      // 146 gives false for both masks.
      boolean invalid = $composer.g(label) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
      Object it8 = $composer.L();
      if (invalid || it8 == empty) {
        // ExportActionHandler gets the label holder together with valueCallback and the condition,
        // so a keystroke can update the shown text and report upward.
        it8 = new ExportActionHandler(label, valueCallback, fallbackChannel);
        $composer.f0(it8);
      }
      E4.c_2 onValueChange = (E4.c_2) it8;
      $composer.q(false);
      A0.v0_2.a(
          thresholdText,
          onValueChange,
          fieldModifier,
          false,
          null,
          null,
          null,
          L0.f_2.b(1131645946, new ContactFieldLabel(info, 1), $composer),
          false,
          null,
          keyboardOptions,
          null,
          true,
          0,
          0,
          null,
          null,
          $composer,
          384,
          12779568,
          8222712);
      // Ends the row opened for the comparison and threshold controls.
      $composer.q(true);
    }
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      // Captures vm, the condition, the callback and the original $changed with kind 7.
      endRestartGroup.d = new TaskDispatcher(vm, fallbackChannel, valueCallback, $changed, 7);
    }
  }

  /**
   * Shows a caption over a bordered box whose text is the label of the option whose key equals
   * selected. Tapping the box toggles a holder that opens a menu of DropdownMenuItems. The
   * modifier is optional through bit 8 of $default, and label is not part of the dirty mask.
   */
  public static final void showDropdown(
      final String label,
      final List options,
      final String selected,
      P0.p_2 modifier,
      final E4.c_2 onSelected,
      D0.p_2 $composer,
      final int $changed,
      final int $default) {
    $composer.X(-2144767858);
    int i3 = $changed | ($composer.i(options) ? 32 : 16) | ($composer.g(selected) ? 256 : 128);
    // When bit 8 of $default is set, the caller's modifier is ignored and P0.m_2.a is used in the
    // built path.
    int modifierDefault = $default & 8;
    int dirty;
    P0.p_2 modifier2;
    if (modifierDefault != 0) {
      dirty = i3 | 0xc00;
      modifier2 = modifier;
    } else {
      modifier2 = modifier;
      dirty = i3 | ($composer.g(modifier) ? 2048 : 1024);
    }
    // The body is built unless the masked dirty value equals 9362 and $composer.C() is true; the
    // onSelected bits are OR-ed into this test only, not into dirty itself.
    if (((dirty | ($composer.i(onSelected) ? 16384 : 8192)) & 0x2493) != 9362 || !$composer.C()) {
      P0.m_2 companion = P0.m_2.a;
      if (modifierDefault != 0) {
        modifier2 = companion;
      } else {
        modifier2 = modifier;
      }
      $composer.V(1674497551);
      Object it = $composer.L();
      D0.V_2 empty = D0.l_2.a;
      if (it == empty) {
        it = D0.d_2.M(Boolean.FALSE, D0.V_2.U);
        $composer.f0(it);
      }
      D0.b0_2 expanded = (D0.b0_2) it;
      $composer.q(false);
      n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer, 0);
      int compoundKeyHash = $composer.P;
      D0.m0_2 localMap = $composer.n();
      P0.p_2 columnModifier = P0.a_2.c($composer, modifier2);
      l1.k_2.N.getClass();
      l1.i_2 factory = l1.j_2.b;
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      l1.h_2 setMeasurePolicy = l1.j_2.f;
      D0.d_2.X($composer, setMeasurePolicy, columnPolicy);
      l1.h_2 setLocalMap = l1.j_2.e;
      D0.d_2.X($composer, setLocalMap, localMap);
      l1.h_2 setKeyHash = l1.j_2.g;
      if ($composer.O || !F4.j_2.a($composer.L(), compoundKeyHash)) {
        c.b_2.s(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
      }
      l1.h_2 setModifier = l1.j_2.d;
      D0.d_2.X($composer, setModifier, columnModifier);
      long labelColor = PanelColors.mutedText;
      long fontSize = I3.v_2.S(12);
      A0.D1_2.b(
          label,
          androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 8, 0.0F, 2, 5),
          labelColor,
          fontSize,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          3126,
          0,
          131056);
      j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
      int boxKeyHash = $composer.P;
      D0.m0_2 boxLocalMap = $composer.n();
      P0.p_2 boxModifier = P0.a_2.c($composer, companion);
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      D0.d_2.X($composer, setMeasurePolicy, boxPolicy);
      D0.d_2.X($composer, setLocalMap, boxLocalMap);
      if ($composer.O || !F4.j_2.a($composer.L(), boxKeyHash)) {
        c.b_2.s(boxKeyHash, $composer, boxKeyHash, setKeyHash);
      }
      D0.d_2.X($composer, setModifier, boxModifier);
      // Options are (key, label) pairs; find the one whose key is selected
      Iterator iterator = options.iterator();
      Object found;
      do {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }
        // Walks options in order and stops at the first q4.g_2 whose P compares equal to selected
        // under F4.j_2.a, so with duplicate keys the first wins; an empty list or no match leaves
        // found null.
        found = iterator.next();
      } while (!F4.j_2.a(((q4.g_2) found).P, selected));
      q4.g_2 option = (q4.g_2) found;
      String labelOpcao;
      // A missing match or a null Q label both fall back to the "escolher" placeholder.
      if (option == null || (labelOpcao = (String) option.Q) == null) {
        labelOpcao = "escolher";
      }
      String label2 = labelOpcao.concat("  \u25be");
      // An empty selected key draws the text in the accent colour; any other key, even one with no
      // match, uses the normal value colour.
      long textColor = selected.length() == 0 ? PanelColors.accent : PanelColors.valueText;
      P0.p_2 bordered =
          android.support.v4.media.session.b_2.V(
              androidx.compose.foundation.layout.c_2.a, 1, PanelColors.border, UiComponents.defaultColors);
      $composer.V(710830556);
      Object it2 = $composer.L();
      if (it2 == empty) {
        it2 = new ToggleStateAction(expanded, 25);
        $composer.f0(it2);
      }
      E4.a_2 onClick = (E4.a_2) it2;
      $composer.q(false);
      A0.D1_2.b(
          label2,
          androidx.compose.foundation.layout.a_2.g(
              androidx.compose.foundation.a_2.e(bordered, false, null, onClick, 7), 12),
          textColor,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          0,
          0,
          131064);
      boolean open = (Boolean) expanded.getValue();
      $composer.V(710832701);
      Object it3 = $composer.L();
      if (it3 == empty) {
        it3 = new ToggleStateAction(expanded, 26);
        $composer.f0(it3);
      }
      E4.a_2 onDismiss = (E4.a_2) it3;
      $composer.q(false);
      // DropdownMenuItems gets options, onSelected and the expanded holder, so the choice is
      // reported through onSelected and no selection is stored here.
      A0.t_2.a(
          open,
          onDismiss,
          null,
          0L,
          null,
          null,
          null,
          0L,
          0.0F,
          0.0F,
          L0.f_2.b(1332749837, new DropdownMenuItems(options, onSelected, expanded, 0), $composer),
          $composer,
          48);
      // The two closes end the box and then the column, in the reverse order they were opened.
      $composer.q(true);
      $composer.q(true);
    } else {
      $composer.P();
    }
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      // modifier2 is the companion in the built path when the default bit is set, and the caller's
      // modifier when the body was skipped; $default is passed along unchanged as well.
      endRestartGroup.d = new ForwardingComposable(label, options, selected, modifier2, onSelected, $changed, $default);
    }
  }

  /**
   * Shows the profile card through CarScreenContent and, while the message holder is non-null, a
   * dialog. The card and the dialog share the message, the search text and the selected profile,
   * so a text set by the card opens the dialog. expanded defaults to false through bit 2 of
   * $default, and onError to null through bit 4.
   */
  public static final void showMessageBlock(
      final AppController vm,
      boolean expanded,
      final E4.a_2 onError,
      D0.p_2 $composer,
      final int $changed,
      final int $default) {
    $composer.X(1557695552);
    // Bit 8 of $changed chooses $composer.i over $composer.g when comparing vm; showCarSection
    // sets that bit.
    int dirty = $changed | ((($changed & 8) == 0 ? $composer.g(vm) : $composer.i(vm)) ? 4 : 2);
    int expandedDefault = $default & 2;
    if (expandedDefault != 0) {
      // A defaulted expanded counts as unchanged; otherwise its bits are computed only when
      // $changed has none of them set.
      dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      dirty |= $composer.h(expanded) ? 32 : 16;
    }
    int onErrorDefault = $default & 4;
    int dirty2;
    E4.a_2 error;
    if (onErrorDefault != 0) {
      dirty2 = dirty | 0x180;
      error = onError;
    } else {
      error = onError;
      dirty2 = dirty | ($composer.i(onError) ? 256 : 128);
    }
    // Same skip test as showSelectorRow: masked value 146 plus $composer.C() true.
    if ((dirty2 & 0x93) == 146 && $composer.C()) {
      $composer.P();
    } else {
      // Defaults are applied only in the built path, after the skip test, and the restart below
      // passes $default along, so a rerun applies them again.
      if (expandedDefault != 0) {
        expanded = false;
      }
      if (onErrorDefault != 0) {
        error = null;
      }
      ProfileStore flows = vm.profiles;
      D0.b0_2 car = D0.d_2.w((R4.W_2) flows.profilesFlow, $composer);
      D0.b0_2 profile = D0.d_2.w((R4.W_2) flows.selectedFlow, $composer);
      $composer.V(-779703998);
      Object it = $composer.L();
      D0.V_2 empty = D0.l_2.a;
      D0.V_2 policy = D0.V_2.U;
      if (it == empty) {
        it = D0.d_2.M(Boolean.FALSE, policy);
        $composer.f0(it);
      }
      D0.b0_2 expanded2Alias = (D0.b0_2) it;
      Object it2 = c.b_2.g(-779702262, $composer, false);
      if (it2 == empty) {
        // Starts as null, so no dialog is shown until other code stores a text in this holder.
        it2 = D0.d_2.M(null, policy);
        $composer.f0(it2);
      }
      D0.b0_2 message = (D0.b0_2) it2;
      Object it3 = c.b_2.g(-779699617, $composer, false);
      if (it3 == empty) {
        it3 = D0.d_2.M("", policy);
        $composer.f0(it3);
      }
      D0.b0_2 searchText = (D0.b0_2) it3;
      $composer.q(false);
      DialogController helper = UiComponents.SelectionField($composer);
      UiComponents.ActionCard(
          null,
          null,
          null,
          L0.f_2.b(
              -2016236138,
              new CarScreenContent(
                  expanded, error, vm, profile, expanded2Alias, helper, car, searchText, message),
              $composer),
          $composer,
          3072,
          7);
      // A non-null message opens the dialog
      String info = (String) message.getValue();
      if (info != null) {
        long containerColor = PanelColors.dialogBackground;
        $composer.V(-1090883087);
        Object it4 = $composer.L();
        if (it4 == empty) {
          // Kind 24 over the message holder is the dialog's dismiss action.
          it4 = new ToggleStateAction(message, 24);
          $composer.f0(it4);
        }
        E4.a_2 onDismiss = (E4.a_2) it4;
        $composer.q(false);
        // RoutePickerBlock, DismissButtonContent, ScreenTextLambda kind 9 and InfoTextContent all
        // get the same info text, and the first, second and fourth also get the shared holders, so
        // the dialog's parts work on the same message and search state as the card.
        A0.N0_2.a(
            onDismiss,
            L0.f_2.b(-1840175862, new RoutePickerBlock(info, vm, profile, searchText, message), $composer),
            null,
            L0.f_2.b(-1191583092, new DismissButtonContent(message, 1), $composer),
            L0.f_2.b(-542990322, new ScreenTextLambda(9, info), $composer),
            L0.f_2.b(1928789711, new InfoTextContent(info, searchText, 1), $composer),
            null,
            containerColor,
            0L,
            0L,
            0L,
            0.0F,
            null,
            $composer,
            1772598,
            0,
            16020);
      }
    }
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ContentWrapper(vm, expanded, error, $changed, $default);
    }
  }

  /**
   * Stacks two headed panels in a column padded by 12: the message block under "Carro em uso",
   * then the car form under "Dados do carro para o site". The column sits in a group keyed on the
   * selected profile's name.
   */
  public static final void showCarSection(final AppController vm, D0.p_2 $composer, final int $changed) {
    $composer.X(-1233332051);
    int dirty = $changed | ($composer.g(vm) ? 4 : 2);
    if ((dirty & 3) == 2 && $composer.C()) {
      $composer.P();
    } else {
      Profile profile = (Profile) D0.d_2.w((R4.W_2) vm.profiles.selectedFlow, $composer).getValue();
      // Keyed on the profile name so the section is rebuilt when it changes
      $composer.T(-2128994954, profile != null ? profile.name : null);
      P0.p_2 columnModifier =
          androidx.compose.foundation.layout.a_2.g(
              E.i_2.f0(androidx.compose.foundation.layout.c_2.c, E.i_2.U($composer)), 12);
      n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer, 0);
      int compoundKeyHash = $composer.P;
      D0.m0_2 localMap = $composer.n();
      P0.p_2 materialized = P0.a_2.c($composer, columnModifier);
      l1.k_2.N.getClass();
      l1.i_2 factory = l1.j_2.b;
      $composer.Z();
      if ($composer.O) {
        $composer.m(factory);
      } else {
        $composer.i0();
      }
      D0.d_2.X($composer, l1.j_2.f, columnPolicy);
      D0.d_2.X($composer, l1.j_2.e, localMap);
      l1.h_2 setKeyHash = l1.j_2.g;
      if ($composer.O || !F4.j_2.a($composer.L(), compoundKeyHash)) {
        c.b_2.s(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
      }
      D0.d_2.X($composer, l1.j_2.d, materialized);
      UiComponents.LabeledCheckbox("Carro em uso", null, null, $composer, 6, 6);
      // & binds tighter than |, so this is 8 | (dirty & 0xe); e.g. dirty 4 gives 12, which keeps
      // vm's bits and sets bit 8, so showMessageBlock compares vm with $composer.i.
      int childChanged = 8 | dirty & 0xe;
      // $default 6 sets bits 2 and 4, so expanded and onError take their defaults, false and null,
      // which match the values passed.
      showMessageBlock(vm, false, null, $composer, childChanged, 6);
      UiComponents.LabeledCheckbox("Dados do carro para o site", null, null, $composer, 6, 6);
      showCarForm(vm, $composer, childChanged);
      // Closes the column first, then the keyed group opened with the profile name.
      $composer.q(true);
      $composer.q(false);
    }
    D0.r0_2 endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CommandDispatcher(vm, $changed, 14);
    }
  }

  /** Formats a threshold with up to three decimals, dropping trailing zeros and "." separators. */
  public static final String formatThreshold(double d) {
    // The trailing zeros are stripped before the comma, so a whole value loses its separator too.
    // For example, if formatDecimal gave "3,000", the steps would produce "3," and then "3", while
    // "2,500" would become "2,5". Stripping the comma first would leave "3," instead.
    return N4.p_2.E0(N4.i_2.k1(N4.i_2.k1(UiComponents.formatDecimal(d, 3), '0'), ','), ".", "");
  }
}

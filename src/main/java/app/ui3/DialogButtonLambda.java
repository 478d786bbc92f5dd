/*
 * Turns a kind number into one piece of on-screen text and gives it to a three-argument callback,
 * e(). The class keeps 30 shared instances in static fields, with kinds 0 to 29, and e() switches
 * on kind to choose a branch. Most branches cast p1 to n0.d0_2 and pass a Portuguese label, the
 * composer and fixed trailing ints to A0.D1_2.b. Kind 6 instead gives an empty-list sentence to
 * UiComponents.h, and kind 7 emits a heading followed by a body text. Every branch uses the same
 * test on the $changed bits and returns q4.n_2.a.
 */
package app.ui3;

// Composable content lambdas: text-button labels, an empty-list item and the locked-panel notice, selected by kind.
public final class DialogButtonLambda implements E4.f_2 {
  /**
   * Several labels repeat under different kinds: "Fechar" for 0, 9 and 28; "Cancelar" for 3, 5,
   * 11, 12, 14 and 21; "Ok" for 2, 8, 20 and 29; "Salvar" for 4 and 13; "Continuar" for 16 and 17.
   * Changing the text of one kind leaves its twins unchanged.
   */
  public static final DialogButtonLambda closeButton = new DialogButtonLambda(0);

  public static final DialogButtonLambda enterButton = new DialogButtonLambda(1);

  public static final DialogButtonLambda okButton = new DialogButtonLambda(2);

  public static final DialogButtonLambda cancelButton = new DialogButtonLambda(3);

  public static final DialogButtonLambda saveButton = new DialogButtonLambda(4);

  public static final DialogButtonLambda cancelSaveButton = new DialogButtonLambda(5);

  /**
   * Kind 6 does not produce a button label. Its branch casts p1 to o0.c_2 and renders the
   * empty-lap sentence, so invoking this instance with an n0.d0_2 receiver throws
   * ClassCastException.
   */
  public static final DialogButtonLambda cancelSessionButton = new DialogButtonLambda(6);

  /**
   * Kind 7 is not a button label either. Its branch casts p1 to n0.v_2 and emits the locked-panel
   * heading and body.
   */
  public static final DialogButtonLambda closeSecondButton = new DialogButtonLambda(7);

  public static final DialogButtonLambda okSecondButton = new DialogButtonLambda(8);

  public static final DialogButtonLambda closeThirdButton = new DialogButtonLambda(9);

  /**
   * Kind 10 is one of only two plain labels drawn in a colour, soft red; kind 15 is the other.
   */
  public static final DialogButtonLambda removeFromSessionButton = new DialogButtonLambda(10);

  public static final DialogButtonLambda cancelThirdButton = new DialogButtonLambda(11);

  public static final DialogButtonLambda cancelFourthButton = new DialogButtonLambda(12);

  public static final DialogButtonLambda saveSecondButton = new DialogButtonLambda(13);

  public static final DialogButtonLambda cancelFifthButton = new DialogButtonLambda(14);

  public static final DialogButtonLambda exitWithoutSavingButton = new DialogButtonLambda(15);

  public static final DialogButtonLambda continueButton = new DialogButtonLambda(16);

  public static final DialogButtonLambda continueSecondButton = new DialogButtonLambda(17);

  public static final DialogButtonLambda notNowButton = new DialogButtonLambda(18);

  public static final DialogButtonLambda continueEditingButton = new DialogButtonLambda(19);

  public static final DialogButtonLambda okThirdButton = new DialogButtonLambda(20);

  public static final DialogButtonLambda cancelSixthButton = new DialogButtonLambda(21);

  public static final DialogButtonLambda importRankingLapButton = new DialogButtonLambda(22);

  public static final DialogButtonLambda useBestOfSessionButton = new DialogButtonLambda(23);

  /**
   * Kind 24 renders upper-case "OK" with extra styling, so it is not interchangeable with the "Ok"
   * kinds.
   */
  public static final DialogButtonLambda okFourthButton = new DialogButtonLambda(24);

  public static final DialogButtonLambda openOnSiteButton = new DialogButtonLambda(25);

  public static final DialogButtonLambda shareButton = new DialogButtonLambda(26);

  public static final DialogButtonLambda openButton = new DialogButtonLambda(27);

  public static final DialogButtonLambda closeFourthButton = new DialogButtonLambda(28);

  /**
   * There is no case for 29, so this instance always takes the default branch.
   */
  public static final DialogButtonLambda okFifthButton = new DialogButtonLambda(29);

  /**
   * Selects the branch in e(). Values 0 to 28 have their own case, and every other value, 29
   * included, takes the default "Ok" branch.
   */
  public final int kind;

  /**
   * The constructor is public, so callers can build more instances. For example, new
   * DialogButtonLambda(99) behaves exactly like okFifthButton, because 99 reaches the default
   * branch.
   */
  public DialogButtonLambda(int i) {
    this.kind = i;
  }

  /**
   * Each branch casts p1 to its receiver type, p2 to D0.p_2 and p3 to Number, in that order. A
   * wrong type throws ClassCastException, and a null p3 throws NullPointerException at intValue().
   */
  @Override
  public final Object e(Object p1, Object p2, Object p3) {
    switch (this.kind) {
      case 0: {
        // Every label branch casts p1 to n0.d0_2; only kinds 6 and 7 expect other receiver types.
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        // The result of getClass() is discarded. The call only makes a null p1 fail at once with
        // NullPointerException.
        $this$TextButton.getClass();
        // The mask 17 keeps the bits with values 16 and 1. Text is emitted unless the masked value
        // is exactly 16 and $composer.C() returns true. For example, $changed 0 gives 0 and emits;
        // $changed 16 or 18 gives 16 and then depends on C(); $changed 17 gives 17 and emits.
        if (($changed & 17) != 16 || !$composer.C()) {
          // Only the string, the composer and the trailing 6, 0 and 131070 carry data here. Every
          // other argument is null, 0, 0L or false, the same in each plain label branch.
          A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          // When the guard fails, P() is the only call made, so nothing is emitted on this path.
          $composer.P();
        }
        // Every branch returns this same q4.n_2.a value, whichever path the guard took.
        return q4.n_2.a;
      }
      case 1: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Entrar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 2: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 3: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 4: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Salvar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 5: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 6: {
        // Unlike the label branches, p1 is cast to o0.c_2, so this kind must be invoked with that
        // receiver type.
        o0.c_2 $this$item = (o0.c_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$item.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // This is the empty-state text for the list of laps on this track, drawn through
          // UiComponents.h instead of A0.D1_2.b.
          UiComponents.h("Nenhuma volta guardada nesta pista ainda.", 0L, $composer, 6, 2);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 7: {
        // p1 is cast to n0.v_2 here, a third receiver type in this class.
        n0.v_2 $this$Caixa = (n0.v_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$Caixa.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // The heading replaces the defaults with PanelColors.getPeachRed(), I3.v_2.S(22),
          // z1.t_2.W and I3.v_2.S(1). Its trailing ints 12782598, 0 and 130898 also differ from
          // the 6, 0 and 131070 of the plain label branches.
          A0.D1_2.b("PAINEL TRAVADO", null, PanelColors.getPeachRed(), I3.v_2.S(22), z1.t_2.W, null, I3.v_2.S(1), null, 0L, 0, false, 0, 0, null, $composer, 12782598, 0, 130898);
          // Both calls sit inside one guard, so the heading and the body are emitted or skipped
          // together. The body is pure white and passes 6 and 0, where kind 6 passes 0L, 6 and 2.
          UiComponents.h("Você está cronometrando nesta sessão: por segurança, o painel volta quando você encerrar a sessão.", PanelColors.getPureWhite(), $composer, 6, 0);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 8: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 9: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 10: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // The third argument is PanelColors.getSoftRed() instead of 0L, and the last int becomes
          // 131066 instead of 131070. Nothing else in the call changes apart from the string.
          A0.D1_2.b("Tirar da sessão", null, PanelColors.getSoftRed(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 11: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 12: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 13: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Salvar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 14: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 15: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // This has the same shape as kind 10: a soft-red third argument and 131066 as the last
          // int.
          A0.D1_2.b("Sair sem salvar", null, PanelColors.getSoftRed(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 16: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Continuar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 17: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // Identical to kind 16; both instances render "Continuar".
          A0.D1_2.b("Continuar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 18: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Agora não", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 19: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Continuar editando", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 20: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 21: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 22: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // Kinds 22 and 23 carry the longest plain labels, but they go through the same call as
          // kind 0; only the string differs.
          A0.D1_2.b("Importar volta do ranking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 23: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Usar a melhor da sessão", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 24: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          // Unlike the other button labels, this one also passes I3.v_2.S(16) and z1.t_2.W, with
          // peach red, and its trailing ints become 199686, 0 and 131026. The text is upper-case
          // "OK", unlike the "Ok" of kinds 2, 8, 20 and the default.
          A0.D1_2.b("OK", null, PanelColors.getPeachRed(), I3.v_2.S(16), z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 25: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Abrir no site", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 26: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Compartilhar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 27: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Abrir", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      case 28: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
      // Reached by kind 29 (okFifthButton) and by any kind outside 0 to 28, negatives included. An
      // out-of-range kind therefore renders "Ok" rather than failing.
      default: {
        n0.d0_2 $this$TextButton = (n0.d0_2) p1;
        D0.p_2 $composer = (D0.p_2) p2;
        int $changed = ((Number) p3).intValue();
        $this$TextButton.getClass();
        if (($changed & 17) != 16 || !$composer.C()) {
          A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
        } else {
          $composer.P();
        }
        return q4.n_2.a;
      }
    }
  }
}

package app.ui3;

/**
 * Each constant draws one fixed piece of UI text or content, chosen by kind. Several kinds draw
 * the same text ("Ok" for 2 and 3; "Cancelar" for 11, 18 and the default; "Fechar" for 17 and 19),
 * yet each stays a distinct instance because kind differs.
 */
public final class ButtonLabelLambda implements E4.f_2 {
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
     * Set once in the constructor and only read by e, so a given instance always takes the same
     * branch.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 0–21 all fall to the default branch and behave like
     * cancelButtonDefault.
     */
    public ButtonLabelLambda(int i) {
        this.kind = i;
    }

    @Override // E4.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The returned value is the same whichever branch runs, so a caller cannot tell from it
        // what was drawn.
        switch (this.kind) {
            case 0:
                n0.d0_2 TrackUgcAdapterStatus = (n0.d0_2) obj;
                D0.p_2 GrantEntry = (D0.p_2) obj2;
                int readValue = ((Number) obj3).intValue();
                F4.j_2.e(TrackUgcAdapterStatus, "$this$TextButton");
                // Drawing is skipped only when the flag word masked with 17 (binary 10001) equals
                // 16 and C() returns true. For example, flags 16 give 16 & 17 = 16, so C()
                // decides. Flags 17 give 17 and flags 6 give 0, so both always draw and C() is
                // never called. Every branch below repeats this same gate.
                if (((readValue & 17) == 16 && GrantEntry.C()) ? false : true) {
                    A0.D1_2.b("Salvar em Downloads", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, GrantEntry, 6, 0, 131070);
                    break;
                } else {
                    // This is the only alternative to drawing. It still reaches the shared return
                    // below.
                    GrantEntry.P();
                    break;
                }
            case 1:
                n0.d0_2 GpsReadStats = (n0.d0_2) obj;
                D0.p_2 AccuracyTier = (D0.p_2) obj2;
                int readValue2 = ((Number) obj3).intValue();
                F4.j_2.e(GpsReadStats, "$this$TextButton");
                if (((readValue2 & 17) == 16 && AccuracyTier.C()) ? false : true) {
                    // The two trailing 0 and 131070 arguments and the 6 are passed unchanged in
                    // every TextButton branch. Keep them identical when adding a label.
                    A0.D1_2.b("Compartilhar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AccuracyTier, 6, 0, 131070);
                    break;
                } else {
                    AccuracyTier.P();
                    break;
                }
            case 2:
                n0.d0_2 GpsReadStats2 = (n0.d0_2) obj;
                D0.p_2 AccuracyTier2 = (D0.p_2) obj2;
                int readValue3 = ((Number) obj3).intValue();
                F4.j_2.e(GpsReadStats2, "$this$TextButton");
                if (((readValue3 & 17) == 16 && AccuracyTier2.C()) ? false : true) {
                    A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AccuracyTier2, 6, 0, 131070);
                    break;
                } else {
                    AccuracyTier2.P();
                    break;
                }
            case 3:
                n0.d0_2 ClearAllClaims = (n0.d0_2) obj;
                D0.p_2 WebsiteSection = (D0.p_2) obj2;
                int readValue4 = ((Number) obj3).intValue();
                F4.j_2.e(ClearAllClaims, "$this$TextButton");
                if (((readValue4 & 17) == 16 && WebsiteSection.C()) ? false : true) {
                    // Same text as case 2, kept under its own kind so the two call sites keep
                    // separate constants.
                    A0.D1_2.b("Ok", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, WebsiteSection, 6, 0, 131070);
                    break;
                } else {
                    WebsiteSection.P();
                    break;
                }
            case 4:
                o0.c_2 AccountSection = (o0.c_2) obj;
                D0.p_2 Section = (D0.p_2) obj2;
                int readValue5 = ((Number) obj3).intValue();
                F4.j_2.e(AccountSection, "$this$item");
                if (((readValue5 & 17) == 16 && Section.C()) ? false : true) {
                    // The only kind that draws no text. It passes P0.m_2.a together with 80 to the
                    // layout call.
                    n0.c_2.b(Section, androidx.compose.foundation.layout.c_2.d(P0.m_2.a, 80));
                    break;
                } else {
                    Section.P();
                    break;
                }
            case 5:
                n0.v_2 GpsReadStats3 = (n0.v_2) obj;
                D0.p_2 AccuracyTier3 = (D0.p_2) obj2;
                int readValue6 = ((Number) obj3).intValue();
                F4.j_2.e(GpsReadStats3, "$this$Caixa");
                if (((readValue6 & 17) == 16 && AccuracyTier3.C()) ? false : true) {
                    // Caption is called before Description, so the title appears above its
                    // explanation. Cases 6 and 7 keep the same order.
                    UiComponents.Caption("Gravar uma volta de reconhecimento", 0L, AccuracyTier3, 6, 2);
                    UiComponents.Description("Uma volta lenta pelo meio da pista, marcando as parciais.", 0L, AccuracyTier3, 6, 2);
                    break;
                } else {
                    AccuracyTier3.P();
                    break;
                }
            case 6:
                n0.v_2 TrackUgcAdapterStatus2 = (n0.v_2) obj;
                D0.p_2 GrantEntry2 = (D0.p_2) obj2;
                int readValue7 = ((Number) obj3).intValue();
                F4.j_2.e(TrackUgcAdapterStatus2, "$this$Caixa");
                if (((readValue7 & 17) == 16 && GrantEntry2.C()) ? false : true) {
                    UiComponents.Caption("Importar um traçado", 0L, GrantEntry2, 6, 2);
                    // The quotes around Chegada are escaped so they appear literally in the shown
                    // text.
                    UiComponents.Description("KML/KMZ (Google Earth ou My Maps), GPX, GeoJSON ou CSV. Um marcador \"Chegada\" vira a linha de chegada; os outros, parciais.", 0L, GrantEntry2, 6, 2);
                    break;
                } else {
                    GrantEntry2.P();
                    break;
                }
            case 7:
                n0.v_2 TrackUgcAdapterStatus3 = (n0.v_2) obj;
                D0.p_2 GrantEntry3 = (D0.p_2) obj2;
                int readValue8 = ((Number) obj3).intValue();
                F4.j_2.e(TrackUgcAdapterStatus3, "$this$Caixa");
                if (((readValue8 & 17) == 16 && GrantEntry3.C()) ? false : true) {
                    UiComponents.Caption("Baixar do banco de pistas", 0L, GrantEntry3, 6, 2);
                    UiComponents.Description("As pistas do site, das mais perto para as mais longe.", 0L, GrantEntry3, 6, 2);
                    break;
                } else {
                    GrantEntry3.P();
                    break;
                }
            case 8:
                o0.c_2 RankingSkeletonLine = (o0.c_2) obj;
                D0.p_2 CircularProgressIndicator = (D0.p_2) obj2;
                int readValue9 = ((Number) obj3).intValue();
                F4.j_2.e(RankingSkeletonLine, "$this$item");
                if (((readValue9 & 17) == 16 && CircularProgressIndicator.C()) ? false : true) {
                    // EmptyMessage takes only the text, the D0.p_2 instance and 6, unlike
                    // Description, which also takes 0L and a trailing 2.
                    UiComponents.EmptyMessage("Nenhum autódromo no ranking ainda.", CircularProgressIndicator, 6);
                    break;
                } else {
                    CircularProgressIndicator.P();
                    break;
                }
            case 9:
                n0.d0_2 GrantStatus = (n0.d0_2) obj;
                D0.p_2 DropdownMenuPanel = (D0.p_2) obj2;
                int readValue10 = ((Number) obj3).intValue();
                F4.j_2.e(GrantStatus, "$this$TextButton");
                if (((readValue10 & 17) == 16 && DropdownMenuPanel.C()) ? false : true) {
                    A0.D1_2.b("Mandar por e-mail", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DropdownMenuPanel, 6, 0, 131070);
                    break;
                } else {
                    DropdownMenuPanel.P();
                    break;
                }
            case 10:
                n0.d0_2 HeatmapWrapper = (n0.d0_2) obj;
                D0.p_2 SettingsRow = (D0.p_2) obj2;
                int readValue11 = ((Number) obj3).intValue();
                F4.j_2.e(HeatmapWrapper, "$this$TextButton");
                if (((readValue11 & 17) == 16 && SettingsRow.C()) ? false : true) {
                    A0.D1_2.b("Entrar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, SettingsRow, 6, 0, 131070);
                    break;
                } else {
                    SettingsRow.P();
                    break;
                }
            case 11:
                n0.d0_2 GoalButton = (n0.d0_2) obj;
                D0.p_2 HeatmapOverlay = (D0.p_2) obj2;
                int readValue12 = ((Number) obj3).intValue();
                F4.j_2.e(GoalButton, "$this$TextButton");
                if (((readValue12 & 17) == 16 && HeatmapOverlay.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HeatmapOverlay, 6, 0, 131070);
                    break;
                } else {
                    HeatmapOverlay.P();
                    break;
                }
            case 12:
                o0.c_2 RecordingSection = (o0.c_2) obj;
                D0.p_2 ActivationStatus = (D0.p_2) obj2;
                int readValue13 = ((Number) obj3).intValue();
                F4.j_2.e(RecordingSection, "$this$item");
                if (((readValue13 & 17) == 16 && ActivationStatus.C()) ? false : true) {
                    UiComponents.EmptyMessage("Ninguém tem volta pública nesta pista ainda.", ActivationStatus, 6);
                    break;
                } else {
                    ActivationStatus.P();
                    break;
                }
            case 13:
                o0.c_2 RecordingSection2 = (o0.c_2) obj;
                D0.p_2 ActivationStatus2 = (D0.p_2) obj2;
                int readValue14 = ((Number) obj3).intValue();
                F4.j_2.e(RecordingSection2, "$this$item");
                if (((readValue14 & 17) == 16 && ActivationStatus2.C()) ? false : true) {
                    // The parenthetical is part of the displayed text, not a code note.
                    UiComponents.Description("Em análise: a volta nova que a moderação do site ainda não aprovou (ela já conta no ranking).", 0L, ActivationStatus2, 6, 2);
                    break;
                } else {
                    ActivationStatus2.P();
                    break;
                }
            case 14:
                o0.c_2 RecordingSection3 = (o0.c_2) obj;
                D0.p_2 ActivationStatus3 = (D0.p_2) obj2;
                int readValue15 = ((Number) obj3).intValue();
                F4.j_2.e(RecordingSection3, "$this$item");
                if (((readValue15 & 17) == 16 && ActivationStatus3.C()) ? false : true) {
                    UiComponents.EmptyMessage("Ninguém tem tempo público nesta prova ainda.", ActivationStatus3, 6);
                    break;
                } else {
                    ActivationStatus3.P();
                    break;
                }
            case 15:
                o0.c_2 RecordingSection4 = (o0.c_2) obj;
                D0.p_2 ActivationStatus4 = (D0.p_2) obj2;
                int readValue16 = ((Number) obj3).intValue();
                F4.j_2.e(RecordingSection4, "$this$item");
                if (((readValue16 & 17) == 16 && ActivationStatus4.C()) ? false : true) {
                    // The check mark is a literal character in the string, so the source must stay
                    // in an encoding that keeps it.
                    UiComponents.Description("✓ = conferida pelo acelerômetro.", 0L, ActivationStatus4, 6, 2);
                    break;
                } else {
                    ActivationStatus4.P();
                    break;
                }
            case 16:
                o0.c_2 RecordingSection5 = (o0.c_2) obj;
                D0.p_2 ActivationStatus5 = (D0.p_2) obj2;
                int readValue17 = ((Number) obj3).intValue();
                F4.j_2.e(RecordingSection5, "$this$item");
                if (((readValue17 & 17) == 16 && ActivationStatus5.C()) ? false : true) {
                    UiComponents.Description("Carregando...", 0L, ActivationStatus5, 6, 2);
                    break;
                } else {
                    ActivationStatus5.P();
                    break;
                }
            case 17:
                n0.d0_2 ReconnectButton = (n0.d0_2) obj;
                D0.p_2 DownloadButton = (D0.p_2) obj2;
                int readValue18 = ((Number) obj3).intValue();
                F4.j_2.e(ReconnectButton, "$this$TextButton");
                if (((readValue18 & 17) == 16 && DownloadButton.C()) ? false : true) {
                    A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DownloadButton, 6, 0, 131070);
                    break;
                } else {
                    DownloadButton.P();
                    break;
                }
            case 18:
                n0.d0_2 ImportFileButton = (n0.d0_2) obj;
                D0.p_2 DebugScreen = (D0.p_2) obj2;
                int readValue19 = ((Number) obj3).intValue();
                F4.j_2.e(ImportFileButton, "$this$TextButton");
                if (((readValue19 & 17) == 16 && DebugScreen.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DebugScreen, 6, 0, 131070);
                    break;
                } else {
                    DebugScreen.P();
                    break;
                }
            case 19:
                n0.d0_2 ImportUpdateButton = (n0.d0_2) obj;
                D0.p_2 CopyRawTelemetryButton = (D0.p_2) obj2;
                int readValue20 = ((Number) obj3).intValue();
                F4.j_2.e(ImportUpdateButton, "$this$TextButton");
                if (((readValue20 & 17) == 16 && CopyRawTelemetryButton.C()) ? false : true) {
                    A0.D1_2.b("Fechar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, CopyRawTelemetryButton, 6, 0, 131070);
                    break;
                } else {
                    CopyRawTelemetryButton.P();
                    break;
                }
            case 20:
                n0.d0_2 ManualActivationButton = (n0.d0_2) obj;
                D0.p_2 ToolsSection = (D0.p_2) obj2;
                int readValue21 = ((Number) obj3).intValue();
                F4.j_2.e(ManualActivationButton, "$this$TextButton");
                if (((readValue21 & 17) == 16 && ToolsSection.C()) ? false : true) {
                    A0.D1_2.b("Ver no site", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ToolsSection, 6, 0, 131070);
                    break;
                } else {
                    ToolsSection.P();
                    break;
                }
            case 21:
                n0.d0_2 SavePlace = (n0.d0_2) obj;
                D0.p_2 PlaceAccuracyDialog = (D0.p_2) obj2;
                int readValue22 = ((Number) obj3).intValue();
                F4.j_2.e(SavePlace, "$this$TextButton");
                if (((readValue22 & 17) == 16 && PlaceAccuracyDialog.C()) ? false : true) {
                    A0.D1_2.b("Marcar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, PlaceAccuracyDialog, 6, 0, 131070);
                    break;
                } else {
                    PlaceAccuracyDialog.P();
                    break;
                }
            // Covers kind 22 (cancelButtonDefault) and any other kind without its own case.
            default:
                n0.d0_2 HomeButton = (n0.d0_2) obj;
                D0.p_2 ButtonShowcase = (D0.p_2) obj2;
                int readValue23 = ((Number) obj3).intValue();
                F4.j_2.e(HomeButton, "$this$TextButton");
                if (((readValue23 & 17) == 16 && ButtonShowcase.C()) ? false : true) {
                    A0.D1_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ButtonShowcase, 6, 0, 131070);
                    break;
                } else {
                    ButtonShowcase.P();
                    break;
                }
        }
        return q4.n_2.a;
    }
}

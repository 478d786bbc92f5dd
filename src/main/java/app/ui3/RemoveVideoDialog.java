/*
 * Opens a confirmation dialog for removing one camera source's video from a session. a() builds
 * the title from the source's rotulo and picks one of three explanation texts. It then hands
 * dialogHost.show a variant-0 SessionAction carrying the import handle, session, source and
 * onConfirm. Building that SessionAction only stores its fields, so no storage work happens while
 * the dialog is being prepared.
 */
package app.ui3;

import app.camera.CameraSession;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.support.ComposeSupport;
import app.telemetry.GoProImport;

public final class RemoveVideoDialog implements E4.a_2 {
    public final DialogController dialogHost;
    public final CameraSession videoSource;
    public final boolean removedFromPhone;
    public final VideoCamera quality;
    public final GoProImport sessionHandle;
    public final SessionSummary session;
    public final E4.a_2 onConfirm;

    public RemoveVideoDialog(DialogController dialogController, CameraSession videoSource, boolean removedFromPhone, VideoCamera videoCamera, GoProImport goProImport, SessionSummary sessionSummary, E4.a_2 action) {
        this.dialogHost = dialogController;
        this.videoSource = videoSource;
        this.removedFromPhone = removedFromPhone;
        this.quality = videoCamera;
        this.sessionHandle = goProImport;
        this.session = sessionSummary;
        this.onConfirm = action;
    }

    @Override
    public final Object a() {
        CameraSession source = this.videoSource;
        String title = ComposeSupport.appendAndBuild(new StringBuilder("Tirar o vídeo "), source.rotulo, "?");
        // The checks run in order: removedFromPhone wins over the quality check, and a null
        // quality or one with light false falls through to the gallery text. For example,
        // removedFromPhone false with quality.light true gives the 720p text.
        String str2 = this.removedFromPhone ? "Ele não está mais no celular: a sessão deixa de contar com ele. O que já subiu para o site continua lá." : (this.quality != null && this.quality.light) ? "O de 720p que o app trouxe sai do celular. O que já subiu para o site continua lá." : "O vídeo continua na galeria. O que já subiu para o site continua lá.";
        SessionAction action = new SessionAction(this.sessionHandle, this.session, source, this.onConfirm, 0);
        this.dialogHost.show(title, str2, "Tirar o vídeo", "Manter", action);
        return q4.n_2.a;
    }
}

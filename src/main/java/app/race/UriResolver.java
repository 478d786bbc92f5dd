/*
 * Function1 whose behaviour is picked by kind, all sharing one VideoUploader. Kind 0, and any kind
 * other than 1, parse a string into a Uri and return AccountEditor.getVideoDuration for it through
 * uploader.app. Only kind 0 checks its argument for null first. Kind 1 maps a VideoSubmission to a
 * FILA copy with the message "esperando o Wi-Fi".
 */
package app.race;

import android.net.Uri;

import java.util.Map;

import app.account.AccountEditor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriResolver implements E4.Function1 {
    public final int kind;

    public final VideoUploader uploader;

    public UriResolver(VideoUploader uploader, int kind) {
        this.kind = kind;
        this.uploader = uploader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(
                        it,
                        "it"
                );

                return AccountEditor.getVideoDuration(
                        uploader.app,
                        Uri.parse(it)
                );
            }
            case 1 -> {
                VideoSubmission d = (VideoSubmission) obj;
                // Live progress from the progress view map, keyed by the submission's file path,
                // takes precedence; the stored progresso is used only when the map has no entry.
                Float b6 = (Float) ((Map) uploader.getProgressView().getValue()).get(d.buildFilePath());

                float fFloatValue;
                if (b6 != null) {
                    fFloatValue = b6.floatValue();
                } else {
                    fFloatValue = d.progresso;
                }

                // The status becomes FILA whatever it was before, while progress is kept rather
                // than reset; 0.4 in the map stays 0.4.
                return VideoSubmission.copy$default(
                        d,
                        UploadState.FILA,
                        fFloatValue,
                        "esperando o Wi-Fi",
                        null,
                        null,
                        0.0,
                        0.0,
                        0,
                        0,
                        0L,
                        0,
                        null,
                        1048547
                );
            }
            default -> {
                return AccountEditor.getVideoDuration(uploader.app, Uri.parse((String) obj));
            }
        }
    }
}

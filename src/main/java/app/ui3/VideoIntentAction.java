/*
 * Shares or opens one video held by a MediaSource from a no-argument callback. Both paths first
 * remove videoName from VideoCache.cache, then start an activity for the video's Uri with type
 * video/mp4. Kind 0 offers a SEND chooser, and any other kind sends VIEW straight to a player.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.camera.MediaSource;

public final class VideoIntentAction implements E4.a_2 {
    public final int kind; // 0 = share the video, otherwise open it in a player
    public final String videoName;
    public final Context context;
    public final MediaSource video;

    public VideoIntentAction(String videoName2, Context context2, MediaSource video2, int kind) {
        this.kind = kind;
        this.videoName = videoName2;
        this.context = context2;
        this.video = video2;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                VideoCache.cache.remove(this.videoName);
                Uri videoUri = this.video.uri;
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content Uri.
                Intent shareIntent = new Intent("android.intent.action.SEND").setType("video/mp4").putExtra("android.intent.extra.STREAM", videoUri).addFlags(1);
                // A failure to start the chooser is caught and ignored with nothing shown, unlike
                // the view path.
                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // startActivity is called from a Context that is not an Activity.
                    Intent chooserIntent = Intent.createChooser(shareIntent, "Compartilhar o vídeo").addFlags(268435456);
                    context.startActivity(chooserIntent);
                } catch (Exception e) {
                }
                return q4.n_2.a;
            }
            default: {
                Context context2 = this.context;
                VideoCache.cache.remove(this.videoName);
                Uri videoUri2 = this.video.uri;
                try {
                    // 268435457 combines FLAG_ACTIVITY_NEW_TASK with
                    // FLAG_GRANT_READ_URI_PERMISSION.
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setDataAndType(videoUri2, "video/mp4").addFlags(268435457);
                    context2.startActivity(viewIntent);
                } catch (Exception e2) {
                    // If no app handles VIEW for this Uri, startActivity throws and a short Toast
                    // is shown instead.
                    Toast.makeText(context2, "Nenhum app do celular abriu este vídeo.", 0).show();
                }
                return q4.n_2.a;
            }
        }
    }
}

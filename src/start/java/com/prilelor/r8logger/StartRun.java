package com.prilelor.r8logger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * Runs MainActivity with the manifest's App, as a phone launches it, then the steps of -Dsteps
 * (';'-separated) as a user's fingers: a visible label to click, label=text to type into the
 * field with that label, back, allow/deny for the permission request showing, notification to
 * open the newest notification's content intent, wait=N for N seconds, tap=x,y for a tap at that
 * pixel of the screen's PNG (a drawing), pick=path to answer the document picker showing with
 * that file; -Dhosts names the host
 * stand-ins to start first. After the launch and after
 * each step it prints the visible texts and saves target/screens/NN-step.png. Services the app
 * starts or stops are run or destroyed, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = ImageDecoderFdShadow.class)
public class StartRun {
    private ActivityController<MainActivity> controller;
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private ShadowActivity.PermissionsRequest answered;
    private int screen;

    @Test
    public void start() throws Exception {
        File dir = new File(System.getProperty("screens", "target/screens"));
        File[] old = dir.listFiles();
        if (old != null) for (File f : old) f.delete();
        // Each host stand-in named in -Dhosts (stubs/hosts/<name>/Host) starts on 127.0.0.1 and
        // points the app's settings at itself.
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        for (String name : System.getProperty("hosts", "").split(",")) {
            if (name.isBlank()) continue;
            Class.forName("hosts." + name.trim() + ".Host").getMethod("start", SharedPreferences.class).invoke(null, settings);
            System.out.println("started the " + name.trim() + " stand-in");
        }
        if (!System.getProperty("hosts", "").isBlank()) {
            // The app starts again with the settings the stand-ins wrote, as on a phone where they
            // were set before it was launched (Robolectric made the App before this method ran).
            App app = (App) RuntimeEnvironment.getApplication();
            kotlinx.coroutines.CoroutineScopeKt.cancel(app.getCentral().scope, null);
            app.onCreate();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1000);
        show(dir, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            act(step);
            settle(500);
            show(dir, step);
        }
        controller.pause().stop().destroy();
    }

    private ComposeHost host() {
        return ComposeHost.of(controller.get());
    }

    private void act(String step) throws Exception {
        MainActivity activity = controller.get();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("allow") || step.equals("deny")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) throw new IllegalStateException("no permission request is showing");
            answered = request;
            int[] grants = new int[request.requestedPermissions.length];
            for (int i = 0; i < grants.length; i++) {
                grants[i] = step.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (step.equals("allow")) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            else shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            controller.pause();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
            controller.resume();
        } else if (step.equals("notification")) {
            List<Notification> all = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
            if (all.isEmpty()) throw new IllegalStateException("the app posted no notification");
            Notification newest = all.get(0);
            for (Notification n : all) if (n.when >= newest.when) newest = n;
            System.out.println("  notification: " + newest.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + newest.extras.getCharSequence(Notification.EXTRA_TEXT));
            Intent intent = shadowOf(newest.contentIntent).getSavedIntent();
            controller.pause().newIntent(intent).resume();
        } else if (step.startsWith("wait=")) {
            settle(Long.parseLong(step.substring(5)) * 1000);
        } else if (step.startsWith("pick=")) {
            // The document picker showing (GET_CONTENT, OPEN_DOCUMENT, CREATE_DOCUMENT) answers
            // with that file, as the user picks it (or names a new one).
            ShadowActivity.IntentForResult picker = null;
            for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; )
                if (String.valueOf(r.intent.getAction()).matches(".*(GET_CONTENT|OPEN_DOCUMENT|CREATE_DOCUMENT)")) picker = r;
            if (picker == null) throw new IllegalStateException("no document picker is showing");
            Q.N_2.learn(new File(step.substring(5)).getAbsoluteFile()); // a video the phone camera made: the media reader knows its length
            shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(step.substring(5)).getAbsoluteFile())));
        } else if (step.startsWith("tap=")) {
            String[] xy = step.substring(4).split(",");
            host().tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        } else if (step.contains("=")) {
            String label = step.substring(0, step.indexOf('='));
            host().type(field(label), step.substring(step.indexOf('=') + 1));
        } else {
            host().clickText(step);
        }
    }

    /** The editable node that shows [label] inside it, else the first one after the label. */
    private SemanticsNode field(String label) {
        ComposeHost host = host();
        List<SemanticsNode> nodes = host.nodes();
        boolean seen = false;
        for (SemanticsNode node : nodes) {
            if (host.textOf(node).contains(label)) seen = true;
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                    && (seen || shows(host, node, label))) return node;
        }
        throw new IllegalStateException("no field labelled '" + label + "'");
    }

    private boolean shows(ComposeHost host, SemanticsNode node, String label) {
        if (host.textOf(node).contains(label)) return true;
        for (SemanticsNode child : node.getChildren()) if (shows(host, child, label)) return true;
        return false;
    }

    /** Lets the main looper, the app's threads and its services run for [ms] of both clocks. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runServices();
            ComposeHost host = host();
            if (host != null) host.frame();
        } while (System.currentTimeMillis() < end);
    }

    private void runServices() {
        ShadowApplication app = shadowOf(controller.get().getApplication());
        for (Intent started; (started = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = services.get(started.getComponent());
            if (service == null) {
                service = Robolectric.buildService(serviceClass(started), started).create();
                services.put(started.getComponent(), service);
            }
            service.withIntent(started).startCommand(0, 1);
        }
        for (Intent stopped; (stopped = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent());
            if (service != null) service.destroy();
        }
        for (Map.Entry<ComponentName, ServiceController<? extends Service>> e : new ArrayList<>(services.entrySet())) {
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) services.remove(e.getKey()).destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(File dir, String step) {
        ComposeHost host = host();
        String name = String.format("%02d-%s.png", screen++, step.replaceAll("[^\\p{L}\\p{N}=.-]+", "_"));
        if (host == null) {
            System.out.println("[" + name + "] no screen" + (controller.get().isFinishing() ? ": the activity finished" : ""));
            return;
        }
        File png = host.renderPng(new File(dir, name));
        System.out.println("[" + png.getPath() + "] " + String.join(" | ", host.texts()));
        for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; )
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) // shown as "asks for"
                System.out.println("  starts " + started.getAction() + " " + started.getDataString());
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        if (request != null && request != answered) {
            System.out.println("  asks for " + String.join(", ", request.requestedPermissions) + " (allow / deny)");
        }
    }
}

package com.prilelor.r8logger.servico

import app.race.ui.hasPermission

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import com.prilelor.r8logger.App
import com.prilelor.r8logger.MainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Serviço em primeiro plano da sessão de pista: mostra a notificação e, fora do modo
 *  armado, mantém a CPU acordada com a tela apagada para o cronômetro seguir gravando. */
class ServicoSessao : Service() {

    private var wakeLock: PowerManager.WakeLock? = null
    /** Verdadeiro depois que startForeground() foi bem-sucedido nesta instância. */
    private var foregroundStarted = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        val lock = wakeLock
        // The lock may already have expired by its timeout, and releasing a lock that isn't held
        // throws.
        if (lock != null && lock.isHeld) lock.release()
        wakeLock = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Botão "Desligar" da notificação (modo armado): desliga o auto-armar.
        if (intent?.action == ACAO_DESARMAR) {
            (application as App).getCentral().getDataLogger().arm(false)
            // Returns before startForeground(), so this intent never changes the notification or
            // the wake lock.
            return START_NOT_STICKY
        }
        val nm = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists is a no-op, so every start can repeat this.
        nm!!.createNotificationChannel(
            NotificationChannel(CANAL, "Sessão de pista", NotificationManager.IMPORTANCE_LOW)
        )
        // Tocar na notificação abre o app.
        val abrirApp = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE
        )
        val comVideo = intent?.getBooleanExtra("video", false) ?: false
        // When the "camera" extra is absent, it follows "video".
        val comCamera = intent?.getBooleanExtra("camera", comVideo) ?: comVideo
        val comSom = intent?.getBooleanExtra("som", false) ?: false
        val armado = intent?.getBooleanExtra("armado", false) ?: false
        val notificacao = Notification.Builder(this, CANAL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(
                if (armado) "Sessão automática ligada"
                else if (comVideo) "Sessão em andamento · gravando vídeo"
                else "Sessão em andamento"
            )
            // Modo armado mostra onde a sessão começa sozinha e a hora em que desliga.
            .setContentText(
                if (armado) {
                    val app = application as App
                    val prefs = app.getCentral().getSettings()
                    // 12 h = 12 × 60 × 60 × 1000 = 43,200,000 ms after the stored arming time. If
                    // the key is missing, the count starts from 0.
                    val desligaEm = prefs.prefs.getLong("autoArmadoEm", 0L) + 12L * 60 * 60 * 1000
                    val alcance = if (prefs.prefs.getBoolean("autoNaPista", false))
                        "Começa sozinha numa pista salva"
                    else "Começa sozinha em qualquer lugar, até na rua"
                    "$alcance · desliga às ${SimpleDateFormat("HH:mm", Locale("pt", "BR")).format(Date(desligaEm))}"
                } else
                    "O cronômetro e a gravação continuam com a tela apagada."
            )
            .setContentIntent(abrirApp)
            .setOngoing(true)
            // Ação de desligar só no modo armado.
            .apply {
                if (armado) addAction(
                    Notification.Action.Builder(
                        null,
                        "Desligar",
                        PendingIntent.getService(
                            this@ServicoSessao, 1,
                            Intent(this@ServicoSessao, ServicoSessao::class.java)
                                .setAction(ACAO_DESARMAR),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    ).build()
                )
            }
            .build()
        // Tipo do serviço conforme as permissões concedidas.
        val fgsType = if (hasPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        // Camera and microphone types are only added from API R. The microphone type also needs
        // the camera flag.
        val fgsTypeAlvo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var t = fgsType
            if (comCamera && hasPermission(this, android.Manifest.permission.CAMERA))
                t = t or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            if (comCamera && comSom && hasPermission(this, android.Manifest.permission.RECORD_AUDIO))
                t = t or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            t
        } else fgsType
        try {
            var promovido = false
            try {
                // If the wider type is refused, the retry below uses the location-only type.
                startForeground(NOTIFICACAO_ID, notificacao, fgsTypeAlvo)
                promovido = true
            } catch (e: Exception) {
                // Se o tipo com câmera/microfone falhar, tenta só com o tipo base.
                if (fgsTypeAlvo != fgsType) {
                    try {
                        startForeground(NOTIFICACAO_ID, notificacao, fgsType)
                        promovido = true
                    } catch (e2: Exception) {
                        // Nem isso: promovido continua falso.
                    }
                }
            }
            // Sends both failures to the outer catch, which decides whether to stop.
            if (!promovido) throw IllegalStateException("startForeground falhou")
            foregroundStarted = true
        } catch (e: Exception) {
            // startForeground() recusado: se o serviço ainda não estava em primeiro
            // plano, encerra.
            if (!foregroundStarted) {
                stopSelf()
                return START_NOT_STICKY
            }
        }
        // Modo armado não segura wake lock; sessão manual segura um parcial.
        if (armado) {
            // A switch to armed mode drops a lock held from an earlier manual start.
            wakeLock?.let { if (it.isHeld) it.release() }
            wakeLock = null
        } else if (wakeLock == null) {
            wakeLock = getSystemService(PowerManager::class.java)!!
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "r8logger:sessao")
                .apply { acquire(6 * 60 * 60 * 1000L) }   // até 6 h
        }
        // Once killed, the system does not recreate the service.
        return START_NOT_STICKY
    }

    companion object {
        private const val DEFAULT_FLAG = 0
        private const val NOTIFICACAO_ID = 1
        private const val CANAL = "sessao"
        // Ação do botão "Desligar" da notificação do modo armado.
        const val ACAO_DESARMAR = "com.prilelor.r8logger.DESARMAR"
    }
}

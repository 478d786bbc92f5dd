/*
 * Sends a generated PNG as the profile photo and reads it back from the site as a bitmap. The
 * account is registered first because the upload goes through the signed-in repository. The whole
 * test runs inside runBlocking, so sendPhotoJob and the profile fetch finish before the
 * assertions.
 */
package app.ui3

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.race.FetchUserProfile
import app.race.RegisterUser
import app.race.Conta
import app.race.block
import com.prilelor.r8logger.App
import com.prilelor.r8logger.ImageDecoderFdShadow
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Minha conta's photo: a picked PNG compressed by the app, sent to the site and fetched back as the screens draw it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ImageDecoderFdShadow::class])
class ProfilePhotoTest {
    @Test
    fun aPickedPhotoReachesTheSiteAndComesBack() = runBlocking {
        val app = (RuntimeEnvironment.getApplication() as App).central
        Host.start(app.settings.prefs)
        val api = app.sessionRepository
        RegisterUser("foto.nina", "Nina", "nina@exemplo.com", "segredo123", api, "", true, "", false).run()
        val png = File.createTempFile("foto", ".png")
        // The image is 64 by 48 with one coloured pixel. The width and that pixel are what the
        // round trip checks, so compression must keep the width and the exact colour there.
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.setRGB(10, 10, 0xCC2233)
        ImageIO.write(image, "png", png)
        val message = mutableStateOf("")
        val busy = mutableStateOf(true)
        sendPhotoJob(app, RuntimeEnvironment.getApplication(), Uri.fromFile(png), message, busy)
        assertEquals("Foto salva.", message.value)
        val conta = FetchUserProfile(api, null).block<Any?>()(this) as Conta
        // The photo path is built from the fetched account's profile, with its photo value as the
        // version query.
        val photo = BitmapLoader.loadBitmap(api, "pilotos/${conta.perfil}/foto?v=${conta.foto}", 512)!!
        assertEquals(64, photo.width)
        // getPixel returns ARGB, hence the opaque alpha byte added to the colour that was written.
        assertEquals(0xFFCC2233.toInt(), photo.bitmap.getPixel(10, 10))
    }
}

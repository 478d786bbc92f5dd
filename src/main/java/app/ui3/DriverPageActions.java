/*
 * Builds actions for a driver page from one Conta and the AppController, and the constructor
 * argument order decides the mode. Mode 0 opens the profile page. Mode 1 shares a line of text
 * pointing to the same page. Both build the address as apiBase() + "p/" + perfil.
 */
package app.ui3;

import android.content.Context;
import app.race.Conta;
import app.ecu.helpers.EcuHelpers;
import app.telemetry.AppController;
import app.text.StringConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DriverPageActions implements E4.Function0 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ Conta conta;
    public final /* synthetic */ int mode;
    public final /* synthetic */ AppController viewModel;

    public /* synthetic */ DriverPageActions(Context context, Conta conta, AppController app) {
        this.mode = 1;
        this.context = context;
        this.conta = conta;
        this.viewModel = app;
    }

    public /* synthetic */ DriverPageActions(Context context, AppController app, Conta conta) {
        this.mode = 0;
        this.context = context;
        this.viewModel = app;
        this.conta = conta;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                AppController appController = this.viewModel;
                String profile = this.conta.perfil;
                // getClass() throws a NullPointerException if sessionRepository is null, before
                // any URL is built.
                appController.sessionRepository.getClass();
                String url = appController.sessionRepository.apiBase().concat("p/").concat(profile);
                EcuHelpers.openUrl(this.context, url);
                return Unit.INSTANCE;
            }
            default: {
                String username = this.conta.usuario;
                String suffix = "";
                // The Instagram handle is used only when instagramPublico is true and the handle
                // is non-empty; otherwise suffix stays "".
                String insta = this.conta.instagramPublico ? this.conta.instagram : "";
                if (insta.length() == 0) {
                    insta = null;
                }
                if (insta != null) {
                    String handle = StringConcat.concat(" (@", insta, ")");
                    if (handle != null) {
                        suffix = handle;
                    }
                }
                // For example, usuario "piloto" with public handle "pista1" and perfil "x" gives
                // "piloto (@pista1) na Telemetria: " followed by apiBase() + "p/x".
                String message = StringConcat.concat(username, suffix, " na Telemetria: ", this.viewModel.sessionRepository.apiBase().concat("p/").concat(this.conta.perfil));
                EcuHelpers.shareText(this.context, "Minha página de piloto", message);
                return Unit.INSTANCE;
            }
        }
    }
}

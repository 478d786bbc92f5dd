/*
 * Runs one of two actions in a(), chosen by switching_field. Both use the stored context and b0_2
 * state. Index 0 reads a user name from state and opens a mail composer with a prefilled support
 * request. Every other index checks the camera permission and writes the Boolean result back into
 * state. Because state is read as a String in one branch and written with a Boolean in the other,
 * each instance needs a state of the matching type.
 */
package app.ui3;

import D0.b0_2;
import E4.a_2;
import F4.j_2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import q4.n_2;

public final class RecoveryEmailAction implements a_2 {
    public final int switching_field;
    public final Context context;
    public final b0_2 state;

    public RecoveryEmailAction(Context context, b0_2 mutableState, int i) {
        this.switching_field = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.switching_field) {
            case 0: {
                // Abre o app de e-mail pedindo um código de senha nova para o usuário digitado
                String value = (String) this.state.getValue();
                // SENDTO with a bare "mailto:" URI is answered only by apps that handle mailto
                // links. The typed value goes through N4.i_2.h1 before being appended after
                // "Usuário: ".
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{"suporte@mail.example"}).putExtra("android.intent.extra.SUBJECT", "App: código de senha nova").putExtra("android.intent.extra.TEXT", "Esqueci a senha e não tenho acesso ao e-mail da conta.\n\nUsuário: " + N4.i_2.h1(value).toString() + "\n");
                j_2.d(intent, "putExtra(...)");
                // startActivity throws when no app handles the intent. The catch shows a long
                // toast naming the support address instead of letting the exception escape.
                try {
                    this.context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this.context, "Nenhum app de e-mail no celular. Escreva para suporte@mail.example.", 1).show();
                }
                return n_2.a;
            }
            default: {
                // Atualiza o estado com a permissão de câmera concedida ou não
                boolean granted = E.i_2.s(this.context, "android.permission.CAMERA") == 0;
                this.state.setValue(Boolean.valueOf(granted));
                return n_2.a;
            }
        }
    }
}

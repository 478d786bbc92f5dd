/*
 * Carries a PIN change through the h/j protocol of x4.i_2. f builds a fresh instance through h,
 * using the incoming String as pin, then runs j on it. j sends a status text and a job to the view
 * model through sendToPanel. It picks SetPrivateSessionJob with "A sessão agora é privada" when
 * result is true, and ChangePinJob with "PIN trocado" otherwise. Each instance h creates copies
 * the boolean and view model.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.ChangePinJob;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.SetPrivateSessionJob;

public final class PinChangeCoroutine extends x4.i_2 implements E4.e_2 {
    /**
     * The constructor leaves this unset; h fills it before j reads it back as a String.
     */
    public Object pin;
    public final boolean result;
    public final LiveSessionViewModel privateName;

    public PinChangeCoroutine(boolean value, LiveSessionViewModel viewModel, v4.c_2 continuation) {
        super(2, continuation);
        this.result = value;
        this.privateName = viewModel;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        ((PinChangeCoroutine) h((String) arg0, (v4.c_2) arg1)).j(q4.n_2.a);
        return null;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        PinChangeCoroutine coroutine = new PinChangeCoroutine(this.result, this.privateName, continuation);
        coroutine.pin = obj;
        return coroutine;
    }

    @Override
    public final Object j(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        String pin = (String) this.pin;
        boolean makePrivate = this.result;
        LiveSessionViewModel viewModel = this.privateName;
        viewModel.getClass();
        if (makePrivate) {
            F4.j_2.e(pin, "pin");
            viewModel.sendToPanel("A sessão agora é privada", new SetPrivateSessionJob(viewModel, pin, null));
        } else {
            F4.j_2.e(pin, "pin");
            viewModel.sendToPanel("PIN trocado", new ChangePinJob(viewModel, pin, null));
        }
        return null;
    }
}

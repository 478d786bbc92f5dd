/*
 * A one-argument callback that does one of two things, chosen by kind, which each constructor
 * fixes. Kind 0 takes a Boolean, sets busy to TRUE, clears message, and hands a ConnectJob built
 * from the stored session, name, action and holders to the scope. Kind 1 takes a ValueOption and
 * passes it with all stored state to EcuHelpers.applyOption. The subject, detail and extra slots
 * change meaning with kind.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.data.ValueOption;
import app.ecu.helpers.EcuHelpers;
import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class UploadStarter implements E4.c_2 {

    // Selects which of the actions c() performs.
    public final int kind;

    public final T4.c_2 scope;

    public final D0.b0_2 busy;

    public final D0.b0_2 message;

    public final AppController controller;

    /**
     * Kind 0 holds the SessionSummary, and kind 1 the ParameterInfo.
     */
    public final Object subject;

    /**
     * Kind 0 holds the name String, and kind 1 the values list.
     */
    public final Object detail;

    /**
     * Kind 0 holds the action, and kind 1 the extra values list.
     */
    public final Object extra;

    public final D0.b0_2 status;

    /**
     * Builds kind 1, applying a ValueOption.
     */
    public UploadStarter(ParameterInfo parameterInfo, N0.w_2 values, T4.c_2 scope, D0.b0_2 busy, D0.b0_2 message, D0.b0_2 status, AppController appController, N0.w_2 extraValues) {
        this.kind = 1;
        this.subject = parameterInfo;
        this.detail = values;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.status = status;
        this.controller = appController;
        this.extra = extraValues;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                // Both holders are written before the job is built, so it starts with busy TRUE
                // and an empty message. obj must be a Boolean, or the cast throws.
                this.busy.setValue(Boolean.TRUE);
                this.message.setValue("");
                ConnectJob job = new ConnectJob(this.controller, (SessionSummary) this.subject, (String) this.detail, enabled, (E4.a_2) this.extra, this.status, this.message, this.busy, null);
                O4.y_2.u(this.scope, null, null, job, 3);
                return q4.n_2.a;
            default:
                ValueOption option = (ValueOption) obj;
                EcuHelpers.applyOption((N0.w_2) this.detail, this.scope, this.busy, this.message, this.status, this.controller, (N0.w_2) this.extra, (ParameterInfo) this.subject, option);
                return q4.n_2.a;
        }
    }

    /**
     * Builds kind 0, the connect job.
     */
    public UploadStarter(T4.c_2 scope, D0.b0_2 busy, D0.b0_2 message, AppController appController, SessionSummary sessionSummary, String name, E4.a_2 action, D0.b0_2 status) {
        this.kind = 0;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.controller = appController;
        this.subject = sessionSummary;
        this.detail = name;
        this.extra = action;
        this.status = status;
    }
}

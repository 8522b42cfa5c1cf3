/*
 * Task continuation that passes a successful task's string result to the token handler and returns
 * whatever the handler returns.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RecaptchaContinuation implements Continuation {
    public RecaptchaTokenHandler handler;

    public RecaptchaContinuation(RecaptchaTokenHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaTokenHandler tokenHandler = this.handler;
        if (task.isSuccessful()) {
            return tokenHandler.handleToken((String) task.getResult());
        }
        // checkNotNull throws if the failed task has no exception; otherwise the handler gets
        // NO_RECAPTCHA instead of a token.
        Preconditions.checkNotNull(task.getException()).getMessage();
        return tokenHandler.handleToken("NO_RECAPTCHA");
    }
}

/*
 * Continuation for a Task that yields a copy of the stored Uri. When the task succeeds, the copy's
 * fragment is set to "fac=" followed by the result's token. When the task fails, the copy keeps
 * the original fragment.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

public final class FragmentUriContinuation
implements Continuation {
    public Uri uri;

    public FragmentUriContinuation(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object then(Task task) {
        Uri uri = this.uri;
        String string = RecaptchaActivity.a;
        Uri.Builder builder = uri.buildUpon();
        // Both branches end in builder.build(), so a Uri is always returned, never the task's
        // error.
        if (task.isSuccessful()) {
            AppCheckTokenResult result = (AppCheckTokenResult) task.getResult();
            if (result.getError() != null) {
                String.valueOf(result.getError());
            }
            String token = result.getToken();
            // fragment() replaces any existing fragment rather than adding to it. For token "abc"
            // the fragment becomes "fac=abc".
            builder.fragment(new StringBuilder(5 + String.valueOf(token).length()).append("fac=").append(token).toString());
        } else {
            task.getException().getMessage();
        }
        return builder.build();
    }
}

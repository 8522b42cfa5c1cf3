/*
 * Receive-content behavior that consumes nothing: it returns the payload unchanged, so all content
 * falls through to the view's default handling. One shared instance is kept in INSTANCE.
 */
package com.pelvalix.edgelighting.notification;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {
    public static final PassThroughContentBehavior INSTANCE = new PassThroughContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}

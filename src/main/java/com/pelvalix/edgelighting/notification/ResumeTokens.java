/*
 * Holds one shared marker symbol named RESUME_TOKEN.
 */
package com.pelvalix.edgelighting.notification;

public final class ResumeTokens {

    public static final Symbol RESUME_TOKEN_MARKER = new Symbol("RESUME_TOKEN");
}

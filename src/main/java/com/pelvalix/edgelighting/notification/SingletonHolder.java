/*
 * Exposes one shared instance through INSTANCE and declares no other members.
 */
package com.pelvalix.edgelighting.notification;

public final class SingletonHolder {
	public static final SingletonHolder INSTANCE = new SingletonHolder();
}

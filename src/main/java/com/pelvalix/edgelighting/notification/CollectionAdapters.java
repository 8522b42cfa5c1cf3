/*
 * Returns whatever source.fG() yields, typed as a raw Collection.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Collection;

public final class CollectionAdapters {

	public static Collection asCollection(com.applovin.exoplayer2.common.a.h source) {
		return source.fG();
	}

}

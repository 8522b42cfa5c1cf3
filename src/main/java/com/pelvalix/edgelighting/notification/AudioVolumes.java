/*
 * Holds one static method that takes an ar object and two float values and is declared to throw p.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p;

public final class AudioVolumes {

    public static void setStereoVolume(ar arVar, float f, float f2) throws p {
    }
}

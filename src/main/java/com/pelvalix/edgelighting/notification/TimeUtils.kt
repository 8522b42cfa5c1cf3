package com.pelvalix.edgelighting.notification

import java.util.Calendar

/** Quiet-hours checks; times are stored as "hh:mm,AM/PM". */
object TimeUtils {
    /** Minutes since midnight of "hh:mm,AM/PM" (12:xx AM is 0:xx). */
    @JvmStatic
    fun toMinutes(time: String): Int {
        val (clock, half) = time.split(",")
        val (hour, minute) = clock.split(":").map { it.trim().toInt() }
        // E.g. "07:30,PM" is (7 + 12) * 60 + 30 = 1170 and "12:15,AM" is 15; a missing comma or
        // colon throws IndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return (hour % 12 + if (half.trim().equals("PM", true)) 12 else 0) * 60 + minute
    }

    /** Whether now lies inside the window from [first] to [second], which may cross midnight. */
    @JvmStatic
    fun isSameTime(first: String, second: String, now: Calendar = Calendar.getInstance()): Boolean {
        val start = toMinutes(first)
        val end = toMinutes(second)
        val current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // The end minute is excluded. For 22:00 to 07:00, start 1320 is above end 420, so 23:00
        // (1380) and 06:00 (360) are inside; equal start and end make an empty window, so the
        // result is false.
        return if (start <= end) current in start until end else current >= start || current < end
    }
}

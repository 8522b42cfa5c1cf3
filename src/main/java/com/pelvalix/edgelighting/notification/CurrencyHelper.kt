/*
 * Wraps java.util.Currency; an unknown code makes getInstance throw IllegalArgumentException.
 */
package com.pelvalix.edgelighting.notification

import java.util.Currency

class CurrencyHelper {
    companion object {
        /** The symbol of an ISO 4217 code in the default locale, e.g. "$" for USD. */
        fun getSymbol(currencyCode: String): String = Currency.getInstance(currencyCode).symbol
    }
}

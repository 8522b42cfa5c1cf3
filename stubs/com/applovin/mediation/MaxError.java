// Stands in for AppLovin MAX's MaxError (not served): only the type is named.
package com.applovin.mediation;

/**
 * Declares no getters such as getCode, unlike AppLovin's MaxError.
 */
public interface MaxError {
}

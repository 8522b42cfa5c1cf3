/*
 * Declares an interface with no members beyond those it inherits from FunctionBase.
 */
package com.pelvalix.edgelighting.notification;

public interface Action extends FunctionBase {
}

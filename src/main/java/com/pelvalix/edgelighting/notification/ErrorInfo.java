/*
 * Carries an error category, a description and format arguments for ErrorDetails. The domain is
 * always null and the code is always -1.
 */
package com.pelvalix.edgelighting.notification;

public class ErrorInfo implements ErrorDetails {
       public String _description;
       public Object[] _errorArguments;
       private Enum _errorCategory;

       public ErrorInfo(Enum<?> errorCategory, String description, Object... errorArguments) {
           this._errorCategory = errorCategory;
           this._description = description;
           // Keeps the varargs array reference, so a caller that passes an array and later changes
           // it also changes these arguments.
           this._errorArguments = errorArguments;
       }

       public String getDescription() {
           return this._description;
       }

       public String getDomain() {
           return null;
       }

       public int getCode() {
           return -1;
       }

       public Enum<?> getErrorCategory() {
           return this._errorCategory;
       }

       public Object[] getErrorArguments() {
           return this._errorArguments;
       }
}

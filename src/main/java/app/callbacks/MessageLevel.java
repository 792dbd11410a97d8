/*
 * Three message severity constants: ERROR, INFO and WARNING.
 */
package app.callbacks;

public enum MessageLevel
{
    ERROR,
    INFO,
    WARNING,
}

/*
 * Five log severity levels, ordered from least to most severe.
 */
package unnamed;

public enum LogLevel
{
    VERBOSE, 
    DEBUG, 
    INFO, 
    WARNING, 
    ERROR
}

/*
 * Holds an empty CrimeTracker class with no fields or methods.
 */
package OGen.Orcem.Handlers;

public class CrimeTracker {

}

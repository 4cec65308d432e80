/*
 * Two endpoint roles, CLIENT and SERVER, with no fields or methods.
 */
package unnamed;

public enum EndpointType {

    CLIENT,
    SERVER
}

// Stands in for Play services' ClientSettings under an invented name (client.ClientConfig).
package client;

public final class ClientConfig {
}

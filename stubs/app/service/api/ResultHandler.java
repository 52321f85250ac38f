// Stands in for Play services' sign-in coordinator callback under an invented name (app.service.api.ResultHandler).
package app.service.api;

public interface ResultHandler {
}

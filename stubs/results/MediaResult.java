// Stands in for Play services' Result under an invented name (results.MediaResult).
package results;

public interface MediaResult extends com.google.android.gms.common.api.Result {
}

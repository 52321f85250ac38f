/*
 * Public abstract base over xa.a_2 for ad loaders; it adds no members or behavior of its own.
 */
package ads.request;

public abstract class BaseAdLoader extends xa.a_2 {
	public BaseAdLoader() {
		super();
	}
}

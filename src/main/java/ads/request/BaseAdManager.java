/*
 * Public abstract base over pa.c_2 that adds no members or behavior of its own.
 */
package ads.request;

public abstract class BaseAdManager extends pa.c_2 {
	public BaseAdManager() {
		super();
	}
}

/*
 * Single-method callback that receives one result object.
 */
package gnss;

public interface ResultCallback
{
	void onResult(Object resultBox);
}

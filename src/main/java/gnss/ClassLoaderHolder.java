/*
 * Holds a zero constant; its static block only fetches this class's loader.
 */
package gnss;

public abstract class ClassLoaderHolder
{
	public static final int DEFAULT_VALUE;

	static
	{
		DEFAULT_VALUE = 0;
		ClassLoaderHolder.class.getClassLoader();
	}
}

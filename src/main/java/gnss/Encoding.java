/*
 * Value type naming an encoding, where equality and hash depend only on the name, which must be
 * non-null.
 */
package gnss;

public final class Encoding
{
	public final String name;

	public Encoding(String name)
	{
		if (name == null)
		{
			throw new NullPointerException("name is null");
		}
		this.name = name;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof Encoding))
		{
			return false;
		}
		return this.name.equals(((Encoding) obj).name);
	}

	@Override
	public final int hashCode()
	{
		// XOR with 1000003 mixes the name's hash, and equal names still give equal hashes.
		return this.name.hashCode() ^ 1000003;
	}

	@Override
	public final String toString()
	{
		return ProtoFieldMap.appendAndClose(new StringBuilder("Encoding{name=\""), this.name, "\"}");
	}
}

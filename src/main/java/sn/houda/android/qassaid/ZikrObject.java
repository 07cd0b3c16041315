/*
 * Holds one list entry's fields, which the tests read directly because they are package-visible.
 * Being Serializable, an entry can be stored in a Bundle or Intent extra.
 */
package sn.houda.android.qassaid;

import java.io.Serializable;

/**
 * An entry of a list: a poem, a verse, or a group (subZikr) that opens a sub-list. The type is
 * the ZikrBuilder key that names its verse file or its group.
 **/

public class ZikrObject implements Serializable
{

	private static final long serialVersionUID = 1L;

	String name;
	String description;
	String type;
	boolean subZikr;
	boolean poeme;

	/**
	 * Only the name is set here; description and type stay null and both flags stay false.
	 */
	public ZikrObject(String name)
	{
		this.name = name;
	}

	public ZikrObject(String name, String description, String type)
	{
		// The three-argument form always makes a non-group entry.
		this(name, description, type, false);
	}

	public ZikrObject(String name, String description, String type, boolean subZikr)
	{
		this.name = name;
		this.description = description;
		this.type = type;
		this.subZikr = subZikr;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public boolean isSubZikr()
	{
		return subZikr;
	}

}

/*
 * Contract for types that render themselves as a search string.
 */
package cn.velmerio.c.meta;

public interface ISearchFormat {
	public String format();
}

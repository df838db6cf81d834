/*
 * Holds one global comparator, null until something assigns it.
 */
package com.valritor.connect;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}

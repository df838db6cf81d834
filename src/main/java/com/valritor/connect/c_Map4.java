package com.valritor.connect;

/**
 * Base of c_StringMap2, which nothing fills; only its constructor and key order are used.
 */
abstract class c_Map4 extends Object{
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}

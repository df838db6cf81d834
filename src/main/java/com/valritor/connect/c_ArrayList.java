/*
 * Read side of a list of scenes: range-checked get, size, and a trimmed copy.
 */
package com.valritor.connect;

/**
 * Array list of c_Scene values; the director's scene stack.
 */
class c_ArrayList extends c_IList{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final c_Scene p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_Scene)m_elements[t_index];
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * The copy holds only the first m_size slots, leaving spare capacity out.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}

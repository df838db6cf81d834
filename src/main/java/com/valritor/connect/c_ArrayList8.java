/*
 * Holds a level's words in insertion order, appended and read back by range-checked index.
 */
package com.valritor.connect;

/**
 * Growable array list of c_WordData values; a level's words.
 */
class c_ArrayList8 extends c_IList8{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(m_elements.length<t_minCapacity){
			// Growth goes 10, 30, 70 slots, so a short word list allocates at most once.
			m_elements=java.util.Arrays.copyOf(m_elements,bb_math.g_Max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add6(c_WordData t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_WordData p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_WordData)m_elements[t_index];
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
